// Stand-in for PhotoPreview (com.wgw.photo.preview), which no registry serves: a full-screen pager
// of the sources over black, opening at defaultShowPosition; the image loader draws each page. A
// tap closes it, a long press or the download button reports the page's URL to the
// OnDownImgClickListener. The thumbnail is not animated from, and the shape options are kept only.
package com.wgw.photo.preview;

import android.app.Dialog;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.wgw.photo.preview.interfaces.IFindThumbnailView;
import com.wgw.photo.preview.interfaces.IImageLoader;
import com.wgw.photo.preview.interfaces.OnDownImgClickListener;

import java.util.ArrayList;
import java.util.List;

public class PhotoPreview {
    private final Builder config;

    private PhotoPreview(Builder config) {
        this.config = config;
    }

    public static Builder with(FragmentActivity activity) {
        return new Builder(activity);
    }

    public void show(View thumbnail) {
        open();
    }

    public void show(IFindThumbnailView finder) {
        open();
    }

    private static String urlOf(Object source) {
        if (source instanceof ImageBean) {
            return ((ImageBean) source).getUrl();
        }
        return source == null ? null : source.toString();
    }

    private void open() {
        FragmentActivity activity = config.activity;
        if (activity == null || activity.isFinishing()) {
            return;
        }
        Dialog dialog = new Dialog(activity, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        FrameLayout root = new FrameLayout(activity);
        root.setBackgroundColor(Color.BLACK);
        ViewPager pager = new ViewPager(activity);
        List<?> sources = config.sources;
        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return sources.size();
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                return view == object;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                // Each page here is a plain ImageView with no pinch-zoom or drag gestures, unlike
                // the library's preview pages, which can be zoomed.
                ImageView image = new ImageView(activity);
                image.setScaleType(ImageView.ScaleType.FIT_CENTER);
                if (config.imageLoader != null) {
                    config.imageLoader.onLoadImage(position, sources.get(position), image);
                }
                image.setOnClickListener(v -> dialog.dismiss());
                image.setOnLongClickListener(v -> {
                    if (config.onDownImgClickListener != null) {
                        config.onDownImgClickListener.onDownClick(urlOf(sources.get(position)), true);
                    }
                    return true;
                });
                container.addView(image);
                return image;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                container.removeView((View) object);
            }
        });
        root.addView(pager, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        if (config.onDownImgClickListener != null) {
            ImageView download = new ImageView(activity);
            download.setImageResource(android.R.drawable.stat_sys_download);
            int size = Math.round(48 * activity.getResources().getDisplayMetrics().density);
            FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(size, size, Gravity.BOTTOM | Gravity.END);
            lp.setMargins(size / 3, size / 3, size / 3, size / 3);
            download.setOnClickListener(v -> config.onDownImgClickListener.onDownClick(urlOf(sources.get(pager.getCurrentItem())), false));
            root.addView(download, lp);
        }
        pager.setCurrentItem(config.defaultShowPosition, false);
        dialog.setContentView(root);
        dialog.show();
    }

    public static class Builder {
        private final FragmentActivity activity;
        private List<?> sources = new ArrayList<>();
        private IImageLoader imageLoader;
        private OnDownImgClickListener onDownImgClickListener;
        private int defaultShowPosition;
        private int shapeTransformType;
        private int shapeCornerRadius;

        Builder(FragmentActivity activity) {
            this.activity = activity;
        }

        public Builder sources(List<?> sources) {
            this.sources = sources == null ? new ArrayList<>() : sources;
            return this;
        }

        public Builder imageLoader(IImageLoader imageLoader) {
            this.imageLoader = imageLoader;
            return this;
        }

        public Builder onDownImgListener(OnDownImgClickListener listener) {
            this.onDownImgClickListener = listener;
            return this;
        }

        public Builder defaultShowPosition(int position) {
            this.defaultShowPosition = position;
            return this;
        }

        public Builder shapeTransformType(int type) {
            this.shapeTransformType = type;
            return this;
        }

        public Builder shapeCornerRadius(int radius) {
            this.shapeCornerRadius = radius;
            return this;
        }

        public PhotoPreview build() {
            return new PhotoPreview(this);
        }
    }
}

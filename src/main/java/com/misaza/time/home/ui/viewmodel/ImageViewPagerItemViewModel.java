/*
 * Binds one page of an image pager to a zoomable PhotoView, using the URL and the isAbnomal flag
 * taken from a ShowImageBean. When the view is bound, the item either shows a fixed error picture
 * or loads the URL with Glide behind a spinning placeholder. The Glide listener records whether
 * loading succeeded in canDown, and the long-press handler reads that flag before it offers the
 * save dialog. Tapping the photo, or firing itemClick, calls the parent's exitCommand, and
 * downCommand passes the URL up to the parent instead of downloading anything here.
 */
package com.misaza.time.home.ui.viewmodel;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableBoolean;
import androidx.swiperefreshlayout.widget.CircularProgressDrawable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.misaza.basiclib.base.AppManager;
import com.misaza.basiclib.base.ItemViewModel;
import unnamed.Action;
import unnamed.BindingCommand;
import unnamed.BindingConsumer;
import com.misaza.librarycommon.ui.dialog.SavePicDialog;
import com.misaza.time.R;
import com.misaza.time.app.AppApplication;
import com.misaza.time.home.entity.ShowImageBean;
import com.lxj.xpopup.XPopup;

import uk.co.senab.photoview.PhotoView;
import uk.co.senab.photoview.PhotoViewAttacher;

public class ImageViewPagerItemViewModel extends ItemViewModel<ImageViewPagerViewModel> {

    /**
     * Starts empty and is replaced in the constructor; the same value is loaded into the view,
     * sent by downCommand and given to the save dialog.
     */
    public String imgUrl = "";
    private boolean isAbnomal;
    /**
     * Left at the ObservableBoolean default of false, so saving stays unavailable until Glide
     * reports a loaded image.
     */
    public ObservableBoolean canDown = new ObservableBoolean();

    public ImageViewPagerItemViewModel(@NonNull ImageViewPagerViewModel viewModel, @NonNull ShowImageBean item) {
        super(viewModel);
        imgUrl = item.getUrl();
        isAbnomal = item.isAbnomal();
    }

    //下载图片
    public BindingCommand downCommand = new BindingCommand(new Action() {
        @Override
        public void call() {
            // Only puts this page's URL into the parent's downloadImg holder; the item itself
            // never fetches the file.
            viewModel.uc.downloadImg.setValue(imgUrl);

        }
    });

    /**
     * Runs when the binding hands over the PhotoView, and sets its tap handler, its image and, on
     * the normal path, its long-press handler.
     */
    public BindingCommand<PhotoView> photoView = new BindingCommand<>(new BindingConsumer<PhotoView>() {
        @Override
        public void call(PhotoView photoView) {
            photoView.setOnPhotoTapListener(new PhotoViewAttacher.OnPhotoTapListener() {
                @Override
                public void onPhotoTap(View view, float x, float y) {
                    viewModel.uc.exitCommand.call();
                }
            });
            // With isAbnomal set, nothing is fetched and no long-press handler is added, so
            // canDown stays false for this page.
            if (isAbnomal) {
                photoView.setImageResource(R.drawable.error_2);
            } else {
                try {
                    // Setup is skipped when there is no current activity, because the progress
                    // drawable is built on that activity; the view then has only its tap handler.
                    if (AppManager.getAppManager().currentActivity() != null) {
                        CircularProgressDrawable circularProgressDrawable = new CircularProgressDrawable(AppManager.getAppManager().currentActivity());
                        circularProgressDrawable.setStrokeWidth(10f);
                        circularProgressDrawable.setColorSchemeColors(Color.parseColor("#5C78FF"));
                        circularProgressDrawable.setCenterRadius(50f);
                        // The spinner must be started here, or it would show as a still
                        // placeholder while the request is running.
                        circularProgressDrawable.start();
                        // Glide is given the application instance, so the request follows the
                        // application's lifecycle and not the activity's; fallback covers a null
                        // URL and error covers a failed load.
                        Glide.with(AppApplication.getInstance())
                                .load(imgUrl)
                                .placeholder(circularProgressDrawable)
                                .fallback(R.drawable.image_default_02)
                                .error(R.drawable.error_2)
                                .listener(new RequestListener<Drawable>() {
                                    @Override
                                    public boolean onLoadFailed(@androidx.annotation.Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                                        canDown.set(false);
                                        // Returning false lets Glide go on to show the error
                                        // drawable.
                                        return false;
                                    }

                                    @Override
                                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                                        canDown.set(true);
                                        // Returning false lets Glide put the drawable into the
                                        // PhotoView itself.
                                        return false;
                                    }
                                })
                                .into(photoView);
                        photoView.setOnLongClickListener(new View.OnLongClickListener() {
                            @Override
                            public boolean onLongClick(View v) {
                                // A long press before the image arrives, or after it failed, does
                                // nothing.
                                if (canDown.get()) {
                                    new XPopup.Builder(AppManager.getAppManager().currentActivity())
                                            .dismissOnBackPressed(true)
                                            .dismissOnTouchOutside(true)
                                            .asCustom(new SavePicDialog(AppManager.getAppManager().currentActivity(), imgUrl))
                                            .show();
                                }
                                // The press is never reported as consumed, even when the dialog is
                                // shown.
                                return false;
                            }
                        });
                    }
                } catch (Exception e) {
                    // Any failure during setup is printed and dropped, which can leave the view
                    // set up only in part.
                    e.printStackTrace();
                }
            }

        }
    });


    //关闭
    public BindingCommand itemClick = new BindingCommand(new Action() {
        @Override
        public void call() {
            // Takes the same exit path as a tap on the photo.
            viewModel.uc.exitCommand.call();
        }
    });

}

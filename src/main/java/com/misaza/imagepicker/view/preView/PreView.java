/*
 * Opens full-screen image previews for an image picker as XPopup popups, from one shared instance
 * reached through getInstance. The picker methods turn image entries into a URL list and a
 * parallel list of flags that mark images larger than twice the screen in either dimension. They
 * then configure an ImagePreView, or a CommonPreview for plain URL lists, and show it. The last
 * ImagePreView built is kept in a field, so loader and page-change callbacks push the current
 * image into the most recently built preview.
 */
package com.misaza.imagepicker.view.preView;

import android.app.Activity;
import android.content.Context;
import android.database.Cursor;
import android.widget.ImageView;

import com.misaza.basiclib.base.AppManager;
import com.misaza.imagepicker.bean.ImageDataBean;
import com.misaza.imagepicker.ImagePicker;
import com.misaza.librarycommon.R;
import com.misaza.librarycommon.preview.CommonPreview;
import com.misaza.librarycommon.preview.PreviewImageLoader;
import com.misaza.librarycommon.utils.CommonUtils;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.ImageViewerPopupView;

import java.util.ArrayList;
import java.util.List;

import unnamed.ImageSelectListener;
import unnamed.PreviewActionListener;
import unnamed.AppContextHolder;

public class PreView {
    /**
     * Mode codes for the type argument of ImagePreView; that method builds a popup only for
     * PREVIEW_ALL and PREVIEW_SELECT.
     */
    public static int PREVIEW_ALL = 1;
    public static int PREVIEW_SELECT = 2;
    public static int PREVIEW_ONLY = 3;
    public static int PREVIEW_DOWNLOAD = 4;
    /**
     * Created on the first getInstance call and shared after that.
     */
    private static PreView sPreView;
    /**
     * Callbacks read this field when they run, not when they are created, so building a new
     * preview redirects later updates from an older popup's loader or listener to the new one.
     */
    private ImagePreView imagePreView;

    private PreView() {
    }

    public static PreView getInstance() {
        if (sPreView == null) {
            synchronized (PreView.class) {
                // The second null check inside the lock stops two threads that both saw null from
                // each creating an instance.
                if (sPreView == null) {
                    sPreView = new PreView();
                }
            }
        }
        return sPreView;
    }

    /**
     * 展示图片预览弹窗，左右滑动时更新当前图片
     */
    public void ImagePreView(Context context, String mSelectFile,
                             Cursor cursor, final int type, int pos, int count, List<ImageDataBean> mImageBean, final List<ImageDataBean> mSelectMap, final int max, PreviewActionListener onPreviewListener) {
        List<Object> mImageUrls = new ArrayList<>();
        List<Boolean> mImageType = new ArrayList<>();
        // Builds exactly count pages, so mImageBean, when given, must hold at least count entries.
        // When mImageBean is null every page gets an empty URL and a false flag, so the page count
        // still matches count. Example flag: on a 1080x2340 screen a 3000x1000 image is flagged
        // because 3000 > 2160.
        for (int i = 0; i < count; i++) {
            if (mImageBean != null) {
                mImageUrls.add(mImageBean.get(i).getImagePath());
                mImageType.add(mImageBean.get(i).getWidth() > CommonUtils.getScreenWidth() * 2 ||
                        mImageBean.get(i).getHeight() > CommonUtils.getScreenHeight() * 2);
            } else {
                mImageUrls.add("");
                mImageType.add(false);
            }
        }

        // Browse-all mode loads pages through ImagePickerLoader, which gets the selected file and
        // the cursor. Its callback forwards each loaded image to the current preview.
        if (PREVIEW_ALL == type) {
            ImageViewerPopupView iv = new ImagePreView(context, PREVIEW_ALL, mSelectMap, max, onPreviewListener)
                    .setSrcView(null, pos)
                    .setImageUrls(mImageUrls)
                    .isShowSaveButton(false)
                    .setPlaceholderColor(AppContextHolder.getContext().getColor(R.color.common_transparent))
                    .setPlaceholderStrokeColor(AppContextHolder.getContext().getColor(R.color.common_transparent))
                    .isShowIndicator(false)
                    ;
            iv.setXPopupImageLoader(new ImagePickerLoader(context, mImageType, mSelectFile, cursor, (imageData, pos1) -> {
                if (imagePreView != null) {
                    imagePreView.updateCurrentImage(imageData, pos1);
                }
            }));
            // No thumbnail source view is passed, so each page change resets the source view to
            // null.
            iv.setSrcViewUpdateListener((popupView, position) -> {
                popupView.updateSrcView(null);
            });
            // The builder calls return the base popup type, so the result is cast back to reach
            // updateCurrentImage.
            imagePreView = (ImagePreView) iv;
        } else if (PREVIEW_SELECT == type) {
            // Selected-images mode uses PreviewImageLoader with an error drawable and the size
            // flags instead of the cursor-based loader.
            ImageViewerPopupView iv = new ImagePreView(context, PREVIEW_SELECT, mSelectMap, max, onPreviewListener)
                    .setSrcView(null, pos)
                    .setImageUrls(mImageUrls)
                    .setPlaceholderColor(AppContextHolder.getContext().getColor(R.color.common_transparent))
                    .setPlaceholderStrokeColor(AppContextHolder.getContext().getColor(R.color.common_transparent))
                    .isShowIndicator(false)
                    .setXPopupImageLoader(new PreviewImageLoader(com.misaza.imagepicker.R.drawable.error_two, mImageType))
                    .isShowSaveButton(false)
                    ;
            iv.setSrcViewUpdateListener((popupView, position) -> {
                popupView.updateSrcView(null);
            });
            imagePreView = (ImagePreView) iv;
        } else {
            // Any other type shows nothing and leaves imagePreView unchanged.
            return;
        }
        // The popup is destroyed on dismiss, so every call builds a fresh viewer rather than
        // reusing one.
        new XPopup.Builder(context)
                .isDestroyOnDismiss(true)
                .hasNavigationBar(true)
                .isLightNavigationBar(false)
                .isThreeDrag(true)
                .asCustom(imagePreView)
                .show();
    }

    public void ImagePreviewDownload(int pos, final List<ImageView> mSelectListView, List<Object> mImageUrls,
                                     List<Boolean> mImageType) {
        // Uses the app's current foreground activity instead of a passed-in context, and does
        // nothing when there is none.
        Activity activity = AppManager.getAppManager().currentActivity();
        if (activity == null)
            return;

        // When a thumbnail list is given, pos must index into it, because its view at pos becomes
        // the source view for the opening position.
        CommonPreview imageViewerPopupView = (CommonPreview) new CommonPreview(activity)
                .setSrcView(mSelectListView != null ? mSelectListView.get(pos) : null, pos)//把缩略view对应去传递过去
                .setImageUrls(mImageUrls)
                .isShowSaveButton(false)
                .setPlaceholderColor(AppContextHolder.getContext().getColor(R.color.common_transparent))
                .setPlaceholderStrokeColor(AppContextHolder.getContext().getColor(R.color.common_transparent))
                .isShowIndicator(false)
                .setXPopupImageLoader(new PreviewImageLoader(com.misaza.imagepicker.R.drawable.error_two, mImageType))
                .setSrcViewUpdateListener((popupView, position) -> {
                    if (mSelectListView != null) {
                        // Positions past the end of the thumbnail list get a null source view, so
                        // more URLs than thumbnails are allowed.
                        popupView.updateSrcView(position > mSelectListView.size() - 1 ? null : mSelectListView.get(position));
                        // The page index is updated only when there is more than one thumbnail, or
                        // when no thumbnail list was passed at all.
                        if (mSelectListView.size() > 1) {
                            ((CommonPreview) popupView).updateIndex(position);
                        }
                    } else {
                        ((CommonPreview) popupView).updateIndex(position);
                    }
                });
        imageViewerPopupView.setData(mImageUrls, pos);
        new XPopup.Builder(activity)
                .isDestroyOnDismiss(true)
                .hasNavigationBar(true)
                .isLightNavigationBar(false)
                .isThreeDrag(true)
                .asCustom(imageViewerPopupView)
                .show();
    }

    public void ImagePreviewOnly(Context context, final List<ImageDataBean> mSelectMap, int pos, final int max, ImageSelectListener listener) {
        List<Object> mImageUrls = new ArrayList<>();
        List<Boolean> mImageType = new ArrayList<>();
        // Every selected entry becomes a page, in the list's order.
        for (int i = 0; i < mSelectMap.size(); i++) {
            mImageUrls.add(mSelectMap.get(i).getImagePath());
            mImageType.add(mSelectMap.get(i).getWidth() > CommonUtils.getScreenWidth() * 2 ||
                    mSelectMap.get(i).getHeight() > CommonUtils.getScreenHeight() * 2);
        }
        // 复制一份选中图片，供滑动时更新当前图片
        List<ImageDataBean> imageDataBeanList = new ArrayList<>();
        try {
            // If any entry throws CloneNotSupportedException, the loop stops and the copy keeps
            // only the entries cloned so far. The size check in the page listener guards against
            // that shorter list.
            for (ImageDataBean imageDataBean : mSelectMap) {
                imageDataBeanList.add((ImageDataBean) imageDataBean.clone());
            }
        } catch (CloneNotSupportedException e) {
        }
        // Read-only mode gets no preview listener in its constructor; the selection listener is
        // registered on ImagePicker instead.
        ImagePreView iv1 = (ImagePreView) new ImagePreView(context, PREVIEW_ONLY, mSelectMap, max, null)
                .setSrcView(null, pos)
                .setImageUrls(mImageUrls)
                .setXPopupImageLoader(new PreviewImageLoader(com.misaza.imagepicker.R.drawable.error_two, mImageType))
                .isShowSaveButton(false)
                .isShowIndicator(false)
                .setSrcViewUpdateListener((popupView, position) -> {
                    popupView.updateSrcView(null);
                    // The copy is indexed by page position, so entry position updates the page
                    // currently shown.
                    if (imagePreView != null && imageDataBeanList.size() > position) {
                        imagePreView.updateCurrentImage(imageDataBeanList.get(position), position);
                    }
                })
        ;
        // Stored before show so the page listener finds this popup through the field.
        imagePreView = iv1;
        ImagePicker.getInstance().setImageListener(listener);
        new XPopup.Builder(context)
                .isDestroyOnDismiss(true)
                .hasNavigationBar(true)
                .isLightNavigationBar(false)
                .isThreeDrag(true)
                .asCustom(iv1)
                .show();
    }

}

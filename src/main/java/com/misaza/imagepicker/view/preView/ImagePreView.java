/*
 * Image viewer popup that also lets the user pick images while previewing. Beans for shown pages
 * arrive through updateCurrentImage and are kept by position. The select toggle checks a bean
 * against GIF size, pixel dimension and scaled-size limits before adding it to the shared selected
 * list with a 1-based order number; a second tap removes it and renumbers the rest. In
 * PREVIEW_ONLY mode the controls are hidden and only a page counter shows. How the popup closes
 * decides the callback: Next reports onSelectionChanged, and other dismissals report
 * onRestoreSelection.
 */
package com.misaza.imagepicker.view.preView;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.misaza.imagepicker.R;
import com.misaza.imagepicker.adapter.ImagePickerAdapter;
import com.misaza.imagepicker.bean.ImageDataBean;
import com.misaza.librarycommon.utils.ImageCodec;
import com.lxj.xpopup.core.ImageViewerPopupView;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import unnamed.PreviewActionListener;
import unnamed.ToastHelper;

@SuppressLint("ViewConstructor")
public class ImagePreView extends ImageViewerPopupView {
    private Context mContext;
    private TextView tvIndex;
    private TextView tvNext;
    private ImageView ivSelect;
    private ImageView ivBack;
    /**
     * Stays true unless Next closed the popup; onDismiss uses it to choose between restoring and
     * committing the selection.
     */
    private boolean isCloseBack = true;
    private PreviewActionListener mPreviewListener;
    private final int previewType;
    /**
     * Edited in place, so the caller's list sees each add and remove.
     */
    private List<ImageDataBean> mSelectedImages;
    private Map<Integer, ImageDataBean> imagesMap = new HashMap<>();
    private int mMaxSelectNumber;
    /**
     * Upper limit on a GIF's image size, checked before it can be selected.
     */
    private static final long GIF_MAX_LEN = 10485760L;
    public ImagePreView(@NonNull Context context, int previewType, List<ImageDataBean> mSelectedImages, int maxSelectNumber, PreviewActionListener previewActionListener) {
        super(context);
        this.mContext = context;
        this.mSelectedImages = mSelectedImages;
        this.mMaxSelectNumber = maxSelectNumber;
        this.mPreviewListener = previewActionListener;
        this.previewType = previewType;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            dismiss();
            if (mPreviewListener != null) {
                mPreviewListener.onRestoreSelection();
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Matches by image path, not identity, so a bean rebuilt for the same file is still found in
     * the selected list.
     */
    private ImageDataBean contains(List<ImageDataBean> images, ImageDataBean t) {
        for(int i = 0; i < images.size(); i++){
            if(images.get(i).getImagePath().equals(t.getImagePath())){
                return images.get(i);
            }
        }
        return null;
    }

    private void notifyUpdateSelectedItem(int remove){
        // Keeps the select indices contiguous after the one at remove is dropped; with indices 1,
        // 2, 3, removing 2 turns 3 into 2.
        for(int j = 0; j < mSelectedImages.size(); j++){
            if(mSelectedImages.get(j).getSelectIndex() > remove){
                mSelectedImages.get(j).setSelectIndex(mSelectedImages.get(j).getSelectIndex()-1);}
        }
    }

    private void updateSelectNumber(){
        String text = mContext.getString(R.string.str_next);
        // With a selection, the Next label gains the count and the button is enabled; with none,
        // it is greyed out and disabled.
        if(!mSelectedImages.isEmpty()) {
            text = text + " "+mSelectedImages.size();
            tvNext.setBackgroundResource(R.drawable.shape_rectangle_brand01_20);
            tvNext.setTextColor(mContext.getColor(R.color.card_bg));
            tvNext.setEnabled(true);
        } else {
            tvNext.setBackgroundResource(R.drawable.shape_rectangle_dfdfe5_363638_24);
            tvNext.setTextColor(mContext.getColor(R.color.gray04));
            tvNext.setEnabled(false);
        }
        tvNext.setText(text);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.layout_image_viewer;
    }

    @SuppressLint("SetTextI18n")
    @Override
    protected void onCreate() {
        super.onCreate();
        ivBack = findViewById(R.id.iv_back);
        ivSelect = findViewById(R.id.iv_select);
        tvNext = findViewById(R.id.tv_next);
        tvIndex = findViewById(R.id.tv_index);

        ivBack.setOnClickListener(v -> dismiss());
        tvNext.setOnClickListener(v -> {
            isCloseBack = false;
            dismiss();
        });
        if (previewType == PreView.PREVIEW_ONLY) {
            ivBack.setVisibility(View.GONE);
            ivSelect.setVisibility(View.GONE);
            tvNext.setVisibility(View.GONE);
            // The counter shows only when more than one image is previewed; in this mode the
            // selected list is the previewed set.
            if(mSelectedImages.size() > 1) {
                tvIndex.setVisibility(View.VISIBLE);
                tvIndex.setText((position + 1) + "/" + mSelectedImages.size());
            }else {
                tvIndex.setVisibility(View.GONE);
            }
        } else {
            ivSelect.setOnClickListener(v->{
                // Does nothing until updateCurrentImage has supplied a bean for the current page.
                if(imagesMap.containsKey(position)) {
                    ImageDataBean imageData = imagesMap.get(position);
                    ImageDataBean t = contains(mSelectedImages, imageData);
                    if(t == null){
                        // The GIF check goes by the path's extension and ignores case.
                        if(imageData != null && imageData.getImagePath() != null && imageData.getImagePath().toLowerCase().endsWith(".gif") && imageData.getImageSize() > GIF_MAX_LEN) {
                            ToastHelper.showShort(mContext.getString(R.string.str_gif_too_large));
                            return;
                        }
                        if(imageData != null && imageData.getImagePath() != null) {
                            List<Integer> dimensions = ImageCodec.getImageSize(imageData.getImagePath());
                            // Fewer than two returned values is treated as unreadable, and the
                            // image is refused.
                            if(dimensions.size() < 2) {
                                ToastHelper.showShort(mContext.getString(R.string.error3));
                                return;
                            }
                            int width = dimensions.get(0);
                            int height = dimensions.get(1);
                            // Widening to long keeps width * height from overflowing int on very
                            // large images.
                            long widthL = width;
                            long heightL = height;
                            if( widthL >= ImagePickerAdapter.MAX_DIMENSION
                                    || heightL >= ImagePickerAdapter.MAX_DIMENSION
                                    || (widthL * heightL >= ImagePickerAdapter.MAX_PIXELS)) {
                                ToastHelper.showShort(mContext.getString(R.string.error1));
                                return;
                            }
                            // Estimates the height after scaling to a 750 px wide draw, using
                            // integer division. Width 3000 and height 9000 give factor 4 and
                            // height 2250; that height is checked against MAX_SCALED_HEIGHT, and
                            // 750 * 2250 against MAX_SCALED_AREA. Widths under 750 give factor 0,
                            // which is replaced by 1 to avoid dividing by zero.
                            long drawWidth = 750l;
                            long compressedHeight = height / (width / 750 == 0 ? 1 : (width / 750));
                            if(compressedHeight >= ImagePickerAdapter.MAX_SCALED_HEIGHT
                                    || (compressedHeight * drawWidth >= ImagePickerAdapter.MAX_SCALED_AREA)) {
                                ToastHelper.showShort(mContext.getString(R.string.error1));
                                return;
                            }
                        }
                        // A new pick gets the next order number, equal to the list size after
                        // adding. At the limit the listener is told instead and nothing changes.
                        if(mSelectedImages.size() < mMaxSelectNumber) {
                            ivSelect.setImageResource(R.drawable.icon_preview_select);
                            mSelectedImages.add(imageData);
                            mSelectedImages.get(mSelectedImages.size() - 1).setSelectIndex(mSelectedImages.size());
                        } else {
                            if(mPreviewListener != null) {
                                mPreviewListener.onSelectLimit();
                            }
                        }
                    }else{
                        ivSelect.setImageResource(R.drawable.icon_preview_unselect);
                        // Renumbering runs before removal, using the removed item's index, so
                        // later picks shift down by one.
                        notifyUpdateSelectedItem(t.getSelectIndex());
                        mSelectedImages.remove(t);
                    }
                    updateSelectNumber();
                }
            });
            updateSelectNumber();
        }
    }

    @Override
    protected void onDismiss() {
        super.onDismiss();
        if(mPreviewListener != null) {
            if(isCloseBack) {
                mPreviewListener.onRestoreSelection();
            }else {
                mPreviewListener.onSelectionChanged();
            }
        }
    }

    public void updateCurrentImage(ImageDataBean imageData, int position) {
        // A bean already stored under any position is not added again, so the first position it
        // arrived with is kept.
        if(!imagesMap.containsValue(imageData)) {
            imagesMap.put(position, imageData);
        }
        // Only the icon for the page now shown is refreshed, even when the bean came for another
        // position.
        if(imagesMap.containsKey(this.position)) {
            ImageDataBean t = contains(mSelectedImages, imagesMap.get(this.position));
            if(t != null) {
                ivSelect.setImageResource(R.drawable.icon_preview_select);
            } else {
                ivSelect.setImageResource(R.drawable.icon_preview_unselect);
            }
        }
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void updateSrcView(ImageView srcView) {
        super.updateSrcView(srcView);
        if(imagesMap.containsKey(this.position)) {
            ImageDataBean t = contains(mSelectedImages, imagesMap.get(this.position));
            if(t != null) {
                ivSelect.setImageResource(R.drawable.icon_preview_select);
            } else {
                ivSelect.setImageResource(R.drawable.icon_preview_unselect);
            }
        }
        tvIndex.setText((position + 1) + "/" + mSelectedImages.size());
    }
}

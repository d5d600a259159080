/*
 * Full-screen image viewer popup built on the XPopup image viewer, adding an "n / total" index
 * label and a download button. setData must run before the popup is created, because onCreate
 * reads the size of the item list. The download click and a long press both pass the current
 * item's string to PreviewTracker.track, with false and true respectively. updateIndex keeps the
 * tracked position in step with the visible page.
 */
package com.misaza.librarycommon.preview;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.KeyEvent;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.misaza.librarycommon.R;
import com.misaza.librarycommon.utils.CommonUtils;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.ImageViewerPopupView;
import com.lxj.xpopup.enums.PopupStatus;

import java.lang.reflect.Field;
import java.util.List;

import unnamed.PreviewTracker;

public class CommonPreview extends ImageViewerPopupView {

    private TextView indexText;
    private List<Object> items;
    private ImageView downButton;
    private int position;
    private final Context context;

    public CommonPreview(@NonNull Context context) {
        super(context);
        this.context = context;
    }

    /**
     * Ignores the position argument and uses the field instead; it does nothing unless the popup
     * is fully shown.
     */
    private void onLongPress(BasePopupView popupView, int position) {
        if (popupStatus == PopupStatus.Show) {
            PreviewTracker.track(true, items.get(this.position).toString());
        }
    }

    /**
     * Sets the container's private HideTopThreshold field to 30 dp by reflection; if the field is
     * missing or cannot be accessed, the library default stays in place.
     */
    private void setHideTopThreshold() {
        try {
            Field field = photoViewContainer.getClass().getDeclaredField("HideTopThreshold");
            field.setAccessible(true);
            field.set(photoViewContainer, CommonUtils.dipToPx(30.0F));
        } catch (NoSuchFieldException | IllegalAccessException e) {
        }
    }

    public void setData(List<Object> items, int position) {
        this.items = items;
        this.position = position;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.layout_image_viewer_common;
    }

    @SuppressLint("SetTextI18n")
    @Override
    protected void onCreate() {
        super.onCreate();
        setHideTopThreshold();
        indexText = findViewById(R.id.tv_index);
        // With a single item the label stays blank and hidden; with 5 items at position 2 it reads
        // "3 / 5".
        if (items.size() > 1) {
            indexText.setText((position + 1) + " / " + items.size());
        }
        indexText.setVisibility(items.size() > 1 ? VISIBLE : GONE);
        downButton = findViewById(R.id.iv_down);
        // The lambda reads the position field at click time, so it follows later updateIndex
        // calls.
        downButton.setOnClickListener(v -> PreviewTracker.track(false, items.get(position).toString()));
        setLongPressListener(this::onLongPress);
    }

    /**
     * Before onCreate the label is null and the call is ignored; with a single item the position
     * is not stored.
     */
    public void updateIndex(int position) {
        if (indexText != null) {
            if (items.size() > 1) {
                indexText.setText((position + 1) + " / " + items.size());
                this.position = position;
            }
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // A back press on key-down dismisses the popup and consumes the event.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            dismiss();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}

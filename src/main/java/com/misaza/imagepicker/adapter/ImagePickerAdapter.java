/*
 * Shows a camera tile at position 0, followed by the images of one folder read from a MediaStore
 * cursor, and keeps a numbered selection of up to maxSelectNum images. Rows are bound from
 * imageCache when present. Otherwise a placeholder is shown and a single-thread executor reads the
 * row from the cursor; the main thread then caches the bean and rebinds only if the cursor and the
 * holder's position are unchanged. Selecting checks GIF size and pixel limits before giving the
 * bean the next number, and deselecting renumbers the rest. Two snapshot pairs let the selection
 * be restored: A around preview mode, B around opening PreView.
 */
package com.misaza.imagepicker.adapter;

import android.app.Activity;
import android.content.ContentUris;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ThreadUtils;
import com.misaza.basiclib.base.AppManager;
import com.misaza.imagepicker.R;
import com.misaza.imagepicker.activity.ImagePickerActivity;
import com.misaza.imagepicker.bean.ImageDataBean;
import com.misaza.imagepicker.manager.MediaPickerDataManager;
import com.misaza.imagepicker.view.preView.PreView;
import com.misaza.librarycommon.utils.ImageCodec;
import com.misaza.librarycommon.utils.AnalyticsTracker;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import unnamed.ToastHelper;
import unnamed.GlideImageLoader;
import unnamed.ImageSelectListener;
import unnamed.PreviewActionListener;
import unnamed.ImageFileUtils;

/**
 * 图片列表
 *
 */
public class ImagePickerAdapter extends RecyclerView.Adapter<PickerViewHolder> {

    /**
     * Position 0 is the camera tile, and getItemCount adds one to the folder's image count for it,
     * so adapter position p shows image p - 1.
     */
    private static final int VIEW_TYPE_CAMERA = 0;

    private static final int VIEW_TYPE_ITEM = 1;
    /**
     * 10485760 bytes; toggleSelect refuses GIF files larger than this.
     */
    private static final long MAX_GIF_SIZE = 10 * 1024 * 1024L;
    /**
     * Checked in toggleSelect: each side must be under MAX_DIMENSION and the pixel count under
     * MAX_PIXELS. The last two limits apply after scaling to a width of 750.
     */
    public static final Long MAX_DIMENSION = 30000L;
    public static final Long MAX_PIXELS = 250000000L;
    public static final Long MAX_SCALED_HEIGHT = 16384L;
    public static final Long MAX_SCALED_AREA = 16777216L;

    private final Activity activity;
    /**
     * Beans read from the cursor, keyed by adapter position rather than cursor row. It is cleared
     * on a folder change and when an image is added, because positions no longer match.
     */
    private Map<Integer, ImageDataBean> imageCache = new HashMap<>();

    private Cursor cursor;
    private ImageSelectListener selectListener;
    private int pickMode = 1;//1-图片选择 2-预览模式

    private int maxSelectNum;

    /**
     * Selected beans in selection order. Each bean's selectIndex is its 1-based number, and
     * findInList matches beans by image path rather than by identity.
     */
    private List<ImageDataBean> selectedList = new ArrayList<>();

    /**
     * Snapshot A is taken when entering preview mode and restored when leaving it. Snapshot B is
     * taken before opening PreView and restored through onRestoreSelection. The lists keep the
     * same bean objects, and the maps keep adapter index to select number, because the beans'
     * numbers change in place.
     */
    private List<ImageDataBean> selectionSnapshotA = new ArrayList<>();
    private List<ImageDataBean> selectionSnapshotB = new ArrayList<>();
    private Map<Integer, Integer> indexSnapshotA = new HashMap<>();
    private Map<Integer, Integer> indexSnapshotB = new HashMap<>();

    private String dirName;

    /**
     * While false, binding position 1 selects that row automatically. onImageAdded sets it to
     * false, and toggleSelect sets it back to true on that automatic selection.
     */
    private boolean firstItemPending = true;

    /**
     * Set by getItemCount: true when the data manager's folder init status is 2.
     */
    public boolean hasImages = false;

    public int itemTotal = 0;
    private boolean excludeGif = false;

    /**
     * One worker thread, so cursor reads queued here run one at a time in the order they were
     * submitted.
     */
    private final ExecutorService loadExecutor = Executors.newSingleThreadExecutor();

    /**
     * @param context      context
     * @param dirName      文件夹名称
     * @param maxSelectNum 最大选择数量
     */
    public ImagePickerAdapter(Activity context, boolean excludedGif, int maxSelectNum, Cursor cursor, String dirName, int windowType, ImageSelectListener imagePickerSelectListener) {
        activity = context;
        excludeGif = excludedGif;
        pickMode = windowType;
        this.maxSelectNum = maxSelectNum;
        this.cursor = cursor;
        this.dirName = dirName;
        selectListener = imagePickerSelectListener;

        selectedList.clear();
    }

    private boolean isCursorValid(Cursor cursor) {
        if (cursor == null || cursor.isClosed()) {
            return false;
        }
        return true;
    }


    private void loadImageAsync(int position, PickerViewHolder holder) {
        loadExecutor.submit(new LoadImageTask(position, holder));
    }

    private class LoadImageTask implements Runnable {
        private final int position;
        private final PickerViewHolder holder;
        /**
         * Captures the adapter's cursor when the task is created. The UI step compares it with the
         * current cursor, so results from a cursor replaced by changeDir or onImageAdded are
         * dropped.
         */
        private final Cursor taskCursor = cursor;

        public LoadImageTask(int position, PickerViewHolder holder) {
            this.position = position;
            this.holder = holder;
        }

        @Override
        public void run() {
            // Load image from cursor at position
            ImageDataBean image = loadImageAt(position);
            // A null result, meaning no readable file was found, leaves the placeholder in place.
            if (image != null) {
                ThreadUtils.runOnUiThread(() -> {
                    if (taskCursor != cursor) {
                        return;
                    }
                    imageCache.put(position, image);
                    // The holder may have been recycled for another row during the load, so it is
                    // bound only if it still shows this position. The bean is cached either way,
                    // so a later bind uses it directly.
                    if (holder.getAdapterPosition() == position) {
                        bindImage(image);
                    }
                });
            }
        }

        private void bindImage(ImageDataBean image) {
            bindItem(holder, image, position);   // Update UI on main thread
        }
    }

    @Override
    public void onBindViewHolder(@NonNull PickerViewHolder holder, final int position) {
        //事件绑定
        holder.image.setOnClickListener(v -> onItemClick(position, holder, v));
        // Position 0 is the camera tile and needs no data; its click is still handled in
        // onItemClick.
        if (position > 0) {
            ImageDataBean dataBean = null;
            if (imageCache.containsKey(position)) {
                dataBean = imageCache.get(position);
            }
            // On a cache miss with an open cursor, show the placeholder and load in the
            // background; the task binds later. With a null or closed cursor, bindItem below gets
            // null and returns at once.
            if (dataBean == null && isCursorValid(cursor)) {
                // A destroyed activity gets neither the placeholder nor a load.
                if (!activity.isDestroyed()) {
                    GlideImageLoader.getInstance().loadResourceRoundedImage(activity, R.drawable.image_default, holder.image, 8);
                    loadImageAsync(position, holder);
                }
                return;
            }
            bindItem(holder, dataBean, position);
        }
    }

    @Override
    @NonNull
    public PickerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v;
        if (viewType == VIEW_TYPE_CAMERA) {//相机
            v = LayoutInflater.from(activity).inflate(R.layout.item_camera, parent, false);
        } else {//图片
            v = LayoutInflater.from(activity).inflate(R.layout.item_image_picker, parent, false);
        }
        // video is always false here, so item cells show the number badge and hide the duration
        // label.
        return new PickerViewHolder(v, viewType == VIEW_TYPE_CAMERA, false);
    }

    /**
     * 点击事件绑定
     *
     * @param position 位置
     * @param holder   holder
     */
    private void onItemClick(final int position, final PickerViewHolder holder, View view) {
        if (position == 0) {//相机
            if (selectListener != null) {
                // With room left, onClear is signalled, and it is tracked in pick mode. At the
                // limit, onLoadStart is signalled instead, as PreView's onSelectLimit also does.
                if (selectedList.size() < maxSelectNum) {
                    selectListener.onClear();
                    if (pickMode == 1) {
                        HashMap<String, Object> map = new HashMap<>();
                        map.put("type", "0");
                        AnalyticsTracker.onEvent(activity, "moyu_shortpost_pictrue_click", map);
                    }
                } else {
                    selectListener.onLoadStart();
                }
            }
            return;
        }

        if (pickMode == 1) {//图片选择-> 选中/取消
            toggleSelect(holder, position);
            HashMap<String, Object> map = new HashMap<>();
            map.put("type", "1");
            AnalyticsTracker.onEvent(activity, "moyu_shortpost_pictrue_click", map);
        } else {//预览模式
            // Snapshot B is saved before PreView can change selectedList, so that
            // onRestoreSelection can roll those changes back.
            saveSnapshotB();

            int imageNum = MediaPickerDataManager.getInstance().getImageCountByDirName(dirName, excludeGif);
            // position - 1 turns the adapter position into the image's place among the folder's
            // images, skipping the camera tile.
            PreView.getInstance().ImagePreView(activity, dirName, cursor, PreView.PREVIEW_ALL, position - 1, imageNum, null, selectedList, maxSelectNum, new PreviewActionListener() {
                @Override
                public void onSelectLimit() {
                    if (selectListener != null) {
                        selectListener.onLoadStart();
                    }
                }

                @Override
                public void onRestoreSelection() {
                    restoreFromSnapshotB();
                }

                @Override
                public void onSelectionChanged() {
                    notifyDataSetChanged();
                    if (selectListener != null) {
                        selectListener.onCountChanged(selectedList.size());
                    }
                }
            });
        }
    }

    /**
     * 选中相关事件绑定
     *
     * @param holder   holder
     * @param position 位置
     */
    private void onSelectClick(PickerViewHolder holder, int position, View v) {
        toggleSelect(holder, position);
    }

    /**
     * Closes the gap left by the number startIndex: every bean numbered above it moves down by one
     * and its row is redrawn. Example: with beans numbered 1, 2 and 3 and startIndex 2, the bean
     * numbered 3 becomes 2, and the bean numbered 2 is unchanged.
     */
    private void decrementSelectIndexAfter(int startIndex) {
        for (int i = 0; i < selectedList.size(); i++) {
            if (selectedList.get(i).getSelectIndex() > startIndex) {
                selectedList.get(i).setSelectIndex(selectedList.get(i).getSelectIndex() - 1);
                notifyItemChanged(selectedList.get(i).getIndex());
            }
        }
    }

    /**
     * Rows of both the current and the saved selection are redrawn, so rows deselected or selected
     * since the snapshot also update. Beans missing from the index map get -1.
     */
    private void restoreFromSnapshotB() {
        Set<Integer> indexes = unionIndexes(selectedList, selectionSnapshotB);
        selectedList.clear();
        selectedList.addAll(selectionSnapshotB);

        // The snapshot lists hold the same bean objects, whose numbers may have changed since, so
        // the saved numbers are written back from the map.
        for (ImageDataBean bean : selectedList) {
            Integer savedIndex = indexSnapshotB.get(bean.getIndex());
            bean.setSelectIndex(savedIndex != null ? savedIndex : -1);
        }

        indexSnapshotB.clear();

        for (Integer index : indexes) {
            notifyItemChanged(index);
        }

        if (selectListener != null) {
            selectListener.onCountChanged(selectedList.size());
        }
    }

    /**
     * Same steps as restoreFromSnapshotB, but using snapshot A; setPickMode calls it when leaving
     * mode 2.
     */
    private void restoreFromSnapshotA() {
        Set<Integer> indexes = unionIndexes(selectedList, selectionSnapshotA);
        selectedList.clear();
        selectedList.addAll(selectionSnapshotA);

        for (ImageDataBean bean : selectedList) {
            Integer savedIndex = indexSnapshotA.get(bean.getIndex());
            bean.setSelectIndex(savedIndex != null ? savedIndex : -1);
        }

        indexSnapshotA.clear();

        for (Integer index : indexes) {
            notifyItemChanged(index);
        }

        if (selectListener != null) {
            selectListener.onCountChanged(selectedList.size());
        }
    }

    /**
     * Stores references to the current beans, plus their numbers by adapter index, because later
     * edits change each bean's selectIndex in place.
     */
    private void saveSnapshotB() {
        selectionSnapshotB.clear();
        selectionSnapshotB.addAll(selectedList);

        indexSnapshotB.clear();
        for (int i = 0; i < selectedList.size(); i++) {
            indexSnapshotB.put(selectedList.get(i).getIndex(), selectedList.get(i).getSelectIndex());
        }
    }

    private void saveSnapshotA() {
        selectionSnapshotA.clear();
        selectionSnapshotA.addAll(selectedList);

        indexSnapshotA.clear();
        for (int i = 0; i < selectedList.size(); i++) {
            indexSnapshotA.put(selectedList.get(i).getIndex(), selectedList.get(i).getSelectIndex());
        }
    }

    private void toggleSelect(@NonNull PickerViewHolder holder, int position) {
        // A row whose image is not read yet (just after a folder switch) can't be matched or added.
        if (imageCache.get(position) == null) {
            return;
        }
        ImageDataBean existed = findInList(selectedList, imageCache.get(position));
        if (existed != null) {//已选中->去除
            // The index comes from the matched bean, so the numbers after it are closed up before
            // it is removed.
            final int removedPosition = selectedList.indexOf(existed);
            if (removedPosition >= 0) {
                decrementSelectIndexAfter(selectedList.get(removedPosition).getSelectIndex());
            }

            selectedList.remove(existed);
            if (selectListener != null && pickMode == 1) {
                selectListener.onImagesSelected(Collections.singletonList(existed));
            }
            holder.checkText.setBackground(ResourcesCompat.getDrawable(activity.getResources(), R.drawable.icon_image_select, null));
            holder.checkText.setText("");
            if (selectListener != null) {
                selectListener.onCountChanged(selectedList.size());
            }
        } else {
            if (selectedList.size() < maxSelectNum) {
                ImageDataBean imageBean = imageCache.get(position);
                if (imageBean == null) {
                    return;
                }
                // Only files ending in .gif, in any case, are size-limited; other formats go
                // straight to the resolution checks.
                if (imageBean.getImagePath().toLowerCase().endsWith(".gif") && imageBean.getImageSize() > MAX_GIF_SIZE) {
                    ToastHelper.showShort(activity.getString(R.string.str_gif_too_large));
                    return;
                }
                List<Integer> resolution = ImageCodec.getImageSize(imageBean.getImagePath());
                // Fewer than two entries means no width and height were returned, so the image is
                // refused.
                if (resolution.size() < 2) {
                    ToastHelper.showShort(activity.getString(R.string.error3));
                    return;
                }

                final int originalWidth = resolution.get(0);
                final int originalHeight = resolution.get(1);

                if (originalWidth >= MAX_DIMENSION || originalHeight >= MAX_DIMENSION) {
                    ToastHelper.showShort(activity.getString(R.string.error1));
                    return;
                }

                // Width times height is compared as a long. For example, 20000 x 15000 = 300000000
                // is refused even though each side is under 30000.
                if ((long) originalWidth * originalHeight >= MAX_PIXELS) {
                    ToastHelper.showShort(activity.getString(R.string.error1));
                    return;
                }

                // 按 750 宽度等比缩放后再校验尺寸
                int downscaleFactor = originalWidth / 750;
                // downscaleFactor uses integer division, and a factor of 0 becomes 1. Width 1000
                // gives factor 1, so height 20000 stays 20000 and is refused. Width 4000 gives
                // factor 5, so height 20000 becomes 4000, and 4000 x 750 = 3000000 passes.
                long scaledHeight = originalHeight / (downscaleFactor == 0 ? 1 : downscaleFactor);
                if(scaledHeight >= MAX_SCALED_HEIGHT || scaledHeight * 750L >= MAX_SCALED_AREA){
                    ToastHelper.showShort(activity.getString(R.string.error1));
                    return;
                }

                // The new bean takes the next number, one past the current count.
                imageCache.get(position).setSelectIndex(selectedList.size() + 1);
                if (findInList(selectedList, imageCache.get(position)) == null) {
                    selectedList.add(imageCache.get(position));
                }
                // When this is the automatic selection of position 1 after an image was added, the
                // flag is reset so later binds do not select the row again, and the listener call
                // below is skipped.
                if (position == 1 && !firstItemPending) {
                    firstItemPending = true;
                } else {
                    if (selectListener != null && pickMode == 1) {
                        selectListener.onImagesRemoved(Collections.singletonList(imageCache.get(position)));
                    }
                }

                holder.checkText.setBackground(ResourcesCompat.getDrawable(activity.getResources(), R.drawable.icon_image_selected, null));
                holder.checkText.setText(String.valueOf(selectedList.size()));
                if (selectListener != null) {
                    selectListener.onCountChanged(selectedList.size());
                }
            } else {
                if (selectListener != null) {
                    selectListener.onLoadStart();
                }
            }
        }
    }

    /**
     * 绑定数据，选中事件
     *
     * @param holder holder
     * @param image  实体类
     */
    private void bindItem(PickerViewHolder holder, ImageDataBean image, int position) {
        // Binding is skipped when there is no bean, when AppManager has no ImagePickerActivity, or
        // when the activity is destroyed; the placeholder stays.
        if (image == null || AppManager.getAppManager().findActivity(ImagePickerActivity.class) == null || activity.isDestroyed()) {
            return;
        }

        holder.gifIcon.setVisibility(image.getImagePath().toLowerCase().endsWith(".gif") ? View.VISIBLE : View.GONE);


        //加载图片
        GlideImageLoader.getInstance().loadBitmapUrlImage(activity, image.getImagePath(), holder.itemSize, holder.itemSize, holder.image, 8, R.drawable.image_default);

        // After onImageAdded puts an image in this folder, the row at position 1 is selected
        // automatically on its next bind.
        if (position == 1 && !firstItemPending) {
            toggleSelect(holder, position);
        }

        // 选择框绑定事件
        holder.checkLayout.setOnClickListener(v -> onSelectClick(holder, position, v));

        // 选中状态
        ImageDataBean existed = findInList(selectedList, image);
        if (existed != null) {
            holder.checkText.setBackground(ResourcesCompat.getDrawable(activity.getResources(), R.drawable.icon_image_selected, null));
            holder.checkText.setText(String.valueOf(existed.getSelectIndex()));
        } else {
            holder.checkText.setBackground(ResourcesCompat.getDrawable(activity.getResources(), R.drawable.icon_image_select, null));
            holder.checkText.setText("");
        }
    }

    /**
     * Linear search comparing image paths. The first match is returned, or null when nothing
     * matches.
     */
    private ImageDataBean findInList(List<ImageDataBean> list, ImageDataBean image) {
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).getImagePath().equals(image.getImagePath())) {
                return list.get(i);
            }
        }
        return null;
    }

    /**
     * Runs on the worker thread. In the "other" folder, the adapter position maps to a cursor row
     * through the data manager's list; otherwise the row is position - 1. If that row's file is
     * missing or empty, the loop tries later rows and returns the first usable one, still tagged
     * with this position. It returns null when no such row exists.
     */
    private ImageDataBean loadImageAt(int position) {
        int cursorPosition;
        if (activity.getString(R.string.str_dir_other).equals(dirName)) {
            cursorPosition = MediaPickerDataManager.getInstance().getOtherDirCursorIndexList().get(position - 1);
        } else {
            cursorPosition = position - 1;
        }
        if (cursor.moveToPosition(cursorPosition)) {
            do {
                int width = cursor.getInt(cursor.getColumnIndexOrThrow(MediaStore.Images.Media.WIDTH));
                int height = cursor.getInt(cursor.getColumnIndexOrThrow(MediaStore.Images.Media.HEIGHT));
                long id = cursor.getLong(cursor.getColumnIndexOrThrow(MediaStore.Images.Media._ID));
                Uri uri = ContentUris.withAppendedId(
                        MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                        id);
                String imagePath = ImageFileUtils.getPath(activity, uri);

                int orientation = ImageFileUtils.getRotationDegree(imagePath);

                File imageFile = new File(imagePath);
                if (imageFile.exists() && imageFile.length() > 0) {
                    ImageDataBean item = new ImageDataBean(imagePath, uri);
                    item.setImageSize(imageFile.length());
                    item.setIndex(position);
                    // Width and height are swapped for a 90 or 270 degree rotation. For example, a
                    // 4000x3000 row rotated 90 gives width 3000 and height 4000.
                    item.setWidth(orientation == 90 || orientation == 270 ? height : width);
                    item.setHeight(orientation == 90 || orientation == 270 ? width : height);

                    return item;
                }
            } while (cursor.moveToNext());
        }
        return null;
    }

    /**
     * Adapter indexes from both lists, without duplicates.
     */
    private Set<Integer> unionIndexes(List<ImageDataBean> list1, List<ImageDataBean> list2) {
        Set<Integer> indexes = new HashSet<>();
        for (ImageDataBean bean : list1) {
            indexes.add(bean.getIndex());
        }
        for (ImageDataBean bean : list2) {
            indexes.add(bean.getIndex());
        }
        return indexes;
    }

    /**
     * 全选预览
     */
    public void previewSelected() {
        if (selectedList.isEmpty()) {
            ToastHelper.showShort(activity.getString(R.string.str_please_select_image));
        } else {
            saveSnapshotB();
            // Keeps only the selected beans that List.contains finds in the cache, taking the
            // cached instance, in selection order.
            List<ImageDataBean> cachedImages = new ArrayList<>(imageCache.values());
            List<ImageDataBean> previewImageList = new ArrayList<>();
            for (ImageDataBean bean : selectedList) {
                if (cachedImages.contains(bean)) {
                    previewImageList.add(cachedImages.get(cachedImages.indexOf(bean)));
                }
            }
            // Opens PREVIEW_SELECT at the first entry, with a count equal to the filtered list's
            // size.
            PreView.getInstance().ImagePreView(activity, dirName, cursor, PreView.PREVIEW_SELECT, 0, previewImageList.size(), previewImageList, selectedList, maxSelectNum, new PreviewActionListener() {
                @Override
                public void onSelectLimit() {
                    if (selectListener != null) {
                        selectListener.onLoadStart();
                    }
                }

                @Override
                public void onRestoreSelection() {
                    restoreFromSnapshotB();
                }

                @Override
                public void onSelectionChanged() {
                    notifyDataSetChanged();
                    if (selectListener != null) {
                        selectListener.onCountChanged(selectedList.size());
                    }
                }
            });
        }
    }

    /**
     * 设置显示模式
     *
     * @param mode 模式(1-图片选择 2-预览模式)
     */
    public void setPickMode(int mode) {
        // Entering mode 2 saves snapshot A, and any other mode restores it. Calling this with
        // another mode before any mode 2 call restores an empty snapshot, which clears the
        // selection.
        pickMode = mode;
        if (pickMode == 2) {
            saveSnapshotA();
        } else {
            restoreFromSnapshotA();
        }
    }

    /**
     * 更换文件夹
     *
     * @param dirName 文件夹名称
     */
    public void changeDir(String dirName, Cursor cursor) {
        // The cache is keyed by position, so it is cleared on a folder change; tasks still queued
        // for the old cursor are dropped by their cursor check. The selection itself is kept.
        imageCache.clear();
        this.dirName = dirName;
        this.cursor = cursor;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {

        // Each call also refreshes hasImages and itemTotal. The +1 is the camera tile, so a folder
        // with 12 images gives 13 items.
        int state = MediaPickerDataManager.getInstance().getImageDirInitStatus();
        hasImages = state == 2;
        itemTotal = MediaPickerDataManager.getInstance().getImageCountByDirName(dirName, excludeGif) + 1;

        return itemTotal;
    }

    @Override
    public int getItemViewType(int position) {
        return position == 0 ? VIEW_TYPE_CAMERA : VIEW_TYPE_ITEM;
    }

    public List<ImageDataBean> getSelectedList() {
        return selectedList;
    }

    /**
     * The data manager increases its count and returns the folder the path belongs to. If that
     * folder, or the all-images folder, is shown, a fresh cursor is fetched and each selected
     * bean's adapter index rises by one. firstItemPending is also cleared, so the row at position
     * 1 is selected on its next bind.
     */
    public void onImageAdded(final String addedPath) {
        imageCache.clear();
        String updatedDirName = MediaPickerDataManager.getInstance().updateImageCountByDirName(activity, addedPath, 1);
        if (dirName.equals(updatedDirName) || dirName.equals(activity.getString(R.string.str_dir_all))) {
            cursor = MediaPickerDataManager.getInstance().getCursorByDirName(activity, dirName, excludeGif);
            for (ImageDataBean item : selectedList) {
                item.setIndex(item.getIndex() + 1);
            }
            firstItemPending = false;
            notifyDataSetChanged();
        } else {
            // The added image is not in the shown folder, so position 1 is not auto-selected.
            firstItemPending = true;
        }
    }

    /**
     * A null path is ignored. The first selected bean with this path is removed, its row is
     * redrawn and the new count is reported. Nothing happens when the path is not selected or the
     * bean's index is below 1.
     */
    public void removeByPath(final String path) {
        if (path == null) {
            return;
        }
        int removedPosition = -1;
        int removedIndex = -1;
        for (int i = 0; i < selectedList.size(); i++) {
            if (path.equals(selectedList.get(i).getImagePath())) {
                removedPosition = i;
                removedIndex = selectedList.get(i).getIndex();
                break;
            }
        }

        if (removedPosition >= 0 && removedIndex >= 1) {

            decrementSelectIndexAfter(removedPosition);

            selectedList.remove(removedPosition);
            notifyItemChanged(removedIndex);
            if (selectListener != null) {
                selectListener.onCountChanged(selectedList.size());
            }
        }
    }

    /**
     * this.selectedList holds the adapter's beans, and imagePaths holds their paths in the new
     * order.
     */
    public void updateSelectIndexes(List<String> imagePaths){
        // Runs only when both lists have the same size, and beans whose path is not in imagePaths
        // keep their number. Example: paths [b, a] give bean b number 1 and bean a number 2.
        if(this.selectedList.size() == imagePaths.size()){
            for(ImageDataBean i : this.selectedList){
                if(imagePaths.contains(i.getImagePath())){
                    i.setSelectIndex(imagePaths.indexOf(i.getImagePath()) + 1);
                    notifyItemChanged(i.getIndex());
                }
            }
        }
    }
}

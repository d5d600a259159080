/*
 * A RelativeLayout that hosts one RecyclerView and runs it in one of three modes chosen from XML
 * attributes. When the span count is 3 it shows a horizontal strip backed by
 * ThreeImageEditorAdapter. When it is 99 it shows a vertical channel list. Any other value gives
 * an image grid backed by ImageEditorAdapter. Adapter callbacks are forwarded to one
 * OnImageEditListener set by the caller, and image changes end in updateImageCount so that
 * listener learns the new count. The public add, load, export and cover methods branch on
 * spanCount in the same way initView did, so each reads whichever adapter was built; the adapters
 * for the other modes stay null.
 */
package com.misaza.imageeditor;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ObjectUtils;
import com.google.gson.Gson;
import com.misaza.editor.R;
import com.misaza.entity.ImageBean;
import com.misaza.librarycommon.usercenter.entity.GameConfigResponse;
import com.misaza.view.UploadImageView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import unnamed.ToastHelper;
import com.google.gson.reflect.TypeToken;

public class ImageEditor extends RelativeLayout {

    /**
     * Every method has an empty default, so a host overrides only the events it needs. Which ones
     * fire depends on the mode: onChannelRemove and onModeratorListClick come only from the
     * channel list, and onImageClick comes only from the three-style strip.
     */
    public interface OnImageEditListener {
        default void onAddClick() {
        }   //点击添加更多

        default void onImageClick(UploadImageView uploadImageView, String path, ImageItem imageItem){

        }

        default void onCountChanged(int count) {
        }     //数量变化

        default   void onModeratorListClick(int gameId, String type){}

        default public  void onChannelRemove(GameConfigResponse bean){}


        public  default void onImageDeleted(String imageUrl){}

        public  default void onImageItemClick(int position, String imgPath, String imgUrl){}
        default void onMoreClick() {}
    }



    private RecyclerView recyclerView;
    private ImageEditorAdapter imageAdapter;
    private ThreeImageEditorAdapter threeImageAdapter;
    private ChannelEditorAdapter channelAdapter;
    private OnImageEditListener listener;
    private Context context;
    private ItemTouchHelper touchHelper;
    private boolean useCover;
    private boolean useTouchHandler;
    /**
     * Mode selector read from the useSpanCount attribute, default 4. A value of 3 selects the
     * horizontal strip, 99 selects the channel list, and any other value selects the grid, where
     * it also sets the column count unless contribute mode applies.
     */
    private int spanCount;
    /**
     * In grid mode this forces three columns whatever spanCount says, and it makes the grid
     * adapter use its contribute layout, placeholder and add icon.
     */
    private boolean isContribute;
    /**
     * Kept from setChannelData and passed on to the channel adapter together with the channel
     * list.
     */
    private HashMap<String, HashMap<String, List<String>>> moderatorInfos;
    private final int defaultLayout = 3;


    public ImageEditor(@NonNull Context context) {
        this(context, null);
    }

    public ImageEditor(@NonNull Context context, AttributeSet attrs) {
        this(context, attrs, 0);

    }

    public ImageEditor(@NonNull Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // These defaults are replaced in initView by the same flags read from attributes, which
        // also fall back to true.
        useCover = true;
        useTouchHandler = true;
        initView(context, attrs);
    }

    private void initView(Context context, @io.reactivex.annotations.Nullable AttributeSet attrs) {
        this.context = context;

        // When an attribute is absent its default applies: cover on, drag on, span 4, contribute
        // off. recycle releases the TypedArray, so every read must come before it.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.ImageEditor);
        useCover = typedArray.getBoolean(R.styleable.ImageEditor_useCover, true);
        useTouchHandler = typedArray.getBoolean(R.styleable.ImageEditor_useTouchHandler, true);
        spanCount = typedArray.getInt(R.styleable.ImageEditor_useSpanCount, 4);
        isContribute = typedArray.getBoolean(R.styleable.ImageEditor_isContribute, false);
        typedArray.recycle();

        View view = inflate(this.context, R.layout.layout_image_editor, this);
        recyclerView = view.findViewById(R.id.rv_img_edit);

        // GridLayoutManager extends LinearLayoutManager, so one variable holds every option. For
        // example, the default span of 4 without contribute mode gives a four-column vertical
        // grid, while contribute mode gives three columns.
        LinearLayoutManager layoutManager = spanCount == 3 ? new LinearLayoutManager(this.context, LinearLayoutManager.HORIZONTAL, false) :
                //频道选择
                spanCount == 99 ? new LinearLayoutManager(this.context, LinearLayoutManager.VERTICAL, false) :
                        //投稿走的部分
                        isContribute ? new GridLayoutManager(this.context, 3, RecyclerView.VERTICAL, false) : new GridLayoutManager(this.context, spanCount, RecyclerView.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);

        // The adapter is chosen with the same spanCount tests as the layout manager, so the two
        // always agree on the mode.
        if (spanCount == 3) {
            threeImageAdapter = new ThreeImageEditorAdapter(this.context, useCover);
            threeImageAdapter.setHasStableIds(true);
            threeImageAdapter.setListener(new ThreeImageEditorAdapter.ImageActionListener() {
                @Override
                public void onCoverResolved() {
                    if (listener != null) {
                        listener.onAddClick();
                    }
                }

                @Override
                public void onUploadViewBound(UploadImageView uploadImageView, String imgPath, ImageItem imageItem) {
                    if (listener != null) {
                        listener.onImageClick(uploadImageView, imgPath, imageItem);
                    }
                }

                @Override
                public void onImageClick(int pos, String imgPath, String imgUrl) {
                    if (listener != null) {
                        listener.onImageItemClick(pos, imgPath, imgUrl);
                    }
                }

                @Override
                public void onAddClick() {
                    // onMoreClick goes out before the count refresh. The refresh sits inside the
                    // null check because updateImageCount only reports to the listener.
                    if (listener != null) {
                        listener.onMoreClick();
                        updateImageCount();
                    }
                }

                @Override
                public void onImageDelete(int position, String imgUrl) {
                    // The item is removed first so that the count sent afterwards already excludes
                    // the deleted image.
                    threeImageAdapter.removeItem(position);
                    if (listener != null) {
                        listener.onImageDeleted(imgUrl);
                    }
                    updateImageCount();
                }
            });

            recyclerView.setAdapter(threeImageAdapter);
            if (useTouchHandler) {
                touchHelper = new ItemTouchHelper(new MyItemTouchHelper(this.context, threeImageAdapter));
                touchHelper.attachToRecyclerView(recyclerView);
            }

        } else if (spanCount == 99) {
            //频道选择
            channelAdapter = new ChannelEditorAdapter(this.context, new ChannelEditorAdapter.ChannelEditorListener() {
                @Override
                public void onClearClick() {
                    if (listener != null) {
                        listener.onAddClick();
                    }
                }

                @Override
                public void onRemoveClick(GameConfigResponse data) {
                    //至少保留2个频道
                    if (channelAdapter.getChannelList().size() > 2) {
                        // The row is found by game id, not by adapter position; -1 means the game
                        // is not in the list and nothing changes. After the removal, the row that
                        // is now last is rebound as well.
                        int index = channelAdapter.indexOfGame(data.getGameId());
                        if (index != -1) {
                            channelAdapter.getChannelList().remove(index);
                            channelAdapter.notifyItemRemoved(index);
                            channelAdapter.notifyItemChanged(channelAdapter.getChannelList().size() - 1);

                            if (listener != null) listener.onChannelRemove(data);
                        }
                    } else {
                        ToastHelper.showShort(context.getString(R.string.str_attention_one_game));
                    }
                }

                @Override
                public void onMoreClick(int gameId, String type) {
                    if (listener != null) listener.onModeratorListClick(gameId, type);
                }
            });
            recyclerView.setAdapter(channelAdapter);

            // Channel dragging is attached in every case; useTouchHandler only governs the image
            // modes.
            ChannelItemTouchHelper channelItemTouchHelper = new ChannelItemTouchHelper(channelAdapter);
            ItemTouchHelper channelTouchHelper = new ItemTouchHelper(channelItemTouchHelper);
            channelTouchHelper.attachToRecyclerView(recyclerView);

        } else {
            imageAdapter = new ImageEditorAdapter(this.context, useCover, isContribute);
            imageAdapter.setListener(new ImageEditorAdapter.OnItemActionListener() {
                @Override
                public void onAddClick() {
                    if (listener != null) {
                        listener.onAddClick();
                    }
                }

                @Override
                public void onItemClick(int pos, String imgPath, String imgUrl) {
                    if (listener != null) {
                        listener.onImageItemClick(pos, imgPath, imgUrl);
                    }
                }

                @Override
                public void onMoreClick() {
                    if (listener != null) {
                        listener.onMoreClick();
                        updateImageCount();
                    }
                }

                @Override
                public void onItemDelete(int position) {
                    // The url is read before removeItem shifts the list. A position outside the
                    // list, such as -1 when the holder has lost its adapter position, gives a null
                    // item, and a null url is reported.
                    ImageItem item = imageAdapter.getItem(position);
                    String imgUrl = item != null ? item.getImgUrl() : null;
                    imageAdapter.removeItem(position);
                    updateImageCount();

                    if (listener != null) {
                        listener.onImageDeleted(imgUrl);
                    }
                }
            });
            recyclerView.setAdapter(imageAdapter);
            // The helper is kept in touchHelper so that setReadOnly can detach and reattach it
            // later.
            if (useTouchHandler) {
                touchHelper = new ItemTouchHelper(new MyItemTouchHelper(this.context, imageAdapter));
                touchHelper.attachToRecyclerView(recyclerView);
            }
        }
    }

    /**
     * 添加所有选中的图片
     *
     * @param imageInfoList 选择的图片列表
     */
    public void addImages(List<ImageBean> imageInfoList) {
        // Each ImageBean becomes a TYPE_IMAGE ImageItem with its cover flag at 0. Passing false to
        // addItems lets the adapter make the first new item the cover when none exists yet. In
        // channel mode the else branch finds imageAdapter null, so nothing happens. After the add,
        // the list scrolls to its last row.
        if (spanCount == 3) {
            if (threeImageAdapter != null) {


                // 转另一个类
                List<ImageItem> imageItemList = new ArrayList<>();
                for (ImageBean item : imageInfoList) {
                    ImageItem imageItem = new ImageItem();
                    imageItem.setIsCover(0);
                    imageItem.setType(com.misaza.imageeditor.ImageEditorAdapter.TYPE_IMAGE);
                    imageItem.setImgPath(item.getPath());
                    imageItem.setImgUrl(item.getUrl());
                    imageItem.setHeight(item.getHeight());
                    imageItem.setWidth(item.getWidth());
                    imageItemList.add(imageItem);
                }

                threeImageAdapter.addItems(imageItemList, false);
                updateImageCount();
                recyclerView.smoothScrollToPosition(threeImageAdapter.getItemCount() - 1);
            }
        } else {
            if (imageAdapter != null) {

                List<ImageItem> imageItemList = new ArrayList<>();
                for (ImageBean item : imageInfoList) {
                    ImageItem imageItem = new ImageItem();
                    imageItem.setIsCover(0);
                    imageItem.setType(com.misaza.imageeditor.ImageEditorAdapter.TYPE_IMAGE);
                    imageItem.setImgPath(item.getPath());
                    imageItem.setImgUrl(item.getUrl());
                    imageItem.setHeight(item.getHeight());
                    imageItem.setWidth(item.getWidth());
                    imageItemList.add(imageItem);
                }

                imageAdapter.addItems(imageItemList, false);
                updateImageCount();
                recyclerView.smoothScrollToPosition(imageAdapter.getItemCount() - 1);
            }
        }
    }

    /**
     * 通知图片个数变化
     */
    public void updateImageCount() {
        // Each loop adds one for every entry except the last, so the result is the list size minus
        // one, or 0 for an empty list. In the grid that last entry is the add tile, so 4 images
        // plus the tile make 5 items and report 4.
        int count = 0;

        if (spanCount == 3) {
            for (int i = 0; i < threeImageAdapter.getItems().size() - 1; i++) {
                count += 1;
            }
        } else {
            for (int i = 0; i < imageAdapter.getItems().size() - 1; i++) {
                count += 1;
            }
        }

        if (listener != null) {
            listener.onCountChanged(count);
        }
    }

    /**
     * 获取频道选择适配器数据
     */
    public List<GameConfigResponse> getChannelEditorAdapterData() {
        // Returns null unless the view is in channel mode (span 99).
        if (null != channelAdapter) {
            return channelAdapter.getChannelList();
        }

        return null;
    }

    /**
     * Every adapter entry is converted, including the final one. In the grid that final entry is
     * the add tile, which yields a bean with no url or path and size 0.
     */
    public List<ImageBean> getImageBeanList() {
        List<ImageBean> imageBeanList = new ArrayList<>();

        if (spanCount == 3) {
            for (ImageItem item : threeImageAdapter.getItems()) {
                ImageBean imageBean = new ImageBean();
                imageBean.setUrl(item.getImgUrl());
                imageBean.setPath(item.getImgPath());
                imageBean.setWidth(item.getWidth());
                imageBean.setHeight(item.getHeight());
                imageBeanList.add(imageBean);
            }
        } else {
            for (ImageItem item : imageAdapter.getItems()) {
                ImageBean imageBean = new ImageBean();
                imageBean.setUrl(item.getImgUrl());
                imageBean.setPath(item.getImgPath());
                imageBean.setWidth(item.getWidth());
                imageBean.setHeight(item.getHeight());
                imageBeanList.add(imageBean);
            }
        }

        return imageBeanList;
    }

    /**
     * 获取所有选中的图片列表
     *
     * @return 图片列表(末尾无url的一项除外)
     */
    public List<ImageItem> getImageList() {
        // The items are copied into a new list so that dropping the trailing entry leaves the
        // adapter untouched. That entry is dropped only when its url is null, as for the grid's
        // add tile. Because the method reads the last element, the adapter list must not be empty;
        // the grid keeps its tile because its removals stop short of it.
        List list = new ArrayList();
        List<ImageItem> imageList;

        if (spanCount == 3) {
            imageList = threeImageAdapter.getItems();
        } else {
            imageList = imageAdapter.getItems();
        }

        if (imageList != null) {
            list.addAll(imageList);
            ImageItem imageInfo = (ImageItem) list.get(list.size() - 1);
            if (imageInfo.getImgUrl() == null) {
                list.remove(list.size() - 1);
            }
        }

        return list;
    }

    /**
     * 获取所有选中的图片地址列表
     *
     * @return 图片地址列表(本地地址)
     */
    public List<String> getImagePathList() {
        // One path per entry, with the last entry included; in the grid the add tile contributes
        // null.
        List<String> stringList = new ArrayList<>();

        if (spanCount == 3) {
            for (ImageItem item : threeImageAdapter.getItems()) {
                stringList.add(item.getImgPath());
            }
        } else {
            for (ImageItem item : imageAdapter.getItems()) {
                stringList.add(item.getImgPath());
            }
        }

        return stringList;
    }

    /**
     * 获取所有选中图片Url列表
     *
     * @return 图片Url列表
     */
    public List<String> getImageUrlList() {
        List<String> stringList = new ArrayList<>();

        // Each item yields exactly one entry, so indexes match getItems(). The entry is the url
        // when ObjectUtils.isNotEmpty accepts it, else the path when ObjectUtils.isNotEmpty accepts it, else an empty string.
        if (spanCount == 3) {
            for (ImageItem item : threeImageAdapter.getItems()) {
                if (ObjectUtils.isNotEmpty(item.getImgUrl())) {
                    stringList.add(item.getImgUrl());
                } else if (ObjectUtils.isNotEmpty(item.getImgPath())) {
                    stringList.add(item.getImgPath());
                } else {
                    stringList.add("");
                }
            }
        } else {
            // This branch adds the raw url for every entry, so the add tile and any item without a
            // url contribute null.
            for (ImageItem item : imageAdapter.getItems()) {
                stringList.add(item.getImgUrl());
            }
        }

        return stringList;
    }


    /**
     * Serialises every item in the list passed in. contentType is fixed to "2", and isCover is
     * written only when covers are enabled. org.json drops a key whose value is null, so a missing
     * url or path is simply absent. A JSONException skips that item only. Because num is 0, an
     * empty result gives an empty string rather than "[]".
     */
    public String toJson(List<ImageItem> mDataList) {
        JSONArray array = new JSONArray();
        int num = 0;
        for (int i = 0; i < mDataList.size(); i++) {
            ImageItem art = mDataList.get(i);
            int type = 2;
            JSONObject item = new JSONObject();
            try {
                item.put("contentType", String.valueOf(type));
                item.put("imgHeight", art.getHeight());
                item.put("imgWidth", art.getWidth());
                item.put("url", art.getImgUrl());
                item.put("imgPath", art.getImgPath());
                if (useCover)
                    item.put("isCover", art.getIsCover());
                array.put(item);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return array.length() > num ? array.toString() : "";
    }

    /**
     * Works on the live adapter list, so the cleanup below deletes from the adapter itself, and
     * the output excludes the final entry.
     */
    public String getImageJson(boolean removeLoadFailImage) {
        List<ImageItem> imageList;

        if (spanCount == 3) {
            imageList = threeImageAdapter.getItems();
        } else {
            imageList = imageAdapter.getItems();
        }

        /**
         * 清理加载失败的图片
         */
        if (removeLoadFailImage) {
            // An image counts as failed when either dimension is not positive or its url is empty.
            // The type test keeps the add tile and items of any other type. For example, an item
            // with a url but width 0 is removed. The iterator allows removal during the scan.
            boolean removed = false;
            Iterator<ImageItem> iterator = imageList.iterator();
            while (iterator.hasNext()) {
                ImageItem item = iterator.next();
                if ((item.getHeight() <= 0 || item.getWidth() <= 0 || ObjectUtils.isEmpty(item.getImgUrl())) && item.getType() == ImageEditorAdapter.TYPE_IMAGE) {
                    iterator.remove();
                    removed = true;
                }
            }
            if (removed) {
                // Refreshes whichever adapter the RecyclerView currently holds.
                recyclerView.getAdapter().notifyDataSetChanged();
            }
        }

        int num = 0;
        JSONArray array = new JSONArray();
        // The loop stops one short of the end and leaves out the final entry, which in the grid is
        // the add tile. For example, two images plus the tile produce two objects.
        for (int i = 0; i < imageList.size() - 1; i++) {
            ImageItem art = imageList.get(i);
            JSONObject item = new JSONObject();
            try {
                item.put("contentType", "2");
                item.put("imgHeight", art.getHeight());
                item.put("imgWidth", art.getWidth());
                item.put("url", art.getImgUrl());
                item.put("imgPath", art.getImgPath());
                if (useCover)
                    item.put("isCover", art.getIsCover());
                array.put(item);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        return array.length() > num ? array.toString() : "";
    }

    /**
     * Only the three-style strip is reset; in the other modes this does nothing.
     */
    public void clear() {
        if (threeImageAdapter != null) {
            threeImageAdapter.reset();
        }
    }

    /**
     * Works only in strip mode. It removes the first item whose path equals imgPath; a null
     * argument does nothing, and items with a null path are skipped.
     */
    public void removeImageByPath(String imgPath) {
        if (threeImageAdapter != null) {
            List<ImageItem> imageList = threeImageAdapter.getItems();
            if (imgPath != null) {
                for (int i = 0; i < imageList.size(); i++) {
                    if (imageList.get(i).getImgPath() != null) {
                        if (imageList.get(i).getImgPath().equals(imgPath)) {
                            threeImageAdapter.removeItem(i);
                            break;
                        }
                    }
                }
            }
        }
    }


    /**
     * moderatorInfos is stored in every mode, but only the channel adapter receives the data.
     */
    public void setChannelData(List<GameConfigResponse> gameConfigResponseList, HashMap<String, HashMap<String, List<String>>> moderatorInfos) {
        this.moderatorInfos = moderatorInfos;

        if (null != channelAdapter) {
            channelAdapter.refreshData(gameConfigResponseList, moderatorInfos);
        }
    }

    /**
     * Gson maps keys onto ImageItem field names, and the keys written by toJson and getImageJson
     * match those names, so their output loads back here. Such items carry contentType 2, which is
     * neither TYPE_IMAGE nor TYPE_ADD. The grid binds them as images, but the failed-image cleanup
     * in getImageJson skips them. isPostDetail true keeps the cover flags found in the JSON.
     */
    public void loadImagesFromJson(String json, boolean isPostDetail) {
        if (spanCount == 3) {
            if (threeImageAdapter != null) {
                Gson gson = new Gson();
                ArrayList<ImageItem> imageList = gson.fromJson(json, new TypeToken<List<ImageItem>>() {
                }.getType());
                threeImageAdapter.addItems(imageList, isPostDetail);
                updateImageCount();
            }
        } else {
            if (imageAdapter != null) {
                Gson gson = new Gson();
                ArrayList<ImageItem> imageList = gson.fromJson(json, new TypeToken<List<ImageItem>>() {
                }.getType());
                imageAdapter.addItems(imageList, isPostDetail);
                updateImageCount();
            }
        }
    }

    /**
     * In grid mode only positions 0 to size - 2 take effect, so the add tile can never become the
     * cover.
     */
    public void setCover(int position) {
        if (spanCount == 3) {
            threeImageAdapter.setCover(position);
        } else {
            imageAdapter.setCover(position);
        }
    }

    /**
     * The new listener gets onCountChanged(0) at once, whatever the adapter holds, and is called
     * directly, so it must not be null.
     */
    public void setImageSelectedListener(OnImageEditListener listener) {
        this.listener = listener;
        listener.onCountChanged(0);
    }

    /**
     * Read-only mode detaches the drag helper by attaching it to null and reattaches it when the
     * mode is turned off. touchHelper exists only in an image mode with useTouchHandler on.
     */
    public void setReadOnly(boolean readOnly) {
        if (threeImageAdapter != null) {
            threeImageAdapter.setReadOnly(readOnly);
        }
        if (imageAdapter != null) {
            imageAdapter.setReadOnly(readOnly);
        }
        if (touchHelper != null) {
            touchHelper.attachToRecyclerView(readOnly ? null : recyclerView);
        }
    }

}

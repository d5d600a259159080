/*
 * Custom layout holding a four-column grid of picked images followed by an add tile, which turns
 * grid taps into ImageSelectedListener callbacks. Images come in through addImage or
 * setImgListContent and go out as urls, ImageItem copies or a JSON string; after each change
 * checkContent reports the image count, which leaves out the trailing add tile. The adapter owns
 * the list and this view reads it through getData.
 */
package com.misaza.time.view.imageeditor;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.misaza.entity.ImageBean;
import com.misaza.time.R;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ImageEditor extends RelativeLayout {

    private RecyclerView mMRecyclerView;
    private ImageEditorAdapter mAdapter;
    private Context mContext;
    private ImageSelectedListener imageSelectedListener;

    public ImageEditor(Context context) {
        this(context, null);
    }

    public ImageEditor(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ImageEditor(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        mContext = context;
        // Passing this as root attaches the inflated layout to this view, so the lookups below
        // search inside it.
        View view = View.inflate(context, R.layout.setting_image_editor, this);
        RelativeLayout rlImgEditor = (RelativeLayout) view.findViewById(R.id.rl_img_editor);
        mMRecyclerView = (RecyclerView) view.findViewById(R.id.rv_img_edit);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext, 4, GridLayoutManager.VERTICAL, false);
        mMRecyclerView.setLayoutManager(gridLayoutManager);
        mAdapter = new ImageEditorAdapter(mContext);
        mAdapter.setClickListener(new ImageEditorAdapter.ClickEventListener() {
            @Override
            public void removeImage(int position) {
                mAdapter.removeData(position);
                // removeData ignores positions outside the images, so the count may come back
                // unchanged.
                checkContent();
            }

            @Override
            public void selectImage(int position, String path, String url) {
                if (imageSelectedListener != null) {
                    imageSelectedListener.imageSelected(position, path, url);
                }
            }

            @Override
            public void addImage() {
                if (imageSelectedListener != null) {
                    imageSelectedListener.imageAdd();
                    // Counts right after asking the host to pick; images picked later arrive
                    // through addImage, which counts again.
                    checkContent();
                }
            }
        });
        mMRecyclerView.setAdapter(mAdapter);
    }

    /**
     * Wraps each ImageBean as an image item, inserts the batch before the add tile, recounts and
     * scrolls to the last visible cell.
     */
    public void addImage(List<ImageBean> mediaList) {
        if (mAdapter != null) {
            List<ImageItem> imageItems = new ArrayList<>();
            for (ImageBean media : mediaList) {
                ImageItem item = new ImageItem();
                item.setType(ImageEditorAdapter.ITEM_TYPE_IMAGE);
                item.setImgPath(media.getPath());
                item.setImgUrl(media.getUrl());
                item.setHeight(media.getHeight());
                item.setWidth(media.getWidth());
                imageItems.add(item);
            }
            mAdapter.addData(imageItems, false);
            checkContent();
            mMRecyclerView.smoothScrollToPosition(mAdapter.getItemCount() - 1);
        }
    }


    /**
     * The loop runs size - 1 times, skipping the add tile that always sits last: three images plus
     * the tile report 3.
     */
    public void checkContent() {
        int count = 0;
        for (int i = 0; i < mAdapter.getData().size() - 1; i++) {
            count++;
        }

        if (imageSelectedListener != null) {
            imageSelectedListener.imageCountChanged(count);
        }
    }

    public List<String> getImageUrlList(){
        List<String> images = new ArrayList<>();
        List<ImageItem> imageItems = mAdapter.getData();
        for(ImageItem item : imageItems){
            images.add(item.getImgUrl());
        }
        return images;
    }

    /**
     * Skips the last entry, the add tile, and writes contentType "2" with height, width and url
     * for each image; returns an empty string, not "[]", when nothing is written.
     */
    public String getImageListContent() {
        List<ImageItem> imgList = mAdapter.getData();// 上传内容
        JSONArray arr = new JSONArray();
        for (int i = 0; i < imgList.size() - 1; i++) {
            ImageItem item = imgList.get(i);
            JSONObject obj = new JSONObject();
            try {
                obj.put("contentType", "2");
                obj.put("imgHeight", item.getHeight());
                obj.put("imgWidth", item.getWidth());
                obj.put("url", item.getImgUrl());
                arr.put(obj);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        if (arr.length() > 0) {
            return arr.toString();
        }
        return "";
    }

    /**
     * Copies the list so callers cannot change the adapter's data; the last entry is dropped only
     * when there are two or more and its url is null, so [image, image, add tile] gives the two
     * images while a lone tile is kept.
     */
    public List<ImageItem> getImageList(){
        List<ImageItem> images = new ArrayList<>();
        if(mAdapter.getData() != null) {
            images.addAll(mAdapter.getData());
            if (images.size() > 1) {
                if (images.get(images.size() - 1).getImgUrl() == null) {
                    images.remove(images.size() - 1);
                }
            }
        }
        return images;
    }

    /**
     * Gson fills ImageItem by field name, so keys such as imgWidth, imgHeight, url and contentType
     * land on it; the items go before the add tile.
     */
    public void setImgListContent(String content, boolean isNew) {
        if (mAdapter != null) {
            Gson gson = new Gson();
            ArrayList<ImageItem> imgList = gson.fromJson(content,
                    new TypeToken<List<ImageItem>>() {
                    }.getType());
            mAdapter.addData(imgList, isNew);
            checkContent();
        }
    }

    public interface ImageSelectedListener {
        void imageSelected(int position, String path, String url);

        void imageAdd();

        void imageCountChanged(int count);
    }

    /**
     * Reports a count of 0 at once, whatever the grid holds.
     */
    public void setImageSelectedListener(ImageSelectedListener selectedListener) {
        imageSelectedListener = selectedListener;
        imageSelectedListener.imageCountChanged(0);
    }
}

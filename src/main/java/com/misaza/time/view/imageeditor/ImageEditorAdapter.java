/*
 * RecyclerView adapter for the image grid. Its list holds picked images first and one add tile,
 * created in the constructor, last; inserts go before the tile and removal never reaches it, so
 * the tile stays last. Taps on a cell are routed to a ClickEventListener as remove, select or add
 * events, and once the list reaches ten entries the tile is no longer shown.
 */
package com.misaza.time.view.imageeditor;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.misaza.time.R;
import com.misaza.util.Utils;

import java.util.ArrayList;
import java.util.List;

public class ImageEditorAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public static final int MAX_COUNT = 9;

    private final LayoutInflater mLayoutInflater;
    private Context mContext;
    private List<ImageItem> mImageList;// 上传时顺序即为此队列顺序
    public static int ITEM_TYPE_ADD = 1;
    public static int ITEM_TYPE_IMAGE = 0;
    private ClickEventListener clickEventListener;

    /**
     * Seeding the tile keeps the list non-empty, so the insert index size - 1 used by addData is
     * always valid.
     */
    public ImageEditorAdapter(Context context) {
        mContext = context;
        mLayoutInflater = LayoutInflater.from(context);
        mImageList = new ArrayList<>();
        ImageItem item = new ImageItem();
        item.setAddResId(R.drawable.publish_icon_add_image);
        item.setType(ITEM_TYPE_ADD);
        mImageList.add(item);
    }

    @Override
    public int getItemCount() {
        // Up to nine entries all show, tile included; from ten on the last entry, the tile, is
        // hidden: nine images plus the tile make 10 entries and 9 cells.
        if (mImageList != null && mImageList.size() > 0 && mImageList.size() < MAX_COUNT + 1) {
            return mImageList.size();
        } else if (mImageList != null && mImageList.size() > 0) {
            return mImageList.size() - 1;
        }
        return 0;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Both view types share one layout; bindData switches the content by item type.
        View itemView = mLayoutInflater.inflate(R.layout.setting_item_image_editor, parent, false);
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((ViewHolder) holder).bindData(mImageList.get(position));
    }


    @Override
    public int getItemViewType(int position) {
        return mImageList.get(position).getType();
    }

    public void addData(List<ImageItem> list, boolean isFromPostDetail) {
        // Inserts the batch before the add tile so it stays last, then rebinds the whole grid.
        mImageList.addAll(mImageList.size() - 1, list);
        notifyDataSetChanged();
    }

    public void addData(ImageItem item) {
        mImageList.add(mImageList.size() - 1, item);
        notifyDataSetChanged();
    }

    public void removeData(int position) {
        // Index size - 1 is the add tile, so only 0 to size - 2 can be removed; NO_POSITION (-1)
        // from a holder without a position is ignored as well.
        if (position < 0 || position > mImageList.size() - 2) {
            return;
        }
        mImageList.remove(position);
        notifyDataSetChanged();
    }

    /**
     * Returns the live list, add tile included, so caller changes alter the adapter's data.
     */
    public List<ImageItem> getData() {
        return mImageList;
    }

    public ImageItem getItem(int position) {
        if (position < 0 || position > mImageList.size() - 1) {
            return null;
        }
        return mImageList.get(position);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        public ImageView photoImage;
        public Button closeButton;

        public ViewHolder(View itemView) {
            super(itemView);
            photoImage = (ImageView) itemView.findViewById(R.id.iv_photo);
            closeButton = (Button) itemView.findViewById(R.id.bt_close);
            closeButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int pos = getAdapterPosition();
                    if (clickEventListener != null) {
                        clickEventListener.removeImage(pos);
                    }
                }
            });
            photoImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int pos = getAdapterPosition();
                    if (clickEventListener != null) {
                        // getItem returns null for NO_POSITION, so a tap on a holder that has no
                        // position does nothing.
                        ImageItem item = getItem(pos);
                        if (item != null) {
                            // With ten or more entries position 8 always selects: at ten entries
                            // it is the ninth image and the last visible cell, which would
                            // otherwise be taken for the add tile. Below ten the last visible cell
                            // is the tile. The path falls back to the url when no local path is
                            // set.
                            if (mImageList.size() >= MAX_COUNT + 1 && pos == MAX_COUNT - 1) {
                                clickEventListener.selectImage(pos, item.getImgPath() == null ? item.getImgUrl() : item.getImgPath(), item.getImgUrl());
                            } else if (pos == getItemCount() - 1) {//最后一个跳转至添加图标
                                clickEventListener.addImage();
                            } else {
                                clickEventListener.selectImage(pos, item.getImgPath() == null ? item.getImgUrl() : item.getImgPath(), item.getImgUrl());
                            }
                        }
                    }
                }
            });
        }

        public void bindData(ImageItem item) {
            RequestOptions requestOptions = new RequestOptions().placeholder(R.drawable.image_default_02);
            if (item.getType() == ITEM_TYPE_ADD) {
                Glide.with(mContext).load(ResourcesCompat.getDrawable(mContext.getResources(), item.getAddResId(),null))
                        .apply(RequestOptions.bitmapTransform(new RoundedCorners(8))).into(photoImage);
                // INVISIBLE hides the button on the tile but keeps its space in the cell.
                closeButton.setVisibility(View.INVISIBLE);
            } else {
                // Local path wins over url; corners are 8 dp converted to pixels, whereas the tile
                // above uses a raw 8.
                Glide.with(mContext).load(item.getImgPath() == null ? item.getImgUrl() : item.getImgPath()).apply(requestOptions).apply(new RequestOptions()
                        .transforms(new CenterCrop(), new RoundedCorners(Utils.dip2px(mContext, 8)))).into(photoImage);
                closeButton.setVisibility(View.VISIBLE);
            }
        }
    }

    public interface ClickEventListener {
        void removeImage(int position);

        void selectImage(int position, String path, String url);

        void addImage();
    }

    public void setClickListener(ClickEventListener clickListener) {
        clickEventListener = clickListener;
    }
}

/*
 * A grid adapter whose list holds images followed by a TYPE_ADD tile, which the constructor
 * creates. addItem and addItems insert just before that tile, and removeItem stops short of it.
 * getItemCount hides the tile in read-only mode, or once the images reach maxCount, so that the
 * last visible row is an image. One cover flag is tracked through coverPosition, which is moved on
 * insert, delete and setCover. Row clicks and deletes go out through OnItemActionListener.
 */
package com.misaza.imageeditor;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.misaza.editor.R;
import com.misaza.librarycommon.utils.CommonUtils;

import java.util.ArrayList;
import java.util.List;

public class ImageEditorAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Static, so all instances share it and the latest constructor call decides: 50 with covers
     * on, 9 with them off.
     */
    public static int maxCount = 50;
    /**
     * Compared with ImageItem.getType to tell images from the add tile.
     */
    public static int TYPE_IMAGE=0;
    public static int TYPE_ADD=1;
    public class ViewHolder extends RecyclerView.ViewHolder {
        public ImageView photo;
        public Button closeButton;
        public TextView coverLabel;

        public ViewHolder(View itemView) {
            super(itemView);

            photo = itemView.findViewById(R.id.iv_photo);
            closeButton = itemView.findViewById(R.id.bt_close);
            coverLabel = itemView.findViewById(R.id.tv_cover);

            closeButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int pos = ViewHolder.this.getAdapterPosition();
                    if (listener != null)
                        listener.onItemDelete(pos);
                }
            });

            photo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int pos = ViewHolder.this.getAdapterPosition();
                    if (listener != null) {
                        ImageItem imageInfo = getItem(pos);
                        if (imageInfo != null) {
                            // With maxCount 9, nine images plus the tile make 10 items and the
                            // tile is hidden. The row at position 8 is then the last image, so a
                            // click opens it as a preview instead of adding images. The local path
                            // is preferred over the url for the preview.
                            if (items.size() >= maxCount + 1 && pos == maxCount - 1) {
                                //图片超过maxCount和maxCount+1张时，点击最后一张显示大图
                                listener.onItemClick(pos, imageInfo.getImgPath() == null ? imageInfo.getImgUrl() : imageInfo.getImgPath(), imageInfo.getImgUrl());
                            } else if (!readOnly && pos == getItemCount() - 1) {
                                //图片不超过maxCount和maxCount+1张时，点击最后一张加号添加图片
                                listener.onMoreClick();
                            } else {
                                //点击有图片显示大图
                                listener.onItemClick(pos, imageInfo.getImgPath() == null ? imageInfo.getImgUrl() : imageInfo.getImgPath(), imageInfo.getImgUrl());
                            }
                        }
                    }
                }
            });
        }

        public void bind(final ImageItem item) {

            // The placeholder applies only to images; the add tile loads its drawable resource
            // directly.
            RequestOptions requestOptions = new RequestOptions().placeholder(isContribute ? R.drawable.image_default_ver : R.drawable.image_default_two);

            if (item.getType() == TYPE_ADD) {
                Glide.with(context)
                        .load(ResourcesCompat.getDrawable(context.getResources(), item.getAddResId(), null))
                        .apply(new RequestOptions().transforms(new CenterCrop(), new RoundedCorners(CommonUtils.dipToPx(8))))
                        .into(photo);
                closeButton.setVisibility(View.INVISIBLE);
            } else {
                Glide.with(context)
                        .load(item.getImgPath() == null ? item.getImgUrl() : item.getImgPath())
                        .apply(requestOptions)
                        .apply(new RequestOptions().transforms(new CenterCrop(), new RoundedCorners(CommonUtils.dipToPx(8))))
                        .into(photo);
                // In read-only mode the close button is GONE, while on the tile it is INVISIBLE
                // and keeps its space.
                closeButton.setVisibility(readOnly ? View.GONE : View.VISIBLE);
            }

            if (useCover) {
                coverLabel.setVisibility(item.getIsCover() == 1 ? View.VISIBLE : View.INVISIBLE);
            } else {
                coverLabel.setVisibility(View.GONE);
            }
        }
    }

    private LayoutInflater inflater;
    private List<ImageItem> items;
    private Context context;
    private OnItemActionListener listener;
    private boolean useCover;
    /**
     * Index into items of the entry whose cover flag is 1, or -1 when there is no cover.
     */
    private int coverPosition = -1; //默认没有封面
    private boolean readOnly; //点击的是否为预览大图的摸式，不是的话，可以删图
    private boolean isContribute;

    public interface OnItemActionListener {
        void onAddClick();

        void onItemClick(int pos, String path, String url);

        void onMoreClick();

        void onItemDelete(int pos);
    }

    public ImageEditorAdapter(Context context, boolean useCover, boolean isContribute) {
        this.context = context;
        this.useCover = useCover;
        this.isContribute = isContribute;
        if (useCover) {
            maxCount = 50;
        } else {
            maxCount = 9;
        }
        inflater = LayoutInflater.from(context);
        items = new ArrayList<>();
        ImageItem addItem = new ImageItem();
        if (isContribute) {
            addItem.setAddResId(R.drawable.icon_image_contribute_add);
        } else {
            addItem.setAddResId(R.drawable.publish_icon_image_add);
        }
        addItem.setType(ImageEditorAdapter.TYPE_ADD);
        addItem.setIsCover(0);
        items.add(addItem);
    }

    public void setCover(int position) {
        if (position >= 0 && position <= items.size() - 2) {
            if (coverPosition != -1) {
                items.get(coverPosition).setIsCover(0);
                notifyItemChanged(coverPosition);
            }
            items.get(position).setIsCover(1);
            coverPosition = position;
            notifyItemChanged(coverPosition);
        }
    }


    public void setReadOnly(boolean readOnly) {
        this.readOnly = readOnly;
        notifyDataSetChanged();
    }

    /**
     * Read-only mode always hides the last entry. Otherwise every entry shows while items.size()
     * is at most maxCount. For example, with maxCount 9, eight images plus the tile give 9 rows,
     * while nine images plus the tile give size 10 and show 9 rows without the tile.
     */
    @Override
    public int getItemCount() {
        if (readOnly && items != null && !items.isEmpty()) {
            return items.size() - 1;
        }
        if (items != null && items.size() > 0 && items.size() < maxCount + 1) {
            return items.size();
        } else if (items != null && items.size() > 0) {
            return items.size() - 1;
        } else {
            return 0;
        }
    }

    @Override
    public int getItemViewType(int position) {
        return items.get(position).getType();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ViewHolder h = (ViewHolder) holder;
        final ImageItem item = items.get(position);
        h.bind(item);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // One layout is used for both view types; bind tells the tile apart by its type.
        View view = isContribute ? inflater.inflate(R.layout.item_contribute_editor, parent, false) : inflater.inflate(R.layout.item_image_editor, parent, false);
        return new ViewHolder(view);
    }

    /**
     * 添加一个item
     *
     * @param item 要添加的item
     */
    public void addItem(ImageItem item) {
        // With no cover yet, the new item becomes the cover. Its index is items.size() - 1 because
        // it is inserted at the tile's current index, which pushes the tile back.
        if (coverPosition == -1) {
            item.setIsCover(1);
            coverPosition = items.size() - 1;
        }
        items.add(items.size() - 1, item);
        notifyDataSetChanged();
    }

    /**
     * 添加多个item
     *
     * @param imageItemList     要添加的item列表
     * @param isFromPostDetails 是否来自帖子详情(沿用已有封面)
     */
    public void addItems(List<ImageItem> imageItemList, boolean isFromPostDetails) {
        // coverPosition takes an index inside imageItemList. When several items are flagged, the
        // last one wins; when none is, coverPosition stays -1.
        if (isFromPostDetails) {
            if (coverPosition == -1) {
                for (int i = 0; i < imageItemList.size(); i++) {
                    if (imageItemList.get(i).getIsCover() == 1) {
                        imageItemList.get(i).setIsCover(1);
                        coverPosition = i;
                    }
                }
            }
        } else {
            // imageItemList must be non-empty here, because its first element becomes the cover.
            // That element lands at items.size() - 1, the tile's index before the insert.
            if (coverPosition == -1) {
                imageItemList.get(0).setIsCover(1);
                coverPosition = items.size() - 1;
            }
        }
        items.addAll(items.size() - 1, imageItemList);
        notifyDataSetChanged();
    }

    public List<ImageItem> getItems() {
        return items;
    }

    public ImageItem getItem(int position) {
        if (position >= 0 && position <= items.size() - 1) {
            return items.get(position);
        } else {
            return null;
        }
    }

    /**
     * Scans every entry but the last for the first one flagged as cover and syncs coverPosition to
     * it. If none is flagged, coverPosition is left unchanged. Either way the listener gets
     * onAddClick exactly once.
     */
    public void notifyCoverState(int toPosition) {
        for (int i = 0; i < items.size() - 1; i++) {
            if (items.get(i).getIsCover() == 1) {
                coverPosition = i;
                if (listener != null) {
                    listener.onAddClick();
                }
                return;
            }
        }
        if (listener != null) {
            listener.onAddClick();
        }
    }

    /**
     * Accepts only positions up to size - 2, so the tile is never removed. Deleting the cover
     * moves it to the first remaining entry, or to -1 when only the tile is left. Deleting before
     * the cover shifts it down, so a cover at 3 with position 1 removed ends at 2.
     */
    public void removeItem(int position) {
        if (position >= 0 && position <= items.size() - 2) {
            if (coverPosition == position) {
                items.remove(position);
                if (items.size() > 1) {
                    items.get(0).setIsCover(1);
                    coverPosition = 0;
                } else {
                    coverPosition = -1;
                }
            } else {
                items.remove(position);
                if (coverPosition > position) {
                    coverPosition--;
                }
            }
            notifyDataSetChanged();
        }
    }

    public void setListener(OnItemActionListener listener) {
        this.listener = listener;
    }
}

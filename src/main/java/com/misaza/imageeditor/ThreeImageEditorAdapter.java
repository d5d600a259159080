/*
 * Drives a grid of image upload tiles whose backing list always ends with one "add" placeholder,
 * and keeps at most one image flagged as the cover. Every insert goes just before that placeholder
 * and every removal skips it, so position size()-1 is always the add tile. getItemCount hides the
 * placeholder in read-only mode or once maxImageCount images are present. Tile taps are throttled
 * by AntiShakeUtils and then sent to ImageActionListener as an add, open, delete or image-ready
 * event. The host must call setListener for any taps to reach it.
 */
package com.misaza.imageeditor;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.misaza.editor.R;
import com.misaza.librarycommon.utils.AntiShakeUtils;
import com.misaza.view.UploadImageView;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class ThreeImageEditorAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Static, so one value is shared by every adapter instance; each constructor overwrites it (50
     * with covers, 9 without), and both getItemCount and click routing read it.
     */
    public static int maxImageCount = 50;
    public static int maxCoverCount = 0;
    /**
     * Returned by getItemViewType for the add tile; onCreateViewHolder inflates the same layout
     * whatever the type.
     */
    public static int defaultItemType = 1;

    private ImageActionListener listener;
    private List<ImageItem> items;
    private final LayoutInflater inflater;
    private boolean readOnly;
    /**
     * Index in items of the image flagged as cover, or -1 when none is known.
     */
    private int coverPosition = -1;
    private boolean useCover;
    private Context context;

    public ThreeImageEditorAdapter(Context context, boolean useCover) {
        this.context = context;
        this.useCover = useCover;
        if (useCover) {
            maxImageCount = 50;
        } else {
            maxImageCount = 9;
        }
        inflater = LayoutInflater.from(context);
        items = new ArrayList<>();
        ImageItem addItem = new ImageItem();
        addItem.setAddResId(R.drawable.publish_icon_add_image_three);
        addItem.setType(defaultItemType);
        addItem.setIsCover(0);
        items.add(addItem);
    }

    /**
     * The upper bound size-2 admits only real images and excludes the trailing add tile; the old
     * cover is cleared and redrawn first so just one item keeps the flag.
     */
    public void setCover(int position) {
        if (position >= 0 && position <= items.size() - 2) {
            if (coverPosition != -1) {
                items.get(coverPosition).setIsCover(0);
                notifyItemChanged(coverPosition);
            }

            items.get(position).setIsCover(1);

            coverPosition = position;
            notifyItemChanged(position);
        }
    }

    public void setReadOnly(boolean readOnly) {
        this.readOnly = readOnly;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // Subtracting one hides the trailing add tile. Example with maxImageCount 9: nine images
        // plus the add tile make 10 items, 10 < 10 fails, so 9 is returned and the add tile
        // disappears at the limit.
        if (readOnly && items != null && !items.isEmpty()) {
            return items.size() - 1;
        } else if (items != null && items.size() > 0 && items.size() < maxImageCount + 1) {
            return items.size();
        } else if (items != null && items.size() > 0) {
            return items.size() - 1;
        } else {
            return 0;
        }
    }

    @Override
    public long getItemId(int position) {
        // The id comes from ImageItem.hashCode, so it is only as stable as that method.
        return items.get(position).hashCode();
    }

    @Override
    public int getItemViewType(int position) {
        return items.get(position).getType();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        ViewHolder realHolder = (ViewHolder) viewHolder;
        realHolder.bind(items.get(position));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        View v;
        v = inflater.inflate(R.layout.item_three_image_editor, viewGroup, false);
        return new ViewHolder(v);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        public UploadImageView imageView;
        public TextView coverLabel;

        public ViewHolder(View view) {
            super(view);
            imageView = view.findViewById(R.id.iv_upload);
            coverLabel = view.findViewById(R.id.tv_cover);
            imageView.setUploadImageViewListener(new UploadImageView.UploadImageViewListener() {
                @Override
                public void onRetry() {
                    // 添加防抖
                    AntiShakeUtils.throttleClickWithUnit(context, imageView, 1000L, TimeUnit.MILLISECONDS, () -> {
                        handleDebouncedClick();
                    });
                }

                /**
                 * 处理防抖后的点击逻辑
                 */
                private void handleDebouncedClick() {
                    // getAdapterPosition can return NO_POSITION (-1); getItem then returns null
                    // and no callback fires.
                    int pos = getAdapterPosition();
                    if (listener != null) {
                        ImageItem item = getItem(pos);
                        if (item != null) {
                            // When the list is full the add tile is hidden, so the last visible
                            // cell is an image. Example with max 9 and 10 items: pos 8 opens the
                            // image instead of asking to add.
                            if (items.size() >= maxImageCount + 1 && pos == maxImageCount - 1) {
                                listener.onImageClick(
                                        pos,
                                        item.getImgPath() == null ? item.getImgUrl() : item.getImgPath(),
                                        item.getImgUrl()
                                );
                            } else if (!readOnly && pos == getItemCount() - 1) {
                                listener.onAddClick();
                            } else {
                                // The display path falls back to the URL when no local path is
                                // set; the URL is always passed as the third argument.
                                listener.onImageClick(
                                        pos,
                                        item.getImgPath() == null ? item.getImgUrl() : item.getImgPath(),
                                        item.getImgUrl()
                                );
                            }
                        }
                    }
                }

                @Override
                public void onClose() {
                    int pos = getAdapterPosition();
                    // Deletion is only reported for a position still bound to the adapter.
                    if (listener != null && pos != RecyclerView.NO_POSITION) {
                        listener.onImageDelete(pos, items.get(pos).getImgPath());
                    }
                }

                @Override
                public void onImageReady(UploadImageView uploadImageView, String imgPath, ImageItem imageItem) {
                    listener.onUploadViewBound(uploadImageView, imgPath, imageItem);
                }
            });
        }

        public void bind(ImageItem item) {
            imageView.setReadOnly(readOnly);
            imageView.bindImage(item);
            if (useCover) {
                // INVISIBLE keeps the label's layout space on non-cover tiles, while GONE removes
                // it when covers are off.
                coverLabel.setVisibility(item.getIsCover() == 1 ? View.VISIBLE : View.INVISIBLE);
            } else {
                coverLabel.setVisibility(View.GONE);
            }
        }
    }

    /**
     * With no cover yet, the new item becomes cover; size()-1 taken before the insert is exactly
     * the index it lands at.
     */
    public void addItem(ImageItem item) {
        if (coverPosition == -1) {
            item.setIsCover(1);
            coverPosition = items.size() - 1;
        }
        items.add(items.size() - 1, item);
        notifyDataSetChanged();
    }

    /**
     * The parameter shadows the field. In the else branch items.get(0) is the first new item,
     * which lands at this.items.size()-1, and an empty argument list throws there when no cover is
     * set. In the post-detail branch the cover comes from the incoming flags and i is its index in
     * the argument list.
     */
    public void addItems(List<ImageItem> items, boolean isFromPostDetail) {
        if (isFromPostDetail) {
            if (coverPosition == -1) {
                for (int i = 0; i < items.size(); i++) {
                    ImageItem item = items.get(i);
                    if (item.getIsCover() == 1) {
                        item.setIsCover(1);
                        coverPosition = i;
                    }
                }
            }
        } else {
            if (coverPosition == -1) {
                items.get(0).setIsCover(1);
                coverPosition = this.items.size() - 1;
            }
        }

        // Inserted before the add tile so it stays last.
        this.items.addAll(this.items.size() - 1, items);
        notifyDataSetChanged();
    }

    public void reset() {
        // Leaves only a fresh add tile, the same one the constructor builds.
        items.clear();

        ImageItem addItem = new ImageItem();
        addItem.setAddResId(R.drawable.publish_icon_add_image_three);
        addItem.setType(defaultItemType);
        addItem.setIsCover(0);
        items.add(addItem);
        notifyDataSetChanged();
    }

    /**
     * Returns the backing list itself, add tile included; changes made through it trigger no
     * notify.
     */
    public List<ImageItem> getItems() {
        return items;
    }

    /**
     * Returns null for any index outside the list, including -1.
     */
    public ImageItem getItem(int dragStartPos) {
        if (dragStartPos >= 0 && dragStartPos <= items.size() - 1) {
            return items.get(dragStartPos);
        }
        return null;
    }

    public void resolveCover(int toPos) {
        // Scans every item except the add tile and keeps the first flagged index. If none is
        // flagged, coverPosition is left as it was, and the listener is told in both cases.
        for (int i = 0; i < items.size() - 1; i++) {
            if (items.get(i).getIsCover() == 1) {
                this.coverPosition = i;

                if (listener != null) {
                    listener.onCoverResolved();
                }
                return;
            }
        }
        if (listener != null) {
            listener.onCoverResolved();
        }
    }

    public void removeItem(int position) {
        // When the cover is removed and an image remains (size > 1 counts the add tile), item 0
        // becomes cover. Otherwise a later cover shifts down, e.g. cover 3 with position 1 removed
        // becomes 2.
        if (position >= 0 && position <= items.size() - 2) {
            if (coverPosition == position) {
                items.remove(position);
                if (items.size() > 1) {
                    items.get(0).setIsCover(1);
                    this.coverPosition = 0;
                } else {
                    this.coverPosition = -1;
                }
            } else {
                items.remove(position);
                if (coverPosition > position) {
                    coverPosition = coverPosition - 1;
                }
            }
            notifyDataSetChanged();
        }
    }

    public void setListener(ImageActionListener l) {
        this.listener = l;
    }

    /**
     * Callbacks from tile taps; only onUploadViewBound has a default, which does nothing.
     */
    public interface ImageActionListener {
        void onAddClick();

        void onImageClick(int position, String simpleImage, String image);

        void onImageDelete(int position, String imagePath);

        default void onUploadViewBound(UploadImageView view, String imagePath, ImageItem imageItem) {

        }

        void onCoverResolved();
    }
}

/*
 * Binds a list of EditItem to three row kinds chosen by each item's type, and talks back to the
 * editor only through ItemActionListener. Text rows copy each edit into their current EditItem,
 * report which field has focus, and ask for the cursor to be restored after a rebind. Image and
 * link rows forward delete taps with the holder's live position. The item list is shared, not
 * copied, so the editor's own changes show only after a notify call.
 */
package com.misaza.editor;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.misaza.librarycommon.usercenter.entity.CommentTipsBean;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

/**
 * The rows of NoteEditor: text rows are editable fields that write what is typed or pasted back
 * into their EditItem, image and link rows show their content with a delete button.
 */
public class NoteEditorAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Any type other than these two, such as 3 for links, gets a link row.
     */
    private static final int TYPE_TEXT = 1;
    private static final int TYPE_IMAGE = 2;

    public interface ItemActionListener {
        /** The delete button of the image or link row at position was tapped. */
        void onDeleteItem(int position);

        /** The text field at position was bound or focused; it is the one input goes to. */
        void onEditTextBind(int position, EditText editText);

        /** The bound field's text was set again; the editor puts the cursor back. */
        void onRestoreSelection();

        /** A text row's content changed. */
        void onContentChanged();
    }

    private final Context context;
    private final boolean haveText;
    private final boolean needFocus;
    private final float textSize;
    /**
     * Not final, because setRandomList may replace it; only row 0 shows it.
     */
    private String hint;
    private List<EditItem> items = new ArrayList<>();
    private ItemActionListener listener;

    public NoteEditorAdapter(Context context, boolean haveText, String hint, boolean needFocus, float textSize) {
        this.context = context;
        this.haveText = haveText;
        this.hint = hint;
        this.needFocus = needFocus;
        this.textSize = textSize;
    }

    /**
     * Keeps the caller's list itself, so later edits to that list must be followed by a notify
     * call before they show.
     */
    public void setItems(List<EditItem> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    public void setItemActionListener(ItemActionListener listener) {
        this.listener = listener;
    }

    /**
     * One of the tips, picked at random, becomes the hint of the first text row.
     */
    public void setRandomList(List<CommentTipsBean> tips) {
        // tips must not be empty, since nextInt(0) throws. An empty or null tip leaves the current
        // hint in place.
        String tip = tips.get(new Random().nextInt(tips.size())).getContent();
        if (!TextUtils.isEmpty(tip)) {
            hint = tip;
            // Only row 0 displays the hint, so only that row is rebound.
            notifyItemChanged(0);
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        return items.get(position).getType();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(context);
        if (viewType == TYPE_TEXT) {
            return new TextHolder(inflater.inflate(R.layout.item_note_editor_text, parent, false));
        }
        if (viewType == TYPE_IMAGE) {
            return new ImageHolder(inflater.inflate(R.layout.item_note_editor_image, parent, false));
        }
        return new LinkHolder(inflater.inflate(R.layout.item_note_editor_link, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        EditItem item = items.get(position);
        if (holder instanceof TextHolder) {
            ((TextHolder) holder).bind(item, position);
        } else if (holder instanceof ImageHolder) {
            ImageHolder imageHolder = (ImageHolder) holder;
            // uri wins, then content when it is not empty, then url. An item with no uri and empty
            // content loads its url.
            Object source = item.getUri() != null ? item.getUri() : TextUtils.isEmpty(item.getContent()) ? item.getUrl() : item.getContent();
            Glide.with(context).load(source).into(imageHolder.image);
        } else {
            ((LinkHolder) holder).title.setText(item.getContentLink() != null ? item.getContentLink().getTitle() : "");
        }
    }

    private void onDeleteClick(RecyclerView.ViewHolder holder) {
        // The position is taken at tap time, not bind time, so it stays right after rows above
        // were added or removed. NO_POSITION appears while a row is being removed.
        int position = holder.getAdapterPosition();
        if (listener != null && position != RecyclerView.NO_POSITION) {
            listener.onDeleteItem(position);
        }
    }

    class TextHolder extends RecyclerView.ViewHolder {
        final EditText editText;
        /**
         * The item this holder is bound to now. It changes when the holder is recycled, so the
         * watcher reads this field rather than capturing an item.
         */
        private EditItem item;
        /**
         * True while bind sets the text, so that programmatic change is not written back or
         * reported as an edit.
         */
        private boolean binding;

        TextHolder(View view) {
            super(view);
            editText = view.findViewById(R.id.et_content);
            // textSize is in pixels.
            editText.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
            // With haveText false the field is gone, but the row still exists.
            editText.setVisibility(haveText ? View.VISIBLE : View.GONE);
            editText.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    if (item == null || binding) {
                        return;
                    }
                    item.setContent(s.toString());
                    if (listener != null) {
                        listener.onContentChanged();
                    }
                }
            });
            // Focus decides which field input goes to. The position is checked because a row being
            // removed has none.
            editText.setOnFocusChangeListener((v, hasFocus) -> {
                int position = getAdapterPosition();
                if (hasFocus && listener != null && position != RecyclerView.NO_POSITION) {
                    listener.onEditTextBind(position, editText);
                }
            });
        }

        void bind(EditItem item, int position) {
            this.item = item;
            // setText fires the watcher synchronously, hence the flag around it.
            binding = true;
            editText.setText(item.getContent());
            binding = false;
            // Only the first row shows the hint, so an empty row between images stays blank.
            editText.setHint(position == 0 ? hint : "");
            // needFocus makes every bound text row claim input, and a field that is already
            // focused reclaims it after a rebind. setText moved its cursor, so the editor restores
            // the selection.
            if (listener != null && (needFocus || editText.hasFocus())) {
                listener.onEditTextBind(position, editText);
                listener.onRestoreSelection();
            }
        }
    }

    class ImageHolder extends RecyclerView.ViewHolder {
        final ImageView image;

        ImageHolder(View view) {
            super(view);
            image = view.findViewById(R.id.iv_image);
            // Passes this holder, not a bound position, so onDeleteClick reads the current
            // position.
            view.findViewById(R.id.iv_delete).setOnClickListener(v -> onDeleteClick(this));
        }
    }

    class LinkHolder extends RecyclerView.ViewHolder {
        final TextView title;

        LinkHolder(View view) {
            super(view);
            title = view.findViewById(R.id.tv_link_title);
            view.findViewById(R.id.iv_delete).setOnClickListener(v -> onDeleteClick(this));
        }
    }
}

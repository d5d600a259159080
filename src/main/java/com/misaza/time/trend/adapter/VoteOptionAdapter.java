/*
 * Shows an editable list of vote options backed by a caller-supplied list of VoteOptionBean, and
 * the adapter changes that list in place. Typing writes back into the bean at the row's position,
 * the delete icon removes a bean, and addOption and setOptions change the list from outside. Each
 * change ends in notifyDataSetChanged, so all rows rebind. On rebind, selectedPosition lets bind
 * return focus and cursor to the row the user was editing. The owner learns of edits and removals
 * through OnEventListener.
 */
package com.misaza.time.trend.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ObjectUtils;
import com.misaza.time.R;
import com.misaza.time.trend.entity.VoteOptionBean;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public class VoteOptionAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final LayoutInflater inflater;
    /**
     * The same list instance the caller passed in; it is edited in place and returned by
     * getOptions, so the caller sees every change made here.
     */
    private final List<VoteOptionBean> options;
    /**
     * Adapter position of the row whose text field last gained focus; it starts at NO_POSITION, so
     * no row takes focus on bind until the user has tapped one.
     */
    private int selectedPosition = RecyclerView.NO_POSITION;
    private OnEventListener eventListener;

    public VoteOptionAdapter(Context context, List<VoteOptionBean> options) {
        this.inflater = LayoutInflater.from(context);
        this.options = options;
    }

    @Override
    public int getItemCount() {
        return options.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ViewHolder myHolder = (ViewHolder) holder;
        myHolder.bind(options.get(position));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
        View layout = inflater.inflate(R.layout.item_add_options, parent, false);
        RecyclerView.ViewHolder holder = new ViewHolder(layout);
        // Keeps holders out of the recycled pool, so a row's EditText and the watcher attached in
        // bind are not handed to another position through recycling.
        holder.setIsRecyclable(false);
        return holder;
    }

    public void addOption(VoteOptionBean bean) {
        // A bean that ObjectUtils treats as empty, including null, is not added, but the list is
        // still refreshed below.
        if (!ObjectUtils.isEmpty(bean)) options.add(bean);
        // once a third option exists, the first two may be deleted too
        if (options.size() == 3) {
            // Going from 2 to 3 options sets these two flags; adding a fourth leaves them as they
            // are, since the test is for exactly 3.
            options.get(0).setCanDelete(true);
            options.get(1).setCanDelete(true);
        }
        notifyDataSetChanged();
    }

    /**
     * Returns the live list, so it already holds text typed so far, which afterTextChanged writes
     * into these beans.
     */
    public List<VoteOptionBean> getOptions() {
        return options;
    }

    public void setOptions(List<VoteOptionBean> options) {
        // Null or empty input leaves the current options in place and only refreshes; otherwise
        // the contents are copied into the existing list, so the reference held since construction
        // stays the one in use.
        if (ObjectUtils.isNotEmpty(options)){
            this.options.clear();
            this.options.addAll(options);
        }
        notifyDataSetChanged();
    }

    public void setEventListener(OnEventListener l) {
        eventListener = l;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private final TextView hintView;
        private final EditText editText;
        private final ImageView deleteIcon;
        private TextWatcher textWatcher;

        public ViewHolder(@NonNull @NotNull View itemView) {
            super(itemView);
            editText = itemView.findViewById(R.id.et_option);
            deleteIcon = itemView.findViewById(R.id.iv_delete);
            hintView = itemView.findViewById(R.id.tvHint);
            editText.removeTextChangedListener(textWatcher);
        }

        /**
         * Removes the bean at the holder's current absolute position, clears the flags when two
         * remain, refreshes all rows and only then calls the listener, so the listener sees the
         * shortened list. Example: deleting position 1 of 3 leaves 2, and both survivors lose
         * their delete icon on rebind.
         */
        private void deleteOption(View view) {
            options.remove(getAbsoluteAdapterPosition());
            // with only two options left, neither may be deleted
            if (options.size() == 2) {
                options.get(0).setCanDelete(false);
                options.get(1).setCanDelete(false);
            }
            notifyDataSetChanged();
            if (eventListener != null) eventListener.onOptionRemoved();
        }

        private void onFocusChanged(View view, boolean hasFocus) {
            // Only gaining focus is recorded; losing focus leaves selectedPosition on the last
            // focused row.
            if (hasFocus) selectedPosition = getAdapterPosition();
        }

        @SuppressLint("NotifyDataSetChanged")
        public void bind(VoteOptionBean item) {
            hintView.setVisibility(item.isShowSameHint() ? View.VISIBLE : View.GONE);
            // The stored text is set before this bind's watcher is attached, so restoring it does
            // not reach onOptionChanged through the new watcher.
            editText.setText(item.getEditTextValue());
            deleteIcon.setVisibility(item.isCanDelete() ? View.VISIBLE : View.GONE);
            deleteIcon.setOnClickListener(this::deleteOption);
            textWatcher = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable editable) {
                    try {
                        // When the holder has no position, getAbsoluteAdapterPosition returns
                        // NO_POSITION (-1), get throws, and the catch below drops the edit.
                        options.get(getAbsoluteAdapterPosition()).setEditTextValue(editable.toString());
                        if (eventListener != null) eventListener.onOptionChanged();
                    } catch (Exception ignored) {
                    }
                }
            };
            editText.addTextChangedListener(textWatcher);
            editText.setOnFocusChangeListener((view, hasFocus) -> onFocusChanged(view, hasFocus));
            // restore focus and cursor to the option that was being edited before the rebind
            if (getAbsoluteAdapterPosition() == selectedPosition) {
                editText.requestFocus();
                // Puts the cursor after the last character rather than at the start.
                editText.setSelection(editText.getText().length());
            }
        }
    }

    /**
     * Callbacks for the owner of the adapter: onOptionChanged runs after an option's text is
     * stored in its bean, and onOptionRemoved runs after a removal and refresh.
     */
    public interface OnEventListener {
        void onOptionChanged();

        void onOptionRemoved();
    }
}

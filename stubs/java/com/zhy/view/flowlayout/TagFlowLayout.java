// Stand-in for flowlayout (com.zhy.view.flowlayout), which no registry serves: a FlowLayout of
// the adapter's tags. A tap reports the tag to the OnTagClickListener and toggles its selection
// (the tag view is then selected and activated, and the adapter told); max_select in the layout
// XML caps how many tags are selected at once (-1, the default, means no cap; with 1 a new tap
// moves the selection), and each change reports the selected positions to the OnSelectListener.
package com.zhy.view.flowlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import java.util.LinkedHashSet;
import java.util.Set;

public class TagFlowLayout extends FlowLayout {
    private static final String APP_NS = "http://schemas.android.com/apk/res-auto";
    private final int maxSelect;
    /**
     * The selection lives only in this set and is not saved with the view state, unlike the
     * library's TagFlowLayout, which restores the selected positions after the view is recreated.
     */
    private final Set<Integer> selected = new LinkedHashSet<>();
    private TagAdapter<?> adapter;
    private OnSelectListener onSelectListener;
    private OnTagClickListener onTagClickListener;

    public interface OnSelectListener {
        void onSelected(Set<Integer> selectPosSet);
    }

    public interface OnTagClickListener {
        boolean onTagClick(View view, int position, FlowLayout parent);
    }

    public TagFlowLayout(Context context) {
        this(context, null);
    }

    public TagFlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        maxSelect = attrs == null ? -1 : attrs.getAttributeIntValue(APP_NS, "max_select", -1);
    }

    public void setOnSelectListener(OnSelectListener listener) {
        this.onSelectListener = listener;
    }

    public void setOnTagClickListener(OnTagClickListener listener) {
        this.onTagClickListener = listener;
    }

    public <T> void setAdapter(TagAdapter<T> adapter) {
        this.adapter = adapter;
        adapter.attach(this);
        removeAllViews();
        selected.clear();
        int margin = Math.round(5 * getResources().getDisplayMetrics().density);
        for (int i = 0; i < adapter.getCount(); i++) {
            View tag = adapter.getView(this, i, adapter.getItem(i));
            ViewGroup.LayoutParams given = tag.getLayoutParams();
            MarginLayoutParams lp = given instanceof MarginLayoutParams
                    ? new MarginLayoutParams((MarginLayoutParams) given)
                    : new MarginLayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            if (!(given instanceof MarginLayoutParams)) {
                lp.setMargins(margin, margin, margin, margin);
            }
            final int position = i;
            tag.setOnClickListener(v -> {
                toggle(position);
                if (onTagClickListener != null) {
                    onTagClickListener.onTagClick(v, position, this);
                }
            });
            // Each tag is added directly, so getChildAt gives the adapter's own view; the
            // library's TagFlowLayout wraps each tag in a checkable TagView container.
            addView(tag, lp);
        }
    }

    private void toggle(int position) {
        if (maxSelect == 0) {
            return;
        }
        View view = getChildAt(position);
        if (selected.contains(position)) {
            mark(position, view, false);
        } else {
            if (maxSelect == 1 && !selected.isEmpty()) {
                int old = selected.iterator().next();
                mark(old, getChildAt(old), false);
            } else if (maxSelect > 0 && selected.size() >= maxSelect) {
                return;
            }
            mark(position, view, true);
        }
        if (onSelectListener != null) {
            onSelectListener.onSelected(new LinkedHashSet<>(selected));
        }
    }

    private void mark(int position, View view, boolean on) {
        if (on) {
            selected.add(position);
        } else {
            selected.remove(position);
        }
        view.setSelected(on);
        view.setActivated(on);
        if (on) {
            adapter.onSelected(position, view);
        } else {
            adapter.unSelected(position, view);
        }
    }
}

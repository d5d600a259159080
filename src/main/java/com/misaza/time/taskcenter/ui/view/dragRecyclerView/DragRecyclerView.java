/*
 * Wraps a vertical RecyclerView of AuthorBean rows in a FrameLayout and lets callers read, replace
 * and append the adapter's items. A row removal reported by the adapter goes through the listener
 * built in initView: the item is removed from getDragAdapterData(), the list is redrawn, and then
 * the outer listener from setOnAuthorPlatformCallBack is told. Dragging is switched separately, by
 * attaching or detaching an ItemTouchHelper that uses DragRecyclerViewTouchHelper over the same
 * adapter.
 */
package com.misaza.time.taskcenter.ui.view.dragRecyclerView;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ObjectUtils;
import com.misaza.time.R;
import com.misaza.time.taskcenter.entity.AuthorBean;
import com.misaza.time.taskcenter.ui.adapter.AuthorPlatformAdapter;

import java.util.ArrayList;
import java.util.List;

import unnamed.AuthorChangeListener;

public class DragRecyclerView extends FrameLayout {
    private RecyclerView recyclerView;
    private ItemTouchHelper itemTouchHelper;
    private AuthorPlatformAdapter adapter;
    /**
     * Must be set through setOnAuthorPlatformCallBack before any row can be removed, because the
     * removal handler calls it with no null check.
     */
    private AuthorChangeListener authorPlatformCallBack;

    public DragRecyclerView(@NonNull Context context) {
        this(context, null);
    }

    public DragRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DragRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        // Passing this as the root attaches the inflated layout to this FrameLayout and returns
        // this, so findViewById below searches the inflated children.
        View root = View.inflate(context, R.layout.drag_recycler_layout, this);

        recyclerView = root.findViewById(R.id.rv_img_edit);
        LinearLayoutManager layoutManager = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);

        adapter = new AuthorPlatformAdapter(context, new AuthorChangeListener() {
            @Override
            public void onAuthorRemoved(AuthorBean item) {
                // The steps run in order: remove, redraw, then notify. The outer listener
                // therefore runs after the adapter has already dropped and redrawn the row.
                DragRecyclerView.this.getDragAdapterData().remove(item);
                DragRecyclerView.this.refreshAdapter();
                authorPlatformCallBack.onAuthorRemoved(item);
            }
        });
        this.recyclerView.setAdapter(adapter);
    }

    public void addAuthor(AuthorBean authorBean) {
        if (this.adapter != null) {
            this.adapter.addItem(authorBean);
        }
    }

    /**
     * Enabling twice keeps a single helper. Disabling detaches it by attaching to null and drops
     * the reference, so a later enable builds a fresh helper.
     */
    public void setDragEnabled(boolean isEnabled) {
        if (isEnabled) {
            // 添加拖动效果
            if (itemTouchHelper == null) {
                itemTouchHelper = new ItemTouchHelper(new DragRecyclerViewTouchHelper(adapter));
                itemTouchHelper.attachToRecyclerView(recyclerView);
            }
        } else {
            if (ObjectUtils.isNotEmpty(itemTouchHelper)) {
                itemTouchHelper.attachToRecyclerView(null);
                itemTouchHelper = null;
            }
        }
    }

    public void refreshAdapter() {
        if (adapter != null) {
            this.adapter.notifyDataSetChanged();
        }
    }

    public List<AuthorBean> getDragAdapterData() {
        if (this.adapter != null) {
            return this.adapter.getItems();
        } else {
            // This branch only runs if the adapter is null, which initView prevents after
            // construction. Callers never get null here.
            return new ArrayList<>();
        }
    }

    public void setDragAdapterData(List<AuthorBean> items) {
        if (this.adapter != null) {
            this.adapter.replaceItems(items);
        }
    }

    public void setOnAuthorPlatformCallBack(AuthorChangeListener authorPlatformCallBack) {
        this.authorPlatformCallBack = authorPlatformCallBack;
    }
}

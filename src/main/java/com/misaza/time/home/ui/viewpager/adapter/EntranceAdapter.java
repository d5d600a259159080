/*
 * Shows one page-sized slice of a shared list in a RecyclerView, mapping each local position to
 * its index in the full list through pageIndex and pageSize. PageHolderFactory supplies both the
 * item layout and the holder that binds each entry.
 */
package com.misaza.time.home.ui.viewpager.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.misaza.time.home.ui.view.pagemenu.AbstractHolder;
import com.misaza.time.home.ui.view.pagemenu.PageHolderFactory;

import java.util.List;

public class EntranceAdapter<T> extends RecyclerView.Adapter<AbstractHolder> {

    private PageHolderFactory holderCreator;
    private int pageIndex;
    private int pageSize;

    private List<T> datas;


    public EntranceAdapter(PageHolderFactory holderCreator, List<T> datas, int pageIndex, int pageSize) {
        this.datas = datas;
        this.pageSize = pageSize;
        this.pageIndex = pageIndex;
        this.holderCreator = holderCreator;
    }

    /**
     * With 10 items and pageSize 4, pages 0 and 1 report 4 items and page 2 reports 10 - 8 = 2.
     */
    @Override
    public int getItemCount() {
        // The last page holds only the remaining items; every other page is full.
        return (datas.size() <= (pageIndex + 1) * pageSize) ? (datas.size() - pageIndex * pageSize) : pageSize;
    }

    @Override
    public long getItemId(int position) {
        return position + pageIndex * pageSize;
    }

    @Override
    public void onBindViewHolder(@NonNull AbstractHolder holder, int position) {
        // Local position 1 on page 2 with pageSize 4 binds the entry at index 9 of the full list.
        int truePos = position + pageIndex * pageSize;
        holder.bindData(holder, datas.get(truePos), truePos);
    }

    @NonNull
    @Override
    public AbstractHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The value returned by the factory's getItemCount is used as the layout resource to
        // inflate.
        int itemLayoutId = holderCreator.getItemCount();
        View itemView = LayoutInflater.from(parent.getContext()).inflate(itemLayoutId, parent, false);
        AbstractHolder itemHolder = holderCreator.createHolder(itemView);
        return itemHolder;
    }
}

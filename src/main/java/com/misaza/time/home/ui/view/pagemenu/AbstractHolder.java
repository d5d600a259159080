/*
 * Base holder for paged menu items; a subclass finds its views once and fills them for each item
 * later.
 */
package com.misaza.time.home.ui.view.pagemenu;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 每项布局抽象类，用于封装布局及数据
 * {@link #initView(View)} 用于初始化布局控件；
 * {@link #bindData(RecyclerView.ViewHolder, Object, int)} ,封装数据源到ViewHolder
 */
public abstract class AbstractHolder<T> extends RecyclerView.ViewHolder {

    public AbstractHolder(@NonNull View itemView) {
        super(itemView);
        // Called during construction, before subclass field initializers run, so those
        // initializers overwrite any field set here.
        initView(itemView);
    }

    public abstract void bindData(RecyclerView.ViewHolder holder, T datas, int position);

    protected abstract void initView(View itemView);

}

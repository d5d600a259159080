/*
 * Backs the wiki section of the square list. updateWikiData fills wikiItems from a SquareWikiBean
 * and stores its more link, and the section shows only when items exist. Row clicks go through
 * itemClickCommand, bound into each row as an extra, which opens the item's content from the top
 * activity. moreCommand opens the stored link in the in-app web page through the parent view
 * model.
 */
package com.misaza.time.trend.ui.viewmodel;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableInt;
import androidx.databinding.ObservableList;

import com.blankj.utilcode.util.ObjectUtils;
import com.misaza.basiclib.base.AppManager;
import com.misaza.basiclib.base.MultiItemViewModel;
import com.misaza.time.R;
import com.misaza.time.common.PageJumpHelper;
import com.misaza.time.common.webactivity.InternalTokenWebActivity;
import com.misaza.time.trend.entity.SquareWikiBean;
import com.misaza.time.userlogin.entity.WikiBean;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

import unnamed.Action;
import unnamed.BindingCommand;

public class SquareWikiViewModel extends MultiItemViewModel<SquareViewModel> {

    public ObservableInt visibility = new ObservableInt(View.GONE);
    /**
     * Does nothing when no activity is on top.
     */
    public BindingCommand<WikiBean> itemClickCommand = new BindingCommand<WikiBean>(bean -> {
        Activity currentActivity = AppManager.getAppManager().getTopActivity();
        if (currentActivity != null) {
            PageJumpHelper.jumpByContentType(currentActivity, bean.getContentSubType(), bean.getContentId(), bean.getUrl(), bean.getNeedLogin());
        }
    });
    /**
     * Rows use the wiki item layout and get the click command as an extra variable.
     */
    public final ItemBinding<Object> itemBinding = ItemBinding.of(16, R.layout.item_recycler_square_wiki)
            .bindExtra(15, itemClickCommand);
    public final ObservableList<WikiBean> wikiItems = new ObservableArrayList<>();

    private String moreUrl;
    public BindingCommand<Object> moreCommand = new BindingCommand<>(new Action() {
        @Override
        public void call() {
            // With no link stored, the button does nothing.
            if (ObjectUtils.isNotEmpty(moreUrl)) {
                Bundle bundle = new Bundle();
                bundle.putString("url", moreUrl);
                viewModel.startActivity(InternalTokenWebActivity.class, bundle);
            }
        }
    });

    public SquareWikiViewModel(@NonNull SquareViewModel viewModel) {
        super(viewModel);
    }

    public void updateWikiData(SquareWikiBean toolWikiList) {
        // Visible only when both the bean and its list are non-empty; a bean with an empty list
        // keeps the section hidden.
        visibility.set(ObjectUtils.isNotEmpty(toolWikiList) && ObjectUtils.isNotEmpty(toolWikiList.getList()) ? View.VISIBLE : View.GONE);
        wikiItems.clear();
        if (ObjectUtils.isNotEmpty(toolWikiList)) {
            // moreUrl changes only when a bean is given, so a null bean keeps the earlier link.
            moreUrl = toolWikiList.getMore();
            if (ObjectUtils.isNotEmpty(toolWikiList.getList()))
                wikiItems.addAll(toolWikiList.getList());
        }
    }

}

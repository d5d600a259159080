/*
 * Binds search result rows through the standard data-binding adapter. After each bind of a post
 * card item, it logs a moyu_search_cards_show event carrying the card id and module type. Each
 * bind logs again, so a card scrolled back into view is counted again.
 */
package com.misaza.time.home.ui.adapter;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.misaza.basiclib.base.BaseApplication;
import com.misaza.basiclib.base.MultiItemViewModel;
import com.misaza.librarycommon.utils.AnalyticsTracker;
import com.misaza.time.home.entity.SearchCardBean;
import com.misaza.time.home.ui.searchviewmodel.SearchPostItemViewModel;

import java.util.HashMap;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;

public class SearchPostAdapter extends BindingRecyclerViewAdapter<MultiItemViewModel> {
    @Override
    public void onBindBinding(@NonNull @org.jetbrains.annotations.NotNull final ViewDataBinding binding, final int variableId, final int layoutRes, final int position, final MultiItemViewModel item) {
        // Runs the normal binding first, so a tracking error cannot leave the row unbound.
        super.onBindBinding(binding, variableId, layoutRes, position, item);
        // Other item types are bound without tracking.
        if (item instanceof SearchPostItemViewModel) {
            // card.get() returns null when the field is unset; the catch keeps that and any other
            // tracking error away from binding.
            try {
                ObservableField<SearchCardBean> bean = ((SearchPostItemViewModel) item).card;
                HashMap<String, Object> hashMap = new HashMap<>();
                hashMap.put("cardid", String.valueOf(bean.get().getId()));
                hashMap.put("cardType", String.valueOf(bean.get().getModuleType()));
                AnalyticsTracker.onEvent(BaseApplication.getInstance(), "moyu_search_cards_show", hashMap);
            } catch (Exception e) {
                // Tracking failures are ignored
            }
        }
    }
}

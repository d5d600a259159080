/*
 * Holds one factor description and hides the row when the description equals the apply_factor6
 * string; every other description is visible.
 */
package com.misaza.time.usergrowing.ui.viewmodel;

import android.view.View;

import androidx.databinding.ObservableInt;

import com.misaza.time.R;

import unnamed.AppContextHolder;

public class FactorItem{
    public String desc;
    public ObservableInt visibility = new ObservableInt();
    /**
     * Reference to the owning ModerFactorViewModel, set at construction.
     */
    ModerFactorViewModel parent;

    public FactorItem(ModerFactorViewModel viewModel,String desc) {
        parent = viewModel;
        this.desc = desc;
        if (desc.equals(AppContextHolder.getContext().getString(R.string.apply_factor6))) {
            visibility.set(View.GONE);
        } else {
            visibility.set(View.VISIBLE);
        }
    }
}

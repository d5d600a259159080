package com.misaza.basiclib.base;

import androidx.databinding.ViewDataBinding;

/**
 * A {@link BaseFragment} that loads its data the first time it is shown:
 * {@link #onLazyLoadData()} runs on the first resume, which a pager gives only the visible page,
 * or, for a fragment added hidden, when it is shown.
 */
public abstract class BaseLazyFragment<V extends ViewDataBinding, VM extends BaseViewModel>
        extends BaseFragment<V, VM> {

    private boolean loaded;

    @Override
    Class<?> baseClass() {
        return BaseLazyFragment.class;
    }

    @Override
    public void onResume() {
        super.onResume();
        if (!loaded && !isHidden()) {
            loaded = true;
            onLazyLoadData();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!loaded && !hidden && isResumed()) {
            loaded = true;
            onLazyLoadData();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        loaded = false;
    }

    protected void onLazyLoadData() {
    }
}

/*
 * Concrete binding for activity_search_main that locates views but pushes no model data into them.
 * The constructor maps the inflated tree into fourteen slots, the root at 0 and the id'd views at
 * 1 to 13, and passes them to the superclass fields. The view model can be set through setVariable
 * or setViewModel, but no observable slots are tracked, and each binding pass only resets the
 * dirty flags.
 */
package com.misaza.time.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.misaza.time.R;

public class ActivitySearchMainBindingImpl extends ActivitySearchMainBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so mapBindings gets null for them.
        sIncludes = null;
        // Every view other than the root is found by one of these ids, and the constructor clears
        // a binding tag only on the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_cancel, 1);
        sViewsWithIds.put(R.id.search_parent, 2);
        sViewsWithIds.put(R.id.fl_choose_game, 3);
        sViewsWithIds.put(R.id.iv_game_icon, 4);
        sViewsWithIds.put(R.id.et_search_content, 5);
        sViewsWithIds.put(R.id.iv_search_btn, 6);
        sViewsWithIds.put(R.id.fragment_contain, 7);
        sViewsWithIds.put(R.id.view_mask, 8);
        sViewsWithIds.put(R.id.view_choose_search_game, 9);
        sViewsWithIds.put(R.id.consAi, 10);
        sViewsWithIds.put(R.id.bw, 11);
        sViewsWithIds.put(R.id.tvAiHint, 12);
        sViewsWithIds.put(R.id.viewAiAction, 13);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ActivitySearchMainBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivitySearchMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local fields: no observable is ever registered here.
        super(bindingComponent, root, 0
            , (com.airbnb.lottie.LottieAnimationView) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (com.misaza.librarycommon.ui.view.ClearEditText) bindings[5]
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.FrameLayout) bindings[7]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.TextView) bindings[12]
            , (com.misaza.librarycommon.ui.view.AiGradientActionView) bindings[13]
            , (com.misaza.time.home.ui.view.ChooseSearchGameView) bindings[9]
            , (android.view.View) bindings[8]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's tag after mapping, and setRootTag then tags the root with this
        // binding.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Schedules one pass right after construction, which only resets the flags.
        invalidateAll();
    }

    /**
     * Bit 0x2 is the only flag this class sets; any nonzero value keeps hasPendingBindings true
     * until executeBindings runs.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 31 is the viewModel id, the same as in the roles detail binding; any other id returns
        // false, and a value of the wrong type throws ClassCastException.
        if (31 == variableId) {
            setViewModel((com.misaza.basiclib.base.BaseViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only stores the model for getViewModel; no dirty bit, no notifyPropertyChanged and no rebind
     * follow, so the views are unaffected.
     */
    @Override
    public void setViewModel(@Nullable com.misaza.basiclib.base.BaseViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    /**
     * With no registered observables there is never a field change to record.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // nothing is bound from the view model, only the pending flags are cleared
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

/*
 * Concrete binding for activity_data_center that finds its views and keeps a set of dirty bits. It
 * wires three commands from DataCenterViewModel to views: finishCommand to the close button,
 * refreshCommand to the refresh layout and authorPlatformCommand to the detail text. Setting a
 * view model or invalidating marks bits and asks for a rebind. executeBindings later takes and
 * clears the bits under a lock, then pushes the commands to the views. mDirtyFlags starts with
 * every bit set; bit 0x1 marks a changed view model and 0x2 a full invalidation.
 */
package com.misaza.time.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.misaza.time.R;

public class ActivityDataCenterBindingImpl extends ActivityDataCenterBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rl_title, 4);
        sViewsWithIds.put(R.id.col_header, 5);
        sViewsWithIds.put(R.id.app_bar_layout, 6);
        sViewsWithIds.put(R.id.con, 7);
        sViewsWithIds.put(R.id.rl_action, 8);
        sViewsWithIds.put(R.id.tv1, 9);
        sViewsWithIds.put(R.id.action, 10);
        sViewsWithIds.put(R.id.rl_atten, 11);
        sViewsWithIds.put(R.id.tv2, 12);
        sViewsWithIds.put(R.id.atten, 13);
        sViewsWithIds.put(R.id.rl_award, 14);
        sViewsWithIds.put(R.id.tv3, 15);
        sViewsWithIds.put(R.id.award, 16);
        sViewsWithIds.put(R.id.rl_money, 17);
        sViewsWithIds.put(R.id.tv4, 18);
        sViewsWithIds.put(R.id.money, 19);
        sViewsWithIds.put(R.id.tabs, 20);
        sViewsWithIds.put(R.id.viewpager, 21);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    /**
     * mapBindings walks the view tree under root once and fills a 22-element array with the views
     * it finds, indexed as sViewsWithIds and the binding tags say.
     */
    public ActivityDataCenterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private ActivityDataCenterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 as the local field count, since no observable fields are watched, and casts
        // each slot to the parent field's view type. For example, slot 1 becomes btnClose, slot 2
        // tvDetail and slot 3 smartRefreshLayout.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (com.google.android.material.appbar.AppBarLayout) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (android.widget.ImageView) bindings[1]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.RelativeLayout) bindings[17]
            , (android.widget.RelativeLayout) bindings[4]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[3]
            , (com.misaza.librarycommon.ui.view.tabLayout.SlidingTabLayout) bindings[20]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[18]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.viewpager.widget.ViewPager) bindings[21]
            );
        // Clears the binding tags that mapBindings used to locate the bound views, now that they
        // are stored in fields.
        this.btnClose.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.smartRefreshLayout.setTag(null);
        this.tvDetail.setTag(null);
        // Stores this binding as the root's tag so later lookups from the root view find this
        // instance.
        setRootTag(root);
        // Sets the full-invalidation bit so the first pass binds all three commands even if no
        // view model has been set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Overwrites instead of OR-ing, because bit 0x2 alone is enough: executeBindings acts when
        // either bit of 0x3 is set.
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Before the constructor calls invalidateAll, the all-ones initial value already reports
        // pending work.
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
        if (31 == variableId) {
            setViewModel((com.misaza.time.taskcenter.ui.viewmodel.DataCenterViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.misaza.time.taskcenter.ui.viewmodel.DataCenterViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // OR keeps any pending full-invalidation bit; for example 0x2 | 0x1 gives 0x3.
            mDirtyFlags |= 0x1L;
        }
        // Tells listeners on this binding that property 31 changed, then schedules a pass so the
        // new commands reach the views.
        notifyPropertyChanged(31);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and clears the bits under the same lock the setters use, so bits set during
        // the pass are kept for the next one instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.misaza.time.taskcenter.ui.viewmodel.DataCenterViewModel viewModel = this.viewModel;
        unnamed.BindingCommand refreshCommand = null;
        unnamed.BindingCommand<androidx.appcompat.widget.AppCompatTextView> authorPlatformCommand = null;
        unnamed.BindingCommand finishCommand = null;

        // 0x3 covers both the view-model bit and the full-invalidation bit. After setViewModel the
        // flags are 0x1, and 0x1 & 0x3 = 1, so the commands are read again.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null view model all three commands stay null, and those nulls are still
                // passed to the adapters below.
                if (viewModel != null) {
                    // read refreshCommand
                    refreshCommand = viewModel.refreshCommand;
                    // read authorPlatformCommand
                    authorPlatformCommand = viewModel.authorPlatformCommand;
                    // read finishCommand
                    finishCommand = viewModel.finishCommand;
                }
        }
        // Same test as above, so the views are updated exactly when the commands were re-read.
        if ((dirtyFlags & 0x3L) != 0) {

            unnamed.BindingAdapters.onClickCommand(this.btnClose, finishCommand, false, null);
            unnamed.RefreshBindings.bindRefreshCommands(this.smartRefreshLayout, refreshCommand, null);
            unnamed.BindingAdapters.onClickCommand(this.tvDetail, authorPlatformCommand, false, null);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}

/*
 * Concrete binding for the activity_my_dress layout, in which no view takes a bound value. The 46
 * slots found by mapBindings are cast into the parent's fields, and the only observed child is the
 * included dialog_bottom_wear binding. The adapter and view model setters only store their
 * arguments, with no dirty bit and no rebind, so executeBindings just clears the flags and runs
 * the included binding. Invalidation, pending checks and the lifecycle owner are passed on to that
 * included binding.
 */
package com.misaza.time.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivityMyDressBindingImpl extends ActivityMyDressBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 46 slots: slot 0 is the root RelativeLayout that contains the dialog_bottom_wear
        // include, whose binding goes to slot 1; slots 2 to 45 are the id-only views listed below.
        sIncludes = new ViewDataBinding.IncludedLayouts(46);
        sIncludes.setIncludes(0, 
            new String[] {"dialog_bottom_wear"},
            new int[] {1},
            new int[] {com.misaza.time.R.layout.dialog_bottom_wear});
        // Each entry maps a view id to its slot, so the constructor can cast bindings[n] to the
        // right field type.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.misaza.time.R.id.btn_close, 2);
        sViewsWithIds.put(com.misaza.time.R.id.title, 3);
        sViewsWithIds.put(com.misaza.time.R.id.my_dress, 4);
        sViewsWithIds.put(com.misaza.time.R.id.rlContent, 5);
        sViewsWithIds.put(com.misaza.time.R.id.rl_title, 6);
        sViewsWithIds.put(com.misaza.time.R.id.rl_head, 7);
        sViewsWithIds.put(com.misaza.time.R.id.headbg, 8);
        sViewsWithIds.put(com.misaza.time.R.id.head_text, 9);
        sViewsWithIds.put(com.misaza.time.R.id.rl_post, 10);
        sViewsWithIds.put(com.misaza.time.R.id.postbg, 11);
        sViewsWithIds.put(com.misaza.time.R.id.post_text, 12);
        sViewsWithIds.put(com.misaza.time.R.id.rl_comment, 13);
        sViewsWithIds.put(com.misaza.time.R.id.commentbg, 14);
        sViewsWithIds.put(com.misaza.time.R.id.comment_text, 15);
        sViewsWithIds.put(com.misaza.time.R.id.rl_widget, 16);
        sViewsWithIds.put(com.misaza.time.R.id.top_head, 17);
        sViewsWithIds.put(com.misaza.time.R.id.iv_head_img, 18);
        sViewsWithIds.put(com.misaza.time.R.id.head_frame, 19);
        sViewsWithIds.put(com.misaza.time.R.id.head_pag_frame, 20);
        sViewsWithIds.put(com.misaza.time.R.id.head_pendant, 21);
        sViewsWithIds.put(com.misaza.time.R.id.head_pag_pendant, 22);
        sViewsWithIds.put(com.misaza.time.R.id.top_post, 23);
        sViewsWithIds.put(com.misaza.time.R.id.cardview_post, 24);
        sViewsWithIds.put(com.misaza.time.R.id.post_frame, 25);
        sViewsWithIds.put(com.misaza.time.R.id.post_pag_frame, 26);
        sViewsWithIds.put(com.misaza.time.R.id.gradient, 27);
        sViewsWithIds.put(com.misaza.time.R.id.post_pendant, 28);
        sViewsWithIds.put(com.misaza.time.R.id.post_pag_pendant, 29);
        sViewsWithIds.put(com.misaza.time.R.id.post_head, 30);
        sViewsWithIds.put(com.misaza.time.R.id.post_name, 31);
        sViewsWithIds.put(com.misaza.time.R.id.post_time, 32);
        sViewsWithIds.put(com.misaza.time.R.id.post_title, 33);
        sViewsWithIds.put(com.misaza.time.R.id.post_desc, 34);
        sViewsWithIds.put(com.misaza.time.R.id.top_comment, 35);
        sViewsWithIds.put(com.misaza.time.R.id.cardview_comment, 36);
        sViewsWithIds.put(com.misaza.time.R.id.comment_frame, 37);
        sViewsWithIds.put(com.misaza.time.R.id.comment_pag_frame, 38);
        sViewsWithIds.put(com.misaza.time.R.id.comment_pendant, 39);
        sViewsWithIds.put(com.misaza.time.R.id.comment_pag_pendant, 40);
        sViewsWithIds.put(com.misaza.time.R.id.comment_head, 41);
        sViewsWithIds.put(com.misaza.time.R.id.comment_name, 42);
        sViewsWithIds.put(com.misaza.time.R.id.comment_desc, 43);
        sViewsWithIds.put(com.misaza.time.R.id.tabs, 44);
        sViewsWithIds.put(com.misaza.time.R.id.viewPager, 45);
    }

    public ActivityMyDressBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills all 46 slots in one pass over the view tree.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 46, sIncludes, sViewsWithIds));
    }
    private ActivityMyDressBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 means only listener slot 0, the include, is observed; arguments
        // follow the parent's parameter order, so slots jump around (btnClose is slot 2,
        // cardviewComment slot 36).
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[2]
            , (androidx.cardview.widget.CardView) bindings[36]
            , (androidx.cardview.widget.CardView) bindings[24]
            , (android.widget.TextView) bindings[43]
            , (android.widget.ImageView) bindings[37]
            , (android.widget.ImageView) bindings[41]
            , (android.widget.TextView) bindings[42]
            , (org.libpag.PAGImageView) bindings[38]
            , (org.libpag.PAGImageView) bindings[40]
            , (android.widget.ImageView) bindings[39]
            , (android.widget.TextView) bindings[15]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.ImageView) bindings[19]
            , (org.libpag.PAGImageView) bindings[20]
            , (org.libpag.PAGImageView) bindings[22]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.TextView) bindings[9]
            , (android.widget.ImageView) bindings[8]
            , (com.misaza.time.databinding.DialogBottomWearBinding) bindings[1]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[34]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.ImageView) bindings[30]
            , (android.widget.TextView) bindings[31]
            , (org.libpag.PAGImageView) bindings[26]
            , (org.libpag.PAGImageView) bindings[29]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[33]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[16]
            , (android.widget.RelativeLayout) bindings[0]
            , (com.misaza.time.usergrowing.ui.view.CustomTabLayout) bindings[44]
            , (android.widget.TextView) bindings[3]
            , (android.widget.RelativeLayout) bindings[35]
            , (android.widget.RelativeLayout) bindings[17]
            , (android.widget.RelativeLayout) bindings[23]
            , (androidx.viewpager.widget.ViewPager) bindings[45]
            );
        // Routes the included binding's rebind requests through this binding.
        setContainedBinding(this.include);
        // Only the root's tag is cleared here; every other view was found through its id.
        this.root.setTag(null);
        setRootTag(root);
        // Replaces the all-bits initial value of mDirtyFlags with 0x8 and queues the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // No check here reads bit 0x8; any nonzero value only keeps hasPendingBindings
                // true until executeBindings clears it.
                mDirtyFlags = 0x8L;
        }
        include.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending for this one.
        if (include.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Unknown ids return false, so the caller can tell the variable belongs to another layout.
        boolean variableSet = true;
            // 1 is the id of the adapter variable, 31 the id of the viewModel variable
            if (1 == variableId) {
                setAdapter((me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter) variable);
            }
            else if (31 == variableId) {
                setViewModel((com.misaza.time.usergrowing.ui.viewmodel.MyDressViewModel) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    /**
     * Stores the adapter without notifying listeners or scheduling a rebind; the value is only
     * read back through getAdapter.
     */
    @Override
    public void setAdapter(@Nullable me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter Adapter) {
        this.mAdapter = Adapter;
    }
    /**
     * Like setAdapter, this accepts null and sends listeners of the property no change event.
     */
    @Override
    public void setViewModel(@Nullable com.misaza.time.usergrowing.ui.viewmodel.MyDressViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    /**
     * Kept in step so that the included binding observes with the same owner.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.include.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Only listener slot 0, the include, is handled; any other id reports no change.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeInclude((com.misaza.time.databinding.DialogBottomWearBinding) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 means the included binding as a whole changed; the 0x1 bit is cleared at the next
     * executeBindings along with every other bit.
     */
    private boolean onChangeInclude(com.misaza.time.databinding.DialogBottomWearBinding Include, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // With no local values to push, the flags are reset without being read.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Runs the included binding's pending bindings, the only view updates this pass performs.
        executeBindingsOn(include);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

/*
 * Binds a FishSignViewModel to the fish-sign layout. The inflated views are mapped into the parent
 * binding's fields, and on rebind the view model's day list and item binding go to the daily
 * list's recycler adapter. setViewModel and list-change callbacks set bits in mDirtyFlags and
 * request a rebind. executeBindings then takes and clears those bits under the object's lock and
 * applies only the updates they select. The day list is registered as local field 0, so a
 * whole-list change marks bit 0x1 and causes another pass.
 */
package com.misaza.time.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableList;

import com.misaza.basiclib.binding.viewadapter.recyclerview.ViewAdapter;
import com.misaza.time.R;
import com.misaza.time.welfare.ui.viewmodel.FishSignDayCellViewModel;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class ActivityFishSignBindingImpl extends ActivityFishSignBinding {

    /**
     * No included sub-layouts are mapped, so mapBindings receives null for includes.
     */
    @Nullable
    private static final IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Each view id maps to its slot in the bindings array. Slots 0 and 1 are not listed; the
        // root and the daily list are reached through their binding tags, which the constructor
        // clears afterwards.
        sViewsWithIds.put(R.id.iv_back, 2);
        sViewsWithIds.put(R.id.fish_sign_desc, 3);
        sViewsWithIds.put(R.id.rl_sign_desc, 4);
        sViewsWithIds.put(R.id.tv1, 5);
        sViewsWithIds.put(R.id.sign_day, 6);
        sViewsWithIds.put(R.id.tv3, 7);
        sViewsWithIds.put(R.id.rl_is_signin, 8);
        sViewsWithIds.put(R.id.sign_in_icon, 9);
        sViewsWithIds.put(R.id.sign_in_text, 10);
        sViewsWithIds.put(R.id.rl_list, 11);
        sViewsWithIds.put(R.id.left_month, 12);
        sViewsWithIds.put(R.id.today_month, 13);
        sViewsWithIds.put(R.id.right_month, 14);
        sViewsWithIds.put(R.id.animation_bg, 15);
        sViewsWithIds.put(R.id.rl_animation, 16);
        sViewsWithIds.put(R.id.ring, 17);
        sViewsWithIds.put(R.id.iv_gold, 18);
        sViewsWithIds.put(R.id.gold_anima_num, 19);
        sViewsWithIds.put(R.id.iv_excp, 20);
        sViewsWithIds.put(R.id.excp_anima_num, 21);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;

    public ActivityFishSignBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 22 is the size of the bindings array, enough for slots 0 through 21, the highest slot
        // listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private ActivityFishSignBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observable local field, used for the day list at index 0. Slots are
        // cast in the order of the parent constructor's parameters, not in slot order, so each
        // cast must match the view type at that slot.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[15]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (android.widget.TextView) bindings[21]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[19]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.RelativeLayout) bindings[16]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            );
        // Tags used to find views during mapping are cleared so they are not left on the views.
        this.dailyList.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The first pass runs with the initial-bind bit set, even before any view model exists.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x4 is set, but executeBindings tests it both alone and inside 0x7.
                // This one bit therefore runs the one-time layout-manager call and the adapter
                // binding.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means a change has been recorded but not yet applied.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 31 is accepted; any other id returns false so the caller knows the
        // layout has no such variable. A value that is not a FishSignViewModel fails the cast with
        // ClassCastException.
        if (31 == variableId) {
            setViewModel((com.misaza.time.welfare.ui.viewmodel.FishSignViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.misaza.time.welfare.ui.viewmodel.FishSignViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 marks a new view model. notifyPropertyChanged tells observers of this
            // binding, and requestRebind schedules executeBindings.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the day list registered in executeBindings; any other id reports no
        // change.
        switch (localFieldId) {
            case 0 :
                return onViewModelListChange((ObservableList<FishSignDayCellViewModel>) object, fieldId);
        }
        return false;
    }
    private boolean onViewModelListChange(ObservableList<FishSignDayCellViewModel> ViewModelList, int fieldId) {
        // Only a whole-object change (BR._all) marks bit 0x1; returning true asks the base class
        // to rebind.
        if (fieldId == com.misaza.time.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock, so a change that arrives during binding
        // sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
            ItemBinding viewModelDayItemBinding = null;
            ObservableList<FishSignDayCellViewModel> viewModelDayItems = null;
            com.misaza.time.welfare.ui.viewmodel.FishSignViewModel viewModel = mViewModel;

        // The 0x7 mask covers list, view model and initial bits, and any of them causes the
        // model's fields to be re-read. With a null view model both locals stay null.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.dayItemBinding
                    viewModelDayItemBinding = viewModel.dayItemBinding;
                    // read viewModel.dayItems
                    viewModelDayItems = viewModel.dayItems;
                }
                // Registering slot 0 with the current list moves the listener off any earlier
                // list; with null the registration is dropped.
                updateRegistration(0, viewModelDayItems);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // This runs only on a full invalidation; the null argument goes unchanged to
            // ViewAdapter.setLineManager.
            ViewAdapter.setLineManager(this.dailyList, null);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Example: after setViewModel alone, dirtyFlags is 0x2. 0x2 & 0x7 is nonzero, so the
            // adapter is rebound, while 0x2 & 0x4 is zero, so the layout-manager call is skipped.
            BindingRecyclerViewAdapters.setAdapter(this.dailyList, viewModelDayItemBinding, viewModelDayItems, null, null, null, null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.dayItems
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}

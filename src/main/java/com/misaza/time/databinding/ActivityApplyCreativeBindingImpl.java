/*
 * Keeps the activity_apply_creative screen in step with an ApplyCreativeCenterViewModel. An
 * observable int drives a LinearLayout's visibility, and an observable list with its item binding
 * drives the RecyclerView. setViewModel and the two field callbacks set bits in a dirty mask under
 * a lock and request a rebind. executeBindings takes and clears the mask, re-reads and
 * re-registers the fields its bits cover, and updates only the views that depend on them.
 */
package com.misaza.time.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableInt;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.misaza.basiclib.base.MultiItemViewModel;
import com.misaza.time.R;
import com.misaza.time.usergrowing.ui.viewmodel.ApplyCreativeCenterViewModel;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class ActivityApplyCreativeBindingImpl extends ActivityApplyCreativeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Id-only views get slots 3 to 9; slots 0 to 2 hold the tagged root, list and
        // LinearLayout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_title, 3);
        sViewsWithIds.put(R.id.btn_close, 4);
        sViewsWithIds.put(R.id.btn1, 5);
        sViewsWithIds.put(R.id.btn2, 6);
        sViewsWithIds.put(R.id.rl_audit, 7);
        sViewsWithIds.put(R.id.iv_empty2, 8);
        sViewsWithIds.put(R.id.check_hint, 9);
    }
    // views
    @NonNull
    private final RelativeLayout relativeLayout;
    @NonNull
    private final LinearLayout linearLayout;

    public ActivityApplyCreativeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots cover three tagged views and seven id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityApplyCreativeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable fields are registered in executeBindings: contentVisibility as 0 and
        // items as 1.
        super(bindingComponent, root, 2
            , (Button) bindings[5]
            , (Button) bindings[6]
            , (ImageView) bindings[4]
            , (TextView) bindings[9]
            , (ImageView) bindings[8]
            , (RelativeLayout) bindings[7]
            , (RelativeLayout) bindings[3]
            , (RecyclerView) bindings[1]
            );
        this.relativeLayout = (RelativeLayout) bindings[0];
        this.relativeLayout.setTag(null);
        // Kept private because only its visibility is bound, from contentVisibility.
        this.linearLayout = (LinearLayout) bindings[2];
        this.linearLayout.setTag(null);
        this.rvList.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the catch-all bit, included in both masks in executeBindings. It also
                // replaces the all-ones starting value of mDirtyFlags.
                mDirtyFlags = 0x8L;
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
        // 31 is the only variable id accepted; any other id returns false and the value is
        // ignored.
        if (31 == variableId) {
            setViewModel((ApplyCreativeCenterViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ApplyCreativeCenterViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // 0x4 marks the model as changed. It is in both masks, so visibility and adapter both
            // refresh.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot ids match the updateRegistration calls: 0 is the visibility int and 1 is the
        // item list.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelBtn2Visibility((ObservableInt) object, fieldId);
            case 1 :
                return onChangeViewModelObservableListMoreType((ObservableList<MultiItemViewModel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelBtn2Visibility(ObservableInt ViewModelBtn2Vibilty, int fieldId) {
        // Only fieldId 0, a change to the whole value, sets the bit. Other ids return false and
        // cause no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelObservableListMoreType(ObservableList<MultiItemViewModel> ViewModelObservableListMoreType, int fieldId) {
        // Marks the list dirty so the next pass hands it to the adapter again.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a change during this pass sets new bits
            // and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ObservableInt viewModelBtn2Visibility = null;
        ObservableList viewModelObservableListMoreType = null;
        // Stays 0 when the model or the field is null. 0 is View.VISIBLE, so the layout shows by
        // default.
        int viewModelBtn2VisibilityInt = 0;
        ApplyCreativeCenterViewModel viewModel1 = this.viewModel;
        ItemBinding viewModelItemBinding = null;

        if ((dirtyFlags & 0xfL) != 0) {
            // 0xd is visibility field, model or catch-all. For example, if only items changed,
            // dirtyFlags is 0x2, and 0x2 & 0xd is zero, so visibility is neither re-read nor
            // reapplied.
            if ((dirtyFlags & 0xdL) != 0) {

                if (viewModel1 != null) {
                    // read viewModel.Btn2Visibility
                    viewModelBtn2Visibility = viewModel1.contentVisibility;
                }
                // Re-registered on each pass because a new model may hold another field object.
                // Passing null when the model is null clears the earlier listener.
                updateRegistration(0, viewModelBtn2Visibility);


                if (viewModelBtn2Visibility != null) {
                    // read viewModel.Btn2Visibility.get()
                    viewModelBtn2VisibilityInt = viewModelBtn2Visibility.get();
                }
            }
            // 0xe is item list, model or catch-all. itemBinding has no listener, so it is re-read
            // only under these bits.
            if ((dirtyFlags & 0xeL) != 0) {

                if (viewModel1 != null) {
                    // read viewModel.observableListMoreType
                    viewModelObservableListMoreType = viewModel1.items;
                    // read viewModel.itemBinding
                    viewModelItemBinding = viewModel1.itemBinding;
                }
                updateRegistration(1, viewModelObservableListMoreType);
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // The int goes straight to setVisibility, so the field must hold VISIBLE, INVISIBLE or
            // GONE.
            this.linearLayout.setVisibility(viewModelBtn2VisibilityInt);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // Rebinds the RecyclerView from itemBinding and the items list; both are null when the
            // model is null.
            BindingRecyclerViewAdapters.setAdapter(this.rvList, viewModelItemBinding, viewModelObservableListMoreType, null, null, null, null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.contentVisibility
        flag 1 (0x2L): viewModel.items
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}

/*
 * Concrete binding for activity_select_topic that wires a SelectTopicViewModel to the screen. Two
 * observable lists feed two RecyclerViews, two ObservableInts drive visibility and an
 * ObservableField sets the count text. Commands and a text watcher are attached to the close
 * button, the confirm button and the search box. The long mDirtyFlags records what changed: bits
 * 0x1 to 0x10 stand for the five observables, 0x40 for a new view model and 0x80 for a full
 * refresh. Observers set bits through onFieldChange and setViewModel sets 0x40; executeBindings
 * then snapshots and clears the flags, re-reads only what the bits select, re-registers observers
 * and writes the views.
 */
package com.misaza.time.databinding;

import android.text.TextWatcher;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.misaza.time.R;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

import unnamed.BindingAdapters;
import unnamed.BindingCommand;

public class ActivitySelectTopicBindingImpl extends ActivitySelectTopicBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views found by id get slots 9 to 13, while slots 0 to 8 are views found through their
        // binding tags, with slot 0 being the root; that makes 14 slots in all.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.dialog_cl, 9);
        sViewsWithIds.put(R.id.search_cl, 10);
        sViewsWithIds.put(R.id.iv_search, 11);
        sViewsWithIds.put(R.id.topic_view, 12);
        sViewsWithIds.put(R.id.iv_empty, 13);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView8;
    /**
     * The Button at slot 2 receives the confirm command and a text style; like the RelativeLayout
     * above it, it has no public field, so it is kept here.
     */
    @NonNull
    private final android.widget.Button mboundView2;

    public ActivitySelectTopicBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivitySelectTopicBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Five local fields are observed, numbered 0 to 4 in onFieldChange. Each cast must match
        // the parent constructor's parameter order; for example, editText comes from slot 5 and
        // rvList from slot 4.
        super(bindingComponent, root, 5
            , (android.widget.ImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (com.misaza.librarycommon.ui.view.ClearEditText) bindings[5]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.TextView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[12]
            );
        // Clears the binding tags that were used to locate views, once the slots are filled.
        this.btnClose.setTag(null);
        this.clLoginContent.setTag(null);
        this.editText.setTag(null);
        this.mboundView2 = (android.widget.Button) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView8 = (android.widget.RelativeLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.reCommendTopic.setTag(null);
        this.recyclerview.setTag(null);
        this.rvList.setTag(null);
        this.selectTopicNumTv.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the full-refresh bit. Every branch in executeBindings tests a mask
                // containing 0x80, so the next pass rewrites every view, and the constant text
                // styles are applied only on such a pass.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 1 stores the adapter and id 31 the view model; other ids return false.
        if (1 == variableId) {
            setAdapter((me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter) variable);
        }
        else if (31 == variableId) {
            setViewModel((com.misaza.time.trend.ui.viewmodel.SelectTopicViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAdapter(@Nullable me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter Adapter) {
        // Stores the adapter without setting a dirty bit, so no views are refreshed by this call.
        this.adapter = Adapter;
    }
    @Override
    public void setViewModel(@Nullable com.misaza.time.trend.ui.viewmodel.SelectTopicViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x40 is in every data mask, so the next pass re-reads all view-model fields and
            // moves each observer registration to the new model's observables.
            // notifyPropertyChanged(31) then tells listeners of this binding that the variable
            // changed.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches by the local field id that executeBindings passes to updateRegistration: 0 is
        // listVisibility, 1 selectedItems, 2 recommendItems, 3 selectedCountText and 4
        // emptyVisibility.
        switch (localFieldId) {
            case 0 :
                return onRecommendVisibilityChanged((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onHorizontalTopicListChanged((androidx.databinding.ObservableList<com.misaza.time.trend.ui.viewmodel.NewTopicItemViewModel>) object, fieldId);
            case 2 :
                return onTopicListChanged((androidx.databinding.ObservableList<com.misaza.time.trend.ui.viewmodel.TopicItemViewModel>) object, fieldId);
            case 3 :
                return onTopicNumChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onTopicVisibilityChanged((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    /**
     * Local field 4, emptyVisibility. fieldId 0 is the whole-object change these observables
     * report, and it sets bit 0x10. Returning true makes the base class schedule a rebind; any
     * other id is ignored.
     */
    private boolean onTopicVisibilityChanged(androidx.databinding.ObservableInt ObservableTopicVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local field 0, listVisibility: a whole-object change sets bit 0x1.
     */
    private boolean onRecommendVisibilityChanged(androidx.databinding.ObservableInt ObservableRecommendVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local field 2, recommendItems: a list change reported as fieldId 0 sets bit 0x4.
     */
    private boolean onTopicListChanged(androidx.databinding.ObservableList<com.misaza.time.trend.ui.viewmodel.TopicItemViewModel> ObservableTopicList, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local field 1, selectedItems: a list change reported as fieldId 0 sets bit 0x2.
     */
    private boolean onHorizontalTopicListChanged(androidx.databinding.ObservableList<com.misaza.time.trend.ui.viewmodel.NewTopicItemViewModel> ObservableHorizontalTopicList, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local field 3, selectedCountText: a change sets bit 0x8.
     */
    private boolean onTopicNumChanged(androidx.databinding.ObservableField<java.lang.String> ObservableTopicNum, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a change flagged while views are being written
        // sets a fresh bit and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Defaults apply when the view model is null: references stay null and ints stay 0, and 0
        // passed to setVisibility means View.VISIBLE.
        java.lang.String viewModelSelectedCountTextGet = null;
        int viewModelRecommendVisibilityGet = 0;
        TextWatcher viewModelSearchWatcher = null;
        int viewModelTopicVisibilityGet = 0;
        ItemBinding viewModelSelectedItemBinding = null;
        ObservableInt viewModelTopicVisibility = null;
        ObservableList viewModelSelectedItems = null;
        ObservableField<String> viewModelSelectedCountText = null;
        BindingCommand viewModelConfirmCommand = null;
        ObservableList viewModelRecommendItems = null;
        ObservableInt viewModelRecommendVisibility = null;
        BindingCommand viewModelCancelCommand = null;
        ItemBinding viewModelRecommendItemBinding = null;

        com.misaza.time.trend.ui.viewmodel.SelectTopicViewModel viewModel = this.viewModel;
        // Each inner mask pairs one observable's bit with 0xc0 (new model or full refresh).
        // Example: emptyVisibility changes, so the flags are 0x10. 0x10 & 0xd0 is non-zero, but
        // 0x10 & 0xc1, 0xc4, 0xc8, 0xc2 and 0xc0 are all zero. Only emptyVisibility is re-read,
        // and only mboundView8 is updated.
        if ((dirtyFlags & 0xdfL) != 0) {


            if ((dirtyFlags & 0xc1L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.listVisibility
                        viewModelRecommendVisibility = viewModel.listVisibility;
                    }
                    // Registers the observer for local field 0 on the current ObservableInt,
                    // replacing any earlier one; with a null model the registration is dropped.
                    updateRegistration(0, viewModelRecommendVisibility);


                    // get() is only called when the field exists; otherwise the visibility stays
                    // 0.
                    if (viewModelRecommendVisibility != null) {
                        // read viewModel.listVisibility.get()
                        viewModelRecommendVisibilityGet = viewModelRecommendVisibility.get();
                    }
            }
            if ((dirtyFlags & 0xc4L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.recommendItems
                        viewModelRecommendItems = viewModel.recommendItems;
                        // read viewModel.recommendItemBinding
                        viewModelRecommendItemBinding = viewModel.recommendItemBinding;
                    }
                    // Observing recommendItems as local field 2 means list changes set bit 0x4 and
                    // re-run the adapter binding for recyclerview.
                    updateRegistration(2, viewModelRecommendItems);
            }
            if ((dirtyFlags & 0xc8L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.selectedCountText
                        viewModelSelectedCountText = viewModel.selectedCountText;
                    }
                    // Local field 3; a later set() on this field re-enters here through bit 0x8.
                    updateRegistration(3, viewModelSelectedCountText);


                    if (viewModelSelectedCountText != null) {
                        // read viewModel.selectedCountText.get()
                        viewModelSelectedCountTextGet = viewModelSelectedCountText.get();
                    }
            }
            if ((dirtyFlags & 0xc2L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.selectedItems
                        viewModelSelectedItems = viewModel.selectedItems;
                        // read viewModel.selectedItemBinding
                        viewModelSelectedItemBinding = viewModel.selectedItemBinding;
                    }
                    // selectedItems is observed as local field 1, so its changes set bit 0x2.
                    updateRegistration(1, viewModelSelectedItems);
            }
            if ((dirtyFlags & 0xd0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.emptyVisibility
                        viewModelTopicVisibility = viewModel.emptyVisibility;
                    }
                    // emptyVisibility is observed as local field 4, which maps to bit 0x10.
                    updateRegistration(4, viewModelTopicVisibility);


                    if (viewModelTopicVisibility != null) {
                        // read viewModel.emptyVisibility.get()
                        viewModelTopicVisibilityGet = viewModelTopicVisibility.get();
                    }
            }
            // Commands and the watcher are plain fields, not observables, so they are re-read only
            // when the model is replaced or everything is invalidated.
            if ((dirtyFlags & 0xc0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.searchWatcher
                        viewModelSearchWatcher = viewModel.searchWatcher;
                        // read viewModel.cancelCommand
                        viewModelCancelCommand = viewModel.cancelCommand;
                        // read viewModel.confirmCommand
                        viewModelConfirmCommand = viewModel.confirmCommand;
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0xc0L) != 0) {

            // The close button gets the cancel command and the unnamed Button gets the confirm
            // command; both are null when the model is null.
            BindingAdapters.onClickCommand(this.btnClose, viewModelCancelCommand, false, null);
            // Adds the model's watcher to the search box each time this branch runs.
            this.editText.addTextChangedListener(viewModelSearchWatcher);
            BindingAdapters.onClickCommand(this.mboundView2, viewModelConfirmCommand, false, null);
        }
        if ((dirtyFlags & 0x80L) != 0) {

            // Constant arguments, so this runs only on a full refresh (0x80).
            BindingAdapters.setTextStyle(this.mboundView2, 1);
            BindingAdapters.setTextStyle(this.reCommendTopic, 1);
            BindingAdapters.setTextStyle(this.selectTopicNumTv, 1);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            // The RelativeLayout at slot 8 follows emptyVisibility, while the TextView
            // reCommendTopic below follows listVisibility.
            this.mboundView8.setVisibility(viewModelTopicVisibilityGet);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            this.reCommendTopic.setVisibility(viewModelRecommendVisibilityGet);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            // Feeds recommendItems to recyclerview with their item binding; the trailing nulls
            // pass no adapter or other options, leaving those to the library.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.recyclerview, viewModelRecommendItemBinding, viewModelRecommendItems, null, null, null
                    , null);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            // selectedItems go to rvList, refreshed when bit 0x2 or 0xc0 is set.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.rvList, viewModelSelectedItemBinding, viewModelSelectedItems, null, null, null
                    , null);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            // Writes selectedCountText when bit 0x8 or 0xc0 is set; the value stays null when the
            // model or the field is null.
            TextViewBindingAdapter.setText(this.selectTopicNumTv, viewModelSelectedCountTextGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

/*
 * Connects the user experience record screen to its view model. The views that mapBindings finds
 * are stored in fields. Setting the view model, or a change in one of three observed values (the
 * included empty page binding, the record list and the empty flag), sets bits in mDirtyFlags and
 * requests a rebind. The later executeBindings pass reads only the view model members whose bits
 * are set and pushes them into the views. State changes take the object's lock to update the
 * flags, and executeBindings takes a snapshot and clears them before it touches any view. The
 * nested empty page binding is invalidated, given the lifecycle owner and flushed together with
 * this one.
 */
package com.misaza.time.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

public class ActivityUserExperienceRecordBindingImpl extends ActivityUserExperienceRecordBinding {

    /**
     * Eight binding slots in all: slot 4, the RelativeLayout, hosts the common_empty_page include,
     * and that include's binding lands in slot 6.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(4, 
            new String[] {"common_empty_page"},
            new int[] {6},
            new int[] {com.misaza.time.R.layout.common_empty_page});
        // classics_footer has an id but no binding tag, so it is placed by id in slot 7.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.misaza.time.R.id.classics_footer, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.RelativeLayout mboundView1;
    // 0x1 empty page, 0x2 items, 0x4 showEmptyPage, 0x8 viewModel, 0x10 full rebind
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks root once and fills an eight-element array indexed as in sIncludes and
     * sViewsWithIds; the private constructor then casts each slot to its view type.
     */
    public ActivityUserExperienceRecordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityUserExperienceRecordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of local observables, matching the three cases of onFieldChange; the
        // casts must follow the superclass constructor's parameter order.
        super(bindingComponent, root, 3
            , (com.scwang.smart.refresh.footer.ClassicsFooter) bindings[7]
            , (com.misaza.time.databinding.CommonEmptyPageBinding) bindings[6]
            , (android.widget.ImageButton) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the view tags that mapBindings used to locate the bound views.
        this.backButton.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[4];
        this.mboundView1.setTag(null);
        this.postList.setTag(null);
        this.refreshLayout.setTag(null);
        this.feedText.setTag(null);
        // Registers the included empty page binding as a child of this one.
        setContainedBinding(this.emptyPage);
        setRootTag(root);
        // Marks everything dirty and schedules the first executeBindings pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Overwrites rather than ORs: the full-rebind bit 0x10 is part of every mask that
        // executeBindings tests, so this one bit rereads every input.
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        // The child binding is invalidated too, so a full rebind also refreshes the empty page
        // layout.
        emptyPage.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work while any own bit is set, or while the included binding still has
        // work.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (emptyPage.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 31 is the generated id of the viewModel variable
        if (31 == variableId) {
            setViewModel((com.misaza.time.usergrowing.ui.viewmodel.UserExperienceRecordViewModel) variable);
        }
        else {
            // Unknown ids return false, so the caller can tell the variable does not belong to
            // this layout.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.misaza.time.usergrowing.ui.viewmodel.UserExperienceRecordViewModel ViewModel) {
        // The field is written outside the lock; executeBindings reads mViewModel once, after it
        // has taken its flag snapshot.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        // Notifies observers of this binding that property 31, the view model, changed.
        notifyPropertyChanged(31);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the included binding observes with the same lifecycle.
        emptyPage.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot a listener was registered under: slots 1 and 2 are the ones
        // passed to updateRegistration in executeBindings. A true result marks this binding as
        // needing a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeEmptyPage((com.misaza.time.databinding.CommonEmptyPageBinding) object, fieldId);
            case 1 :
                return onChangeViewModelItems((androidx.databinding.ObservableList<com.misaza.time.usergrowing.entity.UserExperienceRecordBean>) object, fieldId);
            case 2 :
                return onChangeViewModelShowEmptyPage((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeEmptyPage(com.misaza.time.databinding.CommonEmptyPageBinding EmptyPage, int fieldId) {
        // Only a notification with field id 0 sets the bit; any other id returns false and leaves
        // the flags untouched.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelItems(androidx.databinding.ObservableList<com.misaza.time.usergrowing.entity.UserExperienceRecordBean> ViewModelItems, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowEmptyPage(androidx.databinding.ObservableBoolean ViewModelShowEmptyPage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes the flags and clears them in one locked step. A change that arrives while the
        // views are being updated then sets fresh bits and schedules another pass, instead of
        // being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local. If it is null, every value below keeps its default: null list,
        // item binding and commands, and a false empty flag.
        com.misaza.time.usergrowing.ui.viewmodel.UserExperienceRecordViewModel viewModel = mViewModel;
        androidx.databinding.ObservableList<com.misaza.time.usergrowing.entity.UserExperienceRecordBean> viewModelItems = null;
        androidx.databinding.ObservableBoolean viewModelShowEmptyPage = null;
        int viewModelShowEmptyPageViewVISIBLEViewGONE = 0;
        me.tatarka.bindingcollectionadapter2.ItemBinding<Object> viewModelItemBinding = null;
        unnamed.BindingCommand viewModelBackCommand = null;
        unnamed.BindingCommand viewModelOnRefreshCommand = null;
        unnamed.BindingCommand viewModelOnLoadMoreCommand = null;
        boolean viewModelShowEmptyPageGet = false;

        // 0x1e covers items, the empty flag, the view model and a full rebind; the empty page bit
        // 0x1 on its own skips every read.
        if ((dirtyFlags & 0x1eL) != 0) {

            // Example: an item list change sets 0x2, which matches 0x1a, so the item binding and
            // list are reread and the adapter is reset, while the 0x18 command block is skipped.
            if ((dirtyFlags & 0x1aL) != 0) {

                if (viewModel != null) {
                    // read viewModel.itemBinding
                    viewModelItemBinding = viewModel.itemBinding;
                    // read viewModel.items
                    viewModelItems = viewModel.items;
                }
                // Moves the listener in local slot 1 to the list just read, so later list changes
                // reach onChangeViewModelItems.
                updateRegistration(1, viewModelItems);
            }

            // The three commands depend only on the view model reference, so they are reread only
            // when it is replaced or on a full rebind.
            if ((dirtyFlags & 0x18L) != 0) {

                if (viewModel != null) {
                    // read viewModel.onRefreshCommand
                    viewModelOnRefreshCommand = viewModel.refreshCommand;
                    // read viewModel.backCommand
                    viewModelBackCommand = viewModel.closeCommand;
                    // read viewModel.onLoadMoreCommand
                    viewModelOnLoadMoreCommand = viewModel.loadMoreCommand;
                }
            }

            if ((dirtyFlags & 0x1cL) != 0) {

                if (viewModel != null) {
                    // read viewModel.showEmptyPage
                    viewModelShowEmptyPage = viewModel.isEmpty;
                }
                // Slot 2 listens to the empty flag; a later change to it sets 0x4, which matches
                // 0x1c and recomputes the visibility.
                updateRegistration(2, viewModelShowEmptyPage);

                // The flag is read only when the field is non-null. A null view model or field
                // leaves it false, which gives View.GONE for the empty page; true gives
                // View.VISIBLE.
                if (viewModelShowEmptyPage != null) {
                    // read viewModel.showEmptyPage.get()
                    viewModelShowEmptyPageGet = viewModelShowEmptyPage.get();
                }
                if((dirtyFlags & 0x1cL) != 0) {
                    if(viewModelShowEmptyPageGet) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
                // read viewModel.showEmptyPage.get() ? View.VISIBLE : View.GONE
                viewModelShowEmptyPageViewVISIBLEViewGONE = ((viewModelShowEmptyPageGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // Visibility is applied to the root view of the included empty page layout.
            this.emptyPage.getRoot().setVisibility(viewModelShowEmptyPageViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // The back button click and the refresh and load-more callbacks are rebound together
            // whenever the commands are reread.
            unnamed.BindingAdapters.onClickCommand(this.backButton, viewModelBackCommand, false, null);
            unnamed.RefreshBindings.bindRefreshCommands(this.refreshLayout, viewModelOnRefreshCommand, viewModelOnLoadMoreCommand);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // Hands the list and its item binding to the RecyclerView adapter helper, with null
            // for the four remaining arguments.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.postList, viewModelItemBinding, viewModelItems, null, null, null, null);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // The style value 1 is a constant, so it is applied only on a full rebind.
            unnamed.BindingAdapters.setTextStyle(this.feedText, 1);
        }
        // Flushes the included empty page binding on every pass, whatever bits were set.
        androidx.databinding.ViewDataBinding.executeBindingsOn(emptyPage);
    }
}

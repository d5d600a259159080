/*
 * Connects a UserExperienceViewModel to the views of a level and experience screen and to an
 * included title layout, keeping one bit per observable in mDirtyFlags. Setting the view model, a
 * change reported by one of its observables, or invalidateAll sets bits and requests a rebind.
 * executeBindings later takes a snapshot of the bits and re-reads only the affected observables.
 * It then moves its change listeners onto whatever objects it just read and pushes the values into
 * text views, a progress bar, two RecyclerViews and a panel background. The included title binding
 * is invalidated, given the lifecycle owner and executed along with this one.
 */
package com.misaza.time.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.misaza.time.R;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

import unnamed.BindingAdapters;

/**
 * The bindings array filled by mapBindings is indexed by slot: slot 0 is the root, slots 1 to 11
 * are views with bound expressions, slot 12 is the included title layout, and slots 13 and 14 are
 * views that have ids but no expressions.
 */
public class ActivityUserExperienceBindingImpl extends ActivityUserExperienceBinding {

    /**
     * Describes the include inside the root layout: the layout_level_title include is bound into
     * slot 12, so the private constructor can cast bindings[12] to LayoutLevelTitleBinding.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 15 must equal the slot count passed to mapBindings, since slots 0 to 14 are all used.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(0, 
            new String[] {"layout_level_title"},
            new int[] {12},
            new int[] {com.misaza.time.R.layout.layout_level_title});
        // Views found by id rather than by binding tag; round_iv lands in slot 13 and space_view
        // in slot 14, matching the casts in the private constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.round_iv, 13);
        sViewsWithIds.put(R.id.space_view, 14);
    }
    /**
     * The root ConstraintLayout from slot 0; the base class receives no field for it, so it is
     * kept here and only has its tag cleared.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * Scans the root view once into 15 slots and hands the array to the private constructor, which
     * casts each slot to its view type.
     */
    public ActivityUserExperienceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    /**
     * Runs in a fixed order: super stores the views, the include is linked, tags are cleared, the
     * root is tagged, and invalidateAll schedules the first full pass.
     */
    private ActivityUserExperienceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 13 is the number of observable slots (0 to 12) that updateRegistration and onFieldChange
        // use; a new observable needs a new slot here and in both places.
        super(bindingComponent, root, 13
            , (com.misaza.time.databinding.LayoutLevelTitleBinding) bindings[12]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ProgressBar) bindings[6]
            , (com.misaza.librarycommon.ui.view.roundview.RoundedImageView) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (androidx.legacy.widget.Space) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            );
        // Marks the included title binding as contained by this one, so its rebind requests go
        // through this binding instead of being scheduled separately.
        setContainedBinding(this.layoutLevelTitle);
        // Clears the tags that mapBindings relied on to find each view, so these views carry no
        // binding tag once setup is done.
        this.levelIcon.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.pbExp.setTag(null);
        this.rvDailyTask.setTag(null);
        this.rvGrowthTask.setTag(null);
        this.tasksCl.setTag(null);
        this.tvCurExp.setTag(null);
        this.tvDailyTask.setTag(null);
        this.tvGrowthTask.setTag(null);
        this.tvLevel.setTag(null);
        this.tvLevelNum.setTag(null);
        this.tvNeedExp.setTag(null);
        // Tags the root view with this binding so that a later bind or getBinding call on the root
        // can find it.
        setRootTag(root);
        // Without this first invalidate, nothing would be drawn until the view model or an
        // observable changed.
        invalidateAll();
    }

    /**
     * Replaces every pending bit with the full-rebind bit 0x4000, which every mask in
     * executeBindings includes; the next pass therefore re-reads all observables and also applies
     * the fixed text style.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4000L;
        }
        // The include keeps its own dirty bits, so it has to be invalidated separately for a full
        // refresh to reach its views.
        layoutLevelTitle.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work when this binding still has dirty bits or when the included title
     * binding does, so a caller waiting on either sees it.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutLevelTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Only variable id 31 is accepted, the same id setViewModel notifies; any other id returns
     * false and leaves the binding unchanged.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The cast throws ClassCastException when id 31 carries an object that is not a
        // UserExperienceViewModel.
        if (31 == variableId) {
            setViewModel((com.misaza.time.usergrowing.ui.viewmodel.UserExperienceViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the model first, then sets bit 0x2000, which every field mask contains, so the next
     * pass re-reads all of the new model's observables; a null model makes every view receive
     * null, 0 or false.
     */
    @Override
    public void setViewModel(@Nullable com.misaza.time.usergrowing.ui.viewmodel.UserExperienceViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2000L;
        }
        // Tells listeners of this binding that the bindable viewModel property changed, then
        // schedules a rebind.
        notifyPropertyChanged(31);
        super.requestRebind();
    }

    /**
     * The lifecycle owner is passed down so the included title binding observes with the same
     * owner as this one.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.layoutLevelTitle.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * localFieldId is the slot number given to updateRegistration in executeBindings, so case n
     * handles whatever observable was last registered in slot n; an unknown slot returns false and
     * schedules no rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelImgDrawable((androidx.databinding.ObservableField<android.graphics.drawable.Drawable>) object, fieldId);
            case 1 :
                return onChangeViewModelTopTaskName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelBottomTaskName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelLoadCompletion((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelProgressMax((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 5 :
                return onChangeViewModelProgressCurrent((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 6 :
                return onChangeViewModelTopTaskList((androidx.databinding.ObservableList<com.misaza.basiclib.base.ItemViewModel>) object, fieldId);
            case 7 :
                return onChangeViewModelStrLevel((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeViewModelBottomTaskList((androidx.databinding.ObservableList<com.misaza.basiclib.base.ItemViewModel>) object, fieldId);
            case 9 :
                return onChangeViewModelStrExpNeed((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 10 :
                return onChangeViewModelStrExpCur((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 11 :
                return onChangeViewModelStrLevelSimple((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 12 :
                return onChangeLayoutLevelTitle((com.misaza.time.databinding.LayoutLevelTitleBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler reacts only to fieldId 0, the id sent when the whole observable changed, and
     * then sets the dirty bit of its slot; returning true makes the base class request a rebind,
     * while any other fieldId returns false and nothing is refreshed.
     */
    private boolean onChangeViewModelImgDrawable(androidx.databinding.ObservableField<android.graphics.drawable.Drawable> ViewModelImgDrawable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTopTaskName(androidx.databinding.ObservableField<java.lang.String> ViewModelTopTaskName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBottomTaskName(androidx.databinding.ObservableField<java.lang.String> ViewModelBottomTaskName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLoadCompletion(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelLoadDataCompletion, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelProgressMax(androidx.databinding.ObservableField<java.lang.Integer> ViewModelProgressMax, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelProgressCurrent(androidx.databinding.ObservableField<java.lang.Integer> ViewModelProgressCurrent, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTopTaskList(androidx.databinding.ObservableList<com.misaza.basiclib.base.ItemViewModel> ViewModelTopTaskObservableList, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelStrLevel(androidx.databinding.ObservableField<java.lang.String> ViewModelStrLevel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBottomTaskList(androidx.databinding.ObservableList<com.misaza.basiclib.base.ItemViewModel> ViewModelBottomTaskObservableList, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelStrExpNeed(androidx.databinding.ObservableField<java.lang.String> ViewModelStrExpNeed, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelStrExpCur(androidx.databinding.ObservableField<java.lang.String> ViewModelStrExpCur, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelStrLevelSimple(androidx.databinding.ObservableField<java.lang.String> ViewModelStrLevelSimple, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x1000 is outside the 0x6fff mask in executeBindings, so a change in the include
     * re-reads none of the view model fields; the include's own views are refreshed by
     * executeBindingsOn.
     */
    private boolean onChangeLayoutLevelTitle(com.misaza.time.databinding.LayoutLevelTitleBinding LayoutLevelTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs in two phases: it first reads every dirty observable into locals, then writes the
     * locals to the views. A view is only touched when a mask containing its bit is set.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the flags under the lock means a change that arrives while views
        // are being updated sets a fresh bit and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reading mViewModel once keeps every field in this pass on the same model even if
        // setViewModel runs on another thread meanwhile.
        com.misaza.time.usergrowing.ui.viewmodel.UserExperienceViewModel viewModel = mViewModel;
        ObservableField<Drawable> viewModelBImgDrawable = null;
        Drawable viewModelBImgDrawableGet = null;
        ObservableField<String> viewModelBTopTaskName = null;
        String viewModelBTopTaskNameGet = null;
        ObservableField<String> viewModelBBottomTaskName = null;
        String viewModelBBottomTaskNameGet = null;
        ObservableField<Boolean> viewModelBLoadCompletion = null;
        boolean viewModelBLoadCompletionGet = false;
        Drawable viewModelBLoadCompletionBackgroundRectangleF2f7f9121212Top20 = null;
        ObservableField<Integer> viewModelBProgressMax = null;
        int viewModelBProgressMaxGet = 0;
        ObservableField<Integer> viewModelBProgressCurrent = null;
        int viewModelBProgressCurrentGet = 0;
        ItemBinding viewModelBTopTaskListItemBinding = null;
        ObservableList viewModelBTopTaskList = null;
        ObservableField<String> viewModelBStrLevel = null;
        String viewModelBStrLevelGet = null;
        ItemBinding viewModelBBottomTaskListItemBinding = null;
        ObservableList viewModelBBottomTaskList = null;
        ObservableField<String> viewModelBStrExpNeed = null;
        String viewModelBStrExpNeedGet = null;
        ObservableField<String> viewModelBStrExpCur = null;
        String viewModelBStrExpCurGet = null;
        ObservableField<String> viewModelBStrLevelSimple = null;
        String viewModelBStrLevelSimpleGet = null;

        // 0x6fff covers bits 0 to 11 plus the view-model and full-rebind bits, so any of them
        // requires reading from the view model; bit 0x1000 alone skips the read phase.
        if ((dirtyFlags & 0x6fffL) != 0) {
            // Each mask is the field's own bit plus 0x2000 and 0x4000; for example a levelIcon
            // change sets 0x1, and 0x1 & 0x6001 is non-zero, so only this block and the matching
            // ImageView write run.
            if ((dirtyFlags & 0x6001L) != 0) {
                    // read viewModel != null ? viewModel.imgDrawable : null
                    viewModelBImgDrawable = ((viewModel) != null) ? viewModel.levelIcon : null;
                    // Moves the slot 0 listener from the previously read observable to this one,
                    // or just drops it when the model is null, so later changes reach
                    // onChangeViewModelImgDrawable.
                    updateRegistration(0, viewModelBImgDrawable);
                    // read viewModel != null ? viewModel.imgDrawable.get() : null
                    viewModelBImgDrawableGet = ((viewModelBImgDrawable) != null) ? viewModelBImgDrawable.get() : null;
            }
            if ((dirtyFlags & 0x6002L) != 0) {
                    // read viewModel != null ? viewModel.topTaskName : null
                    viewModelBTopTaskName = ((viewModel) != null) ? viewModel.primaryTitle : null;
                    updateRegistration(1, viewModelBTopTaskName);
                    // read viewModel != null ? viewModel.topTaskName.get() : null
                    viewModelBTopTaskNameGet = ((viewModelBTopTaskName) != null) ? viewModelBTopTaskName.get() : null;
            }
            if ((dirtyFlags & 0x6004L) != 0) {
                    // read viewModel != null ? viewModel.bottomTaskName : null
                    viewModelBBottomTaskName = ((viewModel) != null) ? viewModel.secondaryTitle : null;
                    updateRegistration(2, viewModelBBottomTaskName);
                    // read viewModel != null ? viewModel.bottomTaskName.get() : null
                    viewModelBBottomTaskNameGet = ((viewModelBBottomTaskName) != null) ? viewModelBBottomTaskName.get() : null;
            }
            if ((dirtyFlags & 0x6008L) != 0) {
                    // read viewModel != null ? viewModel.loadDataCompletion : null
                    viewModelBLoadCompletion = ((viewModel) != null) ? viewModel.loaded : null;
                    // safeUnbox turns a null Boolean from a missing model, field or value into
                    // false, so the background falls back to null rather than throwing.
                    updateRegistration(3, viewModelBLoadCompletion);
                    // read viewModel != null ? viewModel.loadDataCompletion.get() : null
                    viewModelBLoadCompletionGet = androidx.databinding.ViewDataBinding.safeUnbox(((viewModelBLoadCompletion) != null) ? viewModelBLoadCompletion.get() : null);
                // Records which branch was taken in the local copy of the flags only; mDirtyFlags
                // is not changed by these bits.
                if((dirtyFlags & 0x6008L) != 0) {
                    if(viewModelBLoadCompletionGet) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }

                    // the task panel only gets its rounded background once loading has completed
                    viewModelBLoadCompletionBackgroundRectangleF2f7f9121212Top20 = ((viewModelBLoadCompletionGet) ? 
                            AppCompatResources.getDrawable(this.tasksCl.getContext(), R.drawable.shape_rectangle_f2f7f9_121212_top_20) : 
                            null
                    )
                    ;
            }
            if ((dirtyFlags & 0x6010L) != 0) {
                    // read viewModel != null ? viewModel.progressMax : null
                    viewModelBProgressMax = ((viewModel) != null) ? viewModel.levelMax : null;
                    // A null model, field or value unboxes to 0, which the apply phase passes to
                    // setMax.
                    updateRegistration(4, viewModelBProgressMax);
                    // read viewModel != null ? viewModel.progressMax.get() : null
                    viewModelBProgressMaxGet = androidx.databinding.ViewDataBinding.safeUnbox(((viewModelBProgressMax) != null) ? viewModelBProgressMax.get() : null);
            }
            if ((dirtyFlags & 0x6020L) != 0) {
                    // read viewModel != null ? viewModel.progressCurrent : null
                    viewModelBProgressCurrent = ((viewModel) != null) ? viewModel.levelProgress : null;
                    updateRegistration(5, viewModelBProgressCurrent);
                    // read viewModel != null ? viewModel.progressCurrent.get() : null
                    viewModelBProgressCurrentGet = androidx.databinding.ViewDataBinding.safeUnbox(((viewModelBProgressCurrent) != null) ? viewModelBProgressCurrent.get() : null);
            }
            // Only the list is registered for changes; the item binding is read whenever this mask
            // fires, but replacing it alone on the model does not trigger a rebind.
            if ((dirtyFlags & 0x6040L) != 0) {
                    // read viewModel != null ? viewModel.topTaskItemBinding : null
                    viewModelBTopTaskListItemBinding = ((viewModel) != null) ? viewModel.primaryItemBinding : null;
                    // read viewModel != null ? viewModel.topTaskObservableList : null
                    viewModelBTopTaskList = ((viewModel) != null) ? viewModel.primaryItems : null;
                    updateRegistration(6, viewModelBTopTaskList);
            }
            if ((dirtyFlags & 0x6080L) != 0) {
                    // read viewModel != null ? viewModel.strLevel : null
                    viewModelBStrLevel = ((viewModel) != null) ? viewModel.levelPrefix : null;
                    updateRegistration(7, viewModelBStrLevel);
                    // read viewModel != null ? viewModel.strLevel.get() : null
                    viewModelBStrLevelGet = ((viewModelBStrLevel) != null) ? viewModelBStrLevel.get() : null;
            }
            if ((dirtyFlags & 0x6100L) != 0) {
                    // read viewModel != null ? viewModel.bottomTaskItemBinding : null
                    viewModelBBottomTaskListItemBinding = ((viewModel) != null) ? viewModel.secondaryItemBinding : null;
                    // read viewModel != null ? viewModel.bottomTaskObservableList : null
                    viewModelBBottomTaskList = ((viewModel) != null) ? viewModel.secondaryItems : null;
                    updateRegistration(8, viewModelBBottomTaskList);
            }
            if ((dirtyFlags & 0x6200L) != 0) {
                    // read viewModel != null ? viewModel.strExpNeed : null
                    viewModelBStrExpNeed = ((viewModel) != null) ? viewModel.nextLevelExp : null;
                    updateRegistration(9, viewModelBStrExpNeed);
                    // read viewModel != null ? viewModel.strExpNeed.get() : null
                    viewModelBStrExpNeedGet = ((viewModelBStrExpNeed) != null) ? viewModelBStrExpNeed.get() : null;
            }
            if ((dirtyFlags & 0x6400L) != 0) {
                    // read viewModel != null ? viewModel.strExpCur : null
                    viewModelBStrExpCur = ((viewModel) != null) ? viewModel.currentExp : null;
                    updateRegistration(10, viewModelBStrExpCur);
                    // read viewModel != null ? viewModel.strExpCur.get() : null
                    viewModelBStrExpCurGet = ((viewModelBStrExpCur) != null) ? viewModelBStrExpCur.get() : null;
            }
            // Fills the short level text that goes to tvLevelNum, while levelPrefix in slot 7 goes
            // to tvLevel.
            if ((dirtyFlags & 0x6800L) != 0) {
                    // read viewModel != null ? viewModel.strLevelSimple : null
                    viewModelBStrLevelSimple = ((viewModel) != null) ? viewModel.level : null;
                    updateRegistration(11, viewModelBStrLevelSimple);
                    // read viewModel != null ? viewModel.strLevelSimple.get() : null
                    viewModelBStrLevelSimpleGet = ((viewModelBStrLevelSimple) != null) ? viewModelBStrLevelSimple.get() : null;
            }
        }

        // Views are written only from the locals filled above; when a mask is clear the local
        // stays at its null or 0 default and its view is left alone.
        if ((dirtyFlags & 0x6001L) != 0) {
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.levelIcon, viewModelBImgDrawableGet);
        }
        // Max is set before progress because ProgressBar clamps progress to its current max: with
        // an old max of 100, a new max of 500 and progress 300, setting progress first would leave
        // it at 100.
        if ((dirtyFlags & 0x6010L) != 0) {
            this.pbExp.setMax(viewModelBProgressMaxGet);
        }
        if ((dirtyFlags & 0x6020L) != 0) {
            this.pbExp.setProgress(viewModelBProgressCurrentGet);
        }
        // Both RecyclerViews receive the item binding and list from the same pass, so a new view
        // model replaces both together; a null list or item binding is passed on as null.
        if ((dirtyFlags & 0x6040L) != 0) {
            BindingRecyclerViewAdapters.setAdapter(this.rvDailyTask, viewModelBTopTaskListItemBinding, viewModelBTopTaskList, null, null, null, null);
        }
        if ((dirtyFlags & 0x6100L) != 0) {
            BindingRecyclerViewAdapters.setAdapter(this.rvGrowthTask, viewModelBBottomTaskListItemBinding, viewModelBBottomTaskList, null, null, null, null);
        }
        // Clears the panel background with null when loading is unfinished or the model is null,
        // and uses the rounded drawable otherwise.
        if ((dirtyFlags & 0x6008L) != 0) {
            ViewBindingAdapter.setBackground(this.tasksCl, viewModelBLoadCompletionBackgroundRectangleF2f7f9121212Top20);
        }
        if ((dirtyFlags & 0x6400L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCurExp, viewModelBStrExpCurGet);
        }
        if ((dirtyFlags & 0x6002L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDailyTask, viewModelBTopTaskNameGet);
        }
        if ((dirtyFlags & 0x6004L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGrowthTask, viewModelBBottomTaskNameGet);
        }
        if ((dirtyFlags & 0x6080L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLevel, viewModelBStrLevelGet);
        }
        // The text style is applied only on a full rebind, so changing the view model or a field
        // does not re-apply it.
        if ((dirtyFlags & 0x4000L) != 0) {
            BindingAdapters.setTextStyle(this.tvLevel, 1);
            BindingAdapters.setTextStyle(this.tvLevelNum, 1);
        }
        if ((dirtyFlags & 0x6800L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLevelNum, viewModelBStrLevelSimpleGet);
        }
        if ((dirtyFlags & 0x6200L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNeedExp, viewModelBStrExpNeedGet);
        }
        // Runs the included title binding's pending work in the same pass, after this binding's
        // own views are updated.
        executeBindingsOn(layoutLevelTitle);
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll narrows it to the full-rebind bit
     * before any pass runs, and all reads and writes of it take the lock on this.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.levelIcon
        flag 1 (0x2L): viewModel.primaryTitle
        flag 2 (0x4L): viewModel.secondaryTitle
        flag 3 (0x8L): viewModel.loaded
        flag 4 (0x10L): viewModel.levelMax
        flag 5 (0x20L): viewModel.levelProgress
        flag 6 (0x40L): viewModel.primaryItems
        flag 7 (0x80L): viewModel.levelPrefix
        flag 8 (0x100L): viewModel.secondaryItems
        flag 9 (0x200L): viewModel.nextLevelExp
        flag 10 (0x400L): viewModel.currentExp
        flag 11 (0x800L): viewModel.level
        flag 12 (0x1000L): layoutLevelTitle
        flag 13 (0x2000L): viewModel
        flag 14 (0x4000L): full rebind
        flag 15 (0x8000L): loadDataCompletion is false
        flag 16 (0x10000L): loadDataCompletion is true
    flag mapping end*/
}

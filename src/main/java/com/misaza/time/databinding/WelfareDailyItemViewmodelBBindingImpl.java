/*
 * Binds the views of one list-item layout to a DailyTaskItemViewModel2, writing only the views
 * whose source values changed. Each of twelve observable fields or lists on the view model gets a
 * local slot 0–11 and a matching dirty bit 1<<slot. Bit 12 marks a new view model and bit 13 a
 * full invalidation. setViewModel, invalidateAll and the onFieldChange handlers only set bits in
 * mDirtyFlags under the instance lock and ask for a rebind. executeBindings later takes and clears
 * those bits, re-reads and re-registers the affected observables, then pushes their values into
 * the views.
 */
package com.misaza.time.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;

import com.misaza.basiclib.binding.viewadapter.recyclerview.ViewAdapter;
import com.misaza.time.R;
import com.misaza.time.welfare.entity.DailyTaskBean;
import com.misaza.time.welfare.ui.viewmodel.FishSignDayItemViewModel;
import com.misaza.time.welfare.ui.viewmodel.DailyTaskItemViewModel;
import com.misaza.time.welfare.ui.viewmodel.WelfareBrowseTaskViewModel;
import com.misaza.time.welfare.ui.viewmodel.DailyTaskItemViewModel2;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

import unnamed.BindingCommand;

@SuppressWarnings("unchecked")
public class WelfareDailyItemViewmodelBBindingImpl extends WelfareDailyItemViewmodelBBinding {

    /**
     * Null because the layout is mapped without any included sub-layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        includedLayouts = null;
        // Maps IDs of views that carry no binding expressions to their slots in the bindings
        // array: rl_dialy goes to slot 9 and cl_recyclerview to slot 10, matching the casts of
        // bindings[9] and bindings[10] in the private constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rl_dialy, 9);
        sViewsWithIds.put(R.id.cl_recyclerview, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public WelfareDailyItemViewmodelBBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree from root and fills an 11-element array, indices 0–10:
        // index 0 is the root layout, and the others are the tagged views plus the two ID-mapped
        // views above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, includedLayouts, sViewsWithIds));
    }
    private WelfareDailyItemViewmodelBBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 12 is the local observable slot count, and it must match onFieldChange cases 0–11 and
        // the ids passed to updateRegistration. The casts must follow the superclass constructor's
        // parameter order, so reordering either side silently assigns the wrong view.
        super(bindingComponent, root, 12
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[9]
            );
        // Once the views are located, the tags used to find them are cleared.
        this.browsePostRecyclerview.setTag(null);
        this.dailyBtnText.setTag(null);
        this.dailyDesc.setTag(null);
        this.dailyIcon.setTag(null);
        this.dailyTitle.setTag(null);
        this.fishSignRecyclerview.setTag(null);
        this.likeRecyclerview.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rlDailyBtn.setTag(null);
        // Links this binding to root so the framework can find it again from the view.
        setRootTag(root);
        // Forces the first executeBindings to write every view, even if setViewModel is never
        // called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Plain assignment rather than OR is enough: every branch mask in executeBindings includes
        // 0x2000, so this one bit makes every read and write run.
        synchronized(this) {
                mDirtyFlags = 0x2000L;
        }
        // Schedules executeBindings instead of running it now, so several changes can fold into
        // one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The lock matches every writer of mDirtyFlags, so a flag set by a change callback on
        // another thread is seen here.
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
        // 31 is the id this class uses for viewModel, the same id it passes to
        // notifyPropertyChanged. Any other id leaves the binding untouched and returns false, so
        // the caller knows the variable is not part of this layout.
        if (31 == variableId) {
            setViewModel((com.misaza.time.welfare.ui.viewmodel.DailyTaskItemViewModel2) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.misaza.time.welfare.ui.viewmodel.DailyTaskItemViewModel2 ViewModel) {
        // The field is stored before the bit is set, so the rebind that follows reads the new
        // model. Bit 0x1000 is in every branch mask, so every value is re-read from it.
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1000L;
        }
        // Tells observers of this binding itself that viewModel changed; the view rebind is
        // handled separately by the next line.
        notifyPropertyChanged(31);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration in executeBindings, and each case
        // sends slot N to the handler that sets bit 1<<N. A true return asks the framework for a
        // rebind; an unknown slot returns false and is ignored.
        switch (localFieldId) {
            case 0 :
                return onFishSignRvVisibilityChanged((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 1 :
                return onEntityChanged((androidx.databinding.ObservableField<com.misaza.time.welfare.entity.DailyTaskBean>) object, fieldId);
            case 2 :
                return onDailyIconChanged((androidx.databinding.ObservableField<android.graphics.drawable.Drawable>) object, fieldId);
            case 3 :
                return onFishRvListChanged((androidx.databinding.ObservableList<FishSignDayItemViewModel>) object, fieldId);
            case 4 :
                return onLikeRvVisibilityChanged((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 5 :
                return onBrowsePostListChanged((androidx.databinding.ObservableList<WelfareBrowseTaskViewModel>) object, fieldId);
            case 6 :
                return onBtnBackgroundChanged((androidx.databinding.ObservableField<android.graphics.drawable.Drawable>) object, fieldId);
            case 7 :
                return onBtnTextChanged((androidx.databinding.ObservableField<java.lang.CharSequence>) object, fieldId);
            case 8 :
                return onBrowseRvVisibilityChanged((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 9 :
                return onTaskSubtitleChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 10 :
                return onEverylikeListChanged((androidx.databinding.ObservableList<DailyTaskItemViewModel>) object, fieldId);
            case 11 :
                return onBtnTextColorChanged((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 is the all-properties id that an ObservableField reports on set and that list
     * listeners pass on; any other id is ignored. The 0x1 bit drives fishSignRecyclerview's
     * visibility.
     */
    private boolean onFishSignRvVisibilityChanged(androidx.databinding.ObservableField<java.lang.Integer> ViewModelFishSignRvVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * The 0x2 bit drives the dailyTitle text, which is built from the whole DailyTaskBean.
     */
    private boolean onEntityChanged(androidx.databinding.ObservableField<com.misaza.time.welfare.entity.DailyTaskBean> ViewModelEntity, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * The 0x4 bit drives the dailyIcon background drawable.
     */
    private boolean onDailyIconChanged(androidx.databinding.ObservableField<android.graphics.drawable.Drawable> ViewModelDailyIcon, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Fires for any list change, including a single insert. The 0x8 bit re-sets the fish sign
     * adapter.
     */
    private boolean onFishRvListChanged(androidx.databinding.ObservableList<FishSignDayItemViewModel> ViewModelFishRvList, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * The 0x10 bit drives likeRecyclerview's visibility.
     */
    private boolean onLikeRvVisibilityChanged(androidx.databinding.ObservableField<java.lang.Integer> ViewModelLikeRvVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * The 0x20 bit re-sets the browse adapter with browseItems.
     */
    private boolean onBrowsePostListChanged(androidx.databinding.ObservableList<WelfareBrowseTaskViewModel> ViewModelBrowsePostList, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * The 0x40 bit drives the rlDailyBtn background.
     */
    private boolean onBtnBackgroundChanged(androidx.databinding.ObservableField<android.graphics.drawable.Drawable> ViewModelBtnBackground, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * The 0x80 bit drives the dailyBtnText text, which is read from titleText.
     */
    private boolean onBtnTextChanged(androidx.databinding.ObservableField<java.lang.CharSequence> ViewModelBtnText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * The 0x100 bit drives browsePostRecyclerview's visibility.
     */
    private boolean onBrowseRvVisibilityChanged(androidx.databinding.ObservableField<java.lang.Integer> ViewModelBrowseRvVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * The 0x200 bit drives the dailyDesc text.
     */
    private boolean onTaskSubtitleChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelTaskSubtitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * The 0x400 bit re-sets the like adapter with likeItems.
     */
    private boolean onEverylikeListChanged(androidx.databinding.ObservableList<DailyTaskItemViewModel> ViewModelEverylikeList, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * The 0x800 bit drives the dailyBtnText text color.
     */
    private boolean onBtnTextColorChanged(androidx.databinding.ObservableField<java.lang.Integer> ViewModelBtnTextColor, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are taken and cleared under the lock, so a change that arrives while views are
        // being written sets fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // All locals start as null or 0. With a null viewModel, each view therefore gets null, or
        // 0 after safeUnbox; for a visibility that 0 is View.VISIBLE.
        ObservableField<Integer> viewModelFishSignRvVisibility = null;
        Integer viewModelFishSignRvVisibilityGet = null;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelFishSignRvVisibilityGet = 0;
        ItemBinding itemBindingBrowseRecyclerView = null;
        ObservableList viewModelBrowsePostList = null;
        ObservableField<DailyTaskBean> viewModelEntity = null;
        DailyTaskBean viewModelEntityGet = null;
        ObservableField<Drawable> viewModelDailyIcon = null;
        Drawable viewModelDailyIconGet = null;
        ObservableList viewModelFishRvList = null;
        ItemBinding itemBindingFishSignRecyclerView = null;
        ObservableField<Integer> viewModelLikeRvVisibility = null;
        Integer viewModelLikeRvVisibilityGet = null;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelLikeRvVisibilityGet = 0;
        BindingCommand viewModelClickCommand = null;
        ObservableField<Drawable> viewModelBtnBackground = null;
        Drawable viewModelBtnBackgroundGet = null;
        ItemBinding itemBindingLikeRecyclerView = null;
        ObservableList viewModelEverylikeList = null;
        ObservableField<CharSequence> viewModelBtnText = null;
        CharSequence viewModelBtnTextGet = null;
        ObservableField<Integer> viewModelBrowseRvVisibility = null;
        Integer viewModelBrowseRvVisibilityGet = null;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelBrowseRvVisibilityGet = 0;
        ObservableField<String> viewModelTaskSubtitle = null;
        String viewModelTaskSubtitleGet = null;
        ObservableField<Integer> viewModelBtnTextColor = null;
        Integer viewModelBtnTextColorGet = null;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelBtnTextColorGet = 0;
        DailyTaskItemViewModel2 viewModel = this.viewModel;

        // 0x3fff covers bits 0–13, so any pending bit lets the read phase run.
        if ((dirtyFlags & 0x3fffL) != 0) {


            // The mask is bit 0 plus bits 12 and 13. After setViewModel, dirtyFlags is 0x1000, and
            // 0x1000 & 0x3001 is nonzero, so fishVisibility is read again from the new model.
            if ((dirtyFlags & 0x3001L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.fishVisibility
                        viewModelFishSignRvVisibility = viewModel.fishVisibility;
                    }
                    // Moves slot 0's listener onto the current field, dropping the one on any
                    // previous field; a null field just unregisters. It runs before get() so a
                    // later set on this field still reaches onFishSignRvVisibilityChanged.
                    updateRegistration(0, viewModelFishSignRvVisibility);


                    if (viewModelFishSignRvVisibility != null) {
                        // read viewModel.fishVisibility.get()
                        viewModelFishSignRvVisibilityGet = viewModelFishSignRvVisibility.get();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.fishVisibility.get())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelFishSignRvVisibilityGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelFishSignRvVisibilityGet);
            }
            if ((dirtyFlags & 0x3020L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.browseItemBinding
                        itemBindingBrowseRecyclerView = viewModel.browseItemBinding;
                        // read viewModel.browseItems
                        viewModelBrowsePostList = viewModel.browseItems;
                    }
                    // The list is only registered here and never read: the adapter set in the
                    // write phase consumes the list itself.
                    updateRegistration(5, viewModelBrowsePostList);
            }
            if ((dirtyFlags & 0x3002L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.dailyTask
                        viewModelEntity = viewModel.dailyTask;
                    }
                    // Registering the ObservableField only catches replacement of the whole bean
                    // via set, not changes made inside the bean.
                    updateRegistration(1, viewModelEntity);


                    if (viewModelEntity != null) {
                        // read viewModel.dailyTask.get()
                        viewModelEntityGet = viewModelEntity.get();
                    }
            }
            if ((dirtyFlags & 0x3004L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.icon
                        viewModelDailyIcon = viewModel.icon;
                    }
                    updateRegistration(2, viewModelDailyIcon);


                    if (viewModelDailyIcon != null) {
                        // read viewModel.icon.get()
                        viewModelDailyIconGet = viewModelDailyIcon.get();
                    }
            }
            if ((dirtyFlags & 0x3008L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.fishDays
                        viewModelFishRvList = viewModel.fishDays;
                        // read viewModel.fishItemBinding
                        itemBindingFishSignRecyclerView = viewModel.fishItemBinding;
                    }
                    // The item binding is read with the list but is not observed, so a new
                    // fishItemBinding is only picked up when bit 3, 12 or 13 is set.
                    updateRegistration(3, viewModelFishRvList);
            }
            if ((dirtyFlags & 0x3010L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.likeVisibility
                        viewModelLikeRvVisibility = viewModel.likeVisibility;
                    }
                    updateRegistration(4, viewModelLikeRvVisibility);


                    if (viewModelLikeRvVisibility != null) {
                        // read viewModel.likeVisibility.get()
                        viewModelLikeRvVisibilityGet = viewModelLikeRvVisibility.get();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.likeVisibility.get())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelLikeRvVisibilityGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelLikeRvVisibilityGet);
            }
            // clickCommand is a plain field, not an observable, so it has no slot of its own and
            // is re-read only when the view model is replaced or all bindings are invalidated.
            if ((dirtyFlags & 0x3000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.clickCommand
                        viewModelClickCommand = viewModel.clickCommand;
                    }
            }
            if ((dirtyFlags & 0x3040L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.background
                        viewModelBtnBackground = viewModel.background;
                    }
                    updateRegistration(6, viewModelBtnBackground);


                    if (viewModelBtnBackground != null) {
                        // read viewModel.background.get()
                        viewModelBtnBackgroundGet = viewModelBtnBackground.get();
                    }
            }
            // 0x3400 is bit 10 for likeItems plus bits 12 and 13; likeItemBinding is read with it
            // because both go into the same setAdapter call.
            if ((dirtyFlags & 0x3400L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.likeItemBinding
                        itemBindingLikeRecyclerView = viewModel.likeItemBinding;
                        // read viewModel.likeItems
                        viewModelEverylikeList = viewModel.likeItems;
                    }
                    updateRegistration(10, viewModelEverylikeList);

            }
            if ((dirtyFlags & 0x3080L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.titleText
                        viewModelBtnText = viewModel.titleText;
                    }
                    updateRegistration(7, viewModelBtnText);


                    if (viewModelBtnText != null) {
                        // read viewModel.titleText.get()
                        viewModelBtnTextGet = viewModelBtnText.get();
                    }
            }
            if ((dirtyFlags & 0x3100L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.browseVisibility
                        viewModelBrowseRvVisibility = viewModel.browseVisibility;
                    }
                    updateRegistration(8, viewModelBrowseRvVisibility);


                    if (viewModelBrowseRvVisibility != null) {
                        // read viewModel.browseVisibility.get()
                        viewModelBrowseRvVisibilityGet = viewModelBrowseRvVisibility.get();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.browseVisibility.get())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelBrowseRvVisibilityGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelBrowseRvVisibilityGet);
            }
            if ((dirtyFlags & 0x3200L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.subtitle
                        viewModelTaskSubtitle = viewModel.subtitle;
                    }
                    updateRegistration(9, viewModelTaskSubtitle);


                    if (viewModelTaskSubtitle != null) {
                        // read viewModel.subtitle.get()
                        viewModelTaskSubtitleGet = viewModelTaskSubtitle.get();
                    }
            }
            // 0x3800 is bit 11 plus bits 12 and 13. An unset textColor unboxes to 0, which is the
            // color int for fully transparent.
            if ((dirtyFlags & 0x3800L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.textColor
                        viewModelBtnTextColor = viewModel.textColor;
                    }
                    updateRegistration(11, viewModelBtnTextColor);


                    if (viewModelBtnTextColor != null) {
                        // read viewModel.textColor.get()
                        viewModelBtnTextColorGet = viewModelBtnTextColor.get();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.textColor.get())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelBtnTextColorGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelBtnTextColorGet);
            }
        }
        // Runs only on the first pass or after invalidateAll, since the arguments do not depend on
        // the view model and never change.
        if ((dirtyFlags & 0x2000L) != 0) {

                ViewAdapter.setLineManager(this.browsePostRecyclerview, null);
                ViewAdapter.setLineManager(this.fishSignRecyclerview, null);
                ViewAdapter.setLineManager(this.likeRecyclerview, null);
        }
        // Each write uses the same mask as its read, so a view is touched only when its source
        // bit, bit 12 or bit 13 is set.
        if ((dirtyFlags & 0x3100L) != 0) {

            this.browsePostRecyclerview.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelBrowseRvVisibilityGet);
        }
        if ((dirtyFlags & 0x3020L) != 0) {

            // The browse list gets the item binding and list read above, with the remaining
            // adapter arguments passed as null.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.browsePostRecyclerview, itemBindingBrowseRecyclerView, viewModelBrowsePostList, null, null, null, null);
        }
        if ((dirtyFlags & 0x3080L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dailyBtnText, viewModelBtnTextGet);
        }
        if ((dirtyFlags & 0x3800L) != 0) {

            // setTextColor takes a color int, not a resource id, so the model must hold a resolved
            // color.
            this.dailyBtnText.setTextColor(androidxDatabindingViewDataBindingSafeUnboxViewModelBtnTextColorGet);
        }
        if ((dirtyFlags & 0x3200L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dailyDesc, viewModelTaskSubtitleGet);
        }
        if ((dirtyFlags & 0x3004L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.dailyIcon, viewModelDailyIconGet);
        }
        if ((dirtyFlags & 0x3002L) != 0) {

            // The title text is produced by GrowTaskBindingAdapter from the whole DailyTaskBean
            // rather than from a string field.
            unnamed.GrowTaskBindingAdapter.setDailyTaskTitle(this.dailyTitle, viewModelEntityGet);
        }
        if ((dirtyFlags & 0x3001L) != 0) {

            this.fishSignRecyclerview.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelFishSignRvVisibilityGet);
        }
        if ((dirtyFlags & 0x3008L) != 0) {

            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.fishSignRecyclerview, itemBindingFishSignRecyclerView, viewModelFishRvList, null, null, null, null);
        }
        if ((dirtyFlags & 0x3010L) != 0) {

            this.likeRecyclerview.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelLikeRvVisibilityGet);
        }
        if ((dirtyFlags & 0x3400L) != 0) {

            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.likeRecyclerview, itemBindingLikeRecyclerView, viewModelEverylikeList, null, null, null, null);
        }
        if ((dirtyFlags & 0x3040L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.rlDailyBtn, viewModelBtnBackgroundGet);
        }
        if ((dirtyFlags & 0x3000L) != 0) {

            // The command is bound on the button container rlDailyBtn, not on the text view, and
            // is re-bound only when the view model is replaced or everything is invalidated.
            unnamed.BindingAdapters.onClickCommand(this.rlDailyBtn, viewModelClickCommand, false, null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.fishVisibility
        flag 1 (0x2L): viewModel.dailyTask
        flag 2 (0x4L): viewModel.icon
        flag 3 (0x8L): viewModel.fishDays
        flag 4 (0x10L): viewModel.likeVisibility
        flag 5 (0x20L): viewModel.browseItems
        flag 6 (0x40L): viewModel.background
        flag 7 (0x80L): viewModel.titleText
        flag 8 (0x100L): viewModel.browseVisibility
        flag 9 (0x200L): viewModel.subtitle
        flag 10 (0x400L): viewModel.likeItems
        flag 11 (0x800L): viewModel.textColor
        flag 12 (0x1000L): viewModel
        flag 13 (0x2000L): invalidate all
    flag mapping end*/
}

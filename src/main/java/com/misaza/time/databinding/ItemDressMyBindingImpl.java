/*
 * Binds one row of the owned-outfit list to a MyDressItemViewModel. The constructor resolves the
 * row's views into the fields declared by ItemDressMyBinding and schedules a full refresh. Seven
 * observable fields of the model are watched, and each change sets its own bit in mDirtyFlags. A
 * new model sets 0x80 and invalidateAll sets 0x100. executeBindings takes those bits under the
 * lock and rereads only the marked fields. It then writes badge visibilities, backgrounds, texts
 * and view commands to the matching views.
 */
package com.misaza.time.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.misaza.time.R;

import unnamed.BindingAdapters;

public class ItemDressMyBindingImpl extends ItemDressMyBinding {

    /**
     * No included sub-layouts are used.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Only rl_img is id-only here, placed at slot 10 of the 11-slot array; it becomes imgContainer
     * in the base class.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rl_img, 10);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    @NonNull
    private final android.widget.ImageView imageView;

    /**
     * mapBindings fills 11 slots from the inflated tree before the private constructor casts them.
     */
    public ItemDressMyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ItemDressMyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 7 matches the seven observable slots, 0 to 6, handled by onFieldChange. imgContainer is
        // fed from slot 10 and keeps its tag untouched, since it was found by id rather than by
        // tag.
        super(bindingComponent, root, 7
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (org.libpag.PAGImageView) bindings[4]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.TextView) bindings[9]
            );
        this.checkImage.setTag(null);
        this.goodsPicImage.setTag(null);
        this.lockImage.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.imageView = (android.widget.ImageView) bindings[2];
        this.imageView.setTag(null);
        this.nameText.setTag(null);
        this.pagPicView.setTag(null);
        this.redImage.setTag(null);
        this.topLayout.setTag(null);
        this.presentPriceText.setTag(null);
        // Attaches this binding to the root so later lookups from that view find it.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Leaves only bit 0x100 set. Every mask in executeBindings contains it, so the next pass
     * rewrites every view.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    /**
     * Any nonzero bit means a pass is still due.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts only variable id 31 and reports false for everything else.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (31 == variableId) {
            setViewModel((com.misaza.time.usergrowing.ui.viewmodel.MyDressItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Passing null is allowed. The next pass then writes defaults: null texts and backgrounds,
     * null commands, and visibility 0 (View.VISIBLE) for checkImage, lockImage and redImage.
     */
    @Override
    public void setViewModel(@Nullable com.misaza.time.usergrowing.ui.viewmodel.MyDressItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }

    /**
     * Slots follow updateRegistration: 0 bgDrawable, 1 newBadgeVisible, 2 validity, 3 name, 4
     * rarityIcon, 5 ownMaskVisible, 6 wearBadgeVisible. An unknown slot returns false and requests
     * nothing.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeBgDrawable((androidx.databinding.ObservableField<android.graphics.drawable.Drawable>) object, fieldId);
            case 1 :
                return onChangeRedVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeTime((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeShopName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeRatityImage((androidx.databinding.ObservableField<android.graphics.drawable.Drawable>) object, fieldId);
            case 5 :
                return onChangeLockVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 6 :
                return onChangeCheckVisibility((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, the whole-value change raised by ObservableField.set, marks the row dirty.
     */
    private boolean onChangeBgDrawable(androidx.databinding.ObservableField<android.graphics.drawable.Drawable> ViewModelBgDrawable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * ObservableInt.set likewise reports fieldId 0, so newBadgeVisible changes set bit 0x2.
     */
    private boolean onChangeRedVisibility(androidx.databinding.ObservableInt ViewModelNewBadgeVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTime(androidx.databinding.ObservableField<java.lang.String> ViewModelValidity, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeShopName(androidx.databinding.ObservableField<java.lang.String> ViewModelName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRatityImage(androidx.databinding.ObservableField<android.graphics.drawable.Drawable> ViewModelRarityIcon, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLockVisibility(androidx.databinding.ObservableInt ViewModelOwnMaskVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCheckVisibility(androidx.databinding.ObservableInt ViewModelWearBadgeVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    /**
     * Each view write below tests the same mask as the read that produced its value. For example,
     * only bit 0x20 from ownMaskVisible, plus the model and invalidate bits, reaches lockImage.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Swapping the flags to zero under the lock ensures a change that lands mid-pass is kept
        // for another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String ViewModelValidityGet = null;
        android.graphics.drawable.Drawable ViewModelBgDrawableGet = null;
        int viewModelNewBadgeVisibleGet = 0;
        java.lang.String ViewModelNameGet = null;
        androidx.databinding.ObservableInt ViewModelWearBadgeVisible = null;
        androidx.databinding.ObservableField<java.lang.String> ViewModelValidity = null;
        androidx.databinding.ObservableField<java.lang.String> ViewModelName = null;
        androidx.databinding.ObservableField<android.graphics.drawable.Drawable> ViewModelBgDrawable = null;
        unnamed.BindingCommand ViewModelImageCommand = null;
        android.graphics.drawable.Drawable ViewModelRarityIconGet = null;
        unnamed.BindingCommand ViewModelLayoutCommand = null;
        com.misaza.time.usergrowing.ui.viewmodel.MyDressItemViewModel ViewModel = mViewModel;
        int viewModelWearBadgeVisibleGet = 0;
        int viewModelOwnMaskVisibleGet = 0;
        androidx.databinding.ObservableInt ViewModelOwnMaskVisible = null;
        androidx.databinding.ObservableField<android.graphics.drawable.Drawable> ViewModelRarityIcon = null;
        unnamed.BindingCommand ViewModelClickCommand = null;
        unnamed.BindingCommand<org.libpag.PAGImageView> ViewModelPagCommand = null;
        androidx.databinding.ObservableInt ViewModelNewBadgeVisible = null;

        // Skips every model read when none of bits 0 to 8 is set.
        if ((dirtyFlags & 0x1ffL) != 0) {


            if ((dirtyFlags & 0x181L) != 0) {

                        if (ViewModel != null) {
                            // read ViewModel.bgDrawable
                            ViewModelBgDrawable = ViewModel.bgDrawable;
                        }
                        // Re-points the slot-0 listener at the current model's bgDrawable. When
                        // the model changes, the old one stops notifying this row.
                        updateRegistration(0, ViewModelBgDrawable);


                        if (ViewModelBgDrawable != null) {
                            // read ViewModel.bgDrawable.get()
                            ViewModelBgDrawableGet = ViewModelBgDrawable.get();
                        }
            }
            // The commands are not observable, so only a model swap or invalidateAll refreshes
            // them.
            if ((dirtyFlags & 0x180L) != 0) {

                        if (ViewModel != null) {
                            // read ViewModel.imageCommand
                            ViewModelImageCommand = ViewModel.imageCommand;
                            // read ViewModel.layoutCommand
                            ViewModelLayoutCommand = ViewModel.layoutCommand;
                            // read ViewModel.clickCommand
                            ViewModelClickCommand = ViewModel.clickCommand;
                            // read ViewModel.pagCommand
                            ViewModelPagCommand = ViewModel.pagCommand;
                        }
            }
            if ((dirtyFlags & 0x182L) != 0) {

                        if (ViewModel != null) {
                            // read ViewModel.newBadgeVisible
                            ViewModelNewBadgeVisible = ViewModel.newBadgeVisible;
                        }
                        // A null ViewModel leaves this field null, which simply removes any
                        // listener in slot 1.
                        updateRegistration(1, ViewModelNewBadgeVisible);


                        if (ViewModelNewBadgeVisible != null) {
                            // read ViewModel.newBadgeVisible.get()
                            viewModelNewBadgeVisibleGet = ViewModelNewBadgeVisible.get();
                        }
            }
            if ((dirtyFlags & 0x184L) != 0) {

                        if (ViewModel != null) {
                            // read ViewModel.validity
                            ViewModelValidity = ViewModel.validity;
                        }
                        // validity is a string observable in slot 2; its value ends up in
                        // presentPriceText.
                        updateRegistration(2, ViewModelValidity);


                        if (ViewModelValidity != null) {
                            // read ViewModel.validity.get()
                            ViewModelValidityGet = ViewModelValidity.get();
                        }
            }
            if ((dirtyFlags & 0x188L) != 0) {

                        if (ViewModel != null) {
                            // read ViewModel.name
                            ViewModelName = ViewModel.name;
                        }
                        updateRegistration(3, ViewModelName);


                        if (ViewModelName != null) {
                            // read ViewModel.name.get()
                            ViewModelNameGet = ViewModelName.get();
                        }
            }
            if ((dirtyFlags & 0x190L) != 0) {

                        if (ViewModel != null) {
                            // read ViewModel.rarityIcon
                            ViewModelRarityIcon = ViewModel.rarityIcon;
                        }
                        updateRegistration(4, ViewModelRarityIcon);


                        if (ViewModelRarityIcon != null) {
                            // read ViewModel.rarityIcon.get()
                            ViewModelRarityIconGet = ViewModelRarityIcon.get();
                        }
            }
            if ((dirtyFlags & 0x1a0L) != 0) {

                        if (ViewModel != null) {
                            // read ViewModel.ownMaskVisible
                            ViewModelOwnMaskVisible = ViewModel.ownMaskVisible;
                        }
                        // ownMaskVisible drives lockImage, and its raw int value is used as the
                        // visibility.
                        updateRegistration(5, ViewModelOwnMaskVisible);


                        if (ViewModelOwnMaskVisible != null) {
                            // read ViewModel.ownMaskVisible.get()
                            viewModelOwnMaskVisibleGet = ViewModelOwnMaskVisible.get();
                        }
            }
            if ((dirtyFlags & 0x1c0L) != 0) {

                        if (ViewModel != null) {
                            // read ViewModel.wearBadgeVisible
                            ViewModelWearBadgeVisible = ViewModel.wearBadgeVisible;
                        }
                        updateRegistration(6, ViewModelWearBadgeVisible);


                        if (ViewModelWearBadgeVisible != null) {
                            // read ViewModel.wearBadgeVisible.get()
                            viewModelWearBadgeVisibleGet = ViewModelWearBadgeVisible.get();
                        }
            }
        }
        // wearBadgeVisible is passed straight to setVisibility, so it must hold View.VISIBLE,
        // View.INVISIBLE or View.GONE.
        if ((dirtyFlags & 0x1c0L) != 0) {

            this.checkImage.setVisibility(viewModelWearBadgeVisibleGet);
        }
        // goodsPicImage, pagPicView and topLayout each get the model's command, and topLayout also
        // gets the click command.
        if ((dirtyFlags & 0x180L) != 0) {

            BindingAdapters.bindViewCommand(this.goodsPicImage, ViewModelImageCommand);
            BindingAdapters.bindViewCommand(this.pagPicView, ViewModelPagCommand);
            BindingAdapters.bindViewCommand(this.topLayout, ViewModelLayoutCommand);
            BindingAdapters.onClickCommand(this.topLayout, ViewModelClickCommand, false, null);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {

            this.lockImage.setVisibility(viewModelOwnMaskVisibleGet);
        }
        if ((dirtyFlags & 0x190L) != 0) {

            // rarityIcon becomes imageView's background; a null drawable removes it.
            ViewBindingAdapter.setBackground(this.imageView, ViewModelRarityIconGet);
        }
        if ((dirtyFlags & 0x188L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, ViewModelNameGet);
        }
        // redImage follows newBadgeVisible; a missing model gives 0, so the badge shows.
        if ((dirtyFlags & 0x182L) != 0) {

            this.redImage.setVisibility(viewModelNewBadgeVisibleGet);
        }
        // topLayout's background follows bgDrawable; a null drawable clears it.
        if ((dirtyFlags & 0x181L) != 0) {

            ViewBindingAdapter.setBackground(this.topLayout, ViewModelBgDrawableGet);
        }
        if ((dirtyFlags & 0x184L) != 0) {

            // presentPriceText shows the model's validity string, not a price value.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.presentPriceText, ViewModelValidityGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.bgDrawable
        flag 1 (0x2L): viewModel.newBadgeVisible
        flag 2 (0x4L): viewModel.validity
        flag 3 (0x8L): viewModel.name
        flag 4 (0x10L): viewModel.rarityIcon
        flag 5 (0x20L): viewModel.ownMaskVisible
        flag 6 (0x40L): viewModel.wearBadgeVisible
        flag 7 (0x80L): viewModel
        flag 8 (0x100L): invalidate all
    flag mapping end*/
}

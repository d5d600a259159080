/*
 * Keeps the bind-game list item in step with its BindRoleItemViewModel. The game's icon and
 * gameDefault feed the rounded image, the game name fills mboundView2, bindCommand becomes the
 * root's click handler, and an observable int sets mboundView3's visibility. Four dirty bits
 * record what changed: 0x1 for bindGame, 0x2 for visibility, 0x4 for a new view model and 0x8 for
 * full invalidation. setViewModel and the field callbacks set bits and request a rebind.
 * executeBindings then takes and clears the bits, re-reads and re-registers only the affected
 * sources, and pushes the values to the views.
 */
package com.misaza.time.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemBindGameListBindingImpl extends ItemBindGameListBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null means no view is found by id; all four views are located by their binding tags.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    /**
     * The root, the name text and mboundView3 have bindings but no public handle, so they are kept
     * here at indexes 0, 2 and 3.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.view.View mboundView3;

    public ItemBindGameListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 matches indexes 0 to 3, which the private constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemBindGameListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 observed slots: 0 tracks viewModel.bindGame and 1 tracks viewModel.visibility.
        super(bindingComponent, root, 2
            , (com.misaza.librarycommon.ui.view.roundview.RoundedImageView) bindings[1]
            );
        this.ivImg.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.view.View) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 marks a full refresh. Every mask in executeBindings (0xd, 0xc, 0xe) includes
                // 0x8, so each view is updated.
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
        // 31 is the id this class maps to viewModel. Any other id returns false so the caller
        // knows the value was not applied.
        if (31 == variableId) {
            setViewModel((com.misaza.time.profile.ui.viewmodel.BindRoleItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.misaza.time.profile.ui.viewmodel.BindRoleItemViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // 0x4 is in masks 0xd, 0xc and 0xe, so a new view model refreshes the image, name,
            // click command and visibility together.
            mDirtyFlags |= 0x4L;
        }
        // Notifies listeners on this binding that property 31 changed, then schedules the rebind.
        notifyPropertyChanged(31);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning true tells the base class a flag was set and a rebind is needed; an unknown
        // slot returns false.
        switch (localFieldId) {
            case 0 :
                return onViewModelEntityChanged((androidx.databinding.ObservableField<com.misaza.time.profile.entity.BindGameBean>) object, fieldId);
            case 1 :
                return onViewModelViewVisibilityChanged((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onViewModelEntityChanged(androidx.databinding.ObservableField<com.misaza.time.profile.entity.BindGameBean> ViewModelEntity, int fieldId) {
        // Only a whole-value notification (BR._all) counts; other property ids from the field are
        // ignored.
        if (fieldId == androidx.databinding.library.baseAdapters.BR._all) {
            synchronized(this) {
                    // 0x1 appears only in mask 0xd, so a new BindGameBean redraws the image and
                    // name but not the click handler or visibility.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onViewModelViewVisibilityChanged(androidx.databinding.ObservableInt ViewModelViewVibilty, int fieldId) {
        if (fieldId == androidx.databinding.library.baseAdapters.BR._all) {
            synchronized(this) {
                    // 0x2 appears only in mask 0xe, so a visibility change touches mboundView3 and
                    // leaves the image and text alone.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults stay when the view model, field or bean is null: gameDefault 0, null name
        // and icon, a null command, and visibility 0, which is View.VISIBLE.
        int viewModelEntityGameDefault = 0;
        java.lang.String viewModelEntityGameName = null;
        com.misaza.time.profile.entity.BindGameBean viewModelEntityGet = null;
        unnamed.BindingCommand viewModelBindCommand = null;
        com.misaza.time.profile.ui.viewmodel.BindRoleItemViewModel viewModel = this.viewModel;
        java.lang.String viewModelEntityGameIcon = null;
        androidx.databinding.ObservableInt viewModelViewVibilty = null;
        androidx.databinding.ObservableField<com.misaza.time.profile.entity.BindGameBean> viewModelEntity = null;
        int viewModelViewVibiltyGet = 0;

        if ((dirtyFlags & 0xfL) != 0) {


                // 0xd is 0x1, 0x4 and 0x8 combined: bindGame is re-read when its content changed,
                // the view model was replaced, or everything was invalidated. For example, a
                // bindGame.set call gives 0x1; 0x1 & 0xd is nonzero, so this block runs, while 0x1
                // & 0xc is zero, so the command block does not.
                if ((dirtyFlags & 0xdL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.bindGame
                            viewModelEntity = viewModel.bindGame;
                        }
                        // Registration runs even with null, so the old view model's bindGame stops
                        // being observed and the new one's starts.
                        updateRegistration(0, viewModelEntity);


                        if (viewModelEntity != null) {
                            // read viewModel.bindGame.get()
                            viewModelEntityGet = viewModelEntity.get();
                        }


                        if (viewModelEntityGet != null) {
                            // read viewModel.bindGame.get().gameDefault
                            viewModelEntityGameDefault = viewModelEntityGet.gameDefault;
                            // read viewModel.bindGame.get().gameName
                            viewModelEntityGameName = viewModelEntityGet.getGameName();
                            // read viewModel.bindGame.get().gameIcon
                            viewModelEntityGameIcon = viewModelEntityGet.getGameIcon();
                        }
                }
                // bindCommand is a plain field with no observer, so only a new view model or full
                // invalidation re-reads it.
                if ((dirtyFlags & 0xcL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.bindCommand
                            viewModelBindCommand = viewModel.bindCommand;
                        }
                }
                if ((dirtyFlags & 0xeL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.visibility
                            viewModelViewVibilty = viewModel.visibility;
                        }
                        // Re-registering slot 1 here routes later visibility changes to
                        // onViewModelViewVisibilityChanged.
                        updateRegistration(1, viewModelViewVibilty);


                        if (viewModelViewVibilty != null) {
                            // read viewModel.visibility.get()
                            viewModelViewVibiltyGet = viewModelViewVibilty.get();
                        }
                }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // The image adapter gets both the icon URL and gameDefault; with a null bean these are
            // null and 0.
            unnamed.BindingAdapters.setImageUrl(this.ivImg, viewModelEntityGameIcon, viewModelEntityGameDefault);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelEntityGameName);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // The arguments false and null are passed unchanged to onClickCommand.
            unnamed.BindingAdapters.onClickCommand(this.mboundView0, viewModelBindCommand, false, null);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // The int goes straight to setVisibility, so it must hold one of View's visibility
            // constants.
            this.mboundView3.setVisibility(viewModelViewVibiltyGet);
        }
    }
    /**
     * Starts all-ones and is narrowed to 0x8 by the constructor's invalidateAll.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

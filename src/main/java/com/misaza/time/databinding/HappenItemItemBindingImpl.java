/*
 * Keeps one list item's views in step with a HappenItemViewModel. The constructor maps the
 * inflated view tree into a slot array, keeps the views that carry bindings, and marks everything
 * dirty so the first pass fills them. setViewModel and the three observable callbacks each OR a
 * bit into mDirtyFlags under the object lock. executeBindings takes and clears those bits, reads
 * only the view-model fields the set bits cover, and pushes the values to the views. Bits 0x1, 0x2
 * and 0x4 follow coverVisibility, userName and isGif, 0x8 follows the view model itself, and 0x10
 * means rebind all.
 */
package com.misaza.time.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.misaza.time.R;

import unnamed.BindingAdapters;

public class HappenItemItemBindingImpl extends HappenItemItemBinding {

    /**
     * Null because the layout includes no other bound layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 7 (the card view) has no binding expression, so it is located by its id rather than
        // by a binding tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cardview, 7);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    @NonNull
    private final com.misaza.librarycommon.ui.view.roundview.RoundedImageView roundedImage;
    @NonNull
    private final android.widget.ImageView iconPlayImage;
    @NonNull
    private final android.widget.ImageView gifImage;
    @NonNull
    private final android.widget.TextView itemText;

    public HappenItemItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots, 0 to 7, one for each view this binding keeps; mapBindings fills them from
        // the root's tree.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private HappenItemItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observable slots, matching localFieldId 0 to 2 in onFieldChange.
        // Slots 7, 5 and 6 go to the base class as the card, head image and username text.
        super(bindingComponent, root, 3
            , (androidx.cardview.widget.CardView) bindings[7]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        // Each kept view has its mapping tag cleared once it has been captured.
        this.headImage.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.roundedImage = (com.misaza.librarycommon.ui.view.roundview.RoundedImageView) bindings[1];
        this.roundedImage.setTag(null);
        this.iconPlayImage = (android.widget.ImageView) bindings[2];
        this.iconPlayImage.setTag(null);
        this.gifImage = (android.widget.ImageView) bindings[3];
        this.gifImage.setTag(null);
        this.itemText = (android.widget.TextView) bindings[4];
        this.itemText.setTag(null);
        this.usernameText.setTag(null);
        // Stores this binding on the root so a later bind or getBinding on that view returns it.
        setRootTag(root);
        // Schedules the first full pass; until it runs, the views show only layout defaults.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is in every mask that executeBindings tests (0x19, 0x18, 0x1a, 0x1c), so
                // this one bit forces every branch to run.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a rebind has been requested but executeBindings has not yet
            // consumed it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 31 is the id this binding ties to the view model, and setViewModel notifies the same
        // id. Any other id returns false so the caller knows it was not handled.
        if (31 == variableId) {
            setViewModel((com.misaza.time.home.ui.viewmodel.HappenItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.misaza.time.home.ui.viewmodel.HappenItemViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // 0x8 is also in all four masks, so a new or null model refreshes every view and
            // re-registers all three observables.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration in executeBindings. The cast is
        // only correct because each slot is always registered with the same observable type.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIconVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeViewModelUserName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelGifIcon((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIconVisibility(androidx.databinding.ObservableInt ViewModelIconVisibility, int fieldId) {
        // fieldId 0 means the whole observable changed. Any other property id is ignored, returns
        // false and causes no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUserName(androidx.databinding.ObservableField<java.lang.String> ViewModelUserName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelGifIcon(androidx.databinding.ObservableBoolean ViewModelGifIcon, int fieldId) {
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
        // Taking and zeroing the flags together under the lock means a change that arrives during
        // this pass sets a fresh bit and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelIconVisibilityGetCV = 0;
        java.lang.String viewModelUserNameGet = null;
        unnamed.BindingCommand viewModelHeadImageCommand = null;
        com.misaza.time.home.ui.viewmodel.HappenItemViewModel viewModel = this.viewModel;
        unnamed.BindingCommand viewModelRoundedImageCommand = null;
        unnamed.BindingCommand viewModelRootLayoutClickCommand = null;
        unnamed.BindingCommand viewModelItemTextCommand = null;
        unnamed.BindingCommand viewModelRootLayoutCommand = null;
        unnamed.BindingCommand viewModelUserClickCommand = null;
        androidx.databinding.ObservableInt viewModelIconVisibility = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelUserName = null;
        boolean viewModelGifIconGet = false;
        androidx.databinding.ObservableBoolean viewModelGifIcon = null;
        int viewModelGifIconGetViewVISIBLEViewGONE = 0;

        // 0x1f is the union of all five input bits, so nothing below runs when the flags are
        // clean.
        if ((dirtyFlags & 0x1fL) != 0) {

            // 0x19 is invalidate, model and coverVisibility.
            if ((dirtyFlags & 0x19L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.coverVisibility
                            viewModelIconVisibility = viewModel.coverVisibility;
                        }
                        // Re-points slot 0 at the current observable, or at nothing when it is
                        // null, so later sets on it reach onChangeViewModelIconVisibility.
                        updateRegistration(0, viewModelIconVisibility);


                        // With no model or no observable the value stays 0, which is View.VISIBLE,
                        // so the play icon shows.
                        if (viewModelIconVisibility != null) {
                            // read viewModel.coverVisibility.get()
                            viewModelIconVisibilityGetCV = viewModelIconVisibility.get();
                        }
            }
            // 0x18 is only invalidate or model. The commands are plain fields, so only a model
            // swap can change them.
            if ((dirtyFlags & 0x18L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.headImageBinding
                            viewModelHeadImageCommand = viewModel.headImageBinding;
                            // read viewModel.titleBinding
                            viewModelItemTextCommand = viewModel.titleBinding;
                            // read viewModel.imageBinding
                            viewModelRoundedImageCommand = viewModel.imageBinding;
                            // read viewModel.itemClickCommand
                            viewModelRootLayoutClickCommand = viewModel.itemClickCommand;
                            // read viewModel.marginBinding
                            viewModelRootLayoutCommand = viewModel.marginBinding;
                            // read viewModel.userClickCommand
                            viewModelUserClickCommand = viewModel.userClickCommand;
                        }
            }
            // 0x1a is invalidate, model and userName.
            if ((dirtyFlags & 0x1aL) != 0) {
                        if (viewModel != null) {
                            // read viewModel.userName
                            viewModelUserName = viewModel.userName;
                        }
                        updateRegistration(1, viewModelUserName);


                        // A null model or observable leaves the text null, which clears the
                        // username view.
                        if (viewModelUserName != null) {
                            // read viewModel.userName.get()
                            viewModelUserNameGet = viewModelUserName.get();
                        }
            }
            // 0x1c is invalidate, model and isGif.
            if ((dirtyFlags & 0x1cL) != 0) {
                        if (viewModel != null) {
                            // read viewModel.isGif
                            viewModelGifIcon = viewModel.isGif;
                        }
                        updateRegistration(2, viewModelGifIcon);


                        if (viewModelGifIcon != null) {
                            // read viewModel.isGif.get()
                            viewModelGifIconGet = viewModelGifIcon.get();
                        }
                if((dirtyFlags & 0x1cL) != 0) {
                    if(viewModelGifIconGet) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }

                        // read viewModel.isGif.get() ? View.VISIBLE : View.GONE
                        viewModelGifIconGetViewVISIBLEViewGONE = ((viewModelGifIconGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // Click and view commands are applied only on a model swap or a full invalidate, not when
        // an observable fires.
        if ((dirtyFlags & 0x18L) != 0) {

            BindingAdapters.bindViewCommand(this.headImage, viewModelHeadImageCommand);
            // The head image and the username text (below) share userClickCommand, so both open
            // the same action.
            BindingAdapters.onClickCommand(this.headImage, viewModelUserClickCommand, false, null);
            BindingAdapters.bindViewCommand(this.rootLayout, viewModelRootLayoutCommand);
            BindingAdapters.onClickCommand(this.rootLayout, viewModelRootLayoutClickCommand, false, null);
            BindingAdapters.bindViewCommand(this.roundedImage, viewModelRoundedImageCommand);
            BindingAdapters.bindViewCommand(this.itemText, viewModelItemTextCommand);
            BindingAdapters.onClickCommand(this.usernameText, viewModelUserClickCommand, false, null);
        }
        // For example, with a null model isGif reads as false and the gif image becomes GONE.
        if ((dirtyFlags & 0x1cL) != 0) {

            this.gifImage.setVisibility(viewModelGifIconGetViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            this.iconPlayImage.setVisibility(viewModelIconVisibilityGetCV);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // Only this adapter call updates the text; when just userName fires (bit 0x2), the
            // views guarded by other masks are left untouched.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.usernameText, viewModelUserNameGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

/*
 * Concrete binding for one game-center list item. It maps five tagged views and keeps the name,
 * description, description visibility and button background in step with four observables of the
 * GameCenterItemViewModel. It also wires the icon, card and button to the model's commands.
 * Observable callbacks and setViewModel only set bits in mDirtyFlags and request a rebind.
 * executeBindings takes and clears the bits under the lock and updates only views whose bits are
 * set; bit 0x10 marks a new model and 0x20 a full refresh, so either one updates every view.
 */
package com.misaza.time.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class GameCenterItemViewmodelBindingImpl extends GameCenterItemViewmodelBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no includes and no views found by id alone, so all five slots are filled from
        // the views' binding tags.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView rootCardView;
    @NonNull
    private final android.widget.ImageView buttonImage;

    public GameCenterItemViewmodelBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The five slots are 0 root card, 1 icon, 2 name, 3 description and 4 button image.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private GameCenterItemViewmodelBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of watched observables: 0 name, 1 description visibility, 2 icon
        // drawable and 3 description, matching onFieldChange.
        super(bindingComponent, root, 4
            , (android.widget.TextView) bindings[3]
            , (com.misaza.librarycommon.ui.view.roundview.RoundedImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.descText.setTag(null);
        this.rootCardView = (androidx.cardview.widget.CardView) bindings[0];
        this.rootCardView.setTag(null);
        this.gameIcon.setTag(null);
        this.nameText.setTag(null);
        this.buttonImage = (android.widget.ImageView) bindings[4];
        this.buttonImage.setTag(null);
        setRootTag(root);
        // Starts with a full refresh so the first pass binds every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is the full-refresh bit; every mask in executeBindings includes it.
                mDirtyFlags = 0x20L;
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
        // Only id 31 maps to the model; any other id returns false.
        if (31 == variableId) {
            setViewModel((com.misaza.time.profile.ui.viewmodel.GameCenterItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.misaza.time.profile.ui.viewmodel.GameCenterItemViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // 0x10 is in every mask tested in executeBindings, so a new model refreshes every view
            // and re-registers every observable.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each slot feeds its own flag; the cast matches the object registered for that slot in
        // executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelGameName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelDescVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeViewModelBtnImg((androidx.databinding.ObservableField<android.graphics.drawable.Drawable>) object, fieldId);
            case 3 :
                return onChangeViewModelGameDesc((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelGameName(androidx.databinding.ObservableField<java.lang.String> ViewModelGameName, int fieldId) {
        // A name change with field id 0 sets only 0x1. The next pass then sees dirtyFlags 0x1, and
        // of all the masks only 0x31 & 0x1 is non-zero, so just nameText is re-read and set.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDescVisibility(androidx.databinding.ObservableInt ViewModelDescVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x2 re-reads only descVisibility.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBtnImg(androidx.databinding.ObservableField<android.graphics.drawable.Drawable> ViewModelBtnImg, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x4 re-reads iconDrawable, which becomes the button background.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelGameDesc(androidx.databinding.ObservableField<java.lang.String> ViewModelGameDesc, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x8 re-reads desc for the description text.
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The snapshot and reset share one lock, so bits set by a change during this pass start a
        // new pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelGameName = null;
        unnamed.BindingCommand<android.widget.ImageView> viewModelIcCommand = null;
        unnamed.BindingCommand viewModelButtonClickCommand = null;
        com.misaza.time.profile.ui.viewmodel.GameCenterItemViewModel viewModel = this.viewModel;
        java.lang.String viewModelGameDescGet = null;
        androidx.databinding.ObservableField<android.graphics.drawable.Drawable> viewModelBtnImg = null;
        androidx.databinding.ObservableInt viewModelDescVisibility = null;
        unnamed.BindingCommand viewModelItemClickCommand = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelGameDesc = null;
        int viewModelDescVisibilityGet = 0;
        androidx.databinding.ObservableField<java.lang.String> viewModelGameName1 = null;
        android.graphics.drawable.Drawable viewModelBtnImgGet = null;

        // 0x38 is desc (0x8) plus model (0x10) plus full refresh (0x20).
        if ((dirtyFlags & 0x38L) != 0) {

                if (viewModel != null) {
                    // read ViewModel.gameDesc
                    viewModelGameDesc = viewModel.desc;
                }
                // Slot 3 now follows the current desc observable, or nothing when the model or
                // field is null.
                updateRegistration(3, viewModelGameDesc);


                if (viewModelGameDesc != null) {
                    // read ViewModel.gameDesc.get()
                    viewModelGameDescGet = viewModelGameDesc.get();
                }
        }
        // 0x32 adds descVisibility (0x2); a null observable leaves visibility 0, which is
        // View.VISIBLE.
        if ((dirtyFlags & 0x32L) != 0) {

                if (viewModel != null) {
                    // read ViewModel.isDescVisibility
                    viewModelDescVisibility = viewModel.descVisibility;
                }
                updateRegistration(1, viewModelDescVisibility);


                if (viewModelDescVisibility != null) {
                    // read ViewModel.isDescVisibility.get()
                    viewModelDescVisibilityGet = viewModelDescVisibility.get();
                }
        }
        // 0x34 adds iconDrawable (0x4); a null observable leaves the background drawable null.
        if ((dirtyFlags & 0x34L) != 0) {

                if (viewModel != null) {
                    // read ViewModel.btnImg
                    viewModelBtnImg = viewModel.iconDrawable;
                }
                updateRegistration(2, viewModelBtnImg);


                if (viewModelBtnImg != null) {
                    // read ViewModel.btnImg.get()
                    viewModelBtnImgGet = viewModelBtnImg.get();
                }
        }
        // The three commands are plain fields, so they are re-read only for a new model or a full
        // refresh.
        if ((dirtyFlags & 0x30L) != 0) {

                if (viewModel != null) {
                    // read ViewModel.icCommand
                    viewModelIcCommand = viewModel.logoCommand;
                    // read ViewModel.itemClickCommand
                    viewModelItemClickCommand = viewModel.cardClickCommand;
                    // read ViewModel.buttonClickCommand
                    viewModelButtonClickCommand = viewModel.buttonClickCommand;
                }
        }
        // 0x31 adds name (0x1); a null field leaves the text null.
        if ((dirtyFlags & 0x31L) != 0) {

                if (viewModel != null) {
                    // read ViewModel.gameName
                    viewModelGameName1 = viewModel.name;
                }
                updateRegistration(0, viewModelGameName1);


                if (viewModelGameName1 != null) {
                    // read ViewModel.gameName.get()
                    viewModelGameName = viewModelGameName1.get();
                }
        }
        if ((dirtyFlags & 0x38L) != 0) {

            // Text and visibility are separate updates of descText, each driven by its own mask.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.descText, viewModelGameDescGet);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            this.descText.setVisibility(viewModelDescVisibilityGet);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            // The icon gets logoCommand, the whole card gets cardClickCommand and the button image
            // gets buttonClickCommand.
            unnamed.BindingAdapters.bindViewCommand(this.gameIcon, viewModelIcCommand);
            unnamed.BindingAdapters.onClickCommand(this.rootCardView, viewModelItemClickCommand, false, null);
            unnamed.BindingAdapters.onClickCommand(this.buttonImage, viewModelButtonClickCommand, false, null);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, viewModelGameName);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            // The drawable is applied as the button image's background, not its image source.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.buttonImage, viewModelBtnImgGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.name
        flag 1 (0x2L): viewModel.descVisibility
        flag 2 (0x4L): viewModel.iconDrawable
        flag 3 (0x8L): viewModel.desc
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}

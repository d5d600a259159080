/*
 * Binds a FollowGameItemViewModel to the follow_game_item views: the follow button gets a
 * background drawable and a click command, the game icon gets a loader command, the name text is
 * set, and mboundView4 gets both a visibility and an image loaded from a URL. Three observables
 * own dirty bits 0–2, setViewModel sets bit 3 and invalidateAll sets bit 4. executeBindings takes
 * and clears the bits under the lock, rereads and re-registers only the groups whose mask meets a
 * set bit, and writes only those views.
 */
package com.misaza.time.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import com.misaza.time.R;

public class FollowGameItemBindingImpl extends FollowGameItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * cl_game_item is found by id into slot 5; slots 0–4 come from binding tags.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.cl_game_item, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Gets both the subIconVisibility value and the image at the subIconUrl value.
     */
    @NonNull
    private final android.widget.ImageView mboundView4;

    // Notifies when a property on a bean has changed.
    private boolean onChangeViewModelSubIconVisibility(ObservableInt ViewModelSubIconVisibility, int fieldId) {
        // Field id 0 means the observable's value changed; it sets bit 0 so only mboundView4's
        // visibility is redone, and any other id returns false.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags = mDirtyFlags | 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelBtnDrawable(ObservableField<android.graphics.drawable.Drawable> ViewModelBtnDrawable, int fieldId) {
        // Bit 1: only the follow button's background is redone.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags = mDirtyFlags | 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelSubIcon(ObservableField<java.lang.String> ViewModelSubIcon, int fieldId) {
        // Bit 2: only the image load into mboundView4 is redone.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags = mDirtyFlags | 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    public FollowGameItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: 0–4 found by tag, 5 by the id above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FollowGameItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 observed fields, one for each case in onFieldChange.
        super(bindingComponent, root, 3
            , (android.widget.Button) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (com.misaza.librarycommon.ui.view.roundview.RoundedImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // clGameItem in slot 5 was found by id, so its tag is left untouched.
        this.btFollow.setTag(null);
        this.ivGameIcon.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.tvGameName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 4 is in every mask below, e.g. 0x1a is bits 1, 3 and 4, so it alone forces a
                // full pass.
                mDirtyFlags = 0x10L;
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
            // Id 31 is the id setViewModel notifies with; other ids return false.
            if (31 == variableId) {
                setViewModel((com.misaza.time.userlogin.ui.viewmodel.FollowGameItemViewModel) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.misaza.time.userlogin.ui.viewmodel.FollowGameItemViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 3 is in every read mask, so a new or null model rereads all groups; a null model
            // leaves every value null or 0.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSubIconVisibility((ObservableInt) object, fieldId);
            case 1 :
                return onChangeViewModelBtnDrawable((ObservableField<android.graphics.drawable.Drawable>) object, fieldId);
            case 2 :
                return onChangeViewModelSubIcon((ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copy and clear under the lock so a change during this pass sets a new bit instead of
        // being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.misaza.time.userlogin.ui.viewmodel.FollowGameItemViewModel viewModel = this.viewModel;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelSubIconVisibilityGet = 0;
        unnamed.BindingCommand viewModelClickCommand = null;
        java.lang.String viewModelGameName = null;
        unnamed.BindingCommand<android.widget.ImageView> viewModelIconLoader = null;
        androidx.databinding.ObservableField<android.graphics.drawable.Drawable> viewModelBtnDrawable = null;
        androidx.databinding.ObservableInt viewModelSubIconVisibility = null;
        android.graphics.drawable.Drawable viewModelBtnDrawableGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelSubIcon = null;
        java.lang.String viewModelSubIconUrl = null;

        if ((dirtyFlags & 0x1fL) != 0) {


            // Bits 0, 3 and 4.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.subIconVisibility
                        viewModelSubIconVisibility = viewModel.subIconVisibility;
                    }
                    updateRegistration(0, viewModelSubIconVisibility);


                    // ObservableInt.get returns a plain int, so no unboxing is needed; without a
                    // field the visibility stays 0.
                    if (viewModelSubIconVisibility != null) {
                        // read viewModel.subIconVisibility.get()
                        androidxDatabindingViewDataBindingSafeUnboxViewModelSubIconVisibilityGet = viewModelSubIconVisibility.get();
                    }
            }
            // Click command, name and icon loader are plain fields, reread only for a new model or
            // a full refresh.
            if ((dirtyFlags & 0x18L) != 0) {



                    if (viewModel != null) {
                        // read viewModel.clickCommand
                        viewModelClickCommand = viewModel.clickCommand;
                        // read viewModel.gameName
                        viewModelGameName = viewModel.gameName;
                        // read viewModel.iconLoader
                        viewModelIconLoader = viewModel.iconLoader;
                    }
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.btnDrawable
                        viewModelBtnDrawable = viewModel.iconDrawable;
                    }
                    // Slot 1 now listens to the current drawable field; a null field drops the
                    // earlier listener.
                    updateRegistration(1, viewModelBtnDrawable);


                    if (viewModelBtnDrawable != null) {
                        // read viewModel.btnDrawable.get()
                        viewModelBtnDrawableGet = viewModelBtnDrawable.get();
                    }
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.subIcon
                        viewModelSubIcon = viewModel.subIconUrl;
                    }
                    updateRegistration(2, viewModelSubIcon);


                    if (viewModelSubIcon != null) {
                        // read viewModel.subIcon.get()
                        viewModelSubIconUrl = viewModelSubIcon.get();
                    }
            }
        }
        // Bits 1, 3 and 4: a null drawable is passed through when the model or field is absent.
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.btFollow, viewModelBtnDrawableGet);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            unnamed.BindingAdapters.onClickCommand(this.btFollow, viewModelClickCommand, false, null);
            unnamed.BindingAdapters.bindViewCommand(this.ivGameIcon, viewModelIconLoader);
            this.tvGameName.setText(viewModelGameName);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            this.mboundView4.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelSubIconVisibilityGet);
        }
        // Bits 2, 3 and 4, apart from the visibility group, so a hidden view still receives a new
        // URL.
        if ((dirtyFlags & 0x1cL) != 0) {

            unnamed.BindingAdapters.loadImage(this.mboundView4, viewModelSubIconUrl, 0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.subIconVisibility
        flag 1 (0x2L): viewModel.btnDrawable
        flag 2 (0x4L): viewModel.subIcon
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}

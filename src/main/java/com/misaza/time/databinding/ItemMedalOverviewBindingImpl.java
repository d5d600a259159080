/*
 * Pushes a MedalOverviewItemViewModel into the overview item: the status text, its colors and
 * icon, card visibility, the medal name, and two click commands. Each observable on the model has
 * its own dirty bit (0x1 to 0x20). Replacing the model sets 0x40, and invalidateAll sets 0x80. The
 * matching onChange handler ORs in a bit when its field fires. executeBindings snapshots and
 * clears the bits under the lock and tests one mask per output. For each mask it re-reads the
 * model, re-registers the observable in its local slot, and then applies that output. As a result,
 * one field change touches only the views that depend on it.
 */
package com.misaza.time.databinding;

import android.graphics.drawable.Drawable;
import android.text.SpannableStringBuilder;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.misaza.librarycommon.ui.view.roundview.RoundedImageView;
import com.misaza.time.usergrowing.ui.viewmodel.MedalOverviewItemViewModel;

import unnamed.BindingAdapters;

public class ItemMedalOverviewBindingImpl extends ItemMedalOverviewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // With both tables null, mapBindings finds the views only through their binding tags.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout contentLayout;
    @NonNull
    private final android.widget.TextView statusText;
    @NonNull
    private final android.widget.TextView nameText;

    public ItemMedalOverviewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots are mapped; the private constructor casts indexes 0 to 4.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ItemMedalOverviewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 is the status card and slot 1 the icon, the reverse of the parameter order. The
        // count 6 covers local listener ids 0 to 5.
        super(bindingComponent, root, 6, (CardView) bindings[2], (RoundedImageView) bindings[1]);
        this.statusCard.setTag(null);
        this.medalIcon.setTag(null);
        this.contentLayout = (ConstraintLayout) bindings[0];
        this.contentLayout.setTag(null);
        this.statusText = (TextView) bindings[3];
        this.statusText.setTag(null);
        this.nameText = (TextView) bindings[4];
        this.nameText.setTag(null);
        // Links the root view to this binding so a later lookup on that view returns it.
        setRootTag(root);
        // The constructor ends by invalidating, so the first executeBindings fills every view,
        // including the one-time text style.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x80 (flag 7) appears in every mask, and it alone gates the final setTextStyle
            // call.
            mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero bit means some output still has to be recomputed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 31 is the only variable id accepted; any other id returns false to say it was not
        // handled.
        if (31 == variableId) {
            setViewModel((MedalOverviewItemViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable MedalOverviewItemViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // 0x40 (flag 6) is in every mask except the lone 0x80 check. A new view model
            // therefore rebinds all fields and commands but does not repeat setTextStyle.
            mDirtyFlags |= 0x40L;
        }
        // Variable 31 is reported before the rebind is requested.
        notifyPropertyChanged(31);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids follow the updateRegistration slots: 0 status text, 1 name, 2 background
        // color, 3 lock icon, 4 text color, 5 visibility.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelMedalStatus((ObservableField<SpannableStringBuilder>) object, fieldId);
            case 1:
                return onChangeViewModelMedalName((ObservableField<String>) object, fieldId);
            case 2:
                return onChangeViewModelTagBgColor((ObservableField<Integer>) object, fieldId);
            case 3:
                return onChangeViewModelLockIcon((ObservableField<Drawable>) object, fieldId);
            case 4:
                return onChangeViewModelTagTextColor((ObservableField<Integer>) object, fieldId);
            case 5:
                return onChangeViewModelMedalStatusVisibility((ObservableBoolean) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelLockIcon(ObservableField<Drawable> ViewModelLockIcon, int fieldId) {
        // fieldId 0 is the whole-value change. 0x8 belongs only to mask 0xc8, so a new icon reruns
        // just setDrawable.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelMedalName(ObservableField<String> ViewModelMedalName, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // 0x2 belongs only to mask 0xc2, so only nameText is reset.
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelMedalStatus(ObservableField<SpannableStringBuilder> ViewModelMedalStatus, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // 0x1 belongs only to mask 0xc1, so only the status string is re-read and re-set.
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelMedalStatusVisibility(ObservableBoolean ViewModelMedalStatusVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // 0x20 belongs only to mask 0xe0, so only the card's visibility is recomputed.
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelTagBgColor(ObservableField<Integer> ViewModelTagBgColor, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // 0x4 belongs only to mask 0xc4, so only the card background color changes.
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelTagTextColor(ObservableField<Integer> ViewModelTagTextColor, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // 0x10 belongs only to mask 0xd0, so only the status text color changes.
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying the flags and clearing them together under the lock means a change made
            // during this pass sets fresh bits and triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MedalOverviewItemViewModel viewModel = this.viewModel;
        boolean viewModelMedalStatusVisibilityGet = false;
        android.graphics.drawable.Drawable viewModelLockIconGet = null;
        int viewModelTagBgColorGetAndroidDatabindingViewDataBindingsafeUnbox = 0;
        int viewModelVISIBLEViewVISIBLE = 0;
        java.lang.String viewModelMedalNameGet = null;
        int viewModelTagTextColorGetAndroidDatabindingViewDataBindingsafeUnbox1 = 0;
        androidx.databinding.ObservableBoolean viewModelMedalStatusVisibility = null;
        androidx.databinding.ObservableField<android.text.SpannableStringBuilder> viewModelMedalStatus = null;
        unnamed.BindingCommand<com.misaza.librarycommon.ui.view.roundview.RoundedImageView> viewModelMedalIconOnClickAndroidxDatabindingAdaptersRoundedImageViewViewAndroidViewView = null;
        java.lang.Integer viewModelTagTextColorGetAndroidDatabindingViewDataBindingsafeUnboxAndroidDatabindingViewDataBindingsafeUnbox = null;
        unnamed.BindingCommand viewModelStatusCardShowUserViewHonorClickAndroidViewViewNull = null;
        java.lang.Integer viewModelTagBgColorGetAndroidDatabindingViewDataBindingsafeUnboxAndroidDatabindingViewDataBindingsafeUnbox = null;
        SpannableStringBuilder viewModelMedalStatusGet = null;
        ObservableField<String> viewModelMedalName = null;
        ObservableField<Integer> viewModelTagBgColor = null;
        ObservableField<Integer> viewModelTagTextColor = null;
        ObservableField<Drawable> viewModelLockIcon = null;

        // Example: only the status string changes, setting 0x1. 0x1 & 0xc1 is nonzero, so this
        // block and the matching setText run. 0x1 against 0xc2, 0xc4, 0xd0, 0xc8, 0xc0, 0xe0 and
        // 0x80 is zero, so nothing else runs.
        if ((dirtyFlags & 0xc1L) != 0) {
            if (viewModel != null) {
                // read viewModel.medalStatus
                viewModelMedalStatus = viewModel.statusText;
            }
            // Runs even when the field is null, so a listener left on the previous model's field
            // is moved to the new one or removed.
            updateRegistration(0, viewModelMedalStatus);

            if (viewModelMedalStatus != null) {
                // read viewModel.medalStatus.get()
                viewModelMedalStatusGet = viewModelMedalStatus.get();
            }
        }
        if ((dirtyFlags & 0xc2L) != 0) {
            if (viewModel != null) {
                // read viewModel.medalName
                viewModelMedalName = viewModel.name;
            }
            updateRegistration(1, viewModelMedalName);

            if (viewModelMedalName != null) {
                // read viewModel.medalName.get()
                viewModelMedalNameGet = viewModelMedalName.get();
            }
        }
        if ((dirtyFlags & 0xc4L) != 0) {
            if (viewModel != null) {
                // read viewModel.tagBgColor
                viewModelTagBgColor = viewModel.bgColor;
            }
            updateRegistration(2, viewModelTagBgColor);

            if (viewModelTagBgColor != null) {
                // read viewModel.tagBgColor.get()
                viewModelTagBgColorGetAndroidDatabindingViewDataBindingsafeUnboxAndroidDatabindingViewDataBindingsafeUnbox = viewModelTagBgColor.get();
            }
            // safeUnbox turns a null Integer into 0. A missing model or color therefore gives the
            // card color 0, which is fully transparent.
            viewModelTagBgColorGetAndroidDatabindingViewDataBindingsafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(viewModelTagBgColorGetAndroidDatabindingViewDataBindingsafeUnboxAndroidDatabindingViewDataBindingsafeUnbox);
        }
        if ((dirtyFlags & 0xd0L) != 0) {
            if (viewModel != null) {
                // read viewModel.tagTextColor
                viewModelTagTextColor = viewModel.textColor;
            }
            updateRegistration(4, viewModelTagTextColor);

            if (viewModelTagTextColor != null) {
                // read viewModel.tagTextColor.get()
                viewModelTagTextColorGetAndroidDatabindingViewDataBindingsafeUnboxAndroidDatabindingViewDataBindingsafeUnbox = viewModelTagTextColor.get();
            }
            // As with the background, a null text color unboxes to 0 rather than throwing.
            viewModelTagTextColorGetAndroidDatabindingViewDataBindingsafeUnbox1 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelTagTextColorGetAndroidDatabindingViewDataBindingsafeUnboxAndroidDatabindingViewDataBindingsafeUnbox);
        }
        if ((dirtyFlags & 0xc8L) != 0) {
            if (viewModel != null) {
                // read viewModel.lockIcon
                viewModelLockIcon = viewModel.icon;
            }
            // Slot 3 is registered after slot 4. The slot number, not the order of these blocks,
            // is what onFieldChange switches on.
            updateRegistration(3, viewModelLockIcon);

            if (viewModelLockIcon != null) {
                // read viewModel.lockIcon.get()
                viewModelLockIconGet = viewModelLockIcon.get();
            }
        }
        // The commands are plain fields with no registration, so they refresh only when the model
        // is replaced (0x40) or everything is invalidated (0x80).
        if ((dirtyFlags & 0xc0L) != 0) {
            if (viewModel != null) {
                viewModelMedalIconOnClickAndroidxDatabindingAdaptersRoundedImageViewViewAndroidViewView = viewModel.iconCommand;
                viewModelStatusCardShowUserViewHonorClickAndroidViewViewNull = viewModel.clickCommand;
            }
        }
        if ((dirtyFlags & 0xe0L) != 0) {
            if (viewModel != null) {
                // read viewModel.medalStatusVisibility
                viewModelMedalStatusVisibility = viewModel.statusVisible;
            }
            updateRegistration(5, viewModelMedalStatusVisibility);

            if (viewModelMedalStatusVisibility != null) {
                // read viewModel.medalStatusVisibility.get()
                viewModelMedalStatusVisibilityGet = viewModelMedalStatusVisibility.get();
            }
            if ((dirtyFlags & 0xe0L) != 0) {
                if(viewModelMedalStatusVisibilityGet) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }

            // A false or missing flag, including a null model, gives INVISIBLE. That hides the
            // card but keeps its space in the layout.
            viewModelVISIBLEViewVISIBLE = ((viewModelMedalStatusVisibilityGet) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
        }
        if ((dirtyFlags & 0xe0L) != 0) {
            this.statusCard.setVisibility(viewModelVISIBLEViewVISIBLE);
        }
        if ((dirtyFlags & 0xc1L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.statusText, viewModelMedalStatusGet);
        }
        if ((dirtyFlags & 0xc4L) != 0) {
            // Sets the card's background color from the unboxed value computed above.
            this.statusCard.setCardBackgroundColor(viewModelTagBgColorGetAndroidDatabindingViewDataBindingsafeUnbox);
        }
        if ((dirtyFlags & 0xd0L) != 0) {
            this.statusText.setTextColor(viewModelTagTextColorGetAndroidDatabindingViewDataBindingsafeUnbox1);
        }
        if ((dirtyFlags & 0xc8L) != 0) {
            // Receives null when there is no model or icon.
            BindingAdapters.setDrawable(this.statusText, viewModelLockIconGet);
        }
        if ((dirtyFlags & 0xc0L) != 0) {
            BindingAdapters.bindViewCommand(this.medalIcon, viewModelMedalIconOnClickAndroidxDatabindingAdaptersRoundedImageViewViewAndroidViewView);
            // Rebound together with the icon command, so both follow the current model.
            BindingAdapters.onClickCommand(this.contentLayout, viewModelStatusCardShowUserViewHonorClickAndroidViewViewNull, false, null);
        }
        if ((dirtyFlags & 0xc2L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, viewModelMedalNameGet);
        }
        if ((dirtyFlags & 0x80L) != 0) {
            BindingAdapters.setTextStyle(this.statusText, 2);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.statusText
        flag 1 (0x2L): viewModel.name
        flag 2 (0x4L): viewModel.bgColor
        flag 3 (0x8L): viewModel.icon
        flag 4 (0x10L): viewModel.textColor
        flag 5 (0x20L): viewModel.statusVisible
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): null
        flag 8 (0x100L): viewModel.statusVisible.get() ? android.view.View.VISIBLE : android.view.View.INVISIBLE
        flag 9 (0x200L): viewModel.statusVisible.get() ? android.view.View.VISIBLE : android.view.View.INVISIBLE
    flag mapping end*/
}

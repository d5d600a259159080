/*
 * Keeps one like_rv_item_viewmodel row in step with a ShopTaskItemViewModel. setViewModel and
 * seven observable listeners each set a bit in mDirtyFlags and ask for a rebind. executeBindings
 * later copies and clears those bits, rereads only the model values whose bits are set, and pushes
 * them into the views. Each observable is registered under a fixed local id from 0 to 6, which
 * onFieldChange maps back to its bit. Bit 7 marks a new model and bit 8 a full refresh. Every flag
 * read and write holds the binding's own lock, while the view updates run outside it.
 */
package com.misaza.time.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.misaza.time.R;

import unnamed.BindingCommand;
import unnamed.BindingAdapters;

public class LikeRvItemViewmodelBindingImpl extends LikeRvItemViewmodelBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // mapBindings uses this table to put the view whose id is view into slot 7 of its array,
        // which the private constructor passes on as the view field.
        sViewsWithIds.put(R.id.view, 7);
    }

    // views
    @NonNull
    private final RelativeLayout mboundView0;
    /**
     * Starts with every bit set, so nothing counts as clean until the constructor's invalidateAll
     * replaces the value with 0x100.
     */
    private long mDirtyFlags = -1L;

    public LikeRvItemViewmodelBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks mapBindings for 8 slots: slot 0 is the root RelativeLayout, and slots 1 to 7 hold
        // the views the superclass stores.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private LikeRvItemViewmodelBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 7 is the number of observables this binding can watch, matching local ids 0 to 6 in
        // onFieldChange. The slot order here must follow the superclass constructor's parameter
        // list, for example slot 3 goes to gainGold and slot 1 to top.
        super(bindingComponent, root, 7
                , (android.widget.TextView) bindings[3]
                , (android.widget.ImageView) bindings[4]
                , (android.widget.ImageView) bindings[2]
                , (android.widget.RelativeLayout) bindings[5]
                , (android.widget.TextView) bindings[6]
                , (android.widget.RelativeLayout) bindings[1]
                , (android.view.View) bindings[7]
        );
        this.gainGold.setTag(null);
        this.haveReceiverImg.setTag(null);
        this.icon.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rlView.setTag(null);
        this.time.setTag(null);
        this.top.setTag(null);
        // Stores this binding on the root so bind can later find it from the view. invalidateAll
        // then schedules the first full pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x100 lies inside every mask in executeBindings, so the next pass rereads and
            // reapplies every value, including defaults when there is no model.
            mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only the id that setViewModel also reports through notifyPropertyChanged is accepted.
        // Any other id returns false, telling the caller the variable does not belong to this
        // layout.
        if (31 == variableId) {
            setViewModel((com.misaza.time.welfare.ui.viewmodel.ShopTaskItemViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.misaza.time.welfare.ui.viewmodel.ShopTaskItemViewModel ViewModel) {
        // The reference is stored before the bit is set, so the pass triggered below reads the new
        // model. Listeners on the earlier model's observables stay until that pass calls
        // updateRegistration with the new ones.
        this.mViewModel = ViewModel;
        synchronized (this) {
            // 0x80 is part of every mask in executeBindings, so a new model rereads all seven
            // observables and both commands.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateRegistration in executeBindings. For example, id 4
        // (goldText) reaches onGainGoldChanged and sets 0x10. An unknown id returns false and
        // schedules nothing.
        switch (localFieldId) {
            case 0:
                return onRvBgChanged((androidx.databinding.ObservableField<android.graphics.drawable.Drawable>) object, fieldId);
            case 1:
                return onHaveReceiverVisibilityChanged((androidx.databinding.ObservableInt) object, fieldId);
            case 2:
                return onGainGoldColorChanged((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 3:
                return onTimeColorChanged((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 4:
                return onGainGoldChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5:
                return onAlphaChanged((androidx.databinding.ObservableFloat) object, fieldId);
            case 6:
                return onTimeOrReceiverChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }

    private boolean onRvBgChanged(androidx.databinding.ObservableField<android.graphics.drawable.Drawable> ViewModelRvBg, int fieldId) {
        // An observable field reports a change of its whole value as fieldId 0, and any other id
        // is ignored. Returning true is what makes the base class request a rebind.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onHaveReceiverVisibilityChanged(androidx.databinding.ObservableInt ViewModelHaveReceiverVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onGainGoldColorChanged(androidx.databinding.ObservableField<java.lang.Integer> ViewModelGainGoldColor, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onTimeColorChanged(androidx.databinding.ObservableField<java.lang.Integer> ViewModelTimeColor, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onGainGoldChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelGainGold, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onAlphaChanged(androidx.databinding.ObservableFloat ViewModelAlpha, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    private boolean onTimeOrReceiverChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelTimeOrReceiver, int fieldId) {
        // 0x40 limits the next pass to the time text, because only the 0x1c0 branches read
        // timeOrReceiverText.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and resetting under the lock means a change that arrives while the views are
        // updated sets fresh bits for a later pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The model is read once into a local. If it is null, every observable below resolves to
        // null, the values keep their defaults (null text, 0, 0f), and updateRegistration drops
        // any earlier listener.
        com.misaza.time.welfare.ui.viewmodel.ShopTaskItemViewModel viewModel = mViewModel;
        java.lang.String goldColorResultViewModelGainGoldGet = null;
        android.graphics.drawable.Drawable rvBgResultGet = null;
        float alphaResult = 0f;
        BindingCommand<RelativeLayout> viewModelClickLikeCommand = null;
        androidx.databinding.ObservableField<android.graphics.drawable.Drawable> viewModelRvBg = null;
        int haveReceiverVisibilityResult = 0;
        BindingCommand viewModelViewClickCommand = null;
        java.lang.Integer gainGoldColorResultViewModelGainGoldColorGet = null;
        java.lang.String timeOrReceiverResultViewModelTimeOrReceiverGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelGainGold = null;
        androidx.databinding.ObservableInt viewModelHaveReceiverVisibility = null;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelGainGoldColorGet = 0;
        java.lang.Integer timeColorResultViewModelTimeColorGet = null;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelTimeColor = null;
        androidx.databinding.ObservableFloat viewModelAlpha = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelTimeOrReceiver = null;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelTimeColorGet = 0;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelGainGoldColor = null;

        // 0x1ff is the union of all nine bits; with none of them set, nothing is read.
        if ((dirtyFlags & 0x1ffL) != 0) {


            // Each mask is the observable's own bit plus 0x180 (new model or full refresh). For
            // example, a change to icon alone gives 0x1, which reruns only this read and the
            // background write at the end.
            if ((dirtyFlags & 0x181L) != 0) {
                    // read viewModel != null ? viewModel.icon : null
                    viewModelRvBg = ((viewModel != null) ? viewModel.icon : null);
                    // Registering under id 0 routes later changes of this observable to
                    // onRvBgChanged; passing null removes the listener left from an earlier model.
                    updateRegistration(0, viewModelRvBg);
                    if (viewModelRvBg != null) {
                        // read viewModel.icon.get()
                        rvBgResultGet = viewModelRvBg.get();
                    }
            }
            if ((dirtyFlags & 0x182L) != 0) {
                    // read viewModel != null ? viewModel.visibility : null
                    viewModelHaveReceiverVisibility = ((viewModel != null) ? viewModel.visibility : null);
                    updateRegistration(1, viewModelHaveReceiverVisibility);
                    if (viewModelHaveReceiverVisibility != null) {
                        // read viewModel.visibility.get()
                        haveReceiverVisibilityResult = viewModelHaveReceiverVisibility.get();
                    }
            }
            // The commands are plain fields, not observables. They are reread only when bit 7 or 8
            // is set, and they stay null with a null model.
            if (((dirtyFlags & 0x180L) != 0) && (viewModel != null)) {
                    // read viewModel.claimCommand
                    viewModelViewClickCommand = viewModel.claimCommand;
                    // read viewModel.layoutCommand
                    viewModelClickLikeCommand = viewModel.layoutCommand;
            }
            if ((dirtyFlags & 0x184L) != 0) {
                    // read viewModel != null ? viewModel.primaryTextColor : null
                    viewModelGainGoldColor = ((viewModel != null) ? viewModel.primaryTextColor : null);
                    updateRegistration(2, viewModelGainGoldColor);
                    if (viewModelGainGoldColor != null) {
                        // read viewModel.primaryTextColor.get()
                        gainGoldColorResultViewModelGainGoldColorGet = viewModelGainGoldColor.get();
                    }
                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.primaryTextColor.get())
                androidxDatabindingViewDataBindingSafeUnboxViewModelGainGoldColorGet = androidx.databinding.ViewDataBinding.safeUnbox(gainGoldColorResultViewModelGainGoldColorGet);
            }
            if ((dirtyFlags & 0x188L) != 0) {
                    // read viewModel != null ? viewModel.secondaryTextColor : null
                    viewModelTimeColor = ((viewModel != null) ? viewModel.secondaryTextColor : null);
                    updateRegistration(3, viewModelTimeColor);
                    if (viewModelTimeColor != null) {
                        // read viewModel.secondaryTextColor.get()
                        timeColorResultViewModelTimeColorGet = viewModelTimeColor.get();
                    }
                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.secondaryTextColor.get())
                androidxDatabindingViewDataBindingSafeUnboxViewModelTimeColorGet = androidx.databinding.ViewDataBinding.safeUnbox(timeColorResultViewModelTimeColorGet);
            }
            if ((dirtyFlags & 0x190L) != 0) {
                    // read viewModel != null ? viewModel.goldText : null
                    viewModelGainGold = ((viewModel != null) ? viewModel.goldText : null);
                    updateRegistration(4, viewModelGainGold);
                    if (viewModelGainGold != null) {
                        // read viewModel.goldText.get()
                        goldColorResultViewModelGainGoldGet = viewModelGainGold.get();
                    }
            }
            if ((dirtyFlags & 0x1a0L) != 0) {
                    // read viewModel != null ? viewModel.alpha : null
                    viewModelAlpha = ((viewModel != null) ? viewModel.alpha : null);
                    updateRegistration(5, viewModelAlpha);
                    if (viewModelAlpha != null) {
                        // read viewModel.alpha.get()
                        alphaResult = viewModelAlpha.get();
                    }
            }
            if ((dirtyFlags & 0x1c0L) != 0) {
                    // read viewModel != null ? viewModel.timeOrReceiverText : null
                    viewModelTimeOrReceiver = ((viewModel != null) ? viewModel.timeOrReceiverText : null);
                    updateRegistration(6, viewModelTimeOrReceiver);
                    if (viewModelTimeOrReceiver != null) {
                        // read viewModel.timeOrReceiverText.get()
                        timeOrReceiverResultViewModelTimeOrReceiverGet = viewModelTimeOrReceiver.get();
                    }
            }
        }
        // The writes use the same masks as the reads, so each view property is touched only when
        // the value feeding it was just reread.
        if ((dirtyFlags & 0x190L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.gainGold, goldColorResultViewModelGainGoldGet);
        }
        if ((dirtyFlags & 0x184L) != 0) {

            this.gainGold.setTextColor(androidxDatabindingViewDataBindingSafeUnboxViewModelGainGoldColorGet);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {

            // setAlpha exists from API level 11, so older devices skip it. gainGold and icon share
            // the one alpha value.
            if(getBuildSdkInt() >= 11) {
                this.gainGold.setAlpha(alphaResult);
                this.icon.setAlpha(alphaResult);
            }
        }
        if ((dirtyFlags & 0x182L) != 0) {

            this.haveReceiverImg.setVisibility(haveReceiverVisibilityResult);
        }
        if ((dirtyFlags & 0x180L) != 0) {

            // The claim command goes to the root RelativeLayout and the layout command to rlView,
            // each passed as read, even when null.
            BindingAdapters.onClickCommand(this.mboundView0, viewModelViewClickCommand, false, null);
            BindingAdapters.bindViewCommand(this.rlView, viewModelClickLikeCommand);
        }
        if ((dirtyFlags & 0x188L) != 0) {

            this.time.setTextColor(androidxDatabindingViewDataBindingSafeUnboxViewModelTimeColorGet);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.time, timeOrReceiverResultViewModelTimeOrReceiverGet);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            // The model's icon drawable becomes the background of top rather than an image source.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.top, rvBgResultGet);
        }
    }
    /* flag mapping
        flag 0 (0x1L): rvBg
        flag 1 (0x2L): haveReceiverVisibility
        flag 2 (0x4L): gainGoldColor
        flag 3 (0x8L): timeColor
        flag 4 (0x10L): gainGold
        flag 5 (0x20L): alpha
        flag 6 (0x40L): timeOrReceiver
        flag 7 (0x80L): viewModel
        flag 8 (0x100L): invalidateAll
    flag mapping end*/
}

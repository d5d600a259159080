/*
 * Keeps a daily-task row's views in step with a DailyTaskItemViewModel and seven of its observable
 * fields. setViewModel and the per-field change handlers only set bits in mDirtyFlags and ask for
 * a rebind. executeBindings later snapshots those bits, reads only the observables whose bits are
 * set, re-registers listeners on them, and writes only the affected views. Bit 0x80 stands for the
 * view model itself and 0x100 for a full invalidation, so either one refreshes everything. All
 * access to mDirtyFlags is synchronized, since changes can arrive while a pass runs.
 */
package com.misaza.time.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.misaza.time.R;

public class LikeRvItemViewmodelBBindingImpl extends LikeRvItemViewmodelBBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    /**
     * Nine flag bits are used: 0x1 to 0x40 for observable slots 0 to 6, 0x80 for the view model
     * and 0x100 for invalidateAll. The initial -1 covers them all until the constructor resets it.
     */
    private long mDirtyFlags = -1;
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only slot 7 is found by id; the root and slots 1 to 6 are found by their binding tags.
        sViewsWithIds.put(R.id.view, 7);
    }

    public LikeRvItemViewmodelBBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private LikeRvItemViewmodelBBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 7 reserves one listener slot per observable field, matching localFieldId 0 to 6 in
        // onFieldChange and updateRegistration. The casts map slot 3 to gainGold, 4 to
        // haveReceiverImg, 2 to icon, 5 to rlView, 6 to timeText, 1 to topLayout and 7 to view.
        super(bindingComponent, root, 7
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.view.View) bindings[7]
            );
        // The tagged views have their tags cleared; view at slot 7 was found by id and has no tag
        // to clear.
        this.gainGold.setTag(null);
        this.haveReceiverImg.setTag(null);
        this.icon.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rlView.setTag(null);
        this.timeText.setTag(null);
        this.topLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only 0x100, which every mask in executeBindings includes, so every view is
                // rewritten on the next pass.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 31 is the same id that setViewModel notifies. Any other id is reported as not set and is
        // ignored.
        if (31 == variableId) {
            setViewModel((com.misaza.time.welfare.ui.viewmodel.DailyTaskItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.misaza.time.welfare.ui.viewmodel.DailyTaskItemViewModel ViewModel) {
        // The field is written before the flag, so the scheduled pass reads the new model. Null is
        // accepted and resets every bound value on that pass.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        // Raises the change to callbacks that observe this binding, then schedules the pass.
        notifyPropertyChanged(31);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each case number is the slot passed to updateRegistration in executeBindings, so this
        // switch and those calls must keep the same numbering. A true result makes the base class
        // schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onRvBgChanged((androidx.databinding.ObservableField<Drawable>) object, fieldId);
            case 1 :
                return onReceiverVisibilityChanged((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onGainGoldColorChanged((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 3 :
                return onTimeColorChanged((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 4 :
                return onGainGoldChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onAlphaChanged((androidx.databinding.ObservableFloat) object, fieldId);
            case 6 :
                return onTimeOrReceiverChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onRvBgChanged(androidx.databinding.ObservableField<Drawable> ViewModelRvBg, int fieldId) {
        // An ObservableField sends fieldId 0 when its value is replaced, so any other id is
        // ignored and causes no rebind. The other six handlers follow the same pattern, each with
        // its own bit.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onReceiverVisibilityChanged(androidx.databinding.ObservableInt ViewModelHaveReceiverVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onGainGoldColorChanged(androidx.databinding.ObservableField<java.lang.Integer> ViewModelGainGoldColor, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onTimeColorChanged(androidx.databinding.ObservableField<java.lang.Integer> ViewModelTimeColor, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onGainGoldChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelGainGold, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onAlphaChanged(androidx.databinding.ObservableFloat ViewModelAlpha, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onTimeOrReceiverChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelTimeOrReceiver, int fieldId) {
        // 0x40 is the highest per-field bit; 0x80 and 0x100 belong to the model and to full
        // invalidation.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear in one locked step, so a change raised while views are being
            // written sets bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults stand when the model or an observable is null: null text and background,
        // visibility 0 (View.VISIBLE), colours of 0 and alpha of 0f.
        int viewModelReceiverVisibilityGet = 0;
        android.graphics.drawable.Drawable viewModelRvBgGet = null;
        unnamed.BindingCommand viewModelClaimCommand = null;
        java.lang.String viewModelGainGoldGet = null;
        int viewModelGainGoldColorGetInt = 0;
        int viewModelTimeColorGetInt = 0;
        com.misaza.time.welfare.ui.viewmodel.DailyTaskItemViewModel viewModel = mViewModel;
        java.lang.Integer viewModelGainGoldColorGet = null;
        java.lang.Integer viewModelTimeColorGet1 = null;
        androidx.databinding.ObservableInt viewModelReceiverVisibility = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelGainGold = null;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelGainGoldColor = null;
        unnamed.BindingCommand<android.widget.RelativeLayout> viewModelLayoutCommand = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelTimeOrReceiver = null;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelTimeColor = null;
        java.lang.String viewModelTimeOrReceiverGet = null;
        androidx.databinding.ObservableField<android.graphics.drawable.Drawable> viewModelRvBg = null;
        float viewModelAlphaGet = 0f;
        androidx.databinding.ObservableFloat viewModelAlpha = null;

        // 0x1ff is the union of all nine bits, so this guard is false only when nothing is dirty.
        if ((dirtyFlags & 0x1ffL) != 0) {


            // Each inner mask joins one field bit with 0x80 and 0x100. For example, 0x181 reruns
            // this block when the icon drawable changes, the model is replaced, or everything is
            // invalidated.
            if ((dirtyFlags & 0x181L) != 0) {

                    if (viewModel != null) {
                        viewModelRvBg = viewModel.icon;
                    }
                    // Re-registering moves the slot 0 listener to the current observable, or drops
                    // it when the model is null, so changes on a previous model's field no longer
                    // reach this binding.
                    updateRegistration(0, viewModelRvBg);


                    if (viewModelRvBg != null) {
                        viewModelRvBgGet = viewModelRvBg.get();
                    }
            }
            if ((dirtyFlags & 0x182L) != 0) {

                    if (viewModel != null) {
                        viewModelReceiverVisibility = viewModel.visibility;
                    }
                    updateRegistration(1, viewModelReceiverVisibility);


                    if (viewModelReceiverVisibility != null) {
                        viewModelReceiverVisibilityGet = viewModelReceiverVisibility.get();
                    }
            }
            // The two commands are plain fields rather than observables, so only a new model or a
            // full invalidation refreshes them, and no registration is made.
            if ((dirtyFlags & 0x180L) != 0) {

                    if (viewModel != null) {
                        viewModelClaimCommand = viewModel.claimCommand;
                        viewModelLayoutCommand = viewModel.layoutCommand;
                    }
            }
            if ((dirtyFlags & 0x184L) != 0) {

                    if (viewModel != null) {
                        viewModelGainGoldColor = viewModel.primaryTextColor;
                    }
                    updateRegistration(2, viewModelGainGoldColor);


                    if (viewModelGainGoldColor != null) {
                        viewModelGainGoldColorGet = viewModelGainGoldColor.get();
                    }


                        // safeUnbox turns a null Integer into 0 instead of throwing, so an unset
                        // colour becomes 0, a fully transparent text colour.
                        viewModelGainGoldColorGetInt = androidx.databinding.ViewDataBinding.safeUnbox(viewModelGainGoldColorGet);
            }
            if ((dirtyFlags & 0x188L) != 0) {

                    if (viewModel != null) {
                        viewModelTimeColor = viewModel.secondaryTextColor;
                    }
                    updateRegistration(3, viewModelTimeColor);


                    if (viewModelTimeColor != null) {
                        viewModelTimeColorGet1 = viewModelTimeColor.get();
                    }


                        viewModelTimeColorGetInt = androidx.databinding.ViewDataBinding.safeUnbox(viewModelTimeColorGet1);
            }
            if ((dirtyFlags & 0x190L) != 0) {

                    if (viewModel != null) {
                        viewModelGainGold = viewModel.goldText;
                    }
                    updateRegistration(4, viewModelGainGold);


                    if (viewModelGainGold != null) {
                        viewModelGainGoldGet = viewModelGainGold.get();
                    }
            }
            if ((dirtyFlags & 0x1a0L) != 0) {

                    if (viewModel != null) {
                        viewModelAlpha = viewModel.alpha;
                    }
                    updateRegistration(5, viewModelAlpha);


                    if (viewModelAlpha != null) {
                        viewModelAlphaGet = viewModelAlpha.get();
                    }
            }
            if ((dirtyFlags & 0x1c0L) != 0) {

                    if (viewModel != null) {
                        viewModelTimeOrReceiver = viewModel.timeOrReceiverText;
                    }
                    updateRegistration(6, viewModelTimeOrReceiver);


                    if (viewModelTimeOrReceiver != null) {
                        viewModelTimeOrReceiverGet = viewModelTimeOrReceiver.get();
                    }
            }
        }
        // Worked example: if only goldText changes, onGainGoldChanged sets 0x10 and the snapshot
        // is 0x10. Of all the guards below, only the 0x190 one passes, so gainGold's text is the
        // only view updated.
        if ((dirtyFlags & 0x190L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.gainGold, viewModelGainGoldGet);
        }
        if ((dirtyFlags & 0x184L) != 0) {

            this.gainGold.setTextColor(viewModelGainGoldColorGetInt);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {

                // setAlpha exists only from API 11, so on older builds the value is read but not
                // applied. The same alpha goes to both gainGold and icon.
                if (getBuildSdkInt() >= 11) {

                    this.gainGold.setAlpha(viewModelAlphaGet);
                    this.icon.setAlpha(viewModelAlphaGet);
                }
        }
        if ((dirtyFlags & 0x182L) != 0) {

            // The raw int from the observable is used directly, so it must hold one of View's
            // visibility constants.
            this.haveReceiverImg.setVisibility(viewModelReceiverVisibilityGet);
        }
        if ((dirtyFlags & 0x180L) != 0) {

            // The claim command goes on the root view and the layout command on rlView. Both are
            // passed even when null, which happens whenever the model is null.
            unnamed.BindingAdapters.onClickCommand(this.mboundView0, viewModelClaimCommand, false, null);
            unnamed.BindingAdapters.bindViewCommand(this.rlView, viewModelLayoutCommand);
        }
        if ((dirtyFlags & 0x188L) != 0) {

            this.timeText.setTextColor(viewModelTimeColorGetInt);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeText, viewModelTimeOrReceiverGet);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            // The drawable read from viewModel.icon becomes topLayout's background, not the icon
            // view's image.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.topLayout, viewModelRvBgGet);
        }
    }
}

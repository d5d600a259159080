/*
 * Keeps one welfare browse task row in sync with a WelfareBrowseTaskViewModel: background,
 * receiver image visibility, gold text and colour, time text and colour, the alpha of two views,
 * and a click command. Changes only set bits in mDirtyFlags under the object lock and request a
 * rebind. executeBindings takes and clears those bits, rereads and re-registers just the affected
 * observables, and writes them to the views. Seven observables are registered under local ids 0 to
 * 6, the count given to the base constructor, and claimCommand is read only when the whole model
 * changes.
 */
package com.misaza.time.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class BrowseRvItemViewmodelBBindingImpl extends BrowseRvItemViewmodelBBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // With no ids listed, every bound view is placed in the bindings array without fixed
        // slots, filling slots 0 to 5.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * A bound view with no public field; executeBindings only sets its alpha, to the same value as
     * gainGold.
     */
    @NonNull
    private final android.widget.ImageView receiverImage;

    public BrowseRvItemViewmodelBBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the size of the bindings array, matching the slots 0 to 5 cast in the private
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private BrowseRvItemViewmodelBBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 7 is the number of observables this binding can register, the local ids 0 to 6 handled
        // in onFieldChange.
        super(bindingComponent, root, 7
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.RelativeLayout) bindings[1]
            );
        // Clears the tags used to locate each bound view; setRootTag then stores this binding on
        // the root.
        this.gainGold.setTag(null);
        this.haveReceiverImg.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.receiverImage = (android.widget.ImageView) bindings[3];
        this.receiverImage.setTag(null);
        this.time.setTag(null);
        this.top.setTag(null);
        setRootTag(root);
        // invalidateAll replaces the all-ones initial value with 0x100, a bit every mask in
        // executeBindings includes, so the first pass writes every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment drops other bits, which loses nothing since 0x100 already passes
                // every test.
                mDirtyFlags = 0x100L;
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
        // Variable id 31 is the only one accepted; a wrong object type throws ClassCastException,
        // and any other id returns false and leaves the binding unchanged.
        if (31 == variableId) {
            setViewModel((com.misaza.time.welfare.ui.viewmodel.WelfareBrowseTaskViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.misaza.time.welfare.ui.viewmodel.WelfareBrowseTaskViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x80 is in every read mask, so replacing the model rereads every field and moves
            // every registration onto the new model's observables.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelRvBg((androidx.databinding.ObservableField<android.graphics.drawable.Drawable>) object, fieldId);
            case 1 :
                return onChangeViewModelHaveReceiverVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeViewModelGainGoldColor((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeViewModelTimeColor((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 4 :
                return onChangeViewModelGainGold((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelAlpha((androidx.databinding.ObservableFloat) object, fieldId);
            case 6 :
                return onChangeViewModelTimeOrReceiver((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler reacts only to field id 0 by setting its own bit and returning true; other ids
     * return false and request nothing.
     */
    private boolean onChangeViewModelRvBg(androidx.databinding.ObservableField<android.graphics.drawable.Drawable> ViewModelRvBg, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHaveReceiverVisibility(androidx.databinding.ObservableInt ViewModelHaveReceiverVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelGainGoldColor(androidx.databinding.ObservableField<java.lang.Integer> ViewModelGainGoldColor, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTimeColor(androidx.databinding.ObservableField<java.lang.Integer> ViewModelTimeColor, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelGainGold(androidx.databinding.ObservableField<java.lang.String> ViewModelGainGold, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAlpha(androidx.databinding.ObservableFloat ViewModelAlpha, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTimeOrReceiver(androidx.databinding.ObservableField<java.lang.String> ViewModelTimeOrReceiver, int fieldId) {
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
        // Snapshot and clear under the lock, so a change raised during this pass sets a fresh bit
        // and schedules another pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<android.graphics.drawable.Drawable> viewModelRvBg = null;
        // Primitive results default to 0 when the model, an observable or its value is null:
        // visibility 0 is View.VISIBLE, setTextColor(0) gives a fully transparent colour, and
        // alpha 0 makes gainGold and receiverImage fully transparent.
        int viewModelHaveReceiverVisibilityGet = 0;
        int viewModelGainGoldColorGet = 0;
        unnamed.BindingCommand viewModelClaimCommand = null;
        int viewModelTimeColorGet = 0;
        float viewModelAlphaGet = 0;
        androidx.databinding.ObservableInt viewModelHaveReceiverVisibility = null;
        com.misaza.time.welfare.ui.viewmodel.WelfareBrowseTaskViewModel viewModel = this.viewModel;
        androidx.databinding.ObservableField<java.lang.String> viewModelGainGold = null;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelTimeColor = null;
        androidx.databinding.ObservableFloat viewModelAlpha = null;
        java.lang.String viewModelGainGoldGet = null;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelGainGoldColor = null;
        android.graphics.drawable.Drawable viewModelRvBgGet = null;
        java.lang.Integer viewModelGainGoldColorGet1 = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelTimeOrReceiver = null;
        java.lang.String viewModelTimeOrReceiverGet = null;
        java.lang.Integer viewModelTimeColorGet1 = null;

        // 0x1ff spans bits 0 to 8, so nothing is read when no flag is set.
        if ((dirtyFlags & 0x1ffL) != 0) {


                // Example: 0x181 = 0x100 | 0x80 | 0x1, so icon is reread after invalidateAll, a
                // new model or an icon change, while a goldText change alone (0x10) skips this
                // block.
                if ((dirtyFlags & 0x181L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.icon
                            viewModelRvBg = viewModel.icon;
                        }
                        // Moves the local id 0 listener onto the current icon field, or
                        // unregisters it when the field is null.
                        updateRegistration(0, viewModelRvBg);


                        if ((dirtyFlags & 0x181L) != 0) {
                            if (viewModelRvBg != null) {
                                // read viewModel.icon.get()
                                viewModelRvBgGet = viewModelRvBg.get();
                            }
                        }
                }
                if ((dirtyFlags & 0x182L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.visibility
                            viewModelHaveReceiverVisibility = viewModel.visibility;
                        }
                        updateRegistration(1, viewModelHaveReceiverVisibility);


                        if ((dirtyFlags & 0x182L) != 0) {
                            if (viewModelHaveReceiverVisibility != null) {
                                // read viewModel.visibility.get()
                                viewModelHaveReceiverVisibilityGet = viewModelHaveReceiverVisibility.get();
                            }
                        }
                }
                // claimCommand is a plain field with no registration, reread only under 0x180,
                // after invalidateAll or a new model.
                if ((dirtyFlags & 0x180L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.claimCommand
                            viewModelClaimCommand = viewModel.claimCommand;
                        }
                }
                if ((dirtyFlags & 0x184L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.textColor
                            viewModelGainGoldColor = viewModel.textColor;
                        }
                        updateRegistration(2, viewModelGainGoldColor);


                        if ((dirtyFlags & 0x184L) != 0) {
                            if (viewModelGainGoldColor != null) {
                                // read viewModel.textColor.get()
                                viewModelGainGoldColorGet1 = viewModelGainGoldColor.get();
                            }
                        }
                    // The Integer from textColor is unboxed only when non-null, so a null value
                    // leaves 0 instead of throwing NullPointerException.
                    if (viewModelGainGoldColorGet1 != null) {
                        // read viewModel.textColor.get()
                        viewModelGainGoldColorGet = viewModelGainGoldColorGet1;
                    }
                }
                if ((dirtyFlags & 0x188L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.tintColor
                            viewModelTimeColor = viewModel.tintColor;
                        }
                        updateRegistration(3, viewModelTimeColor);


                        if ((dirtyFlags & 0x188L) != 0) {
                            if (viewModelTimeColor != null) {
                                // read viewModel.tintColor.get()
                                viewModelTimeColorGet1 = viewModelTimeColor.get();
                            }
                        }
                    // The same null guard protects the tintColor value before unboxing.
                    if (viewModelTimeColorGet1 != null) {
                        // read viewModel.tintColor.get()
                        viewModelTimeColorGet = viewModelTimeColorGet1;
                    }
                }
                if ((dirtyFlags & 0x190L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.goldText
                            viewModelGainGold = viewModel.goldText;
                        }
                        updateRegistration(4, viewModelGainGold);


                        if ((dirtyFlags & 0x190L) != 0) {
                            if (viewModelGainGold != null) {
                                // read viewModel.goldText.get()
                                viewModelGainGoldGet = viewModelGainGold.get();
                            }
                        }
                }
                if ((dirtyFlags & 0x1a0L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.alpha
                            viewModelAlpha = viewModel.alpha;
                        }
                        updateRegistration(5, viewModelAlpha);


                        if ((dirtyFlags & 0x1a0L) != 0) {
                            if (viewModelAlpha != null) {
                                // read viewModel.alpha.get()
                                viewModelAlphaGet = viewModelAlpha.get();
                            }
                        }
                }
                if ((dirtyFlags & 0x1c0L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.timeText
                            viewModelTimeOrReceiver = viewModel.timeText;
                        }
                        updateRegistration(6, viewModelTimeOrReceiver);


                        if ((dirtyFlags & 0x1c0L) != 0) {
                            if (viewModelTimeOrReceiver != null) {
                                // read viewModel.timeText.get()
                                viewModelTimeOrReceiverGet = viewModelTimeOrReceiver.get();
                            }
                        }
                }
        }
        // batch finished
        if ((dirtyFlags & 0x190L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.gainGold, viewModelGainGoldGet);
        }
        if ((dirtyFlags & 0x184L) != 0) {

            this.gainGold.setTextColor(viewModelGainGoldColorGet);
        }
        // One alpha value from the model is applied to both gainGold and receiverImage, and only
        // on API level 11 or higher.
        if ((dirtyFlags & 0x1a0L) != 0) {
            // api target 11

            if(getBuildSdkInt() >= 11) {
                this.gainGold.setAlpha(viewModelAlphaGet);
                this.receiverImage.setAlpha(viewModelAlphaGet);
            }
        }
        if ((dirtyFlags & 0x182L) != 0) {

            // The int from visibility goes straight to setVisibility, so it is expected to be
            // View.VISIBLE, INVISIBLE or GONE.
            this.haveReceiverImg.setVisibility(viewModelHaveReceiverVisibilityGet);
        }
        if ((dirtyFlags & 0x180L) != 0) {

            // The claim command is attached to the root RelativeLayout rather than to a child
            // view, with the arguments false and null.
            unnamed.BindingAdapters.onClickCommand(this.mboundView0, viewModelClaimCommand, false, null);
        }
        if ((dirtyFlags & 0x188L) != 0) {

            // time and gainGold take separate colours, tintColor and textColor, each guarded by
            // its own bit.
            this.time.setTextColor(viewModelTimeColorGet);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.time, viewModelTimeOrReceiverGet);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            // The icon drawable becomes the background of the top RelativeLayout, not an image
            // source.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.top, viewModelRvBgGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.icon
        flag 1 (0x2L): viewModel.visibility
        flag 2 (0x4L): viewModel.textColor
        flag 3 (0x8L): viewModel.tintColor
        flag 4 (0x10L): viewModel.goldText
        flag 5 (0x20L): viewModel.alpha
        flag 6 (0x40L): viewModel.timeText
        flag 7 (0x80L): viewModel
        flag 8 (0x100L): null
    flag mapping end*/
}

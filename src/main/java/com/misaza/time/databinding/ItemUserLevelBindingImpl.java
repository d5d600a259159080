/*
 * Binds one user-level list row to its view model: the icon, name, level text and experience
 * progress bar follow observable fields, and the whole row is clickable only when one boolean
 * field is true. Each observable gets a local slot (0–6), used both by updateRegistration in
 * executeBindings and by the switch in onFieldChange. Each slot owns one bit of mDirtyFlags, from
 * 0x1 up to 0x40. setViewModel sets 0x80 and invalidateAll sets 0x100, and every branch mask
 * includes both bits, so either one refreshes everything. Change callbacks only set bits under the
 * lock, and executeBindings later takes and clears those bits in one step and updates just the
 * affected views.
 */
package com.misaza.time.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.misaza.time.usergrowing.ui.viewmodel.UserLevelItemViewModel;

import unnamed.BindingCommand;
import unnamed.BindingAdapters;

public class ItemUserLevelBindingImpl extends ItemUserLevelBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Starts with every bit set, but the constructor's invalidateAll call replaces this with 0x100
     * straight away.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemUserLevelBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five binding slots: the root layout at index 0 and the four bound child views at 1 to 4,
        // located through their layout tags because sViewsWithIds is null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemUserLevelBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Seven is the number of observable slots, matching cases 0 to 6 in onFieldChange; the
        // casts fix which bindings index feeds each view field, e.g. bindings[4] becomes
        // expProgressBar.
        super(bindingComponent, root, 7
            , (com.misaza.librarycommon.ui.view.roundview.RoundedImageView) bindings[1]
            , (android.widget.ProgressBar) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // Each bound view's tag is set to null once mapBindings has used it to find the view.
        this.iconView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.expProgressBar.setTag(null);
        this.levelView.setTag(null);
        this.nameView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The single 0x100 bit is enough because every mask tested in executeBindings
                // includes it.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit counts as pending, including bits set by field changes whose rebind has not
            // run yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 31 is accepted; for any other id nothing is stored and false is
        // returned, telling the caller the variable does not belong to this layout.
        if (31 == variableId) {
            setViewModel((com.misaza.time.usergrowing.ui.viewmodel.UserLevelItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.misaza.time.usergrowing.ui.viewmodel.UserLevelItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x80 is part of every branch mask, so a new view model makes the next pass
            // re-read all seven fields and re-register listeners on that model's observables.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateRegistration; a slot outside 0–6 is
        // ignored and reports no change.
        switch (localFieldId) {
            case 0 :
                return onProgressCurrentChanged((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 1 :
                return onGameDefaultChanged((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onNameChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onImgUrlChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onIsMyLevelChanged((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onLevelChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onProgressMaxChanged((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler below has the same shape: a notification with field id 0 sets its own bit (here
     * 0x1) and returns true so a rebind is scheduled; any other id returns false and changes
     * nothing.
     */
    private boolean onProgressCurrentChanged(androidx.databinding.ObservableField<java.lang.Integer> ProgressCurrent, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onGameDefaultChanged(androidx.databinding.ObservableInt GameDefault, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onNameChanged(androidx.databinding.ObservableField<java.lang.String> Name, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onImgUrlChanged(androidx.databinding.ObservableField<java.lang.String> ImgUrl, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onIsMyLevelChanged(androidx.databinding.ObservableField<java.lang.Boolean> IsMyLevel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onLevelChanged(androidx.databinding.ObservableField<java.lang.String> Level, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onProgressMaxChanged(androidx.databinding.ObservableField<java.lang.Integer> ProgressMax, int fieldId) {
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
        // Copying and zeroing the flags under the lock means a field change that arrives during
        // the rest of this method sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelProgressCurrentInt = 0;
        int viewModelGameDefault = 0;
        java.lang.String viewModelStrImgUrl = null;
        java.lang.String viewModelStrName = null;
        boolean viewModelIsMyLevel = false;
        int viewModelIsMyLevelVisibility = 0;
        java.lang.String viewModelStrLevel = null;
        int viewModelProgressMaxInt = 0;
        BindingCommand viewModelClickCommand = null;
        UserLevelItemViewModel viewModel = mViewModel;

        // 0x1ff is the union of the seven field bits, the view-model bit 0x80 and the invalidate
        // bit 0x100; the local bits above 0x100 are added only inside this block.
        if ((dirtyFlags & 0x1ffL) != 0) {


                // 0x181 is the progress bit 0x1 plus 0x80 and 0x100. Example: a progress
                // notification leaves dirtyFlags at 0x1, which passes this test but fails 0x1c0,
                // so setProgress runs and setMax does not.
                if ((dirtyFlags & 0x181L) != 0) {
                        ObservableField<java.lang.Integer> viewModelProgressCurrent = null;
                        if (viewModel != null) {
                            // read viewModel.progressCurrent
                            viewModelProgressCurrent = viewModel.progress;
                        }
                        // Re-registering slot 0 against the current observable (null when there is
                        // no view model) keeps the listener on the model bound now; safeUnbox then
                        // turns a null Integer into 0, so an unset value gives an empty bar
                        // instead of an exception.
                        updateRegistration(0, viewModelProgressCurrent);


                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.progressCurrent.get())
                        viewModelProgressCurrentInt = ViewDataBinding.safeUnbox(viewModelProgressCurrent != null ? viewModelProgressCurrent.get() : null);
                }
                // The icon URL and default icon share mask 0x18a (bits 0x2 and 0x8) because
                // loadImage takes both; a change to either one reloads with both current values.
                if ((dirtyFlags & 0x18aL) != 0) {
                        ObservableInt viewModelGameDefault1 = null;
                        ObservableField<java.lang.String> viewModelStrImgUrl1 = null;

                        if (viewModel != null) {
                            // read viewModel.gameDefault
                            viewModelGameDefault1 = viewModel.defaultIcon;
                            // read viewModel.strImgUrl
                            viewModelStrImgUrl1 = viewModel.iconUrl;
                        }
                        updateRegistration(1, viewModelGameDefault1);
                        updateRegistration(3, viewModelStrImgUrl1);


                        if (viewModelGameDefault1 != null) {
                            // read viewModel.gameDefault.get()
                            viewModelGameDefault = viewModelGameDefault1.get();
                        }
                        if (viewModelStrImgUrl1 != null) {
                            // read viewModel.strImgUrl.get()
                            viewModelStrImgUrl = viewModelStrImgUrl1.get();
                        }
                }
                if ((dirtyFlags & 0x184L) != 0) {
                        ObservableField<java.lang.String> viewModelStrName1 = null;

                        if (viewModel != null) {
                            // read viewModel.strName
                            viewModelStrName1 = viewModel.name;
                        }
                        updateRegistration(2, viewModelStrName1);


                        if (viewModelStrName1 != null) {
                            // read viewModel.strName.get()
                            viewModelStrName = viewModelStrName1.get();
                        }
                }
                // Mask 0x190 guards the boolean read from nameVisible, which drives the progress
                // bar's visibility, the row's clickability and its click command; a false or null
                // value gives View.GONE, taking the bar out of the layout.
                if ((dirtyFlags & 0x190L) != 0) {
                        ObservableField<java.lang.Boolean> viewModelIsMyLevel1 = null;

                        if (viewModel != null) {
                            // read viewModel.isMyLevel
                            viewModelIsMyLevel1 = viewModel.nameVisible;
                        }
                        updateRegistration(4, viewModelIsMyLevel1);


                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isMyLevel.get())
                        viewModelIsMyLevel = ViewDataBinding.safeUnbox(viewModelIsMyLevel1 != null ? viewModelIsMyLevel1.get() : null);
                    // Bits 0x400 and 0x1000 mark the true case and 0x200 and 0x800 the false case,
                    // only in the local copy; later code tests 0x1000 alone to decide whether to
                    // read clickCommand.
                    if((dirtyFlags & 0x190L) != 0) {
                        if(viewModelIsMyLevel) {
                                dirtyFlags |= 0x400L;
                                dirtyFlags |= 0x1000L;
                        }
                        else {
                                dirtyFlags |= 0x200L;
                                dirtyFlags |= 0x800L;
                        }
                    }


                        // read viewModel.isMyLevel.get() ? View.VISIBLE : View.GONE
                        viewModelIsMyLevelVisibility = viewModelIsMyLevel ? View.VISIBLE : View.GONE;
                }
                if ((dirtyFlags & 0x1a0L) != 0) {
                        ObservableField<java.lang.String> viewModelStrLevel1 = null;

                        if (viewModel != null) {
                            // read viewModel.strLevel
                            viewModelStrLevel1 = viewModel.levelText;
                        }
                        updateRegistration(5, viewModelStrLevel1);


                        if (viewModelStrLevel1 != null) {
                            // read viewModel.strLevel.get()
                            viewModelStrLevel = viewModelStrLevel1.get();
                        }
                }
                if ((dirtyFlags & 0x1c0L) != 0) {
                        ObservableField<java.lang.Integer> viewModelProgressMax = null;

                        if (viewModel != null) {
                            // read viewModel.progressMax
                            viewModelProgressMax = viewModel.maxProgress;
                        }
                        updateRegistration(6, viewModelProgressMax);


                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.progressMax.get())
                        viewModelProgressMaxInt = ViewDataBinding.safeUnbox(viewModelProgressMax != null ? viewModelProgressMax.get() : null);
                }
        }
        // clickCommand is a plain field, not an observable, so it is read only when the flag has
        // just been evaluated true, and a later reassignment of it is not picked up on its own.
        if ((dirtyFlags & 0x1000L) != 0 && viewModel != null) {
            // read viewModel.clickCommand
            viewModelClickCommand = viewModel.clickCommand;
        }
        // read viewModel.isMyLevel.get() ? viewModel.clickCommand : null
        if ((dirtyFlags & 0x190L) == 0 || !viewModelIsMyLevel) {
            // The command reaches onClickCommand only when the flag block ran and the flag is
            // true. Example: flag false sets 0x200|0x800, so clickCommand is never read and null
            // is passed.
            viewModelClickCommand = null;
        }
        if ((dirtyFlags & 0x18aL) != 0) {
            BindingAdapters.loadImage(this.iconView, viewModelStrImgUrl, viewModelGameDefault);
        }
        // Clickable, focusable, the click command and the bar's visibility all follow the same
        // flag, so when it is false the row becomes non-clickable and non-focusable, gets a null
        // command and shows no bar.
        if ((dirtyFlags & 0x190L) != 0) {
            this.mboundView0.setClickable(viewModelIsMyLevel);
            this.mboundView0.setFocusable(viewModelIsMyLevel);
            BindingAdapters.onClickCommand(this.mboundView0, viewModelClickCommand, false, null);
            this.expProgressBar.setVisibility(viewModelIsMyLevelVisibility);
        }
        // setMax runs before setProgress because ProgressBar clamps progress to the current max.
        // Example: raising max from 50 to 200 and progress to 120 in one pass would store 50 if
        // progress were set first.
        if ((dirtyFlags & 0x1c0L) != 0) {
            this.expProgressBar.setMax(viewModelProgressMaxInt);
        }
        if ((dirtyFlags & 0x181L) != 0) {
            this.expProgressBar.setProgress(viewModelProgressCurrentInt);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {
            TextViewBindingAdapter.setText(this.levelView, viewModelStrLevel);
        }
        if ((dirtyFlags & 0x184L) != 0) {
            TextViewBindingAdapter.setText(this.nameView, viewModelStrName);
        }
    }

}

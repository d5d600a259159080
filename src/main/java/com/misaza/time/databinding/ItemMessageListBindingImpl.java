/*
 * Binds one message-list row to a NotificationItemViewModel: an icon, an unread count shown twice,
 * a title and a click command on the whole row. Changes are tracked as bits in mDirtyFlags.
 * setViewModel, invalidateAll and the three observable listeners each set a bit and request a
 * rebind. executeBindings later takes and clears those bits and refreshes only the views whose
 * inputs changed. The view model's hasFewUnread, messageBean and hasManyUnread observables use
 * listener slots 0, 1 and 2, and onFieldChange maps each slot back to its bit.
 */
package com.misaza.time.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.misaza.time.R;
import com.misaza.time.information.entity.MessageBean;
import com.misaza.time.information.ui.viewmodel.NotificationItemViewModel;

import unnamed.BindingCommand;
import unnamed.BindingAdapters;

public class ItemMessageListBindingImpl extends ItemMessageListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Maps iv_arrow to slot 5 of the array that mapBindings fills; that view is handed to the
        // superclass and is never bound to data here.
        sViewsWithIds.put(R.id.iv_arrow, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final com.misaza.basiclib.widget.roundview.RoundTextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    // dirty flags
    private long mDirtyFlags = -1L;

    public ItemMessageListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: indices 0 to 4 hold the data-bound views and 5 holds iv_arrow.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemMessageListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observable listener slots that executeBindings fills through
        // updateRegistration. bindings[5] and bindings[1] go to the superclass, and bindings[1] is
        // the view later used as image.
        super(bindingComponent, root, 3
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[1]
            );
        this.image.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.misaza.basiclib.widget.roundview.RoundTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // Starts with every input dirty, so the first executeBindings fills all views, including
        // the one-time single-line setting.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 alone forces a full rebind because every mask tested in executeBindings
                // (0x19, 0x1a, 0x18, 0x1c, 0x10) includes it. Assigning rather than OR-ing drops
                // any narrower pending bits, which this bit already covers.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings still has work. The read happens under the same
            // lock every writer uses.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 31 is the id this class also passes to notifyPropertyChanged for the view model. Any
        // other id returns false, which tells the caller the variable does not belong to this
        // layout.
        if (31 == variableId) {
            setViewModel((com.misaza.time.information.ui.viewmodel.NotificationItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.misaza.time.information.ui.viewmodel.NotificationItemViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // 0x8 makes every group in executeBindings re-read from the new view model, so the
            // three listeners move to the new model's observables. Only the single-line call,
            // which is gated on 0x10 alone, is skipped.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 is hasFewUnread, 1 is
        // messageBean and 2 is hasManyUnread. Returning true asks for a rebind; an unknown slot
        // returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeSingleShow((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeEntity((androidx.databinding.ObservableField<com.misaza.time.information.entity.MessageBean>) object, fieldId);
            case 2 :
                return onChangeDoubleShow((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDoubleShow(androidx.databinding.ObservableBoolean ViewModelDoubleShow, int fieldId) {
        // Only a change reported with field id 0 sets bit 0x4; any other id returns false and
        // triggers no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEntity(androidx.databinding.ObservableField<com.misaza.time.information.entity.MessageBean> ViewModelEntity, int fieldId) {
        // Same rule as above, setting bit 0x2 for the message entity.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSingleShow(androidx.databinding.ObservableBoolean ViewModelSingleShow, int fieldId) {
        // Same rule again, setting bit 0x1 for hasFewUnread.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the pending bits in one locked step. A change that arrives while views
        // are being updated then sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        NotificationItemViewModel viewModel = this.viewModel;
        int viewModelSingleShowViewVISIBLEViewINVISIBLE = 0;
        boolean viewModelEntityGetUnReadCountInt999 = false;
        Drawable viewModelEntityGetDrawable = null;
        String viewModelEntityGetTitle = null;
        String stringValueOfViewModelEntityGetUnReadCount = null;
        BindingCommand viewModelItemClickCommand = null;
        int viewModelDoubleShowViewVISIBLEViewINVISIBLE = 0;

        // 0x1f covers all five input bits; when none is set, the locals keep their defaults and no
        // view is touched.
        if ((dirtyFlags & 0x1fL) != 0) {

            if ((dirtyFlags & 0x19L) != 0) {
                ObservableBoolean viewModelSingleShow = null;
                if (viewModel != null) {
                    // read viewModel.singleShow
                    viewModelSingleShow = viewModel.hasFewUnread;
                }
                // Re-registering slot 0 each time this group runs keeps the listener on the
                // current view model's observable after setViewModel swaps models.
                updateRegistration(0, viewModelSingleShow);

                // read !viewModel.singleShow.get()
                boolean notViewModelSingleShowGet = !(viewModelSingleShow != null ? viewModelSingleShow.get() : false);
                if ((dirtyFlags & 0x19L) != 0) {
                    if (notViewModelSingleShowGet) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }

                // read viewModel.singleShow.get()?android.view.View.VISIBLE:android.view.View.INVISIBLE
                viewModelSingleShowViewVISIBLEViewINVISIBLE = notViewModelSingleShowGet ? View.INVISIBLE : View.VISIBLE;
            }
            if ((dirtyFlags & 0x1aL) != 0) {
                ObservableField<MessageBean> viewModelEntity = null;
                if (viewModel != null) {
                    // read viewModel.entity
                    viewModelEntity = viewModel.messageBean;
                }
                // Slot 1 follows the messageBean field itself, so replacing the bean with a new
                // one triggers a rebind.
                updateRegistration(1, viewModelEntity);

                MessageBean viewModelEntityGet = null;
                if (viewModelEntity != null) {
                    // read viewModel.entity.get()
                    viewModelEntityGet = viewModelEntity.get();
                }
                // With no message, the count stays 0, so both count views show "0" and the icon
                // and title are set to null.
                int viewModelEntityGetUnReadCount = 0;
                if (viewModelEntityGet != null) {
                    viewModelEntityGetDrawable = viewModelEntityGet.getDrawable();
                    viewModelEntityGetTitle = viewModelEntityGet.getTitle();
                    viewModelEntityGetUnReadCount = viewModelEntityGet.getUnReadCount();
                }

                // read String.valueOf(viewModel.entity.get().getUnReadCount())
                stringValueOfViewModelEntityGetUnReadCount = String.valueOf(viewModelEntityGetUnReadCount);

                // read viewModel.entity.get().getUnReadCount() > 999
                viewModelEntityGetUnReadCountInt999 = viewModelEntityGetUnReadCount > 999;
                if ((dirtyFlags & 0x1aL) != 0) {
                    if (viewModelEntityGetUnReadCountInt999) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
            }
            // The click command is not observable, so it is re-read only for a new view model or a
            // full invalidation.
            if ((dirtyFlags & 0x18L) != 0 && viewModel != null) {
                // read viewModel.itemClickCommand
                viewModelItemClickCommand = viewModel.itemClickCommand;
            }
            if ((dirtyFlags & 0x1cL) != 0) {
                ObservableBoolean viewModelDoubleShow = null;
                if (viewModel != null) {
                    // read viewModel.doubleShow
                    viewModelDoubleShow = viewModel.hasManyUnread;
                }
                updateRegistration(2, viewModelDoubleShow);

                // read !viewModel.doubleShow.get()
                boolean notViewModelDoubleShowGet = !(viewModelDoubleShow != null ? viewModelDoubleShow.get() : false);
                if ((dirtyFlags & 0x1cL) != 0) {
                    if (notViewModelDoubleShowGet) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }

                // read viewModel.doubleShow.get()?android.view.View.VISIBLE:android.view.View.INVISIBLE
                viewModelDoubleShowViewVISIBLEViewINVISIBLE = notViewModelDoubleShowGet ? View.INVISIBLE : View.VISIBLE;
            }
        }
        // read viewModel.entity.get().getUnReadCount()>999?"999+":String.valueOf(viewModel.entity.get().getUnReadCount())
        String viewModelEntityGetUnReadCountJavaLangString = (dirtyFlags & 0x1aL) != 0
                ? (viewModelEntityGetUnReadCountInt999 ? "999+" : stringValueOfViewModelEntityGetUnReadCount)
                : null;
        if ((dirtyFlags & 0x1aL) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.image, viewModelEntityGetDrawable);
            TextViewBindingAdapter.setText(this.mboundView2, stringValueOfViewModelEntityGetUnReadCount);
            TextViewBindingAdapter.setText(this.mboundView3, viewModelEntityGetUnReadCountJavaLangString);
            TextViewBindingAdapter.setText(this.mboundView4, viewModelEntityGetTitle);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            // Attaches the view model's click command to the root row view whenever the command
            // may have changed.
            BindingAdapters.onClickCommand(this.mboundView0, viewModelItemClickCommand, false, null);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // mboundView2 shows the plain count and follows hasFewUnread, while mboundView3 shows
            // the capped count and follows hasManyUnread below. The two flags are handled
            // independently here, so both views can be visible at once.
            this.mboundView2.setVisibility(viewModelSingleShowViewVISIBLEViewINVISIBLE);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            this.mboundView3.setVisibility(viewModelDoubleShowViewVISIBLEViewINVISIBLE);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // Runs only when 0x10 is set, which means from invalidateAll, including the
            // constructor's call; setViewModel alone never repeats it.
            BindingAdapters.setTextSingleLine(this.mboundView4, 1);
        }
    }
}

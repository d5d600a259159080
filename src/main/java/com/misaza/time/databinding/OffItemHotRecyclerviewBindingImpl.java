/*
 * Binds one list row to a HotPostItemViewModel by copying four observable values and four click
 * commands onto the row's views. Each source of change sets a bit in mDirtyFlags and then asks for
 * a rebind. Those sources are setViewModel, invalidateAll, and the four change handlers reached
 * through onFieldChange. executeBindings takes and clears those bits, re-reads only the model
 * fields whose masks match, and re-registers listeners on the observables it reads. It then writes
 * only the views tied to those bits. Every flag update is synchronized on this instance, so
 * setters racing each other or a running pass cannot lose a bit.
 */
package com.misaza.time.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.misaza.librarycommon.ui.view.roundview.RoundedImageView;
import com.misaza.time.R;
import com.misaza.time.home.ui.viewmodel.HotPostItemViewModel;

import unnamed.BindingAdapters;

public class OffItemHotRecyclerviewBindingImpl extends OffItemHotRecyclerviewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that are found by resource id rather than by binding tag; the static block below fills
     * this once.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    // bits 0-3: observed view model fields, bit 4: view model, bit 5: full rebind
    private long mDirtyFlags = -1L;
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    private final RoundedImageView mboundView1;
    @NonNull
    private final ImageView mboundView2;
    @NonNull
    private final ImageView mboundView3;
    @NonNull
    private final TextView mboundView4;

    static {
        // The card view has an id but no binding tag, so it takes slot 8, the last of the nine
        // slots the constructor asks mapBindings for.
        sViewsWithIds.put(R.id.cardview, 8);
    }

    /**
     * Scans the inflated root once into a nine-entry array: slots 0 to 7 come from the layout's
     * binding tags, and slot 8 comes from sViewsWithIds.
     */
    public OffItemHotRecyclerviewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private OffItemHotRecyclerviewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observable slots, which matches cases 0 to 3 in onFieldChange.
        // The four views passed here become the parent's fields, so their array indexes must stay
        // in step with these casts.
        super(bindingComponent, root, 4
                , (androidx.cardview.widget.CardView) bindings[8]
                , (android.widget.ImageView) bindings[5]
                , (android.widget.TextView) bindings[6]
                , (android.view.View) bindings[7]
        );
        // Each view's binding tag is cleared once the view has been mapped, which leaves the tag
        // free for other use.
        this.ivHeadImg.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (RoundedImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.tvUsername.setTag(null);
        this.contentView.setTag(null);
        // Links this binding to the root view so that later lookups on that view return this
        // instance.
        setRootTag(root);
        // Starts with a full bind, so the first pass sets every view even before a view model is
        // given.
        invalidateAll();
    }

    /**
     * Replaces any pending bits with the full-rebind bit 0x20. Every mask in executeBindings
     * includes 0x20, so the next pass re-reads and re-applies everything.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    /**
     * Reports pending work while any dirty bit is set; executeBindings clears them all at the
     * start of a pass.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts only id 31, the same id that setViewModel announces. Any other id leaves the binding
     * untouched and returns false, so a caller can tell the variable does not belong here.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
            if (31 == variableId) {
                setViewModel((com.misaza.time.home.ui.viewmodel.HotPostItemViewModel) variable);
            } else {
                variableSet = false;
            }
            return variableSet;
    }

    /**
     * Stores the model first, then sets bit 0x10 and notifies property 31 before scheduling a
     * rebind. A null model is allowed: the next pass clears all four observable registrations and
     * falls back to default values.
     */
    @Override
    public void setViewModel(@Nullable HotPostItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }

    /**
     * Routes a change from observable slot N, registered through updateRegistration in
     * executeBindings, to the handler that sets dirty bit 1 << N. An unknown slot returns false
     * and causes no rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onIsLastChanged((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onIconVisibilityChanged((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onUserNameChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onIsGifChanged((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * A fieldId of 0 is what these observable wrappers report when their whole value is set, so
     * only that case marks bit 0x1. Returning true signals that a rebind is needed. The three
     * handlers below do the same for bits 0x2, 0x4 and 0x8.
     */
    private boolean onIsLastChanged(androidx.databinding.ObservableInt ViewModelIsLastVibilty, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onIconVisibilityChanged(androidx.databinding.ObservableInt ViewModelIconplayVibilty, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onUserNameChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelUserName, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onIsGifChanged(androidx.databinding.ObservableBoolean ViewModelIsGif, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Each block reads a value only when its mask shares a bit with the snapshot, and each view is
     * written under that same mask. For example, an isGif change sets only 0x8. Since 0x8 & 0x38
     * is nonzero, mboundView3 is refreshed. Since 0x8 & 0x31, 0x32, 0x30 and 0x34 are all zero, no
     * other view is touched.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags under the lock means a change that lands during this pass
        // sets fresh bits and gets its own pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults stand when the model or an observable is null. Both ints stay 0, which is
        // View.VISIBLE, so mboundView2 and contentView are shown. Meanwhile isGif stays false,
        // which makes mboundView3 GONE.
        int viewModelIsLastGet = 0;
        int viewModelIconVisibilityGet = 0;
        androidx.databinding.ObservableInt viewModelIsLast = null;
        com.misaza.time.home.ui.viewmodel.HotPostItemViewModel viewModel = this.mViewModel;
        androidx.databinding.ObservableInt viewModelIconVisibility = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelUserName = null;
        int viewModelIsGifBooleanViewVISIBLEViewGONE = 0;
        unnamed.BindingCommand<android.widget.ImageView> viewModelHeadImgCommand = null;
        unnamed.BindingCommand<android.widget.TextView> viewModelClickAvatarCommand = null;
        unnamed.BindingCommand<com.misaza.librarycommon.ui.view.roundview.RoundedImageView> viewModelClickCommand = null;
        java.lang.String viewModelUserNameGet = null;
        unnamed.BindingCommand viewModelContentClickCommand = null;
        androidx.databinding.ObservableBoolean viewModelIsGif = null;
        boolean viewModelIsGifGet = false;

        if ((dirtyFlags & 0x3fL) != 0) {


            // The 0x31 mask covers the view model bit, the full-rebind bit and the
            // lastDividerVisibility bit.
            if ((dirtyFlags & 0x31L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.lastDividerVisibility
                        viewModelIsLast = viewModel.lastDividerVisibility;
                    }
                    // Registers slot 0 on the observable just read, or clears the slot when it is
                    // null, so a replaced model's old observable stops triggering rebinds.
                    updateRegistration(0, viewModelIsLast);


                    if (viewModelIsLast != null) {
                        // read viewModel.lastDividerVisibility.get()
                        viewModelIsLastGet = viewModelIsLast.get();
                    }
            }
            if ((dirtyFlags & 0x32L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.videoVisibility
                        viewModelIconVisibility = viewModel.videoVisibility;
                    }
                    updateRegistration(1, viewModelIconVisibility);


                    if (viewModelIconVisibility != null) {
                        // read viewModel.videoVisibility.get()
                        viewModelIconVisibilityGet = viewModelIconVisibility.get();
                    }
            }
            // The commands are plain fields, not observables, so they are re-read only when the
            // model is replaced or everything is invalidated.
            if ((dirtyFlags & 0x30L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.headImageCommand
                        viewModelHeadImgCommand = viewModel.headImageCommand;
                        // read viewModel.titleCommand
                        viewModelClickAvatarCommand = viewModel.titleCommand;
                        // read viewModel.imageCommand
                        viewModelClickCommand = viewModel.imageCommand;
                        // read viewModel.openDetailCommand
                        viewModelContentClickCommand = viewModel.openDetailCommand;
                    }
            }
            if ((dirtyFlags & 0x34L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.userName
                        viewModelUserName = viewModel.userName;
                    }
                    updateRegistration(2, viewModelUserName);


                    if (viewModelUserName != null) {
                        // read viewModel.userName.get()
                        viewModelUserNameGet = viewModelUserName.get();
                    }
            }
            if ((dirtyFlags & 0x38L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isGif
                        viewModelIsGif = viewModel.isGif;
                    }
                    updateRegistration(3, viewModelIsGif);


                    if (viewModelIsGif != null) {
                        // read viewModel.isGif.get()
                        viewModelIsGifGet = viewModelIsGif.get();
                    }
                if((dirtyFlags & 0x38L) != 0) {
                    if(viewModelIsGifGet) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }


                    // read viewModel.isGif.get() ? View.VISIBLE : View.GONE
                    viewModelIsGifBooleanViewVISIBLEViewGONE = ((viewModelIsGifGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // The click handlers are rebound under the same 0x30 mask used to read the commands, so a
        // null model passes null commands to all four views.
        if ((dirtyFlags & 0x30L) != 0) {
            BindingAdapters.onClickCommand(this.ivHeadImg, viewModelHeadImgCommand);
            BindingAdapters.onClickCommand(this.mboundView0, viewModelContentClickCommand, false, null);
            BindingAdapters.onClickCommand(this.mboundView1, viewModelClickCommand);
            BindingAdapters.onClickCommand(this.mboundView4, viewModelClickAvatarCommand);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            this.mboundView2.setVisibility(viewModelIconVisibilityGet);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            this.mboundView3.setVisibility(viewModelIsGifBooleanViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            // With a null model or a null name, null text is passed to the adapter.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUsername, viewModelUserNameGet);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            // The int from lastDividerVisibility is used as it is, so it must hold a View
            // visibility constant such as VISIBLE or GONE.
            this.contentView.setVisibility(viewModelIsLastGet);
        }
    }
}

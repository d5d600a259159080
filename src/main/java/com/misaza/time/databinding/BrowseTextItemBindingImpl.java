/*
 * Keeps one list row's views in step with a BrowseHistoryItemViewModel2. The constructor maps
 * twelve views out of the inflated layout. setViewModel, invalidateAll and eight observable-change
 * handlers only set bits in dirtyFlags and ask for a rebind. executeBindings later takes and
 * clears those bits under the object lock, re-reads just the view-model members whose bits are
 * set, re-registers the matching observables, and then applies visibilities, texts and command
 * bindings to the views. Each observable owns one local slot (0 to 7) whose handler sets one bit,
 * so a single field change refreshes only the views that depend on it.
 */
package com.misaza.time.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;

public class BrowseTextItemBindingImpl extends BrowseTextItemBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts IncludedLayouts = null;
    @Nullable
    private static final android.util.SparseIntArray sparseIntArray = null;
    /**
     * Views used only by this class; the other bound views go to the superclass constructor and
     * are reached through inherited fields such as title, timeGame and rlcoverFail.
     */
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    @NonNull
    private final android.widget.ImageView leftIcon;
    @NonNull
    private final android.widget.ImageView rightIcon;
    @NonNull
    private final android.widget.TextView titleText;
    // bits 0x1-0x80: observable fields, 0x100: view model, 0x200: invalidate all
    private long dirtyFlags = -1;

    /**
     * Maps the root's views into a 12-slot array, then delegates to the private constructor, which
     * picks views out by index.
     */
    public BrowseTextItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
                                     @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, IncludedLayouts, sparseIntArray));
    }

    /**
     * Slot 1 handler: executeBindings registers slot 1 to viewModel.failVisibility, and bit 0x2
     * later re-applies rightIcon's visibility.
     */
    private boolean onConvertFailVisibilityChanged(androidx.databinding.ObservableInt observableInt, int fieldId) {
        // Only property id 0 marks the row dirty; any other id returns false and leaves dirtyFlags
        // untouched. The same holds in every handler below.
        if (fieldId == 0) {
            // The lock guards dirtyFlags against executeBindings, which reads and clears it under
            // the same monitor.
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 7 handler: slot 7 is registered to viewModel.statusText, and bit 0x80 reruns the block
     * that sets titleText's text.
     */
    private boolean onConvertTextChanged(ObservableField<java.lang.String> observableField, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 0 handler: slot 0 is registered to viewModel.playVisibility, and bit 0x1 re-applies
     * leftIcon's visibility.
     */
    private boolean onIconPlayVisibilityChanged(androidx.databinding.ObservableInt observableInt, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 5 handler: slot 5 is registered to viewModel.titleVisibility, and bit 0x20 re-applies
     * the inherited title view's visibility.
     */
    private boolean onShowTitleVisibilityChanged(androidx.databinding.ObservableInt observableInt, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 6 handler: slot 6 is registered to viewModel.userName, and bit 0x40 refreshes
     * tvUsername's text.
     */
    private boolean onNameChanged(ObservableField<java.lang.String> observableField, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 2 handler: slot 2 is registered to viewModel.statusVisibility, and bit 0x4 re-applies
     * rlcoverFail's visibility.
     */
    private boolean onCoverLoadVisibilityChanged(androidx.databinding.ObservableInt observableInt, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 3 handler: slot 3 is registered to viewModel.subtitle, and bit 0x8 refreshes timeGame's
     * text.
     */
    private boolean onTimeGameChanged(ObservableField<java.lang.String> observableField, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 4 handler: slot 4 is registered to viewModel.title, and bit 0x10 refreshes the title
     * view's text.
     */
    private boolean onTitleChanged(ObservableField<java.lang.String> observableField, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Each block's mask is its own bit plus 0x100 and 0x200, so a new view model or invalidateAll
     * recomputes everything, while one field change touches one view. For example, after
     * playVisibility fires, dirtyFlags is 0x1, only the 0x301 blocks run, and leftIcon alone is
     * updated.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshotting and clearing under the lock means a change that lands while the views are
        // being written sets a fresh bit and triggers another pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String viewModelTitleGet = null;
        // Read once into a local, so every block in this pass uses the same model instance.
        com.misaza.time.profile.ui.viewmodel.BrowseHistoryItemViewModel2 viewModel = mViewModel;
        androidx.databinding.ObservableInt viewModelPlayVisibility = null;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelFailVisibility = 0;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelPlayVisibility = 0;
        java.lang.String viewModelTimeGameGet = null;
        java.lang.String viewModelUserNameGet = null;
        java.lang.String viewModelStatusTextGet = null;
        androidx.databinding.ObservableInt viewModelStatusVisibility = null;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelTitleVisibility = 0;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelStatusVisibility = 0;
        androidx.databinding.ObservableInt viewModelFailVisibility = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelUserName = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelStatusText = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelSubtitle = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelTitle = null;
        androidx.databinding.ObservableInt viewModelTitleVisibility = null;
        unnamed.BindingCommand<android.widget.ImageView> viewModelCoverImageCommand = null;
        unnamed.BindingCommand viewModelOpenDetailCommand = null;
        unnamed.BindingCommand<com.airbnb.lottie.LottieAnimationView> viewModelStatusAnimationCommand = null;
        unnamed.BindingCommand<android.widget.TextView> viewModelContentCommand = null;
        unnamed.BindingCommand<android.widget.ImageView> viewModelAvatarCommand = null;

        if ((dirtyFlags & 0x3ffL) != 0) {


            if ((dirtyFlags & 0x301L) != 0) {
                    // With a null view model the observable stays null, updateRegistration clears
                    // slot 0, and safeUnbox turns the missing value into 0, which is View.VISIBLE.
                    if (viewModel != null) {
                        // read viewModel.playVisibility
                        viewModelPlayVisibility = viewModel.playVisibility;
                    }
                // Points slot 0 at the current observable, so a later set() on it reaches
                // onFieldChange as localFieldId 0.
                updateRegistration(0, viewModelPlayVisibility);


                androidxDatabindingViewDataBindingSafeUnboxViewModelPlayVisibility = androidx.databinding.ViewDataBinding.safeUnbox(viewModelPlayVisibility != null ? viewModelPlayVisibility.get() : null);
            }
            // Commands are plain members, not observables, so they are re-read only when the model
            // is replaced or everything is invalidated. With a null model they stay null, and null
            // is bound below.
            if ((dirtyFlags & 0x300L) != 0) {


                if (viewModel != null) {
                    // read viewModel.coverImageCommand
                    viewModelCoverImageCommand = viewModel.coverImageCommand;
                    // read viewModel.openDetailCommand
                    viewModelOpenDetailCommand = viewModel.openDetailCommand;
                    // read viewModel.statusAnimationCommand
                    viewModelStatusAnimationCommand = viewModel.statusAnimationCommand;
                    // read viewModel.contentCommand
                    viewModelContentCommand = viewModel.contentCommand;
                    // read viewModel.avatarCommand
                    viewModelAvatarCommand = viewModel.avatarCommand;
                }
            }
            if ((dirtyFlags & 0x302L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.failVisibility
                        viewModelFailVisibility = viewModel.failVisibility;
                    }
                updateRegistration(1, viewModelFailVisibility);


                androidxDatabindingViewDataBindingSafeUnboxViewModelFailVisibility = androidx.databinding.ViewDataBinding.safeUnbox(viewModelFailVisibility != null ? viewModelFailVisibility.get() : null);
            }
            if ((dirtyFlags & 0x304L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.statusVisibility
                        viewModelStatusVisibility = viewModel.statusVisibility;
                    }
                updateRegistration(2, viewModelStatusVisibility);


                androidxDatabindingViewDataBindingSafeUnboxViewModelStatusVisibility = androidx.databinding.ViewDataBinding.safeUnbox(viewModelStatusVisibility != null ? viewModelStatusVisibility.get() : null);
            }
            if ((dirtyFlags & 0x308L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.subtitle
                        viewModelSubtitle = viewModel.subtitle;
                    }
                updateRegistration(3, viewModelSubtitle);


                // A null subtitle field leaves the text null. title, userName and statusText below
                // are handled the same way.
                if (viewModelSubtitle != null) {
                    // read viewModel.subtitle.get()
                    viewModelTimeGameGet = viewModelSubtitle.get();
                }
            }
            if ((dirtyFlags & 0x310L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.title
                        viewModelTitle = viewModel.title;
                    }
                updateRegistration(4, viewModelTitle);


                if (viewModelTitle != null) {
                    // read viewModel.title.get()
                    viewModelTitleGet = viewModelTitle.get();
                }
            }
            if ((dirtyFlags & 0x320L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.titleVisibility
                        viewModelTitleVisibility = viewModel.titleVisibility;
                    }
                updateRegistration(5, viewModelTitleVisibility);


                androidxDatabindingViewDataBindingSafeUnboxViewModelTitleVisibility = androidx.databinding.ViewDataBinding.safeUnbox(viewModelTitleVisibility != null ? viewModelTitleVisibility.get() : null);
            }
            if ((dirtyFlags & 0x340L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.userName
                        viewModelUserName = viewModel.userName;
                    }
                updateRegistration(6, viewModelUserName);


                if (viewModelUserName != null) {
                    // read viewModel.userName.get()
                    viewModelUserNameGet = viewModelUserName.get();
                }
            }
            if ((dirtyFlags & 0x380L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.statusText
                        viewModelStatusText = viewModel.statusText;
                    }
                updateRegistration(7, viewModelStatusText);


                if (viewModelStatusText != null) {
                    // read viewModel.statusText.get()
                    viewModelStatusTextGet = viewModelStatusText.get();
                }
            }
        }
        // Command bindings run on bits 0x100 and 0x200 only. The row click goes to rootLayout with
        // openDetailCommand; false and null are passed as the adapter's extra arguments.
        if ((dirtyFlags & 0x300L) != 0) {

            unnamed.BindingAdapters.bindViewCommand(this.animationView, viewModelStatusAnimationCommand);
            unnamed.BindingAdapters.bindViewCommand(this.content, viewModelContentCommand);
            unnamed.BindingAdapters.bindViewCommand(this.imageUrl, viewModelCoverImageCommand);
            unnamed.BindingAdapters.bindViewCommand(ivHeadImg, viewModelAvatarCommand);
            unnamed.BindingAdapters.onClickCommand(this.rootLayout, viewModelOpenDetailCommand, false, null);
        }
        if ((dirtyFlags & 0x301L) != 0) {

            this.leftIcon.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelPlayVisibility);
        }
        if ((dirtyFlags & 0x302L) != 0) {

            this.rightIcon.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelFailVisibility);
        }
        // statusText, not title, feeds titleText. The inherited title view takes both
        // titleVisibility (0x320) and the title text (0x310).
        if ((dirtyFlags & 0x380L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, viewModelStatusTextGet);
        }
        if ((dirtyFlags & 0x304L) != 0) {

            this.rlcoverFail.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelStatusVisibility);
        }
        if ((dirtyFlags & 0x308L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeGame, viewModelTimeGameGet);
        }
        if ((dirtyFlags & 0x320L) != 0) {

            this.title.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelTitleVisibility);
        }
        if ((dirtyFlags & 0x310L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, viewModelTitleGet);
        }
        if ((dirtyFlags & 0x340L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUsername, viewModelUserNameGet);
        }
    }

    /**
     * Stores the model and sets bit 0x100 so the next pass re-reads every member and re-registers
     * all eight observables. It then reports property id 31 and requests a rebind; no view is
     * touched here.
     */
    @Override
    public void setViewModel(@Nullable com.misaza.time.profile.ui.viewmodel.BrowseHistoryItemViewModel2 ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            dirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }

    /**
     * True while any dirty bit waits for executeBindings; the read uses the same lock as the
     * writers.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Overwrites rather than ORs the flags with 0x200. Because every block's mask includes that
     * bit, the next pass recomputes all views.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x200L;
        }
        requestRebind();
    }

    /**
     * Routes a change from a registered observable to its handler by slot number; the slots match
     * the first argument of each updateRegistration call. An unknown slot returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onIconPlayVisibilityChanged((androidx.databinding.ObservableInt) object, fieldId);
            case 1:
                return onConvertFailVisibilityChanged((androidx.databinding.ObservableInt) object, fieldId);
            case 2:
                return onCoverLoadVisibilityChanged((androidx.databinding.ObservableInt) object, fieldId);
            case 3:
                return onTimeGameChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4:
                return onTitleChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5:
                return onShowTitleVisibilityChanged((androidx.databinding.ObservableInt) object, fieldId);
            case 6:
                return onNameChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7:
                return onConvertTextChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }

    /**
     * Accepts only id 31, the id setViewModel reports, and other ids return false with the value
     * ignored. An object of another type under id 31 fails with ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (31 == variableId) {
            setViewModel((com.misaza.time.profile.ui.viewmodel.BrowseHistoryItemViewModel2) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Passes 8 observable slots and eight mapped views to the superclass and keeps four more views
     * itself. It clears each view's tag and stores this binding on the root. invalidateAll then
     * replaces the initial -1 with 0x200, so the first pass binds everything.
     */
    private BrowseTextItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        super(bindingComponent, root, 8
                , (com.airbnb.lottie.LottieAnimationView) bindings[4]
                , (android.widget.TextView) bindings[8]
                , (com.misaza.librarycommon.ui.view.roundview.RoundedImageView) bindings[1]
                , (android.widget.ImageView) bindings[9]
                , (android.widget.RelativeLayout) bindings[3]
                , (android.widget.TextView) bindings[11]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[10]
        );
        this.animationView.setTag(null);
        this.content.setTag(null);
        this.imageUrl.setTag(null);
        this.ivHeadImg.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.leftIcon = (android.widget.ImageView) bindings[2];
        this.leftIcon.setTag(null);
        this.rightIcon = (android.widget.ImageView) bindings[5];
        this.rightIcon.setTag(null);
        this.titleText = (android.widget.TextView) bindings[6];
        this.titleText.setTag(null);
        this.rlcoverFail.setTag(null);
        this.timeGame.setTag(null);
        this.title.setTag(null);
        this.tvUsername.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}

/*
 * Keeps a comment row's views in step with a PostCommentViewModel. setViewModel, invalidateAll and
 * three observable handlers only set bits in dirtyFlags and request a rebind. executeBindings then
 * takes and clears those bits under the object lock, re-reads the matching view-model members, and
 * re-registers the observables in slots 0 to 2. It also derives visibility values and applies them
 * along with seven command bindings. The constructor maps six views, keeping three locally and
 * passing three to the superclass, and ends with invalidateAll so the first pass binds everything.
 */
package com.misaza.time.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class CommentDetailRecyclerviewBindingImpl extends CommentDetailRecyclerviewBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts IncludedLayouts = null;
    @Nullable
    private static final android.util.SparseIntArray sparseIntArray = null;
    /**
     * Views used only here; the other three come from the superclass fields postImg, postItem and
     * progressBar.
     */
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final com.misaza.librarycommon.ui.view.HackyTextView contentText;
    @NonNull
    private final android.widget.ImageView contentImage;
    // bits 0x1-0x4: observable fields, 0x8: view model, 0x10: invalidate all
    private long dirtyFlags = -1;

    /**
     * Maps six views from the root, then defers to the private constructor.
     */
    public CommentDetailRecyclerviewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
            @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, IncludedLayouts, sparseIntArray));
    }

    /**
     * Slot 2 handler, registered to viewModel.contentVisibility; only property id 0 counts, and
     * bit 0x4 re-applies contentText's visibility.
     */
    private boolean onContentVisibilityChanged(androidx.databinding.ObservableInt observableInt, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 0 handler, registered to viewModel.commentContentField; bit 0x1 recomputes postItem's
     * visibility from the bean's content type.
     */
    private boolean onCommentContentChanged(androidx.databinding.ObservableField<com.misaza.time.home.entity.CommentContentBean> observableField, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 1 handler, registered to viewModel.isGif; bit 0x2 recomputes contentImage's visibility.
     */
    private boolean onIsGifChanged(androidx.databinding.ObservableBoolean observableBoolean, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Each block's mask is its own bit plus 0x8 and 0x10, so a new model or invalidateAll reruns
     * everything. For example, when isGif fires, dirtyFlags is 0x2, only the 0x1a blocks run, and
     * contentImage alone changes.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshotting and clearing under the lock means a change arriving during the view writes
        // sets a fresh bit and schedules another pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        int androidxDatabindingViewDataBindingSafeUnboxViewModelContentVisibility = 0;
        com.misaza.time.home.ui.viewmodel.PostCommentViewModel viewModel = this.viewModel;
        int viewModelContentImageViewVISIBLEViewVISIBLEGONE = 0;
        androidx.databinding.ObservableBoolean viewModelIsGif = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsGif = false;
        com.misaza.time.home.entity.CommentContentBean viewModelCommentContentFieldGet = null;
        unnamed.BindingCommand<android.widget.ProgressBar> viewModelProgressBarCommand = null;
        unnamed.BindingCommand<android.widget.TextView> viewModelContentBindCommand = null;
        int viewModelCommentContentFieldGetContentType = 0;
        int viewModelPostImgRootLayoutVISIBLEViewVISIBLEGONE = 0;
        unnamed.BindingCommand viewModelPostClickCommand = null;
        androidx.databinding.ObservableInt viewModelContentVisibility = null;
        unnamed.BindingCommand viewModelImagePreviewCommand = null;
        androidx.databinding.ObservableField<com.misaza.time.home.entity.CommentContentBean> viewModelCommentContentField = null;
        unnamed.BindingCommand<android.widget.ImageView> viewModelImageLoadCommand = null;
        unnamed.BindingCommand viewModelReplyCommand = null;

        if ((dirtyFlags & 0x1fL) != 0) {


            // Commands are plain members, re-read only when the model changes or everything is
            // invalidated. With a null model they stay null, and null is bound.
            if ((dirtyFlags & 0x18L) != 0) {

                if (viewModel != null) {
                    // read viewModel.progressBarCommand
                    viewModelProgressBarCommand = viewModel.progressBarCommand;
                    // read viewModel.imageLoadCommand
                    viewModelImageLoadCommand = viewModel.imageLoadCommand;
                    // read viewModel.postClickCommand
                    viewModelPostClickCommand = viewModel.postClickCommand;
                    // read viewModel.replyCommand
                    viewModelReplyCommand = viewModel.replyCommand;
                    // read viewModel.contentBindCommand
                    viewModelContentBindCommand = viewModel.contentBindCommand;
                    // read viewModel.imagePreviewCommand
                    viewModelImagePreviewCommand = viewModel.imagePreviewCommand;
                }
            }
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.commentContentField
                        viewModelCommentContentField = viewModel.commentContentField;
                    }
                updateRegistration(0, viewModelCommentContentField);


                // A null field or a null bean leaves contentType at its default 0.
                if (viewModelCommentContentField != null) {
                    // read viewModel.commentContentField.get()
                    viewModelCommentContentFieldGet = viewModelCommentContentField.get();
                }


                // Worked case: contentType 2 gives 0 (View.VISIBLE) for postItem. Any other value,
                // including the default 0 from a null bean, gives 8 (View.GONE).
                if (viewModelCommentContentFieldGet != null) {
                    // read viewModel.commentContentField.get().contentType
                    viewModelCommentContentFieldGetContentType = viewModelCommentContentFieldGet.getContentType();
                }


                // read viewModel.commentContentField.get().contentType == 2
                viewModelPostImgRootLayoutVISIBLEViewVISIBLEGONE = ((viewModelCommentContentFieldGetContentType) == (2)) ? (0) : (8);
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isGif
                        viewModelIsGif = viewModel.isGif;
                    }
                updateRegistration(1, viewModelIsGif);


                // safeUnbox turns a missing value into false, so with no model contentImage gets 8
                // (GONE); isGif true gives 0 (VISIBLE).
                androidxDatabindingViewDataBindingSafeUnboxViewModelIsGif = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsGif != null ? viewModelIsGif.get() : null);


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isGif)
                viewModelContentImageViewVISIBLEViewVISIBLEGONE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelIsGif) ? (0) : (8));
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.contentVisibility
                        viewModelContentVisibility = viewModel.contentVisibility;
                    }
                updateRegistration(2, viewModelContentVisibility);


                // With no model the value unboxes to 0, which leaves contentText VISIBLE.
                androidxDatabindingViewDataBindingSafeUnboxViewModelContentVisibility = androidx.databinding.ViewDataBinding.safeUnbox(viewModelContentVisibility != null ? viewModelContentVisibility.get() : null);
            }
        }
        // The reply command is bound to long-press on both the root row and the post image. A
        // click on the text and a click on the image go to separate commands.
        if ((dirtyFlags & 0x18L) != 0) {

            unnamed.BindingAdapters.onLongClickCommand(this.rootLayout, viewModelReplyCommand, null);
            unnamed.BindingAdapters.bindViewCommand(this.contentText, viewModelContentBindCommand);
            unnamed.BindingAdapters.onClickCommand(this.contentText, viewModelPostClickCommand, false, null);
            unnamed.BindingAdapters.bindViewCommand(this.postImg, viewModelImageLoadCommand);
            unnamed.BindingAdapters.onClickCommand(this.postImg, viewModelImagePreviewCommand, false, null);
            unnamed.BindingAdapters.onLongClickCommand(this.postImg, viewModelReplyCommand, null);
            unnamed.BindingAdapters.bindViewCommand(this.progressBar, viewModelProgressBarCommand);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            this.contentText.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelContentVisibility);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            this.contentImage.setVisibility(viewModelContentImageViewVISIBLEViewVISIBLEGONE);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            this.postItem.setVisibility(viewModelPostImgRootLayoutVISIBLEViewVISIBLEGONE);
        }
    }

    /**
     * Stores the model in the inherited bindable field and sets bit 0x8 so every member is re-read
     * and all three observables re-registered. It then reports property id 31 and requests a
     * rebind; views change only in the next executeBindings.
     */
    @Override
    public void setViewModel(@Nullable com.misaza.time.home.ui.viewmodel.PostCommentViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }

    /**
     * True while any dirty bit awaits executeBindings.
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
     * Overwrites the flags with 0x10, a bit present in every block's mask.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x10L;
        }
        requestRebind();
    }

    /**
     * Dispatches by slot number, matching updateRegistration's first argument; unknown slots
     * return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onCommentContentChanged((androidx.databinding.ObservableField<com.misaza.time.home.entity.CommentContentBean>) object, fieldId);
            case 1:
                return onIsGifChanged((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2:
                return onContentVisibilityChanged((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }

    /**
     * Only id 31 is accepted and handed to setViewModel; other ids return false. An object of
     * another type under id 31 fails at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (31 == variableId) {
            setViewModel((com.misaza.time.home.ui.viewmodel.PostCommentViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Passes 3 observable slots and the views at indices 3, 2 and 5 to the superclass, and takes
     * indices 0, 1 and 4 itself. It clears each view's tag and stores the binding on the root.
     * invalidateAll then replaces the initial -1 with 0x10.
     */
    private CommentDetailRecyclerviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        super(bindingComponent, root, 3
                , (android.widget.ImageView) bindings[3]
                , (androidx.cardview.widget.CardView) bindings[2]
                , (android.widget.ProgressBar) bindings[5]
        );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.contentText = (com.misaza.librarycommon.ui.view.HackyTextView) bindings[1];
        this.contentText.setTag(null);
        this.contentImage = (android.widget.ImageView) bindings[4];
        this.contentImage.setTag(null);
        this.postImg.setTag(null);
        this.postItem.setTag(null);
        this.progressBar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}

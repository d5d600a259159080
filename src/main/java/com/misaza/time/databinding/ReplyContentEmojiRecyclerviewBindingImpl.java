/*
 * Keeps the views of one reply content emoji item in step with a ReplyChildViewModel by means of a
 * bit set of pending changes. Setting the view model, calling invalidateAll, or a change in one of
 * three watched observables (reply content, GIF flag, content visibility) ORs a bit into
 * mDirtyFlags and requests a rebind. executeBindings later takes and clears those bits and
 * refreshes only the views that depend on them. The bits are 0x1 reply content, 0x2 GIF flag, 0x4
 * content visibility, 0x8 view model replaced and 0x10 full invalidation.
 */
package com.misaza.time.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.misaza.time.BR;

public class ReplyContentEmojiRecyclerviewBindingImpl extends ReplyContentEmojiRecyclerviewBinding {

    /**
     * Both tables are null because the layout has no included layouts and no views found by id
     * alone, so mapBindings locates all five views by their binding tags.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Text view that receives the content bind command, the item click command and a visibility
     * taken from contentVisibility.
     */
    @NonNull
    private final com.misaza.librarycommon.ui.view.HackyTextView mboundView1;
    /**
     * Image whose visibility follows the GIF flag: VISIBLE when isGif is true, otherwise GONE.
     */
    @NonNull
    private final android.widget.ImageView mboundView4;

    // ===========================  <- Constructors ->  ===============================

    public ReplyContentEmojiRecyclerviewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and collects five views into an array indexed by their binding
        // tags, and the private constructor then hands slots 3 and 2 to the base class as postImg
        // and postItem.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ReplyContentEmojiRecyclerviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observable slots, and it matches cases 0 to 2 in onFieldChange.
        super(bindingComponent, root, 3
            , (android.widget.ImageView) bindings[3]
            , (androidx.cardview.widget.CardView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The binding tags have served their purpose once the views are found, so each one is
        // cleared.
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.misaza.librarycommon.ui.view.HackyTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.postImg.setTag(null);
        this.postItem.setTag(null);
        // setRootTag ties the root view to this binding; invalidateAll then schedules the first
        // full bind, so the views are filled before any model is set.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces this with 0x10
     * before any binding runs.
     */
    private long mDirtyFlags = -1L;

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, because 0x10 alone already satisfies every mask
                // that executeBindings tests.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any remaining bit counts, including the one set by the constructor before the first
            // executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 31 is the same id that setViewModel passes to notifyPropertyChanged. Any other id
        // returns false and changes nothing, which tells the caller that the variable does not
        // belong to this layout.
        if (31 == variableId) {
            setViewModel((com.misaza.time.home.ui.viewmodel.ReplyChildViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.misaza.time.home.ui.viewmodel.ReplyChildViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x8 is part of every mask in executeBindings, so a new model causes all three
            // observables to be read and registered again and all commands to be rebound.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot numbers match the updateRegistration calls: 0 is reply content, 1 is the GIF
        // flag and 2 is content visibility. An unknown slot returns false, so no rebind is
        // scheduled.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelEntity((androidx.databinding.ObservableField<com.misaza.time.home.entity.ReplyContentBean>) object, fieldId);
            case 1 :
                return onChangeViewModelIsGif((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelContentVisibility((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelEntity(androidx.databinding.ObservableField<com.misaza.time.home.entity.ReplyContentBean> ViewModelEntity, int fieldId) {
        // Only a whole-object change (BR._all), which these observables report when set, marks a
        // bit; returning true lets the base class schedule the rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsGif(androidx.databinding.ObservableBoolean ViewModelIsGif, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelContentVisibility(androidx.databinding.ObservableInt ViewModelContentVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means that a change arriving while the views are
        // being updated sets fresh bits and triggers another pass, instead of being wiped out.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelEntityContentType = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsGif = false;
        com.misaza.time.home.entity.ReplyContentBean viewModelEntityGet = null;
        int viewModelContentVisibilityGet = 0;
        unnamed.BindingCommand viewModelOnReplyClick = null;
        unnamed.BindingCommand<android.widget.ImageView> viewModelImageLoadCommand = null;
        unnamed.BindingCommand<android.widget.TextView> viewModelBindContentCommand = null;
        androidx.databinding.ObservableField<com.misaza.time.home.entity.ReplyContentBean> viewModelEntity = null;
        boolean viewModelEntityContentTypeInt2 = false;
        int viewModelEntityContentTypeInt2ViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableBoolean viewModelIsGif = null;
        com.misaza.time.home.ui.viewmodel.ReplyChildViewModel viewModel = mViewModel;
        unnamed.BindingCommand viewModelOnImageClick = null;
        int viewModelIsGifViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableInt viewModelContentVisibility = null;
        unnamed.BindingCommand viewModelTextCommand = null;

        // Example: if only isGif changed, dirtyFlags is 0x2, so the 0x19, 0x18 and 0x1c tests fail
        // and only the 0x1a block reads isGif and updates mboundView4.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 means the reply content changed, the model was replaced or everything was
            // invalidated.
            if ((dirtyFlags & 0x19L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.replyContent
                        viewModelEntity = viewModel.replyContent;
                    }
                    // This runs even when viewModelEntity is null, so slot 0 always tracks
                    // whatever observable the current model holds.
                    updateRegistration(0, viewModelEntity);


                    if (viewModelEntity != null) {
                        // read viewModel.replyContent.get()
                        viewModelEntityGet = viewModelEntity.get();
                    }


                    // If the model, the field or its value is null, contentType stays 0. Since 0
                    // is not 2, postItem ends up GONE.
                    if (viewModelEntityGet != null) {
                        // read viewModel.replyContent.get().contentType
                        viewModelEntityContentType = viewModelEntityGet.getContentType();
                    }


                    // read ViewModel.entity.get().contentType == 2
                    viewModelEntityContentTypeInt2 = (viewModelEntityContentType) == (2);
                if((dirtyFlags & 0x19L) != 0) {
                    if(viewModelEntityContentTypeInt2) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }


                    // read ViewModel.entity.get().contentType == 2 ? View.VISIBLE : View.GONE
                    viewModelEntityContentTypeInt2ViewVISIBLEViewGONE = viewModelEntityContentTypeInt2 ? android.view.View.VISIBLE : android.view.View.GONE;
            }
            // Commands change only when the model is replaced or everything is invalidated. With a
            // null model, all five stay null and those nulls are what the adapters receive.
            if ((dirtyFlags & 0x18L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.imageLoadBinding
                        viewModelImageLoadCommand = viewModel.imageLoadBinding;
                        // read viewModel.contentBinding
                        viewModelBindContentCommand = viewModel.contentBinding;
                        // read viewModel.itemClickCommand
                        viewModelTextCommand = viewModel.itemClickCommand;
                        // read viewModel.imagePreviewCommand
                        viewModelOnImageClick = viewModel.imagePreviewCommand;
                        // read viewModel.commentCommand
                        viewModelOnReplyClick = viewModel.commentCommand;
                    }
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isGif
                        viewModelIsGif = viewModel.isGif;
                    }
                    updateRegistration(1, viewModelIsGif);


                    // A missing observable leaves the flag false, which hides mboundView4.
                    if (viewModelIsGif != null) {
                        // read viewModel.isGif.get()
                        androidxDatabindingViewDataBindingSafeUnboxViewModelIsGif = viewModelIsGif.get();
                    }
                if((dirtyFlags & 0x1aL) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxViewModelIsGif) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }


                    // read viewModel.isGif.get() ? View.VISIBLE : View.GONE
                    viewModelIsGifViewVISIBLEViewGONE = (androidxDatabindingViewDataBindingSafeUnboxViewModelIsGif) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.contentVisibility
                        viewModelContentVisibility = viewModel.contentVisibility;
                    }
                    updateRegistration(2, viewModelContentVisibility);


                    // A missing observable leaves 0, which equals View.VISIBLE, so mboundView1 is
                    // shown when the model or the field is null. Otherwise the stored int is
                    // passed unchanged to setVisibility.
                    if (viewModelContentVisibility != null) {
                        // read viewModel.contentVisibility.get()
                        viewModelContentVisibilityGet = viewModelContentVisibility.get();
                    }
            }
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // commentCommand is bound to a long press on both the root layout and postImg, so
            // either gesture fires the same command.
            unnamed.BindingAdapters.onLongClickCommand(this.mboundView0, viewModelOnReplyClick, (java.lang.Boolean) null);
            unnamed.BindingAdapters.bindViewCommand(this.mboundView1, viewModelBindContentCommand);
            // A tap on the text runs itemClickCommand, while a tap on the image runs
            // imagePreviewCommand.
            unnamed.BindingAdapters.onClickCommand(this.mboundView1, viewModelTextCommand, (java.lang.Boolean) false, (java.lang.Boolean) null);
            unnamed.BindingAdapters.bindViewCommand(this.postImg, viewModelImageLoadCommand);
            unnamed.BindingAdapters.onClickCommand(this.postImg, viewModelOnImageClick, (java.lang.Boolean) false, (java.lang.Boolean) null);
            unnamed.BindingAdapters.onLongClickCommand(this.postImg, viewModelOnReplyClick, (java.lang.Boolean) null);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            this.mboundView1.setVisibility(viewModelContentVisibilityGet);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            this.mboundView4.setVisibility(viewModelIsGifViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // postItem is shown only when contentType equals 2; any other value, or a missing
            // entity, gives GONE.
            this.postItem.setVisibility(viewModelEntityContentTypeInt2ViewVISIBLEViewGONE);
        }
    }

}

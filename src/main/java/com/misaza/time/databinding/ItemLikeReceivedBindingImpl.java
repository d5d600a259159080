/*
 * Keeps the views of one received-like list row in step with a ReceivedLikeItemViewModel.
 * setViewModel, invalidateAll and the listeners on six observables of the view model only set bits
 * in dirtyFlags and ask for a rebind; they never write to views. executeBindings later takes and
 * clears those bits in one locked step, rereads only the values whose masks the bits hit,
 * re-registers each observable it reads so later set() calls come back through onFieldChange, and
 * then writes the results to the views. Every method that reads or writes dirtyFlags does so under
 * the binding's own lock, so bits added between passes are kept for the next one.
 */
package com.misaza.time.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.misaza.time.information.ui.viewmodel.ReceivedLikeItemViewModel;

import unnamed.BindingCommand;
import unnamed.BindingAdapters;

/**
 * 已收到的赞
 */
public class ItemLikeReceivedBindingImpl extends ItemLikeReceivedBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView11;
    @NonNull
    private final android.view.View mboundView3;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.ImageView mboundView7;
    @NonNull
    private final android.widget.RelativeLayout mboundView8;


    /**
     * Pending-change bits: 0x1 to 0x20 for the observables registered at local ids 0 to 5, 0x40
     * for a new view model and 0x80 for a full refresh. Starting at -1L makes hasPendingBindings
     * report true even before the constructor's invalidateAll runs.
     */
    private long dirtyFlags = -1L;

    public ItemLikeReceivedBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects 13 views, slots 0 to 12, from the inflated row; with null sIncludes
        // and sViewsWithIds no included layouts or id-only views are looked up.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private ItemLikeReceivedBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 is the number of observable slots, matching cases 0 to 5 in onFieldChange; slots 9, 2,
        // 6, 1, 10, 12 and 4 go to the superclass, which stores the named views such as cardview
        // and round, and the remaining slots are kept in the mboundView fields here.
        super(bindingComponent, root, 6
                , (android.widget.RelativeLayout) bindings[9]
                , (android.widget.ImageView) bindings[2]
                , (android.widget.TextView) bindings[6]
                , (android.view.View) bindings[1]
                , (com.misaza.librarycommon.ui.view.roundview.RoundedImageView) bindings[10]
                , (android.widget.TextView) bindings[12]
                , (android.widget.TextView) bindings[4]
                );
        // Each mapped view's tag is cleared so the tag mapBindings used to find it no longer
        // lingers and is free for other code.
        this.cardview.setTag(null);
        this.ivHead.setTag(null);
        this.likePostComment.setTag(null);
        this.line.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView11 = (android.widget.ImageView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView3 = (android.view.View) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (android.widget.ImageView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.RelativeLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.postImg.setTag(null);
        this.round.setTag(null);
        this.tvName.setTag(null);
        // setRootTag ties this binding to the root view so it can be found again from that view;
        // invalidateAll then schedules the first full pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing is enough: every mask tested in executeBindings
                // includes 0x80, so this one bit makes every block run.
                dirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set, including the initial -1L and any bits added since the
            // last executeBindings.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 31 is accepted; any other id returns false and leaves the binding
        // unchanged, and a non-null value of another type makes the cast throw ClassCastException.
        if (31 == variableId) {
            setViewModel((ReceivedLikeItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ReceivedLikeItemViewModel ViewModel) {
        // Only the reference and bit 0x40 change here; the model's fields are read on the next
        // executeBindings, which also moves every observable registration to the new model's
        // objects.
        this.viewModel = ViewModel;
        synchronized(this) {
            dirtyFlags |= 0x40L;
        }
        // requestRebind schedules executeBindings instead of running it now, so several setter
        // calls in a row lead to one pass.
        notifyPropertyChanged(31);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings: 0 post-type
        // visibility, 1 notice entity, 2 image visibility, 3 divider visibility, 4 content text, 5
        // content visibility. Returning true asks the library for a rebind; unknown slots return
        // false.
        switch (localFieldId) {
            case 0 :
                return onIconPlayVisibilityChanged((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onEntityChanged((androidx.databinding.ObservableField<com.misaza.time.information.entity.NoticeVosBean>) object, fieldId);
            case 2 :
                return onPostImageVisibilityChanged((androidx.databinding.ObservableInt) object, fieldId);
            case 3 :
                return onLineVisibilityChanged((androidx.databinding.ObservableInt) object, fieldId);
            case 4 :
                return onTitleChanged((androidx.databinding.ObservableField<android.text.SpannableStringBuilder>) object, fieldId);
            case 5 :
                return onTitleVisibilityChanged((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 is what ObservableInt and ObservableField report from set(), so only a whole-value
     * change marks the bit; any other id returns false and causes no rebind. Bit 0x1 reruns only
     * mboundView11's visibility.
     */
    private boolean onIconPlayVisibilityChanged(androidx.databinding.ObservableInt IconPlayVisibility, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                        dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Bit 0x2 alone reruns the head image, name, notice title, show time and read-state block.
     */
    private boolean onEntityChanged(androidx.databinding.ObservableField<com.misaza.time.information.entity.NoticeVosBean> Entity, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                        dirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Bit 0x4 reruns only cardview's visibility.
     */
    private boolean onPostImageVisibilityChanged(androidx.databinding.ObservableInt PostImageVisibility, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                        dirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Bit 0x8 reruns only line's visibility.
     */
    private boolean onLineVisibilityChanged(androidx.databinding.ObservableInt LineVisibility, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                        dirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Bit 0x10 reruns only round's text.
     */
    private boolean onTitleChanged(androidx.databinding.ObservableField<android.text.SpannableStringBuilder> Title, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                        dirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Bit 0x20 reruns only round's visibility.
     */
    private boolean onTitleVisibilityChanged(androidx.databinding.ObservableInt TitleVisibility, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                        dirtyFlags |= 0x20L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The bits are copied and cleared together under the lock, so a change arriving while this
        // pass runs sets fresh bits and leads to another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ReceivedLikeItemViewModel viewModel = this.viewModel;
        // Each local starts at null, 0 or false, and those defaults are what the views receive
        // when the view model, an observable or the entity is null.
        int viewModelTitleVisibilityGet = 0;
        androidx.databinding.ObservableField<android.text.SpannableStringBuilder> viewModelTitle = null;
        int viewModelImageVisibilityGet = 0;
        android.text.SpannableStringBuilder viewModelTitleGet = null;
        BindingCommand viewModelLikeCommand = null;
        int viewModelDividerVisibilityGet = 0;
        java.lang.String noticeVosBeanShowTime = null;
        BindingCommand<android.widget.ImageView> viewModelReactionIconLoader = null;
        androidx.databinding.ObservableField<com.misaza.time.information.entity.NoticeVosBean> viewModelEntity = null;
        androidx.databinding.ObservableInt viewModelTitleVisibility = null;
        BindingCommand<com.misaza.librarycommon.ui.view.roundview.RoundedImageView> viewModelPostImageLoader = null;
        BindingCommand<android.widget.RelativeLayout> viewModelPaddingLayoutBinder = null;
        java.lang.String noticeVosBeanSendUserName = null;
        androidx.databinding.ObservableInt viewModelImageVisibility = null;
        com.misaza.time.information.entity.NoticeVosBean viewModelEntityGet = null;
        BindingCommand<android.widget.TextView> viewModelContentViewBinder = null;
        BindingCommand viewModelUnlikeCommand = null;
        java.lang.String noticeVosBeanSendUserHeadUrl = null;
        androidx.databinding.ObservableInt viewModelIconPlayVisibility = null;
        int viewModelIconPlayVisibilityGet = 0;
        java.lang.String noticeVosBeanNoticeNewTitle = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelLineVisibilityGetViewVISIBLE = false;
        int viewModelLineVisibilityGetViewVISIBLEViewModelLineVisibilityGetViewGONE = 0;
        androidx.databinding.ObservableInt viewModelDividerVisibility = null;
        int readState = 0;


        // 0xff covers every bit set from outside this method, so nothing is read when no bit is
        // set.
        if ((dirtyFlags & 0xffL) != 0) {
                // Commands and binders are plain fields, not observables, so they are reread only
                // on a new view model or a full refresh.
                if ((dirtyFlags & 0xc0L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.postImageLoader
                            viewModelPostImageLoader = viewModel.postImageLoader;
                            // read viewModel.reactionIconLoader
                            viewModelReactionIconLoader = viewModel.reactionIconLoader;
                            // read viewModel.contentViewBinder
                            viewModelContentViewBinder = viewModel.contentViewBinder;
                            // read viewModel.likeCommand
                            viewModelLikeCommand = viewModel.likeCommand;
                            // read viewModel.unlikeCommand
                            viewModelUnlikeCommand = viewModel.unlikeCommand;
                            // read viewModel.paddingLayoutBinder
                            viewModelPaddingLayoutBinder = viewModel.paddingLayoutBinder;
                        }
                }
                // Mask 0xc1 is this observable's bit plus 0x40 and 0x80: a new view model may hold
                // a different ObservableInt, so its registration must be replaced even if the
                // value did not change.
                if ((dirtyFlags & 0xc1L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.iconplayVibilty
                            viewModelIconPlayVisibility = viewModel.postTypeVisibility;
                        }
                        // updateRegistration attaches a listener for slot 0 to the current object,
                        // replacing any earlier one, so a later set() reaches
                        // onIconPlayVisibilityChanged.
                        updateRegistration(0, viewModelIconPlayVisibility);

                        if (viewModelIconPlayVisibility != null) {
                            // read viewModel.iconplayVibilty.get()
                            viewModelIconPlayVisibilityGet = viewModelIconPlayVisibility.get();
                        }
                }
                if ((dirtyFlags & 0xc2L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.entity
                            viewModelEntity = viewModel.noticeBean;
                        }
                        // Slot 1 watches the ObservableField itself, so only a set() on that field
                        // marks bit 0x2 and rereads the bean below.
                        updateRegistration(1, viewModelEntity);

                        if (viewModelEntity != null) {
                            // read viewModel.entity.get()
                            viewModelEntityGet = viewModelEntity.get();
                        }


                        // With no entity the strings stay null and readState stays 0.
                        if (viewModelEntityGet != null) {
                            // read viewModel.entity.get().getSendUserHeadUrl()
                            noticeVosBeanSendUserHeadUrl = viewModelEntityGet.getSendUserHeadUrl();
                            // read viewModel.entity.get().getSendUserName()
                            noticeVosBeanSendUserName = viewModelEntityGet.getSendUserName();
                            // read viewModel.entity.get().getNoticeNewTitle()
                            noticeVosBeanNoticeNewTitle = viewModelEntityGet.getNoticeNewTitle();
                            // read viewModel.entity.get().getShowTime()
                            noticeVosBeanShowTime = viewModelEntityGet.getShowTime();
                            // read viewModel.entity.get().getReadState()
                            readState = viewModelEntityGet.getReadState();
                        }


                        // read viewModel.entity.get().getReadState() == 1
                        androidxDatabindingViewDataBindingSafeUnboxViewModelLineVisibilityGetViewVISIBLE = (readState) == (1);
                    // The VISIBLE or GONE choice below depends only on readState: 1 gives
                    // View.VISIBLE for mboundView3, while 0, which is also the no-entity default,
                    // or any other value gives View.GONE. The 0x200 and 0x100 bits go into the
                    // local copy only.
                    if((dirtyFlags & 0xc2L) != 0) {
                        if(androidxDatabindingViewDataBindingSafeUnboxViewModelLineVisibilityGetViewVISIBLE) {
                                dirtyFlags |= 0x200L;
                        }
                        else {
                                dirtyFlags |= 0x100L;
                        }
                    }


                        // read viewModel.entity.get().getReadState() == 1 ? View.VISIBLE : View.GONE
                        viewModelLineVisibilityGetViewVISIBLEViewModelLineVisibilityGetViewGONE = (androidxDatabindingViewDataBindingSafeUnboxViewModelLineVisibilityGetViewVISIBLE) ? (View.VISIBLE) : (View.GONE);
                }
                // Slot 2: viewModel.imageVisibility, applied to cardview.
                if ((dirtyFlags & 0xc4L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.postImgVibilty
                            viewModelImageVisibility = viewModel.imageVisibility;
                        }
                        updateRegistration(2, viewModelImageVisibility);

                        if (viewModelImageVisibility != null) {
                            // read viewModel.postImgVibilty.get()
                            viewModelImageVisibilityGet = viewModelImageVisibility.get();
                        }
                }
                // Slot 3: viewModel.dividerVisibility, applied to line.
                if ((dirtyFlags & 0xc8L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.viewLineVibilty
                            viewModelDividerVisibility = viewModel.dividerVisibility;
                        }
                        updateRegistration(3, viewModelDividerVisibility);

                        if (viewModelDividerVisibility != null) {
                            // read viewModel.viewLineVibilty.get()
                            viewModelDividerVisibilityGet = viewModelDividerVisibility.get();
                        }
                }
                // Slot 4: viewModel.contentText, whose SpannableStringBuilder becomes round's
                // text.
                if ((dirtyFlags & 0xd0L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.titleOrContent
                            viewModelTitle = viewModel.contentText;
                        }
                        updateRegistration(4, viewModelTitle);

                        if (viewModelTitle != null) {
                            // read viewModel.titleOrContent.get()
                            viewModelTitleGet = viewModelTitle.get();
                        }
                }
                // Slot 5: viewModel.contentVisibility, applied to round.
                if ((dirtyFlags & 0xe0L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.titleOrContentVibilty
                            viewModelTitleVisibility = viewModel.contentVisibility;
                        }
                        updateRegistration(5, viewModelTitleVisibility);

                        if (viewModelTitleVisibility != null) {
                            // read viewModel.titleOrContentVibilty.get()
                            viewModelTitleVisibilityGet = viewModelTitleVisibility.get();
                        }
                }
        }
        // Views are written only when a mask they depend on was hit; for example a content-text
        // change leaves dirtyFlags at 0x10, which passes 0xd0 but fails 0xc4, 0xc2, 0xc0, 0xc8,
        // 0xc1 and 0xe0, so only round's text is set.
        if ((dirtyFlags & 0xc4L) != 0) {
            // The value goes straight to setVisibility, so the ObservableInt is expected to hold
            // View.VISIBLE, View.INVISIBLE or View.GONE.
            this.cardview.setVisibility(viewModelImageVisibilityGet);
        }
        if ((dirtyFlags & 0xc2L) != 0) {
            // A null URL or text from a missing entity is passed on unchanged to the adapters.
            BindingAdapters.setImageUrl(this.ivHead, noticeVosBeanSendUserHeadUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.likePostComment, noticeVosBeanNoticeNewTitle);
            this.mboundView3.setVisibility(viewModelLineVisibilityGetViewVISIBLEViewModelLineVisibilityGetViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, noticeVosBeanShowTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, noticeVosBeanSendUserName);
        }
        // ivHead and tvName both run unlikeCommand on click, while the whole row runs likeCommand;
        // each binder command is handed its target view through bindViewCommand.
        if ((dirtyFlags & 0xc0L) != 0) {
            BindingAdapters.onClickCommand(this.ivHead, viewModelUnlikeCommand, false, null);
            BindingAdapters.onClickCommand(this.mboundView0, viewModelLikeCommand, false, null);
            BindingAdapters.bindViewCommand(this.mboundView7, viewModelReactionIconLoader);
            BindingAdapters.bindViewCommand(this.mboundView8, viewModelPaddingLayoutBinder);
            BindingAdapters.bindViewCommand(this.postImg, viewModelPostImageLoader);
            BindingAdapters.bindViewCommand(this.round, viewModelContentViewBinder);
            BindingAdapters.onClickCommand(this.tvName, viewModelUnlikeCommand, false, null);
        }
        if ((dirtyFlags & 0xc8L) != 0) {
            this.line.setVisibility(viewModelDividerVisibilityGet);
        }
        if ((dirtyFlags & 0xc1L) != 0) {
            this.mboundView11.setVisibility(viewModelIconPlayVisibilityGet);
        }
        if ((dirtyFlags & 0xd0L) != 0) {
            // round gets the contentViewBinder command, this text and the slot 5 visibility, so
            // three separate bits can update the same view.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.round, viewModelTitleGet);
        }
        if ((dirtyFlags & 0xe0L) != 0) {
            this.round.setVisibility(viewModelTitleVisibilityGet);
        }
    }
}

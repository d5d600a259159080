/*
 * Binds the reply-list screen to a ReplyListViewModel through Android data binding. The
 * constructor collects 28 view slots, clears their marker tags and calls invalidateAll to schedule
 * the first pass. Five observable fields of the view model are registered in executeBindings and
 * report changes through onFieldChange, each setting one bit in mDirtyFlags. setViewModel sets bit
 * 0x40 and invalidateAll sets bit 0x80. executeBindings takes and clears the bits and re-reads
 * only the properties whose masks match. It then sets texts, visibilities, click commands, text
 * styles and the recycler adapter.
 */
package com.misaza.time.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.misaza.time.R;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

import unnamed.BindingCommand;
import unnamed.BindingAdapters;

/**
 * Each bit in mDirtyFlags stands for one source of change, as listed in the flag mapping at the
 * end of the class.
 */
public class ActivityReplyListBindingImpl extends ActivityReplyListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // This layout has no included layouts.
        sIncludes = null;
        // Views with ids but no binding expressions are located by id into slots 14 to 27. Slots 0
        // to 13 come from views tagged for binding.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_title, 14);
        sViewsWithIds.put(R.id.smart_refresh_layout, 15);
        sViewsWithIds.put(R.id.classics_footer, 16);
        sViewsWithIds.put(R.id.bottom_dialog, 17);
        sViewsWithIds.put(R.id.ll_edit_page, 18);
        sViewsWithIds.put(R.id.rl_common_title, 19);
        sViewsWithIds.put(R.id.post_content, 20);
        sViewsWithIds.put(R.id.rl_setmargin, 21);
        sViewsWithIds.put(R.id.iv_emoji, 22);
        sViewsWithIds.put(R.id.cl_emoji_keyboard, 23);
        sViewsWithIds.put(R.id.rl_emoji, 24);
        sViewsWithIds.put(R.id.alphaEmojiView, 25);
        sViewsWithIds.put(R.id.empty_img_nore, 26);
        sViewsWithIds.put(R.id.tv_content, 27);
    }
    /**
     * Unnamed views that carry binding expressions: mboundView1 and mboundView12 receive
     * visibility values, while mboundView13 and mboundView2 both receive the dismiss command.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.RelativeLayout mboundView12;
    @NonNull
    private final android.widget.ImageView mboundView13;
    @NonNull
    private final android.widget.ImageView mboundView2;

    public ActivityReplyListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 28 is the slot count, one more than the highest slot, 27, in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    private ActivityReplyListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of observable local fields, ids 0 to 4 in onFieldChange. The root
        // RelativeLayout sits in slot 0 and becomes rlRoot.
        super(bindingComponent, root, 5
            , (android.view.View) bindings[25]
            , (android.widget.RelativeLayout) bindings[17]
            , (android.widget.TextView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[23]
            , (com.scwang.smart.refresh.footer.ClassicsFooter) bindings[16]
            , (com.misaza.basiclib.widget.roundview.RoundTextView) bindings[11]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.LinearLayout) bindings[18]
            , (com.misaza.editor.NoteEditor) bindings[20]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.RelativeLayout) bindings[19]
            , (com.misaza.librarycommon.ui.view.emojiSoftKeyboard.EmojiSoftKeyBoard) bindings[24]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[21]
            , (android.widget.RelativeLayout) bindings[14]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[15]
            , (android.widget.TextView) bindings[27]
            , (android.view.View) bindings[5]
            );
        // Clears the markers that mapBindings used to locate the tagged views.
        this.btnEdit.setTag(null);
        this.dialogCommentButton.setTag(null);
        this.floorName.setTag(null);
        this.ivBigEditor.setTag(null);
        this.ivEditorClose.setTag(null);
        this.ivImg.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView12 = (android.widget.RelativeLayout) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.ImageView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.postRecyclerview.setTag(null);
        this.replayToUsername.setTag(null);
        this.rlRoot.setTag(null);
        this.viewAlpha.setTag(null);
        // Links the root to this binding and then schedules the first full pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x80 alone is enough: every mask in executeBindings includes it, so
                // the next pass rebinds everything and also runs the 0x80-only text-style block.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // There are no included bindings, so only this binding's own flags count.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 1 selects the adapter and id 31 the view model; any other id returns false.
        if (1 == variableId) {
            setAdapter((me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter) variable);
        }
        else if (31 == variableId) {
            setViewModel((com.misaza.time.home.ui.viewmodel.ReplyListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAdapter(@Nullable me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter Adapter) {
        // Stores the adapter only; no dirty bit is set and no rebind is requested.
        this.mAdapter = Adapter;
    }
    @Override
    public void setViewModel(@Nullable com.misaza.time.home.ui.viewmodel.ReplyListViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x40 is in every mask except the 0x80-only block, so replacing the model
            // re-reads all five observables and all the commands.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids 0 to 4 match the updateRegistration calls for floorText, placeholder, items,
        // retryVisibility and emptyVisibility.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTextFloor((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelReplyBtnText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelPostList((androidx.databinding.ObservableList<com.misaza.basiclib.base.MultiItemViewModel>) object, fieldId);
            case 3 :
                return onChangeViewModelAllPageVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 4 :
                return onChangeViewModelDeleteCommentEmptyVisibility((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTextFloor(androidx.databinding.ObservableField<java.lang.String> ViewModelTextFloor, int fieldId) {
        // fieldId 0 is the catch-all id; any other id returns false and requests no rebind. Each
        // of these handlers sets the single bit named in the flag mapping.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelReplyBtnText(androidx.databinding.ObservableField<java.lang.String> ViewModelReplyBtnText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPostList(androidx.databinding.ObservableList<com.misaza.basiclib.base.MultiItemViewModel> ViewModelObservableList, int fieldId) {
        // Any change to the items list arrives as fieldId 0 and marks 0x4, so the adapter is
        // rebound.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAllPageVisibility(androidx.databinding.ObservableInt ViewModelAllPageVibility, int fieldId) {
        // Bit 0x8 drives only mboundView1's visibility.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDeleteCommentEmptyVisibility(androidx.databinding.ObservableInt ViewModelDeleteCommentEmptyVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags under the lock, so changes made during the pass set
            // fresh bits for another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.misaza.time.home.ui.viewmodel.ReplyListViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.String> viewModelTextFloor = null;
        java.lang.String viewModelTextFloorGet = null;
        java.lang.String viewModelReplyBtnTextGet = null;
        ItemBinding viewModelReplyBtnTextBinding = null;
        BindingCommand viewModelOnTACommand = null;
        BindingCommand viewModelOnBottomDialogCommand = null;
        BindingCommand viewModelOnDialogCommand = null;
        BindingCommand viewModelSubmitCommand = null;
        androidx.databinding.ObservableInt viewModelAllPageVisibility = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelReplyBtnText = null;
        androidx.databinding.ObservableList<com.misaza.basiclib.base.MultiItemViewModel> viewModelPostList = null;
        androidx.databinding.ObservableInt viewModelDeleteCommentEmptyVisibility = null;
        int viewModelAllPageVisibilityInt = 0;
        BindingCommand viewModelBottomDialogCommand = null;
        int viewModelDeleteCommentEmptyVisibilityGet = 0;
        BindingCommand viewModelDeleteCommand = null;
        BindingCommand viewModelOnEmojiCommand = null;

        // 0xdf covers every defined bit; bit 0x20 is not used by this binding.
        if ((dirtyFlags & 0xdfL) != 0) {

                // Commands are re-read only when the view model is replaced or on a full
                // invalidation; a change in an observable never touches them.
                if ((dirtyFlags & 0xc0L) != 0) {
                    if (viewModel != null) {
                        viewModelOnTACommand = viewModel.replyToCommentCommand;
                        viewModelOnBottomDialogCommand = viewModel.emojiCommand;
                        viewModelOnDialogCommand = viewModel.dismissCommand;
                        viewModelSubmitCommand = viewModel.submitCommand;
                        viewModelDeleteCommand = viewModel.reloadCommand;
                        viewModelOnEmojiCommand = viewModel.refreshCommand;
                        viewModelBottomDialogCommand = viewModel.sendTextCommand;
                    }
                }


                if ((dirtyFlags & 0xc1L) != 0) {
                    if (viewModel != null) {
                        // With a null view model, floorText stays null, and updateRegistration
                        // drops any previous listener on id 0.
                        viewModelTextFloor = viewModel.floorText;
                    }
                    updateRegistration(0, viewModelTextFloor);


                    if (viewModelTextFloor != null) {
                        viewModelTextFloorGet = viewModelTextFloor.get();
                    }
                }
                if ((dirtyFlags & 0xc2L) != 0) {
                    if (viewModel != null) {
                        viewModelReplyBtnText = viewModel.placeholder;
                    }
                    updateRegistration(1, viewModelReplyBtnText);


                    if (viewModelReplyBtnText != null) {
                        viewModelReplyBtnTextGet = viewModelReplyBtnText.get();
                    }
                }
                if ((dirtyFlags & 0xc4L) != 0) {
                    if (viewModel != null) {
                        // itemBinding is read together with items, so both are replaced whenever
                        // bit 0x4, 0x40 or 0x80 is set.
                        viewModelReplyBtnTextBinding = viewModel.itemBinding;
                        viewModelPostList = viewModel.items;
                    }
                    updateRegistration(2, viewModelPostList);
                }
                if ((dirtyFlags & 0xc8L) != 0) {

                    if (viewModel != null) {
                        // Worked example: if only retryVisibility changed, dirtyFlags is 0x8. The
                        // outer test passes because 0x8 & 0xdf is nonzero, but of the inner masks
                        // only 0xc8 matches. So only this value is re-read, and only mboundView1
                        // is updated below.
                        viewModelAllPageVisibility = viewModel.retryVisibility;
                    }
                    updateRegistration(3, viewModelAllPageVisibility);


                    if (viewModelAllPageVisibility != null) {
                        // With a null view model or field the int stays 0, which equals
                        // View.VISIBLE, so the container is shown.
                        viewModelAllPageVisibilityInt = viewModelAllPageVisibility.get();
                    }
                }
                if ((dirtyFlags & 0xd0L) != 0) {

                    if (viewModel != null) {
                        viewModelDeleteCommentEmptyVisibility = viewModel.emptyVisibility;
                    }
                    updateRegistration(4, viewModelDeleteCommentEmptyVisibility);


                    if (viewModelDeleteCommentEmptyVisibility != null) {
                        // The same default of 0 applies to emptyVisibility, which controls
                        // mboundView12.
                        viewModelDeleteCommentEmptyVisibilityGet = viewModelDeleteCommentEmptyVisibility.get();
                    }
                }
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            // btnEdit shows the view model's placeholder text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnEdit, viewModelReplyBtnTextGet);
        }
        if ((dirtyFlags & 0xc0L) != 0) {

            // Going by the view-model fields: btnEdit runs replyToCommentCommand,
            // dialogCommentButton runs submitCommand, ivBigEditor runs sendTextCommand and
            // ivEditorClose runs reloadCommand. ivImg runs emojiCommand, mboundView13 and
            // mboundView2 both run dismissCommand, and viewAlpha runs refreshCommand. The local
            // names differ from the fields they hold.
            BindingAdapters.onClickCommand(this.btnEdit, viewModelOnTACommand, false, null);
            BindingAdapters.onClickCommand(this.dialogCommentButton, viewModelSubmitCommand, false, null);
            BindingAdapters.onClickCommand(this.ivBigEditor, viewModelBottomDialogCommand, false, null);
            BindingAdapters.onClickCommand(this.ivEditorClose, viewModelDeleteCommand, false, null);
            BindingAdapters.onClickCommand(this.ivImg, viewModelOnBottomDialogCommand, false, null);
            BindingAdapters.onClickCommand(this.mboundView13, viewModelOnDialogCommand, false, null);
            BindingAdapters.onClickCommand(this.mboundView2, viewModelOnDialogCommand, false, null);
            BindingAdapters.onClickCommand(this.viewAlpha, viewModelOnEmojiCommand, false, null);
        }
        if ((dirtyFlags & 0x80L) != 0) {
            // only set by invalidateAll, so applied on the first binding pass

            BindingAdapters.setTextStyle(this.dialogCommentButton, 1);
            BindingAdapters.setTextStyle(this.floorName, 1);
            BindingAdapters.setTextStyle(this.replayToUsername, 1);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            // floorName shows the view model's floorText.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.floorName, viewModelTextFloorGet);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            // The retryVisibility value is passed straight to setVisibility, so it is expected to
            // hold one of View's visibility constants.
            this.mboundView1.setVisibility(viewModelAllPageVisibilityInt);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            // mboundView12 follows emptyVisibility in the same way.
            this.mboundView12.setVisibility(viewModelDeleteCommentEmptyVisibilityGet);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            // Rebinds the recycler with the current item binding and list; the trailing nulls pass
            // no extra adapter options.
            BindingRecyclerViewAdapters.setAdapter(this.postRecyclerview, viewModelReplyBtnTextBinding, viewModelPostList, null, null, null, null);
        }
    }
    /**
     * Starts with every bit set until the constructor's invalidateAll replaces it with 0x80; the
     * mapping below names each bit.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.floorText
        flag 1 (0x2L): viewModel.placeholder
        flag 2 (0x4L): viewModel.items
        flag 3 (0x8L): viewModel.retryVisibility
        flag 4 (0x10L): viewModel.emptyVisibility
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): invalidateAll
    flag mapping end*/
}

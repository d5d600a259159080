/*
 * Pushes PublishPostViewModel state into the publish-post views and records which parts of that
 * state have changed. Six observables on the view model are registered in local slots 0 to 5. When
 * one of them notifies, onFieldChange sets its bit in mDirtyFlags and a rebind is scheduled.
 * executeBindings then takes and clears the flags, reads only the view-model members whose masks
 * overlap the dirty bits, and writes only the views that depend on them. setViewModel and
 * invalidateAll set the broader bits 0x80 and 0x100, which overlap every mask and so force a full
 * refresh.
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
 * Every read or write of mDirtyFlags happens inside synchronized(this), so a notification that
 * lands during a binding pass is kept for the next pass and is not lost.
 */
public class FragmentPublishPostBindingImpl extends FragmentPublishPostBinding  {

    /**
     * The layout has no included layouts, so mapBindings receives null for includes.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the bindings array, 10 through 52. Slots 0 to 9 hold the views
        // that are located without an id entry here; these are the views whose tags the
        // constructor clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.app_bar_layout, 10);
        sViewsWithIds.put(R.id.cl_app_bar, 11);
        sViewsWithIds.put(R.id.cv_video, 12);
        sViewsWithIds.put(R.id.cl_video, 13);
        sViewsWithIds.put(R.id.iv_video, 14);
        sViewsWithIds.put(R.id.tv_not_change, 15);
        sViewsWithIds.put(R.id.iv_video_bg, 16);
        sViewsWithIds.put(R.id.iv_start_video, 17);
        sViewsWithIds.put(R.id.iv_video_icon, 18);
        sViewsWithIds.put(R.id.tv_video, 19);
        sViewsWithIds.put(R.id.iv_close_video, 20);
        sViewsWithIds.put(R.id.progress_video, 21);
        sViewsWithIds.put(R.id.rl_post_title, 22);
        sViewsWithIds.put(R.id.tv_max_index, 23);
        sViewsWithIds.put(R.id.cl_scroll_parent, 24);
        sViewsWithIds.put(R.id.post_editor, 25);
        sViewsWithIds.put(R.id.view_editor, 26);
        sViewsWithIds.put(R.id.bottom_rl, 27);
        sViewsWithIds.put(R.id.cl_block_and_topic, 28);
        sViewsWithIds.put(R.id.rl_tv_hint, 29);
        sViewsWithIds.put(R.id.tv_hint, 30);
        sViewsWithIds.put(R.id.tv_length, 31);
        sViewsWithIds.put(R.id.tv1, 32);
        sViewsWithIds.put(R.id.cl_forum, 33);
        sViewsWithIds.put(R.id.icon_publish_forum, 34);
        sViewsWithIds.put(R.id.icon_select_topic, 35);
        sViewsWithIds.put(R.id.str_select_topic, 36);
        sViewsWithIds.put(R.id.space_ll_edit, 37);
        sViewsWithIds.put(R.id.ll_edit, 38);
        sViewsWithIds.put(R.id.space_iv_link, 39);
        sViewsWithIds.put(R.id.iv_link, 40);
        sViewsWithIds.put(R.id.iv_style, 41);
        sViewsWithIds.put(R.id.iv_more, 42);
        sViewsWithIds.put(R.id.space_view_bottom, 43);
        sViewsWithIds.put(R.id.rlVibility, 44);
        sViewsWithIds.put(R.id.rl_emoji2, 45);
        sViewsWithIds.put(R.id.rl_style, 46);
        sViewsWithIds.put(R.id.rlMore, 47);
        sViewsWithIds.put(R.id.tv_hint_title, 48);
        sViewsWithIds.put(R.id.alphaEmojiView, 49);
        sViewsWithIds.put(R.id.consVoteEdit, 50);
        sViewsWithIds.put(R.id.tvEdit, 51);
        sViewsWithIds.put(R.id.tvDelete, 52);
    }

    /**
     * Maps the view tree into a 53-slot array (the highest slot used is 52) and hands it to the
     * private constructor.
     */
    public FragmentPublishPostBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 53, sIncludes, sViewsWithIds));
    }
    /**
     * Casts each slot to its field type in the base constructor's parameter order. The value 6 is
     * the count of observable slots that onFieldChange handles (0 to 5).
     */
    private FragmentPublishPostBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 6
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.view.View) bindings[49]
            , (com.google.android.material.appbar.AppBarLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[27]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[28]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[33]
            , (android.widget.RelativeLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[24]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[50]
            , (androidx.cardview.widget.CardView) bindings[12]
            , (android.widget.EditText) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[34]
            , (android.widget.ImageView) bindings[35]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[40]
            , (android.widget.ImageView) bindings[42]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[41]
            , (android.widget.ImageView) bindings[14]
            , (android.view.View) bindings[16]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.RelativeLayout) bindings[38]
            , (com.misaza.time.webeditor.RichEditor) bindings[25]
            , (android.widget.ProgressBar) bindings[21]
            , (com.misaza.librarycommon.ui.view.emojiSoftKeyboard.EmojiSoftKeyBoard) bindings[45]
            , (com.misaza.time.trend.ui.view.EditorMoreOptionLayout) bindings[47]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
            , (com.misaza.time.trend.ui.view.EditorStyleLayout) bindings[46]
            , (android.widget.RelativeLayout) bindings[29]
            , (android.widget.RelativeLayout) bindings[44]
            , (androidx.legacy.widget.Space) bindings[39]
            , (androidx.legacy.widget.Space) bindings[37]
            , (androidx.legacy.widget.Space) bindings[43]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[52]
            , (android.widget.TextView) bindings[51]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[48]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[19]
            , (android.widget.ImageView) bindings[9]
            , (android.view.View) bindings[26]
            );
        // Clears the tags of the ten views taken from slots 0 to 9, now that each one is held in a
        // field.
        this.actionTopicFlow.setTag(null);
        this.clLoginContent.setTag(null);
        this.clSelectTopic.setTag(null);
        this.editTitle.setTag(null);
        this.iconPublishArrow.setTag(null);
        this.iconTopicArrow.setTag(null);
        this.ivEmoji2.setTag(null);
        this.strChooseForum.setTag(null);
        this.tvIndex.setTag(null);
        this.uploadImg.setTag(null);
        // Associates this binding with the root view so that it can be retrieved from that view
        // later.
        setRootTag(root);
        // Forces the first pass to write every bound view; with no view model set yet, that pass
        // writes default values.
        invalidateAll();
    }

    /**
     * Replaces the flags instead of OR-ing them: 0x100 alone overlaps 0x1bf and every sub-mask in
     * executeBindings, so the next pass rereads all members.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    /**
     * True from any change, setViewModel or invalidateAll until the next executeBindings clears
     * the flags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Variable id 1 goes to setAdapter and 31 to setViewModel. Any other id returns false, which
     * tells the caller that the variable does not belong to this layout. A value of the wrong type
     * fails at the cast with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            if (1 == variableId) {
                setAdapter((me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter) variable);
            }
            else if (31 == variableId) {
                setViewModel((com.misaza.time.trend.ui.viewmodel.PublishPostViewModel) variable);
            }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only stores the adapter; it sets no dirty bit, so executeBindings is not triggered by this
     * call.
     */
    @Override
    public void setAdapter(@Nullable me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter Adapter) {
        this.mAdapter = Adapter;
    }
    @Override
    public void setViewModel(@Nullable com.misaza.time.trend.ui.viewmodel.PublishPostViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x80 overlaps every sub-mask, so the next pass rereads all members and re-registers
            // the six observables from the new model in place of the old ones.
            mDirtyFlags |= 0x80L;
        }
        // Notifies listeners on this binding that the view-model variable, id 31, changed.
        notifyPropertyChanged(31);
        super.requestRebind();
    }

    /**
     * Slot numbers match the updateRegistration calls in executeBindings: 0 forumNameVisibility, 1
     * hasTopicBlocks, 2 forumName, 3 titleLength, 4 blocks and 5 titleText. An unknown slot
     * returns false and leaves the flags untouched.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeForumNameVisibility((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeHasTopicBlocks((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeForumName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeTitleLength((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeBlocks((androidx.databinding.ObservableList<com.misaza.time.trend.entity.BlockToBean>) object, fieldId);
            case 5 :
                return onChangeTitleText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler from here down follows the same rule. Only fieldId 0 sets its bit (0x1 here,
     * then 0x2, 0x4, 0x8, 0x10 and 0x20 in slot order) and returns true; any other id returns
     * false and changes nothing.
     */
    private boolean onChangeForumNameVisibility(androidx.databinding.ObservableField<java.lang.Integer> ForumNameVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHasTopicBlocks(androidx.databinding.ObservableField<java.lang.Boolean> HasTopicBlocks, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeForumName(androidx.databinding.ObservableField<java.lang.String> ForumName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTitleLength(androidx.databinding.ObservableField<java.lang.String> TitleLength, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBlocks(androidx.databinding.ObservableList<com.misaza.time.trend.entity.BlockToBean> Blocks, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTitleText(androidx.databinding.ObservableField<java.lang.String> TitleText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags together means a change that arrives during this pass sets
        // a fresh bit and causes another pass, instead of being erased by a later reset.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.lang.Boolean> hasTopicBlocks = null;
        androidx.databinding.ObservableList<com.misaza.time.trend.entity.BlockToBean> blocks = null;
        com.misaza.time.trend.ui.viewmodel.PublishPostViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.String> forumName = null;
        int hasTopicBlocksViewGONEViewVISIBLE = 0;
        java.lang.Integer forumNameVisibilityGet = null;
        java.lang.String forumNameGet = null;
        androidx.databinding.ObservableField<java.lang.String> titleLength = null;
        ItemBinding itemsItemBinding = null;
        androidx.databinding.ObservableField<java.lang.Integer> forumNameVisibility = null;
        int hasTopicBlocksViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableField<java.lang.String> titleText = null;
        java.lang.Boolean hasTopicBlocksValue = null;
        boolean hasTopicBlocksGet = false;
        int safeUnboxForumNameVisibilityGet = 0;
        java.lang.String titleLengthGet = null;
        java.lang.String titleTextGet = null;
        BindingCommand anonymousClick = null;
        BindingCommand titleTextChange = null;
        BindingCommand addClick = null;
        android.text.TextWatcher titleWatcher = null;

        // Every later mask is a subset of 0x1bf, so if none of these bits is set, both the reads
        // and every view write are skipped.
        if ((dirtyFlags & 0x1bfL) != 0) {

            // The commands and the watcher are plain fields, not observables, so they are reread
            // only on a view-model (0x80) or full (0x100) invalidation.
            if ((dirtyFlags & 0x180L) != 0) {

                        // The commands land as the local names say: cancelCommand goes into
                        // anonymousClick and ends up on uploadImg, while anonymousCommand goes
                        // into titleTextChange and ends up on ivEmoji2.
                        if (viewModel != null) {
                            // read viewModel.cancelCommand
                            anonymousClick = viewModel.cancelCommand;
                            // read viewModel.topicAddCommand
                            addClick = viewModel.topicAddCommand;
                            // read viewModel.anonymousCommand
                            titleTextChange = viewModel.anonymousCommand;
                            // read viewModel.titleWatcher
                            titleWatcher = viewModel.titleWatcher;
                        }
            }
            if ((dirtyFlags & 0x181L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.forumNameVisibility
                            forumNameVisibility = viewModel.forumNameVisibility;
                        }
                        // Slot 0 is registered even when the field is null, which releases
                        // whatever observable the slot held before; the same applies to the other
                        // five slots.
                        updateRegistration(0, forumNameVisibility);


                        // A null field or a null value unboxes to 0, which setVisibility treats as
                        // View.VISIBLE.
                        if (forumNameVisibility != null) {
                            // read viewModel.forumNameVisibility.get()
                            forumNameVisibilityGet = forumNameVisibility.get();
                        }


                        // read safeUnbox(viewModel.forumNameVisibility.get())
                        safeUnboxForumNameVisibilityGet = androidx.databinding.ViewDataBinding.safeUnbox(forumNameVisibilityGet);
            }
            // For example, when hasTopicBlocks is set to true, its handler sets 0x2, which
            // overlaps only 0x182 among the sub-masks. This block then yields VISIBLE for
            // actionTopicFlow and iconTopicArrow and GONE for clSelectTopic, while the other reads
            // and writes are skipped.
            if ((dirtyFlags & 0x182L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.hasTopicBlocks
                            hasTopicBlocks = viewModel.hasTopicBlocks;
                        }
                        updateRegistration(1, hasTopicBlocks);


                        if (hasTopicBlocks != null) {
                            // read viewModel.hasTopicBlocks.get()
                            hasTopicBlocksValue = hasTopicBlocks.get();
                        }
                        // A null field or a null value unboxes to false, so the topic list is
                        // hidden and the select-topic row is shown.
                        hasTopicBlocksGet = androidx.databinding.ViewDataBinding.safeUnbox(hasTopicBlocksValue);
                if((dirtyFlags & 0x182L) != 0) {
                    if(hasTopicBlocksGet) {
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x800L;
                    }
                }


                        // read viewModel.hasTopicBlocks.get()?android.view.View.VISIBLE:android.view.View.GONE
                        hasTopicBlocksViewVISIBLEViewGONE = hasTopicBlocksGet ? android.view.View.VISIBLE : android.view.View.GONE;
                        // read viewModel.hasTopicBlocks.get()?android.view.View.GONE:android.view.View.VISIBLE
                        hasTopicBlocksViewGONEViewVISIBLE = hasTopicBlocksGet ? android.view.View.GONE : android.view.View.VISIBLE;
            }
            // If only forumName changes, the dirty value is 0x4: this block and the strChooseForum
            // write are the only ones that run.
            if ((dirtyFlags & 0x184L) != 0) {


                        if (viewModel != null) {
                            // read viewModel.forumName
                            forumName = viewModel.forumName;
                        }
                        updateRegistration(2, forumName);


                        if (forumName != null) {
                            // read viewModel.forumName.get()
                            forumNameGet = forumName.get();
                        }
            }
            if ((dirtyFlags & 0x188L) != 0) {


                        if (viewModel != null) {
                            // read viewModel.titleLength
                            titleLength = viewModel.titleLength;
                        }
                        updateRegistration(3, titleLength);


                        if (titleLength != null) {
                            // read viewModel.titleLength.get()
                            titleLengthGet = titleLength.get();
                        }
            }
            // The blocks list is registered so that list changes set 0x10; it is not read item by
            // item here but handed whole, with itemBinding, to the adapter setter.
            if ((dirtyFlags & 0x190L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.blocks
                            blocks = viewModel.blocks;
                            // read viewModel.itemBinding
                            itemsItemBinding = viewModel.itemBinding;
                        }
                        updateRegistration(4, blocks);

            }
            if ((dirtyFlags & 0x1a0L) != 0) {


                        if (viewModel != null) {
                            // read viewModel.titleText
                            titleText = viewModel.titleText;
                        }
                        updateRegistration(5, titleText);


                        if (titleText != null) {
                            // read viewModel.titleText.get()
                            titleTextGet = titleText.get();
                        }
            }
        }
        // actionTopicFlow and iconTopicArrow follow the flag, and clSelectTopic takes the opposite
        // value, so the topic list and the select-topic row are never both set visible.
        if ((dirtyFlags & 0x182L) != 0) {

            this.actionTopicFlow.setVisibility(hasTopicBlocksViewVISIBLEViewGONE);
            this.clSelectTopic.setVisibility(hasTopicBlocksViewGONEViewVISIBLE);
            this.iconTopicArrow.setVisibility(hasTopicBlocksViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x190L) != 0) {

            // Passes the item binding and the blocks list, with null for the remaining four
            // arguments; both values are null when no view model is set.
            BindingRecyclerViewAdapters.setAdapter(this.actionTopicFlow, itemsItemBinding, blocks, null, null, null, null);
        }
        // clSelectTopic and iconTopicArrow share topicAddCommand; the four commands and the title
        // watcher are applied only on view-model or full rebinds.
        if ((dirtyFlags & 0x180L) != 0) {

            BindingAdapters.onClickCommand(this.clSelectTopic, addClick, false, null);
            this.editTitle.addTextChangedListener(titleWatcher);
            BindingAdapters.onClickCommand(this.iconTopicArrow, addClick, false, null);
            BindingAdapters.onClickCommand(this.ivEmoji2, titleTextChange, false, null);
            BindingAdapters.onClickCommand(this.uploadImg, anonymousClick, false, null);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {

            // TextViewBindingAdapter.setText leaves the view alone when the text is unchanged,
            // which avoids resetting the cursor while the user types.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editTitle, titleTextGet);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            // The Integer goes straight to setVisibility, so the view model must hold one of
            // View.VISIBLE, INVISIBLE or GONE.
            this.iconPublishArrow.setVisibility(safeUnboxForumNameVisibilityGet);
        }
        if ((dirtyFlags & 0x184L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.strChooseForum, forumNameGet);
        }
        if ((dirtyFlags & 0x188L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvIndex, titleLengthGet);
        }
    }
    // Bits 0x1-0x20 track the observed fields, 0x80 the view model, 0x100 a full rebind.
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

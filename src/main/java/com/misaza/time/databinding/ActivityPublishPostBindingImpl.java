/*
 * Connects the publish-post screen's views to a PublishPostViewModel and keeps them current. The
 * constructor maps 30 views, passes most of them to the superclass and schedules a full bind.
 * Calling setViewModel, or a change in one of three observed view-model fields, sets bits in
 * mDirtyFlags and requests a rebind. executeBindings then takes and clears those bits under the
 * object's lock and re-reads and re-applies only the parts they name: the click commands and text
 * watcher, the RecyclerView items, the index text or the title text.
 */
package com.misaza.time.databinding;

import android.text.TextWatcher;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.misaza.basiclib.base.MultiItemViewModel;
import com.misaza.librarycommon.ui.view.emojiSoftKeyboard.EmojiSoftKeyBoard;
import com.misaza.time.R;
import com.misaza.time.trend.ui.view.EditorSplitLineLayout;
import com.misaza.time.trend.ui.view.EditorStyleLayout;
import com.misaza.time.trend.ui.viewmodel.PublishPostViewModel;
import com.misaza.time.webeditor.RichEditor;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;

import unnamed.BindingCommand;
import unnamed.BindingAdapters;

public class ActivityPublishPostBindingImpl extends ActivityPublishPostBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // No included layouts are used, so the include table stays null.
        sIncludes = null;
        // Maps each view id to its slot in the array that mapBindings fills. Slots 10 to 29 are
        // reached by id, and slots 0 to 9 are the views whose tags the constructor clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_emoji2, 25);
        sViewsWithIds.put(R.id.ll_edit, 18);
        sViewsWithIds.put(R.id.post_editor, 15);
        sViewsWithIds.put(R.id.rlVibility, 17);
        sViewsWithIds.put(R.id.view_phone_number_divider, 14);
        sViewsWithIds.put(R.id.rl_post_to, 10);
        sViewsWithIds.put(R.id.tv_post_to, 11);
        sViewsWithIds.put(R.id.rl_post_title, 12);
        sViewsWithIds.put(R.id.tv_max_index, 13);
        sViewsWithIds.put(R.id.tv_hint_title, 28);
        sViewsWithIds.put(R.id.tv_hint, 22);
        sViewsWithIds.put(R.id.tv_length, 23);
        sViewsWithIds.put(R.id.tv1, 24);
        sViewsWithIds.put(R.id.rl_lines, 27);
        sViewsWithIds.put(R.id.rl_style, 26);
        sViewsWithIds.put(R.id.iv_link, 19);
        sViewsWithIds.put(R.id.iv_split_line, 21);
        sViewsWithIds.put(R.id.iv_style, 20);
        sViewsWithIds.put(R.id.view_editor, 16);
        sViewsWithIds.put(R.id.alphaEmojiView, 29);
    }

    /**
     * The view in slot 5 is held only here, not in the superclass, and gets the same select-topic
     * command as selectTopic.
     */
    @NonNull
    private final ImageView mboundView5;
    // Bits: 0x1 list, 0x2 text index, 0x4 edit title, 0x10 view model, 0x20 rebind all
    private long mDirtyFlags = -1L;

    public ActivityPublishPostBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot count must be at least 30 because slot 29 is read in the constructor below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }

    private ActivityPublishPostBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observable fields this binding registers, matching registration slots
        // 0 to 2 used in executeBindings.
        super(bindingComponent, root, 3
                , (View) bindings[29]
                , (ImageView) bindings[1]
                , (Button) bindings[2]
                , (RelativeLayout) bindings[0]
                , (EditText) bindings[6]
                , (ImageView) bindings[8]
                , (ImageView) bindings[19]
                , (ImageView) bindings[21]
                , (ImageView) bindings[20]
                , (RelativeLayout) bindings[18]
                , (RichEditor) bindings[15]
                , (EmojiSoftKeyBoard) bindings[25]
                , (EditorSplitLineLayout) bindings[27]
                , (RelativeLayout) bindings[12]
                , (RelativeLayout) bindings[10]
                , (EditorStyleLayout) bindings[26]
                , (RelativeLayout) bindings[17]
                , (RecyclerView) bindings[4]
                , (TextView) bindings[3]
                , (TextView) bindings[24]
                , (TextView) bindings[22]
                , (TextView) bindings[28]
                , (TextView) bindings[7]
                , (TextView) bindings[23]
                , (TextView) bindings[13]
                , (TextView) bindings[11]
                , (ImageView) bindings[9]
                , (View) bindings[16]
                , (View) bindings[14]
        );
        // Clears the tag of each view once it has been mapped, so the tag is free for other use.
        this.btnClose.setTag(null);
        this.btnPost.setTag(null);
        this.clLoginContent.setTag(null);
        this.editTitle.setTag(null);
        this.ivEmoji2.setTag(null);
        this.mboundView5 = (ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.rvList.setTag(null);
        this.selectTopic.setTag(null);
        this.tvIndex.setTag(null);
        this.uploadImg.setTag(null);
        // Records this binding on the root so it can be looked up from the view later.
        setRootTag(root);
        // Must run after every view field is assigned, because the rebind it schedules touches all
        // of them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs. 0x20 is part of every mask tested in executeBindings (0x30,
            // 0x31, 0x32, 0x34), so this one bit rebinds everything.
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts as pending, including the initial all-ones value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Ids 1 and 23 are the adapter and view-model variables. Any other id returns false so the
        // caller knows the variable does not belong to this layout.
        if (1 == variableId) {
            setAdapter((BindingRecyclerViewAdapter) variable);
        } else if (23 == variableId) {
            setViewModel((PublishPostViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setAdapter(@Nullable BindingRecyclerViewAdapter Adapter) {
        // Only stores the adapter: no dirty bit is set and no rebind is requested.
        this.mAdapter = Adapter;
    }

    @Override
    public void setViewModel(@Nullable PublishPostViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Bit 0x10 makes the next executeBindings re-read every view-model member, since all
            // masks tested there include it.
            mDirtyFlags |= 0x10L;
        }
        // Tells listeners on this binding that variable 23 changed, before the rebind is
        // requested.
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 is the list, 1 is textIndex and
        // 2 is editTitle. A true return asks for a rebind.
        switch (localFieldId) {
            case 0:
                return onListChanged((ObservableList<MultiItemViewModel>) object, fieldId);
            case 1:
                return onTextIndexChanged((ObservableField<String>) object, fieldId);
            case 2:
                return onEditTitleChanged((ObservableField<String>) object, fieldId);
        }
        return false;
    }

    private boolean onListChanged(ObservableList<MultiItemViewModel> ViewModelList, int fieldId) {
        // fieldId 0 is the whole-object change id. A change reported with any other field id is
        // ignored and returns false.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onTextIndexChanged(ObservableField<String> ViewModelTextIndex, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onEditTitleChanged(ObservableField<String> ViewModelEditTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the bits in one locked step, so a change arriving during this pass sets
        // fresh bits and is handled by the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PublishPostViewModel viewModel = mViewModel;
        String viewModelTextIndexGet = null;
        ObservableList<MultiItemViewModel> viewModelList = null;
        ItemBinding<MultiItemViewModel> ViewModelItemBinding = null;
        BindingCommand ViewModelUploadImageCommand = null;
        BindingCommand ViewModelSelectTopicCommand = null;
        String viewModelEditTitleGet = null;
        View.OnClickListener ViewModelCloseCommand = null;
        TextWatcher ViewModelTextChanged = null;
        BindingCommand ViewModelPublishCommand = null;
        BindingCommand ViewModelEmojiCommand = null;

        // 0x37 is the union of the four masks below. When none of them is hit, nothing is read
        // from the view model.
        if ((dirtyFlags & 0x37L) != 0) {


                // With a null view model every command stays null, and the setters below receive
                // null.
                if ((dirtyFlags & 0x30L) != 0 && viewModel != null) {
                    ViewModelUploadImageCommand = viewModel.uploadImageCommand;
                    ViewModelCloseCommand = viewModel.closeCommand;
                    ViewModelPublishCommand = viewModel.publishCommand;
                    ViewModelEmojiCommand = viewModel.emojiCommand;
                    ViewModelTextChanged = viewModel.textChanged;
                    ViewModelSelectTopicCommand = viewModel.selectTopicCommand;
                }
                // Example: a list change sets 0x1. 0x1 & 0x31 is nonzero, so the list and item
                // binding are re-read, while 0x1 & 0x30 is zero, so the click commands are left
                // alone.
                if ((dirtyFlags & 0x31L) != 0) {


                        if (viewModel != null) {
                            viewModelList = viewModel.list;
                            ViewModelItemBinding = viewModel.itemBinding;
                        }
                        // Moves observation to the current list, and a null list drops the
                        // previous registration. This also runs when only the view model changed,
                        // so observation follows a replaced list.
                        updateRegistration(0, viewModelList);
                }
                if ((dirtyFlags & 0x32L) != 0) {
                        ObservableField<String> viewModelTextIndex = null;

                        if (viewModel != null) {
                            viewModelTextIndex = viewModel.textIndex;
                        }
                        // Once textIndex is registered, its later changes reach onTextIndexChanged
                        // and set bit 0x2.
                        updateRegistration(1, viewModelTextIndex);


                        if (viewModelTextIndex != null) {
                            // Reads the value now so the text set below reflects it. A null field
                            // leaves the text null.
                            viewModelTextIndexGet = viewModelTextIndex.get();
                        }
                }
                if ((dirtyFlags & 0x34L) != 0) {
                        ObservableField<String> viewModelEditTitle = null;

                        if (viewModel != null) {
                            viewModelEditTitle = viewModel.editTitle;
                        }
                        updateRegistration(2, viewModelEditTitle);


                        if (viewModelEditTitle != null) {
                            viewModelEditTitleGet = viewModelEditTitle.get();
                        }
                }
        }
        // Listeners are re-applied only when the view model was set or a full rebind was
        // requested, not when an observed field changes.
        if ((dirtyFlags & 0x30L) != 0) {

            this.btnClose.setOnClickListener(ViewModelCloseCommand);
            BindingAdapters.onClickCommand(this.btnPost, ViewModelPublishCommand, false, null);
            // Adds rather than sets, so this watcher runs alongside any others already on
            // editTitle.
            this.editTitle.addTextChangedListener(ViewModelTextChanged);
            BindingAdapters.onClickCommand(this.ivEmoji2, ViewModelEmojiCommand, false, null);
            BindingAdapters.onClickCommand(this.mboundView5, ViewModelSelectTopicCommand, false, null);
            BindingAdapters.onClickCommand(this.selectTopic, ViewModelSelectTopicCommand, false, null);
            BindingAdapters.onClickCommand(this.uploadImg, ViewModelUploadImageCommand, false, null);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            // TextViewBindingAdapter.setText skips the update when the new text matches what is
            // shown, so the cursor in editTitle is not reset needlessly.
            TextViewBindingAdapter.setText(this.editTitle, viewModelEditTitleGet);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // Passes the item binding and list to the RecyclerView adapter helper. Both are null
            // when there is no view model.
            BindingRecyclerViewAdapters.setAdapter(this.rvList, ViewModelItemBinding, viewModelList, null, null, null, null);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            TextViewBindingAdapter.setText(this.tvIndex, viewModelTextIndexGet);
        }
    }
}

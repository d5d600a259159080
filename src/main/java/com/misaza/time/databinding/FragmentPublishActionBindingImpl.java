/*
 * Keeps the publish screen's views in step with a PublishActionViewModel through a bitmask of
 * pending changes. Setting the model, calling invalidateAll, or a change in one of six observed
 * model fields ORs a bit into mDirtyFlags and requests a rebind. executeBindings then takes and
 * clears the mask, reads only the model fields whose bits are set, and pushes visibility, text,
 * list adapter and click commands onto the views. Each observable read is re-registered under a
 * fixed local id (0 to 5) so that onFieldChange can map the next change back to its bit. Bits
 * above 0x80 exist only inside one pass and record which branch a value took.
 */
package com.misaza.time.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.misaza.time.R;
import com.misaza.time.trend.ui.viewmodel.PublishActionViewModel;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

import unnamed.BindingAdapters;
import unnamed.BindingCommand;

public class FragmentPublishActionBindingImpl extends FragmentPublishActionBinding  {

    /**
     * No layouts are included, so there are no include slots to fill.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids that have no binding expression to slots 8 to 20 of the array that mapBindings
     * fills; slots 0 to 7 hold the views that carry expressions.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.image_editor, 8);
        sViewsWithIds.put(R.id.edit_content, 9);
        sViewsWithIds.put(R.id.edit_content_click_view, 10);
        sViewsWithIds.put(R.id.tv_max_index2, 11);
        sViewsWithIds.put(R.id.tv_hint, 12);
        sViewsWithIds.put(R.id.cl_forum, 13);
        sViewsWithIds.put(R.id.icon_publish_forum, 14);
        sViewsWithIds.put(R.id.icon_select_topic, 15);
        sViewsWithIds.put(R.id.str_select_topic, 16);
        sViewsWithIds.put(R.id.space_view_bottom, 17);
        sViewsWithIds.put(R.id.cl_emoji, 18);
        sViewsWithIds.put(R.id.alphaEmojiView, 19);
        sViewsWithIds.put(R.id.emojiSoftKeyBoard, 20);
    }
    /**
     * Starting with every bit set makes hasPendingBindings report true before the constructor's
     * invalidateAll runs.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentPublishActionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks for 21 slots, which is the highest slot used in sViewsWithIds plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private FragmentPublishActionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the number of observable fields tracked by onFieldChange; each cast index must
        // agree with the slot that sViewsWithIds or the layout tags assign.
        super(bindingComponent, root, 6
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.view.View) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[9]
            , (android.view.View) bindings[10]
            , (com.misaza.librarycommon.ui.view.emojiSoftKeyboard.EmojiSoftKeyBoard) bindings[20]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[6]
            , (com.misaza.imageeditor.ImageEditor) bindings[8]
            , (android.widget.ImageView) bindings[7]
            , (androidx.legacy.widget.Space) bindings[17]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[11]
            );
        // Clears the tags that mapBindings used to locate the expression-bound views, so those
        // tags do not remain on the views.
        this.actionTopicFlow.setTag(null);
        this.selectTopicLayout.setTag(null);
        this.publishArrowIcon.setTag(null);
        this.topicArrowIcon.setTag(null);
        this.emojiIcon.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.chooseForumText.setTag(null);
        this.indexText.setTag(null);
        // Tags the root with this binding so a later bind on the same view returns this instance,
        // then schedules the first full bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (31 == variableId) {
            setViewModel((com.misaza.time.trend.ui.viewmodel.PublishActionViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.misaza.time.trend.ui.viewmodel.PublishActionViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onPublishArrowVisibleChanged((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 1 :
                return onTopicVisibleChanged((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onSelectionLockedChanged((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onForumNameChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onTopicListChanged((androidx.databinding.ObservableList<com.misaza.time.trend.entity.BlockToBean>) object, fieldId);
            case 5 :
                return onContentIndexChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler below marks its bit only for fieldId 0, the whole-object change these
     * observables report, and returns true so a rebind is requested. Any other fieldId is ignored
     * and returns false.
     */
    private boolean onPublishArrowVisibleChanged(androidx.databinding.ObservableField<java.lang.Integer> ViewModelPublishArrowVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onTopicVisibleChanged(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelTopicVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onSelectionLockedChanged(androidx.databinding.ObservableBoolean ViewModelSelectionLocked, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onForumNameChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelForumName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onTopicListChanged(androidx.databinding.ObservableList<com.misaza.time.trend.entity.BlockToBean> ViewModelTopicList, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onContentIndexChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelContentIndex, int fieldId) {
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
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        PublishActionViewModel viewModel = this.viewModel;
        int goneVisibility = 8;
        BindingCommand<ImageView> viewModelSwitchEmoji;
        boolean viewModelTopicVisibleGet;
        String viewModelForumNameGet;
        ItemBinding viewModelTopicItemBinding;
        ObservableList viewModelTopicList;
        int actionTopicFlowVisibility;
        int viewModelPublishArrowVisibleGet;
        String viewModelContentIndexGet;
        BindingCommand viewModelSelectTopic;

        // 0xff covers the six field bits plus 0x40 (model set) and 0x80 (invalidate all); with
        // none set, every value defaults and only the isBusy block below can still run.
        if ((dirtyFlags & 0xffL) != 0) {
            // The click commands are plain fields, not observables, so they are reread only when
            // the model is replaced or everything is invalidated.
            if ((dirtyFlags & 0xc0L) != 0 && viewModel != null) {
                // read viewModel.switchClickCommand
                viewModelSwitchEmoji = viewModel.switchClickCommand;
                // read viewModel.addTopicCommand
                viewModelSelectTopic = viewModel.addTopicCommand;
            } else {
                viewModelSwitchEmoji = null;
                viewModelSelectTopic = null;
            }
            if ((dirtyFlags & 0xc1L) != 0) {
                ObservableField<Integer> viewModelPublishArrowVisible;
                if (viewModel != null) {
                    // read viewModel.topicVisibility
                    viewModelPublishArrowVisible = viewModel.topicVisibility;
                } else {
                    viewModelPublishArrowVisible = null;
                }
                // Registering again on every read keeps the listener on the current observable, so
                // if the model is swapped the old field stops driving this binding.
                updateRegistration(0, viewModelPublishArrowVisible);
                // safeUnbox turns a missing model or a null value into 0, which is View.VISIBLE,
                // so publishArrowIcon shows by default.
                viewModelPublishArrowVisibleGet = ViewDataBinding.safeUnbox(viewModelPublishArrowVisible != null ? viewModelPublishArrowVisible.get() : null);
            } else {
                viewModelPublishArrowVisibleGet = 0;
            }
            if ((dirtyFlags & 0xc6L) != 0) {
                ObservableField<Boolean> viewModelTopicVisible;
                if (viewModel != null) {
                    // read viewModel.hasTopics
                    viewModelTopicVisible = viewModel.hasTopics;
                } else {
                    viewModelTopicVisible = null;
                }
                updateRegistration(1, viewModelTopicVisible);
                viewModelTopicVisibleGet = ViewDataBinding.safeUnbox(viewModelTopicVisible != null ? viewModelTopicVisible.get() : null);
                if ((dirtyFlags & 0xc2L) != 0) {
                    // Bits from 0x400 up only record the branch taken within this pass and are
                    // never written back to mDirtyFlags.
                    dirtyFlags |= viewModelTopicVisibleGet ? 0x800L : 0x400L;
                }
                if ((dirtyFlags & 0xc6L) != 0) {
                    if (viewModelTopicVisibleGet) {
                        // Both branches set a bit inside 0x21000 (0x20000 when topics are shown,
                        // 0x1000 when they are not), so isBusy is always read once 0xc6 is dirty.
                        dirtyFlags = dirtyFlags | 0x2000L | 0x20000L;
                    } else {
                        dirtyFlags = dirtyFlags | 0x1000L | 0x10000L;
                    }
                }
                // The topic list is gone (8) only when hasTopics is false; otherwise it is visible
                // (0).
                if ((dirtyFlags & 0xc2L) != 0 && !viewModelTopicVisibleGet) {
                    actionTopicFlowVisibility = 8;
                } else {
                    actionTopicFlowVisibility = 0;
                }
            } else {
                viewModelTopicVisibleGet = false;
                actionTopicFlowVisibility = 0;
            }
            if ((dirtyFlags & 0xc8L) != 0) {
                ObservableField<String> viewModelForumName;
                if (viewModel != null) {
                    // read viewModel.selectedForumName
                    viewModelForumName = viewModel.selectedForumName;
                } else {
                    viewModelForumName = null;
                }
                updateRegistration(3, viewModelForumName);
                if (viewModelForumName != null) {
                    viewModelForumNameGet = viewModelForumName.get();
                } else {
                    viewModelForumNameGet = null;
                }
            } else {
                viewModelForumNameGet = null;
            }
            if ((dirtyFlags & 0xd0L) != 0) {
                if (viewModel != null) {
                    // read viewModel.topicBlocks and viewModel.topicItemBinding
                    viewModelTopicList = viewModel.topicBlocks;
                    viewModelTopicItemBinding = viewModel.topicItemBinding;
                } else {
                    viewModelTopicList = null;
                    viewModelTopicItemBinding = null;
                }
                updateRegistration(4, viewModelTopicList);
            } else {
                viewModelTopicList = null;
                viewModelTopicItemBinding = null;
            }
            if ((dirtyFlags & 0xe0L) != 0) {
                ObservableField<String> viewModelContentIndex;
                if (viewModel != null) {
                    // read viewModel.wordCount
                    viewModelContentIndex = viewModel.wordCount;
                } else {
                    viewModelContentIndex = null;
                }
                updateRegistration(5, viewModelContentIndex);
                if (viewModelContentIndex != null) {
                    viewModelContentIndexGet = viewModelContentIndex.get();
                } else {
                    viewModelContentIndexGet = null;
                }
            } else {
                viewModelContentIndexGet = null;
            }
        } else {
            viewModelSwitchEmoji = null;
            viewModelForumNameGet = null;
            viewModelTopicVisibleGet = false;
            actionTopicFlowVisibility = 0;
            viewModelTopicItemBinding = null;
            viewModelTopicList = null;
            viewModelPublishArrowVisibleGet = 0;
            viewModelSelectTopic = null;
            viewModelContentIndexGet = null;
        }
        boolean topicArrowShown;
        boolean viewModelSelectionLockedGet;
        if ((dirtyFlags & 0x21000L) != 0) {
            ObservableBoolean viewModelSelectionLocked;
            if (viewModel != null) {
                // read viewModel.isBusy
                viewModelSelectionLocked = viewModel.isBusy;
            } else {
                viewModelSelectionLocked = null;
            }
            updateRegistration(2, viewModelSelectionLocked);
            if (viewModelSelectionLocked != null) {
                viewModelSelectionLockedGet = viewModelSelectionLocked.get();
            } else {
                viewModelSelectionLockedGet = false;
            }
            // The arrow can be shown only on the topics-shown branch (0x20000), and then only
            // while isBusy is false.
            if ((dirtyFlags & 0x20000L) != 0) {
                topicArrowShown = !viewModelSelectionLockedGet;
            } else {
                topicArrowShown = false;
            }
        } else {
            viewModelSelectionLockedGet = false;
            topicArrowShown = false;
        }
        // The topic layout and arrow depend on hasTopics, isBusy, the model and invalidate-all,
        // hence the 0xc6 mask.
        long topicDirtyFlags = dirtyFlags & 0xc6L;
        int selectTopicLayoutVisibility;
        int topicArrowIconVisibility;
        if (topicDirtyFlags != 0) {
            // the topic layout hides once a topic is shown or the selection is locked;
            // the arrow shows only for a shown topic whose selection is not locked
            if (viewModelTopicVisibleGet) {
                // Shown topics hide the select-topic layout. For example, hasTopics true and
                // isBusy false gives layout 8 (gone) and arrow 0 (visible), while hasTopics false
                // and isBusy false gives layout 0 and arrow 8.
                viewModelSelectionLockedGet = true;
            }
            if (!viewModelTopicVisibleGet) {
                topicArrowShown = false;
            }
            if (topicDirtyFlags != 0) {
                dirtyFlags |= viewModelSelectionLockedGet ? 0x200L : 0x100L;
            }
            if ((dirtyFlags & 0xc6L) != 0) {
                dirtyFlags |= topicArrowShown ? 0x8000L : 0x4000L;
            }
            // 8 is View.GONE and 0 is View.VISIBLE.
            selectTopicLayoutVisibility = viewModelSelectionLockedGet ? 8 : 0;
            topicArrowIconVisibility = topicArrowShown ? 0 : goneVisibility;
        } else {
            selectTopicLayoutVisibility = 0;
            topicArrowIconVisibility = 0;
        }
        if ((dirtyFlags & 0xc2L) != 0) {
            this.actionTopicFlow.setVisibility(actionTopicFlowVisibility);
        }
        if ((dirtyFlags & 0xd0L) != 0) {
            // Passing the list and item binding rebuilds or updates the RecyclerView adapter; the
            // remaining nulls leave the optional adapter settings at their defaults.
            BindingRecyclerViewAdapters.setAdapter(this.actionTopicFlow, viewModelTopicItemBinding, viewModelTopicList, null, null, null, null);
        }
        if ((dirtyFlags & 0xc6L) != 0) {
            this.selectTopicLayout.setVisibility(selectTopicLayoutVisibility);
            this.topicArrowIcon.setVisibility(topicArrowIconVisibility);
        }
        // The select-topic layout and the topic arrow share addTopicCommand, so tapping either
        // runs the same action; the emoji icon runs switchClickCommand.
        if ((dirtyFlags & 0xc0L) != 0) {
            BindingAdapters.onClickCommand(this.selectTopicLayout, viewModelSelectTopic, false, null);
            BindingAdapters.onClickCommand(this.topicArrowIcon, viewModelSelectTopic, false, null);
            BindingAdapters.onClickCommand(this.emojiIcon, viewModelSwitchEmoji, false, null);
        }
        if ((dirtyFlags & 0xc1L) != 0) {
            // The integer from topicVisibility is applied directly, so that field must hold a View
            // visibility constant.
            this.publishArrowIcon.setVisibility(viewModelPublishArrowVisibleGet);
        }
        if ((dirtyFlags & 0xc8L) != 0) {
            // A null forum name, from a missing model or an unset field, is passed on to setText
            // unchanged.
            TextViewBindingAdapter.setText(this.chooseForumText, viewModelForumNameGet);
        }
        if ((dirtyFlags & 0xe0L) != 0) {
            // indexText shows wordCount's string as it is; no formatting is applied here.
            TextViewBindingAdapter.setText(this.indexText, viewModelContentIndexGet);
        }
    }
}

/*
 * Keeps the post detail screen's views in step with a PostDetailViewModel by watching its
 * observable fields and writing their values, click commands and drawables into views. A new view
 * model, or a change in any of the fourteen registration slots, sets a bit in mDirtyFlags and asks
 * for a rebind. executeBindings then takes and clears those bits under the object lock. It reads
 * only the values whose bits are set and updates only the views that depend on them. Each read
 * also re-registers the observable it came from, so its next change returns through onFieldChange.
 * The constructor ends with invalidateAll, so the first pass sets every bound view.
 */
package com.misaza.time.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.misaza.librarycommon.ui.view.likeView.CustomLikeButton;
import com.misaza.time.R;
import com.misaza.time.home.ui.viewmodel.PostDetailViewModel;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

import unnamed.BindingCommand;
import unnamed.BindingAdapters;
import unnamed.RefreshBindings;

@SuppressWarnings("unchecked")
public class ActivityPostDetailBindingImpl extends ActivityPostDetailBinding {

    /**
     * Stays null because the layout has no included layouts for mapBindings to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Pairs view ids with slots in the 67-entry bindings array that mapBindings fills. These
        // ids take slots 31 to 66, which are views looked up by id only. Slots 0 to 30 are the
        // views the constructor clears tags on and executeBindings writes to.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.videoView, 31);
        sViewsWithIds.put(R.id.rl_title_and_video, 32);
        sViewsWithIds.put(R.id.detail_player, 33);
        sViewsWithIds.put(R.id.bgIv, 34);
        sViewsWithIds.put(R.id.bgPag, 35);
        sViewsWithIds.put(R.id.gradientView, 36);
        sViewsWithIds.put(R.id.btn_close, 37);
        sViewsWithIds.put(R.id.rl_level, 38);
        sViewsWithIds.put(R.id.iv_level, 39);
        sViewsWithIds.put(R.id.tv_level, 40);
        sViewsWithIds.put(R.id.userGroup, 41);
        sViewsWithIds.put(R.id.sv_video, 42);
        sViewsWithIds.put(R.id.classics_footer, 43);
        sViewsWithIds.put(R.id.iv_ai_feedback, 44);
        sViewsWithIds.put(R.id.rl_control, 45);
        sViewsWithIds.put(R.id.all_comment, 46);
        sViewsWithIds.put(R.id.consInput, 47);
        sViewsWithIds.put(R.id.rvLike, 48);
        sViewsWithIds.put(R.id.listTrans, 49);
        sViewsWithIds.put(R.id.cons, 50);
        sViewsWithIds.put(R.id.iv_like_slot, 51);
        sViewsWithIds.put(R.id.consNoInput, 52);
        sViewsWithIds.put(R.id.rv1, 53);
        sViewsWithIds.put(R.id.rv2, 54);
        sViewsWithIds.put(R.id.rv3, 55);
        sViewsWithIds.put(R.id.rv4, 56);
        sViewsWithIds.put(R.id.ll_edit_page, 57);
        sViewsWithIds.put(R.id.rl_common_title, 58);
        sViewsWithIds.put(R.id.post_content, 59);
        sViewsWithIds.put(R.id.rl_setmargin, 60);
        sViewsWithIds.put(R.id.iv_emoji, 61);
        sViewsWithIds.put(R.id.cl_emoji_keyboard, 62);
        sViewsWithIds.put(R.id.rl_emoji, 63);
        sViewsWithIds.put(R.id.alphaEmojiView, 64);
        sViewsWithIds.put(R.id.iv_close, 65);
        sViewsWithIds.put(R.id.empty_img_nore, 66);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView29;
    /**
     * Bound views at slots 29 and 9 have no field in the superclass, so they are kept here.
     * mboundView29 follows emptyVisibility. mboundView9 shows the author-only checkbox and takes
     * its click command.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView9;
    /**
     * Starts with every bit set, so the binding counts as pending until the constructor's
     * invalidateAll narrows it. Bits 0x1 to 0x2000 match registration slots 0 to 13. 0x8000 marks
     * a new view model and 0x10000 asks for a full rebind.
     */
    private long mDirtyFlags = -1L;

    /**
     * Builds the 67-slot view array from the root with mapBindings and hands it to the private
     * constructor. The ids in sViewsWithIds decide where id-only views land in that array.
     */
    public ActivityPostDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 67, sIncludes, sViewsWithIds));
    }
    private ActivityPostDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 14 is the number of observable registration slots, matching cases 0 to 13 in
        // onFieldChange. The casts must follow the superclass constructor's parameter order, and
        // each bindings index must match the slot its view was mapped to.
        super(bindingComponent, root, 14
            , (android.widget.TextView) bindings[46]
            , (android.view.View) bindings[64]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[34]
            , (org.libpag.PAGImageView) bindings[35]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[37]
            , (android.widget.TextView) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[62]
            , (com.scwang.smart.refresh.footer.ClassicsFooter) bindings[43]
            , (com.misaza.librarycommon.ui.view.CommonAvatarView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[50]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[47]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[52]
            , (com.misaza.imagepicker.view.HeroCustomVideoPlayer) bindings[33]
            , (com.misaza.basiclib.widget.roundview.RoundTextView) bindings[28]
            , (android.widget.ImageView) bindings[66]
            , (android.view.View) bindings[36]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[44]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.ImageView) bindings[65]
            , (com.misaza.librarycommon.ui.view.likeView.CustomLikeButton) bindings[22]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[16]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.ImageView) bindings[61]
            , (com.misaza.librarycommon.ui.view.AdapterImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.ImageView) bindings[39]
            , (org.libpag.PAGImageView) bindings[19]
            , (android.widget.FrameLayout) bindings[51]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[20]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (android.view.View) bindings[49]
            , (android.widget.LinearLayout) bindings[57]
            , (com.misaza.editor.NoteEditor) bindings[59]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[24]
            , (android.widget.RelativeLayout) bindings[58]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[45]
            , (com.misaza.librarycommon.ui.view.emojiSoftKeyboard.EmojiSoftKeyBoard) bindings[63]
            , (android.widget.RelativeLayout) bindings[38]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[60]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[32]
            , (com.misaza.librarycommon.ui.view.roundview.RoundFrameLayout) bindings[53]
            , (com.misaza.librarycommon.ui.view.roundview.RoundFrameLayout) bindings[54]
            , (com.misaza.librarycommon.ui.view.roundview.RoundFrameLayout) bindings[55]
            , (com.misaza.librarycommon.ui.view.roundview.RoundFrameLayout) bindings[56]
            , (androidx.recyclerview.widget.RecyclerView) bindings[48]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[7]
            , (com.misaza.imagepicker.view.SlideView) bindings[42]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[3]
            , (androidx.constraintlayout.widget.Group) bindings[41]
            , (android.view.View) bindings[31]
            , (android.view.View) bindings[13]
            );
        // Clears the tag each bound view carried so mapBindings could find it. Afterwards the
        // view's tag is free for other use. Every slot from 0 to 30 is cleared here.
        this.bottomDialog.setTag(null);
        this.btnEdit.setTag(null);
        this.commonAvatar.setTag(null);
        this.dialogCommentBt.setTag(null);
        this.ivBigEditor.setTag(null);
        this.ivCollect.setTag(null);
        this.ivComment.setTag(null);
        this.ivEditorClose.setTag(null);
        this.ivFlag.setTag(null);
        this.ivFollow.setTag(null);
        this.ivImg.setTag(null);
        this.ivLike.setTag(null);
        this.ivMore.setTag(null);
        this.ivNoLike.setTag(null);
        this.ivSort.setTag(null);
        // These two views get no superclass field, so they are taken from the array here before
        // their tags are cleared.
        this.mboundView29 = (android.widget.RelativeLayout) bindings[29];
        this.mboundView29.setTag(null);
        this.mboundView9 = (androidx.appcompat.widget.AppCompatImageView) bindings[9];
        this.mboundView9.setTag(null);
        this.replyBtn3.setTag(null);
        this.replayToUsername.setTag(null);
        this.rlRoot.setTag(null);
        this.rlTitle.setTag(null);
        this.rvList.setTag(null);
        this.smartRefreshLayout.setTag(null);
        this.textCollect.setTag(null);
        this.textComment.setTag(null);
        this.textContent.setTag(null);
        this.textLike.setTag(null);
        this.tvContent.setTag(null);
        this.tvSort.setTag(null);
        this.tvUserName.setTag(null);
        this.viewAlpha.setTag(null);
        // Ties this binding to the root view so the binding can later be found from that view.
        setRootTag(root);
        // Runs last, after every field is assigned, so the first rebind never touches an unset
        // view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so other pending bits are dropped. That loses nothing:
                // 0x10000 is part of every mask executeBindings tests, so every group is
                // recomputed anyway.
                mDirtyFlags = 0x10000L;
        }
        // Schedules a later executeBindings pass instead of binding at once, so many changes in a
        // row collapse into one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit counts, including the full-rebind bit. The flag read is done under the same
            // lock the writers use.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Accepts only two variable ids: 1 for the adapter and 31, the same id setViewModel
        // reports through notifyPropertyChanged. For any other id it returns false and changes
        // nothing.
        if (1 == variableId) {
            setAdapter((BindingRecyclerViewAdapter) variable);
        }
        else if (31 == variableId) {
            setViewModel((PostDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAdapter(@Nullable BindingRecyclerViewAdapter Adapter) {
        // Only stores the reference. No dirty bit is set and no rebind is requested.
        this.adapter = Adapter;
    }
    @Override
    public void setViewModel(@Nullable PostDetailViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // 0x8000 is part of every group mask in executeBindings. A new view model therefore
            // makes the next pass re-read every value and re-register every slot against the new
            // model's observables, or drop those registrations if the model is null.
            mDirtyFlags |= 0x8000L;
        }
        // Reports the change under the same id that setVariable maps to the view model.
        notifyPropertyChanged(31);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot number given to updateRegistration. The casts hold only because
     * each slot is always registered with one observable type: slot 9 with the list, and the rest
     * with ObservableInt, ObservableBoolean or ObservableField<String>. Returning true tells the
     * caller a rebind is needed. Slot numbers outside 0 to 13 return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelDeletePostTitleVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeViewModelTextCollect((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelOnlyPublisher((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeViewModelTextLike((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelAllPageVibility((androidx.databinding.ObservableInt) object, fieldId);
            case 5 :
                return onChangeViewModelSortOrderType((androidx.databinding.ObservableInt) object, fieldId);
            case 6 :
                return onChangeViewModelIsLike((androidx.databinding.ObservableBoolean) object, fieldId);
            case 7 :
                return onChangeViewModelDeletePostText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeViewModelDeletePostEmptyVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 9 :
                return onChangeViewModelObservableCommentList((androidx.databinding.ObservableList<com.misaza.basiclib.base.MultiItemViewModel>) object, fieldId);
            case 10 :
                return onChangeViewModelTextComment((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 11 :
                return onChangeViewModelIsCollect((androidx.databinding.ObservableBoolean) object, fieldId);
            case 12 :
                return onChangeViewModelBottomDialogVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 13 :
                return onChangeViewModelIdentificationUrl((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelDeletePostTitleVisibility(androidx.databinding.ObservableInt ViewModelDeletePostTitleVisibility, int fieldId) {
        // Field id 0 is the whole-value change these observables send from set. Any other field id
        // is ignored and returns false, so no rebind follows. Every handler below follows the same
        // pattern with its own bit.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTextCollect(androidx.databinding.ObservableField<java.lang.String> ViewModelTextCollect, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelOnlyPublisher(androidx.databinding.ObservableBoolean ViewModelOnlyPublisher, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTextLike(androidx.databinding.ObservableField<java.lang.String> ViewModelTextLike, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAllPageVibility(androidx.databinding.ObservableInt ViewModelAllPageVibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSortOrderType(androidx.databinding.ObservableInt ViewModelSortOrderType, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsLike(androidx.databinding.ObservableBoolean ViewModelIsLike, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDeletePostText(androidx.databinding.ObservableField<java.lang.String> ViewModelDeletePostText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDeletePostEmptyVisibility(androidx.databinding.ObservableInt ViewModelDeletePostEmptyVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * List edits are reported with field id 0 too. Any insert, removal or change in the comment
     * list sets 0x200, and the next pass hands the list to the RecyclerView again.
     */
    private boolean onChangeViewModelObservableCommentList(androidx.databinding.ObservableList<com.misaza.basiclib.base.MultiItemViewModel> ViewModelObservableCommentList, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTextComment(androidx.databinding.ObservableField<java.lang.String> ViewModelTextComment, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsCollect(androidx.databinding.ObservableBoolean ViewModelIsCollect, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBottomDialogVisibility(androidx.databinding.ObservableInt ViewModelBottomDialogVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIdentificationUrl(androidx.databinding.ObservableField<java.lang.String> ViewModelIdentificationUrl, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs in three phases. First it takes a snapshot of the dirty bits. Then it reads the values
     * for each set group into locals. Last it writes the views whose masks match, so no view is
     * written without its value having been computed.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the bits under the lock means a change that arrives during this pass
        // sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once, so a setViewModel call during the pass cannot mix values from two models.
        PostDetailViewModel viewModel = this.viewModel;
        // These defaults are used when the view model or an observable is null. 0 equals
        // View.VISIBLE, so with no view model the views bound to visibility are shown. Texts and
        // commands stay null.
        int bottomDialogVisibility = 0;
        String textCollectValue = null;
        int textLikeVisibility = 0;
        BindingCommand userClickCommand = null;
        int textCommentVisibility = 0;
        BindingCommand alphaViewClickCommand = null;
        Drawable onlyPublisherDrawable = null;
        int textCollectVisibility = 0;
        BindingCommand editClickCommand = null;
        String deletePostText = null;
        int replyBtnTextColor = 0;
        BindingCommand collectClickCommand = null;
        int noLikeVisibility = 0;
        ItemBinding commentItemBinding = null;
        BindingCommand<CustomLikeButton> collectButtonCommand = null;
        BindingCommand sendCommentCommand = null;
        BindingCommand likeClickCommand = null;
        String sortText = null;
        Drawable sortDrawable = null;
        ObservableList commentList = null;
        BindingCommand commentClickCommand = null;
        boolean isCollect = false;
        int deletePostTitleVisibility = 0;
        BindingCommand editorCloseClickCommand = null;
        BindingCommand followClickCommand = null;
        int allPageVisibility = 0;
        String textLikeValue = null;
        BindingCommand refreshCommand = null;
        String identificationUrl = null;
        BindingCommand imageClickCommand = null;
        BindingCommand bigEditorClickCommand = null;
        int likeVisibility = 0;
        int deletePostEmptyVisibility = 0;
        String textCommentValue = null;
        BindingCommand moreClickCommand = null;
        BindingCommand sortClickCommand = null;
        BindingCommand onlyPublisherClickCommand = null;
        float onlyPublisherAlpha = 0.0f;

        // 0x1bfff joins the bits of slots 0 to 13, the view-model bit and the full-rebind bit.
        // Each group below tests 0x18000 plus its own slot bit. For example, 0x18001 means full
        // rebind, new model or a change in slot 0.
        if ((dirtyFlags & 0x1bfffL) != 0) {

            if ((dirtyFlags & 0x18001L) != 0) {
                ObservableInt viewModelDeletePostTitleVisibility = null;
                if (viewModel != null) {
                    // The title row is driven by emptyVisibility, the same observable read into
                    // slot 8 below. It is registered in two slots, so one change sets both 0x1 and
                    // 0x100 and updates rlTitle and mboundView29 together.
                    viewModelDeletePostTitleVisibility = viewModel.emptyVisibility;
                }
                // Re-registers slot 0 to the current observable. Passing null drops the old
                // registration, so a discarded model no longer triggers rebinds.
                updateRegistration(0, viewModelDeletePostTitleVisibility);
                if (viewModelDeletePostTitleVisibility != null) {
                    deletePostTitleVisibility = viewModelDeletePostTitleVisibility.get();
                }
            }
            if ((dirtyFlags & 0x18002L) != 0) {
                ObservableField<String> viewModelTextCollect = null;
                if (viewModel != null) {
                    viewModelTextCollect = viewModel.collectCountText;
                }
                updateRegistration(1, viewModelTextCollect);
                if (viewModelTextCollect != null) {
                    textCollectValue = viewModelTextCollect.get();
                }
                boolean textCollectEqualsZero = false;
                if (textCollectValue != null) {
                    // Only the exact string "0" counts as zero. "12", "00", "" and a null value
                    // all leave the count visible, so a null count shows as a visible empty text.
                    textCollectEqualsZero = textCollectValue.equals("0");
                }
                // The higher bits set here only record on the local copy which branch was taken.
                // No later mask in this method tests them, so the views are driven by the computed
                // locals alone. The same holds for the similar blocks below.
                if ((dirtyFlags & 0x18002L) != 0) {
                    if (textCollectEqualsZero) {
                            dirtyFlags |= 0x400000L;
                    }
                    else {
                            dirtyFlags |= 0x200000L;
                    }
                }
                // a zero count is hidden but keeps its space
                textCollectVisibility = textCollectEqualsZero ? View.INVISIBLE : View.VISIBLE;
            }
            if ((dirtyFlags & 0x18004L) != 0) {
                ObservableBoolean viewModelOnlyPublisher = null;
                if (viewModel != null) {
                    // authorOnly drives three things at once: the checkbox drawable, the dimming
                    // of the sort controls, and the reply button color.
                    viewModelOnlyPublisher = viewModel.authorOnly;
                }
                updateRegistration(2, viewModelOnlyPublisher);
                boolean onlyPublisher = false;
                if (viewModelOnlyPublisher != null) {
                    onlyPublisher = viewModelOnlyPublisher.get();
                }
                if ((dirtyFlags & 0x18004L) != 0) {
                    if (onlyPublisher) {
                            dirtyFlags |= 0x4000000L;
                            dirtyFlags |= 0x100000000L;
                            dirtyFlags |= 0x1000000000L;
                    }
                    else {
                            dirtyFlags |= 0x2000000L;
                            dirtyFlags |= 0x80000000L;
                            dirtyFlags |= 0x800000000L;
                    }
                }
                // With author-only on, the sort icon and text are set to half opacity. For
                // example, true gives 0.5f and false gives 1.0f.
                onlyPublisherAlpha = onlyPublisher ? 0.5f : 1.0f;
                // Both branches use the same gray02 resource. The color is read again on each pass
                // where slot 2, the model or a full rebind is flagged.
                replyBtnTextColor = getColorFromResource(replyBtn3, R.color.gray02);
                // The drawable is resolved against mboundView9's context, so the checkbox follows
                // that view's theme.
                onlyPublisherDrawable = onlyPublisher
                        ? AppCompatResources.getDrawable(mboundView9.getContext(), R.drawable.agreement_selected_checkbox)
                        : AppCompatResources.getDrawable(mboundView9.getContext(), R.drawable.agreement_un_checkbox);
            }
            // Only the list is registered, as slot 9. A different itemBinding object on the same
            // model is only picked up when a full rebind, a new model or a list change flags this
            // group.
            if ((dirtyFlags & 0x18200L) != 0) {
                if (viewModel != null) {
                    commentItemBinding = viewModel.itemBinding;
                    commentList = viewModel.items;
                }
                updateRegistration(9, commentList);
            }
            // Commands are plain fields, read only on a full rebind or a new model. Replacing a
            // command object on an existing model is not seen until one of those happens. A null
            // model leaves every command null.
            if ((dirtyFlags & 0x18000L) != 0 && viewModel != null) {
                bigEditorClickCommand = viewModel.shareCommand;
                collectButtonCommand = viewModel.bindLikeButtonCommand;
                editorCloseClickCommand = viewModel.postCommentCommand;
                alphaViewClickCommand = viewModel.commentCommand;
                imageClickCommand = viewModel.toggleEmojiPanelCommand;
                refreshCommand = viewModel.refreshCommand;
                onlyPublisherClickCommand = viewModel.toggleAuthorOnlyCommand;
                moreClickCommand = viewModel.reportCommand;
                sendCommentCommand = viewModel.submitCommentCommand;
                sortClickCommand = viewModel.toggleOrderCommand;
                likeClickCommand = viewModel.bottomIconClickCommand;
                editClickCommand = viewModel.loadCommand;
                userClickCommand = viewModel.authorClickCommand;
                followClickCommand = viewModel.collectCommand;
                collectClickCommand = viewModel.likeCommand;
                commentClickCommand = viewModel.showReplyPanelCommand;
            }
            // The like count follows the same zero rule as the collect count. "0" makes textLike
            // INVISIBLE and any other value keeps it VISIBLE.
            if ((dirtyFlags & 0x18008L) != 0) {
                ObservableField<String> viewModelTextLike = null;
                if (viewModel != null) {
                    viewModelTextLike = viewModel.likeCountText;
                }
                updateRegistration(3, viewModelTextLike);
                if (viewModelTextLike != null) {
                    textLikeValue = viewModelTextLike.get();
                }
                boolean textLikeEqualsZero = false;
                if (textLikeValue != null) {
                    textLikeEqualsZero = textLikeValue.equals("0");
                }
                if ((dirtyFlags & 0x18008L) != 0) {
                    if (textLikeEqualsZero) {
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                    }
                }
                textLikeVisibility = textLikeEqualsZero ? View.INVISIBLE : View.VISIBLE;
            }
            if ((dirtyFlags & 0x18010L) != 0) {
                ObservableInt viewModelAllPageVibility = null;
                if (viewModel != null) {
                    // contentVisibility is read here for slot 4 and again for slot 12. One change
                    // sets both bits and updates smartRefreshLayout and bottomDialog together.
                    viewModelAllPageVibility = viewModel.contentVisibility;
                }
                updateRegistration(4, viewModelAllPageVibility);
                if (viewModelAllPageVibility != null) {
                    allPageVisibility = viewModelAllPageVibility.get();
                }
            }
            if ((dirtyFlags & 0x18020L) != 0) {
                ObservableInt viewModelSortOrderType = null;
                if (viewModel != null) {
                    viewModelSortOrderType = viewModel.commentOrder;
                }
                updateRegistration(5, viewModelSortOrderType);
                // A missing observable counts as 0. For example, commentOrder 2 gives
                // icon_sort_positive and the positive string. 1, 0 or a null observable give
                // icon_sort_reverse and tv_back.
                boolean sortOrderTypeEquals2 = (viewModelSortOrderType != null ? viewModelSortOrderType.get() : 0) == 2;
                if ((dirtyFlags & 0x18020L) != 0) {
                    if (sortOrderTypeEquals2) {
                            dirtyFlags |= 0x1000000L;
                            dirtyFlags |= 0x400000000L;
                    }
                    else {
                            dirtyFlags |= 0x800000L;
                            dirtyFlags |= 0x200000000L;
                    }
                }
                sortDrawable = sortOrderTypeEquals2
                        ? AppCompatResources.getDrawable(ivSort.getContext(), R.drawable.icon_sort_positive)
                        : AppCompatResources.getDrawable(ivSort.getContext(), R.drawable.icon_sort_reverse);
                sortText = sortOrderTypeEquals2
                        ? tvSort.getResources().getString(R.string.positive)
                        : tvSort.getResources().getString(R.string.tv_back);
            }
            if ((dirtyFlags & 0x18040L) != 0) {
                ObservableBoolean viewModelIsLike = null;
                if (viewModel != null) {
                    // liked controls two icons that swap. When true, ivLike is VISIBLE and
                    // ivNoLike INVISIBLE. When false it is the other way round, so exactly one of
                    // the two is shown.
                    viewModelIsLike = viewModel.liked;
                }
                updateRegistration(6, viewModelIsLike);
                boolean isLike = false;
                if (viewModelIsLike != null) {
                    isLike = viewModelIsLike.get();
                }
                if ((dirtyFlags & 0x18040L) != 0) {
                    if (isLike) {
                            dirtyFlags |= 0x40000000L;
                    }
                    else {
                            dirtyFlags |= 0x20000000L;
                    }
                }
                boolean notLike = !isLike;
                // INVISIBLE rather than GONE keeps the hidden icon's space, so the row layout does
                // not shift when the state flips.
                likeVisibility = isLike ? View.VISIBLE : View.INVISIBLE;
                if ((dirtyFlags & 0x18040L) != 0) {
                    if (notLike) {
                            dirtyFlags |= 0x10000000L;
                    }
                    else {
                            dirtyFlags |= 0x8000000L;
                    }
                }
                noLikeVisibility = notLike ? View.VISIBLE : View.INVISIBLE;
            }
            if ((dirtyFlags & 0x18080L) != 0) {
                ObservableField<String> viewModelDeletePostText = null;
                if (viewModel != null) {
                    // emptyText is written to tvContent in the apply phase, without a visibility
                    // rule of its own.
                    viewModelDeletePostText = viewModel.emptyText;
                }
                updateRegistration(7, viewModelDeletePostText);
                if (viewModelDeletePostText != null) {
                    deletePostText = viewModelDeletePostText.get();
                }
            }
            if ((dirtyFlags & 0x18100L) != 0) {
                ObservableInt viewModelDeletePostEmptyVisibility = null;
                if (viewModel != null) {
                    // Slot 8 holds the same emptyVisibility observable as slot 0. Here it drives
                    // mboundView29 rather than the title row.
                    viewModelDeletePostEmptyVisibility = viewModel.emptyVisibility;
                }
                updateRegistration(8, viewModelDeletePostEmptyVisibility);
                if (viewModelDeletePostEmptyVisibility != null) {
                    deletePostEmptyVisibility = viewModelDeletePostEmptyVisibility.get();
                }
            }
            if ((dirtyFlags & 0x18400L) != 0) {
                ObservableField<String> viewModelTextComment = null;
                if (viewModel != null) {
                    // Comment count follows the zero rule. For example, "0" hides textComment but
                    // keeps its space, while "3" shows it.
                    viewModelTextComment = viewModel.commentCountText;
                }
                updateRegistration(10, viewModelTextComment);
                if (viewModelTextComment != null) {
                    textCommentValue = viewModelTextComment.get();
                }
                boolean textCommentEqualsZero = false;
                if (textCommentValue != null) {
                    textCommentEqualsZero = textCommentValue.equals("0");
                }
                if ((dirtyFlags & 0x18400L) != 0) {
                    if (textCommentEqualsZero) {
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x80000L;
                    }
                }
                textCommentVisibility = textCommentEqualsZero ? View.INVISIBLE : View.VISIBLE;
            }
            if ((dirtyFlags & 0x18800L) != 0) {
                ObservableBoolean viewModelIsCollect = null;
                if (viewModel != null) {
                    // collected is passed straight to ivCollect.setLiked. A null observable or
                    // model gives false.
                    viewModelIsCollect = viewModel.collected;
                }
                updateRegistration(11, viewModelIsCollect);
                if (viewModelIsCollect != null) {
                    isCollect = viewModelIsCollect.get();
                }
            }
            if ((dirtyFlags & 0x19000L) != 0) {
                ObservableInt viewModelBottomDialogVisibility = null;
                if (viewModel != null) {
                    // Slot 12 holds the same contentVisibility observable as slot 4 and feeds
                    // bottomDialog.
                    viewModelBottomDialogVisibility = viewModel.contentVisibility;
                }
                updateRegistration(12, viewModelBottomDialogVisibility);
                if (viewModelBottomDialogVisibility != null) {
                    bottomDialogVisibility = viewModelBottomDialogVisibility.get();
                }
            }
            if ((dirtyFlags & 0x1a000L) != 0) {
                ObservableField<String> viewModelIdentificationUrl = null;
                if (viewModel != null) {
                    // The URL is kept as given, null included, and handed to loadImage for ivFlag.
                    viewModelIdentificationUrl = viewModel.identificationUrl;
                }
                updateRegistration(13, viewModelIdentificationUrl);
                if (viewModelIdentificationUrl != null) {
                    identificationUrl = viewModelIdentificationUrl.get();
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x19000L) != 0) {
            // 0x19000 is the full-rebind bit, the view-model bit and slot 12.
            this.bottomDialog.setVisibility(bottomDialogVisibility);
        }
        // Several views share one command. likeClickCommand serves ivLike, ivNoLike and textLike.
        // commentClickCommand serves ivComment, textComment and textContent. userClickCommand
        // serves the avatar and the name. sortClickCommand serves both sort views.
        // onlyPublisherClickCommand serves mboundView9 and replyBtn3. collectClickCommand serves
        // ivCollect and textCollect.
        if ((dirtyFlags & 0x18000L) != 0) {
            BindingAdapters.onClickCommand(this.btnEdit, editClickCommand, false, null);
            BindingAdapters.onClickCommand(this.commonAvatar, userClickCommand, false, null);
            BindingAdapters.onClickCommand(this.dialogCommentBt, sendCommentCommand, false, null);
            BindingAdapters.onClickCommand(this.ivBigEditor, bigEditorClickCommand, false, null);
            // ivCollect gets two bindings: the typed command that receives the CustomLikeButton
            // itself, then the ordinary click command.
            BindingAdapters.bindViewCommand(this.ivCollect, collectButtonCommand);
            BindingAdapters.onClickCommand(this.ivCollect, collectClickCommand, false, null);
            BindingAdapters.onClickCommand(this.ivComment, commentClickCommand, false, null);
            BindingAdapters.onClickCommand(this.ivEditorClose, editorCloseClickCommand, false, null);
            BindingAdapters.onClickCommand(this.ivFollow, followClickCommand, false, null);
            BindingAdapters.onClickCommand(this.ivImg, imageClickCommand, false, null);
            BindingAdapters.onClickCommand(this.ivLike, likeClickCommand, false, null);
            BindingAdapters.onClickCommand(this.ivMore, moreClickCommand, false, null);
            BindingAdapters.onClickCommand(this.ivNoLike, likeClickCommand, false, null);
            BindingAdapters.onClickCommand(this.ivSort, sortClickCommand, false, null);
            BindingAdapters.onClickCommand(this.mboundView9, onlyPublisherClickCommand, false, null);
            BindingAdapters.onClickCommand(this.replyBtn3, onlyPublisherClickCommand, false, null);
            // The refresh command is rebound with the other commands, so it changes only on a full
            // rebind or a new model.
            RefreshBindings.bindRefreshCommands(this.smartRefreshLayout, refreshCommand, null);
            BindingAdapters.onClickCommand(this.textCollect, collectClickCommand, false, null);
            BindingAdapters.onClickCommand(this.textComment, commentClickCommand, false, null);
            BindingAdapters.onClickCommand(this.textContent, commentClickCommand, false, null);
            BindingAdapters.onClickCommand(this.textLike, likeClickCommand, false, null);
            BindingAdapters.onClickCommand(this.tvSort, sortClickCommand, false, null);
            BindingAdapters.onClickCommand(this.tvUserName, userClickCommand, false, null);
            BindingAdapters.onClickCommand(this.viewAlpha, alphaViewClickCommand, false, null);
        }
        // This block matches only when 0x10000 is set, which happens in the constructor or an
        // explicit invalidateAll. A new view model alone does not re-apply these styles.
        if ((dirtyFlags & 0x10000L) != 0) {
            BindingAdapters.setTextStyle(this.dialogCommentBt, 1);
            BindingAdapters.setTextStyle(this.replayToUsername, 1);
            BindingAdapters.setTextStyle(this.tvUserName, 1);
        }
        if ((dirtyFlags & 0x18800L) != 0) {
            // Runs on a full rebind, a new model or a change in slot 11, so the button's liked
            // state mirrors collected.
            this.ivCollect.setLiked(isCollect);
        }
        if ((dirtyFlags & 0x1a000L) != 0) {
            // Reloads the flag image whenever slot 13, the model or a full rebind is flagged, even
            // if the URL string is unchanged.
            BindingAdapters.loadImage(this.ivFlag, identificationUrl, 0);
        }
        if ((dirtyFlags & 0x18040L) != 0) {
            // Both icons are set together from the values computed in the liked group, so they
            // never disagree.
            this.ivLike.setVisibility(likeVisibility);
            this.ivNoLike.setVisibility(noLikeVisibility);
        }
        if ((dirtyFlags & 0x18004L) != 0) {
            // View.setAlpha exists from API level 11. On older builds the sort controls stay at
            // their layout opacity.
            if (getBuildSdkInt() >= 11) {
                    this.ivSort.setAlpha(onlyPublisherAlpha);
                    this.tvSort.setAlpha(onlyPublisherAlpha);
            }
            // The checkbox image and the reply button color share the authorOnly mask, so they
            // change together with the sort dimming.
            ImageViewBindingAdapter.setImageDrawable(this.mboundView9, onlyPublisherDrawable);
            this.replyBtn3.setTextColor(replyBtnTextColor);
        }
        if ((dirtyFlags & 0x18020L) != 0) {
            // Icon and label come from the same commentOrder test, so they always show the same
            // order.
            ImageViewBindingAdapter.setImageDrawable(this.ivSort, sortDrawable);
            TextViewBindingAdapter.setText(this.tvSort, sortText);
        }
        if ((dirtyFlags & 0x18100L) != 0) {
            // Visibility comes from emptyVisibility through slot 8. With no model it falls back to
            // 0, which is VISIBLE.
            this.mboundView29.setVisibility(deletePostEmptyVisibility);
        }
        if ((dirtyFlags & 0x18001L) != 0) {
            // Uses the same emptyVisibility value as mboundView29, read through slot 0.
            this.rlTitle.setVisibility(deletePostTitleVisibility);
        }
        if ((dirtyFlags & 0x18200L) != 0) {
            // The RecyclerView receives the model's itemBinding and list. The other arguments are
            // null, and the adapter kept by setAdapter is not passed here.
            BindingRecyclerViewAdapters.setAdapter(this.rvList, commentItemBinding, commentList, null, null, null, null);
        }
        if ((dirtyFlags & 0x18010L) != 0) {
            // contentVisibility through slot 4 shows or hides the refreshable content area.
            this.smartRefreshLayout.setVisibility(allPageVisibility);
        }
        // Text is set before visibility. A "0" count is still written but then hidden, and a null
        // count is written and left visible.
        if ((dirtyFlags & 0x18002L) != 0) {
            TextViewBindingAdapter.setText(this.textCollect, textCollectValue);
            this.textCollect.setVisibility(textCollectVisibility);
        }
        if ((dirtyFlags & 0x18400L) != 0) {
            // Same pairing as the collect count, driven by commentCountText in slot 10.
            TextViewBindingAdapter.setText(this.textComment, textCommentValue);
            this.textComment.setVisibility(textCommentVisibility);
        }
        if ((dirtyFlags & 0x18008L) != 0) {
            // Same pairing for likes, driven by likeCountText in slot 3.
            TextViewBindingAdapter.setText(this.textLike, textLikeValue);
            this.textLike.setVisibility(textLikeVisibility);
        }
        if ((dirtyFlags & 0x18080L) != 0) {
            // emptyText from slot 7 is written as is, and a null value clears the text.
            TextViewBindingAdapter.setText(this.tvContent, deletePostText);
        }
    }

}

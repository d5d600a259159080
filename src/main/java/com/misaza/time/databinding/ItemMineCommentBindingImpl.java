/*
 * Binds one profile notice list item to a ProfileNoticeItemViewModel. The item is a comment row
 * with a post area, reply line, pendant, play icon and divider. Each of twelve observable fields
 * on the view model owns one bit of a dirty mask. The view model reference owns a thirteenth bit
 * and a full invalidation a fourteenth. Observable changes and setViewModel only set bits and
 * request a rebind. executeBindings later takes and clears the mask, reads just the values whose
 * bits are set, re-registers listeners for them, and writes text, visibility and binding commands
 * to the views. The constructor ends with invalidateAll so the first pass writes every view.
 */
package com.misaza.time.databinding;

import android.text.SpannableStringBuilder;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.misaza.librarycommon.ui.view.RadiusCardView;
import com.misaza.librarycommon.ui.view.roundview.RoundedImageView;
import com.misaza.time.R;
import com.misaza.time.profile.ui.viewmodel.ProfileNoticeItemViewModel;

import org.libpag.PAGImageView;

import unnamed.BindingCommand;
import unnamed.BindingAdapters;

public class ItemMineCommentBindingImpl extends ItemMineCommentBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that carry an id but no binding expression get fixed slots in the bindings array:
        // the bottom layout at 18 and the two comment constraint layouts at 19 and 20. Slots 0 to
        // 17 hold the views this class writes to.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rl_bottom, 18);
        sViewsWithIds.put(R.id.cl_comment_title, 19);
        sViewsWithIds.put(R.id.cl_comment_two, 20);
    }
    /**
     * These are views bound here but not exposed as public fields; each is read once from the
     * bindings array in the constructor and never reassigned.
     */
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    @NonNull
    private final android.widget.RelativeLayout backgroundLayout;
    @NonNull
    private final android.widget.ImageView playIcon;
    @NonNull
    private final android.widget.ImageView pendantImage;
    @NonNull
    private final org.libpag.PAGImageView pendantPag;
    @NonNull
    private final com.misaza.librarycommon.ui.view.RadiusCardView card;
    @NonNull
    private final android.widget.ImageView bgImage;
    @NonNull
    private final android.widget.RelativeLayout textLayout;
    /**
     * Bit mask of pending work. Bits 0x1 to 0x800 each mark one observable, in the order of
     * onFieldChange's local ids 0 to 11. 0x1000 marks a new view model and 0x2000 a full
     * invalidation. Starting at -1 keeps hasPendingBindings true until the constructor's
     * invalidateAll replaces it with 0x2000.
     */
    private long mDirtyFlags = -1L;

    /**
     * Scans the inflated tree into a 21-slot array indexed 0 to 20, which must cover the highest
     * slot used by sViewsWithIds and by the constructor below.
     */
    public ItemMineCommentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private ItemMineCommentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 12 is the number of observable local fields and matches ids 0 to 11 in
        // onFieldChange. The views after it are passed by position, so their order and casts must
        // match the slots the layout assigned.
        super(bindingComponent, root, 12
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
            , (com.misaza.librarycommon.ui.view.roundview.RoundedImageView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (android.view.View) bindings[1]
            , (com.misaza.librarycommon.ui.view.roundview.RoundedImageView) bindings[13]
            , (org.libpag.PAGImageView) bindings[4]
            , (com.misaza.time.profile.ui.view.EllipsizeWrapContentTextView) bindings[11]
            , (android.widget.RelativeLayout) bindings[18]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[5]
            );
        // Each bound view has its tag cleared once it has been mapped into a field, since the tag
        // only served to locate it during mapping.
        this.commentImage.setTag(null);
        this.commentMoreText.setTag(null);
        this.commentTitleText.setTag(null);
        this.divider.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.backgroundLayout = (android.widget.RelativeLayout) bindings[10];
        this.backgroundLayout.setTag(null);
        this.playIcon = (android.widget.ImageView) bindings[14];
        this.playIcon.setTag(null);
        this.pendantImage = (android.widget.ImageView) bindings[16];
        this.pendantImage.setTag(null);
        this.pendantPag = (org.libpag.PAGImageView) bindings[17];
        this.pendantPag.setTag(null);
        this.card = (com.misaza.librarycommon.ui.view.RadiusCardView) bindings[2];
        this.card.setTag(null);
        this.bgImage = (android.widget.ImageView) bindings[3];
        this.bgImage.setTag(null);
        this.textLayout = (android.widget.RelativeLayout) bindings[7];
        this.textLayout.setTag(null);
        this.postImage.setTag(null);
        this.postPagView.setTag(null);
        this.replyToUserText.setTag(null);
        this.postLayout.setTag(null);
        this.roundText.setTag(null);
        this.timeText.setTag(null);
        // Attaches this binding to the root view so it can be looked up from that view later.
        setRootTag(root);
        // Sets the invalidate-all bit so the first executeBindings pass writes every view even
        // before a view model is set. With a null view model that pass writes null text and
        // visibility 0, which is View.VISIBLE.
        invalidateAll();
    }

    /**
     * Assigns rather than ORs: 0x2000 alone satisfies every test in executeBindings, because each
     * mask there includes 0x2000 (for example 0x3001 and 0x3fff), so no per-field bit is needed.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2000L;
        }
        requestRebind();
    }

    /**
     * Reads the mask under the same lock the writers use; any nonzero value counts as pending,
     * including the initial -1 before invalidateAll runs.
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
     * Only variable id 31 is accepted and routed to setViewModel. Any other id leaves this binding
     * untouched and returns false, so the caller can tell the variable does not belong here. A
     * value of the wrong type fails the cast with a ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (31 == variableId) {
            setViewModel((com.misaza.time.profile.ui.viewmodel.ProfileNoticeItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * The reference is stored before bit 0x1000 is set so the next executeBindings reads the new
     * model. Every block's mask there includes 0x1000, so replacing the model rereads all twelve
     * observables, re-registers their listeners and rebinds every command.
     */
    @Override
    public void setViewModel(@Nullable com.misaza.time.profile.ui.viewmodel.ProfileNoticeItemViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1000L;
        }
        // Notifies observers of this binding that variable 31 changed, then requests a rebind; the
        // views change only when that rebind runs, not during this call.
        notifyPropertyChanged(31);
        super.requestRebind();
    }

    /**
     * Called when a registered observable reports a change; localFieldId is the slot given to
     * updateRegistration in executeBindings, 0 to 11. Each handler sets the matching dirty bit and
     * returns true so a rebind is scheduled. Any id outside 0 to 11 returns false and marks
     * nothing.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onShowTimeChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onReplyTextChanged((androidx.databinding.ObservableField<android.text.SpannableStringBuilder>) object, fieldId);
            case 2 :
                return onTextVisibilityChanged((androidx.databinding.ObservableInt) object, fieldId);
            case 3 :
                return onPostImageVisibilityChanged((androidx.databinding.ObservableInt) object, fieldId);
            case 4 :
                return onPostTitleChanged((androidx.databinding.ObservableField<android.text.SpannableStringBuilder>) object, fieldId);
            case 5 :
                return onReplyVisibilityChanged((androidx.databinding.ObservableInt) object, fieldId);
            case 6 :
                return onPostTypeVisibilityChanged((androidx.databinding.ObservableInt) object, fieldId);
            case 7 :
                return onImageVisibilityChanged((androidx.databinding.ObservableInt) object, fieldId);
            case 8 :
                return onExpandVisibilityChanged((androidx.databinding.ObservableInt) object, fieldId);
            case 9 :
                return onContentTextChanged((androidx.databinding.ObservableField<android.text.SpannableStringBuilder>) object, fieldId);
            case 10 :
                return onTopVisibilityChanged((androidx.databinding.ObservableInt) object, fieldId);
            case 11 :
                return onPostTitleVisibilityChanged((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler reacts only to fieldId 0, the whole-value change an ObservableField or
     * ObservableInt reports, and returns false for any other property id. Slot 0, the show-time
     * text, sets bit 0x1; the following handlers use 0x2, 0x4 and so on, doubling per slot up to
     * 0x800.
     */
    private boolean onShowTimeChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelTvShowtime, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onReplyTextChanged(androidx.databinding.ObservableField<android.text.SpannableStringBuilder> ViewModelReplyToUserText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2 holds the view model's textVisibility, which executeBindings applies to the text
     * layout.
     */
    private boolean onTextVisibilityChanged(androidx.databinding.ObservableInt ViewModelCommentImgVibilty, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onPostImageVisibilityChanged(androidx.databinding.ObservableInt ViewModelPostImgVibilty, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onPostTitleChanged(androidx.databinding.ObservableField<android.text.SpannableStringBuilder> ViewModelTitleOrContent, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onReplyVisibilityChanged(androidx.databinding.ObservableInt ViewModelReplyToUserVibilty, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onPostTypeVisibilityChanged(androidx.databinding.ObservableInt ViewModelIconplayVibilty, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 7 holds imageVisibility, which executeBindings applies to the comment title text view.
     */
    private boolean onImageVisibilityChanged(androidx.databinding.ObservableInt ViewModelCommentTitleVibilty, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onExpandVisibilityChanged(androidx.databinding.ObservableInt ViewModelCommentMoreVibilty, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onContentTextChanged(androidx.databinding.ObservableField<android.text.SpannableStringBuilder> ViewModelCommentTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 10 holds topVisibility, which executeBindings applies to the divider view.
     */
    private boolean onTopVisibilityChanged(androidx.databinding.ObservableInt ViewModelViewLineVibilty, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onPostTitleVisibilityChanged(androidx.databinding.ObservableInt ViewModelTitleOrContentVibilty, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copies and clears the mask under the lock, then works only from the copy, so a change
     * arriving mid-pass sets fresh bits and schedules another pass instead of being lost. Values
     * are first read into locals and views are written afterwards. A value whose bit is unset
     * keeps its default, but its view is not written either, because the write tests the same
     * mask.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The field is read once so the whole pass uses one view model even if setViewModel runs
        // meanwhile.
        ProfileNoticeItemViewModel ViewModel = this.viewModel;
        BindingCommand<TextView> ViewModelReplyToUserCommand = null;
        BindingCommand<RelativeLayout> ViewModelBackgroundLayoutCommand = null;
        BindingCommand<RoundedImageView> ViewModelPostImgCommand = null;
        BindingCommand ViewModelItemClickCommand = null;
        BindingCommand<RadiusCardView> ViewModelCardCommand = null;
        BindingCommand<RoundedImageView> ViewModelCommentImgCommand = null;
        BindingCommand<RelativeLayout> ViewModelRootLayoutCommand = null;
        BindingCommand<TextView> ViewModelTitleOrContentCommand = null;
        BindingCommand<ImageView> ViewModelBgImageCommand = null;
        BindingCommand<PAGImageView> ViewModelPagImageCommand = null;
        BindingCommand<TextView> ViewModelCommentTitleCommand = null;
        BindingCommand<ImageView> ViewModelPendantImageCommand = null;
        BindingCommand<PAGImageView> ViewModelPendantPagCommand = null;
        String ViewModelTvShowtimeGet = null;
        SpannableStringBuilder ViewModelReplyToUserTextGet = null;
        int ViewModelCommentImgVibiltyGet = 0;
        int ViewModelPostImgVibiltyGet = 0;
        SpannableStringBuilder ViewModelTitleOrContentGet = null;
        int ViewModelReplyToUserVibiltyGet = 0;
        int ViewModelIconplayVibiltyGet = 0;
        int ViewModelCommentTitleVibiltyGet = 0;
        int ViewModelCommentMoreVibiltyGet = 0;
        SpannableStringBuilder ViewModelCommentTitleGet = null;
        int ViewModelViewLineVibiltyGet = 0;
        int ViewModelTitleOrContentVibiltyGet = 0;

        // 0x3fff covers all fourteen bits. A clear mask skips every read, and each write below
        // tests a subset of these bits, so those are skipped too.
        if ((dirtyFlags & 0x3fffL) != 0) {
            // Commands are fetched only when the model was replaced or everything was invalidated.
            // They are plain fields, not observables, so reassigning one on the same view model
            // takes effect only after setViewModel or invalidateAll runs again. With a null model
            // they all stay null.
            if ((dirtyFlags & 0x3000L) != 0 && ViewModel != null) {
                ViewModelReplyToUserCommand = ViewModel.replyTextBinding;
                ViewModelBackgroundLayoutCommand = ViewModel.backgroundBinding;
                ViewModelPostImgCommand = ViewModel.postImgBinding;
                ViewModelItemClickCommand = ViewModel.clickBinding;
                ViewModelCardCommand = ViewModel.cardBinding;
                ViewModelCommentImgCommand = ViewModel.commentImgBinding;
                ViewModelRootLayoutCommand = ViewModel.paddingBinding;
                ViewModelTitleOrContentCommand = ViewModel.titleTextBinding;
                ViewModelBgImageCommand = ViewModel.bgImageBinding;
                ViewModelPagImageCommand = ViewModel.bgPagBinding;
                ViewModelCommentTitleCommand = ViewModel.contentTextBinding;
                ViewModelPendantImageCommand = ViewModel.pendantImageBinding;
                ViewModelPendantPagCommand = ViewModel.pendantPagBinding;
            }
            // Example: bit 0x1 alone, a show-time change, matches 0x3001 here and at the timeText
            // write below but not 0x3000. Only the time text is refreshed and no command is
            // rebound.
            if ((dirtyFlags & 0x3001L) != 0) {
                ObservableField<String> ViewModelTvShowtime = null;
                if (ViewModel != null) {
                    ViewModelTvShowtime = ViewModel.showTime;
                }
                // Re-registering slot 0 moves the listener to whatever ObservableField the model
                // now holds. With a null model the old listener is removed and the text becomes
                // null.
                updateRegistration(0, ViewModelTvShowtime);
                if (ViewModelTvShowtime != null) {
                    ViewModelTvShowtimeGet = ViewModelTvShowtime.get();
                }
            }
            if ((dirtyFlags & 0x3002L) != 0) {
                ObservableField<SpannableStringBuilder> ViewModelReplyToUserText = null;
                if (ViewModel != null) {
                    ViewModelReplyToUserText = ViewModel.replyText;
                }
                updateRegistration(1, ViewModelReplyToUserText);
                if (ViewModelReplyToUserText != null) {
                    ViewModelReplyToUserTextGet = ViewModelReplyToUserText.get();
                }
            }
            if ((dirtyFlags & 0x3004L) != 0) {
                ObservableInt ViewModelCommentImgVibilty = null;
                if (ViewModel != null) {
                    ViewModelCommentImgVibilty = ViewModel.textVisibility;
                }
                updateRegistration(2, ViewModelCommentImgVibilty);
                if (ViewModelCommentImgVibilty != null) {
                    ViewModelCommentImgVibiltyGet = ViewModelCommentImgVibilty.get();
                }
            }
            if ((dirtyFlags & 0x3008L) != 0) {
                ObservableInt ViewModelPostImgVibilty = null;
                if (ViewModel != null) {
                    ViewModelPostImgVibilty = ViewModel.postImageVisibility;
                }
                updateRegistration(3, ViewModelPostImgVibilty);
                if (ViewModelPostImgVibilty != null) {
                    ViewModelPostImgVibiltyGet = ViewModelPostImgVibilty.get();
                }
            }
            if ((dirtyFlags & 0x3010L) != 0) {
                ObservableField<SpannableStringBuilder> ViewModelTitleOrContent = null;
                if (ViewModel != null) {
                    ViewModelTitleOrContent = ViewModel.postTitle;
                }
                updateRegistration(4, ViewModelTitleOrContent);
                if (ViewModelTitleOrContent != null) {
                    ViewModelTitleOrContentGet = ViewModelTitleOrContent.get();
                }
            }
            if ((dirtyFlags & 0x3020L) != 0) {
                ObservableInt ViewModelReplyToUserVibilty = null;
                if (ViewModel != null) {
                    ViewModelReplyToUserVibilty = ViewModel.replyVisibility;
                }
                updateRegistration(5, ViewModelReplyToUserVibilty);
                if (ViewModelReplyToUserVibilty != null) {
                    ViewModelReplyToUserVibiltyGet = ViewModelReplyToUserVibilty.get();
                }
            }
            if ((dirtyFlags & 0x3040L) != 0) {
                ObservableInt ViewModelIconplayVibilty = null;
                if (ViewModel != null) {
                    ViewModelIconplayVibilty = ViewModel.postTypeVisibility;
                }
                updateRegistration(6, ViewModelIconplayVibilty);
                if (ViewModelIconplayVibilty != null) {
                    ViewModelIconplayVibiltyGet = ViewModelIconplayVibilty.get();
                }
            }
            if ((dirtyFlags & 0x3080L) != 0) {
                ObservableInt ViewModelCommentTitleVibilty = null;
                if (ViewModel != null) {
                    ViewModelCommentTitleVibilty = ViewModel.imageVisibility;
                }
                updateRegistration(7, ViewModelCommentTitleVibilty);
                if (ViewModelCommentTitleVibilty != null) {
                    ViewModelCommentTitleVibiltyGet = ViewModelCommentTitleVibilty.get();
                }
            }
            if ((dirtyFlags & 0x3100L) != 0) {
                ObservableInt ViewModelCommentMoreVibilty = null;
                if (ViewModel != null) {
                    ViewModelCommentMoreVibilty = ViewModel.expandVisibility;
                }
                updateRegistration(8, ViewModelCommentMoreVibilty);
                if (ViewModelCommentMoreVibilty != null) {
                    ViewModelCommentMoreVibiltyGet = ViewModelCommentMoreVibilty.get();
                }
            }
            if ((dirtyFlags & 0x3200L) != 0) {
                ObservableField<SpannableStringBuilder> ViewModelCommentTitle = null;
                if (ViewModel != null) {
                    ViewModelCommentTitle = ViewModel.contentText;
                }
                updateRegistration(9, ViewModelCommentTitle);
                if (ViewModelCommentTitle != null) {
                    ViewModelCommentTitleGet = ViewModelCommentTitle.get();
                }
            }
            if ((dirtyFlags & 0x3400L) != 0) {
                ObservableInt ViewModelViewLineVibilty = null;
                if (ViewModel != null) {
                    ViewModelViewLineVibilty = ViewModel.topVisibility;
                }
                updateRegistration(10, ViewModelViewLineVibilty);
                if (ViewModelViewLineVibilty != null) {
                    ViewModelViewLineVibiltyGet = ViewModelViewLineVibilty.get();
                }
            }
            if ((dirtyFlags & 0x3800L) != 0) {
                ObservableInt ViewModelTitleOrContentVibilty = null;
                if (ViewModel != null) {
                    ViewModelTitleOrContentVibilty = ViewModel.postTitleVisibility;
                }
                updateRegistration(11, ViewModelTitleOrContentVibilty);
                if (ViewModelTitleOrContentVibilty != null) {
                    ViewModelTitleOrContentVibiltyGet = ViewModelTitleOrContentVibilty.get();
                }
            }
        }
        // Commands are handed to the views through BindingAdapters whenever the model changes or
        // everything is invalidated; with a null model each view receives a null command.
        if ((dirtyFlags & 0x3000L) != 0) {
            BindingAdapters.bindViewCommand(this.commentImage, ViewModelCommentImgCommand);
            BindingAdapters.bindViewCommand(this.commentTitleText, ViewModelCommentTitleCommand);
            BindingAdapters.bindViewCommand(this.rootLayout, ViewModelRootLayoutCommand);
            // The root and the background layout both receive the same item click command, so a
            // tap on either one reaches it.
            BindingAdapters.onClickCommand(this.rootLayout, ViewModelItemClickCommand, false, null);
            BindingAdapters.bindViewCommand(this.backgroundLayout, ViewModelBackgroundLayoutCommand);
            BindingAdapters.onClickCommand(this.backgroundLayout, ViewModelItemClickCommand, false, null);
            BindingAdapters.bindViewCommand(this.pendantImage, ViewModelPendantImageCommand);
            BindingAdapters.bindViewCommand(this.pendantPag, ViewModelPendantPagCommand);
            BindingAdapters.bindViewCommand(this.card, ViewModelCardCommand);
            BindingAdapters.bindViewCommand(this.bgImage, ViewModelBgImageCommand);
            BindingAdapters.bindViewCommand(this.postImage, ViewModelPostImgCommand);
            BindingAdapters.bindViewCommand(this.postPagView, ViewModelPagImageCommand);
            BindingAdapters.bindViewCommand(this.replyToUserText, ViewModelReplyToUserCommand);
            BindingAdapters.bindViewCommand(this.roundText, ViewModelTitleOrContentCommand);
        }
        // Each visibility write passes the ObservableInt value straight to setVisibility, so the
        // model must hold View.VISIBLE, INVISIBLE or GONE. A missing observable leaves 0, which
        // shows the view.
        if ((dirtyFlags & 0x3100L) != 0) {
            this.commentMoreText.setVisibility(ViewModelCommentMoreVibiltyGet);
        }
        // commentTitleText takes its text from contentText (bit 0x200) and its visibility from
        // imageVisibility (bit 0x80); the two writes are independent, so either can change without
        // the other.
        if ((dirtyFlags & 0x3200L) != 0) {
            TextViewBindingAdapter.setText(this.commentTitleText, ViewModelCommentTitleGet);
        }
        if ((dirtyFlags & 0x3080L) != 0) {
            this.commentTitleText.setVisibility(ViewModelCommentTitleVibiltyGet);
        }
        if ((dirtyFlags & 0x3400L) != 0) {
            this.divider.setVisibility(ViewModelViewLineVibiltyGet);
        }
        if ((dirtyFlags & 0x3040L) != 0) {
            this.playIcon.setVisibility(ViewModelIconplayVibiltyGet);
        }
        if ((dirtyFlags & 0x3004L) != 0) {
            this.textLayout.setVisibility(ViewModelCommentImgVibiltyGet);
        }
        if ((dirtyFlags & 0x3002L) != 0) {
            TextViewBindingAdapter.setText(this.replyToUserText, ViewModelReplyToUserTextGet);
        }
        if ((dirtyFlags & 0x3020L) != 0) {
            this.replyToUserText.setVisibility(ViewModelReplyToUserVibiltyGet);
        }
        if ((dirtyFlags & 0x3008L) != 0) {
            this.postLayout.setVisibility(ViewModelPostImgVibiltyGet);
        }
        if ((dirtyFlags & 0x3010L) != 0) {
            TextViewBindingAdapter.setText(this.roundText, ViewModelTitleOrContentGet);
        }
        if ((dirtyFlags & 0x3800L) != 0) {
            this.roundText.setVisibility(ViewModelTitleOrContentVibiltyGet);
        }
        // Each write here touches a different view property, so their order does not change the
        // result.
        if ((dirtyFlags & 0x3001L) != 0) {
            TextViewBindingAdapter.setText(this.timeText, ViewModelTvShowtimeGet);
        }
    }
}

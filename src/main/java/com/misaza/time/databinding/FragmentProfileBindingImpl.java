/*
 * Binds the views of a profile screen layout to a ProfileViewModel, including two included
 * sub-layouts that have their own bindings. Changes arrive through setViewModel, invalidateAll or
 * the per-field listeners routed through onFieldChange; each one sets bits in mDirtyFlags under
 * the object lock and asks for a rebind. executeBindings later takes a snapshot of those bits and
 * clears them, then reads again only the view-model fields whose bits are set and moves each
 * listener to the current field. It then pushes text, visibility, click commands and a
 * RecyclerView adapter into the views, and finally runs the pending work of both included
 * bindings.
 */
package com.misaza.time.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.misaza.time.BR;
import com.misaza.time.R;
import com.misaza.time.profile.ui.viewmodel.ProfileViewModel;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

import unnamed.BindingCommand;
import unnamed.BindingAdapters;

public class FragmentProfileBindingImpl extends FragmentProfileBinding {

    /**
     * Describes the two included layouts: slot 24 holds the no-login view inside the root at index
     * 0, and slot 23 holds the moderator item inside the container at index 1. The size of 50
     * matches the binding array that mapBindings fills.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(50);
    /**
     * Maps view ids to binding-array slots 25 to 49 for views that are found by id rather than by
     * tag; none of them receive values in executeBindings.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    // bits 0-15 track observed fields, 0x20000 the view model, 0x40000 a full rebind
    private long mDirtyFlags = -1L;
    /**
     * The views at indices 0, 1, 18 and 4 are not passed to the superclass constructor, so this
     * class keeps its own references to them; 18 and 4 receive text or visibility during binding.
     */
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    @NonNull
    private final com.misaza.basiclib.widget.roundview.RoundTextView mboundView18;
    @NonNull
    private final android.widget.ImageView mboundView4;

    static {
        // Each setIncludes call takes the index of the parent view, the tag name of the include,
        // its slot in the binding array and its layout resource, in that order; the three arrays
        // must stay the same length.
        sIncludes.setIncludes(0, new String[]{"multiple_status_no_login_view"}, new int[]{24},
                new int[]{R.layout.multiple_status_no_login_view});
        sIncludes.setIncludes(1, new String[]{"fragment_homepage_moderator_item"}, new int[]{23},
                new int[]{R.layout.fragment_homepage_moderator_item});
        // Slots 25 to 49 follow right after the 25 tagged and included slots (0 to 24), so the
        // array given to mapBindings has exactly 50 entries.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.home_top_view, 25);
        sViewsWithIds.put(R.id.profile_bg_iv, 26);
        sViewsWithIds.put(R.id.profile_bg_main_color_view, 27);
        sViewsWithIds.put(R.id.profile_bg_mask, 28);
        sViewsWithIds.put(R.id.iv_dress, 29);
        sViewsWithIds.put(R.id.home_page_cl, 30);
        sViewsWithIds.put(R.id.iv_head, 31);
        sViewsWithIds.put(R.id.head_frame, 32);
        sViewsWithIds.put(R.id.head_pag_frame, 33);
        sViewsWithIds.put(R.id.head_pendant, 34);
        sViewsWithIds.put(R.id.head_pag_pendant, 35);
        sViewsWithIds.put(R.id.rl_nick, 36);
        sViewsWithIds.put(R.id.cl_left, 37);
        sViewsWithIds.put(R.id.medal_five, 38);
        sViewsWithIds.put(R.id.medal_four, 39);
        sViewsWithIds.put(R.id.medal_three, 40);
        sViewsWithIds.put(R.id.medal_two, 41);
        sViewsWithIds.put(R.id.medal_one, 42);
        sViewsWithIds.put(R.id.str_medal_wall, 43);
        sViewsWithIds.put(R.id.attention_fans_like_cl, 44);
        sViewsWithIds.put(R.id.str_like_num, 45);
        sViewsWithIds.put(R.id.user_information_cl, 46);
        sViewsWithIds.put(R.id.rl_have_roles, 47);
        sViewsWithIds.put(R.id.mViewPager, 48);
        sViewsWithIds.put(R.id.login_group, 49);
    }

    /**
     * Public entry point: mapBindings walks the inflated root once and fills a 50-slot array with
     * the tagged views, the included bindings and the views found by id, which the private
     * constructor then unpacks.
     */
    public FragmentProfileBindingImpl(
            @Nullable androidx.databinding.DataBindingComponent bindingComponent,
            @NonNull View root) {
        this(
                bindingComponent,
                root,
                mapBindings(
                        bindingComponent,
                        root,
                        50,
                        sIncludes,
                        sViewsWithIds
                )
        );
    }

    /**
     * Takes the array built by mapBindings; each index used here must line up with the slots
     * declared in sIncludes and sViewsWithIds.
     */
    private FragmentProfileBindingImpl(
            androidx.databinding.DataBindingComponent bindingComponent,
            View root,
            Object[] bindings
    ) {
        // The 16 gives the number of listener slots, one per local field id 0 to 15 handled in
        // onFieldChange. The casts after it must follow the parameter order of the superclass
        // constructor, which stores them as public view fields; entries 23 and 24 are the included
        // bindings, not views.
        super(bindingComponent,
                root,
                16,
                (android.widget.TextView) bindings[9],
                (android.widget.ImageView) bindings[2],
                (android.widget.TextView) bindings[12],
                (androidx.constraintlayout.widget.ConstraintLayout) bindings[44],
                (androidx.constraintlayout.widget.ConstraintLayout) bindings[37],
                (android.widget.TextView) bindings[17],
                (android.widget.TextView) bindings[14],
                (android.widget.ImageView) bindings[32],
                (org.libpag.PAGImageView) bindings[33],
                (org.libpag.PAGImageView) bindings[35],
                (android.widget.ImageView) bindings[34],
                (androidx.constraintlayout.widget.ConstraintLayout) bindings[30],
                (android.widget.ImageView) bindings[25],
                (com.misaza.time.databinding.MultipleStatusNoLoginViewBinding) bindings[24],
                (android.widget.ImageView) bindings[8],
                (android.widget.ImageView) bindings[29],
                (android.widget.ImageView) bindings[31],
                (android.widget.ImageView) bindings[5],
                (android.widget.TextView) bindings[19],
                (androidx.constraintlayout.widget.Group) bindings[49],
                (androidx.viewpager.widget.ViewPager) bindings[48],
                (android.widget.TextView) bindings[21],
                (androidx.constraintlayout.widget.ConstraintLayout) bindings[10],
                (android.widget.ImageView) bindings[38],
                (android.widget.ImageView) bindings[39],
                (android.widget.ImageView) bindings[42],
                (android.widget.ImageView) bindings[40],
                (android.widget.ImageView) bindings[41],
                (com.misaza.time.databinding.FragmentHomepageModeratorItemBinding) bindings[23],
                (androidx.constraintlayout.widget.ConstraintLayout) bindings[3],
                (com.misaza.time.profile.ui.view.EllipsizeWrapContentTextView) bindings[7],
                (android.widget.ImageView) bindings[11],
                (android.widget.ImageView) bindings[26],
                (android.view.View) bindings[27],
                (android.view.View) bindings[28],
                (android.widget.RelativeLayout) bindings[47],
                (android.widget.RelativeLayout) bindings[6],
                (androidx.constraintlayout.widget.ConstraintLayout) bindings[36],
                (androidx.recyclerview.widget.RecyclerView) bindings[22],
                (android.widget.TextView) bindings[13],
                (android.widget.TextView) bindings[16],
                (android.widget.TextView) bindings[45],
                (android.widget.TextView) bindings[43],
                (android.widget.TextView) bindings[15],
                (android.widget.TextView) bindings[20],
                (androidx.constraintlayout.widget.ConstraintLayout) bindings[46]
        );
        // Clearing each tag drops the markers that mapBindings used to find these views, so the
        // tags are free for other use once binding is set up.
        this.accountId.setTag(null);
        this.answerIv.setTag(null);
        this.attenNum.setTag(null);
        this.fanRedDot.setTag(null);
        this.fansNum.setTag(null);
        // Links the included no-login binding to this binding as its container; the moderator
        // include gets the same treatment further down.
        setContainedBinding(this.includeNoLogin);
        this.ivBidden.setTag(null);
        this.ivSet.setTag(null);
        this.likeNum.setTag(null);
        this.managerRoles.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView18 = (com.misaza.basiclib.widget.roundview.RoundTextView) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.medalCl.setTag(null);
        setContainedBinding(this.moderatorInclude);
        this.myDress.setTag(null);
        this.nickName.setTag(null);
        this.noMedal.setTag(null);
        this.rlHead.setTag(null);
        this.rvList.setTag(null);
        this.strAttenNum.setTag(null);
        this.strFansNum.setTag(null);
        this.ten2Text.setTag(null);
        this.ten3Text.setTag(null);
        // Attaches this binding to the root view, so a lookup for the binding from that view finds
        // this instance.
        setRootTag(root);
        // Schedules the first full bind; until it runs, no view holds view-model data.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The assignment, not an OR, is intended: it drops any pending field bits, because every
        // section mask in executeBindings includes 0x40000, so a full rebind recomputes them all
        // anyway.
        synchronized (this) {
            mDirtyFlags = 0x40000L;
        }
        // Both included bindings are fully invalidated as well, so that the executeBindingsOn
        // calls at the end of executeBindings refresh them too.
        this.moderatorInclude.invalidateAll();
        this.includeNoLogin.invalidateAll();
        requestRebind();
    }

    /**
     * Reports true if this binding or either included binding still has bits waiting to be
     * applied.
     */
    @Override
    public boolean hasPendingBindings() {
        // Only this binding's own flags are read under the lock; the included bindings are asked
        // afterwards, outside it.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (moderatorInclude.hasPendingBindings()) {
            return true;
        }
        if (includeNoLogin.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Returns false for any id other than 1 and 31, which tells the caller that this layout does
     * not use that variable.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (1 == variableId) {
            setAdapter((me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter) variable);
        } else if (31 == variableId) {
            setViewModel((com.misaza.time.profile.ui.viewmodel.ProfileViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setAdapter(@Nullable me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter
                                   Adapter) {
        // Only stores the adapter; it sets no dirty bit and requests no rebind.
        this.adapter = Adapter;
    }

    @Override
    public void setViewModel(@Nullable com.misaza.time.profile.ui.viewmodel.ProfileViewModel
                                     ViewModel) {
        // The field is written before the lock is taken; executeBindings copies it into a local at
        // the start of each pass, so one pass works with a single view model throughout.
        this.viewModel = ViewModel;
        synchronized (this) {
            // Bit 0x20000 is in every section mask of executeBindings, so a new view model causes
            // every field to be read again and every listener to be moved over to the new model's
            // observables.
            mDirtyFlags |= 0x20000L;
        }
        // Uses id 31, the same id that setVariable maps to the view model, so observers of this
        // binding see the change under that id.
        notifyPropertyChanged(31);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The same owner is passed on to both included bindings so that they follow the same
        // lifecycle as this one.
        super.setLifecycleOwner(lifecycleOwner);
        moderatorInclude.setLifecycleOwner(lifecycleOwner);
        includeNoLogin.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Called when an observable registered under slot localFieldId reports a change; slot n sets
     * bit 1 << n in mDirtyFlags. A return of true means a bit was set and a rebind should follow,
     * while false (an unknown slot or a fieldId other than BR._all) leaves everything as it is.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModelAttenNum(
                        (androidx.databinding.ObservableField<java.lang.String>) object,
                        fieldId);
            case 1:
                return onChangeViewModelIsAnswerVisibility(
                        (androidx.databinding.ObservableInt) object,
                        fieldId);
            case 2:
                return onChangeViewModelFanNum(
                        (androidx.databinding.ObservableField<java.lang.String>) object,
                        fieldId);
            case 3:
                return onChangeViewModelTen3Visibility(
                        (androidx.databinding.ObservableInt) object,
                        fieldId);
            case 4:
                return onChangeViewModelFansNewCount(
                        (androidx.databinding.ObservableField<java.lang.String>) object,
                        fieldId);
            case 5:
                return onChangeViewModelIsBiddenVisibility(
                        (androidx.databinding.ObservableInt) object,
                        fieldId);
            case 6:
                return onChangeViewModelTen2Visibility(
                        (androidx.databinding.ObservableInt) object,
                        fieldId);
            case 7:
                return onChangeViewModelDoublefanNewCount(
                        (androidx.databinding.ObservableInt) object,
                        fieldId);
            case 8:
                // Slots 8 and 9 belong to the included bindings, not to the view model; their bits
                // 0x100 and 0x200 are not part of the 0x6fcff mask in executeBindings.
                return onChangeModeratorInclude(
                        (com.misaza.time.databinding.FragmentHomepageModeratorItemBinding) object,
                        fieldId);
            case 9:
                return onChangeIncludeNoLogin(
                        (com.misaza.time.databinding.MultipleStatusNoLoginViewBinding) object,
                        fieldId);
            case 10:
                return onChangeViewModelNickName(
                        (androidx.databinding.ObservableField<java.lang.String>) object,
                        fieldId);
            case 11:
                return onChangeViewModelLikeNum(
                        (androidx.databinding.ObservableField<java.lang.String>) object,
                        fieldId);
            case 12:
                return onChangeViewModelIsDressDotVisibility(
                        (androidx.databinding.ObservableInt) object,
                        fieldId);
            case 13:
                return onChangeViewModelList(
                        (androidx.databinding.ObservableList<com.misaza.time.profile.ui.viewmodel.ProfileMenuItemViewModel>) object,
                        fieldId);
            case 14:
                return onChangeViewModelNoMedalVisibility(
                        (androidx.databinding.ObservableBoolean) object,
                        fieldId);
            case 15:
                return onChangeViewModelSinglefanNewCount(
                        (androidx.databinding.ObservableInt) object,
                        fieldId);
        }
        return false;
    }

    /**
     * Only a whole-object change (BR._all) counts; a notification for any single property of the
     * field returns false and triggers no rebind. The other handlers below follow the same rule,
     * each with its own bit.
     */
    private boolean onChangeViewModelAttenNum(
            androidx.databinding.ObservableField<java.lang.String> ViewModelAttenNum,
            int fieldId
    ) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelIsAnswerVisibility(
            androidx.databinding.ObservableInt ViewModelIsAnswerVisibility,
            int fieldId
    ) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelFanNum(
            androidx.databinding.ObservableField<java.lang.String> ViewModelFanNum,
            int fieldId
    ) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelTen3Visibility(
            androidx.databinding.ObservableInt ViewModelTen3Vibilty,
            int fieldId
    ) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelFansNewCount(
            androidx.databinding.ObservableField<java.lang.String> ViewModelFansNewCount,
            int fieldId
    ) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelIsBiddenVisibility(
            androidx.databinding.ObservableInt ViewModelIsBiddenVisibility,
            int fieldId
    ) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelTen2Visibility(
            androidx.databinding.ObservableInt ViewModelTen2Vibilty,
            int fieldId
    ) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelDoublefanNewCount(
            androidx.databinding.ObservableInt ViewModelDoublefanNewCountVibilty,
            int fieldId
    ) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    /**
     * Marks bit 0x100 when the moderator include reports a whole-object change. That bit alone
     * makes executeBindings skip every view of this layout; the include is brought up to date by
     * executeBindingsOn.
     */
    private boolean onChangeModeratorInclude(
            com.misaza.time.databinding.FragmentHomepageModeratorItemBinding ModeratorInclude,
            int fieldId
    ) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeIncludeNoLogin(
            com.misaza.time.databinding.MultipleStatusNoLoginViewBinding IncludeNoLogin,
            int fieldId
    ) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelNickName(
            androidx.databinding.ObservableField<java.lang.String> ViewModelNickName,
            int fieldId
    ) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelLikeNum(
            androidx.databinding.ObservableField<java.lang.String> ViewModelLikeNum,
            int fieldId
    ) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelIsDressDotVisibility(
            androidx.databinding.ObservableInt ViewModelIsDressDotVibilty,
            int fieldId
    ) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x2000 covers both the items list and itemBinding, but only the list is observed, so a
     * change to itemBinding alone shows up only after a view-model change or a full rebind.
     */
    private boolean onChangeViewModelList(
            androidx.databinding.ObservableList<com.misaza.time.profile.ui.viewmodel.ProfileMenuItemViewModel> ViewModelObservableList,
            int fieldId
    ) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelNoMedalVisibility(
            androidx.databinding.ObservableBoolean ViewModelNoMedalVisibility,
            int fieldId
    ) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelSinglefanNewCount(
            androidx.databinding.ObservableInt ViewModelSinglefanNewCountVibilty,
            int fieldId
    ) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The bits are copied and cleared together under the lock, so a change that arrives during
        // this pass sets fresh bits and leads to another pass instead of being lost.
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // Read once into a local variable so that a concurrent setViewModel cannot swap the model
        // in the middle of the pass.
        ProfileViewModel viewModel = this.viewModel;
        BindingCommand answerCommand;
        int isAnswerVisibilityGet;
        String likeNumGet;
        int isDressDotVisibilityGet;
        ItemBinding itemBinding;
        BindingCommand labelVerifyCommand;
        BindingCommand dressCommand;
        BindingCommand copyCommand;
        BindingCommand followCommand;
        int noMedalVisibility;
        BindingCommand fansCommand;
        BindingCommand settingCommand;
        BindingCommand shareCommand;
        BindingCommand managerRolesCommand;
        String fanNumGet;
        String nickNameGet;
        int ten3VisibilityGet;
        ObservableList observableList;
        int isBiddenVisibilityGet;
        int doublefanNewCountVisibilityGet;
        int ten2VisibilityGet;
        int singlefanNewCountVisibilityGet;
        String attenNumGet;
        String fansNewCountGet;
        // 0x6fcff covers bits 0 to 7, bits 10 to 15, 0x20000 and 0x40000. For example, dirty =
        // 0x100 (only the moderator include changed) gives 0x100 & 0x6fcff = 0, so the else branch
        // runs and none of the view updates below fire.
        if ((dirtyFlags & 0x6fcffL) != 0L) {
            // Commands are plain fields and are not observed, so they are read only when the view
            // model changed or a full rebind is pending. In other cases they stay null, but the
            // click block further down checks the same 0x60000 bits, so those nulls never reach a
            // view.
            if ((dirtyFlags & 0x60000L) != 0L && viewModel != null) {
                followCommand = viewModel.followCommand;
                settingCommand = viewModel.settingsCommand;
                managerRolesCommand = viewModel.roleManageCommand;
                fansCommand = viewModel.fansCommand;
                shareCommand = viewModel.shareCommand;
                labelVerifyCommand = viewModel.medalCommand;
                copyCommand = viewModel.copyAccountCommand;
                answerCommand = viewModel.bindCommand;
                dressCommand = viewModel.skinShopCommand;
            } else {
                followCommand = null;
                dressCommand = null;
                fansCommand = null;
                shareCommand = null;
                managerRolesCommand = null;
                settingCommand = null;
                labelVerifyCommand = null;
                copyCommand = null;
                answerCommand = null;
            }
            // Each section tests its own field bit together with 0x60000. For example, 0x60001 is
            // nonzero when followCount fired (0x1), when the view model was replaced (0x20000) or
            // when everything was invalidated (0x40000).
            if ((dirtyFlags & 0x60001L) != 0L) {
                ObservableField<String> viewModelAttenNum;
                if (viewModel != null) {
                    viewModelAttenNum = viewModel.followCount;
                } else {
                    viewModelAttenNum = null;
                }
                // Moves slot 0's listener to the current model's field; with a null model or
                // field, the slot stops listening, so the old model's field no longer triggers
                // rebinds.
                updateRegistration(0, viewModelAttenNum);
                if (viewModelAttenNum != null) {
                    attenNumGet = viewModelAttenNum.get();
                } else {
                    attenNumGet = null;
                }
            } else {
                attenNumGet = null;
            }
            if ((dirtyFlags & 0x60002L) != 0L) {
                ObservableInt viewModelIsAnswerVisibility;
                if (viewModel != null) {
                    viewModelIsAnswerVisibility = viewModel.quizVisible;
                } else {
                    viewModelIsAnswerVisibility = null;
                }
                updateRegistration(1, viewModelIsAnswerVisibility);
                if (viewModelIsAnswerVisibility != null) {
                    isAnswerVisibilityGet = viewModelIsAnswerVisibility.get();
                } else {
                    // Visibility defaults to 0, which is View.VISIBLE, so with no view model or no
                    // field the answer icon is shown rather than hidden; the other int
                    // visibilities below behave the same way.
                    isAnswerVisibilityGet = 0;
                }
            } else {
                isAnswerVisibilityGet = 0;
            }
            if ((dirtyFlags & 0x60004L) != 0L) {
                ObservableField<String> viewModelFanNum;
                if (viewModel != null) {
                    viewModelFanNum = viewModel.fansCount;
                } else {
                    viewModelFanNum = null;
                }
                updateRegistration(2, viewModelFanNum);
                if (viewModelFanNum != null) {
                    fanNumGet = viewModelFanNum.get();
                } else {
                    fanNumGet = null;
                }
            } else {
                fanNumGet = null;
            }
            if ((dirtyFlags & 0x60008L) != 0L) {
                ObservableInt viewModelTen3Vibilty;
                if (viewModel != null) {
                    viewModelTen3Vibilty = viewModel.likeWanVisible;
                } else {
                    viewModelTen3Vibilty = null;
                }
                updateRegistration(3, viewModelTen3Vibilty);
                if (viewModelTen3Vibilty != null) {
                    ten3VisibilityGet = viewModelTen3Vibilty.get();
                } else {
                    ten3VisibilityGet = 0;
                }
            } else {
                ten3VisibilityGet = 0;
            }
            if ((dirtyFlags & 0x60010L) != 0L) {
                ObservableField<String> viewModelFansNewCount;
                if (viewModel != null) {
                    viewModelFansNewCount = viewModel.unreadText;
                } else {
                    viewModelFansNewCount = null;
                }
                updateRegistration(4, viewModelFansNewCount);
                if (viewModelFansNewCount != null) {
                    fansNewCountGet = viewModelFansNewCount.get();
                } else {
                    fansNewCountGet = null;
                }
            } else {
                fansNewCountGet = null;
            }
            if ((dirtyFlags & 0x60020L) != 0L) {
                ObservableInt viewModelIsBiddenVisibility;
                if (viewModel != null) {
                    viewModelIsBiddenVisibility = viewModel.muteVisible;
                } else {
                    viewModelIsBiddenVisibility = null;
                }
                updateRegistration(5, viewModelIsBiddenVisibility);
                if (viewModelIsBiddenVisibility != null) {
                    isBiddenVisibilityGet = viewModelIsBiddenVisibility.get();
                } else {
                    isBiddenVisibilityGet = 0;
                }
            } else {
                isBiddenVisibilityGet = 0;
            }
            // The list and its item layout mapping are read together because setAdapter needs
            // both; only the list is registered, in slot 13.
            if ((dirtyFlags & 0x62000L) != 0L) {
                if (viewModel != null) {
                    itemBinding = viewModel.itemBinding;
                    observableList = viewModel.items;
                } else {
                    observableList = null;
                    itemBinding = null;
                }
                updateRegistration(13, observableList);
            } else {
                observableList = null;
                itemBinding = null;
            }
            if ((dirtyFlags & 0x60040L) != 0L) {
                ObservableInt viewModelTen2Vibilty;
                if (viewModel != null) {
                    viewModelTen2Vibilty = viewModel.fansWanVisible;
                } else {
                    viewModelTen2Vibilty = null;
                }
                updateRegistration(6, viewModelTen2Vibilty);
                if (viewModelTen2Vibilty != null) {
                    ten2VisibilityGet = viewModelTen2Vibilty.get();
                } else {
                    ten2VisibilityGet = 0;
                }
            } else {
                ten2VisibilityGet = 0;
            }
            if ((dirtyFlags & 0x60080L) != 0L) {
                ObservableInt viewModelDoublefanNewCountVibilty;
                if (viewModel != null) {
                    viewModelDoublefanNewCountVibilty = viewModel.unreadBadgeVisible;
                } else {
                    viewModelDoublefanNewCountVibilty = null;
                }
                updateRegistration(7, viewModelDoublefanNewCountVibilty);
                if (viewModelDoublefanNewCountVibilty != null) {
                    doublefanNewCountVisibilityGet = viewModelDoublefanNewCountVibilty.get();
                } else {
                    doublefanNewCountVisibilityGet = 0;
                }
            } else {
                doublefanNewCountVisibilityGet = 0;
            }
            if ((dirtyFlags & 0x60400L) != 0L) {
                ObservableField<String> viewModelNickName;
                if (viewModel != null) {
                    viewModelNickName = viewModel.titleText;
                } else {
                    viewModelNickName = null;
                }
                updateRegistration(10, viewModelNickName);
                if (viewModelNickName != null) {
                    nickNameGet = viewModelNickName.get();
                } else {
                    nickNameGet = null;
                }
            } else {
                nickNameGet = null;
            }
            if ((dirtyFlags & 0x60800L) != 0L) {
                ObservableField<String> viewModelLikeNum;
                if (viewModel != null) {
                    viewModelLikeNum = viewModel.likeCount;
                } else {
                    viewModelLikeNum = null;
                }
                updateRegistration(11, viewModelLikeNum);
                if (viewModelLikeNum != null) {
                    likeNumGet = viewModelLikeNum.get();
                } else {
                    likeNumGet = null;
                }
            } else {
                likeNumGet = null;
            }
            if ((dirtyFlags & 0x61000L) != 0L) {
                ObservableInt viewModelIsDressDotVibilty;
                if (viewModel != null) {
                    viewModelIsDressDotVibilty = viewModel.dressRedDot;
                } else {
                    viewModelIsDressDotVibilty = null;
                }
                updateRegistration(12, viewModelIsDressDotVibilty);
                if (viewModelIsDressDotVibilty != null) {
                    isDressDotVisibilityGet = viewModelIsDressDotVibilty.get();
                } else {
                    isDressDotVisibilityGet = 0;
                }
            } else {
                isDressDotVisibilityGet = 0;
            }
            // Unlike the other sections, the boolean is turned into a visibility here, not used
            // directly; with no model the flag reads false, so noMedal ends up GONE rather than
            // visible.
            long noMedalFlags = dirtyFlags & 0x64000L;
            if (noMedalFlags != 0L) {
                ObservableBoolean viewModelNoMedalVisibility;
                if (viewModel != null) {
                    viewModelNoMedalVisibility = viewModel.noMedals;
                } else {
                    viewModelNoMedalVisibility = null;
                }
                updateRegistration(14, viewModelNoMedalVisibility);
                boolean noMedalVisibilityGet;
                if (viewModelNoMedalVisibility != null) {
                    noMedalVisibilityGet = viewModelNoMedalVisibility.get();
                } else {
                    noMedalVisibilityGet = false;
                }
                if (noMedalFlags != 0L) {
                    dirtyFlags |= noMedalVisibilityGet ? 1048576L : 524288L;
                }
                // hidden (GONE) unless the flag is set
                if (!noMedalVisibilityGet) {
                    noMedalVisibility = 8;
                } else {
                    noMedalVisibility = 0;
                }
            } else {
                noMedalVisibility = 0;
            }
            if ((dirtyFlags & 0x68000L) != 0L) {
                ObservableInt viewModelSinglefanNewCountVibilty;
                if (viewModel != null) {
                    viewModelSinglefanNewCountVibilty = viewModel.unreadDotVisible;
                } else {
                    viewModelSinglefanNewCountVibilty = null;
                }
                updateRegistration(15, viewModelSinglefanNewCountVibilty);
                if (viewModelSinglefanNewCountVibilty != null) {
                    singlefanNewCountVisibilityGet = viewModelSinglefanNewCountVibilty.get();
                } else {
                    singlefanNewCountVisibilityGet = 0;
                }
            } else {
                singlefanNewCountVisibilityGet = 0;
            }
        } else {
            singlefanNewCountVisibilityGet = 0;
            attenNumGet = null;
            fansNewCountGet = null;
            answerCommand = null;
            copyCommand = null;
            labelVerifyCommand = null;
            settingCommand = null;
            managerRolesCommand = null;
            shareCommand = null;
            fansCommand = null;
            dressCommand = null;
            followCommand = null;
            isAnswerVisibilityGet = 0;
            noMedalVisibility = 0;
            nickNameGet = null;
            observableList = null;
            isDressDotVisibilityGet = 0;
            doublefanNewCountVisibilityGet = 0;
            likeNumGet = null;
            isBiddenVisibilityGet = 0;
            ten3VisibilityGet = 0;
            ten2VisibilityGet = 0;
            fanNumGet = null;
            itemBinding = null;
        }
        // Runs on a view-model change or a full rebind. The follow and fans commands are each
        // bound to two views, the count and its label, so tapping either one fires the same
        // command.
        if ((dirtyFlags & 0x60000L) != 0L) {
            BindingAdapters.onClickCommand(this.accountId, copyCommand, false, null);
            BindingAdapters.onClickCommand(this.answerIv, answerCommand, false, null);
            BindingAdapters.onClickCommand(this.attenNum, followCommand, false, null);
            BindingAdapters.onClickCommand(this.fansNum, fansCommand, false, null);
            BindingAdapters.onClickCommand(this.ivSet, settingCommand, false, null);
            BindingAdapters.onClickCommand(this.managerRoles, managerRolesCommand, false, null);
            BindingAdapters.onClickCommand(this.medalCl, labelVerifyCommand, false, null);
            BindingAdapters.onClickCommand(this.myDress, dressCommand, false, null);
            BindingAdapters.onClickCommand(this.rlHead, shareCommand, false, null);
            BindingAdapters.onClickCommand(this.strAttenNum, followCommand, false, null);
            BindingAdapters.onClickCommand(this.strFansNum, fansCommand, false, null);
        }
        if ((dirtyFlags & 0x60002L) != 0L) {
            this.answerIv.setVisibility(isAnswerVisibilityGet);
        }
        if ((dirtyFlags & 0x60001L) != 0L) {
            TextViewBindingAdapter.setText(this.attenNum, attenNumGet);
        }
        // The text style is applied only on a full rebind, so it is set once after construction
        // and again after each invalidateAll, but not on a view-model change.
        if ((dirtyFlags & 0x40000L) != 0L) {
            BindingAdapters.setTextStyle(this.attenNum, 1);
            BindingAdapters.setTextStyle(this.fansNum, 1);
            BindingAdapters.setTextStyle(this.likeNum, 1);
        }
        // The same unread text goes to two views, whose visibility comes from separate
        // observables: fanRedDot uses slot 15 (0x8000) and mboundView18 uses slot 7 (0x80).
        if ((dirtyFlags & 0x60010L) != 0L) {
            TextViewBindingAdapter.setText(this.fanRedDot, fansNewCountGet);
            TextViewBindingAdapter.setText(this.mboundView18, fansNewCountGet);
        }
        if ((dirtyFlags & 0x68000L) != 0L) {
            this.fanRedDot.setVisibility(singlefanNewCountVisibilityGet);
        }
        if ((dirtyFlags & 0x60004L) != 0L) {
            TextViewBindingAdapter.setText(this.fansNum, fanNumGet);
        }
        if ((dirtyFlags & 0x60020L) != 0L) {
            this.ivBidden.setVisibility(isBiddenVisibilityGet);
        }
        if ((dirtyFlags & 0x60800L) != 0L) {
            TextViewBindingAdapter.setText(this.likeNum, likeNumGet);
        }
        if ((dirtyFlags & 0x60080L) != 0L) {
            this.mboundView18.setVisibility(doublefanNewCountVisibilityGet);
        }
        if ((dirtyFlags & 0x61000L) != 0L) {
            this.mboundView4.setVisibility(isDressDotVisibilityGet);
        }
        if ((dirtyFlags & 0x60400L) != 0L) {
            TextViewBindingAdapter.setText(this.nickName, nickNameGet);
        }
        if ((dirtyFlags & 0x64000L) != 0L) {
            this.noMedal.setVisibility(noMedalVisibility);
        }
        // Sets up the list adapter again whenever the list fires or the model changes; the four
        // null arguments leave the optional adapter settings at their defaults.
        if ((dirtyFlags & 0x62000L) != 0L) {
            BindingRecyclerViewAdapters.setAdapter(this.rvList, itemBinding, observableList, null,
                    null, null, null);
        }
        if ((dirtyFlags & 0x60040L) != 0L) {
            this.ten2Text.setVisibility(ten2VisibilityGet);
        }
        if ((dirtyFlags & 0x60008L) != 0L) {
            this.ten3Text.setVisibility(ten3VisibilityGet);
        }
        // Runs regardless of mDirtyFlags, so pending work in either included binding, such as from
        // their own invalidateAll, is carried out in the same pass as this one.
        ViewDataBinding.executeBindingsOn(this.moderatorInclude);
        ViewDataBinding.executeBindingsOn(this.includeNoLogin);
    }
}

/*
 * Binds a profile homepage layout to a ProfileHomepageViewModel. mapBindings turns the inflated
 * view tree into a 69-slot array, the typed views from it go to the base class, and view-model
 * texts, visibilities, click commands, a refresh command and a medal list are then pushed into
 * those views. Changes are tracked in one long bit mask, mDirtyFlags: thirteen view-model
 * observables and the included moderator binding each set their own bit through onFieldChange,
 * setViewModel sets 0x8000 and invalidateAll sets 0x10000. executeBindings takes and clears that
 * mask, rereads only the groups whose bits are set, re-registers listeners on the observables it
 * reads, and writes the results to views. The included moderator item binding is kept in step
 * through invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindingsOn.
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

import com.misaza.time.R;
import com.misaza.time.profile.ui.viewmodel.MedalItemViewModel;
import com.misaza.time.profile.ui.viewmodel.ProfileHomepageViewModel;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

import unnamed.BindingCommand;
import unnamed.BindingAdapters;
import unnamed.RefreshBindings;

/**
 * Keeps the three bound views that only this class binds, plus the dirty mask. After construction,
 * every read and write of mDirtyFlags happens inside synchronized(this).
 */
public class FragmentHomepageProfileBindingImpl extends FragmentHomepageProfileBinding {

    /**
     * Slot 3, the RelativeLayout kept as mboundView3, holds an include of
     * fragment_homepage_moderator_item. That include's binding lands in slot 24, and the
     * constructor passes it on as moderatorInclude.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views that have ids but no binding expressions. Each id maps to a fixed slot from 25 to 68,
     * so mapBindings places these views by id.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 69 is the total slot count and must match the count the public constructor passes to
        // mapBindings, or the indexes used below would fall outside the array.
        sIncludes = new ViewDataBinding.IncludedLayouts(69);
        sIncludes.setIncludes(3, 
            new String[] {"fragment_homepage_moderator_item"},
            new int[] {24},
            new int[] {R.layout.fragment_homepage_moderator_item});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.profile_bg_iv, 25);
        sViewsWithIds.put(R.id.profile_bg_main_color_view, 26);
        sViewsWithIds.put(R.id.profile_bg_mask, 27);
        sViewsWithIds.put(R.id.scroll_alpha_view2, 28);
        sViewsWithIds.put(R.id.scroll_alpha_view3, 29);
        sViewsWithIds.put(R.id.rl_top_head, 30);
        sViewsWithIds.put(R.id.iv_head2, 31);
        sViewsWithIds.put(R.id.head2_frame, 32);
        sViewsWithIds.put(R.id.head2_pag_frame, 33);
        sViewsWithIds.put(R.id.head2_pendant, 34);
        sViewsWithIds.put(R.id.head2_pag_pendant, 35);
        sViewsWithIds.put(R.id.btn_black, 36);
        sViewsWithIds.put(R.id.nick_name2, 37);
        sViewsWithIds.put(R.id.rlContent, 38);
        sViewsWithIds.put(R.id.app_bar_layout, 39);
        sViewsWithIds.put(R.id.collapsing_toolbar_layout, 40);
        sViewsWithIds.put(R.id.rl_head, 41);
        sViewsWithIds.put(R.id.nick_name, 42);
        sViewsWithIds.put(R.id.tv_user_signature, 43);
        sViewsWithIds.put(R.id.attention_fans_like_cl, 44);
        sViewsWithIds.put(R.id.str_like_num, 45);
        sViewsWithIds.put(R.id.rl_have_roles, 46);
        sViewsWithIds.put(R.id.mViewPager, 47);
        sViewsWithIds.put(R.id.iv_head, 48);
        sViewsWithIds.put(R.id.head_frame, 49);
        sViewsWithIds.put(R.id.head_pag_frame, 50);
        sViewsWithIds.put(R.id.head_pendant, 51);
        sViewsWithIds.put(R.id.head_pag_pendant, 52);
        sViewsWithIds.put(R.id.iv_sex, 53);
        sViewsWithIds.put(R.id.iv_right, 54);
        sViewsWithIds.put(R.id.medal_none_des, 55);
        sViewsWithIds.put(R.id.ll_tab, 56);
        sViewsWithIds.put(R.id.tabs, 57);
        sViewsWithIds.put(R.id.viewPager, 58);
        sViewsWithIds.put(R.id.classics_footer, 59);
        sViewsWithIds.put(R.id.rl_msg_add, 60);
        sViewsWithIds.put(R.id.rl_black, 61);
        sViewsWithIds.put(R.id.black_iv, 62);
        sViewsWithIds.put(R.id.black_other, 63);
        sViewsWithIds.put(R.id.to_black_other, 64);
        sViewsWithIds.put(R.id.rl_empty, 65);
        sViewsWithIds.put(R.id.iv_bg, 66);
        sViewsWithIds.put(R.id.tv_content, 67);
        sViewsWithIds.put(R.id.iv_head3, 68);
    }
    /**
     * Starts with every bit set. The constructor's invalidateAll then replaces the whole mask with
     * the single 0x10000 bit. Bits 0x1 to 0x2000 are local fields 0 to 13 in onFieldChange, with
     * bit = 1 << id. For example, field 10 (likeCountText) is 0x400. 0x8000 marks a new view model
     * and 0x10000 a full invalidation.
     */
    private long mDirtyFlags = -1L;
    /**
     * mboundView13 shows the new-fans text, mboundView17 has only its visibility bound, and
     * mboundView3 is the parent of the moderator include.
     */
    @NonNull
    private final com.misaza.basiclib.widget.roundview.RoundTextView mboundView13;
    @NonNull
    private final android.widget.RelativeLayout mboundView17;
    @NonNull
    private final android.widget.RelativeLayout mboundView3;

    /**
     * Public entry point. mapBindings walks root and fills the 69-element array using sIncludes
     * and sViewsWithIds, then the private constructor consumes that array.
     */
    public FragmentHomepageProfileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 69, sIncludes, sViewsWithIds));
    }
    private FragmentHomepageProfileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 14 is the count of local observable fields this binding tracks, matching cases 0 to 13
        // in onFieldChange. The arguments are positional, so their order must match the base class
        // constructor. A slot holding a different view type throws ClassCastException here.
        super(bindingComponent, root, 14
            , (android.widget.TextView) bindings[6]
            , (com.google.android.material.appbar.AppBarLayout) bindings[39]
            , (android.widget.TextView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[44]
            , (android.widget.ImageView) bindings[62]
            , (android.widget.TextView) bindings[63]
            , (android.widget.ImageView) bindings[36]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[23]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
            , (com.scwang.smart.refresh.footer.ClassicsFooter) bindings[59]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[40]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[9]
            , (android.widget.ImageView) bindings[32]
            , (org.libpag.PAGImageView) bindings[33]
            , (org.libpag.PAGImageView) bindings[35]
            , (android.widget.ImageView) bindings[34]
            , (android.widget.ImageView) bindings[49]
            , (org.libpag.PAGImageView) bindings[50]
            , (org.libpag.PAGImageView) bindings[52]
            , (android.widget.ImageView) bindings[51]
            , (android.widget.ImageView) bindings[66]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.Button) bindings[16]
            , (android.widget.ImageView) bindings[48]
            , (android.widget.ImageView) bindings[31]
            , (android.widget.ImageView) bindings[68]
            , (android.widget.TextView) bindings[21]
            , (android.widget.ImageView) bindings[54]
            , (android.widget.ImageView) bindings[53]
            , (android.widget.TextView) bindings[14]
            , (android.widget.LinearLayout) bindings[56]
            , (androidx.viewpager.widget.ViewPager) bindings[47]
            , (android.widget.TextView) bindings[55]
            , (com.misaza.time.databinding.FragmentHomepageModeratorItemBinding) bindings[24]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[37]
            , (android.widget.ImageView) bindings[25]
            , (android.view.View) bindings[26]
            , (android.view.View) bindings[27]
            , (android.widget.TextView) bindings[22]
            , (android.widget.RelativeLayout) bindings[61]
            , (android.widget.RelativeLayout) bindings[38]
            , (android.widget.RelativeLayout) bindings[65]
            , (android.widget.RelativeLayout) bindings[46]
            , (android.widget.RelativeLayout) bindings[41]
            , (android.widget.RelativeLayout) bindings[60]
            , (android.widget.RelativeLayout) bindings[30]
            , (android.widget.RelativeLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[19]
            , (android.view.View) bindings[28]
            , (android.view.View) bindings[29]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[45]
            , (com.misaza.librarycommon.ui.view.tabLayout.SlidingTabLayout) bindings[57]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[64]
            , (android.widget.TextView) bindings[67]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[43]
            , (androidx.viewpager.widget.ViewPager) bindings[58]
            );
        // Clears the binding tags that mapBindings used to find these views, now that each view is
        // held in a field.
        this.accountId.setTag(null);
        this.attenNum.setTag(null);
        this.btnClose.setTag(null);
        this.cancleBlack.setTag(null);
        this.clMedalHave.setTag(null);
        this.clMedalNone.setTag(null);
        this.fanRedDot.setTag(null);
        this.fansNum.setTag(null);
        this.ivBidden.setTag(null);
        this.ivEdit.setTag(null);
        this.ivMsg.setTag(null);
        this.likeNum.setTag(null);
        // These three are cast and kept here because no base-class field exposes them.
        this.mboundView13 = (com.misaza.basiclib.widget.roundview.RoundTextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView17 = (android.widget.RelativeLayout) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView3 = (android.widget.RelativeLayout) bindings[3];
        this.mboundView3.setTag(null);
        // Registers the include as a child of this binding so its changes and lifecycle are tied
        // to this one.
        setContainedBinding(this.moderatorInclude);
        this.rlAddAtten.setTag(null);
        this.root.setTag(null);
        this.rvMedalWear.setTag(null);
        this.smartRefreshLayout.setTag(null);
        this.strAttenNum.setTag(null);
        this.strFansNum.setTag(null);
        this.ten2.setTag(null);
        this.ten3.setTag(null);
        this.tvUserLevel.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Schedules the first full bind; until that pass runs, no view shows view-model data.
        invalidateAll();
    }

    /**
     * Marks everything dirty, cascades the same to the include, then asks for a rebind pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment is enough because 0x10000 is part of every mask tested in
                // executeBindings. That one bit reruns every group, including the text styles
                // guarded by 0x10000 alone.
                mDirtyFlags = 0x10000L;
        }
        // Also fully invalidates the include, so its views are rebound along with this binding's.
        moderatorInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work exists if this mask is non-zero or the include reports its own. The lock
        // covers only the read of mDirtyFlags.
        if (moderatorInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Routes a variable id to its setter: 1 for the adapter, 31 for the view model. Any other
        // id returns false so the caller knows it was not handled. A value of the wrong type
        // throws ClassCastException in the cast.
        if (1 == variableId) {
            setAdapter((me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter) variable);
        }
        else if (31 == variableId) {
            setViewModel((ProfileHomepageViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the adapter only; no dirty bit is set and no rebind is requested.
     */
    @Override
    public void setAdapter(@Nullable me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter Adapter) {
        this.adapter = Adapter;
    }

    /**
     * Setting 0x8000 reruns every view-model group in executeBindings, since each of their masks
     * includes it. A null view model is allowed: the next pass unregisters all observables and
     * writes default values.
     */
    @Override
    public void setViewModel(@Nullable ProfileHomepageViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8000L;
        }
        // Tells property listeners on this binding that variable 31 changed, before the rebind is
        // requested.
        notifyPropertyChanged(31);
        super.requestRebind();
    }

    /**
     * Forwards the owner to the include so both bindings observe under the same lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        moderatorInclude.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Called when a registered observable notifies. localFieldId is the id given to
     * updateRegistration, and each cast matches the type registered under that id. Returning true
     * means a dirty bit was set and a rebind will follow; any unknown id returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelAttenNum((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelFanNum((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelMedalListVisibility((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeViewModelTen3Vibilty((androidx.databinding.ObservableInt) object, fieldId);
            case 4 :
                return onChangeViewModelFansNewCount((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelIsBiddenVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 6 :
                return onChangeViewModelTen2Vibilty((androidx.databinding.ObservableInt) object, fieldId);
            case 7 :
                return onChangeViewModelDoublefanNewCountVibilty((androidx.databinding.ObservableInt) object, fieldId);
            case 8 :
                return onChangeModeratorInclude((com.misaza.time.databinding.FragmentHomepageModeratorItemBinding) object, fieldId);
            case 9 :
                return onChangeViewModelObservableListMedal((androidx.databinding.ObservableList<com.misaza.time.profile.ui.viewmodel.MedalItemViewModel>) object, fieldId);
            case 10 :
                return onChangeViewModelLikeNum((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 11 :
                return onChangeViewModelHeadVibilty((androidx.databinding.ObservableInt) object, fieldId);
            case 12 :
                return onChangeViewModelNoMedalVisibility((androidx.databinding.ObservableBoolean) object, fieldId);
            case 13 :
                return onChangeViewModelSinglefanNewCountVibilty((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler below follows one pattern. Only field id 0, the id these observables use when
     * their whole value changes, sets the field's bit (here 0x1 for followCountText). Any other
     * field id is ignored and returns false.
     */
    private boolean onChangeViewModelAttenNum(androidx.databinding.ObservableField<java.lang.String> ViewModelAttenNum, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFanNum(androidx.databinding.ObservableField<java.lang.String> ViewModelFanNum, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMedalListVisibility(androidx.databinding.ObservableBoolean ViewModelMedalListVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTen3Vibilty(androidx.databinding.ObservableInt ViewModelTen3Vibilty, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFansNewCount(androidx.databinding.ObservableField<java.lang.String> ViewModelFansNewCount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsBiddenVisibility(androidx.databinding.ObservableInt ViewModelIsBiddenVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTen2Vibilty(androidx.databinding.ObservableInt ViewModelTen2Vibilty, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDoublefanNewCountVibilty(androidx.databinding.ObservableInt ViewModelDoublefanNewCountVibilty, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x100 is left out of the 0x1beff mask, so a change inside the include does not reread
     * view-model values here. The include's own work runs through executeBindingsOn at the end of
     * each pass.
     */
    private boolean onChangeModeratorInclude(com.misaza.time.databinding.FragmentHomepageModeratorItemBinding ModeratorInclude, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * The registration for id 9 listens to medalItems itself. Insertions, removals and other list
     * changes therefore set 0x200, not only replacement of the list.
     */
    private boolean onChangeViewModelObservableListMedal(androidx.databinding.ObservableList<com.misaza.time.profile.ui.viewmodel.MedalItemViewModel> ViewModelObservableListMedal, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLikeNum(androidx.databinding.ObservableField<java.lang.String> ViewModelLikeNum, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHeadVibilty(androidx.databinding.ObservableInt ViewModelHeadVibilty, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNoMedalVisibility(androidx.databinding.ObservableBoolean ViewModelNoMedalVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSinglefanNewCountVibilty(androidx.databinding.ObservableInt ViewModelSinglefanNewCountVibilty, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Reads view-model values into locals, then writes views. Each write is guarded by the same
     * mask used to compute its value, so views whose inputs did not change are left untouched.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the mask in one locked step means a change that arrives while views
        // are being written sets a fresh bit and triggers another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once so the whole pass works with one view model even if setViewModel runs
        // meanwhile.
        ProfileHomepageViewModel viewModel = this.viewModel;
        // These defaults apply when the view model or a field is null: text becomes null and int
        // visibilities stay 0, which is View.VISIBLE. For example, with no view model, ten2 and
        // ten3 stay shown, while the two medal panels, driven by booleans, become GONE.
        int viewModelTen2VibiltyGet = 0;
        ObservableList<MedalItemViewModel> viewModelObservableListMedal = null;
        BindingCommand viewModelOnRefreshCommand = null;
        BindingCommand viewModelToAttenList = null;
        int viewModelIsBiddenVisibilityGet = 0;
        int viewModelDoublefanNewCountVibiltyGet = 0;
        int viewModelTen3VibiltyGet = 0;
        String viewModelFanNumGet = null;
        String viewModelLikeNumGet = null;
        int viewModelSinglefanNewCountVibiltyGet = 0;
        ItemBinding viewModelMedalItemBinding = null;
        int viewModelNoMedalVisibilityValue = 0;
        BindingCommand viewModelToCardClick = null;
        int viewModelHeadVibiltyGet = 0;
        BindingCommand viewModelToAtten = null;
        BindingCommand viewModelOpenMedalCommand = null;
        BindingCommand viewModelCopyMediaKeyCommand = null;
        BindingCommand viewModelUnfollowClickBlackCommand = null;
        BindingCommand viewModelToMessage = null;
        View.OnClickListener viewModelBackClickCommand = null;
        BindingCommand viewModelToEdit = null;
        BindingCommand viewModelToFansList = null;
        int viewModelMedalListVisibilityValue = 0;
        String viewModelAttenNumGet = null;
        String viewModelFansNewCountGet = null;

        // 0x1beff covers 0x10000, 0x8000 and every view-model field bit, and leaves out 0x100 and
        // 0x4000. For example, a pass caused only by the include (0x100) skips every read below.
        if ((dirtyFlags & 0x1beffL) != 0) {

            // commands only change together with the view model itself
            if ((dirtyFlags & 0x18000L) != 0 && viewModel != null) {
                viewModelToAttenList = viewModel.followListCommand;
                viewModelBackClickCommand = viewModel.headClickListener;
                viewModelToFansList = viewModel.fansListCommand;
                viewModelUnfollowClickBlackCommand = viewModel.blockCommand;
                viewModelToEdit = viewModel.editCommand;
                viewModelToMessage = viewModel.messageCommand;
                viewModelOpenMedalCommand = viewModel.openMedalCommand;
                viewModelOnRefreshCommand = viewModel.refreshCommand;
                viewModelToAtten = viewModel.levelCommand;
                viewModelCopyMediaKeyCommand = viewModel.copyIdCommand;
                viewModelToCardClick = viewModel.followCommand;
            }

            // Each group reruns if its own field bit, 0x8000 or 0x10000 is set; here 0x18001 is
            // 0x10000 | 0x8000 | 0x1. updateRegistration moves the id-0 listener to the current
            // field, or drops it when null, so later set() calls on that field reach
            // onChangeViewModelAttenNum.
            if ((dirtyFlags & 0x18001L) != 0) {
                ObservableField<String> viewModelAttenNum = null;
                if (viewModel != null) {
                    viewModelAttenNum = viewModel.followCountText;
                }
                updateRegistration(0, viewModelAttenNum);

                // The value read may itself be null; it is passed on unchanged to setText.
                if (viewModelAttenNum != null) {
                    viewModelAttenNumGet = viewModelAttenNum.get();
                }
            }
            if ((dirtyFlags & 0x18002L) != 0) {
                ObservableField<String> viewModelFanNum = null;
                if (viewModel != null) {
                    viewModelFanNum = viewModel.fansCountText;
                }
                updateRegistration(1, viewModelFanNum);

                if (viewModelFanNum != null) {
                    viewModelFanNumGet = viewModelFanNum.get();
                }
            }
            // medalListEmpty drives clMedalHave: true gives VISIBLE and false gives GONE.
            if ((dirtyFlags & 0x18004L) != 0) {
                ObservableBoolean viewModelMedalListVisibility = null;
                boolean viewModelMedalListVisibilityGet = false;
                if (viewModel != null) {
                    viewModelMedalListVisibility = viewModel.medalListEmpty;
                }
                updateRegistration(2, viewModelMedalListVisibility);

                if (viewModelMedalListVisibility != null) {
                    viewModelMedalListVisibilityGet = viewModelMedalListVisibility.get();
                }

                if ((dirtyFlags & 0x18004L) != 0) {
                    if (viewModelMedalListVisibilityGet) {
                        dirtyFlags |= 0x40000L;
                    }
                    else {
                        dirtyFlags |= 0x20000L;
                    }
                }

                viewModelMedalListVisibilityValue = ((viewModelMedalListVisibilityGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x18008L) != 0) {
                ObservableInt viewModelTen3Vibilty = null;
                if (viewModel != null) {
                    viewModelTen3Vibilty = viewModel.likeBadgeVisibility;
                }
                updateRegistration(3, viewModelTen3Vibilty);

                if (viewModelTen3Vibilty != null) {
                    viewModelTen3VibiltyGet = viewModelTen3Vibilty.get();
                }
            }
            if ((dirtyFlags & 0x18010L) != 0) {
                ObservableField<String> viewModelFansNewCount = null;
                if (viewModel != null) {
                    viewModelFansNewCount = viewModel.newFansText;
                }
                updateRegistration(4, viewModelFansNewCount);

                if (viewModelFansNewCount != null) {
                    viewModelFansNewCountGet = viewModelFansNewCount.get();
                }
            }
            if ((dirtyFlags & 0x18020L) != 0) {
                ObservableInt viewModelIsBiddenVisibility = null;
                if (viewModel != null) {
                    viewModelIsBiddenVisibility = viewModel.muteVisibility;
                }
                updateRegistration(5, viewModelIsBiddenVisibility);

                if (viewModelIsBiddenVisibility != null) {
                    viewModelIsBiddenVisibilityGet = viewModelIsBiddenVisibility.get();
                }
            }
            if ((dirtyFlags & 0x18040L) != 0) {
                ObservableInt viewModelTen2Vibilty = null;
                if (viewModel != null) {
                    viewModelTen2Vibilty = viewModel.fansBadgeVisibility;
                }
                updateRegistration(6, viewModelTen2Vibilty);

                if (viewModelTen2Vibilty != null) {
                    viewModelTen2VibiltyGet = viewModelTen2Vibilty.get();
                }
            }
            if ((dirtyFlags & 0x18080L) != 0) {
                ObservableInt viewModelDoublefanNewCountVibilty = null;
                if (viewModel != null) {
                    viewModelDoublefanNewCountVibilty = viewModel.newFansBadgeVisibility;
                }
                updateRegistration(7, viewModelDoublefanNewCountVibilty);

                if (viewModelDoublefanNewCountVibilty != null) {
                    viewModelDoublefanNewCountVibiltyGet = viewModelDoublefanNewCountVibilty.get();
                }
            }
            // The list and its item binding are read together, but only the list is observed.
            // Replacing medalItemBinding alone is therefore picked up only when 0x8000 or 0x10000
            // is set.
            if ((dirtyFlags & 0x18200L) != 0) {
                if (viewModel != null) {
                    viewModelObservableListMedal = viewModel.medalItems;
                    viewModelMedalItemBinding = viewModel.medalItemBinding;
                }
                // Registered even when null, so a view model without a list leaves no listener on
                // the previous list.
                updateRegistration(9, viewModelObservableListMedal);
            }
            if ((dirtyFlags & 0x18400L) != 0) {
                ObservableField<String> viewModelLikeNum = null;
                if (viewModel != null) {
                    viewModelLikeNum = viewModel.likeCountText;
                }
                updateRegistration(10, viewModelLikeNum);

                if (viewModelLikeNum != null) {
                    viewModelLikeNumGet = viewModelLikeNum.get();
                }
            }
            if ((dirtyFlags & 0x18800L) != 0) {
                ObservableInt viewModelHeadVibilty = null;
                if (viewModel != null) {
                    viewModelHeadVibilty = viewModel.placeholderVisibility;
                }
                updateRegistration(11, viewModelHeadVibilty);

                if (viewModelHeadVibilty != null) {
                    viewModelHeadVibiltyGet = viewModelHeadVibilty.get();
                }
            }
            // 0x19000 is 0x18000 | 0x1000 for medalAddVisible, which drives clMedalNone the same
            // way medalListEmpty drives clMedalHave.
            if ((dirtyFlags & 0x19000L) != 0) {
                ObservableBoolean viewModelNoMedalVisibility = null;
                boolean viewModelNoMedalVisibilityGet = false;
                if (viewModel != null) {
                    viewModelNoMedalVisibility = viewModel.medalAddVisible;
                }
                updateRegistration(12, viewModelNoMedalVisibility);

                if (viewModelNoMedalVisibility != null) {
                    viewModelNoMedalVisibilityGet = viewModelNoMedalVisibility.get();
                }

                if ((dirtyFlags & 0x19000L) != 0) {
                    if (viewModelNoMedalVisibilityGet) {
                        dirtyFlags |= 0x100000L;
                    }
                    else {
                        dirtyFlags |= 0x80000L;
                    }
                }

                viewModelNoMedalVisibilityValue = ((viewModelNoMedalVisibilityGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // 0x1a000 is 0x18000 | 0x2000 for redDotVisibility.
            if ((dirtyFlags & 0x1a000L) != 0) {
                ObservableInt viewModelSinglefanNewCountVibilty = null;
                if (viewModel != null) {
                    viewModelSinglefanNewCountVibilty = viewModel.redDotVisibility;
                }
                updateRegistration(13, viewModelSinglefanNewCountVibilty);

                if (viewModelSinglefanNewCountVibilty != null) {
                    viewModelSinglefanNewCountVibiltyGet = viewModelSinglefanNewCountVibilty.get();
                }
            }
        }
        // Click and refresh wiring depends only on which view model is bound, so it is redone only
        // on 0x8000 or 0x10000. openMedalCommand is attached to both medal panels. The follow and
        // fans list commands each serve two views, the number and its label. btnClose takes a
        // plain View.OnClickListener instead of a command.
        if ((dirtyFlags & 0x18000L) != 0) {
            BindingAdapters.onClickCommand(this.accountId, viewModelCopyMediaKeyCommand, false, null);
            BindingAdapters.onClickCommand(this.attenNum, viewModelToAttenList, false, null);
            this.btnClose.setOnClickListener(viewModelBackClickCommand);
            BindingAdapters.onClickCommand(this.cancleBlack, viewModelUnfollowClickBlackCommand, false, null);
            BindingAdapters.onClickCommand(this.clMedalHave, viewModelOpenMedalCommand, false, null);
            BindingAdapters.onClickCommand(this.clMedalNone, viewModelOpenMedalCommand, false, null);
            BindingAdapters.onClickCommand(this.fansNum, viewModelToFansList, false, null);
            BindingAdapters.onClickCommand(this.ivEdit, viewModelToEdit, false, null);
            BindingAdapters.onClickCommand(this.ivMsg, viewModelToMessage, false, null);
            BindingAdapters.onClickCommand(this.rlAddAtten, viewModelToCardClick, false, null);
            // Hands the view model's refresh command to the refresh layout; with no view model it
            // receives null.
            RefreshBindings.bindRefreshCommands(this.smartRefreshLayout, viewModelOnRefreshCommand, null);
            BindingAdapters.onClickCommand(this.strAttenNum, viewModelToAttenList, false, null);
            BindingAdapters.onClickCommand(this.strFansNum, viewModelToFansList, false, null);
            BindingAdapters.onClickCommand(this.tvUserLevel, viewModelToAtten, false, null);
        }
        if ((dirtyFlags & 0x18001L) != 0) {
            TextViewBindingAdapter.setText(this.attenNum, viewModelAttenNumGet);
        }
        // Guarded by 0x10000 alone, so these three counters get text style 1 only on a full
        // invalidation, not on each view-model change.
        if ((dirtyFlags & 0x10000L) != 0) {
            BindingAdapters.setTextStyle(this.attenNum, 1);
            BindingAdapters.setTextStyle(this.fansNum, 1);
            BindingAdapters.setTextStyle(this.likeNum, 1);
        }
        // Uses the value computed under the same mask, so it is written only when medalListEmpty
        // or the view model changed.
        if ((dirtyFlags & 0x18004L) != 0) {
            this.clMedalHave.setVisibility(viewModelMedalListVisibilityValue);
        }
        if ((dirtyFlags & 0x19000L) != 0) {
            this.clMedalNone.setVisibility(viewModelNoMedalVisibilityValue);
        }
        // fanRedDot and mboundView13 show the same newFansText. Their visibility comes from two
        // separate fields, redDotVisibility and newFansBadgeVisibility, so each badge can be
        // hidden on its own.
        if ((dirtyFlags & 0x18010L) != 0) {
            TextViewBindingAdapter.setText(this.fanRedDot, viewModelFansNewCountGet);
            TextViewBindingAdapter.setText(this.mboundView13, viewModelFansNewCountGet);
        }
        if ((dirtyFlags & 0x1a000L) != 0) {
            this.fanRedDot.setVisibility(viewModelSinglefanNewCountVibiltyGet);
        }
        if ((dirtyFlags & 0x18002L) != 0) {
            TextViewBindingAdapter.setText(this.fansNum, viewModelFanNumGet);
        }
        if ((dirtyFlags & 0x18020L) != 0) {
            this.ivBidden.setVisibility(viewModelIsBiddenVisibilityGet);
        }
        if ((dirtyFlags & 0x18400L) != 0) {
            TextViewBindingAdapter.setText(this.likeNum, viewModelLikeNumGet);
        }
        if ((dirtyFlags & 0x18080L) != 0) {
            this.mboundView13.setVisibility(viewModelDoublefanNewCountVibiltyGet);
        }
        if ((dirtyFlags & 0x18800L) != 0) {
            this.mboundView17.setVisibility(viewModelHeadVibiltyGet);
        }
        // Reruns on every medalItems notification as well as on a new view model, since bit 0x200
        // is set by any change to the observed list.
        if ((dirtyFlags & 0x18200L) != 0) {
            BindingRecyclerViewAdapters.setAdapter(this.rvMedalWear, viewModelMedalItemBinding, viewModelObservableListMedal, null, null, null, null);
        }
        if ((dirtyFlags & 0x18040L) != 0) {
            this.ten2.setVisibility(viewModelTen2VibiltyGet);
        }
        if ((dirtyFlags & 0x18008L) != 0) {
            this.ten3.setVisibility(viewModelTen3VibiltyGet);
        }
        // Runs the include's pending bindings last, after this binding's own views have been
        // written.
        executeBindingsOn(moderatorInclude);
    }
}

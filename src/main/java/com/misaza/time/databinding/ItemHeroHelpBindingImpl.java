/*
 * Binds a HeroHelpItemViewModel to the item_hero_help views through one 64-bit dirty mask. Bits
 * 0x1 to 0x100 stand for the nine observables read from the view model (listener slots 0 to 8),
 * 0x200 for a new view model and 0x400 for a full invalidation. setViewModel, invalidateAll and
 * the onChange handlers only set bits and request a rebind. executeBindings later snapshots and
 * clears the mask, rereads only what the set bits cover, moves listeners onto the current
 * observables, and pushes the values into the views. Each of the three gift rows pairs a
 * RelativeLayout, a text view and a right-hand image view.
 */
package com.misaza.time.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import com.misaza.time.R;
import com.misaza.time.information.entity.NoticeVosBean;
import com.misaza.time.information.ui.viewmodel.HeroHelpItemViewModel;

import unnamed.BindingCommand;
import unnamed.BindingAdapters;

@SuppressWarnings("unchecked")
public class ItemHeroHelpBindingImpl extends ItemHeroHelpBinding {

    /**
     * Null because this layout includes no other binding layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no binding expression; mapBindings puts them at slots 17 to 19
        // of its 20-slot array, after the bound views at slots 0 to 16.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_left1, 17);
        sViewsWithIds.put(R.id.iv_left2, 18);
        sViewsWithIds.put(R.id.iv_left3, 19);
    }

    /**
     * Starts with every bit set, so hasPendingBindings is true before the first pass; the
     * constructor's invalidateAll then replaces it with 0x400.
     */
    private long mDirtyFlags = -1;

    /**
     * Root layout; it gets no bound value, only its tag cleared in the constructor.
     */
    private final android.widget.RelativeLayout mboundView0;

    /**
     * Target of the item click and long-click commands.
     */
    private final android.widget.RelativeLayout mboundView1;

    /**
     * Shows the third row's text from cdkThreeText.
     */
    private final android.widget.TextView mboundView12;

    /**
     * Visible only when the notice bean's read state is 1.
     */
    private final ImageView mboundView16;

    /**
     * Shows the first row's text from cdkOneText.
     */
    private final android.widget.TextView mboundView6;

    /**
     * Shows the second row's text from cdkTwoText.
     */
    private final android.widget.TextView mboundView9;

    public ItemHeroHelpBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and returns the views in an array indexed by slot, which the
        // private constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ItemHeroHelpBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 9 is the number of observable listener slots, matching localFieldId 0 to 8 in
        // onFieldChange; each cast takes the view for one base-class field from its slot.
        super(bindingComponent, root, 9
            , (TextView) bindings[15]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the tags mapBindings read to find each bound view, now that the views are held in
        // fields.
        this.customDesc.setTag(null);
        this.ivRight1.setTag(null);
        this.ivRight2.setTag(null);
        this.ivRight3.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView16 = (ImageView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.rl1.setTag(null);
        this.rl2.setTag(null);
        this.rl3.setTag(null);
        this.rlGift.setTag(null);
        this.time.setTag(null);
        this.tvContent.setTag(null);
        this.tvTitle.setTag(null);
        // Stores this binding on the root so a later bind on the same view returns it.
        setRootTag(root);
        // Makes the first executeBindings pass read every value.
        invalidateAll();
    }

    /**
     * Assigns instead of ORing: every mask tested in executeBindings includes 0x400 (each is 0x600
     * plus one field bit), so this one bit rereads everything. For example 0x400 & 0x601 is
     * nonzero, so the title visibility is refreshed.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    /**
     * True while any bit waits; executeBindings clears the mask to 0, after which this is false
     * until the next change arrives.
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
     * Generic setter keyed by variable id. Any id other than 31 leaves the binding unchanged and
     * returns false, so the caller can tell the variable is not part of this layout.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 31 is the binding id of the viewModel variable
        if (31 == variableId) {
            setViewModel((com.misaza.time.information.ui.viewmodel.HeroHelpItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.misaza.time.information.ui.viewmodel.HeroHelpItemViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTitleVisible((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeGift3Visible((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeGift2Visible((androidx.databinding.ObservableInt) object, fieldId);
            case 3 :
                return onChangeGift3Text((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeNotice((androidx.databinding.ObservableField<com.misaza.time.information.entity.NoticeVosBean>) object, fieldId);
            case 5 :
                return onChangeGift1Visible((androidx.databinding.ObservableInt) object, fieldId);
            case 6 :
                return onChangeGiftVisible((androidx.databinding.ObservableInt) object, fieldId);
            case 7 :
                return onChangeGift1Text((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeGift2Text((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 is the whole-value notification that ObservableInt and ObservableField send from
     * set(). Any other id returns false and sets no bit, so no rebind follows.
     */
    private boolean onChangeTitleVisible(androidx.databinding.ObservableInt ViewModelTitleVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 feeds rl3's visibility.
     */
    private boolean onChangeGift3Visible(androidx.databinding.ObservableInt ViewModelGift3Visible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 feeds rl2's visibility.
     */
    private boolean onChangeGift2Visible(androidx.databinding.ObservableInt ViewModelGift2Visible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 feeds mboundView12's text.
     */
    private boolean onChangeGift3Text(androidx.databinding.ObservableField<java.lang.String> ViewModelGift3Text, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 rereads the whole notice bean, so title, content, time, jump text and read-state
     * views refresh together.
     */
    private boolean onChangeNotice(androidx.databinding.ObservableField<com.misaza.time.information.entity.NoticeVosBean> ViewModelEntity, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 feeds rl1's visibility.
     */
    private boolean onChangeGift1Visible(androidx.databinding.ObservableInt ViewModelGift1Visible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40 feeds rlGift's visibility.
     */
    private boolean onChangeGiftVisible(androidx.databinding.ObservableInt ViewModelGiftVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80 feeds mboundView6's text.
     */
    private boolean onChangeGift1Text(androidx.databinding.ObservableField<java.lang.String> ViewModelGift1Text, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x100 feeds mboundView9's text.
     */
    private boolean onChangeGift2Text(androidx.databinding.ObservableField<java.lang.String> ViewModelGift2Text, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults survive whenever the view model or an observable is null: 0 for
        // visibility ints, which is View.VISIBLE, and null for texts and commands.
        int viewModelTitleVisibleGet = 0;
        java.lang.String viewModelGift3TextGet = null;
        ObservableInt viewModelTitleVisible = null;
        int viewModelGift3VisibleGet = 0;
        int viewModelGift2VisibleGet = 0;
        ObservableInt viewModelGift3Visible = null;
        ObservableField<String> viewModelGift1Text = null;
        java.lang.String viewModelGift1TextGet = null;
        ObservableField<String> viewModelGift2Text = null;
        ObservableField<String> viewModelGift3Text = null;
        java.lang.String noticeJumpText = null;
        int viewModelGift1VisibleGet = 0;
        ObservableInt viewModelGift1Visible = null;
        ObservableField<NoticeVosBean> viewModelEntity = null;
        ObservableInt viewModelGift2Visible = null;
        java.lang.String viewModelGift2TextGet = null;
        HeroHelpItemViewModel viewModel = this.viewModel;
        int noticeReadState = 0;
        java.lang.String noticeContent = null;
        int noticeReadStateViewVISIBLEViewGONE = 0;
        int noticeJumpTextNullViewGONEViewVISIBLE = 0;
        java.lang.String noticeShowTime = null;
        int viewModelGiftVisibleGet = 0;
        ObservableInt viewModelGiftVisible = null;
        java.lang.String noticeNoticeTitle = null;
        NoticeVosBean viewModelEntityGet = null;
        BindingCommand viewModelItemClick = null;
        BindingCommand viewModelItemCommandWithArg = null;
        BindingCommand viewModelRight1Click = null;
        BindingCommand viewModelRight2Click = null;
        BindingCommand viewModelRight3Click = null;
        BindingCommand viewModelGift1Click = null;
        BindingCommand viewModelGift2Click = null;
        BindingCommand viewModelGift3Click = null;

        // 0x7ff covers bits 0x1 through 0x400; when none is set nothing is read, and no apply step
        // below can match either.
        if ((dirtyFlags & 0x7ffL) != 0) {


            // Runs when the title observable fired (0x1), the view model changed (0x200) or
            // everything was invalidated (0x400).
            if ((dirtyFlags & 0x601L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.titleVisible
                        viewModelTitleVisible = viewModel.titleVisibility;
                    }
                    // Called even with null, so the listener on an old view model's observable is
                    // dropped and one is put on the current observable; its changes then come back
                    // to onFieldChange as slot 0.
                    updateRegistration(0, viewModelTitleVisible);


                    if (viewModelTitleVisible != null) {
                        // read viewModel.titleVisible.get()
                        viewModelTitleVisibleGet = viewModelTitleVisible.get();
                    }
            }
            if ((dirtyFlags & 0x602L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.gift3Visible
                        viewModelGift3Visible = viewModel.cdkThreeVisibility;
                    }
                    // Slot 1; a set() on this observable returns as bit 0x2.
                    updateRegistration(1, viewModelGift3Visible);


                    if (viewModelGift3Visible != null) {
                        // read viewModel.gift3Visible.get()
                        viewModelGift3VisibleGet = viewModelGift3Visible.get();
                    }
            }
            // The commands are plain fields with no listener, so they are reread only on 0x200 or
            // 0x400. Replacing a command object inside the same view model reaches the views only
            // after setViewModel or invalidateAll.
            if ((dirtyFlags & 0x600L) != 0) {

                    if (viewModel != null) {
                        // read the view model's click commands
                        viewModelItemCommandWithArg = viewModel.detailCommand;
                        viewModelItemClick = viewModel.jumpCommand;
                        viewModelRight3Click = viewModel.copyCdkThreeCommand;
                        viewModelRight1Click = viewModel.copyCdkOneCommand;
                        viewModelRight2Click = viewModel.copyCdkTwoCommand;
                        viewModelGift1Click = viewModel.blankCommandOne;
                        viewModelGift2Click = viewModel.blankCommandTwo;
                        viewModelGift3Click = viewModel.blankCommandThree;
                    }
            }
            if ((dirtyFlags & 0x604L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.gift2Visible
                        viewModelGift2Visible = viewModel.cdkTwoVisibility;
                    }
                    // Slot 2, bit 0x4.
                    updateRegistration(2, viewModelGift2Visible);


                    if (viewModelGift2Visible != null) {
                        // read viewModel.gift2Visible.get()
                        viewModelGift2VisibleGet = viewModelGift2Visible.get();
                    }
            }
            if ((dirtyFlags & 0x608L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.gift3Text
                        viewModelGift3Text = viewModel.cdkThreeText;
                    }
                    // Slot 3, bit 0x8.
                    updateRegistration(3, viewModelGift3Text);


                    if (viewModelGift3Text != null) {
                        // read viewModel.gift3Text.get()
                        viewModelGift3TextGet = viewModelGift3Text.get();
                    }
            }
            if ((dirtyFlags & 0x610L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.entity
                        viewModelEntity = viewModel.noticeBean;
                    }
                    // Slot 4, bit 0x10; only replacing the bean via set() notifies, so the views
                    // refresh only when that happens.
                    updateRegistration(4, viewModelEntity);


                    if (viewModelEntity != null) {
                        // read viewModel.entity.get()
                        viewModelEntityGet = viewModelEntity.get();
                    }


                    // With a null bean these stay null and 0, so the conditions below make both
                    // customDesc and the read-state image gone.
                    if (viewModelEntityGet != null) {
                        noticeContent = viewModelEntityGet.getNoticeContent();
                        noticeShowTime = viewModelEntityGet.getShowTime();
                        noticeReadState = viewModelEntityGet.getReadState();
                        noticeJumpText = viewModelEntityGet.getJumpText();
                        noticeNoticeTitle = viewModelEntityGet.getNoticeTitle();
                    }


                    // read NoticeVosBean.readState == 1
                    boolean noticeReadState1 = (noticeReadState) == (1);
                    // read NoticeVosBean.jumpText == null?
                    boolean noticeJumpTextNull = (noticeJumpText) == (null);
                // Records in the local copy of the mask which outcome the read-state test had. For
                // example readState 1 later makes mboundView16 VISIBLE; any other value, including
                // the default 0, makes it GONE.
                if((dirtyFlags & 0x610L) != 0) {
                    if(noticeReadState1) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }
                // Records the jump-text outcome the same way: a null jump text hides customDesc,
                // any non-null one shows it with that text.
                if((dirtyFlags & 0x610L) != 0) {
                    if(noticeJumpTextNull) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }


                    // read NoticeVosBean.readState == 1 ? View.VISIBLE:View.GONE
                    noticeReadStateViewVISIBLEViewGONE = ((noticeReadState1) ? (View.VISIBLE) : (View.GONE));
                    // read NoticeVosBean.jumpText == null?View.GONE:View.VISIBLE
                    noticeJumpTextNullViewGONEViewVISIBLE = ((noticeJumpTextNull) ? (View.GONE) : (View.VISIBLE));
            }
            if ((dirtyFlags & 0x620L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.gift1Visible
                        viewModelGift1Visible = viewModel.cdkOneVisibility;
                    }
                    // Slot 5, bit 0x20.
                    updateRegistration(5, viewModelGift1Visible);


                    if (viewModelGift1Visible != null) {
                        // read viewModel.gift1Visible.get()
                        viewModelGift1VisibleGet = viewModelGift1Visible.get();
                    }
            }
            if ((dirtyFlags & 0x640L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.giftVisible
                        viewModelGiftVisible = viewModel.cdkVisibility;
                    }
                    // Slot 6, bit 0x40.
                    updateRegistration(6, viewModelGiftVisible);


                    if (viewModelGiftVisible != null) {
                        // read viewModel.giftVisible.get()
                        viewModelGiftVisibleGet = viewModelGiftVisible.get();
                    }
            }
            if ((dirtyFlags & 0x680L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.gift1Text
                        viewModelGift1Text = viewModel.cdkOneText;
                    }
                    // Slot 7, bit 0x80.
                    updateRegistration(7, viewModelGift1Text);


                    if (viewModelGift1Text != null) {
                        // read viewModel.gift1Text.get()
                        viewModelGift1TextGet = viewModelGift1Text.get();
                    }
            }
            if ((dirtyFlags & 0x700L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.gift2Text
                        viewModelGift2Text = viewModel.cdkTwoText;
                    }
                    // Slot 8, bit 0x100.
                    updateRegistration(8, viewModelGift2Text);


                    if (viewModelGift2Text != null) {
                        // read viewModel.gift2Text.get()
                        viewModelGift2TextGet = viewModelGift2Text.get();
                    }
            }
        }
        // All six notice-driven updates run together because they share bit 0x10 and come from the
        // one bean read above.
        if ((dirtyFlags & 0x610L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.customDesc, noticeJumpText);
            this.customDesc.setVisibility(noticeJumpTextNullViewGONEViewVISIBLE);
            this.mboundView16.setVisibility(noticeReadStateViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.time, noticeShowTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvContent, noticeContent);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, noticeNoticeTitle);
        }
        // Every command goes through BindingAdapters with the same trailing arguments. The copy
        // commands go to ivRight1 to ivRight3, and the blank commands go to rows rl1 to rl3, in
        // matching order.
        if ((dirtyFlags & 0x600L) != 0) {

            BindingAdapters.onClickCommand(this.ivRight1, viewModelRight1Click, false, null);
            BindingAdapters.onClickCommand(this.ivRight2, viewModelRight2Click, false, null);
            BindingAdapters.onClickCommand(this.ivRight3, viewModelRight3Click, false, null);
            // mboundView1: a click opens the notice, a long click offers to delete it.
            BindingAdapters.onClickCommand(this.mboundView1, viewModelItemClick, false, null);
            BindingAdapters.onLongClickCommand(this.mboundView1, viewModelItemCommandWithArg, null);
            BindingAdapters.onClickCommand(this.rl1, viewModelGift1Click, false, null);
            BindingAdapters.onClickCommand(this.rl2, viewModelGift2Click, false, null);
            BindingAdapters.onClickCommand(this.rl3, viewModelGift3Click, false, null);
        }
        // Each row's text refreshes only on its own bit or 0x600; for example a change to the
        // third text (0x8) touches mboundView12 alone.
        if ((dirtyFlags & 0x608L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView12, viewModelGift3TextGet);
        }
        if ((dirtyFlags & 0x680L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, viewModelGift1TextGet);
        }
        if ((dirtyFlags & 0x700L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, viewModelGift2TextGet);
        }
        // The int is passed to setVisibility unchanged, so the observable has to hold one of
        // View.VISIBLE, INVISIBLE or GONE.
        if ((dirtyFlags & 0x620L) != 0) {

            this.rl1.setVisibility(viewModelGift1VisibleGet);
        }
        if ((dirtyFlags & 0x604L) != 0) {

            this.rl2.setVisibility(viewModelGift2VisibleGet);
        }
        if ((dirtyFlags & 0x602L) != 0) {

            this.rl3.setVisibility(viewModelGift3VisibleGet);
        }
        // rlGift's visibility comes from its own observable, separate from the three row
        // visibilities.
        if ((dirtyFlags & 0x640L) != 0) {

            this.rlGift.setVisibility(viewModelGiftVisibleGet);
        }
        // Only the title's visibility is set here; its text comes from the notice bean in the 0x10
        // block.
        if ((dirtyFlags & 0x601L) != 0) {

            this.tvTitle.setVisibility(viewModelTitleVisibleGet);
        }
    }
}

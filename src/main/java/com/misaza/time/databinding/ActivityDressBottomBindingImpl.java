/*
 * Binds the dress bottom-sheet layout to a DressBottomViewModel. The constructor maps the inflated
 * tree into a 98-slot view array, hands most slots to the superclass as typed fields, and keeps
 * three RelativeLayouts for itself. A long of dirty bits records what changed: 0x1 when the
 * model's contentVisibility ObservableInt fires, 0x2 when a new model is set, and 0x4 on full
 * invalidation. setViewModel and the observable callback only set bits and schedule a rebind.
 * executeBindings later takes and clears the bits under the object lock and applies just the
 * blocks those bits select: rlContent visibility, the bottomSheet click command, and constant red
 * shape backgrounds.
 */
package com.misaza.time.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.misaza.time.R;

public class ActivityDressBottomBindingImpl extends ActivityDressBottomBinding {

    /**
     * Stays null, so mapBindings is given no included layouts to resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the array that mapBindings fills; it is built once in the
     * static block and shared by every instance.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Ids map to slots 6 through 97; slots 0 to 5 have no entry here and are the views whose
        // tags the constructor clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.top_currency_container, 6);
        sViewsWithIds.put(R.id.rl_mys, 7);
        sViewsWithIds.put(R.id.iv_mys, 8);
        sViewsWithIds.put(R.id.mys_num, 9);
        sViewsWithIds.put(R.id.rl_dress_coupon, 10);
        sViewsWithIds.put(R.id.iv_coupon, 11);
        sViewsWithIds.put(R.id.coupon_num, 12);
        sViewsWithIds.put(R.id.rl_top, 13);
        sViewsWithIds.put(R.id.rl_head, 14);
        sViewsWithIds.put(R.id.iv_head_img, 15);
        sViewsWithIds.put(R.id.head_frame, 16);
        sViewsWithIds.put(R.id.pag_frame, 17);
        sViewsWithIds.put(R.id.head_pendant, 18);
        sViewsWithIds.put(R.id.pag_pendant, 19);
        sViewsWithIds.put(R.id.right_head, 20);
        sViewsWithIds.put(R.id.right_head1, 21);
        sViewsWithIds.put(R.id.head1_frame, 22);
        sViewsWithIds.put(R.id.head1_pag1_frame, 23);
        sViewsWithIds.put(R.id.head1_have_img, 24);
        sViewsWithIds.put(R.id.right_head2, 25);
        sViewsWithIds.put(R.id.head2_pendant, 26);
        sViewsWithIds.put(R.id.head2_pag2_pendant, 27);
        sViewsWithIds.put(R.id.head2_have_img, 28);
        sViewsWithIds.put(R.id.rl_comment, 29);
        sViewsWithIds.put(R.id.cardview_comment, 30);
        sViewsWithIds.put(R.id.comment_frame, 31);
        sViewsWithIds.put(R.id.comment_pag_frame, 32);
        sViewsWithIds.put(R.id.comment_pendant, 33);
        sViewsWithIds.put(R.id.comment_pag_pendant, 34);
        sViewsWithIds.put(R.id.comment_head, 35);
        sViewsWithIds.put(R.id.comment_name, 36);
        sViewsWithIds.put(R.id.comment_desc, 37);
        sViewsWithIds.put(R.id.right_comment, 38);
        sViewsWithIds.put(R.id.right_comment1, 39);
        sViewsWithIds.put(R.id.comment1_frame, 40);
        sViewsWithIds.put(R.id.comment1_pag1_frame, 41);
        sViewsWithIds.put(R.id.comment1_have_img, 42);
        sViewsWithIds.put(R.id.right_comment2, 43);
        sViewsWithIds.put(R.id.comment2_pendant, 44);
        sViewsWithIds.put(R.id.comment2_pag2_pendant, 45);
        sViewsWithIds.put(R.id.comment2_have_img, 46);
        sViewsWithIds.put(R.id.rl_post, 47);
        sViewsWithIds.put(R.id.cardview_post, 48);
        sViewsWithIds.put(R.id.post_frame, 49);
        sViewsWithIds.put(R.id.post_pag_frame, 50);
        sViewsWithIds.put(R.id.gradient, 51);
        sViewsWithIds.put(R.id.post_pendant, 52);
        sViewsWithIds.put(R.id.post_pag_pendant, 53);
        sViewsWithIds.put(R.id.post_head, 54);
        sViewsWithIds.put(R.id.post_name, 55);
        sViewsWithIds.put(R.id.post_time, 56);
        sViewsWithIds.put(R.id.post_title, 57);
        sViewsWithIds.put(R.id.post_desc, 58);
        sViewsWithIds.put(R.id.right_post, 59);
        sViewsWithIds.put(R.id.right_post1, 60);
        sViewsWithIds.put(R.id.post1_frame, 61);
        sViewsWithIds.put(R.id.post1_pag1_frame, 62);
        sViewsWithIds.put(R.id.post1_have_img, 63);
        sViewsWithIds.put(R.id.right_post2, 64);
        sViewsWithIds.put(R.id.post2_pendant, 65);
        sViewsWithIds.put(R.id.post2_pag2_pendant, 66);
        sViewsWithIds.put(R.id.post2_have_img, 67);
        sViewsWithIds.put(R.id.drag_indicator, 68);
        sViewsWithIds.put(R.id.goods_name, 69);
        sViewsWithIds.put(R.id.ratity_img, 70);
        sViewsWithIds.put(R.id.scroll_container, 71);
        sViewsWithIds.put(R.id.scroll, 72);
        sViewsWithIds.put(R.id.goods_desc, 73);
        sViewsWithIds.put(R.id.ll_time, 74);
        sViewsWithIds.put(R.id.time1, 75);
        sViewsWithIds.put(R.id.time1_select, 76);
        sViewsWithIds.put(R.id.day1, 77);
        sViewsWithIds.put(R.id.iv_coin1, 78);
        sViewsWithIds.put(R.id.present_price1, 79);
        sViewsWithIds.put(R.id.original_price1, 80);
        sViewsWithIds.put(R.id.time1_discountVibilty, 81);
        sViewsWithIds.put(R.id.time2, 82);
        sViewsWithIds.put(R.id.time2_select, 83);
        sViewsWithIds.put(R.id.day2, 84);
        sViewsWithIds.put(R.id.iv_coin2, 85);
        sViewsWithIds.put(R.id.present_price2, 86);
        sViewsWithIds.put(R.id.original_price2, 87);
        sViewsWithIds.put(R.id.time2_discountVibilty, 88);
        sViewsWithIds.put(R.id.time3, 89);
        sViewsWithIds.put(R.id.time3_select, 90);
        sViewsWithIds.put(R.id.day3, 91);
        sViewsWithIds.put(R.id.iv_coin3, 92);
        sViewsWithIds.put(R.id.present_price3, 93);
        sViewsWithIds.put(R.id.original_price3, 94);
        sViewsWithIds.put(R.id.time3_discountVibilty, 95);
        sViewsWithIds.put(R.id.rl_sure, 96);
        // The highest slot is 97, which is why the constructor asks mapBindings for 98 slots;
        // adding an id here means raising that count to match.
        sViewsWithIds.put(R.id.btn_sure, 97);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView3;
    /**
     * mboundView3, mboundView4 and mboundView5 come from slots 3 to 5 and are private because only
     * executeBindings uses them, for their shape backgrounds.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView4;
    @NonNull
    private final android.widget.RelativeLayout mboundView5;

    // StateFields
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks root once and returns an array of 98 views indexed by slot, which the
     * private constructor unpacks.
     */
    public ActivityDressBottomBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 98, sIncludes, sViewsWithIds));
    }

    private ActivityDressBottomBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable fields this binding tracks: the single
        // contentVisibility registered at local id 0. Each later argument is a slot cast to the
        // widget type its position expects, so a layout change that alters a view's type fails
        // here with ClassCastException, while swapping two same-typed arguments would silently
        // bind the wrong view.
        super(bindingComponent, root, 1
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
                , (android.widget.TextView) bindings[97]
                , (androidx.cardview.widget.CardView) bindings[30]
                , (androidx.cardview.widget.CardView) bindings[48]
                , (android.widget.ImageView) bindings[40]
                , (android.widget.ImageView) bindings[42]
                , (org.libpag.PAGImageView) bindings[41]
                , (android.widget.ImageView) bindings[46]
                , (org.libpag.PAGImageView) bindings[45]
                , (android.widget.ImageView) bindings[44]
                , (android.widget.TextView) bindings[37]
                , (android.widget.ImageView) bindings[31]
                , (android.widget.ImageView) bindings[35]
                , (android.widget.TextView) bindings[36]
                , (org.libpag.PAGImageView) bindings[32]
                , (org.libpag.PAGImageView) bindings[34]
                , (android.widget.ImageView) bindings[33]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
                , (android.widget.TextView) bindings[77]
                , (android.widget.TextView) bindings[84]
                , (android.widget.TextView) bindings[91]
                , (android.view.View) bindings[68]
                , (android.widget.TextView) bindings[73]
                , (android.widget.TextView) bindings[69]
                , (android.widget.ImageView) bindings[51]
                , (android.widget.ImageView) bindings[22]
                , (android.widget.ImageView) bindings[24]
                , (org.libpag.PAGImageView) bindings[23]
                , (android.widget.ImageView) bindings[28]
                , (org.libpag.PAGImageView) bindings[27]
                , (android.widget.ImageView) bindings[26]
                , (android.widget.ImageView) bindings[16]
                , (android.widget.ImageView) bindings[18]
                , (android.widget.ImageView) bindings[78]
                , (android.widget.ImageView) bindings[85]
                , (android.widget.ImageView) bindings[92]
                , (android.widget.ImageView) bindings[11]
                , (android.widget.ImageView) bindings[15]
                , (android.widget.ImageView) bindings[8]
                , (android.widget.LinearLayout) bindings[74]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
                , (android.widget.TextView) bindings[80]
                , (android.widget.TextView) bindings[87]
                , (android.widget.TextView) bindings[94]
                , (org.libpag.PAGImageView) bindings[17]
                , (org.libpag.PAGImageView) bindings[19]
                , (android.widget.ImageView) bindings[61]
                , (android.widget.ImageView) bindings[63]
                , (org.libpag.PAGImageView) bindings[62]
                , (android.widget.ImageView) bindings[67]
                , (org.libpag.PAGImageView) bindings[66]
                , (android.widget.ImageView) bindings[65]
                , (android.widget.TextView) bindings[58]
                , (android.widget.ImageView) bindings[49]
                , (android.widget.ImageView) bindings[54]
                , (android.widget.TextView) bindings[55]
                , (org.libpag.PAGImageView) bindings[50]
                , (org.libpag.PAGImageView) bindings[53]
                , (android.widget.ImageView) bindings[52]
                , (android.widget.TextView) bindings[56]
                , (android.widget.TextView) bindings[57]
                , (android.widget.TextView) bindings[79]
                , (android.widget.TextView) bindings[86]
                , (android.widget.TextView) bindings[93]
                , (android.widget.ImageView) bindings[70]
                , (android.widget.RelativeLayout) bindings[38]
                , (android.widget.RelativeLayout) bindings[39]
                , (android.widget.RelativeLayout) bindings[43]
                , (android.widget.RelativeLayout) bindings[20]
                , (android.widget.RelativeLayout) bindings[21]
                , (android.widget.RelativeLayout) bindings[25]
                , (android.widget.RelativeLayout) bindings[59]
                , (android.widget.RelativeLayout) bindings[60]
                , (android.widget.RelativeLayout) bindings[64]
                , (android.widget.RelativeLayout) bindings[29]
                , (android.widget.RelativeLayout) bindings[2]
                , (android.widget.RelativeLayout) bindings[10]
                , (android.widget.RelativeLayout) bindings[14]
                , (android.widget.RelativeLayout) bindings[7]
                , (android.widget.RelativeLayout) bindings[47]
                , (android.widget.RelativeLayout) bindings[96]
                , (android.widget.RelativeLayout) bindings[13]
                , (android.widget.FrameLayout) bindings[0]
                , (android.widget.ScrollView) bindings[72]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[71]
                , (android.widget.RelativeLayout) bindings[75]
                , (android.widget.TextView) bindings[81]
                , (android.widget.RelativeLayout) bindings[76]
                , (android.widget.RelativeLayout) bindings[82]
                , (android.widget.TextView) bindings[88]
                , (android.widget.RelativeLayout) bindings[83]
                , (android.widget.RelativeLayout) bindings[89]
                , (android.widget.TextView) bindings[95]
                , (android.widget.RelativeLayout) bindings[90]
                , (android.widget.RelativeLayout) bindings[6]
                );
        // Clears the tag on each view this binding writes to, so the tag is free once the views
        // have been found.
        this.bottomSheet.setTag(null);
        this.mboundView3 = (android.widget.RelativeLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.RelativeLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.RelativeLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.rlContent.setTag(null);
        this.rootContainer.setTag(null);
        // Ties this binding to the root view so it can later be looked up from that view.
        setRootTag(root);
        // Runs last, after every field is assigned, so the first pass sees a complete object; it
        // replaces the initial -1 dirty value with 0x4.
        invalidateAll();
    }

    /**
     * Requests a full pass: 0x4 falls inside both the 0x7 and 0x6 masks, so every block of
     * executeBindings runs, including the constant backgrounds.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR is enough, since 0x4 alone enables every block that
                // 0x1 or 0x2 would.
                mDirtyFlags = 0x4L;
        }
        // Repeated requests before the pending pass runs are merged, so several flag changes lead
        // to one executeBindings call.
        requestRebind();
    }

    /**
     * True while any dirty bit is set, including the initial -1 before the constructor calls
     * invalidateAll.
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
     * 31 is the id this binding pairs with setViewModel. The cast throws ClassCastException if the
     * value is not a DressBottomViewModel, while null passes through as a null model. Any other id
     * changes nothing and returns false, so the caller knows the variable was not taken.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (31 == variableId) {
            setViewModel((com.misaza.time.usergrowing.ui.viewmodel.DressBottomViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.misaza.time.usergrowing.ui.viewmodel.DressBottomViewModel ViewModel) {
        // Stored before the bit is set so the pass scheduled below reads the new model; a null
        // model makes that pass bind visibility 0 and a null click command.
        this.viewModel = ViewModel;
        synchronized(this) {
            // OR keeps any 0x1 or 0x4 already pending.
            mDirtyFlags |= 0x2L;
        }
        // Tells observers of this binding that the property with id 31, the view model, changed.
        notifyPropertyChanged(31);
        super.requestRebind();
    }

    /**
     * Called when a registered observable notifies. Local id 0 is the only registration, made in
     * executeBindings for contentVisibility, so any other id reports no change.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // The cast matches the ObservableInt registered at local id 0.
                return onContentVisibilityChanged((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onContentVisibilityChanged(androidx.databinding.ObservableInt ContentVisibility, int fieldId) {
        // fieldId 0 is what an ObservableInt reports when its value is set; other ids are ignored
        // and return false, so no pass is scheduled.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            // Returning true lets the base class schedule a rebind for the new 0x1 bit.
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots the bits and clears them under the lock. Changes that arrive while this pass
        // runs then set fresh bits and cause another pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local so the whole pass uses one model even if setViewModel runs
        // meanwhile.
        com.misaza.time.usergrowing.ui.viewmodel.DressBottomViewModel viewModel = this.viewModel;
        // Defaults for a null model or observable: 0 equals View.VISIBLE, so rlContent is shown.
        int contentVisibilityValue = 0;
        androidx.databinding.ObservableInt viewModelContentVisibility = null;
        unnamed.BindingCommand<androidx.constraintlayout.widget.ConstraintLayout> viewModelLayoutClick = null;

        // Entered on any of the three bits. After setViewModel the flags are 0x2: 0x2 & 0x7 is
        // nonzero, so visibility is reread here; 0x2 & 0x6 is nonzero, so the click is rebound;
        // 0x2 & 0x4 is zero, so the backgrounds are skipped.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.contentVisibility
                    viewModelContentVisibility = viewModel.contentVisibility;
                }
                // Registers a listener on the current observable as local field 0 and drops the
                // one on any earlier observable; with null it only drops the old one, so a
                // replaced model's observable stops triggering passes.
                updateRegistration(0, viewModelContentVisibility);


                if (viewModelContentVisibility != null) {
                    // read viewModel.contentVisibility.get()
                    contentVisibilityValue = viewModelContentVisibility.get();
                }
        }
        // Runs on 0x2 or 0x4 but not on 0x1 alone, because a visibility change leaves layoutClick
        // as it was. When contentVisibility is set to View.GONE the flags are 0x1, only the 0x7
        // blocks run, and rlContent receives 8.
        if ((dirtyFlags & 0x6L) != 0) {

                if (viewModel != null) {
                    // read viewModel.layoutClick
                    viewModelLayoutClick = viewModel.layoutClick;
                }


                // Called even when viewModelLayoutClick is null, so a cleared model hands null to
                // the adapter rather than leaving the old command in place.
                unnamed.BindingAdapters.onClickCommand(this.bottomSheet, viewModelLayoutClick, false, null);
        }
        // Only full invalidation reaches this block, because its inputs are a color resource and
        // literals and do not depend on the model.
        if ((dirtyFlags & 0x4L) != 0) {

            // Each of the three layouts gets the same shape background, built from multicolor_red
            // resolved against that view's own context.
            unnamed.BindingAdapters.setShapeBackground(this.mboundView3, androidx.databinding.ViewDataBinding.getColorFromResource(this.mboundView3, R.color.multicolor_red), 4, 0, 0.0, 0, 0, 0, 0, false);
            unnamed.BindingAdapters.setShapeBackground(this.mboundView4, androidx.databinding.ViewDataBinding.getColorFromResource(this.mboundView4, R.color.multicolor_red), 4, 0, 0.0, 0, 0, 0, 0, false);
            unnamed.BindingAdapters.setShapeBackground(this.mboundView5, androidx.databinding.ViewDataBinding.getColorFromResource(this.mboundView5, R.color.multicolor_red), 4, 0, 0.0, 0, 0, 0, 0, false);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Gated by the same 0x7 mask as the read above, so contentVisibilityValue is applied
            // only on a pass that just computed it.
            this.rlContent.setVisibility(contentVisibilityValue);
        }
    }
}

/*
 * Concrete binding for the activity_sheet_music layout. Only two things are bound. rlNoGoods gets
 * the view model's dialogCommand as its click handler, and tvTask gets a fixed text-flag value on
 * full rebinds. Every other view is only located and exposed through the superclass fields. No
 * observable is registered, so rebinds happen only through setViewModel or invalidateAll.
 */
package com.misaza.time.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivitySheetMusicBindingImpl extends ActivitySheetMusicBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views located by id occupy slots 3-32. Slots 0-2 are the tagged root, rlNoGoods and
        // tvTask, whose tags the constructor clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.misaza.time.R.id.iv_back, 3);
        sViewsWithIds.put(com.misaza.time.R.id.tv_title, 4);
        sViewsWithIds.put(com.misaza.time.R.id.tvEndBtn, 5);
        sViewsWithIds.put(com.misaza.time.R.id.conAiTitle, 6);
        sViewsWithIds.put(com.misaza.time.R.id.iv_ai_back, 7);
        sViewsWithIds.put(com.misaza.time.R.id.iv_ai, 8);
        sViewsWithIds.put(com.misaza.time.R.id.tv_ai_title, 9);
        sViewsWithIds.put(com.misaza.time.R.id.tvAiTest, 10);
        sViewsWithIds.put(com.misaza.time.R.id.ivEndAiBtn, 11);
        sViewsWithIds.put(com.misaza.time.R.id.webView, 12);
        sViewsWithIds.put(com.misaza.time.R.id.view, 13);
        sViewsWithIds.put(com.misaza.time.R.id.conExchange, 14);
        sViewsWithIds.put(com.misaza.time.R.id.iv_blur, 15);
        sViewsWithIds.put(com.misaza.time.R.id.roleImageScale, 16);
        sViewsWithIds.put(com.misaza.time.R.id.viewExchangeBg, 17);
        sViewsWithIds.put(com.misaza.time.R.id.bt_exchange, 18);
        sViewsWithIds.put(com.misaza.time.R.id.view_alpha, 19);
        sViewsWithIds.put(com.misaza.time.R.id.rl_exchange, 20);
        sViewsWithIds.put(com.misaza.time.R.id.rl_head, 21);
        sViewsWithIds.put(com.misaza.time.R.id.iv_close, 22);
        sViewsWithIds.put(com.misaza.time.R.id.view1, 23);
        sViewsWithIds.put(com.misaza.time.R.id.rl_goods, 24);
        sViewsWithIds.put(com.misaza.time.R.id.rl_haveGoods, 25);
        sViewsWithIds.put(com.misaza.time.R.id.name, 26);
        sViewsWithIds.put(com.misaza.time.R.id.phone, 27);
        sViewsWithIds.put(com.misaza.time.R.id.choose_other_address, 28);
        sViewsWithIds.put(com.misaza.time.R.id.address, 29);
        sViewsWithIds.put(com.misaza.time.R.id.view2, 30);
        sViewsWithIds.put(com.misaza.time.R.id.btn_sureExchange, 31);
        sViewsWithIds.put(com.misaza.time.R.id.rlTask, 32);
    }

    public ActivitySheetMusicBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 33 is one slot per view, 0 through 32, and the super call below consumes every one of
        // them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds));
    }
    private ActivitySheetMusicBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because nothing is observed, so onFieldChange always returns
        // false. The casts follow the superclass parameter order: for example, bindings[29]
        // (R.id.address) goes to tvAddress and bindings[16] (roleImageScale) goes to ivRoleScale.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[18]
            , (android.widget.Button) bindings[31]
            , (android.widget.TextView) bindings[28]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (android.widget.ImageButton) bindings[3]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[22]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[27]
            , (android.widget.RelativeLayout) bindings[20]
            , (android.widget.RelativeLayout) bindings[24]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[25]
            , (android.widget.RelativeLayout) bindings[21]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[32]
            , (android.widget.ImageView) bindings[16]
            , (com.misaza.basiclib.widget.roundview.RoundTextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (com.misaza.basiclib.widget.roundview.RoundTextView) bindings[5]
            , (com.misaza.basiclib.widget.roundview.RoundTextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[13]
            , (android.view.View) bindings[23]
            , (android.view.View) bindings[30]
            , (android.view.View) bindings[19]
            , (android.view.View) bindings[17]
            , (com.misaza.librarycommon.ui.view.webview.CommonWebView) bindings[12]
            );
        // Only the three tagged views need their tags cleared, because the id-located views were
        // not found through tags.
        this.conRoot.setTag(null);
        this.rlNoGoods.setTag(null);
        this.tvTask.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 marks a full invalidation. Together with the view model bit 0x1 it forms the
                // 0x3 mask used below.
                mDirtyFlags = 0x2L;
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
        // 31 is the only accepted variable id; any other id returns false.
        if (31 == variableId) {
            setViewModel((com.misaza.time.usergrowing.ui.viewmodel.ShopDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.misaza.time.usergrowing.ui.viewmodel.ShopDetailViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Sets only 0x1, which reruns the click binding but not the text-flag step.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The bits are copied and zeroed in one locked step, so a setViewModel call arriving
            // mid-pass leaves fresh bits for the next pass instead of being lost.
            mDirtyFlags = 0;
        }
        com.misaza.time.usergrowing.ui.viewmodel.ShopDetailViewModel viewModel = mViewModel;
        unnamed.BindingCommand viewModelDialogCommand = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null view model, dialogCommand stays null and that null is still passed
                // to the click adapter below.
                if (viewModel != null) {
                    // read viewModel.dialogCommand
                    viewModelDialogCommand = viewModel.dialogCommand;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            unnamed.BindingAdapters.onClickCommand(this.rlNoGoods, viewModelDialogCommand, false, null);
        }
        // Example: the constructor's invalidateAll sets 0x2, so this runs on the first pass. A
        // later setViewModel alone leaves only 0x1, and 0x1 & 0x2 is 0, so it is skipped.
        if ((dirtyFlags & 0x2L) != 0) {
            // constant layout attribute, applied only on a full rebind
            unnamed.BindingAdapters.setTextFlags(this.tvTask, 1);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
      flag mapping end*/
}

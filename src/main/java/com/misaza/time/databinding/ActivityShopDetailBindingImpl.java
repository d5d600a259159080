/*
 * Finds all 22 slots of the shop detail layout once and keeps a bit set of pending work. On each
 * binding pass it gives the view model's back and dialog commands to the back button and the
 * no-goods layout as click commands. setViewModel and invalidateAll set bits in mDirtyFlags and
 * request a rebind. executeBindings then takes and clears those bits under the object lock and
 * applies the commands when either bit is set. No observable field is watched, so onFieldChange
 * reports no changes.
 */
package com.misaza.time.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.misaza.time.R;

import unnamed.BindingCommand;
import unnamed.BindingAdapters;

public class ActivityShopDetailBindingImpl extends ActivityShopDetailBinding {

    /**
     * This layout has no included layouts; every bound view sits directly in it.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to their slots in the array that mapBindings fills. Slots 0 to 2 have no entry
     * because the root, the back button and the no-goods layout are found through their layout
     * tags.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 3);
        sViewsWithIds.put(R.id.tv_contact, 4);
        sViewsWithIds.put(R.id.webView, 5);
        sViewsWithIds.put(R.id.progressBar1, 6);
        sViewsWithIds.put(R.id.view, 7);
        sViewsWithIds.put(R.id.bt_exchange, 8);
        sViewsWithIds.put(R.id.view_alpha, 9);
        sViewsWithIds.put(R.id.rl_exchange, 10);
        sViewsWithIds.put(R.id.rl_head, 11);
        sViewsWithIds.put(R.id.iv_close, 12);
        sViewsWithIds.put(R.id.view1, 13);
        sViewsWithIds.put(R.id.rl_goods, 14);
        sViewsWithIds.put(R.id.rl_haveGoods, 15);
        sViewsWithIds.put(R.id.name, 16);
        sViewsWithIds.put(R.id.phone, 17);
        sViewsWithIds.put(R.id.choose_other_address, 18);
        sViewsWithIds.put(R.id.address, 19);
        sViewsWithIds.put(R.id.view2, 20);
        sViewsWithIds.put(R.id.btn_sureExchange, 21);
    }
    /**
     * Bit 0x1 marks a new view model and bit 0x2 marks a full invalidation. Starting at -1 sets
     * every bit until the constructor's invalidateAll overwrites the value with 0x2.
     */
    private long mDirtyFlags = -1L;

    public ActivityShopDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 22 is the size of the bindings array, one more than the highest slot index used, 21.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private ActivityShopDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable local fields, since nothing here is observed. Each cast must
        // match the view type at its slot, or construction throws ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[8]
            , (android.widget.Button) bindings[21]
            , (android.widget.TextView) bindings[18]
            , (android.widget.ImageButton) bindings[1]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.ProgressBar) bindings[6]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[13]
            , (android.view.View) bindings[20]
            , (android.view.View) bindings[9]
            , (com.misaza.librarycommon.ui.view.webview.CommonWebView) bindings[5]
            );
        // Clears the tags on the three tag-found views after they have been captured.
        this.backButton.setTag(null);
        this.noGoodsLayout.setTag(null);
        this.rootLayout.setTag(null);
        setRootTag(root);

        // Schedules a first pass so the click commands are set even if setViewModel is never
        // called; with no model, both commands are null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment is enough here because 0x2 falls inside the 0x3 mask that
                // executeBindings tests.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including 0x2 from invalidateAll, means a binding pass is still due.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 31 is routed to setViewModel. Any other id leaves the binding untouched and
        // returns false, so the caller can tell the variable was not taken. The cast throws if the
        // object is not a ShopDetailViewModel.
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
        this.viewModel = ViewModel;
        synchronized(this) {
            // OR keeps a pending 0x2 from invalidateAll. With both bits set, the next pass still
            // applies the commands only once.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is ever registered in this class, so this always returns false.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags in one locked step. A setViewModel that arrives during
            // this pass sets fresh bits for a later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.misaza.time.usergrowing.ui.viewmodel.ShopDetailViewModel viewModel = this.viewModel;
        BindingCommand viewModelBackCommand = null;
        BindingCommand viewModelDialogCommand = null;
        // Either bit triggers the update. For example, flags 0x1 & 0x3 = 0x1, which is non-zero,
        // so a new view model rebinds both views.
        if ((dirtyFlags & 0x3L) != 0) {
            if (viewModel != null) {
                // read viewModel.backCommand
                viewModelBackCommand = viewModel.backCommand;
                // read viewModel.dialogCommand
                viewModelDialogCommand = viewModel.dialogCommand;
            }

            // This runs even when the view model is null; both commands passed to the adapter are
            // then null.
            BindingAdapters.onClickCommand(this.backButton, viewModelBackCommand, false, null);
            BindingAdapters.onClickCommand(this.noGoodsLayout, viewModelDialogCommand, false, null);
        }
    }
}

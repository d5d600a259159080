/*
 * Keeps one shop item row in step with a DressProductItemViewModel. The view model's priceText and
 * nameText fill two text views, its four commands go to the image, the animated image and the root
 * layout, and the root gets a fixed rounded background. setViewModel and the field callbacks only
 * set bits in mDirtyFlags and ask for a rebind. executeBindings later takes a snapshot of those
 * bits and refreshes only the views whose inputs are marked. Every read and write of mDirtyFlags
 * happens under the instance lock, so callbacks and a binding pass can interleave without losing
 * bits.
 */
package com.misaza.time.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.misaza.time.R;

import org.libpag.PAGImageView;

import unnamed.BindingCommand;
import unnamed.BindingAdapters;

public class DressShopItemViewmodelBBindingImpl extends DressShopItemViewmodelBBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These two views are found by id and put in slots 5 and 6 of the bindings array, after
        // the tagged views in slots 0 to 4; no expression here binds them.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_img, 5);
        sViewsWithIds.put(R.id.iv_coin, 6);
    }
    // views
    @NonNull
    private final RelativeLayout rootLayout;

    public DressShopItemViewmodelBBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and fills seven slots: 0 is the root layout, 1
        // to 4 are the tagged views, and 5 and 6 are the id-only views mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private DressShopItemViewmodelBBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable fields this binding listens to, matching local field
        // ids 0 and 1 used by updateRegistration and onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[1]
            , (org.libpag.PAGImageView) bindings[2]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        // Each bound view's tag is cleared once mapBindings has used it to locate the view.
        this.imageView.setTag(null);
        this.pagImageView.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvTitle.setTag(null);
        this.tvPresentPrice.setTag(null);
        setRootTag(root);
        // Schedules the first binding pass, so the background and any view model set before then
        // are applied.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, and 0x8 is contained in every mask executeBindings
                // tests (0xf, 0xd, 0xe, 0xc and 0x8), so this one bit forces every view to
                // refresh.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass is still owed; with sIncludes null there are no child
            // bindings to ask as well.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 31 is accepted, the same id setViewModel reports through notifyPropertyChanged;
        // any other id leaves the binding untouched and returns false.
        if (31 == variableId) {
            setViewModel((com.misaza.time.welfare.ui.viewmodel.DressProductItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.misaza.time.welfare.ui.viewmodel.DressProductItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 marks the view model as replaced, which through masks 0xd, 0xe and 0xc
            // refreshes both texts and all four commands but not the background.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local id 0 is the price field and 1 the title field, as registered in
                // executeBindings; the boolean tells the library whether a rebind is needed.
                return onPresentPriceChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onTitleChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onPresentPriceChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelGoodsPresentPrice, int fieldId) {
        // ObservableField reports a whole-value change with field id 0, so only that marks the
        // price dirty; any other id is ignored and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onTitleChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelGoodsTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Example: after a price update alone the snapshot is 0x1; 0x1 & 0xd is non-zero, so the
        // price is reread and set, while 0x1 & 0xc and 0x1 & 0xe are zero, so the commands,
        // background and title are skipped.
        long dirtyFlags = 0;
        synchronized(this) {
            // Bits are copied and cleared together under the lock, so a change that arrives while
            // views are being written sets fresh bits and causes another pass instead of being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String ViewModelGoodsPresentPriceGet = null;
        BindingCommand<ImageView> viewModelImageCommand = null;
        com.misaza.time.welfare.ui.viewmodel.DressProductItemViewModel viewModel = mViewModel;
        BindingCommand<RelativeLayout> viewModelLayoutCommand = null;
        BindingCommand viewModelClickCommand = null;
        java.lang.String ViewModelGoodsTitleGet = null;
        BindingCommand<PAGImageView> viewModelPagCommand = null;

        // 0xf covers all four flags; each inner mask combines the view model bit 0x4 and the
        // full-refresh bit 0x8 with the one field bit it depends on.
        if ((dirtyFlags & 0xfL) != 0) {
            if ((dirtyFlags & 0xdL) != 0) {
                ObservableField<String> ViewModelGoodsPresentPrice = null;
                if (viewModel != null) {
                    // read viewModel.priceText
                    ViewModelGoodsPresentPrice = viewModel.priceText;
                }
                // Moves listener slot 0 onto the current price field and drops the one on any
                // earlier field; with a null view model nothing stays registered in that slot.
                updateRegistration(0, ViewModelGoodsPresentPrice);

                if (ViewModelGoodsPresentPrice != null) {
                    // read viewModel.priceText.get()
                    ViewModelGoodsPresentPriceGet = ViewModelGoodsPresentPrice.get();
                }
            }
            // The commands are plain fields, not observables, so they are reread only when the
            // view model is replaced (0x4) or everything is invalidated (0x8).
            if ((dirtyFlags & 0xcL) != 0) {
                if (viewModel != null) {
                    // read viewModel.imageCommand
                    viewModelImageCommand = viewModel.imageCommand;
                    // read viewModel.layoutCommand
                    viewModelLayoutCommand = viewModel.layoutCommand;
                    // read viewModel.clickCommand
                    viewModelClickCommand = viewModel.clickCommand;
                    // read viewModel.pagCommand
                    viewModelPagCommand = viewModel.pagCommand;
                }
            }
            if ((dirtyFlags & 0xeL) != 0) {
                ObservableField<String> ViewModelGoodsTitle = null;
                if (viewModel != null) {
                    // read viewModel.nameText
                    ViewModelGoodsTitle = viewModel.nameText;
                }
                updateRegistration(1, ViewModelGoodsTitle);

                if (ViewModelGoodsTitle != null) {
                    // read viewModel.nameText.get()
                    ViewModelGoodsTitleGet = ViewModelGoodsTitle.get();
                }
            }
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // With a null view model all four adapters are called with null commands.
            BindingAdapters.bindViewCommand(this.imageView, viewModelImageCommand);
            BindingAdapters.bindViewCommand(this.pagImageView, viewModelPagCommand);
            BindingAdapters.bindViewCommand(this.rootLayout, viewModelLayoutCommand);
            BindingAdapters.onClickCommand(this.rootLayout, viewModelClickCommand, false, null);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // Every argument is a constant or a color resource, so the background is redrawn only
            // on a full invalidation (bit 0x8), never on a view model or field change.
            BindingAdapters.setShapeBackground(this.rootLayout, getColorFromResource(this.rootLayout, R.color.common_AAADBB_10), 12, getColorFromResource(this.rootLayout, R.color.common_AAADBB_30), 0.5, 0, 0, 0, 0, false);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // A null view model or null field leaves the title value null, and that null is still
            // passed to setText.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, ViewModelGoodsTitleGet);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPresentPrice, ViewModelGoodsPresentPriceGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.priceText
        flag 1 (0x2L): viewModel.nameText
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}

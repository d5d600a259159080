/*
 * Pushes a GoldGoodsViewModel2 into the item_ali_mall_goods views and keeps them current by
 * tracking changed inputs in a bit mask. Five observables, each registered in its own listener
 * slot, set bits 1, 2, 4, 8 and 16 when they fire. setViewModel sets bit 32 and invalidateAll sets
 * 64, and each of these paths then requests a rebind. executeBindings takes and clears the mask
 * and re-reads only the inputs whose bits are set. It then applies price, name, tag texts, tag
 * visibilities, and the click, exposure and image commands in groups, each gated by a mask such as
 * 97 (1|32|64) or 104 (8|32|64).
 */
package com.misaza.time.databinding;

import android.text.SpannableString;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.misaza.basiclib.widget.roundview.RoundTextView;
import com.misaza.librarycommon.ui.view.exposure.ExposureLayout;
import com.misaza.librarycommon.ui.view.roundview.RoundedImageView;
import com.misaza.time.R;
import com.misaza.time.usergrowing.ui.viewmodel.GoldGoodsViewModel2;

import unnamed.BindingCommand;
import unnamed.BindingAdapters;

public class ItemAliMallGoodsBindingImpl extends ItemAliMallGoodsBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * The constructor's invalidateAll replaces this with 64, so the first pass refreshes all view
     * groups.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        SparseIntArray viewsWithIds = new SparseIntArray();
        sViewsWithIds = viewsWithIds;
        // rl_tag is found by id and lands in slot 6, the tagLayout handle; the other six views are
        // found by their binding tags.
        sViewsWithIds.put(R.id.rl_tag, 6);
    }

    public ItemAliMallGoodsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: six tagged views plus the rl_tag view registered above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private ItemAliMallGoodsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 1, 5, 0, 6, 3, 4 and 2 map to goodImage, moneyText, parentLayout, tagLayout,
        // goodDesText, tagNameText and tagSellText; 5 is the number of observable listener slots
        // used below.
        super(bindingComponent, root, 5, (RoundedImageView)bindings[1], (TextView)bindings[5], (ExposureLayout)bindings[0], (LinearLayout)bindings[6], (TextView)bindings[3], (RoundTextView)bindings[4], (TextView)bindings[2]);
        // Tags are cleared only on the six bound views; tagLayout, found by id, is left untouched.
        this.goodImage.setTag((Object)null);
        this.moneyText.setTag((Object)null);
        this.parentLayout.setTag((Object)null);
        this.goodDesText.setTag((Object)null);
        this.tagNameText.setTag((Object)null);
        this.tagSellText.setTag((Object)null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 64 alone passes every mask tested in executeBindings, because 96, 97, 98, 100, 104,
            // 112 and 127 all include it.
            this.mDirtyFlags = 64L;
        }

        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 31, which setViewModel also raises, is accepted; other ids return
        // false.
        if (31 == variableId) {
            this.setViewModel((GoldGoodsViewModel2)variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable GoldGoodsViewModel2 ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 32 is also in every mask, so swapping the model re-reads all five observables,
            // moves each listener to the new model's observables and rebinds the commands.
            this.mDirtyFlags |= 32L;
        }

        this.notifyPropertyChanged(31);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 priceSpan, 1 gameName, 2
        // gameNameVisible, 3 isOnSell, 4 name; the slot order, not the handler names, decides
        // which field each handler watches.
        switch(localFieldId) {
        case 0:
            return this.onChangeGoodsPrice((ObservableField<SpannableString>)object, fieldId);
        case 1:
            return this.onChangeTagGameName((ObservableField<String>)object, fieldId);
        case 2:
            return this.onChangeTagGameNameState((ObservableBoolean)object, fieldId);
        case 3:
            return this.onChangeTagSellState((ObservableBoolean)object, fieldId);
        case 4:
            return this.onChangeGoodsDes((ObservableField<String>)object, fieldId);
        default:
            return false;
        }
    }

    private boolean onChangeGoodsPrice(ObservableField<SpannableString> ViewModelGoodsPrice, int fieldId) {
        // fieldId 0 is a change of the whole observable; it sets bit 1, which reruns only the
        // moneyText group (mask 97), and returning true lets the base class schedule a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 1L;
            }

            return true;
        } else {
            return false;
        }
    }

    private boolean onChangeTagGameName(ObservableField<String> ViewModelTagGameName, int fieldId) {
        // Bit 2 reruns only the tagNameText text group (mask 98).
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 2L;
            }

            return true;
        } else {
            return false;
        }
    }

    private boolean onChangeTagGameNameState(ObservableBoolean ViewModelTagGameNameState, int fieldId) {
        // Bit 4 reruns only the tagNameText visibility group (mask 100).
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 4L;
            }

            return true;
        } else {
            return false;
        }
    }

    private boolean onChangeTagSellState(ObservableBoolean ViewModelTagSellState, int fieldId) {
        // Bit 8 reruns only the tagSellText visibility group (mask 104).
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 8L;
            }

            return true;
        } else {
            return false;
        }
    }

    private boolean onChangeGoodsDes(ObservableField<String> ViewModelGoodsDes, int fieldId) {
        // Bit 16 reruns only the goodDesText text group (mask 112).
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 16L;
            }

            return true;
        } else {
            return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Reading and zeroing under one lock means bits set by a change during this pass start
        // another pass rather than being lost.
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        GoldGoodsViewModel2 ViewModel = this.mViewModel;
        BindingCommand<RoundedImageView> ViewModelCoverImageCommand = null;
        SpannableString ViewModelPriceSpan = null;
        BindingCommand<ExposureLayout> ViewModelExposureHandler = null;
        String ViewModelName = null;
        // Defaults when the model or an observable is null: null texts and both flags false, so
        // each dirty tag group ends with visibility 8 (View.GONE).
        int ViewModelTagNameStateGet = 0;
        String ViewModelGameName = null;
        int ViewModelTagSellStateGet = 0;
        BindingCommand<RoundTextView> ViewModelGameTag = null;
        ObservableField<SpannableString> ViewModelPriceSpan1 = null;
        BindingCommand<ConstraintLayout> ViewModelClickCommand = null;
        ObservableField<String> ViewModelGameName1 = null;
        boolean viewModelGameNameVisibleGet = false;
        boolean viewModelIsOnSellGet = false;
        ObservableBoolean ViewModelTagNameState = null;
        ObservableBoolean ViewModelTagSellState = null;
        ObservableField<String> ViewModelName1 = null;
        // 127 covers all seven input bits, so this block is skipped only when the mask is empty.
        if ((127L & dirtyFlags) != 0L) {
            // The four commands are plain fields, not observables, so they are re-read only when
            // the model changes or everything is invalidated (mask 96).
            if ((dirtyFlags & 96L) != 0L && ViewModel != null) {
                ViewModelCoverImageCommand = ViewModel.coverImage;
                ViewModelExposureHandler = ViewModel.exposureHandler;
                ViewModelClickCommand = ViewModel.clickCommand;
                ViewModelGameTag = ViewModel.gameTag;
            }

            if ((dirtyFlags & 97L) != 0L) {
                if (ViewModel != null) {
                    ViewModelPriceSpan1 = ViewModel.priceSpan;
                }

                // Registering slot 0 even with null detaches the listener from the previous
                // model's priceSpan.
                this.updateRegistration(0, ViewModelPriceSpan1);
                if (ViewModelPriceSpan1 != null) {
                    ViewModelPriceSpan = ViewModelPriceSpan1.get();
                }
            }

            if ((dirtyFlags & 98L) != 0L) {
                if (ViewModel != null) {
                    ViewModelGameName1 = ViewModel.gameName;
                }

                this.updateRegistration(1, ViewModelGameName1);
                if (ViewModelGameName1 != null) {
                    ViewModelGameName = ViewModelGameName1.get();
                }
            }

            if ((dirtyFlags & 100L) != 0L) {
                if (ViewModel != null) {
                    ViewModelTagNameState = ViewModel.gameNameVisible;
                }

                this.updateRegistration(2, ViewModelTagNameState);
                if (ViewModelTagNameState != null) {
                    viewModelGameNameVisibleGet = ViewModelTagNameState.get();
                }

                if ((dirtyFlags & 100L) != 0L) {
                    if (viewModelGameNameVisibleGet) {
                        dirtyFlags |= 256L;
                    } else {
                        dirtyFlags |= 128L;
                    }
                }

                // Example: gameNameVisible true gives 0 (View.VISIBLE); false, or a null
                // observable, gives 8 (View.GONE).
                ViewModelTagNameStateGet = viewModelGameNameVisibleGet ? 0 : 8;
            }

            if ((dirtyFlags & 104L) != 0L) {
                if (ViewModel != null) {
                    ViewModelTagSellState = ViewModel.isOnSell;
                }

                this.updateRegistration(3, ViewModelTagSellState);
                if (ViewModelTagSellState != null) {
                    viewModelIsOnSellGet = ViewModelTagSellState.get();
                }

                if ((dirtyFlags & 104L) != 0L) {
                    if (viewModelIsOnSellGet) {
                        dirtyFlags |= 1024L;
                    } else {
                        dirtyFlags |= 512L;
                    }
                }

                // isOnSell maps the same way: true shows tagSellText and false hides it.
                ViewModelTagSellStateGet = viewModelIsOnSellGet ? 0 : 8;
            }

            if ((dirtyFlags & 112L) != 0L) {
                if (ViewModel != null) {
                    ViewModelName1 = ViewModel.name;
                }

                this.updateRegistration(4, ViewModelName1);
                if (ViewModelName1 != null) {
                    ViewModelName = ViewModelName1.get();
                }
            }
        }

        // Attaches the cover-image command to goodImage, the exposure handler and click command to
        // parentLayout, and the game-tag command to tagNameText.
        if ((dirtyFlags & 96L) != 0L) {
            BindingAdapters.bindViewCommand(this.goodImage, ViewModelCoverImageCommand);
            BindingAdapters.bindViewCommand(this.parentLayout, ViewModelExposureHandler);
            BindingAdapters.onClickCommand(this.parentLayout, ViewModelClickCommand, false, (Integer)null);
            BindingAdapters.bindViewCommand(this.tagNameText, ViewModelGameTag);
        }

        if ((dirtyFlags & 97L) != 0L) {
            TextViewBindingAdapter.setText(this.moneyText, ViewModelPriceSpan);
        }

        if ((dirtyFlags & 112L) != 0L) {
            TextViewBindingAdapter.setText(this.goodDesText, ViewModelName);
        }

        // tagNameText is written by three groups (command, text and visibility) on separate bits,
        // so hiding it through gameNameVisible does not reset its text.
        if ((dirtyFlags & 98L) != 0L) {
            TextViewBindingAdapter.setText(this.tagNameText, ViewModelGameName);
        }

        if ((dirtyFlags & 100L) != 0L) {
            this.tagNameText.setVisibility(ViewModelTagNameStateGet);
        }

        // Trace: setting isOnSell to true gives dirty 8, which passes only mask 104, so
        // tagSellText is the only view updated.
        if ((dirtyFlags & 104L) != 0L) {
            this.tagSellText.setVisibility(ViewModelTagSellStateGet);
        }

    }
}

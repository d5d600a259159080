/*
 * Binds one game entry row. It copies a GameConfigResponse's icon URL, game name and last-item
 * flag onto an icon, a title and a divider line, and wires the row's root layout to a click
 * command. Each setter records which input changed as a bit in mDirtyFlags and requests a rebind.
 * executeBindings later takes and clears those bits and updates only the views that the set bits
 * cover. Bit 0x1 marks the game config, 0x2 the click command, and 0x4 a full refresh from
 * invalidateAll.
 */
package com.misaza.time.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.misaza.time.R;

public class ItemGameServiceBindingImpl extends ItemGameServiceBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Starts with every bit set until the constructor's invalidateAll narrows it to 0x4; any
     * non-zero value means a rebind is pending.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // iv_arrow is placed by id into slot 4 of the five-slot bindings array that mapBindings
        // fills in the public constructor.
        sViewsWithIds.put(R.id.iv_arrow, 4);
    }

    public ItemGameServiceBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ItemGameServiceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // Slots 1 to 3 hold the icon, divider and name views and slot 0 the root; the 0 passed
        // here means no observable fields are watched, which is why onFieldChange returns false.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[4]
                , (com.misaza.librarycommon.ui.view.roundview.RoundedImageView) bindings[1]
                , (android.view.View) bindings[3]
                , (android.widget.TextView) bindings[2]
        );
        this.ivIcon.setTag(null);
        this.lineView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvGameName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x4 alone gives a full refresh because both masks used in executeBindings, 0x5
            // and 0x7, include it.
            mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (8 == variableId) {
            setGameConfig((com.misaza.librarycommon.usercenter.entity.GameConfigResponse) variable);
        } else if (15 == variableId) {
            setItemClick((unnamed.BindingCommand) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setGameConfig(@Nullable com.misaza.librarycommon.usercenter.entity.GameConfigResponse GameConfig) {
        this.mGameConfig = GameConfig;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    @Override
    public void setItemClick(@Nullable unnamed.BindingCommand ItemClick) {
        this.mItemClick = ItemClick;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a setter that runs during this pass
        // sets fresh bits and gets another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String gameConfigIconUrl = null;
        java.lang.String gameConfigGameName = null;
        int lineViewVisibilityGone = 0;
        com.misaza.librarycommon.usercenter.entity.GameConfigResponse gameConfig = mGameConfig;
        unnamed.BindingCommand itemClick = mItemClick;

        if ((dirtyFlags & 0x7L) != 0) {

            // Runs for a new game config (0x1) or a full refresh (0x4). With a null config the
            // icon URL and name stay null and isLast stays false, so the divider stays visible.
            if ((dirtyFlags & 0x5L) != 0) {

                boolean gameConfigIsLast = false;
                if (gameConfig != null) {
                    // read gameConfig.iconUrl
                    gameConfigIconUrl = gameConfig.getIconUrl();
                    // read gameConfig.gameName
                    gameConfigGameName = gameConfig.getGameName();
                    // read gameConfig.isLast
                    gameConfigIsLast = gameConfig.getIsLast();
                }


                if((dirtyFlags & 0x5L) != 0) {
                    if(gameConfigIsLast) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }


                // read gameConfig.isLast ? View.GONE : View.VISIBLE
                lineViewVisibilityGone = ((gameConfigIsLast) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
        }
        // Example: after setGameConfig with isLast true, dirtyFlags is 0x1, and 0x1 & 0x5 is
        // non-zero, so the icon and name are set and the divider becomes GONE.
        if ((dirtyFlags & 0x5L) != 0) {

            unnamed.BindingAdapters.setImageUrl(this.ivIcon, gameConfigIconUrl, 0);
            this.lineView.setVisibility(lineViewVisibilityGone);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGameName, gameConfigGameName);
        }
        // The click binding also receives gameConfig, so it is redone when either input changes;
        // after setItemClick alone (0x2) only this block runs.
        if ((dirtyFlags & 0x7L) != 0) {

            unnamed.BindingAdapters.onClickCommand(this.mboundView0, itemClick, false, gameConfig);
        }
    }
}

/*
 * Binds one contribution entry and a click command to a list-item layout of seventeen views. The
 * two setters store their value, set a dirty bit and ask for a rebind, and executeBindings later
 * reads and clears those bits in one step. The item's fields then give texts, a platform icon, the
 * visibility of the reason view, and the colours of the state and reason texts. The colours are
 * chosen by a chain of tests on the item's state. Text and colour setters run only when the item
 * changed or everything was invalidated, while the click binding also runs when only the command
 * changed.
 */
package com.misaza.time.databinding;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.blankj.utilcode.util.ObjectUtils;
import com.misaza.basiclib.widget.roundview.RoundTextView;
import com.misaza.time.R;
import com.misaza.time.taskcenter.entity.ContributeEntity;
import com.misaza.time.taskcenter.entity.PlatformLiveBean;
import com.misaza.time.taskcenter.entity.ReasonBean;

import unnamed.BindingAdapters;
import unnamed.BindingCommand;

public class ItemContributeLiveBindingImpl extends ItemContributeLiveBinding {

    /**
     * Null because the layout includes no other layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots in the array that mapBindings fills, for views found by id rather
     * than by tag.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    // 0x1: item changed, 0x2: item click changed, 0x4: full rebind; higher bits pick state-dependent values
    private long mDirtyFlags = -1L;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView tvCreateTime;

    static {
        sIncludes = null;
        // Slots 10–16 are the views with no binding expression of their own; slots 0–9 come from
        // tags in the layout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.hs, 10);
        sViewsWithIds.put(R.id.lLiveImage, 11);
        sViewsWithIds.put(R.id.con, 12);
        sViewsWithIds.put(R.id.consMy, 13);
        sViewsWithIds.put(R.id.consList, 14);
        sViewsWithIds.put(R.id.line, 15);
        sViewsWithIds.put(R.id.ivState, 16);
    }

    public ItemContributeLiveBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seventeen is the size of the view array, so every index used in the private constructor
        // must stay below it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }

    private ItemContributeLiveBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
                , (android.widget.HorizontalScrollView) bindings[10]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
                , (com.misaza.librarycommon.ui.view.roundview.RoundedImageView) bindings[5]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[16]
                , (androidx.appcompat.widget.LinearLayoutCompat) bindings[11]
                , (android.view.View) bindings[15]
                , (com.misaza.basiclib.widget.roundview.RoundTextView) bindings[9]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[6]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
                , (android.widget.TextView) bindings[1]);
        // Clearing the tags that mapBindings used to find each view leaves them free for other
        // code.
        this.ivMore.setTag(null);
        this.ivPlatForm1.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvCreateTime = (androidx.appcompat.widget.AppCompatTextView) bindings[3];
        this.tvCreateTime.setTag(null);
        this.rtReason.setTag(null);
        this.tvActName.setTag(null);
        this.tvDes.setTag(null);
        this.tvGame.setTag(null);
        this.tvState.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first pass binds every view, including the max-lines
        // settings that only a full rebind applies.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning rather than OR-ing is enough here, because 0x4 alone makes every branch in
            // executeBindings run.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True while any bit is set, whether from a setter or from invalidateAll, until
            // executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only ids 13 and 15 are handled; any other id leaves both fields unchanged and returns
        // false.
        if (13 == variableId) {
            setContributeEntity((com.misaza.time.taskcenter.entity.ContributeEntity) variable);
        } else if (15 == variableId) {
            setItemClick((unnamed.BindingCommand) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setContributeEntity(@Nullable com.misaza.time.taskcenter.entity.ContributeEntity Item) {
        this.mContributeEntity = Item;
        synchronized (this) {
            // The bit is set under the same lock that executeBindings uses to read and clear the
            // flags, so a change made during a pass is kept for the next one.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    public void setItemClick(@Nullable unnamed.BindingCommand ItemClick) {
        this.mItemClick = ItemClick;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The super call passes zero observed fields, so no field change ever triggers a rebind.
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Taking a snapshot and clearing it at once means that bits set later by a setter
            // survive for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ContributeEntity contributeEntity = mContributeEntity;
        BindingCommand itemClick = mItemClick;
        int state;
        String createTimeText;
        int isState10;
        String content;
        Drawable platformDrawable;
        String name;
        int reasonVisibility;
        String title;
        String gameText;
        String liveTimeText;
        long itemDirty;
        // Item values are worked out only when bit 0x1 or 0x4 is set; a change to the click
        // command alone leaves every derived value at its default below.
        if ((dirtyFlags & 0x7L) != 0 && (itemDirty = dirtyFlags & 0x5L) != 0) {
            ReasonBean reason;
            int platformType;
            String createTime;
            PlatformLiveBean liveContent;
            String platformTypeStr;
            if (contributeEntity != null) {
                reason = contributeEntity.getReason();
                platformType = contributeEntity.getPlatformType();
                createTime = contributeEntity.getCreateTime();
                liveContent = contributeEntity.getLiveContent();
                platformTypeStr = contributeEntity.getPlatformTypeStr();
                name = contributeEntity.getName();
                state = contributeEntity.getState();
            } else {
                // With a null item every text is null and the state is 0, so the later colour
                // tests end in the gray branch.
                state = 0;
                platformType = 0;
                createTime = null;
                liveContent = null;
                platformTypeStr = null;
                name = null;
                reason = null;
            }
            if (reason != null) {
                title = reason.getTitle();
                content = reason.getContent();
            } else {
                title = null;
                content = null;
            }
            int usesDyIcon;
            if (platformType == 1) {
                usesDyIcon = 1;
            } else {
                usesDyIcon = 0;
            }
            // With createTime "T" this gives "T 投稿"; a null createTime is joined as the text
            // "null".
            createTimeText = createTime + " 投稿";
            String platformPrefix = platformTypeStr + " | ";
            if (state == 10) {
                isState10 = 1;
            } else {
                isState10 = 0;
            }
            if (itemDirty != 0) {
                // Bits 0x400 and 0x200 only record which icon branch was taken, and no later test
                // reads them.
                dirtyFlags |= usesDyIcon != 0 ? 0x400L : 0x200L;
            }
            if ((dirtyFlags & 0x5L) != 0) {
                if (isState10 != 0) {
                    // The colour chain begins here: state 10 sets 0x40 and 0x10000, and any other
                    // state sets 0x20 and 0x8000, which lead on to the test for state 20.
                    dirtyFlags = dirtyFlags | 0x40L | 0x10000L;
                } else {
                    dirtyFlags = dirtyFlags | 0x20L | 0x8000L;
                }
            }
            // Null when the item has no live content, which leaves tvDes empty.
            liveTimeText = liveContent != null ? liveContent.timeDes() : null;
            boolean contentEmpty = ObjectUtils.isEmpty(content);
            Context context;
            int drawableRes;
            if (usesDyIcon != 0) {
                context = ivPlatForm1.getContext();
                drawableRes = R.drawable.icon_task_dy;
            } else {
                context = ivPlatForm1.getContext();
                drawableRes = R.drawable.icon_task_ks;
            }
            // The drawable is loaded from ivPlatForm1's context, so it resolves against that
            // view's theme.
            platformDrawable = AppCompatResources.getDrawable(context, drawableRes);
            String platformAndTime = platformPrefix + createTime;
            if ((dirtyFlags & 0x5L) != 0) {
                dirtyFlags |= contentEmpty ? 0x100L : 0x80L;
            }
            // 8 and 0 are View.GONE and View.VISIBLE. rtReason is hidden whenever ObjectUtils.isEmpty(content)
            // returns true.
            reasonVisibility = contentEmpty ? 8 : 0;
            // With platformTypeStr "P" and createTime "T" this gives "P | T 投稿".
            gameText = platformAndTime + " 投稿";
        } else {
            state = 0;
            title = null;
            createTimeText = null;
            name = null;
            platformDrawable = null;
            gameText = null;
            liveTimeText = null;
            content = null;
            reasonVisibility = 0;
            isState10 = 0;
        }
        int isState20;
        // Runs only on the path where the state is not 10; a match sets 0x1000 and 0x100000, a
        // miss sets 0x800 and 0x80000, which lead on to the test for state 30.
        if ((dirtyFlags & 0x8020L) != 0) {
            if (contributeEntity != null) {
                state = contributeEntity.getState();
            }
            if (state == 20) {
                isState20 = 1;
            } else {
                isState20 = 0;
            }
            if ((dirtyFlags & 0x20L) != 0) {
                if (isState20 != 0) {
                    dirtyFlags |= 0x1000L;
                } else {
                    dirtyFlags |= 0x800L;
                }
            }
            if ((dirtyFlags & 0x8000L) != 0) {
                if (isState20 != 0) {
                    dirtyFlags |= 0x100000L;
                } else {
                    dirtyFlags |= 0x80000L;
                }
            }
        } else {
            isState20 = 0;
        }
        int isState30;
        // The same pattern again: state 30 sets 0x10 and 0x40000, and any other state sets 0x8 and
        // 0x20000, which lead on to the test for state 40.
        if ((dirtyFlags & 0x80800L) != 0) {
            if (contributeEntity != null) {
                state = contributeEntity.getState();
            }
            if (state == 30) {
                isState30 = 1;
            } else {
                isState30 = 0;
            }
            if ((dirtyFlags & 0x800L) != 0) {
                if (isState30 != 0) {
                    dirtyFlags |= 0x10L;
                } else {
                    dirtyFlags |= 0x8L;
                }
            }
            if ((dirtyFlags & 0x80000L) != 0) {
                if (isState30 != 0) {
                    dirtyFlags |= 0x40000L;
                } else {
                    dirtyFlags |= 0x20000L;
                }
            }
        } else {
            isState30 = 0;
        }
        // state colors: 10 link, 20 red, 30 green, 40 orange, otherwise gray
        int stateColor;
        int reasonFallbackColor;
        // Reached only when the state is none of 10, 20 or 30, where 40 picks orange and every
        // other value picks gray04.
        if ((dirtyFlags & 0x20008L) != 0) {
            int isState40;
            if (state == 40) {
                isState40 = 1;
            } else {
                isState40 = 0;
            }
            if ((dirtyFlags & 0x20000L) != 0) {
                dirtyFlags |= isState40 != 0 ? 0x4000L : 0x2000L;
            }
            if ((dirtyFlags & 0x8L) != 0) {
                dirtyFlags |= isState40 != 0 ? 0x400000L : 0x200000L;
            }
            stateColor = (dirtyFlags & 0x20000L) != 0
                    ? getColorFromResource(tvState, isState40 != 0 ? R.color.multicolor_orange : R.color.gray04) : 0;
            if ((dirtyFlags & 0x8L) != 0) {
                RoundTextView colorView;
                int colorRes;
                if (isState40 != 0) {
                    colorView = this.rtReason;
                    colorRes = R.color.multicolor_orange;
                } else {
                    colorView = this.rtReason;
                    colorRes = R.color.gray04;
                }
                reasonFallbackColor = getColorFromResource(colorView, colorRes);
            } else {
                reasonFallbackColor = 0;
            }
        } else {
            reasonFallbackColor = 0;
            stateColor = 0;
        }
        // The reason colour is green for state 30 and otherwise takes the orange or gray fallback;
        // with bit 0x800 clear it starts at 0.
        int reasonColor = (dirtyFlags & 0x800L) != 0
                ? isState30 != 0 ? getColorFromResource(this.rtReason, R.color.multicolor_green_success)
                : reasonFallbackColor : 0;
        // From here on, each block either overwrites a colour for its own state or resets it to 0
        // when its path bit is missing. State 20 therefore ends red even though the earlier block
        // gave 0.
        if ((dirtyFlags & 0x80000L) != 0) {
            if (isState30 != 0) {
                stateColor = getColorFromResource(tvState, R.color.multicolor_green_success);
            }
        } else {
            stateColor = 0;
        }
        if ((dirtyFlags & 0x20L) != 0) {
            if (isState20 != 0) {
                reasonColor = getColorFromResource(this.rtReason, R.color.multicolor_red);
            }
        } else {
            reasonColor = 0;
        }
        // For state 30 the flag 0x8000 is set but the state is not 20, so the green value from
        // above is kept.
        if ((dirtyFlags & 0x8000L) != 0) {
            if (isState20 != 0) {
                stateColor = getColorFromResource(tvState, R.color.multicolor_red);
            }
        } else {
            stateColor = 0;
        }
        long itemBindingsDirty = dirtyFlags & 0x5L;
        // State 10 skips every earlier branch, which left both colours at 0, and gets the link
        // colour only here.
        if (itemBindingsDirty != 0) {
            if (isState10 != 0) {
                reasonColor = getColorFromResource(this.rtReason, R.color.multicolor_link);
            }
            if (isState10 != 0) {
                stateColor = getColorFromResource(tvState, R.color.multicolor_link);
            }
        } else {
            stateColor = 0;
            reasonColor = 0;
        }
        // Runs on any of the three change bits, so a new item is passed to the click binding
        // together with the command.
        if ((dirtyFlags & 0x7L) != 0) {
            BindingAdapters.onClickCommand(this.ivMore, itemClick, false, contributeEntity);
        }
        if (itemBindingsDirty != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.ivPlatForm1, platformDrawable);
            TextViewBindingAdapter.setText(this.tvCreateTime, createTimeText);
            TextViewBindingAdapter.setText(this.rtReason, content);
            this.rtReason.setTextColor(reasonColor);
            this.rtReason.setVisibility(reasonVisibility);
            TextViewBindingAdapter.setText(this.tvActName, name);
            TextViewBindingAdapter.setText(this.tvDes, liveTimeText);
            TextViewBindingAdapter.setText(this.tvGame, gameText);
            TextViewBindingAdapter.setText(this.tvState, title);
            this.tvState.setTextColor(stateColor);
        }
        // Max lines are set to one only on a full rebind, so item changes never reapply them.
        if ((dirtyFlags & 0x4L) != 0) {
            BindingAdapters.setMaxLines(this.tvDes, 1);
            BindingAdapters.setMaxLines(this.tvState, 1);
            BindingAdapters.setMaxLines(this.tvTitle, 1);
        }
    }
}

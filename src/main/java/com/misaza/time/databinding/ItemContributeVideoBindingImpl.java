/*
 * Binds a ContributeEntity and a click command onto a list-item layout that shows a cover image, a
 * platform icon, a title, a name, two date lines, a state label and a reason text. The setters
 * record dirty bits in mDirtyFlags under the instance lock and request a rebind. executeBindings
 * later snapshots and clears those bits, derives display values only for what is dirty, and pushes
 * them to the views. Bit 0x1 marks the item, 0x2 the click command and 0x4 a full invalidate.
 * Higher bits are set during a pass to record which branch of the nested state tests was taken. No
 * fields inside the entity are observed, so edits to an item that is already set show only after
 * setItem or invalidateAll.
 */
package com.misaza.time.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.blankj.utilcode.util.ObjectUtils;
import com.misaza.time.R;
import com.misaza.time.taskcenter.entity.ContributeEntity;
import com.misaza.time.taskcenter.entity.PlatformContentBean;
import com.misaza.time.taskcenter.entity.ReasonBean;

import unnamed.BindingCommand;
import unnamed.BindingAdapters;

public class ItemContributeVideoBindingImpl extends ItemContributeVideoBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no binding expression get fixed slots 10 to 13 in the bindings
        // array; mapBindings fills slots 0 to 9 from the layout's bound views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.consMy, 10);
        sViewsWithIds.put(R.id.consList, 11);
        sViewsWithIds.put(R.id.line, 12);
        sViewsWithIds.put(R.id.ivState, 13);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView3;

    public ItemContributeVideoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and returns an array of 14 views, which must exceed the
        // highest slot index of 13. The private constructor then casts each slot to the view type
        // that the superclass expects.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ItemContributeVideoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes a local field count of 0 because this binding registers no observable fields,
        // which is why onFieldChange always returns false. The casts must follow the superclass
        // constructor's parameter order.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.constraintlayout.utils.widget.ImageFilterView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (com.misaza.librarycommon.ui.view.roundview.RoundedImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
            , (android.view.View) bindings[12]
            , (com.misaza.basiclib.widget.roundview.RoundTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (android.widget.TextView) bindings[2]
            );
        // The tags are reset to null once mapBindings has used them to locate the views.
        this.ivCover.setTag(null);
        this.ivMore.setTag(null);
        this.ivPlatform.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (androidx.appcompat.widget.AppCompatTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.rtReason.setTag(null);
        this.tvActName.setTag(null);
        this.tvGame.setTag(null);
        this.tvState.setTag(null);
        this.tvTitle.setTag(null);
        // Links the root view to this binding so the binding can later be looked up from the view.
        setRootTag(root);
        // Starts with bit 0x4 set, so the first pass runs every block, including the one-time text
        // styles.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x4 rather than OR-ing it in. This is enough because each of the 0x7,
                // 0x5 and 0x4 gates in executeBindings includes bit 0x4.
                mDirtyFlags = 0x4L;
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
        // Id 13 routes to setItem and id 15 to setClickHandler. Any other id returns false so the
        // caller knows this binding has no such variable. An object of the wrong type fails with
        // ClassCastException.
        if (13 == variableId) {
            setItem((com.misaza.time.taskcenter.entity.ContributeEntity) variable);
        }
        else if (15 == variableId) {
            setClickHandler((unnamed.BindingCommand) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.misaza.time.taskcenter.entity.ContributeEntity Item) {
        this.item = Item;
        synchronized(this) {
            // Bit 0x1 drives every item-derived view. It also re-runs the click binding through
            // the 0x7 gate, because the click adapter receives the item.
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners of this binding. requestRebind then schedules executeBindings rather
        // than running it immediately.
        notifyPropertyChanged(13);
        super.requestRebind();
    }
    @Override
    public void setClickHandler(@Nullable unnamed.BindingCommand ItemClick) {
        this.clickHandler = ItemClick;
        synchronized(this) {
            // Bit 0x2 affects only the ivMore click binding.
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
        // The flags are copied and zeroed in one locked step, so a setter that runs during the
        // pass sets bits for the next pass instead of losing them.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Both variables are read into locals once, so the whole pass works from one consistent
        // item and handler.
        ContributeEntity item = this.item;
        BindingCommand itemClick = this.clickHandler;
        PlatformContentBean itemContent = null;
        ReasonBean itemReason = null;
        int itemPlatformType = 0;
        boolean itemPlatformTypeInt1 = false;
        java.lang.String itemCreateTime = null;
        java.lang.String itemCreateTimeContribute = null;
        java.lang.String itemPlatformTypeStr = null;
        java.lang.String itemPlatformTypeStrSeparator = null;
        java.lang.String itemPlatformTypeStrCreateTime = null;
        java.lang.String tvGameText = null;
        boolean itemStateInt10 = false;
        boolean itemStateInt20 = false;
        boolean itemStateInt30 = false;
        java.lang.String itemContentCover = null;
        boolean itemContentTitleEmpty = false;
        java.lang.String itemContentTitle = null;
        java.lang.String tvTitleText = null;
        Drawable ivPlatformDrawable = null;
        boolean itemReasonContentIsEmpty = false;
        int rtReasonVisibility = 0;
        java.lang.String itemReasonContent = null;
        java.lang.String itemReasonTitle = null;
        java.lang.String itemName = null;
        int itemState = 0;
        int rtReasonColor40 = 0;
        int tvStateColor40 = 0;
        int rtReasonColor30 = 0;
        int tvStateColor30 = 0;
        int rtReasonColor20 = 0;
        int tvStateColor20 = 0;
        int rtReasonTextColor = 0;
        int tvStateTextColor = 0;

        // Item-derived values are computed only under 0x5, meaning the item changed or everything
        // was invalidated. 0x7 adds the click-handler bit.
        if ((dirtyFlags & 0x7L) != 0) {
            if ((dirtyFlags & 0x5L) != 0) {

                // With a null item every read is skipped: state and platformType stay 0 and the
                // strings stay null.
                if (item != null) {
                    // read item.reason
                    itemReason = item.getReason();
                    // read item.platformType
                    itemPlatformType = item.getPlatformType();
                    // read item.content
                    itemContent = item.getContent();
                    // read item.createTime
                    itemCreateTime = item.getCreateTime();
                    // read item.platformTypeStr
                    itemPlatformTypeStr = item.getPlatformTypeStr();
                    // read item.name
                    itemName = item.getName();
                    // read item.state
                    itemState = item.getState();
                }

                // A null reason leaves both the title and the content null. The content then
                // counts as empty, so the reason view is hidden.
                if (itemReason != null) {
                    // read item.reason.title
                    itemReasonTitle = itemReason.getTitle();
                    // read item.reason.content
                    itemReasonContent = itemReason.getContent();
                }

                // read item.platformType == 1
                itemPlatformTypeInt1 = (itemPlatformType) == (1);
                // read (item.createTime) + (" 投稿")
                itemCreateTimeContribute = (itemCreateTime) + (" 投稿");
                // read (item.platformTypeStr) + (" | ")
                itemPlatformTypeStrSeparator = (itemPlatformTypeStr) + (" | ");
                // read item.state == 10
                itemStateInt10 = (itemState) == (10);
            if((dirtyFlags & 0x5L) != 0) {
                if(itemPlatformTypeInt1) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                // State 10 sets 0x40 and 0x10000. Any other state sets 0x20 and 0x8000, which open
                // the state-20 test for the reason color and the state color respectively.
                if(itemStateInt10) {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x8000L;
                }
            }

                // A null content leaves cover null and titleEmpty false, so the title falls back
                // to a content title that is also null.
                if (itemContent != null) {
                    // read item.content.cover
                    itemContentCover = itemContent.getCover();
                    // read item.content.titleEmpty
                    itemContentTitleEmpty = itemContent.isTitleEmpty();
                }
            if((dirtyFlags & 0x5L) != 0) {
                // Bit 0x80000 is set only when the title is not empty. It gates the title read
                // further down, so getTitle is skipped when the placeholder will be shown.
                if(itemContentTitleEmpty) {
                        dirtyFlags |= 0x100000L;
                }
                else {
                        dirtyFlags |= 0x80000L;
                }
            }
                // read item.reason.content is empty
                itemReasonContentIsEmpty = ObjectUtils.isEmpty(itemReasonContent);
                // read item.platformType == 1 ? @drawable/icon_task_dy : @drawable/icon_task_ks
                ivPlatformDrawable = itemPlatformTypeInt1 ? (AppCompatResources.getDrawable(ivPlatform.getContext(), R.drawable.icon_task_dy)) : (AppCompatResources.getDrawable(ivPlatform.getContext(), R.drawable.icon_task_ks));
                // read (item.platformTypeStr + " | ") + (item.createTime)
                itemPlatformTypeStrCreateTime = (itemPlatformTypeStrSeparator) + (itemCreateTime);
            if((dirtyFlags & 0x5L) != 0) {
                if(itemReasonContentIsEmpty) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
                // read item.reason.content is empty ? GONE : VISIBLE
                rtReasonVisibility = itemReasonContentIsEmpty ? (android.view.View.GONE) : (android.view.View.VISIBLE);
                tvGameText = (itemPlatformTypeStrCreateTime) + (" 投稿");
            }
        }
        // batch finished

            if ((dirtyFlags & 0x8020L) != 0) {
                    // This block is reached only when the state was not 10, through bit 0x20 or
                    // 0x8000. It re-reads the state so the chain does not depend on the earlier
                    // block's local.
                    if (item != null) {
                        // read item.state
                        itemState = item.getState();
                    }

                    // read item.state == 20
                    itemStateInt20 = (itemState) == (20);
                // The reason chain marks state 20 with 0x1000 and otherwise with 0x800. The
                // state-label chain below does the same with 0x400000 and 0x200000. Bits 0x800 and
                // 0x200000 then open the state-30 test.
                if((dirtyFlags & 0x20L) != 0) {
                    if(itemStateInt20) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
                if((dirtyFlags & 0x8000L) != 0) {
                    if(itemStateInt20) {
                            dirtyFlags |= 0x400000L;
                    }
                    else {
                            dirtyFlags |= 0x200000L;
                    }
                }
            }
                if ((dirtyFlags & 0x80000L) != 0) {
                        // read item.content.title
                        itemContentTitle = (itemContent != null) ? (itemContent.getTitle()) : (null);
                }

                // An empty title shows the str_no_title string resource instead of the content
                // title.
                if((dirtyFlags & 0x5L) != 0) {
                        // read item.content.titleEmpty ? @string/str_no_title : item.content.title
                        tvTitleText = itemContentTitleEmpty ? (tvTitle.getResources().getString(R.string.str_no_title)) : (itemContentTitle);
            }
            // The state-30 test runs only when the state is neither 10 nor 20. A match sets 0x10
            // or 0x40000, and a miss sets 0x8 or 0x20000, which lead to the state-40 test.
            if ((dirtyFlags & 0x200800L) != 0) {
                    if (item != null) {
                        // read item.state
                        itemState = item.getState();
                    }

                    // read item.state == 30
                    itemStateInt30 = (itemState) == (30);
                if((dirtyFlags & 0x800L) != 0) {
                    if(itemStateInt30) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }
                if((dirtyFlags & 0x200000L) != 0) {
                    if(itemStateInt30) {
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                    }
                }
            }
                // The state-40 test is reached only for states other than 10, 20 and 30. Its
                // result is the innermost fallback of both color chains.
                if ((dirtyFlags & 0x20008L) != 0) {

                        // read item.state == 40
                        boolean itemStateInt40 = (itemState) == (40);
                        if((dirtyFlags & 0x20000L) != 0) {
                            if(itemStateInt40) {
                                    dirtyFlags |= 0x4000L;
                            }
                            else {
                                    dirtyFlags |= 0x2000L;
                            }
                        }
                        if((dirtyFlags & 0x8L) != 0) {
                            if(itemStateInt40) {
                                    dirtyFlags |= 0x1000000L;
                            }
                            else {
                                    dirtyFlags |= 0x800000L;
                            }
                        }
                    // Colors are resolved from each target view's own resources through
                    // getColorFromResource.
                    if ((dirtyFlags & 0x20000L) != 0) {
                            // read item.state == 40 ? @color/multicolor_orange : @color/gray04
                            tvStateColor40 = itemStateInt40 ? (getColorFromResource(tvState, R.color.multicolor_orange)) : (getColorFromResource(tvState, R.color.gray04));
                    }
                    if ((dirtyFlags & 0x8L) != 0) {
                            // read item.state == 40 ? @color/multicolor_orange : @color/gray04
                            rtReasonColor40 = itemStateInt40 ? (getColorFromResource(rtReason, R.color.multicolor_orange)) : (getColorFromResource(rtReason, R.color.gray04));
                    }
                }

                // The chains are built from the inside out: the 40 color is wrapped by 30, then by
                // 20, then by 10. For example, with state 30, tests 10 and 20 fail, setting 0x800,
                // and test 30 succeeds, so rtReasonColor30 is green_success and flows unchanged
                // through rtReasonColor20.
                if((dirtyFlags & 0x800L) != 0) {
                        // read item.state == 30 ? @color/multicolor_green_success : (item.state == 40 ? @color/multicolor_orange : @color/gray04)
                        rtReasonColor30 = itemStateInt30 ? (getColorFromResource(rtReason, R.color.multicolor_green_success)) : (rtReasonColor40);
                }
                if((dirtyFlags & 0x200000L) != 0) {
                        // read item.state == 30 ? @color/multicolor_green_success : (item.state == 40 ? @color/multicolor_orange : @color/gray04)
                        tvStateColor30 = itemStateInt30 ? (getColorFromResource(tvState, R.color.multicolor_green_success)) : (tvStateColor40);
                }
                if((dirtyFlags & 0x20L) != 0) {
                        // read item.state == 20 ? @color/multicolor_red : (item.state == 30 ? ...)
                        rtReasonColor20 = itemStateInt20 ? (getColorFromResource(rtReason, R.color.multicolor_red)) : (rtReasonColor30);
                }
                if((dirtyFlags & 0x8000L) != 0) {
                        // read item.state == 20 ? @color/multicolor_red : (item.state == 30 ? ...)
                        tvStateColor20 = itemStateInt20 ? (getColorFromResource(tvState, R.color.multicolor_red)) : (tvStateColor30);
                }
            // The final mapping for both views is: 10 gives link, 20 red, 30 green_success, 40
            // orange, and any other value, including 0 from a null item, gives gray04.
            if((dirtyFlags & 0x5L) != 0) {
                    // read item.state == 10 ? @color/multicolor_link : (item.state == 20 ? ...)
                    rtReasonTextColor = itemStateInt10 ? (getColorFromResource(rtReason, R.color.multicolor_link)) : (rtReasonColor20);
                    // read item.state == 10 ? @color/multicolor_link : (item.state == 20 ? ...)
                    tvStateTextColor = itemStateInt10 ? (getColorFromResource(tvState, R.color.multicolor_link)) : (tvStateColor20);
            }
        // batch finished
        if ((dirtyFlags & 0x5L) != 0) {
            // api target 1

            BindingAdapters.loadImage(this.ivCover, itemContentCover, 0);
            ImageViewBindingAdapter.setImageDrawable(this.ivPlatform, ivPlatformDrawable);
            TextViewBindingAdapter.setText(this.mboundView3, itemCreateTimeContribute);
            TextViewBindingAdapter.setText(this.rtReason, itemReasonContent);
            this.rtReason.setTextColor(rtReasonTextColor);
            this.rtReason.setVisibility(rtReasonVisibility);
            TextViewBindingAdapter.setText(this.tvActName, itemName);
            TextViewBindingAdapter.setText(this.tvGame, tvGameText);
            // tvState shows the reason title as its text, while its color comes from the numeric
            // state.
            TextViewBindingAdapter.setText(this.tvState, itemReasonTitle);
            this.tvState.setTextColor(tvStateTextColor);
            TextViewBindingAdapter.setText(this.tvTitle, tvTitleText);
        }
        // The click binding is refreshed when either the item or the handler changes, because the
        // handler is bound together with the current item.
        if ((dirtyFlags & 0x7L) != 0) {
            // api target 1

            BindingAdapters.onClickCommand(this.ivMore, itemClick, false, item);
        }
        // Bit 0x4 is set only by invalidateAll, so the bold-style calls run on the first bind and
        // after an explicit invalidate, not on every item change.
        if ((dirtyFlags & 0x4L) != 0) {
            // api target 1

            BindingAdapters.setTextStyle(this.tvState, 1);
            BindingAdapters.setTextStyle(this.tvTitle, 1);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

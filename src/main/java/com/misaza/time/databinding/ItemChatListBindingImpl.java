/*
 * Fills a chat-list row from a MessageInboxEntity: the nickname goes to userText, and the unread
 * count drives the rlDot container and two badge views, one for counts from 1 to 9 and one for
 * counts of ten or more capped at "99+". Each setter stores its input, ORs a bit into mDirtyFlags
 * and requests a rebind. executeBindings later takes and clears those flags under the lock and
 * recomputes only the values whose inputs changed. The click command is rebound whenever either
 * input changes, and the user-name text style is applied only on a full invalidation.
 */
package com.misaza.time.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.misaza.time.R;

public class ItemChatListBindingImpl extends ItemChatListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views 5 to 7 are found through their ids rather than through layout tags, so the
        // constructor does not clear their tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.commonAvatar, 5);
        sViewsWithIds.put(R.id.tv_time, 6);
        sViewsWithIds.put(R.id.tv_content, 7);
    }
    // pending rebind flags: 0x1 messageListItem, 0x2 itemClick, 0x4 invalidate all
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final com.misaza.basiclib.widget.roundview.RoundTextView mboundView4;

    public ItemChatListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: indices 0 to 4 are tagged views, and 5 to 7 come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemChatListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must follow the superclass constructor's order: slot 5 avatar, 2 rlDot, 0
        // root, 7 content, 6 time, 1 user name.
        super(bindingComponent, root, 0
            , (com.misaza.librarycommon.ui.view.CommonAvatarView) bindings[5]
            , (android.widget.RelativeLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[1]
            );
        // Slots 3 and 4 are the two badge views, and only this class uses them, so they stay
        // private instead of becoming public fields.
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (com.misaza.basiclib.widget.roundview.RoundTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.rlDot.setTag(null);
        this.rootLayout.setTag(null);
        this.userText.setTag(null);
        setRootTag(root);
        // Sets the flags to the invalidate-all bit so that the first executeBindings pass writes
        // every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // ID 18 routes to setMessageListItem and ID 15 to setItemClick; any other ID returns false
        // and changes nothing.
        if (18 == variableId) {
            setMessageListItem((com.misaza.librarycommon.database.entity.MessageInboxEntity) variable);
        }
        else if (15 == variableId) {
            setItemClick((unnamed.BindingCommand) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItemClick(@Nullable unnamed.BindingCommand Item) {
        this.itemClick = Item;
        synchronized(this) {
            // Bit 0x2 falls only under mask 0x7 in executeBindings, so a new command rebinds just
            // the click handler.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }
    @Override
    public void setMessageListItem(@Nullable com.misaza.librarycommon.database.entity.MessageInboxEntity MessageListItem) {
        this.messageListItem = MessageListItem;
        synchronized(this) {
            // Bit 0x1 falls under masks 0x5 and 0x7, so a new item refreshes the texts, the
            // visibilities and the click handler.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and zeroing the flags in one synchronized block means a setter that runs during
        // this pass sets fresh bits for the next pass instead of losing them.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int messageListItemUnReadCount = 0;
        java.lang.String stringValueOfMessageListItemUnReadCount = null;
        boolean messageListItemUnReadCountLessThan1 = false;
        java.lang.String messageListItemNickName = null;
        boolean messageListItemUnReadCountLessThan10 = false;
        int rlDotTvUserAndroidViewVisibilityGoneRlDotTvUserAndroidViewVisibilityVISIBLE = 0;
        int messageListItemUnReadCountLessThan10AndroidViewVisibilityGoneAndroidViewVisibilityVISIBLE = 0;
        boolean messageListItemUnReadCountGreaterThan99 = false;
        com.misaza.librarycommon.database.entity.MessageInboxEntity messageListItem = this.messageListItem;
        unnamed.BindingCommand itemClick = this.itemClick;
        boolean messageListItemUnReadCountGreaterThan0 = false;
        boolean messageListItemUnReadCountLessThan10MessageListItemUnReadCountGreaterThan0 = false;
        java.lang.String stringValueOfMessageListItemUnReadCountGreaterThan991S = null;
        int unReadCountViewAndroidViewVisibilityVISIBLEUnReadCountViewAndroidViewVisibilityGone = 0;

        if ((dirtyFlags & 0x5L) != 0) {

                // With a null item the count stays 0 and the nickname stays null, so both badges
                // and rlDot end up GONE and userText receives null text.
                if (messageListItem != null) {
                    // read messageListItem.unReadCount
                    messageListItemUnReadCount = messageListItem.getUnReadCount();
                    // read messageListItem.nickName
                    messageListItemNickName = messageListItem.getNickName();
                }


                // read messageListItem.unReadCount < 1
                messageListItemUnReadCountLessThan1 = (messageListItemUnReadCount < 1);
                // read messageListItem.unReadCount < 10
                messageListItemUnReadCountLessThan10 = (messageListItemUnReadCount < 10);
                // read messageListItem.unReadCount > 99
                messageListItemUnReadCountGreaterThan99 = (messageListItemUnReadCount > 99);
                // read String.valueOf(messageListItem.unReadCount)
                stringValueOfMessageListItemUnReadCount = java.lang.String.valueOf(messageListItemUnReadCount);


                // Bits 0x20 to 0x1000 exist only in this local copy; of them only 0x100, which is
                // set when the count is below 10, is read again below.
                if((dirtyFlags & 0x5L) != 0) {
                    if(messageListItemUnReadCountLessThan10) {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x80L;
                    }
                }
                if((dirtyFlags & 0x5L) != 0) {
                    if(messageListItemUnReadCountGreaterThan99) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }


                // read messageListItem.unReadCount < 1 ? View.GONE : View.VISIBLE
                rlDotTvUserAndroidViewVisibilityGoneRlDotTvUserAndroidViewVisibilityVISIBLE = messageListItemUnReadCountLessThan1 ? android.view.View.GONE : android.view.View.VISIBLE;
                // read messageListItem.unReadCount < 10 ? View.GONE : View.VISIBLE
                messageListItemUnReadCountLessThan10AndroidViewVisibilityGoneAndroidViewVisibilityVISIBLE = messageListItemUnReadCountLessThan10 ? android.view.View.GONE : android.view.View.VISIBLE;
        }

        // The count > 0 test runs only for counts under 10, the one case where the ternary below
        // uses it; in every other case it stays false.
        if ((dirtyFlags & 0x100L) != 0) {

                // read messageListItem.unReadCount > 0
                messageListItemUnReadCountGreaterThan0 = (messageListItemUnReadCount > 0);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // read messageListItem.unReadCount > 99 ? "99+" : String.valueOf(messageListItem.unReadCount)
            stringValueOfMessageListItemUnReadCountGreaterThan991S = messageListItemUnReadCountGreaterThan99 ? "99+" : stringValueOfMessageListItemUnReadCount;
            // read messageListItem.unReadCount < 10 ? messageListItem.unReadCount > 0 : false
            messageListItemUnReadCountLessThan10MessageListItemUnReadCountGreaterThan0 = messageListItemUnReadCountLessThan10 ? messageListItemUnReadCountGreaterThan0 : false;

                if((dirtyFlags & 0x5L) != 0) {
                    if(messageListItemUnReadCountLessThan10MessageListItemUnReadCountGreaterThan0) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }

            // read (messageListItem.unReadCount < 10 && messageListItem.unReadCount > 0) ? (View.VISIBLE) : (View.GONE)
            unReadCountViewAndroidViewVisibilityVISIBLEUnReadCountViewAndroidViewVisibilityGone = messageListItemUnReadCountLessThan10MessageListItemUnReadCountGreaterThan0 ? (android.view.View.VISIBLE) : (android.view.View.GONE);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // mboundView3 always receives the raw count text, even while it is hidden.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, stringValueOfMessageListItemUnReadCount);
            this.mboundView3.setVisibility(unReadCountViewAndroidViewVisibilityVISIBLEUnReadCountViewAndroidViewVisibilityGone);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, stringValueOfMessageListItemUnReadCountGreaterThan991S);
            // mboundView4 is visible from 10 upward: a count of 12 shows "12", 150 shows "99+",
            // and 5 hides the view.
            this.mboundView4.setVisibility(messageListItemUnReadCountLessThan10AndroidViewVisibilityGoneAndroidViewVisibilityVISIBLE);
            // rlDot shows for any count of 1 or more, so with a count of 5 both rlDot and
            // mboundView3 are visible and mboundView4 is gone.
            this.rlDot.setVisibility(rlDotTvUserAndroidViewVisibilityGoneRlDotTvUserAndroidViewVisibilityVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.userText, messageListItemNickName);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Mask 0x7 reruns this step whenever the item, the command or a full invalidation is
            // flagged, so the adapter always gets the current command and item together.
            unnamed.BindingAdapters.onClickCommand(this.rootLayout, itemClick, false, messageListItem);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Only the invalidate-all bit reaches this step, so the style is set after
            // construction or invalidateAll and not on every item change.
            unnamed.BindingAdapters.setTextStyle(this.userText, 1);
        }
    }
}

/*
 * Binds a left-side chat image row by keeping one dirty bit per bindable variable and, on each
 * rebind pass, reapplying only the view updates whose inputs changed. Setters store the new value,
 * set their bit in mDirtyFlags under the instance lock and request a rebind. executeBindings later
 * takes and clears those bits, reads the sender id from the message and unboxes the time flag. It
 * then wires the avatar click and sets the time label's visibility. The constructor calls
 * invalidateAll last, so the first pass applies every binding.
 */
package com.misaza.libraryim.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.misaza.librarycommon.database.entity.MessageEntity;
import com.misaza.librarycommon.ui.view.CommonAvatarView;
import com.misaza.libraryim.R;
import com.misaza.libraryim.BR;

import unnamed.BindingAdapters;
import unnamed.BindingCommand;

public class ItemChatLeftImageBindingImpl extends ItemChatLeftImageBinding  {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    /**
     * Maps the card and image view ids to slots 3 and 4 of the bindings array so mapBindings can
     * place them. Slots 0 to 2 hold the root, the time label and the avatar.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cv_image, 3);
        sViewsWithIds.put(R.id.iv_image, 4);
    }
    @NonNull
    private final ConstraintLayout mboundView0;

    /**
     * Starts with every bit set, so hasPendingBindings reports work before the first pass.
     * invalidateAll then narrows the value to the 0x10 bit.
     */
    private long mDirtyFlags = -1L;

    public ItemChatLeftImageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The bindings array has five slots: 0 root, 1 time label, 2 avatar, 3 card, 4 image.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemChatLeftImageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (CommonAvatarView) bindings[2]
            , (CardView) bindings[3]
            , (ImageView) bindings[4]
            , (TextView) bindings[1]
            );
        // Tags that located these views during mapping are cleared once the views are captured.
        this.commonAvatar.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvTime.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings pass sets up the avatar click and
        // the time visibility.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the "all" bit and is part of every mask tested in executeBindings, so a
                // full refresh updates both the click and the time label.
                mDirtyFlags = 0x10L;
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
        // Unknown ids return false so the caller can tell that this layout has no such variable. A
        // value of the wrong type makes the cast throw ClassCastException.
        boolean variableSet = true;
        if (BR.headerClick == variableId) {
            setHeaderClick((BindingCommand) variable);
        }
        else if (BR.headUrl == variableId) {
            setHeadUrl((String) variable);
        }
        else if (BR.chatMessageItem == variableId) {
            setMessage((MessageEntity) variable);
        }
        else if (BR.isShowTime == variableId) {
            setShowTime((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable field is watched and a field change never
        // causes a rebind.
        return false;
    }

    @Override
    public void setHeaderClick(@Nullable BindingCommand HeaderClick) {
        this.mHeaderClick = HeaderClick;
        synchronized(this) {
            // Bit 0x1 is the header click, which feeds the avatar click binding through mask 0x15.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.headerClick);
        super.requestRebind();
    }

    @Override
    public void setHeadUrl(@Nullable String HeadUrl) {
        // Stores the value only: no dirty bit is set, no rebind is requested, and executeBindings
        // never reads it.
        this.mHeadUrl = HeadUrl;
    }

    @Override
    public void setMessage(@Nullable MessageEntity Message) {
        this.mMessage = Message;
        synchronized(this) {
            // Bit 0x4 is the message. It is part of mask 0x15 because the avatar click passes the
            // sender id.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.chatMessageItem);
        super.requestRebind();
    }

    @Override
    public void setShowTime(@Nullable Boolean ShowTime) {
        this.mShowTime = ShowTime;
        synchronized(this) {
            // Bit 0x8 is the time flag, tested through mask 0x18 (time flag plus all).
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.isShowTime);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are copied and cleared under the lock, so a setter that runs during this
            // pass sets a fresh bit for the next rebind instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BindingCommand headerClick = mHeaderClick;
        MessageEntity message = mMessage;
        Boolean showTime = mShowTime;
        int showTimeViewVISIBLEViewGONE = 0;
        String messageSendUserId = null;

        // 0x15 is header click (0x1) plus message (0x4) plus all (0x10). With a null message the
        // sender id stays null and is still passed to the click binding.
        if ((dirtyFlags & 0x15L) != 0) {
                if (message != null) {
                    // read message.sendUserId
                    messageSendUserId = message.getSendUserId();
                }
        }
        if ((dirtyFlags & 0x18L) != 0) {
                // read safeUnbox(showTime)
                boolean showTimeJavaLangBooleanFalse = false;
                // safeUnbox turns null into false, so an unset flag hides the label: null → false
                // → View.GONE.
                showTimeJavaLangBooleanFalse = ViewDataBinding.safeUnbox(showTime);
            if((dirtyFlags & 0x18L) != 0) {
                if(showTimeJavaLangBooleanFalse) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }

                // read safeUnbox(showTime) ? View.VISIBLE : View.GONE
                showTimeViewVISIBLEViewGONE = ((showTimeJavaLangBooleanFalse) ? (View.VISIBLE) : (View.GONE));
        }
        if ((dirtyFlags & 0x15L) != 0) {
            // Rebinds the avatar click with the current command and the sender id as its argument
            // whenever either input changes or a full refresh is pending.
            BindingAdapters.onClickCommand(this.commonAvatar, headerClick, false, messageSendUserId);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            this.tvTime.setVisibility(showTimeViewVISIBLEViewGONE);
        }
    }
}

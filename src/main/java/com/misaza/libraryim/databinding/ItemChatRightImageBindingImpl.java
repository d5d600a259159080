/*
 * Binds a right-side image chat row by keeping one dirty bit per variable and, on each rebind,
 * recomputing only the values whose inputs changed. From the message it reads the sender id for
 * the avatar click, the local id passed to the resend click, and the send state that shows or
 * hides the resend button. The time flag controls the time label. Setters set their bit under the
 * lock and request a rebind, and the constructor calls invalidateAll so the first pass applies
 * everything.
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

public class ItemChatRightImageBindingImpl extends ItemChatRightImageBinding  {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The card and image are placed by id into slots 4 and 5. Slots 0 to 3 hold the root, the
        // time label, the avatar and the resend button.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cv_image, 4);
        sViewsWithIds.put(R.id.iv_image, 5);
    }
    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * The resend button, taken from bindings[3], is kept only in this class because the base class
     * has no field for it.
     */
    @NonNull
    private final ImageView reSendView;

    private long mDirtyFlags = -1L;

    public ItemChatRightImageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The bindings array has six slots: 0 root, 1 time label, 2 avatar, 3 resend button, 4
        // card, 5 image.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemChatRightImageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (CommonAvatarView) bindings[2]
            , (CardView) bindings[4]
            , (ImageView) bindings[5]
            , (TextView) bindings[1]
            );
        this.commonAvatar.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.reSendView = (ImageView) bindings[3];
        this.reSendView.setTag(null);
        this.tvTime.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is the "all" bit and is included in every mask tested in executeBindings.
                mDirtyFlags = 0x20L;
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
        // Unknown ids return false. A value of the wrong type makes the cast throw
        // ClassCastException.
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
        else if (BR.reSendClick == variableId) {
            setReSendClick((BindingCommand) variable);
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
        return false;
    }

    @Override
    public void setHeaderClick(@Nullable BindingCommand HeaderClick) {
        this.mHeaderClick = HeaderClick;
        synchronized(this) {
            // Bits used here: 0x1 header click, 0x4 message, 0x8 resend click, 0x10 time flag,
            // 0x20 all.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.headerClick);
        super.requestRebind();
    }
    @Override
    public void setHeadUrl(@Nullable String HeadUrl) {
        // Stores the value only: no dirty bit is set and executeBindings never reads mHeadUrl.
        this.mHeadUrl = HeadUrl;
    }
    @Override
    public void setMessage(@Nullable MessageEntity Message) {
        this.mMessage = Message;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.chatMessageItem);
        super.requestRebind();
    }
    @Override
    public void setShowTime(@Nullable Boolean ShowTime) {
        this.mShowTime = ShowTime;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.isShowTime);
        super.requestRebind();
    }
    @Override
    public void setReSendClick(@Nullable BindingCommand ReSendClick) {
        this.mReSendClick = ReSendClick;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.reSendClick);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The bits are copied and cleared under the lock, so a setter that runs during this
            // pass sets a fresh bit for the next rebind instead of losing it.
            mDirtyFlags = 0;
        }
        BindingCommand headerClick = mHeaderClick;
        MessageEntity message = mMessage;
        BindingCommand reSendClick = mReSendClick;
        Boolean showTime = mShowTime;
        String messageLocalMsgId = null;
        int messageSendState = 0;
        String messageSendUserId = null;
        boolean messageSendFailed = false;
        int messageSendFailedViewVISIBLEViewGONE = 0;
        int showTimeViewVISIBLEViewGONE = 0;

        // 0x2d is header click plus message plus resend plus all, the union of the three message
        // reads below.
        if ((dirtyFlags & 0x2dL) != 0) {
            // 0x25 is header click plus message plus all; the sender id is needed for the avatar
            // click.
            if ((dirtyFlags & 0x25L) != 0) {
                if (message != null) {
                    // read message.sendUserId
                    messageSendUserId = message.getSendUserId();
                }
            }
            // 0x2c is message plus resend plus all; the local id is needed for the resend click.
            if ((dirtyFlags & 0x2cL) != 0) {
                if (message != null) {
                    // read message.localMsgId
                    messageLocalMsgId = message.getLocalMsgId();
                }
            }
            // 0x24 is message plus all. A null message leaves the send state at 0, which hides the
            // resend button.
            if ((dirtyFlags & 0x24L) != 0) {
                if (message != null) {
                    // read message.sendState
                    messageSendState = message.getSendState();
                }

                // send state 2 shows the resend button
                messageSendFailed = messageSendState == 2;
                if((dirtyFlags & 0x24L) != 0) {
                    if(messageSendFailed) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }

                // For example, state 2 gives VISIBLE, while states 0 or 1 give GONE, which takes
                // the button out of the layout entirely.
                messageSendFailedViewVISIBLEViewGONE = ((messageSendFailed) ? (View.VISIBLE) : (View.GONE));
            }
        }
        if ((dirtyFlags & 0x30L) != 0) {
                // read safeUnbox(showTime)
                boolean showTimeJavaLangBooleanFalse = false;
                // safeUnbox turns null into false, so an unset flag hides the time label.
                showTimeJavaLangBooleanFalse = ViewDataBinding.safeUnbox(showTime);
            if((dirtyFlags & 0x30L) != 0) {
                if(showTimeJavaLangBooleanFalse) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }

                // read safeUnbox(showTime) ? View.VISIBLE : View.GONE
                showTimeViewVISIBLEViewGONE = ((showTimeJavaLangBooleanFalse) ? (View.VISIBLE) : (View.GONE));
        }
        if ((dirtyFlags & 0x25L) != 0) {
            // The avatar click receives the sender id and is rebound when the command or the
            // message changes.
            BindingAdapters.onClickCommand(this.commonAvatar, headerClick, false, messageSendUserId);
        }
        if ((dirtyFlags & 0x24L) != 0) {
            this.reSendView.setVisibility(messageSendFailedViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x2cL) != 0) {
            // The resend click receives the local message id, so changing either the resend
            // command or the message rebinds it.
            BindingAdapters.onClickCommand(this.reSendView, reSendClick, false, messageLocalMsgId);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            // Updated only when the time flag changes or a full refresh is pending.
            this.tvTime.setVisibility(showTimeViewVISIBLEViewGONE);
        }
    }
}

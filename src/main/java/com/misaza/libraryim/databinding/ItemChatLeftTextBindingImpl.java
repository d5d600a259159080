/*
 * Binds a left-side text chat row by giving five variables one dirty bit each and reapplying only
 * the view updates whose bits are set. From the message, executeBindings derives the content text,
 * the sender id used by the avatar click, and the bubble type that decides avatar visibility. The
 * time flag controls the time label, and a separate command is attached to the content view.
 * Setters mark their bit under the lock and request a rebind, and the constructor's invalidateAll
 * call makes the first pass apply everything.
 */
package com.misaza.libraryim.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.misaza.librarycommon.database.entity.MessageEntity;
import com.misaza.librarycommon.ui.view.CommonAvatarView;
import com.misaza.libraryim.BR;

import unnamed.BindingAdapters;
import unnamed.BindingCommand;

public class ItemChatLeftTextBindingImpl extends ItemChatLeftTextBinding  {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No view is placed by id alone; all four slots are filled by mapBindings from the bound
        // views.
        sViewsWithIds = null;
    }
    @NonNull
    private final ConstraintLayout mboundView0;

    private long mDirtyFlags = -1L;

    public ItemChatLeftTextBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The bindings array has four slots: 0 root, 1 time label, 2 avatar, 3 content text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemChatLeftTextBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (CommonAvatarView) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[1]
            );
        this.commonAvatar.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvContent.setTag(null);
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
        else if (BR.currentView == variableId) {
            setCurrentView((BindingCommand) variable);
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
        return false;
    }

    @Override
    public void setHeaderClick(@Nullable BindingCommand HeaderClick) {
        this.mHeaderClick = HeaderClick;
        synchronized(this) {
            // Bits used here: 0x1 header click, 0x4 content command, 0x8 message, 0x10 time flag,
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
    public void setCurrentView(@Nullable BindingCommand CurrentView) {
        this.mCurrentView = CurrentView;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.currentView);
        super.requestRebind();
    }
    @Override
    public void setMessage(@Nullable MessageEntity Message) {
        this.mMessage = Message;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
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
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The bits are copied and cleared under the lock, so a setter that runs during this
            // pass sets a fresh bit for the next rebind instead of losing it.
            mDirtyFlags = 0;
        }
        BindingCommand headerClick = mHeaderClick;
        BindingCommand currentView = mCurrentView;
        MessageEntity message = mMessage;
        Boolean showTime = mShowTime;
        String messageContent = null;
        String messageSendUserId = null;
        int messageBubbleType = 0;
        boolean messageBubbleTypeIsOne = false;
        int showTimeViewVISIBLEViewGONE = 0;
        int avatarVisibility = 0;

        // 0x29 is header click plus message plus all. The sender id is read when either the click
        // command or the message changes.
        if ((dirtyFlags & 0x29L) != 0) {
            // 0x28 is message plus all, so bubble type and content are recomputed only when the
            // message changes. A null message leaves the type at 0 and the content null.
            if ((dirtyFlags & 0x28L) != 0) {
                if (message != null) {
                    // read message.bubbleType
                    messageBubbleType = message.getBubbleType();
                    // read message.content
                    messageContent = message.getContent();
                }

                messageBubbleTypeIsOne = messageBubbleType == 1;
                if((dirtyFlags & 0x28L) != 0) {
                    if(messageBubbleTypeIsOne) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            // Bit 0x400 records in the local copy that the type was not 1, and it
                            // gates the type-2 test below.
                            dirtyFlags |= 0x400L;
                    }
                }
            }
            if (message != null) {
                // read message.sendUserId
                messageSendUserId = message.getSendUserId();
            }
        }
        if ((dirtyFlags & 0x30L) != 0) {
                // read safeUnbox(showTime)
                boolean showTimeJavaLangBooleanFalse = false;
                // safeUnbox turns null into false, so an unset flag gives View.GONE.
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
        // This is true only when the message branch ran and found a type other than 1. For
        // example, type 2 sets 0x400 and yields true, while type 1 sets 0x800 and yields false,
        // though showAvatar is then already true.
        boolean messageBubbleTypeIsTwo = (dirtyFlags & 0x400L) != 0 && messageBubbleType == 2;
        if ((dirtyFlags & 0x28L) != 0) {
            // the avatar is only shown for bubble types 1 and 2
            boolean showAvatar = messageBubbleTypeIsOne || messageBubbleTypeIsTwo;
            if((dirtyFlags & 0x28L) != 0) {
                if(showAvatar) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }

            // INVISIBLE keeps the avatar's space, so a message of type 0 or 3 still reserves the
            // avatar slot, whereas GONE would remove it.
            avatarVisibility = ((showAvatar) ? (View.VISIBLE) : (View.INVISIBLE));
        }
        if ((dirtyFlags & 0x28L) != 0) {
            this.commonAvatar.setVisibility(avatarVisibility);
            // The content text is rewritten only when the message changes or a full refresh is
            // pending.
            TextViewBindingAdapter.setText(this.tvContent, messageContent);
        }
        if ((dirtyFlags & 0x29L) != 0) {
            // The avatar click receives the sender id, so a change to either the command or the
            // message rebinds it.
            BindingAdapters.onClickCommand(this.commonAvatar, headerClick, false, messageSendUserId);
        }
        if ((dirtyFlags & 0x24L) != 0) {
            // 0x24 is content command plus all, so a change that touches only the message leaves
            // this command binding alone.
            BindingAdapters.bindViewCommand(this.tvContent, currentView);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            this.tvTime.setVisibility(showTimeViewVISIBLEViewGONE);
        }
    }
}

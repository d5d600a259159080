/*
 * Implements the chat-right-text binding by recording changes in a bit mask and applying them in
 * one pass. Each setter stores its value, ORs in its own dirty bit under a lock and requests a
 * rebind. executeBindings then takes and clears the mask, derives text and visibilities from the
 * message, and updates only the views whose inputs changed. invalidateAll sets bit 0x40, which
 * every top-level mask in executeBindings contains, and the constructor calls it so the first pass
 * fills all views. The mask is shared between setters and the binding pass, so every read or write
 * of it is inside synchronized(this).
 */
package com.misaza.libraryim.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.misaza.librarycommon.database.entity.MessageEntity;
import com.misaza.libraryim.BR;

import unnamed.BindingCommand;
import unnamed.BindingAdapters;

public class ItemChatRightTextBindingImpl extends ItemChatRightTextBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * The resend icon has no public field, like the row root above it, and is touched only inside
     * executeBindings.
     */
    @NonNull
    private final android.widget.ImageView reSendImage;

    public ItemChatRightTextBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and returns 5 view slots. The private constructor casts them
        // by index: 0 is the root, 1 the time, 2 the avatar, 3 the content and 4 the resend icon.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemChatRightTextBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.misaza.librarycommon.ui.view.CommonAvatarView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        // Clears the tags mapBindings used to locate each view. It then tags root with this
        // binding and marks everything dirty, so the first rebind sets every view.
        this.avatar.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.reSendImage = (android.widget.ImageView) bindings[4];
        this.reSendImage.setTag(null);
        this.content.setTag(null);
        this.time.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the mask rather than ORing into it. 0x40 alone is enough because each
                // of the masks 0x55, 0x50, 0x51, 0x54, 0x60 and 0x48 contains it.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit still set means a value changed since the last executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Maps each BR id to its setter. The ids differ from the setter names: headUrl feeds
        // setAvatarUrl, chatMessageItem feeds setMessage and isShowTime feeds setShowTime. Unknown
        // ids return false so callers can tell the variable is not in this layout. A value of the
        // wrong type fails its cast with ClassCastException.
        boolean variableSet = true;
        if (BR.headerClick == variableId) {
            setHeaderClick((unnamed.BindingCommand) variable);
        }
        else if (BR.headUrl == variableId) {
            setAvatarUrl((String) variable);
        }
        else if (BR.reSendClick == variableId) {
            setReSendClick((unnamed.BindingCommand) variable);
        }
        else if (BR.currentView == variableId) {
            setCurrentView((unnamed.BindingCommand) variable);
        }
        else if (BR.chatMessageItem == variableId) {
            setMessage((com.misaza.librarycommon.database.entity.MessageEntity) variable);
        }
        else if (BR.isShowTime == variableId) {
            setShowTime((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMessage(@Nullable com.misaza.librarycommon.database.entity.MessageEntity ChatMessageItem) {
        // Bit 0x10 drives the content text, the avatar and resend visibilities, and the arguments
        // of both click bindings.
        this.message = ChatMessageItem;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.chatMessageItem);
        super.requestRebind();
    }
    @Override
    public void setCurrentView(@Nullable unnamed.BindingCommand CurrentView) {
        // Bit 0x8 only rebinds the content view's command.
        this.currentView = CurrentView;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.currentView);
        super.requestRebind();
    }
    @Override
    public void setAvatarUrl(@Nullable String HeadUrl) {
        this.avatarUrl = HeadUrl;
    }
    @Override
    public void setHeaderClick(@Nullable unnamed.BindingCommand HeaderClick) {
        // Bit 0x1 rebinds the avatar click together with the current sender id.
        this.headerClick = HeaderClick;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.headerClick);
        super.requestRebind();
    }
    @Override
    public void setShowTime(@Nullable Boolean IsShowTime) {
        // Bit 0x20 only refreshes the time label's visibility.
        this.showTime = IsShowTime;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.isShowTime);
        super.requestRebind();
    }
    @Override
    public void setReSendClick(@Nullable unnamed.BindingCommand ReSendClick) {
        // Bit 0x4 rebinds the resend click together with the message's local id.
        this.reSendClick = ReSendClick;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.reSendClick);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The parent got 0 local fields, so nothing is observed. Changes inside a MessageEntity do
        // not rebind by themselves, and values must be pushed through the setters.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the mask under the lock means a setter that runs during this pass
            // sets fresh bits for the next rebind instead of having them wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The fields are copied to locals so the whole pass uses one consistent set of values.
        BindingCommand headerClick = this.headerClick;
        BindingCommand reSendClick = this.reSendClick;
        BindingCommand currentView = this.currentView;
        MessageEntity message = this.message;
        Boolean showTime = this.showTime;
        int bubbleType = 0;
        int sendState = 0;
        boolean isBubbleTypeOne = false;
        boolean isSendFailed = false;
        boolean isShowHeader = false;
        int reSendVisibility = 0;
        int avatarVisibility = 0;
        int timeVisibility = 0;
        String messageContent = null;
        String messageUserId = null;
        String localMsgId = null;

        if ((dirtyFlags & 0x55L) != 0) {
            if ((dirtyFlags & 0x50L) != 0) {
                // A null message leaves bubbleType and sendState at 0 and the content null. The
                // avatar then becomes INVISIBLE, the resend icon GONE, and setText receives null.
                if (message != null) {
                    // read message.bubbleType
                    bubbleType = message.getBubbleType();
                    // read message.sendState
                    sendState = message.getSendState();
                    // read message.content
                    messageContent = message.getContent();
                }

                // read message.bubbleType == 1
                isBubbleTypeOne = bubbleType == 1;
                // read message.sendState == 2
                isSendFailed = sendState == 2;
                // For any bubble type other than 1, bit 0x2000 is added here, and that bit enables
                // the type-2 check further down.
                if((dirtyFlags & 0x50L) != 0) {
                    if(isBubbleTypeOne) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }
                if((dirtyFlags & 0x50L) != 0) {
                    if(isSendFailed) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
                // the resend button is only shown for failed messages
                reSendVisibility = isSendFailed ? View.VISIBLE : View.GONE;
            }
            // The sender id is read only when mask 0x51 (all, message or headerClick) is dirty,
            // since only the avatar click uses it.
            if ((dirtyFlags & 0x51L) != 0 && message != null) {
                // read message.sendUserId
                messageUserId = message.getSendUserId();
            }
            // The local message id is read under mask 0x54 (all, message or reSendClick) because
            // it is the resend click's argument.
            if ((dirtyFlags & 0x54L) != 0 && message != null) {
                // read message.localMsgId
                localMsgId = message.getLocalMsgId();
            }
        }
        if ((dirtyFlags & 0x60L) != 0) {
            // safeUnbox turns a null Boolean into false, so an unset showTime hides the time label
            // with GONE.
            boolean isShowTime = ViewDataBinding.safeUnbox(showTime);
            if((dirtyFlags & 0x60L) != 0) {
                if(isShowTime) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
            timeVisibility = isShowTime ? View.VISIBLE : View.GONE;
        }
        // This runs only when the type is not 1. Type 2 shows the avatar, while for example
        // bubbleType 3 leaves isShowHeader false.
        if ((dirtyFlags & 0x2000L) != 0) {
            // read message.bubbleType == 2
            isShowHeader = bubbleType == 2;
        }
        if ((dirtyFlags & 0x50L) != 0) {
            // Type 1 also shows the avatar, so types 1 and 2 give VISIBLE and every other type
            // gives INVISIBLE. INVISIBLE keeps the avatar's space in the row.
            if(isBubbleTypeOne){
                isShowHeader = true;
            }
            if((dirtyFlags & 0x50L) != 0) {
                if(isShowHeader) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            // read (message.bubbleType == 1 || message.bubbleType == 2) ? View.VISIBLE : View.INVISIBLE
            avatarVisibility = isShowHeader ? View.VISIBLE : View.INVISIBLE;
        }

        if ((dirtyFlags & 0x50L) != 0) {
            this.avatar.setVisibility(avatarVisibility);
            this.reSendImage.setVisibility(reSendVisibility);
            TextViewBindingAdapter.setText(this.content, messageContent);
        }
        if ((dirtyFlags & 0x51L) != 0) {
            // The avatar click receives the sender id, so a new message also refreshes the value
            // the click hands on.
            BindingAdapters.onClickCommand(this.avatar, headerClick, false, messageUserId);
        }
        if ((dirtyFlags & 0x54L) != 0) {
            // The resend icon's click is bound with localMsgId as its value.
            BindingAdapters.onClickCommand(this.reSendImage, reSendClick, false, localMsgId);
        }
        if ((dirtyFlags & 0x48L) != 0) {
            // Under mask 0x48, only a changed currentView or a full invalidate rebinds the content
            // view.
            BindingAdapters.bindViewCommand(this.content, currentView);
        }
        if ((dirtyFlags & 0x60L) != 0) {
            this.time.setVisibility(timeVisibility);
        }
    }
    // dirty flag: 0x1 headerClick, 0x4 reSendClick, 0x8 currentView, 0x10 message, 0x20 showTime, 0x40 all
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

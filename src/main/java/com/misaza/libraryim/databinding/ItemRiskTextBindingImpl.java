/*
 * Implements the risk-text row binding with a dirty-bit scheme. Setters mark 0x1 for currentView,
 * 0x2 for message or 0x4 for showTime, then request a rebind. executeBindings consumes the mask to
 * set the text, the time visibility and the root's top and bottom padding. The message's bubble
 * type picks the community_padding_8 or community_padding_4 dimension for each side. invalidateAll
 * sets 0x8, which the masks 0xa, 0xc and 0x9 all contain, and the constructor calls it so the
 * first pass binds all three views.
 */
package com.misaza.libraryim.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.misaza.librarycommon.database.entity.MessageEntity;
import com.misaza.libraryim.BR;
import com.misaza.libraryim.R;

import unnamed.BindingCommand;
import unnamed.BindingAdapters;

public class ItemRiskTextBindingImpl extends ItemRiskTextBinding {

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

    public ItemRiskTextBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are three view slots: 0 is the root layout, 1 the time and 2 the content.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemRiskTextBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent gets zero local fields because nothing observable is watched, and
        // onFieldChange returns false.
        super(bindingComponent, root, 0
            , (com.misaza.basiclib.widget.roundview.RoundTextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.content.setTag(null);
        this.time.setTag(null);
        // Tags root with this binding, then marks everything dirty so the first rebind fills every
        // view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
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
        // Only these three BR ids are accepted, and any other id returns false. A value of the
        // wrong type fails its cast.
        if (BR.currentView == variableId) {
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
        this.message = ChatMessageItem;
        synchronized(this) {
            // Bit 0x2 drives the text and both paddings.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.chatMessageItem);
        super.requestRebind();
    }
    @Override
    public void setCurrentView(@Nullable unnamed.BindingCommand CurrentView) {
        this.currentView = CurrentView;
        synchronized(this) {
            // Bit 0x1 affects only the content view's command.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.currentView);
        super.requestRebind();
    }
    @Override
    public void setShowTime(@Nullable Boolean IsShowTime) {
        this.showTime = IsShowTime;
        synchronized(this) {
            // Bit 0x4 affects only the time label.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.isShowTime);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking and clearing the mask under the lock keeps a setter that runs mid-pass from
            // losing its bit.
            mDirtyFlags = 0;
        }
        BindingCommand currentView = this.currentView;
        MessageEntity message = this.message;
        Boolean showTime = this.showTime;
        int bubbleType = 0;
        boolean isBubbleTypeOne = false;
        boolean isLargeTopPadding = false;
        boolean isLargeBottomPadding = false;
        int timeVisibility = 0;
        float paddingTop = 0.0F;
        float paddingBottom = 0.0F;
        String messageContent = null;

        if ((dirtyFlags & 0xaL) != 0) {
            // A null message gives bubbleType 0 and null content, so both paddings fall to
            // community_padding_4.
            if (message != null) {
                // read message.bubbleType
                bubbleType = message.getBubbleType();
                // read message.content
                messageContent = message.getContent();
            }

            // read message.bubbleType == 1
            isBubbleTypeOne = bubbleType == 1;
            if((dirtyFlags & 0xaL) != 0) {
                // For any type other than 1, bits 0x100 and 0x1000 enable the type-4 and type-2
                // checks below.
                if(isBubbleTypeOne) {
                        dirtyFlags |= 0x200L | 0x2000L;
                }
                else {
                        dirtyFlags |= 0x100L | 0x1000L;
                }
            }
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // A null showTime unboxes to false and hides the time with GONE.
            boolean isShowTime = ViewDataBinding.safeUnbox(showTime);
            if((dirtyFlags & 0xcL) != 0) {
                if(isShowTime) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
            timeVisibility = isShowTime ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x100L) != 0) {
            // read message.bubbleType == 4
            isLargeBottomPadding = bubbleType == 4;
        }
        if ((dirtyFlags & 0x1000L) != 0) {
            // read message.bubbleType == 2
            isLargeTopPadding = bubbleType == 2;
        }
        if ((dirtyFlags & 0xaL) != 0) {
            // Type 1 makes both paddings large. Traced by type: 1 gives the _8 dimension top and
            // bottom, 2 gives _8 top and _4 bottom, 4 gives _4 top and _8 bottom, and any other
            // type gives _4 on both sides.
            if(isBubbleTypeOne){
                isLargeBottomPadding = true;
                isLargeTopPadding = true;
            }
            if((dirtyFlags & 0xaL) != 0) {
                if(isLargeBottomPadding) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0xaL) != 0) {
                if(isLargeTopPadding) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            // read (isLarge...) ? @dimen/community_padding_8 : @dimen/community_padding_4
            paddingBottom = rootLayout.getResources().getDimension(isLargeBottomPadding ? R.dimen.community_padding_8 : R.dimen.community_padding_4);
            // Like the bottom value, this comes from getDimension through rootLayout's resources,
            // which returns the dimension in pixels for the current configuration.
            paddingTop = rootLayout.getResources().getDimension(isLargeTopPadding ? R.dimen.community_padding_8 : R.dimen.community_padding_4);
        }

        if ((dirtyFlags & 0xaL) != 0) {
            // Padding and text change only when the message changed or everything is invalidated.
            ViewBindingAdapter.setPaddingTop(this.rootLayout, paddingTop);
            ViewBindingAdapter.setPaddingBottom(this.rootLayout, paddingBottom);
            TextViewBindingAdapter.setText(this.content, messageContent);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            // Under mask 0x9, a new currentView or a full invalidate rebinds the content view's
            // command.
            BindingAdapters.bindViewCommand(this.content, currentView);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            this.time.setVisibility(timeVisibility);
        }
    }
    // dirty flag: 0x1 currentView, 0x2 message, 0x4 showTime, 0x8 all
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

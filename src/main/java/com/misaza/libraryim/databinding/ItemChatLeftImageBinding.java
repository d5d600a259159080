/*
 * Declares the typed views and four bindable variables for the item_chat_left_image layout, plus
 * static factories that inflate that layout or bind an existing view. Each setter is left to the
 * concrete binding, while the getters return the protected fields that it fills.
 */
package com.misaza.libraryim.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import unnamed.BindingCommand;

/**
 * Exposes the views of item_chat_left_image and four variables: message, avatar url, whether the
 * time row shows and the avatar click command.
 */
public abstract class ItemChatLeftImageBinding extends ViewDataBinding {
    @NonNull
    public final com.misaza.librarycommon.ui.view.CommonAvatarView commonAvatar;
    @NonNull
    public final androidx.cardview.widget.CardView imageCard;
    @NonNull
    public final android.widget.ImageView imageView;
    @NonNull
    public final android.widget.TextView tvTime;
    /**
     * Each variable below is written only through its abstract setter, and each getter returns the
     * last value written, which may be null.
     */
    @Bindable
    protected com.misaza.librarycommon.database.entity.MessageEntity mMessage;
    @Bindable
    protected java.lang.String mHeadUrl;
    /**
     * Boxed, so it can be null as well as true or false.
     */
    @Bindable
    protected java.lang.Boolean mShowTime;
    @Bindable
    protected BindingCommand mHeaderClick;

    /**
     * cvImage is stored as imageCard and ivImage as imageView; the other parameters keep their
     * names. The argument order must match the subclass's constructor call.
     */
    protected ItemChatLeftImageBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.misaza.librarycommon.ui.view.CommonAvatarView commonAvatar
        , androidx.cardview.widget.CardView cvImage
        , android.widget.ImageView ivImage
        , android.widget.TextView tvTime
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.commonAvatar = commonAvatar;
        this.imageCard = cvImage;
        this.imageView = ivImage;
        this.tvTime = tvTime;
    }
    /**
     * Implementations are expected to store the value in mMessage and schedule a rebind.
     */
    public abstract void setMessage(@Nullable com.misaza.librarycommon.database.entity.MessageEntity Message);
    @Nullable
    public com.misaza.librarycommon.database.entity.MessageEntity getMessage() {
        return mMessage;
    }
    public abstract void setHeadUrl(@Nullable java.lang.String HeadUrl);
    @Nullable
    public java.lang.String getHeadUrl() {
        return mHeadUrl;
    }
    public abstract void setHeaderClick(@Nullable BindingCommand HeaderClick);
    @Nullable
    public BindingCommand getHeaderClick() {
        return mHeaderClick;
    }
    /**
     * The parameter is a boxed Boolean, so callers may pass null.
     */
    public abstract void setShowTime(@Nullable java.lang.Boolean ShowTime);
    @Nullable
    public java.lang.Boolean getShowTime() {
        return mShowTime;
    }
    /**
     * Uses the default binding component and creates the row with no parent.
     */
    @NonNull
    public static ItemChatLeftImageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemChatLeftImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ItemChatLeftImageBinding) ViewDataBinding.inflateInternal(inflater, com.misaza.libraryim.R.layout.item_chat_left_image, null, false, component);
    }
    /**
     * The usual choice for list rows: pass the parent with attachToRoot false so layout params
     * come from the parent while the caller adds the view.
     */
    @NonNull
    public static ItemChatLeftImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemChatLeftImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ItemChatLeftImageBinding) ViewDataBinding.inflateInternal(inflater, com.misaza.libraryim.R.layout.item_chat_left_image, root, attachToRoot, component);
    }
    /**
     * For a view already inflated from item_chat_left_image; the result is cast to this type.
     */
    public static ItemChatLeftImageBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemChatLeftImageBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemChatLeftImageBinding)bind(component, view, com.misaza.libraryim.R.layout.item_chat_left_image);
    }
}

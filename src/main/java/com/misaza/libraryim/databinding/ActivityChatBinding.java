/*
 * Base of the data binding for the activity_chat layout: it holds the layout's views as final
 * fields, filled once in the constructor, plus the bindable chat view model. Instances come from
 * the static inflate and bind methods, which go through ViewDataBinding with
 * R.layout.activity_chat. A subclass produced by the data binding compiler supplies setViewModel.
 * Views that carry two names are one object, so a change made through either field shows on both.
 */
package com.misaza.libraryim.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.misaza.basiclib.widget.roundview.RoundTextView;
import com.misaza.librarycommon.ui.view.emojiSoftKeyboard.EmojiSoftKeyBoard;
import com.misaza.libraryim.R;
import com.misaza.libraryim.chat.ui.viewmodel.ChatViewModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Base of the binding of activity_chat. The chat screen and the generated binding name five views
 * differently: the input (etContent / inputEditText), the list (recyclerView / messageList), the
 * emoji toggle (ivToggle / emojiToggle), the more button that picks pictures (ivCheckBlock /
 * moreButton) and the send button (ivReload / sendButton); both names hold the same view.
 */
public abstract class ActivityChatBinding extends ViewDataBinding {

    @NonNull
    public final View voiceButton;
    @NonNull
    public final View bottomBg;
    @NonNull
    public final ImageView ivClearInput;
    @NonNull
    public final ImageView ivReload;
    @NonNull
    public final ImageView sendButton;
    @NonNull
    public final ImageView ivToggle;
    @NonNull
    public final ImageView emojiToggle;
    @NonNull
    public final ImageView ivCheckBlock;
    @NonNull
    public final ImageView moreButton;
    @NonNull
    public final ConstraintLayout toolbarLayout;
    @NonNull
    public final LinearLayout inputContainer;
    @NonNull
    public final ConstraintLayout emojiPanel;
    @NonNull
    public final RelativeLayout rootLayout;
    @NonNull
    public final EmojiSoftKeyBoard emojiKeyboard;
    @NonNull
    public final View muteBanner;
    @NonNull
    public final EditText etContent;
    @NonNull
    public final EditText inputEditText;
    @NonNull
    public final RoundTextView muteHintText;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final RecyclerView messageList;
    @NonNull
    public final SmartRefreshLayout refreshLayout;

    /**
     * Stays null until something assigns it, which this class never does; getViewModel hands it
     * back as it stands.
     */
    @Bindable
    protected ChatViewModel viewModel;

    /**
     * Each view argument is stored as given, and five of them also fill an alias field;
     * _localFieldCount goes to ViewDataBinding unchanged.
     */
    protected ActivityChatBinding(Object _bindingComponent, View _root, int _localFieldCount, View voiceButton,
                                  View bottomBg, ImageView ivClearInput, ImageView ivReload, ImageView ivToggle,
                                  ImageView ivCheckBlock, ConstraintLayout clBottom, LinearLayout inputContainer,
                                  ConstraintLayout emojiPanel, RelativeLayout rootLayout, EmojiSoftKeyBoard emojiKeyboard,
                                  View muteBanner, EditText etContent, RoundTextView muteHintText,
                                  RecyclerView recyclerView, SmartRefreshLayout refreshLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.voiceButton = voiceButton;
        this.bottomBg = bottomBg;
        this.ivClearInput = ivClearInput;
        this.ivReload = ivReload;
        this.sendButton = ivReload;
        this.ivToggle = ivToggle;
        this.emojiToggle = ivToggle;
        this.ivCheckBlock = ivCheckBlock;
        this.moreButton = ivCheckBlock;
        // toolbarLayout is not a constructor argument: it is looked up once by id under the root
        // view, so it is whatever view carries R.id.toolbarLayout in the inflated layout.
        this.toolbarLayout = _root.findViewById(R.id.toolbarLayout);
        this.inputContainer = inputContainer;
        this.emojiPanel = emojiPanel;
        this.rootLayout = rootLayout;
        this.emojiKeyboard = emojiKeyboard;
        this.muteBanner = muteBanner;
        this.etContent = etContent;
        this.inputEditText = etContent;
        this.muteHintText = muteHintText;
        this.recyclerView = recyclerView;
        this.messageList = recyclerView;
        this.refreshLayout = refreshLayout;
    }

    public abstract void setViewModel(@Nullable ChatViewModel viewModel);

    @Nullable
    public ChatViewModel getViewModel() {
        return viewModel;
    }

    @NonNull
    public static ActivityChatBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component, as the other non-deprecated factories also do.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityChatBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates R.layout.activity_chat, attaching it to root when attachToRoot
        // is true, and returns the binding the data binding mapper builds for it, cast to this
        // type.
        return (ActivityChatBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_chat, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityChatBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityChatBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the inflated root is not attached anywhere and gets no layout
        // params from a parent.
        return (ActivityChatBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_chat, null, false, component);
    }

    public static ActivityChatBinding bind(@NonNull View view) {
        // For a view that was already inflated from activity_chat.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityChatBinding bind(@NonNull View view, @Nullable Object component) {
        // ViewDataBinding.bind looks up the binding class by layout id, so the view must be the
        // root of activity_chat.
        return (ActivityChatBinding) ViewDataBinding.bind(component, view, R.layout.activity_chat);
    }
}

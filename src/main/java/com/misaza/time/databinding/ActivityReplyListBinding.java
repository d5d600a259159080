/*
 * Declares the typed view fields and the two variables of the reply-list layout, along with the
 * static entry points that inflate or bind it. Each inflate or bind overload without a component
 * argument forwards to its deprecated twin using the default binding component. That twin hands
 * off to ViewDataBinding for R.layout.activity_reply_list. The concrete subclass created by the
 * data-binding runtime fills the view fields through the constructor and implements the variable
 * setters.
 */
package com.misaza.time.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.misaza.basiclib.widget.roundview.RoundTextView;
import com.misaza.editor.NoteEditor;
import com.misaza.librarycommon.ui.view.emojiSoftKeyboard.EmojiSoftKeyBoard;
import com.misaza.time.R;
import com.misaza.time.home.ui.viewmodel.ReplyListViewModel;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;

/**
 * Callers reach views through the final fields and set variables through the abstract setters.
 * Change tracking and view updates happen in the subclass.
 */
public abstract class ActivityReplyListBinding extends ViewDataBinding {

    /**
     * Holds whatever setAdapter last stored; getAdapter returns it and may return null.
     */
    @Bindable
    protected BindingRecyclerViewAdapter mAdapter;
    /**
     * Current view model, stored by setViewModel and read by the subclass during each binding
     * pass.
     */
    @Bindable
    protected ReplyListViewModel mViewModel;

    /**
     * The subclass passes the views in exactly this parameter order, each cast from its slot in
     * the mapped bindings array. _localFieldCount is how many observables the subclass can watch.
     */
    protected ActivityReplyListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , View alphaEmojiView
        , RelativeLayout bottomDialog
        , TextView btnEdit
        , ConstraintLayout clEmojiKeyboard
        , ClassicsFooter classicsFooter
        , RoundTextView dialogCommentBt
        , ImageView emptyImgNore
        , TextView floorName
        , ImageView ivBigEditor
        , ImageView ivEditorClose
        , ImageView ivEmoji
        , ImageView ivImg
        , LinearLayout llEditPage
        , NoteEditor postContent
        , RecyclerView postRecyclerview
        , TextView replayToUsername
        , RelativeLayout rlCommonTitle
        , EmojiSoftKeyBoard rlEmoji
        , RelativeLayout rlRoot
        , RelativeLayout rlSetmargin
        , RelativeLayout rlTitle
        , SmartRefreshLayout smartRefreshLayout
        , TextView tvContent
        , View viewAlpha
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.alphaEmojiView = alphaEmojiView;
        this.bottomDialog = bottomDialog;
        this.btnEdit = btnEdit;
        this.clEmojiKeyboard = clEmojiKeyboard;
        this.classicsFooter = classicsFooter;
        // The parameter dialogCommentBt is stored in the field dialogCommentButton.
        this.dialogCommentButton = dialogCommentBt;
        this.emptyImgNore = emptyImgNore;
        this.floorName = floorName;
        this.ivBigEditor = ivBigEditor;
        this.ivEditorClose = ivEditorClose;
        this.ivEmoji = ivEmoji;
        this.ivImg = ivImg;
        this.llEditPage = llEditPage;
        this.postContent = postContent;
        this.postRecyclerview = postRecyclerview;
        this.replayToUsername = replayToUsername;
        this.rlCommonTitle = rlCommonTitle;
        this.rlEmoji = rlEmoji;
        this.rlRoot = rlRoot;
        this.rlSetmargin = rlSetmargin;
        this.rlTitle = rlTitle;
        this.smartRefreshLayout = smartRefreshLayout;
        this.tvContent = tvContent;
        this.viewAlpha = viewAlpha;
    }

    /**
     * Implemented by the subclass; the getter below only reads the stored value.
     */
    public abstract void setAdapter(@Nullable BindingRecyclerViewAdapter Adapter);

    @Nullable
    public BindingRecyclerViewAdapter getAdapter() {
        return mAdapter;
    }

    /**
     * The subclass stores the model, marks it dirty and requests a rebind.
     */
    public abstract void setViewModel(@Nullable ReplyListViewModel ViewModel);

    @Nullable
    public ReplyListViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Every view field is final and assigned once by the constructor from its mapped slot.
     */
    @NonNull
    public final View alphaEmojiView;
    @NonNull
    public final RelativeLayout bottomDialog;
    @NonNull
    public final TextView btnEdit;
    @NonNull
    public final ConstraintLayout clEmojiKeyboard;
    @NonNull
    public final ClassicsFooter classicsFooter;
    @NonNull
    public final RoundTextView dialogCommentButton;
    @NonNull
    public final ImageView emptyImgNore;
    @NonNull
    public final TextView floorName;
    @NonNull
    public final ImageView ivBigEditor;
    @NonNull
    public final ImageView ivEditorClose;
    @NonNull
    public final ImageView ivEmoji;
    @NonNull
    public final ImageView ivImg;
    @NonNull
    public final LinearLayout llEditPage;
    @NonNull
    public final NoteEditor postContent;
    /**
     * Receives its item adapter from the subclass's binding pass, driven by the view model's item
     * binding and list.
     */
    @NonNull
    public final RecyclerView postRecyclerview;
    @NonNull
    public final TextView replayToUsername;
    @NonNull
    public final RelativeLayout rlCommonTitle;
    @NonNull
    public final EmojiSoftKeyBoard rlEmoji;
    @NonNull
    public final RelativeLayout rlRoot;
    @NonNull
    public final RelativeLayout rlSetmargin;
    @NonNull
    public final RelativeLayout rlTitle;
    @NonNull
    public final SmartRefreshLayout smartRefreshLayout;
    @NonNull
    public final TextView tvContent;
    @NonNull
    public final View viewAlpha;
    /**
     * Inflates {@code layout/activity_reply_list} from {@code inflater} without a parent.
     */
    @NonNull
    public static ActivityReplyListBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the default component from DataBindingUtil, so callers need not supply one.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates {@code layout/activity_reply_list} from {@code inflater} without a parent.
     */
    @Deprecated
    @NonNull
    public static ActivityReplyListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // A null parent with attachToRoot false returns a detached layout. The cast relies on this
        // layout id mapping to this binding type.
        return (ActivityReplyListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_reply_list, null, false, component);
    }

    /**
     * Inflates {@code layout/activity_reply_list} from {@code inflater} and binds it to {@code root}.
     */
    @NonNull
    public static ActivityReplyListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards to the four-argument overload with the default component.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates {@code layout/activity_reply_list} from {@code inflater} and binds it to {@code root}.
     */
    @Deprecated
    @NonNull
    public static ActivityReplyListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true the inflated layout is added to root; the binding is returned
        // in either case.
        return (ActivityReplyListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_reply_list, root, attachToRoot, component);
    }

    /**
     * Bind an inflated view to the {@code layout/activity_reply_list} layout
     */
    public static ActivityReplyListBinding bind(@NonNull View view) {
        // Binds an already inflated view tree instead of inflating a new one.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Bind an inflated view to the {@code layout/activity_reply_list} layout
     */
    @Deprecated
    public static ActivityReplyListBinding bind(@NonNull View view,
            @Nullable Object component) {
        // Creates the binding for this layout id on the given view. The cast assumes the view was
        // inflated from activity_reply_list.
        return (ActivityReplyListBinding)ViewDataBinding.bind(component, view, R.layout.activity_reply_list);
    }
}

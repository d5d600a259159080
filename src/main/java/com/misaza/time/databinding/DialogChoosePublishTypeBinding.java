/*
 * Abstract binding type for the dialog_choose_publish_type layout that exposes its views directly
 * as public final fields, with no bindable variable. The static inflate and bind methods create or
 * attach an instance, passing the default component when none is given. A subclass constructor
 * supplies the views in the fixed order of the protected constructor.
 */
package com.misaza.time.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.misaza.time.R;

public abstract class DialogChoosePublishTypeBinding extends ViewDataBinding {


    /**
     * Each view field is assigned once in the constructor from the views the subclass maps.
     * Callers reach the views through these fields, since no variable drives them.
     */
    @NonNull
    public final ImageView closeBtn;
    @NonNull
    public final ImageView publishTypeAction;
    @NonNull
    public final TextView publishTypeActionDescribe;
    @NonNull
    public final TextView publishTypeActionName;
    @NonNull
    public final RelativeLayout publishTypeActionRl;
    @NonNull
    public final ImageView publishTypeArticle;
    @NonNull
    public final TextView publishTypeArticleDescribe;
    @NonNull
    public final TextView publishTypeArticleName;
    @NonNull
    public final RelativeLayout publishTypeArticleRl;

    @NonNull
    public static DialogChoosePublishTypeBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates to the component overload, which uses no parent and does not attach.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogChoosePublishTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogChoosePublishTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates R.layout.dialog_choose_publish_type and casts the binding created for it.
        return (DialogChoosePublishTypeBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_choose_publish_type, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static DialogChoosePublishTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Same as the overload above but with no parent, so the root is never attached.
        return (DialogChoosePublishTypeBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_choose_publish_type, null, false, component);
    }

    public static DialogChoosePublishTypeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogChoosePublishTypeBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view already inflated from dialog_choose_publish_type; the layout id selects
        // this type.
        return (DialogChoosePublishTypeBinding) bind(component, view, R.layout.dialog_choose_publish_type);
    }

    /**
     * Arguments are matched by position, so a subclass must pass the views in exactly this order.
     * Swapping two ImageViews or two TextViews would still compile but assign views to the wrong
     * fields.
     */
    protected DialogChoosePublishTypeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView closeBtn
        , ImageView publishTypeAction
        , TextView publishTypeActionDescribe
        , TextView publishTypeActionName
        , RelativeLayout publishTypeActionRl
        , ImageView publishTypeArticle
        , TextView publishTypeArticleDescribe
        , TextView publishTypeArticleName
        , RelativeLayout publishTypeArticleRl
    ) {
        // _localFieldCount is the number of observable fields the subclass registers.
        super(_bindingComponent, _root, _localFieldCount);
        this.closeBtn = closeBtn;
        this.publishTypeAction = publishTypeAction;
        this.publishTypeActionDescribe = publishTypeActionDescribe;
        this.publishTypeActionName = publishTypeActionName;
        this.publishTypeActionRl = publishTypeActionRl;
        this.publishTypeArticle = publishTypeArticle;
        this.publishTypeArticleDescribe = publishTypeArticleDescribe;
        this.publishTypeArticleName = publishTypeArticleName;
        this.publishTypeArticleRl = publishTypeArticleRl;
    }
}

/*
 * Holds the four views of dialog_sign_in_success as final fields. The static inflate and bind
 * methods use DataBindingUtil's default component and R.layout.dialog_sign_in_success, returning
 * the concrete subclass cast to this type.
 */
package com.misaza.time.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.misaza.time.R;

/**
 * Exposes ivClose, tvExp, rvAward, btnConfirm of dialog_sign_in_success. The layout has no variables.
 */
public abstract class DialogSignInSuccessBinding extends androidx.databinding.ViewDataBinding {

    // views
    @NonNull
    public final android.widget.ImageView ivClose;
    @NonNull
    public final android.widget.TextView tvExp;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvAward;
    @NonNull
    public final android.widget.TextView btnConfirm;

    /**
     * The order of view arguments must match the subclass's call; tvExp and btnConfirm share a
     * type and would be swapped silently.
     */
    protected DialogSignInSuccessBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView ivClose
        , android.widget.TextView tvExp
        , androidx.recyclerview.widget.RecyclerView rvAward
        , android.widget.TextView btnConfirm
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivClose = ivClose;
        this.tvExp = tvExp;
        this.rvAward = rvAward;
        this.btnConfirm = btnConfirm;
    }

    @NonNull
    public static DialogSignInSuccessBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Only one inflate form exists here, so callers always pass a parent, which may be null,
        // and attachToRoot.
        return (DialogSignInSuccessBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_sign_in_success, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }

    public static DialogSignInSuccessBinding bind(@NonNull View view) {
        // view must be the root of a dialog_sign_in_success layout.
        return (DialogSignInSuccessBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_sign_in_success);
    }
}

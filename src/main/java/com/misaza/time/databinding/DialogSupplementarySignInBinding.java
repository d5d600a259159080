/*
 * Holds ten views of dialog_supplementary_sign_in as final fields, set once by the constructor.
 * The static inflate and bind methods use DataBindingUtil's default component and
 * R.layout.dialog_supplementary_sign_in, returning the concrete subclass cast to this type.
 */
package com.misaza.time.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.misaza.time.R;

/**
 * Exposes ivClose, tvTips, rvAward, layoutRetry, layoutCard, tvCardNum, layoutGold, tvGoldLabel, tvGoldNum, tvNoRetry of dialog_supplementary_sign_in. The layout has no variables.
 */
public abstract class DialogSupplementarySignInBinding extends androidx.databinding.ViewDataBinding {

    // views
    @NonNull
    public final android.widget.ImageView ivClose;
    @NonNull
    public final android.widget.TextView tvTips;
    /**
     * This binding sets no adapter on the list, so one must be attached elsewhere before any rows
     * appear.
     */
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvAward;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout layoutRetry;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout layoutCard;
    @NonNull
    public final android.widget.TextView tvCardNum;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout layoutGold;
    @NonNull
    public final android.widget.TextView tvGoldLabel;
    @NonNull
    public final android.widget.TextView tvGoldNum;
    @NonNull
    public final android.widget.TextView tvNoRetry;

    /**
     * The ten view arguments must keep the order the subclass passes them in; with five TextViews
     * and three ConstraintLayouts, a swapped pair would compile and bind the wrong views.
     */
    protected DialogSupplementarySignInBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView ivClose
        , android.widget.TextView tvTips
        , androidx.recyclerview.widget.RecyclerView rvAward
        , androidx.constraintlayout.widget.ConstraintLayout layoutRetry
        , androidx.constraintlayout.widget.ConstraintLayout layoutCard
        , android.widget.TextView tvCardNum
        , androidx.constraintlayout.widget.ConstraintLayout layoutGold
        , android.widget.TextView tvGoldLabel
        , android.widget.TextView tvGoldNum
        , android.widget.TextView tvNoRetry
    ) {
        // _localFieldCount is the number of observable slots the subclass registers.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivClose = ivClose;
        this.tvTips = tvTips;
        this.rvAward = rvAward;
        this.layoutRetry = layoutRetry;
        this.layoutCard = layoutCard;
        this.tvCardNum = tvCardNum;
        this.layoutGold = layoutGold;
        this.tvGoldLabel = tvGoldLabel;
        this.tvGoldNum = tvGoldNum;
        this.tvNoRetry = tvNoRetry;
    }

    @NonNull
    public static DialogSupplementarySignInBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // The only inflate form; root may be null, and attachToRoot true adds the new view to it.
        return (DialogSupplementarySignInBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_supplementary_sign_in, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }

    public static DialogSupplementarySignInBinding bind(@NonNull View view) {
        // view must be the root of a dialog_supplementary_sign_in layout; the cast narrows the
        // base result to this type.
        return (DialogSupplementarySignInBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_supplementary_sign_in);
    }
}

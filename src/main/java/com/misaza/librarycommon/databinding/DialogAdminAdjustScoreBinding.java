/*
 * Abstract binding for dialog_admin_adjust_score exposing eight views: four TextViews, two
 * ConstraintLayouts and two AppCompatEditTexts. The generated subclass finds them and passes them
 * to the constructor; bind and inflate return that subclass cast to this type.
 */
package com.misaza.librarycommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.misaza.librarycommon.R;

/**
 * Base binding for dialog_admin_adjust_score, as the data binding compiler generates it.
 */
public abstract class DialogAdminAdjustScoreBinding extends ViewDataBinding {

    @NonNull
    public final TextView adminAdjustCancel;

    @NonNull
    public final TextView adminAdjustSure;

    @NonNull
    public final TextView currentScoreNum;

    @NonNull
    public final ConstraintLayout addCl;

    @NonNull
    public final ConstraintLayout subtractCl;

    @NonNull
    public final TextView adjustRankingNum;

    /**
     * AppCompatEditText.getText() may return null and the text may be empty, and
     * Integer.parseInt("") throws NumberFormatException, so reading a number from these fields
     * needs both checks.
     */
    @NonNull
    public final AppCompatEditText addNumTv;

    @NonNull
    public final AppCompatEditText subtractNumTv;

    /**
     * The parameter order must match the order in which the subclass passes slots 1 to 8.
     */
    protected DialogAdminAdjustScoreBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView adminAdjustCancel, TextView adminAdjustSure, TextView currentScoreNum, ConstraintLayout addCl, ConstraintLayout subtractCl, TextView adjustRankingNum, AppCompatEditText addNumTv, AppCompatEditText subtractNumTv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.adminAdjustCancel = adminAdjustCancel;
        this.adminAdjustSure = adminAdjustSure;
        this.currentScoreNum = currentScoreNum;
        this.addCl = addCl;
        this.subtractCl = subtractCl;
        this.adjustRankingNum = adjustRankingNum;
        this.addNumTv = addNumTv;
        this.subtractNumTv = subtractNumTv;
    }

    public static DialogAdminAdjustScoreBinding bind(@NonNull View view) {
        return (DialogAdminAdjustScoreBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_admin_adjust_score);
    }

    @NonNull
    public static DialogAdminAdjustScoreBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attach, so the caller places the root, for example as a dialog's
        // content view.
        return (DialogAdminAdjustScoreBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_admin_adjust_score, null, false, DataBindingUtil.getDefaultComponent());
    }
}

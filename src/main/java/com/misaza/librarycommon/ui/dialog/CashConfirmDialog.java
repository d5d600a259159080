/*
 * Bottom sheet that shows the amount and tax from a TaxBean and lets the user confirm a cash-out,
 * open the rule text, or close. show reads bean while building the view, so the bean must be in
 * place before show is called. Cash and rule taps go to OnCashActionListener. Outside taps do not
 * close the sheet.
 */
package com.misaza.librarycommon.ui.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.misaza.librarycommon.R;
import com.misaza.librarycommon.common.TaxBean;

public class CashConfirmDialog implements View.OnClickListener {

    private Activity activity;
    private Dialog dialog;
    private OnCashActionListener listener;
    /**
     * Public, so it can be replaced before show; show reads it once.
     */
    public TaxBean bean;

    public CashConfirmDialog(Activity activity, TaxBean bean) {
        this.activity = activity;
        this.bean = bean;
    }

    public void dismiss() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    public void setListener(OnCashActionListener listener) {
        this.listener = listener;
    }

    public void show() {
        dialog = new Dialog(activity, R.style.basicres_LoadingDialog);
        dialog.setCanceledOnTouchOutside(false);
        View view = LayoutInflater.from(activity).inflate(R.layout.dialog_bottom_cash, null);
        ImageView btnClose = view.findViewById(R.id.btn_close);
        Button btnCash = view.findViewById(R.id.btn_cash);
        TextView tvRuleDesc = view.findViewById(R.id.tv_rule_desc);
        TextView tvMoney = view.findViewById(R.id.tv_money);
        TextView tvTax = view.findViewById(R.id.tv_tax);

        btnClose.setOnClickListener(this);
        btnCash.setOnClickListener(this);
        tvRuleDesc.setOnClickListener(this);

        // Set once here; later changes to bean are shown only when show runs again.
        tvMoney.setText(bean.getActualAmount());
        tvTax.setText(bean.getTax());

        dialog.setContentView(view);

        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        dialog.show();

    }

    @Override
    public void onClick(View v) {
        // The cash tap notifies the listener and then closes the sheet; the rule tap leaves the
        // sheet open so the user comes back to it.
        if (v.getId() == R.id.btn_cash) {
            listener.onCash();
            if (dialog != null) {
                dialog.dismiss();
            }
        } else if (v.getId() == R.id.tv_rule_desc) {
            listener.onRuleClick();
        }else if(v.getId()==R.id.btn_close) {
            if (dialog != null) {
                dialog.dismiss();
            }
        }
    }

    public interface OnCashActionListener {
        void onCash();

        void onRuleClick();
    }
}

/*
 * Centered popup shown after a sign-in succeeds. It sets one text line, lays out the award list in
 * a four-column grid whose height fits its row count, and closes from the close icon. The confirm
 * button calls ConfirmListener.onConfirm and then dismisses.
 */
package com.misaza.time.home.ui.view.dialog;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.misaza.librarycommon.common.SignInAwardBean;
import com.misaza.librarycommon.utils.CommonUtils;
import com.misaza.time.R;
import com.misaza.time.databinding.DialogSignInSuccessBinding;
import com.misaza.time.home.ui.adapter.SupplementarySignInDialogAdapter;
import com.misaza.time.home.ui.view.CenterGridLayoutManager;
import com.lxj.xpopup.core.CenterPopupView;

import java.util.List;

/**
 * 签到成功 奖励弹窗
 */
@SuppressLint("ViewConstructor")
public class SignInSuccessDialog extends CenterPopupView {
    private String text;
    private final List<SignInAwardBean> awards;
    private final ConfirmListener listener;
    private final Context context;

    public SignInSuccessDialog(@NonNull Context context,String text, List<SignInAwardBean> awards,
            ConfirmListener mOnItemClickListener) {
        super(context);
        this.context=context;
        this.text=text;
        this.awards = awards;
        this.listener = mOnItemClickListener;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        DialogSignInSuccessBinding binding = DataBindingUtil.bind(getPopupImplView());
        // If the inflated view has no data binding, onCreate stops here and none of the text, grid
        // or click handlers are set.
        if (null == binding) return;
        binding.tvExp.setText(text);
        binding.ivClose.setOnClickListener(view -> dismiss());

        //预留每格间距6.0F
        int rowCount = (int) Math.ceil((double) awards.size() / 4);
        // The grid height is fixed in advance at 86dp per row plus 6dp between rows. For example,
        // 5 awards give ceil(5/4) = 2 rows, so the height is 2×86dp + 1×6dp.
        binding.rvAward.getLayoutParams().height =
                CommonUtils.dipToPx(86.0f) * rowCount + (rowCount - 1) * CommonUtils.dipToPx(6.0f);

        CenterGridLayoutManager layoutManager =
                new CenterGridLayoutManager(4, CommonUtils.dipToPx(6.0f));
        // The single-row offset is set to 0 here, and the height above adds no extra padding for a
        // single row.
        layoutManager.setSingleRowOffset(0);
        binding.rvAward.setLayoutManager(layoutManager);
        binding.rvAward.setAdapter(new SupplementarySignInDialogAdapter(context, awards));
        binding.btnConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // onConfirm runs before dismiss; with no listener set, the button does nothing.
                if (listener != null) {
                    listener.onConfirm();
                    dismiss();
                }            }
        });
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_sign_in_success;
    }

    public interface ConfirmListener {
        void onConfirm();
    }
}

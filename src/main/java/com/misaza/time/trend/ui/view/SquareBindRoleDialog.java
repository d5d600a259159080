/*
 * Bottom popup offering a "bind role" entry and a "fast bind" entry for one game, over a
 * background loaded from bgUrl. For some game ids, one entry is hidden and the other is moved up.
 * "Bind role" opens an activity chosen by gameId, and "fast bind" calls FastBindListener. Both
 * entries close the popup.
 */
package com.misaza.time.trend.ui.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;

import com.misaza.librarycommon.utils.CommonUtils;
import com.misaza.time.R;
import com.misaza.time.databinding.DialogBindRoleBinding;
import com.misaza.time.profile.ui.activity.BindRoleAcewarActivity;
import com.misaza.time.profile.ui.activity.BindRoleCreatMagicActivity;
import com.misaza.time.profile.ui.activity.BindRoleSoulTideActivity;
import com.misaza.time.profile.ui.activity.BindRoleStarActivity;
import com.lxj.xpopup.core.BottomPopupView;

import unnamed.GlideImageLoader;

@SuppressLint("ViewConstructor")
public class SquareBindRoleDialog extends BottomPopupView {

    private final Context context;
    private final String bgUrl;
    private final int gameId;
    private final FastBindListener listener;

    public SquareBindRoleDialog(@NonNull Context context, String bgUrl, int gameId, FastBindListener listener) {
        super(context);
        this.bgUrl = bgUrl;
        this.gameId = gameId;
        this.context = context;
        this.listener = listener;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        // If the binding comes back null, the method returns before loading the background or
        // wiring any click listener.
        DialogBindRoleBinding binding = DataBindingUtil.bind(getPopupImplView());
        if (binding == null) return;

        // 加载背景图
        GlideImageLoader.getInstance().loadImageNoRounding(context,bgUrl, binding.rvTopBg);

        // For 649 and 358 only the bind entry stays, with 16/56/16 dp margins (left/top/right) and
        // no bottom margin. The two ifs are independent, so any other id except 510 keeps both
        // entries with their layout margins.
        if (gameId == 649 || gameId == 358) {
            binding.conFast.setVisibility(GONE);
            ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) binding.conBind.getLayoutParams();
            params.setMargins(CommonUtils.dipToPx(16f), CommonUtils.dipToPx(56f), CommonUtils.dipToPx(16f), 0);
            binding.conBind.setLayoutParams(params);
        }
        // For 510 the reverse applies: the bind entry is hidden and the fast entry takes the same
        // 16/56/16 dp margins.
        if (gameId == 510) {
            binding.conBind.setVisibility(GONE);
            ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) binding.conFast.getLayoutParams();
            params.setMargins(CommonUtils.dipToPx(16f), CommonUtils.dipToPx(56f), CommonUtils.dipToPx(16f), 0);
            binding.conFast.setLayoutParams(params);
        }


        // 点击“绑定角色”按钮
        binding.conBind.setOnClickListener(v -> {
                    Intent intent = new Intent();
                    // The id goes in as a String extra, so 827 is sent as "827".
                    intent.putExtra("gameId", String.valueOf(gameId));
                    // Only 827, 649, 356 and 358 get a target activity. Other ids leave the intent
                    // without one. Any exception from startActivity is printed, and the dialog
                    // still closes.
                    switch (gameId) {
                        case 827:
                            intent.setClass(context, BindRoleAcewarActivity.class);
                            break;
                        case 649:
                            intent.setClass(context, BindRoleSoulTideActivity.class);
                            break;
                        case 356:
                            intent.setClass(context, BindRoleCreatMagicActivity.class);
                            break;
                        case 358:
                            intent.setClass(context, BindRoleStarActivity.class);
                            break;
                    }
                    try {
                        context.startActivity(intent);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    dismiss();
                }
        );

        // 点击“快速绑定”按钮
        binding.conFast.setOnClickListener(v -> {
            // The popup closes even when no listener is set.
            if (listener != null) {
                listener.fastBind();
            }
            dismiss();
        });
    }


    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_bind_role;
    }

    public interface FastBindListener {
        void fastBind();
    }
}

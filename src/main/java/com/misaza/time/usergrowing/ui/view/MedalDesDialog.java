/*
 * Shows one medal in a full-screen popup that scales and fades in from the centre: its image, name
 * and description. The status passed in decides the lower area. An owned medal gets a spinning
 * overlay and no button. A receivable medal gets the overlay and a claim button. An unowned medal
 * gets a greyed button that does nothing. Pressing the claim button calls the ReceiveListener,
 * shows a success toast and dismisses.
 */
package com.misaza.time.usergrowing.ui.view;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.res.ResourcesCompat;

import com.misaza.time.R;
import com.lxj.xpopup.enums.PopupAnimation;
import com.lxj.xpopup.impl.FullScreenPopupView;

import unnamed.AppContextHolder;
import unnamed.GlideImageLoader;
import com.lxj.xpopup.animator.PopupAnimator;
import com.lxj.xpopup.animator.ScaleAlphaAnimator;
import unnamed.ToastHelper;

@SuppressLint("ViewConstructor")
public class MedalDesDialog extends FullScreenPopupView {

    /**
     * onCreate compares medalStatus against these three codes.
     */
    public static final int STATUS_UNOWNED = -1;
    public static final int STATUS_RECEIVABLE = 1;
    public static final int STATUS_OWNED = 0;
    private final Activity activity;
    private final String medalUrl;
    private final String medalName;
    private final String medalDes;
    private final int medalStatus;
    /**
     * Not final because onCreate sets it to null for unowned medals, which disables the button's
     * click handler.
     */
    private ReceiveListener listener;

    public MedalDesDialog(@NonNull Activity activity, String medalUrl, String medalName, String medalDes, int medalStatus, ReceiveListener listener) {
        super(activity);
        this.activity = activity;
        this.medalUrl = medalUrl;
        this.medalName = medalName;
        this.medalDes = medalDes;
        this.medalStatus = medalStatus;
        this.listener = listener;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.medal_des_dialog;
    }

    private void startRotateAnimation(View view) {
        // Turns 0 to 360 degrees around the view's own centre, repeats without end, takes 4000 ms
        // per turn at a constant linear speed, and keeps the final transform.
        RotateAnimation rotateAnimation = new RotateAnimation(0, 360, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        rotateAnimation.setFillAfter(true);
        rotateAnimation.setRepeatCount(-1);//-1 表示设置动画无限循环
        rotateAnimation.setDuration(4 * 1000);
        rotateAnimation.setInterpolator(new LinearInterpolator());
        view.setAnimation(rotateAnimation);
        rotateAnimation.start();
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }


    @Override
    protected PopupAnimator getPopupAnimator() {
        // Scales and fades from the centre, using the popup's configured animation duration.
        return new ScaleAlphaAnimator(getPopupContentView(), getAnimationDuration(), PopupAnimation.ScaleAlphaFromCenter);
    }

    @Override
    protected void onCreate() {
        super.onCreate();

        Button bt_close = findViewById(R.id.bt_close);
        bt_close.setOnClickListener(view -> {
            dismiss();
        });

        TextView tv_medal_name = findViewById(R.id.tv_medal_name);
        tv_medal_name.setText(medalName);

        TextView tv_medal_des = findViewById(R.id.tv_medal_des);
        tv_medal_des.setText(medalDes);

        ImageView iv_medal = findViewById(R.id.iv_medal);

        GlideImageLoader.getInstance().loadImageNoRounding(activity, medalUrl, iv_medal);

        Button bt_medal = findViewById(R.id.bt_medal);
        ImageView iv_anim = findViewById(R.id.iv_anim);
        // Owned medals get the spinning overlay and no button. Any status other than the three
        // codes takes the else branch: the button is shown with its layout text, the overlay keeps
        // its layout state, and a click still calls a non-null listener.
        if (medalStatus == STATUS_OWNED) {//已持有
            iv_anim.setVisibility(View.VISIBLE);
            startRotateAnimation(iv_anim);
            bt_medal.setVisibility(View.GONE);
        } else {
            bt_medal.setVisibility(View.VISIBLE);
            if (medalStatus == STATUS_RECEIVABLE) {//可领取
                iv_anim.setVisibility(View.VISIBLE);
                startRotateAnimation(iv_anim);
                bt_medal.setText(R.string.str_receive_now);
                bt_medal.setTextColor(ResourcesCompat.getColor(getResources(), R.color.card_bg, null));
                bt_medal.setBackgroundResource(R.drawable.shape_rectangle_19172c_d5cfed_20);
            } else if (medalStatus == STATUS_UNOWNED) {
                iv_anim.setVisibility(View.GONE);
                bt_medal.setText(R.string.str_unown_2);
                bt_medal.setTextColor(ResourcesCompat.getColor(getResources(), R.color.gray04, null));
                bt_medal.setBackgroundResource(R.drawable.shape_rectangle_dfdfe5_363638_20);
                // With the listener gone, the click handler below does nothing.
                listener = null;
            }
            bt_medal.setOnClickListener(view -> {
                if (listener != null) {
                    listener.onReceive();
                    // The toast appears as soon as onReceive returns, whatever that call did.
                    ToastHelper.showShort(AppContextHolder.getContext().getString(R.string.str_receive_success));
                    dismiss();
                }
            });
        }


    }

    public interface ReceiveListener {
        void onReceive();
    }

}

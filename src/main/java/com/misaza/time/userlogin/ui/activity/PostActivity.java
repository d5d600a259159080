/*
 * Shows a full-width chooser for posting text or images. onCreate stretches the window to the
 * screen width and wires the two post buttons to the permission-checked listeners. The close icon
 * and the empty top area both finish the activity, then send a true value tagged "RotateAnimation"
 * through EventBus 200 ms later. Slide-in animations are staggered: the first row starts at once,
 * the second row after 150 ms, and the close icon after 200 ms. The activity registers with
 * AppManager unless the intent opts out, marks itself current from onResume until onStop, and
 * forwards permission result 1008 to EasyPermissionUtils.
 */
package com.misaza.time.userlogin.ui.activity;

import android.animation.ObjectAnimator;
import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.misaza.basiclib.base.AppManager;
import unnamed.EventBus;
import com.misaza.basiclib.utils.EasyPermissionUtils;
import com.misaza.time.R;
import com.misaza.time.utils.UmengStatisticsUtil;

public class PostActivity extends AppCompatActivity  {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_post);
        Display d = getWindowManager().getDefaultDisplay(); //为获取屏幕宽、高
        WindowManager.LayoutParams p = getWindow().getAttributes();  //获取窗口当前的参数值
        // Only the width is changed; the height keeps whatever the window attributes already had.
        p.width = d.getWidth(); //宽度设置为屏幕宽度
        getWindow().setAttributes(p);  //设置生效
        ImageView iv_text_post = findViewById(R.id.iv_text_post);
        ImageView iv_img_post = findViewById(R.id.iv_img_post);
        ImageView iv_close = findViewById(R.id.iv_post_close);
        RelativeLayout rl_top_null = findViewById(R.id.rl_top_null);
        RelativeLayout rl_top_bg = findViewById(R.id.rl_top_bg);
        RelativeLayout rl1 = findViewById(R.id.rl1);
        RelativeLayout rl2 = findViewById(R.id.rl2);

        iv_text_post.setOnClickListener(new PostActivity$1(this));
        iv_img_post.setOnClickListener(new PostActivity$2(this));
        iv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
                // The Handler uses the main looper because it is created in a click callback, so
                // the event is sent 200 ms after finish is called.
                new Handler().postDelayed(new Runnable() {

                    @Override
                    public void run() {
                        EventBus.getDefault().send(true, "RotateAnimation");
                    }
                }, 200 );
            }
        });

        rl_top_null.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
                new Handler().postDelayed(new Runnable() {

                    @Override
                    public void run() {
                        EventBus.getDefault().send(true, "RotateAnimation");
                    }
                }, 200 );
            }
        });

        // The empty listener makes the panel consume its own taps, so only the area outside it
        // closes the chooser.
        rl_top_bg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
        // Moves the row from 224 to -200 pixels of translation over 300 ms, so it ends above its
        // laid-out position.
        ObjectAnimator animator1 = ObjectAnimator.ofFloat(rl1, "translationY", 224 , -200);
        animator1.setDuration(300);
        animator1.start();
        new Handler().postDelayed(new Runnable() {

            @Override
            public void run() {
                // The second row is made visible only when its own animation starts, 150 ms after
                // the first.
                rl2.setVisibility(View.VISIBLE);
                ObjectAnimator animator2 = ObjectAnimator.ofFloat(rl2, "translationY", 224 , -200);
                animator2.setDuration(300);
                animator2.start();

            }
        }, 150 );
        new Handler().postDelayed(new Runnable() {

            @Override
            public void run() {
                // The close icon travels a shorter distance, from 224 to -100, and takes longer,
                // 400 ms.
                ObjectAnimator animator2 = ObjectAnimator.ofFloat(iv_close, "translationY", 224, -100);
                animator2.setDuration(400);
               animator2.start();
            }
        }, 200);



        // The extra name is inverted in meaning: a missing extra or false means the activity is
        // added, and passing true skips AppManager.
        boolean isNotAddActivityList = true;
        if (getIntent() != null) {
            isNotAddActivityList = !getIntent().getBooleanExtra("is_not_add_activity_list", false);
        }
        if (isNotAddActivityList) {
            //需要管理时，添加到activity栈进行统一管理。
            AppManager.getAppManager().addActivity(this);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // Only request code 1008 is forwarded; results for other codes reach just the superclass.
        if (requestCode == 1008) {
            EasyPermissionUtils.onRequestPermissionsResult(this, requestCode, permissions, grantResults);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Makes this the activity that AppManager's currentActivity returns, which other screens
        // use as a launch context.
        AppManager.getAppManager().setCurrentActivity(this);
        UmengStatisticsUtil.reportNormalParams("moyu_post_postchoose_show", null);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removal runs whether or not onCreate added this activity.
        AppManager.getAppManager().removeActivity(this);
    }

    @Override
    protected void onStop() {
        super.onStop();
        Activity currentActivity = AppManager.getAppManager().currentActivity();
        // Cleared only if this is still the current activity, so a newer activity that already set
        // itself in onResume is not erased.
        if (currentActivity == this) {
            AppManager.getAppManager().setCurrentActivity(null);
        }
    }


}

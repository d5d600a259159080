/*
 * Shows a like or collect toggle backed by a Lottie animation inflated from a layout, and keeps
 * the on/off state in isChecked. During construction, init picks the animation source from a
 * styled attribute and a cached theme object, sizes the icon from another attribute, and registers
 * stroke-colour callbacks that follow the cached UI mode or the system night flag. setLiked jumps
 * the animation straight to its last or first frame. startAnimation flips the state, playing the
 * animation when turning on and resetting to frame zero when turning off.
 */
package com.misaza.librarycommon.ui.view.likeView;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieProperty;
import com.airbnb.lottie.model.KeyPath;
import com.blankj.utilcode.util.ObjectUtils;
import com.misaza.basiclib.base.AppManager;
import com.misaza.librarycommon.R;
import com.misaza.librarycommon.common.Constants;
import com.misaza.librarycommon.common.LikeTheme;

import java.util.ArrayList;
import java.util.List;

import unnamed.CacheStore;

public class CustomLikeButton extends FrameLayout {
    private boolean isChecked;
    private LottieAnimationView icon;

    public CustomLikeButton(Context context) {
        this(context, null);
    }

    public CustomLikeButton(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CustomLikeButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // init is skipped in the layout editor preview, so icon is only assigned when the view
        // runs in an app.
        if (!isInEditMode()) {
            init(context, attrs, defStyleAttr);
        }
    }

    private void init(Context context, AttributeSet attrs, int defStyleAttr) {
        // The top activity is read once here and is used only as a non-null gate for registering
        // the stroke-colour callbacks below.
        Activity activity = AppManager.getAppManager().getTopActivity() ;
        LayoutInflater.from(getContext()).inflate(R.layout.likeview, this, true);

        icon = findViewById(R.id.icon);
        //加载类型属性
        final TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.LikeButton, defStyleAttr, 0);
        String iconName  = typedArray.getString(R.styleable.LikeButton_icon_lottie_fileName);

        //如果缓存有数据，并且图标和数据都缓存
        LikeTheme likeTheme = (LikeTheme) CacheStore.readObject(context, Constants.LIKE_LOTTERY_JSON );
        // The remote JSON is loaded only when all three hold: the cached theme exists, it has a
        // non-empty icon and JSON, and the attribute names "like.json". Every other case loads the
        // asset named by the attribute.
        if (ObjectUtils.isNotEmpty(likeTheme) && ObjectUtils.isNotEmpty(likeTheme.getLikeIcon()) && ObjectUtils.isNotEmpty(likeTheme.getLikeJson())){
            //从缓存中取
            if ("like.json".equals(iconName)) {
                icon.setAnimationFromUrl(likeTheme.getLikeJson());
            }else {
                //不是like图标的话，直接使用本地的图标
                icon.setAnimation(iconName);
            }
        }else {
            //没有缓存时，直接使用本地的图标
            icon.setAnimation(iconName);
        }

        //加载尺寸大小属性
        int iconSize = typedArray.getDimensionPixelSize(R.styleable.LikeButton_icon_size, -1);
        ViewGroup.LayoutParams params = icon.getLayoutParams();
        params.width = iconSize;
        params.height = iconSize;
        icon.setLayoutParams(params);
        //根据黑暗模式设置图标颜色
        icon.addLottieOnCompositionLoadedListener(composition -> {

            // The key paths depend on the asset name. Any name other than like.json or
            // collect.json leaves the list empty, so no colour callback is added.
            List<KeyPath> kpList = new ArrayList<>() ;

            if ("like.json".equals(iconName)){
                KeyPath kp1 = new KeyPath("zan_n", "组 1", "描边 1");
                KeyPath kp2 = new KeyPath("zan_n", "组 2", "描边 1");

                kpList.add(kp1) ;
                kpList.add(kp2) ;
            }else if ("collect.json".equals(iconName)){
                KeyPath kp1 = new KeyPath("sc_n", "组 1", "描边 1");
                kpList.add(kp1) ;
            }

            if (!kpList.isEmpty() && activity != null){
                for (KeyPath kp : kpList){
                    // Lottie calls this callback when it resolves the stroke colour, so the UI
                    // mode is read at that moment rather than once. A cached "dark" forces the
                    // first colour, "system" follows the configuration night flag, and any other
                    // value gives the second colour.
                    icon.addValueCallback(kp, LottieProperty.STROKE_COLOR,v ->{
                        int configuration = getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK;
                        String uiMode = CacheStore.getInstance().getString(Constants.UI_MODE,"system");
                        if ("dark".equals(uiMode) || ("system".equals(uiMode) && configuration  == Configuration.UI_MODE_NIGHT_YES)){
                            return Color.parseColor("#A6A8B2");
                        }else {
                            return Color.parseColor("#616373");
                        }
                    }) ;
                }
            }
        });
        // The composition listener captures only iconName, which was already read, so the typed
        // array can be recycled before the composition loads.
        typedArray.recycle();
    }

    public boolean isLiked() {
        return isChecked;
    }

    /**
     * b is unboxed, so it must not be null. Progress 1f is the final (liked) frame and 0f the
     * first. If an animation is running, the jump waits 500 ms, which lets a play that is under
     * way show before it is cut off.
     */
    public void setLiked(Boolean b) {
        this.isChecked = b;

        if (icon.isAnimating()) {
            new Handler().postDelayed(() -> {
                        icon.cancelAnimation();
                        icon.setProgress(b?1f:0f);
                    }, 500
            );
        }else {
            icon.cancelAnimation();
            icon.setProgress(b?1f:0f);
        }
    }

    /**
     * From the unliked state, playback starts from the current progress. From the liked state, the
     * icon snaps back to frame zero without animating. Either way the flag flips after the call.
     */
    public void startAnimation(){
        if (!isChecked){
            icon.playAnimation();
        }else{
            icon.setProgress(0f);
        }
        this.isChecked = !this.isChecked;
    }

}

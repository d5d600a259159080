/*
 * Implements a bottom-bar tab item for the pagerbottomtabstrip library, with an icon, a title and
 * a message badge. When the strip checks or unchecks the tab, setChecked calls backTo, which swaps
 * the icon and title colour and rotates the icon over 300 ms. The icon turns from 0 to 45 degrees
 * on checking and from 45 back to 0 on unchecking. While attached to a window, the tab also
 * listens on EventBus for a true RotateAnimation event, which returns it to the default look. The
 * drawables must be set through initialize or the drawable setters before the first setChecked,
 * otherwise the icon is cleared.
 */
package com.misaza.time.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import unnamed.BindingConsumer;
import unnamed.EventBus;
import com.misaza.time.R;

import me.majiajie.pagerbottomtabstrip.internal.RoundMessageView;
import me.majiajie.pagerbottomtabstrip.item.BaseTabItem;

/**
 * @Description: 选择底部布局
 */

public class SpecialTabRound extends BaseTabItem {
    private Drawable mDefaultDrawable;
    private Drawable mCheckedDrawable;
    private int mDefaultTextColor;
    private int mCheckedTextColor;
    /**
     * Last state passed to setChecked; it decides whether the two drawable setters show their
     * drawable at once.
     */
    private boolean  mChecked;
    private final TextView mTitle;
    private final RoundMessageView mMessages;
    private ImageView mIcon;

    public SpecialTabRound(Context context) {
        this(context, null);
    }

    public SpecialTabRound(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SpecialTabRound(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // Starting colours, which setTextDefaultColor and setTextCheckedColor can replace.
        mDefaultTextColor = getResources().getColor(R.color.color_898FA3);
        mCheckedTextColor = getResources().getColor(R.color.color_5C78FF);

        // Attaching the layout to this view (third argument true) is what lets the findViewById
        // calls below find its children.
        LayoutInflater.from(context).inflate(R.layout.special_tab_round, this, true);
        mIcon = findViewById(R.id.icon);
        mTitle = findViewById(R.id.title);
        mMessages = findViewById(R.id.messages);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // The registration lasts only while the tab is attached, since onDetachedFromWindow
        // removes it, so a detached tab gets no events. A true value resets the icon, colour and
        // rotation to the unchecked look but leaves mChecked unchanged, and false is ignored.
        EventBus.getDefault().register(this, "RotateAnimation", Boolean.class, new BindingConsumer<Boolean>() {
            @Override
            public void call(Boolean isOpen) {
                if (isOpen){
                    backTo(mDefaultDrawable, mDefaultTextColor, 45, 0, 300);
                }
            }
        });
    }

    @Override
    protected void onDetachedFromWindow() {
        EventBus.getDefault().unregister(this);
        super.onDetachedFromWindow();
    }

    /**
     * 初始化
     * @param res          图片资源id
     * @param checkedRes   点击后的图片资源
     * @param title        标题
     */
    public void initialize(int res, int checkedRes, String title) {
        // Any failure, such as an unknown resource id, is printed and swallowed, and any field not
        // yet assigned keeps its earlier value.
        try {
            mDefaultDrawable = ContextCompat.getDrawable(getContext(), res);
            mCheckedDrawable = ContextCompat.getDrawable(getContext(), checkedRes);
            mTitle.setText(title);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void setChecked(boolean checked) {
        if (checked){
            backTo(mCheckedDrawable, mCheckedTextColor, 0, 45, 300);
        }else {
            backTo(mDefaultDrawable, mDefaultTextColor, 45, 0, 300);
        }
        // Recorded after the animation starts; the drawable setters read it.
        mChecked = checked;
    }

    public void backTo(Drawable drawable , int color , float from,int to,int time){
        mIcon.setImageDrawable(drawable);
        mTitle.setTextColor(color);

        // The pivot is the icon's centre, at 0.5 of its own width and height.
        Animation animation = new RotateAnimation(from,
                to,
                Animation.RELATIVE_TO_SELF,
                0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        // Fill-after holds the icon at the end angle once the run ends, so a checked icon stays
        // turned by 45 degrees.
        animation.setFillAfter(true);
        animation.setDuration(time);
        animation.setRepeatCount(0);
        animation.setInterpolator(new LinearInterpolator());
        animation.setDetachWallpaper(true);
        mIcon.startAnimation(animation);
    }

    /**
     * 设置消息数量
     */
    @Override
    public void setMessageNumber(int messageNumber) {
        mMessages.setMessageNumber(messageNumber);
    }

    /**
     * 设置是否有新消息
     */
    @Override
    public void setHasMessage(boolean hasMessage) {
        mMessages.setHasMessage(hasMessage);
    }

    /**
     * 设置文字标题
     *
     * @param title 标题
     */
    @Override
    public void setTitle(String title) {
        mTitle.setText(title);
    }

    /**
     * 默认状态图片
     */
    @Override
    public void setDefaultDrawable(Drawable drawable) {
        mDefaultDrawable = drawable;
        // While the tab is checked, the new default drawable is only stored and appears at the
        // next unchecked transition.
        if (!mChecked) {
            mIcon.setImageDrawable(mDefaultDrawable);
        }
    }

    /**
     * 被选中状态图片
     */
    @Override
    public void setSelectedDrawable(Drawable drawable) {
        mCheckedDrawable = drawable;
        if (mChecked) {
            mIcon.setImageDrawable(mCheckedDrawable);
        }
    }

    @Override
    public String getTitle() {
        return mTitle.getText().toString();
    }

    /**
     * Takes effect at the next backTo call; the current title colour is not repainted.
     */
    public void setTextDefaultColor(int mDefaultTextColor) {
        this.mDefaultTextColor = mDefaultTextColor;
    }

    public void setTextCheckedColor(int mCheckedTextColor) {
        this.mCheckedTextColor = mCheckedTextColor;
    }
}

/*
 * Custom layout showing the emoji keyboard: the constructors inflate its layout into itself, and
 * once inflation finishes it fills a ViewPager with nine emoji page fragments, links a TabLayout
 * with one icon per page and highlights the selected tab. Emoji picks from any page, and taps on
 * the delete area, go up through the single emojiUpdateListener set with setListener. Setup
 * failures are caught and sent as a statistics event instead of being thrown.
 */
package com.misaza.time.view.emojiSoftKeyboard;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.misaza.entity.EmojiJsonBean;
import com.misaza.time.R;
import com.misaza.time.utils.UmengStatisticsUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class EmojiSoftKeyBoard  extends ConstraintLayout {
    public Context mContext;
    private emojiUpdateListener listener;
    /**
     * One tab icon per page, indexed by page number; it must hold at least EMOJI_PACKAGE_COUNT
     * entries because initTabs reads mIcons[i] for each page.
     */
    private static final int[] mIcons = new int[]{
            R.drawable.home_post_comment_icon_emoji_s,
            R.drawable.home_icon_emoji_small_1,
            R.drawable.home_icon_emoji_small_2,
            R.drawable.home_icon_emoji_small_3,
            R.drawable.home_icon_emoji_small_4,
            R.drawable.home_icon_emoji_small_5,
            R.drawable.home_icon_emoji_small_6,
            R.drawable.home_icon_emoji_small_7,
            R.drawable.home_icon_emoji_small_8,
    };


    public EmojiSoftKeyBoard(Context context) {
        super(context);
        this.initView(context);
    }

    public EmojiSoftKeyBoard(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public EmojiSoftKeyBoard(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        // Any failure here, such as a context that is not a FragmentActivity, leaves the keyboard
        // unwired and only sends the statistics event.
        try {
            ViewPager viewPager = findViewById(R.id.view_pager);
            TabLayout tabLayout = findViewById(R.id.tab_emoji);
            List<Fragment> fragments = initFragments();
            //创建适配器
            EmojiFragmentPagerAdapter adapter = new EmojiFragmentPagerAdapter(((FragmentActivity) mContext).getSupportFragmentManager(), fragments);
            viewPager.setAdapter(adapter);
            // setupWithViewPager creates the tabs from the adapter's pages, so initTabs must run
            // after it or getTabAt finds no tabs.
            tabLayout.setupWithViewPager(viewPager);
            initTabs(mContext, tabLayout);
            // 初始化监听器
            initTabLayoutListener(tabLayout);
            // Keeps up to four pages on each side of the current one alive instead of recreating
            // them on swipe.
            viewPager.setOffscreenPageLimit(4);

            findViewById(R.id.cl_delete).setOnClickListener(v -> {
                if (listener != null) {
                    listener.delete();
                }
            });
            // An empty click listener still makes the view clickable, so taps on this background
            // are consumed here.
            findViewById(R.id.constrain).setOnClickListener(v->{

            });
        }catch (Exception e){
            UmengStatisticsUtil.reportNormalParams("moyu_emoji_keyboard_null",null);
        }

    }

    /**
     * Every constructor calls this, so the child views exist before onFinishInflate looks them up.
     */
    public void initView(Context mContext) {
        this.mContext = mContext;
        LayoutInflater.from(mContext).inflate(R.layout.layout_emoji_soft_keyboard, this, true);

    }

    public void setListener(emojiUpdateListener listener) {
        this.listener = listener;
    }

    public interface emojiUpdateListener {
        void emojiUpdateText(EmojiJsonBean.DictBean emojiJsonBean);
        void delete();
    }
    /**
     * Number of pages, used both for the fragments and for the tab icons.
     */
    private static int EMOJI_PACKAGE_COUNT = 9;
    private List<Fragment> initFragments() {
        List<Fragment> fragments = new ArrayList<>();
        for (int i = 0; i < EMOJI_PACKAGE_COUNT; i++) {
            // Only page 0 is built with isSmall true.
            EmojiSoftKeyBoardFragment fragment = EmojiSoftKeyBoardFragment.newInstance(i, i == 0);
            // The keyboard listener is read when an emoji is picked, so setListener may be called
            // after setup.
            fragment.setListener(emojiSoftKeyBoardFragment -> {
                if (listener != null) {
                    listener.emojiUpdateText(emojiSoftKeyBoardFragment);
                }
            });
            fragments.add(fragment);
        }
        return fragments;
    }

    private void initTabs(Context context, TabLayout tabLayout) {
        try {
            for (int i = 0; i < EMOJI_PACKAGE_COUNT; i++) {
                if (tabLayout != null) {
                    TabLayout.Tab tab = tabLayout.getTabAt(i);
                    if (tab != null) {
                        View view = LayoutInflater.from(context).inflate(R.layout.custom_emoji_tab_item, tabLayout, false);
                        ImageView emojiItem = view.findViewById(R.id.iv_emoji_item);
                        // 设置表情图标
                        int emojiResourceId = mIcons[i];
                        emojiItem.setImageResource(emojiResourceId);
                        tab.setCustomView(view);
                    }
                }
            }
            // The first tab is colored by hand because the selection listener is added after it is
            // already selected and does not fire for it.
            TabLayout.Tab tab = tabLayout.getTabAt(0);
            Objects.requireNonNull(Objects.requireNonNull(tab).getCustomView()).setBackgroundColor(ContextCompat.getColor(mContext, R.color.color_post_11));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void initTabLayoutListener(TabLayout tabLayout) {
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Selected and unselected tabs switch between two background colors.
                Objects.requireNonNull(tab.getCustomView()).setBackgroundColor(ContextCompat.getColor(mContext, R.color.color_post_11));
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                Objects.requireNonNull(tab.getCustomView()).setBackgroundColor(ContextCompat.getColor(mContext, R.color.color_post_9));
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }
}

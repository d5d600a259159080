/*
 * Builds an emoji keyboard as a compound view and sends the user's picks to one outside listener.
 * Each constructor inflates the keyboard layout into this view. When this view is itself inflated
 * from XML, onFinishInflate then does the rest: it makes one page fragment per emoji package, puts
 * them in a ViewPager, builds icon tabs for the TabLayout, and wires the delete button. A pick in
 * any fragment reaches emojiUpdateListener.emojiUpdateText, and a tap on delete reaches delete().
 * The view reads the listener field only when an event fires.
 */
package com.misaza.libraryim.view.emojiSoftKeyboard;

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
import com.misaza.libraryim.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class ImEmojiSoftKeyBoard extends ConstraintLayout {

    public Context mContext;
    private ViewPager viewPager;
    private emojiUpdateListener listener;
    /**
     * Tab icons, indexed by package number. The array must hold at least EMOJI_PACKAGE_COUNT
     * entries, or initTabs fails and its catch skips the remaining tab setup.
     */
    private static final int[] mIcons = new int[]{
            R.drawable.home_post_comment_icon_emoji_s
    };
    /**
     * Sets both the number of pager fragments and the number of tabs that get a custom icon view.
     */
    private static int EMOJI_PACKAGE_COUNT = 1;

    /**
     * The receiver of the keyboard's output: a chosen emoji entry, or a request to delete.
     */
    public interface emojiUpdateListener {
        void emojiUpdateText(EmojiJsonBean.DictBean text);

        void delete();
    }

    public ImEmojiSoftKeyBoard(Context context) {
        super(context);
        initView(context);
    }

    public ImEmojiSoftKeyBoard(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public ImEmojiSoftKeyBoard(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    @Override
    protected void onFinishInflate() {
        // The pager, the tabs and the delete button exist only after initView's inflate, so they
        // are looked up here. If any step fails, the exception is swallowed and later steps are
        // skipped.
        super.onFinishInflate();
        try {
            viewPager = findViewById(R.id.view_pager);
            TabLayout emojiTabLayout = findViewById(R.id.tab_emoji);

            List<Fragment> fragments = initFragments();
            // The context must be a FragmentActivity, because its fragment manager hosts the
            // pages. With any other context the cast throws, and the catch below skips the rest of
            // the wiring.
            ImEmojiFragmentPagerAdapter adapter = new ImEmojiFragmentPagerAdapter(((FragmentActivity) mContext).getSupportFragmentManager(), fragments);
            viewPager.setAdapter(adapter);
            emojiTabLayout.setupWithViewPager(viewPager);

            initTabs(mContext, emojiTabLayout);
            initTabLayoutListener(emojiTabLayout);
            // Keeps up to four pages on each side of the current one alive. With a single package,
            // no neighbouring pages exist.
            viewPager.setOffscreenPageLimit(4);

            findViewById(R.id.cl_delete).setOnClickListener(v -> {
                if (listener != null) {
                    listener.delete();
                }
            });

            // Consume clicks so they don't pass through the keyboard
            findViewById(R.id.constrain).setOnClickListener(v -> {
            });
        } catch (Exception ignored) {
        }
    }

    public void initView(Context context) {
        // The context is kept so onFinishInflate can reach the activity's fragment manager and the
        // tabs can inflate views and read colors.
        mContext = context;
        LayoutInflater.from(context).inflate(R.layout.im_layout_emoji_soft_keyboard, this, true);
    }

    public void setListener(emojiUpdateListener listener) {
        this.listener = listener;
    }

    private List<Fragment> initFragments() {
        List<Fragment> list = new ArrayList<>();
        for (int i = 0; i < EMOJI_PACKAGE_COUNT; i++) {
            // Only the first package (i == 0) uses the small item layout. Every later package uses
            // the big one.
            boolean isSmall = i == 0;
            ImEmojiSoftKeyBoardFragment fragment = ImEmojiSoftKeyBoardFragment.newInstance(i, isSmall);

            // This bridge reads the outer listener at click time, so setListener may be called
            // after the pages exist.
            fragment.setListener(dictBean -> {
                if (listener != null) listener.emojiUpdateText(dictBean);
            });
            list.add(fragment);
        }
        return list;
    }

    private void initTabs(Context mContext, TabLayout emojiTabLayout) {
        try {
            for (int i = 0; i < EMOJI_PACKAGE_COUNT; i++) {
                TabLayout.Tab tab = null;
                if (emojiTabLayout != null) {
                    tab = emojiTabLayout.getTabAt(i);
                }
                if (tab != null) {
                    // The item view is inflated with attachToRoot false, because setCustomView
                    // places it inside the tab.
                    View v = LayoutInflater.from(mContext).inflate(R.layout.im_custom_emoji_tab_item, emojiTabLayout, false);
                    ImageView imgAvatar = v.findViewById(R.id.iv_emoji_item);
                    imgAvatar.setImageResource(mIcons[i]);
                    tab.setCustomView(v);
                }

            }
            // Tab 0 is painted with the selected color here by hand. The selection listener is
            // added only after this method runs, so it never fires for the first selection.
            View tabView = Objects.requireNonNull(emojiTabLayout.getTabAt(0)).getCustomView();
            Objects.requireNonNull(tabView).setBackgroundColor(ContextCompat.getColor(mContext, R.color.color_chat_6));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void initTabLayoutListener(TabLayout emojiTabLayout) {
        // The selected tab gets one background color and the tab losing selection gets another.
        // Both calls throw if a tab has no custom view.
        emojiTabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                View tabView = Objects.requireNonNull(tab.getCustomView());
                tabView.setBackgroundColor(ContextCompat.getColor(mContext, R.color.color_chat_6));
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                View tabView = Objects.requireNonNull(tab.getCustomView());
                tabView.setBackgroundColor(ContextCompat.getColor(mContext, R.color.color_chat_4));
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
    }
}

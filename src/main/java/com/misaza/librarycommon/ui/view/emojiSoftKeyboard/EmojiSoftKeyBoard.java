/*
 * Shows a tabbed emoji keyboard. While it is built, it reads the cached emoji groups into an
 * ordered list, where entry i becomes pager page i and tab i. Once its inflated layout is
 * finished, it fills a ViewPager with one fragment per group. It then shows either a chat control
 * bar with delete and send, or a strip of icon tabs with its own delete button. All emoji taps,
 * deletes and sends go to a single emojiUpdateListener. That listener is read when each event
 * fires, so setListener can be called at any time after construction.
 */
package com.misaza.librarycommon.ui.view.emojiSoftKeyboard;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;

import com.blankj.utilcode.util.ObjectUtils;
import com.google.android.material.tabs.TabLayout;
import com.misaza.librarycommon.R;
import com.misaza.librarycommon.common.Constants;
import com.misaza.librarycommon.common.EmojiConfigBean;
import com.misaza.librarycommon.usercenter.entity.GameConfigResponse;
import com.misaza.librarycommon.utils.CommonUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import unnamed.CacheStore;
import unnamed.GlideImageLoader;

/**
 * @ClassName: EmojiSoftKeyBoard
 * @Description: 表情软键盘容器
 */
public class EmojiSoftKeyBoard extends ConstraintLayout {
    /**
     * Assigned in onFinishInflate, together with its generated id and adapter.
     */
    private ViewPager viewPager;
    /**
     * Set from the is_chat attribute in initView, where it defaults to true if the attribute is
     * absent. It decides both which groups are loaded and which controls are shown.
     */
    private boolean      isChat         = false;
    public  Context      mContext;
    /**
     * Ordered emoji groups. Position i is used as the page index, the tab index and the fragment's
     * group, so the order here must match everywhere.
     */
    List<EmojiConfigBean> emojiConfigBeans = new ArrayList<>();

    public EmojiSoftKeyBoard(Context context) {
        super(context);
        initView(context, null);
    }

    public EmojiSoftKeyBoard(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context, attrs);
    }

    public EmojiSoftKeyBoard(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context, attrs);
    }

    /**
     * Builds one fragment per group in list order and passes each one the total group count. Each
     * fragment's listener forwards taps to this view's listener, looked up when the tap happens.
     */
    private List<Fragment> initFragments() {
        List<Fragment> fragments = new ArrayList<>();
        for (int i = 0; i < emojiConfigBeans.size(); i++) {
            EmojiSoftKeyBoardFragment fragment = EmojiSoftKeyBoardFragment.newInstance(emojiConfigBeans.get(i), emojiConfigBeans.size());

            fragment.setListener(new EmojiSoftKeyBoardFragment.EmojiTextListener() {
                @Override
                public void emojiTextUpdate(EmojiBean emojiBean) {
                    if (listener != null) {
                        listener.emojiUpdateText(emojiBean);
                    }
                }
            });
            fragments.add(fragment);
        }
        return fragments;
    }

    /**
     * Shared by all three constructors. The styled attributes are recycled only after isChat is
     * read and the groups are loaded.
     */
    public void initView(Context context, AttributeSet attrs) {
        mContext = context;
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.EmojiSoftKeyBoard);
        isChat = typedArray.getBoolean(R.styleable.EmojiSoftKeyBoard_is_chat, true);
        // Must run after isChat is read, because the game-group filtering depends on it.
        sortEmojiGroup();
        typedArray.recycle();
        // Inflates with attachToRoot true, so the keyboard's children sit directly under this
        // view, where the findViewById calls in onFinishInflate find them.
        LayoutInflater.from(context).inflate(R.layout.layout_emoji_soft_keyboard, this, true);
    }
    //排序-通用
    private void sortEmojiGroup(){
        List<EmojiConfigBean> mainConfig=CacheStore.getList(mContext,Constants.EMOJI_CONFIG_JSON,EmojiConfigBean.class);
        if(ObjectUtils.isNotEmpty(mainConfig)){
            emojiConfigBeans.add(mainConfig.get(0));
            if(!isChat){
                List<GameConfigResponse> gameConfig=CacheStore.getList(mContext,Constants.HAVE_GAME_CONFIG,GameConfigResponse.class);
                for(EmojiConfigBean config:mainConfig){
                    for(int i=0;i<gameConfig.size();i++){
                        if(config.getGameId()==gameConfig.get(i).getGameId()){
                            emojiConfigBeans.add(config);
                        }
                    }
                }
            }
        }
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        try {
            viewPager = findViewById(R.id.view_pager);
            List<Fragment> fragments = initFragments();
            // The adapter takes the activity's support fragment manager, so mContext must be a
            // FragmentActivity for this cast to succeed.
            EmojiFragmentPagerAdapter emojiFragmentPagerAdapter = new EmojiFragmentPagerAdapter(
                    ((FragmentActivity) mContext).getSupportFragmentManager(), fragments);
            // Gives the pager a unique runtime id before the adapter is attached.
            viewPager.setId(View.generateViewId());
            viewPager.setAdapter(emojiFragmentPagerAdapter);
            TabLayout tabLayout = findViewById(R.id.tab_emoji);
            ConstraintLayout clControl = findViewById(R.id.cl_control);
            ImageView iv_delete = findViewById(R.id.iv_delete);

            // Chat mode hides the tabs and uses the control bar's delete (iv_delete2) and send
            // buttons. The standalone iv_delete is hidden.
            if (isChat) {
                tabLayout.setVisibility(GONE);
                clControl.setVisibility(VISIBLE);
                findViewById(R.id.iv_delete2).setOnClickListener(view -> {
                    if (listener != null) {
                        listener.delete();
                    }
                });
                iv_delete.setVisibility(GONE);
                findViewById(R.id.tv_send).setOnClickListener(view -> {
                    if (listener != null) {
                        listener.send();
                    }
                });
            } else {
                // setupWithViewPager creates one tab per adapter page. This must happen before
                // initTabs, which only fills tabs that already exist.
                tabLayout.setupWithViewPager(viewPager);
                initTabs(mContext, tabLayout);
                initTabLayoutListener(tabLayout);
                clControl.setVisibility(GONE);
                iv_delete.setVisibility(VISIBLE);
                iv_delete.setOnClickListener(view -> {
                    if (listener != null) {
                        listener.delete();
                    }
                });
            }
            // Keeps up to four pages on each side of the current one alive, so nearby groups are
            // not rebuilt while paging.
            viewPager.setOffscreenPageLimit(4);
            // An empty click listener makes the view clickable, so taps on it are consumed here.
            findViewById(R.id.constrain).setOnClickListener(v -> {

            });
        } catch (Exception e) {
        }
    }

    /**
     * Swaps each tab's background, using the outlined drawable for the selected tab and the
     * card_bg color for the others. requireNonNull relies on initTabs having set a custom view on
     * every tab.
     */
    private void initTabLayoutListener(TabLayout tabLayout) {
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                View customView = tab.getCustomView();
                Objects.requireNonNull(customView).findViewById(R.id.cl_item).setBackground(ContextCompat.getDrawable(mContext, R.drawable.shape_rectangle_gray07_line_10));
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                View customView = tab.getCustomView();
                Objects.requireNonNull(customView).findViewById(R.id.cl_item).setBackground(ContextCompat.getDrawable(mContext, R.color.card_bg));
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
    }

    /**
     * Gives tab i a custom view showing the icon of group i. The first tab gets a 16dp left margin
     * and the last gets a 16dp right margin, both with a 64dp width. When there is only one tab,
     * it gets only the left margin.
     */
    private void initTabs(Context content, TabLayout tabLayout) {
        try {
            for (int i = 0; i < emojiConfigBeans.size(); i++) {
                if (tabLayout != null) {
                    TabLayout.Tab tab = tabLayout.getTabAt(i);
                    if (tab != null) {
                        View view = LayoutInflater.from(content).inflate(R.layout.custom_emoji_tab_item, tabLayout, false);
                        ImageView imageView = view.findViewById(R.id.iv_emoji_item);

                        if (i == 0) {
                            ConstraintLayout item = view.findViewById(R.id.cl_item);
                            ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) item.getLayoutParams();
                            params.leftMargin = CommonUtils.dipToPx(16.0F);
                            params.width = CommonUtils.dipToPx(64.0F);
                            item.setLayoutParams(params);
                        }
                        if (i == emojiConfigBeans.size() - 1) {
                            if (i != 0) {
                                ConstraintLayout item = view.findViewById(R.id.cl_item);
                                ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) item.getLayoutParams();
                                params.rightMargin = CommonUtils.dipToPx(16.0F);
                                params.width = CommonUtils.dipToPx(64.0F);
                                item.setLayoutParams(params);
                            }
                        }
                        GlideImageLoader.getInstance().loadImageNoRounding(mContext, emojiConfigBeans.get(i).getIcon(), imageView);
                        tab.setCustomView(view);
                    }
                }
            }
            // The selection listener is added after this method runs, so it does not fire for the
            // tab already selected. Tab 0 is therefore highlighted by hand here.
            if (tabLayout != null) {
                Objects.requireNonNull(Objects.requireNonNull(tabLayout.getTabAt(0)).getCustomView()).findViewById(R.id.cl_item).setBackground(ContextCompat.getDrawable(mContext, R.drawable.shape_rectangle_gray07_line_10));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void setListener(emojiUpdateListener listener) {
        this.listener = listener;
    }

    private emojiUpdateListener listener;

    /**
     * Callbacks for the host. emojiUpdateText fires on every emoji tap, and delete fires from
     * whichever delete button is shown.
     */
    public interface emojiUpdateListener {
        void emojiUpdateText(EmojiBean emojiBean);

        /**
         * Has an empty default, because only chat mode has a send button that calls it.
         */
        default void send() {

        }

        void delete();
    }


}

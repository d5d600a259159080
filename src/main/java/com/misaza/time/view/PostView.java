/*
 * Compound view that shows a post detail: a header with title, author, level, badges and follow
 * button, a read-only rich editor holding the post body, and a footer with edit time and topic
 * tags. initData loads only the body; the header and footer are filled when the editor reports
 * loadFinish, after which the load-finish listener fires. reloadData fills header, footer and body
 * at once and calls the listener immediately. The host updates follow state through setFollowView
 * and hears follow taps through the nested OnClickListener.
 */
package com.misaza.time.view;

import com.misaza.time.home.entity.PostContentBean;
import com.misaza.time.home.entity.PostDetailBean;
import com.misaza.time.home.entity.TopicsBean;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.webkit.WebSettingsCompat;
import androidx.webkit.WebViewFeature;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ThreadUtils;
import unnamed.GlideImageLoader;
import unnamed.CacheStore;
import unnamed.AppContextHolder;
import com.misaza.time.R;
import com.misaza.time.app.AppApplication;
import com.misaza.time.app.Constants;
import com.misaza.time.home.entity.PostDetailResponse;
import com.misaza.time.home.ui.activity.HomeDiscuAreaActivity;
import com.misaza.time.home.ui.activity.LinkTransitActivity;
import com.misaza.time.home.ui.activity.PostDetailActivity;
import com.misaza.time.profile.ui.activity.ContainHeadActivity;
import com.misaza.time.utils.BusinessUtils;
import com.misaza.time.utils.HtmlJsonConvertUtils;
import com.misaza.time.utils.HtmlPareUtils;
import com.misaza.time.utils.ShowBigImageUtil;
import com.misaza.time.webeditor.RichEditor;
import com.wgw.photo.preview.ImageBean;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.List;

public class PostView extends ConstraintLayout {

    /**
     * Display-only editor for the post body; the HTML last given to it is kept in mHtmlString.
     */
    private RichEditor mRichEditor;
    /**
     * Assigned in setHeadData, so setFollowView depends on the header having been filled first.
     */
    private ImageView mIvFollow;
    /**
     * True when the author is not followed (state 0), meaning a tap should follow; false for
     * followed (1) or mutual (2); other states leave it as it was.
     */
    public boolean isFollowCheck;
    private OnClickListener mOnClickListener;
    private OnLoadFinishListener mOnLoadFinishListener;
    /**
     * Final HTML last loaded, reused by reloadWebData.
     */
    private String mHtmlString;

    private Context mContext;

    public PostView(Context context) {
        super(context);
        initView(context);
    }

    public PostView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public PostView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    /**
     * Inflates the layout into this view and forces the editor's WebView dark when the stored UI
     * mode is "dark", or when it is "system" (the default) and the app configuration is in night
     * mode; "light" leaves WebView defaults.
     */
    private void initView(Context context) {
        mContext = context;
        LayoutInflater.from(context).inflate(R.layout.post_view_layout, this, true);

        mRichEditor = findViewById(R.id.rich_editor);
        int currentNightMode = AppApplication.getInstance().getResources().getConfiguration().uiMode
                & Configuration.UI_MODE_NIGHT_MASK;
        String uiMode = CacheStore.getInstance().getString(Constants.UI_MODE, "system");
        if (uiMode.equals("dark")) {
            if(WebViewFeature.isFeatureSupported(WebViewFeature.FORCE_DARK)){
                WebSettingsCompat.setForceDark(mRichEditor.getSettings(),WebSettingsCompat.FORCE_DARK_ON);
            }
        } else if (uiMode.equals("system") && currentNightMode == Configuration.UI_MODE_NIGHT_YES) {
            if(WebViewFeature.isFeatureSupported(WebViewFeature.FORCE_DARK)){
                WebSettingsCompat.setForceDark(mRichEditor.getSettings(),WebSettingsCompat.FORCE_DARK_ON);
            }
        }

        // Turns off input and clears the back text, then sets padding of 20 px on the sides and 10
        // px at the bottom.
        mRichEditor.setInputEnabled(false);
        mRichEditor.clearBackTxt();
        mRichEditor.setPadding(20, 0, 20, 10);
    }

    /**
     * First-load path: header and footer wait for the editor's loadFinish callback.
     */
    public void initData(PostDetailResponse postDetailResponse) {

        setEditorData(postDetailResponse);
    }

    /**
     * 重新加载数据
     */
    public void reloadData(PostDetailResponse postDetailResponse) {
        // Header and footer are filled before the body so the listener can be told at once;
        // loadWebData still registers its loadFinish callback, so header, footer and listener run
        // again when the page finishes.
        setHeadData(postDetailResponse);

        setFootData(postDetailResponse);

        loadWebData(postDetailResponse);

        if (mOnLoadFinishListener != null)
            mOnLoadFinishListener.onFinish();
    }

    /**
     * 重新加载web数据，保持原有高度
     */
    public void reloadWebData() {
        // Posted so the height is read after layout, then pinned so the view keeps its size while
        // the same HTML re-renders; nothing happens before the first load or when the HTML is
        // empty.
        if (mRichEditor != null && !TextUtils.isEmpty(mHtmlString))
            mRichEditor.post(() -> {
                int height = mRichEditor.getHeight();
                mRichEditor.setHtml(mHtmlString);
                mRichEditor.getLayoutParams().height = height;
            });

    }

    /**
     * Looks the editor up by id instead of returning the field; it finds the view inflated in
     * initView.
     */
    public RichEditor getEditor() {
        return (RichEditor) findViewById(R.id.rich_editor);
    }

    /**
     * Binds the header from the post detail and sets its click listeners; each call replaces the
     * listeners set by the previous one.
     */
    private void setHeadData(PostDetailResponse postDetailResponse) {
        TextView tvPostTitle = findViewById(R.id.tv_postTitle);
        TextView tvUserName = findViewById(R.id.tv_userName);
        TextView tvLevel = findViewById(R.id.tv_level);
        TextView tvPostTime = findViewById(R.id.tv_postTime);
        ImageView ivHead = findViewById(R.id.iv_head);
        ImageView ivLevel = findViewById(R.id.iv_level);
        ImageView ivGuan = findViewById(R.id.iv_guan);
        ImageView ivFlag = findViewById(R.id.iv_flag);
        mIvFollow = findViewById(R.id.iv_follow);
        RelativeLayout rlLevel = findViewById(R.id.rl_level);

        PostDetailBean postDetailBean = postDetailResponse.getPostDetail();
        tvPostTitle.setText(postDetailBean.getPostTitle());
        tvPostTitle.setHighlightColor(ContextCompat.getColor(AppContextHolder.getContext(), R.color.color_333333));

        //官方标识
        if (postDetailBean.getIsOfficial() != 0) {
            // Official posts get a 15 px left indent on the title.
            tvPostTitle.setPadding(15, 0, 0, 0);
        }
        GlideImageLoader.getInstance().loadCircleImage(AppApplication.getInstance(), postDetailBean.getHeadCodeUrl(), ivHead);
        tvUserName.setText(postDetailBean.getUserName());

        // The level badge shows only for levels above zero, though its image and text are set
        // either way.
        rlLevel.setVisibility(postDetailBean.getUserLevel() > 0 ? VISIBLE : GONE);
        ivLevel.setImageResource(BusinessUtils.userLevelImg(postDetailBean.getUserLevel()));
        tvLevel.setText(String.valueOf(postDetailBean.getUserLevel()));

        //官方
        ivGuan.setVisibility(postDetailBean.getIsOfficial() == 1 ? VISIBLE : GONE);

        //标识
        GlideImageLoader.getInstance().loadImageNoRounding(AppApplication.getInstance(), postDetailBean.getIdentificationUrl(), ivFlag);
        // The flag is hidden when there is no identification URL.
        ivFlag.setVisibility(TextUtils.isEmpty(postDetailBean.getIdentificationUrl()) ? GONE : VISIBLE);

        // Example: 120 views gives "120浏览 · " followed by the post time.
        String s = postDetailBean.getBrowseCount() + "浏览 · " + postDetailBean.getPostTime();
        tvPostTime.setText(s);

        //关注按钮
        mIvFollow.setVisibility(postDetailBean.getIsMine() != null && postDetailBean.getIsMine() == 1 ? GONE : VISIBLE);
        // The button is hidden for the viewer's own post (isMine == 1) and shown when isMine is
        // null; the state mapping matches setFollowView.
        if (postDetailResponse.getIsFollow() == 1) {//已关注 取消关注
            isFollowCheck = false;
            mIvFollow.setBackgroundResource(R.drawable.btn_have_follow);
        } else if (postDetailResponse.getIsFollow() == 0) {//未关注
            mIvFollow.setBackgroundResource(R.drawable.btn_add_follow);
            isFollowCheck = true;
        } else if (postDetailResponse.getIsFollow() == 2) {//互相关注
            isFollowCheck = false;
            mIvFollow.setBackgroundResource(R.drawable.btn_all_follow);
        }

        //点击个人头像
        tvUserName.setOnClickListener(v -> {
            // Name and avatar both open the author's profile, passing the post's user id.
            Intent intent = new Intent(mContext, ContainHeadActivity.class);
            intent.putExtra("userId", postDetailBean.getPostUserId());
            ActivityUtils.startActivity(intent);
        });
        ivHead.setOnClickListener(v -> {
            Intent intent = new Intent(mContext, ContainHeadActivity.class);
            intent.putExtra("userId", postDetailBean.getPostUserId());
            ActivityUtils.startActivity(intent);
        });

        //关注点击
        mIvFollow.setOnClickListener(v -> {
            // The tap is only forwarded; the host acts on it and reports the new state through
            // setFollowView.
            if (mOnClickListener != null)
                mOnClickListener.onRLAttenClick();
        });
    }

    /**
     * Maps state 0 (not followed), 1 (followed) and 2 (mutual) to a button image and
     * isFollowCheck; any other value changes nothing.
     */
    public void setFollowView(int follow) {
        if (follow == 0) {//未关注
            mIvFollow.setBackgroundResource(R.drawable.btn_add_follow);
            isFollowCheck = true;
        } else if (follow == 1) {//已关注
            mIvFollow.setBackgroundResource(R.drawable.btn_have_follow);
            isFollowCheck = false;
        } else if (follow == 2) {//互相关注
            mIvFollow.setBackgroundResource(R.drawable.btn_all_follow);
            isFollowCheck = false;
        }
    }

    /**
     * Resetting to wrap content undoes any height pinned by reloadWebData before the body loads.
     */
    private void setEditorData(PostDetailResponse postDetailResponse) {
        //富文本编辑器
        mRichEditor.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
        loadWebData(postDetailResponse);

    }

    /**
     * One pass over the content blocks collects image blocks (type 2) with a URL for the preview
     * gallery, the URLs of abnormal blocks, and the post ids of linked posts marked deleted; the
     * last two go to HtmlPareUtils before the final HTML is built.
     */
    private void loadWebData(PostDetailResponse postDetailResponse) {
        List<PostContentBean> postContent = postDetailResponse.getPostDetail().getPostContent();
        List<ImageBean> imgList = new ArrayList<ImageBean>();
        List<String> businessList = new ArrayList<String>();
        List<String> abnormalPostId = new ArrayList<>();
        for (int i = 0; i < postContent.size(); i++) {
            PostContentBean postContentBean = postContent.get(i);
            if (postContentBean.getContentType() == 2) {
                if (!TextUtils.isEmpty(postContentBean.getUrl()))
                    imgList.add(new ImageBean(postContentBean.getUrl(), postContentBean.getAbnormal(), 2));
            }
            // Abnormal blocks are recorded whatever their content type.
            if (postContentBean.getAbnormal()) {
                businessList.add(postContentBean.getUrl());
            }
            if (postContentBean.getContentLink() != null && postContentBean.getContentLink().isDelete()) {
                abnormalPostId.add(postContentBean.getContentLink().getPostId());
            }
        }
        //存入业务列表
        HtmlPareUtils.setBusinessList(businessList, abnormalPostId);

        // Server H5 content is used when present; when it is empty, HTML is built from the content
        // blocks.
        String postH5Content = postDetailResponse.getPostDetail().getPostH5Content();
        if (TextUtils.isEmpty(postH5Content))
            postH5Content = HtmlJsonConvertUtils.getEditorHtml(false, HtmlJsonConvertUtils.getEditItems(postContent));

        Log.i("postview", "~~~~~~: " + postH5Content);
        mHtmlString = HtmlPareUtils.getFinalHtml(postH5Content);
        Log.i("postview", "setEditorData: " + mHtmlString);
        mRichEditor.setHtml(mHtmlString);
        // These callbacks capture this load's imgList and response, so a later load replaces them
        // with its own.
        mRichEditor.setWebClickListener(new RichEditor.OnWebClickListener() {
            @Override
            public void clickNetImg(String url) {
                try {
                    ThreadUtils.runOnUiThread(() -> {
                        // Strips the resize query added to shown images so the URL matches a
                        // gallery entry; example: "a.jpg" plus that suffix becomes "a.jpg" and
                        // opens at its index. With no match the gallery opens at 0; with
                        // duplicates the last match wins.
                        String newUrl = url.replace("?x-oss-process=image/resize,w_750/quality,q_60/interlace,1/format,webp", "");
                        Log.i("postview", "clickNetImg: " + newUrl);
                        int position = 0;
                        for (int i = 0; i < imgList.size(); i++) {
                            if (imgList.get(i).getUrl().equals(newUrl))
                                position = i;

                        }
                        ShowBigImageUtil.show(imgList, position, 2, mRichEditor);
                    });

                } catch (Exception e) {
                }
            }

            @Override
            public void clickCard(String postId, String linkUrl, String topicId) {
                Log.i("postview", "clickNetCard: " + postId + linkUrl + topicId);
                try {
                    ThreadUtils.runOnUiThread(() -> {
                        // Card order: a post id opens the post, otherwise a topic id opens its
                        // discussion area, otherwise the link URL opens the transit screen. An id
                        // that fails to parse is swallowed and nothing opens.
                        if (postId != null) {
                            Intent intent = new Intent(mContext, PostDetailActivity.class);
                            try {
                                intent.putExtra("postId", Long.valueOf(postId));
                                ActivityUtils.startActivity(intent);
                            } catch (Exception e) {
                            }
                        } else if (topicId != null) {
                            Intent intent = new Intent(mContext, HomeDiscuAreaActivity.class);
                            try {
                                intent.putExtra("topicId", Integer.valueOf(topicId));
                                ActivityUtils.startActivity(intent);
                            } catch (Exception e) {
                            }
                        } else {
                            try {
                                // Only the part before the first ",&," separator is passed;
                                // example: "u,&,t" gives "u".
                                String[] split = linkUrl.split(",&,");

                                Intent intent = new Intent(mContext, LinkTransitActivity.class);
                                intent.putExtra("linkUrl", split[0]);
                                ActivityUtils.startActivity(intent);
                            } catch (Exception e) {
                            }
                        }
                    });
                } catch (Exception e) {
                }
            }

            @Override
            public void loadFinish() {
                // The header is filled right away on the UI thread; the footer and the finish
                // listener follow 150 ms later.
                ThreadUtils.runOnUiThread(() -> setHeadData(postDetailResponse));
                ThreadUtils.runOnUiThreadDelayed(() -> {
                    setFootData(postDetailResponse);
                    if (mOnLoadFinishListener != null)
                        mOnLoadFinishListener.onFinish();
                }, 150);

            }
        });
    }

    /**
     * Shows the last-edit time when present and rebuilds the topic tags; only the "light" and
     * "dark" modes restyle a tag, so other modes keep the tag layout's defaults.
     */
    private void setFootData(PostDetailResponse postDetailResponse) {
        //标签
        TextView tvLastTime = findViewById(R.id.tv_lastEditorTime);
        TagFlowLayout flowLayout = findViewById(R.id.hot_search_flow_layout);
        PostDetailBean postDetailBean = postDetailResponse.getPostDetail();
        List<TopicsBean> topics = postDetailBean.getTopics();
        if (postDetailBean.getLastEditorTime() != null) {
            tvLastTime.setVisibility(VISIBLE);
            tvLastTime.setText("最后编辑于:" + postDetailBean.getLastEditorTime());
        } else {
            tvLastTime.setVisibility(GONE);
        }
        flowLayout.setAdapter(new TagAdapter<TopicsBean>(topics) {
            @Override
            public View getView(FlowLayout parent, int position, TopicsBean o) {
                View tvTags = View.inflate(AppContextHolder.getContext(), R.layout.flow_layout_tv, null);
                TextView title = tvTags.findViewById(R.id.title_tv);
                ImageView imageView = tvTags.findViewById(R.id.iv_image);
                title.setText(topics.get(position).getTopicName());
                String uiMode = CacheStore.getInstance().getString(Constants.UI_MODE);
                if (uiMode.equals("light")) {
                    title.setTextColor(Color.parseColor("#CC7352FF"));
                    imageView.setImageResource(R.mipmap.hone_icon_label);
                } else if (uiMode.equals("dark")) {
                    title.setTextColor(Color.parseColor("#CBBFFB"));
                    imageView.setImageResource(R.mipmap.hone_icon_label1);
                }
                return tvTags;
            }
        });
        // Tapping a tag opens that topic's discussion area by its topic id.
        flowLayout.setOnTagClickListener((view, position, parent) -> {
            try {
                ThreadUtils.runOnUiThread(() -> {
                    Intent intent = new Intent(mContext, HomeDiscuAreaActivity.class);
                    intent.putExtra("topicId", topics.get(position).getTopicId());
                    ActivityUtils.startActivity(intent);
                });
            } catch (Exception e) {
            }
            return false;
        });
    }

    /**
     * Inside this class OnClickListener names the nested follow interface, so this overloads
     * View's method and sets no view click listener.
     */
    public void setOnClickListener(OnClickListener onClickListener) {
        mOnClickListener = onClickListener;
    }

    public void setOnLoadFinishListener(OnLoadFinishListener onLoadFinishListener) {
        mOnLoadFinishListener = onLoadFinishListener;
    }

    public interface OnClickListener {
        void onRLAttenClick();
    }

    public interface OnLoadFinishListener {
        void onFinish();
    }

    /**
     * Returns the editor's current HTML as transformed by HtmlPareUtils.getTransHtml.
     */
    public String getHtml() {
        return HtmlPareUtils.getTransHtml(mRichEditor.getHtml());

    }


}

/*
 * Builds the styled text and small views of a post list item. A post's title or content may carry
 * <em> keyword marks and HTML; it becomes spannable text with official and elite badge icons
 * placed in front. The methods also fill a row of tappable topic tags until the width runs out,
 * pick the item background from the calling screen, and send reaction analytics events. In each
 * binder the official and elite flags of PostListBean choose one of four cases: no badge, either
 * badge alone, or both. Every method is static and keeps no state between calls, and the TextViews
 * and layouts they change must be touched on the UI thread.
 */
package unnamed;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ImageSpan;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.core.content.ContextCompat;

import com.misaza.basiclib.base.BaseApplication;
import com.misaza.basiclib.base.BaseViewModel;
import com.misaza.librarycommon.ui.view.CenterAlignImageSpan;
import com.misaza.librarycommon.usercenter.UserCenter;
import com.misaza.librarycommon.utils.AnalyticsTracker;
import com.misaza.librarycommon.utils.CommonUtils;
import com.misaza.librarycommon.utils.EmojiUtils;
import com.misaza.time.R;
import com.misaza.time.home.entity.PostListBean;
import com.misaza.time.home.entity.TopicEntity;
import com.misaza.time.home.ui.activity.HomeDiscusAreaActivity;

import java.util.HashMap;
import java.util.List;
import java.util.Objects;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 动态图标
 */
public class PostSpanHelper {

     /**
     * 创建图标和内容的SpannableStringBuilder
     */
    private static SpannableStringBuilder createIconSpan(Context context, String content, int iconResId, boolean needExtraPadding) {
        // When the icon loads, index 0 is a space that carries the icon span, index 1 is a plain
        // gap space, and the parsed content starts at index 2. If the drawable is null or an
        // exception is thrown, the builder holds only the content plus whatever was appended
        // before the failure.
        SpannableStringBuilder ssb = new SpannableStringBuilder();
        
        try {
            // 使用ContextCompat.getDrawable加载图标
            Drawable drawable = ContextCompat.getDrawable(context, iconResId);
            if (drawable != null) {
                // 设置图标大小，无固有尺寸时使用默认值
                int originalWidth = drawable.getIntrinsicWidth();
                int originalHeight = drawable.getIntrinsicHeight();
                Log.d("IconDebug", "Icon dimensions: " + originalWidth + "x" + originalHeight);
                
                // 设置drawable的bounds
                int width = originalWidth > 0 ? originalWidth : CommonUtils.dipToPx(28.0f);
                int height = originalHeight > 0 ? originalHeight : CommonUtils.dipToPx(16.0f);
                // 如果需要额外的padding，则增加高度
                if (needExtraPadding) {
                    height += CommonUtils.dipToPx(2.0f);
                }
                drawable.setBounds(0, 0, width, height);
                Log.d("IconDebug", "Icon bounds after setting: " + drawable.getBounds());
                
                // 创建自定义的CenterAlignImageSpan
                CenterAlignImageSpan imageSpan = new CenterAlignImageSpan(drawable, ImageSpan.ALIGN_BOTTOM);
                ssb.append(" ");  // 图标占位
                // The span covers just the first placeholder character. EXCLUSIVE_EXCLUSIVE keeps
                // text inserted at either edge from becoming part of the image.
                ssb.setSpan(imageSpan, 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                ssb.append(" ");  // 添加空格
                
                Log.d("IconDebug", "CenterAlignImageSpan set successfully with reduced spacing");
                Log.d("IconDebug", "Number of CenterAlignImageSpan set: " + ssb.getSpans(0, ssb.length(), CenterAlignImageSpan.class).length);
            } else {
                Log.e("IconDebug", "Failed to load icon with resource ID: " + iconResId);
            }
        } catch (Exception e) {
            Log.e("IconDebug", "Error creating CenterAlignImageSpan: " + e.getMessage());
            e.printStackTrace();
        }
        
        // 添加内容
        ssb.append(Html.fromHtml(content));
        
        return ssb;
    }

    /**
     * 创建双图标和内容的SpannableStringBuilder
     * 注意：对于双图标情况，不使用额外的padding
     */
    private static SpannableStringBuilder createDoubleIconSpan(Context context, String content) {
        // Result layout when both drawables load: jing at 0, gap at 1, guan at 2, gap at 3,
        // content from 4. Neither icon gets the extra 2 dp height that the single elite case in
        // createIconSpan adds.
        SpannableStringBuilder ssb = new SpannableStringBuilder();
        
        try {
            // 先添加jing图标
            Drawable drawable1 = ContextCompat.getDrawable(context, R.drawable.icon_jing);
            if (drawable1 != null) {
                // 设置图标大小，无固有尺寸时使用默认值
                int originalWidth = drawable1.getIntrinsicWidth();
                int originalHeight = drawable1.getIntrinsicHeight();
                int width = originalWidth > 0 ? originalWidth : CommonUtils.dipToPx(28.0f);
                int height = originalHeight > 0 ? originalHeight : CommonUtils.dipToPx(16.0f);
                drawable1.setBounds(0, 0, width, height);
                Log.d("IconDebug", "Jing drawable bounds: " + drawable1.getBounds());
                
                // 创建自定义的CenterAlignImageSpan
                CenterAlignImageSpan imageSpan1 = new CenterAlignImageSpan(drawable1, ImageSpan.ALIGN_BOTTOM);
                ssb.append(" ");  // 图标占位
                ssb.setSpan(imageSpan1, 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                ssb.append(" ");  // 添加空格
            }
            
            // 再添加guan图标
            Drawable drawable2 = ContextCompat.getDrawable(context, R.drawable.icon_guan);
            if (drawable2 != null) {
                int originalWidth = drawable2.getIntrinsicWidth();
                int originalHeight = drawable2.getIntrinsicHeight();
                int width = originalWidth > 0 ? originalWidth : CommonUtils.dipToPx(28.0f);
                int height = originalHeight > 0 ? originalHeight : CommonUtils.dipToPx(16.0f);
                drawable2.setBounds(0, 0, width, height);
                Log.d("IconDebug", "Guan drawable bounds: " + drawable2.getBounds());

                // 创建自定义的CenterAlignImageSpan
                CenterAlignImageSpan centerImageSpan2 = new CenterAlignImageSpan(drawable2, ImageSpan.ALIGN_BOTTOM);
                // The start comes from the current length, so guan lands right after jing. If the
                // jing drawable was null, guan lands at index 0.
                int start = ssb.length();
                ssb.append(" ");  // 图标占位
                ssb.setSpan(centerImageSpan2, start, start + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                ssb.append(" ");  // 添加空格
            }
        } catch (Exception e) {
            Log.e("IconDebug", "Error creating two icons span: " + e.getMessage());
            e.printStackTrace();
        }
        
        // 添加内容
        ssb.append(Html.fromHtml(content));
        
        return ssb;
    }

    /**
     * 测量View宽度
     */
    public static int measureViewWidth(View view) {
        // Measures the view with the WRAP_CONTENT constants passed as both width and height specs
        // and returns the measured width. bindTopicTags uses it on tags that are not attached yet.
        view.measure(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        return view.getMeasuredWidth();
    }

    /**
     * Sets post text with badges and keyword highlight on a TextView, building the badge prefix
     * through createIconSpan or createDoubleIconSpan and then running emoji replacement over the
     * result.
     */
    public static void bindPostContent(PostListBean bean, TextView textView,Context applicationContext,String fromPostList) {
        CharSequence title;
        // fromPostList must be non-null. "search" shows the post title; any other value shows the
        // post content.
        if (fromPostList.equals("search")){
            title = bean.getPostTitle();
        }else {
            title = bean.getPostContent();
        }
        // Turns search markup into colored HTML. For example, "a <em>cat</em>" becomes "a <font
        // color=#9279FE>cat</font>", which Html.fromHtml later renders in that color.
        Pattern p = Pattern.compile("<em>");
        Matcher m = p.matcher(title);
        String title0 = m.replaceAll("<font color=#9279FE>"); // 给关键词加上高亮
        p = Pattern.compile("</em>");
        m = p.matcher(title0);
        title = m.replaceAll("</font>");


        CharSequence charSequence;
        // A nonzero flag counts as set. Official only gives guan without padding, elite only gives
        // jing with 2 dp extra height, and both give jing then guan.
        if (bean.getIsOfficial() != 0 && bean.getIsElite() == 0) {
            // icon_guan不需要额外padding
            charSequence = createIconSpan(applicationContext, title.toString(), R.drawable.icon_guan, false);
        } else if (bean.getIsOfficial() == 0 && bean.getIsElite() != 0) {
            // icon_jing需要额外padding
            charSequence = createIconSpan(applicationContext, title.toString(), R.drawable.icon_jing, true);
        } else if ((bean.getIsOfficial() != 0 && bean.getIsElite() != 0)) {
            // 创建双图标
            charSequence = createDoubleIconSpan(applicationContext, title.toString());
        } else {
            // No badge: only the highlighted HTML is parsed.
            charSequence = SpannableStringBuilder.valueOf(Html.fromHtml(title.toString()));
        }

        // A new SpannableStringBuilder copies the text and spans, so EmojiUtils receives a mutable
        // builder whatever type charSequence has.
        textView.setText(EmojiUtils.applyEmojis(applicationContext,new android.text.SpannableStringBuilder(charSequence)));
    }

    /**
     * Unlike bindPostContent, the title is used raw, with no HTML parsing or <em> highlight. Each
     * badge bitmap is decoded from resources on every call.
     */
    public static void bindPostTitle(PostListBean bean, TextView textView) {
        if ((bean.getIsOfficial() != 0) && (bean.getIsElite() == 0)) {
            SpannableStringBuilder ssb = new SpannableStringBuilder();
            // Two leading spaces: the first is covered by the icon span, the second is the gap
            // before the title.
            ssb.append("  " + bean.getPostTitle());
            ImageSpan imageSpan = new CenterAlignImageSpan(AppContextHolder.getContext(), BitmapFactory.decodeResource(AppContextHolder.getContext().getResources(), R.drawable.icon_guan), ImageSpan.ALIGN_BOTTOM);
            ssb.setSpan(imageSpan, 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            textView.setText(ssb);
        } else if ((bean.getIsOfficial() == 0) && (bean.getIsElite() != 0)) {
            SpannableStringBuilder ssb = new SpannableStringBuilder();
            ssb.append("  " + bean.getPostTitle());
            ImageSpan imageSpan = new CenterAlignImageSpan(AppContextHolder.getContext(), BitmapFactory.decodeResource(AppContextHolder.getContext().getResources(), R.drawable.icon_jing), ImageSpan.ALIGN_BOTTOM);
            ssb.setSpan(imageSpan, 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            textView.setText(ssb);
        } else if ((bean.getIsOfficial() != 0) && (bean.getIsElite() != 0)) {
            // Five leading spaces: jing covers index 0, index 1 is a gap, guan covers index 2, and
            // the title starts at index 5 after two more spaces.
            SpannableStringBuilder ssb = new SpannableStringBuilder("     " + bean.getPostTitle());
            ImageSpan imageSpan = new CenterAlignImageSpan(AppContextHolder.getContext(), BitmapFactory.decodeResource(AppContextHolder.getContext().getResources(), R.drawable.icon_jing), ImageSpan.ALIGN_BOTTOM);
            // INCLUSIVE_EXCLUSIVE lets text inserted at the span's start join it. Nothing is
            // inserted here, so the span shows the same as with exclusive flags.
            ssb.setSpan(imageSpan, 0, 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            imageSpan = new CenterAlignImageSpan(AppContextHolder.getContext(), BitmapFactory.decodeResource(AppContextHolder.getContext().getResources(), R.drawable.icon_guan), ImageSpan.ALIGN_BOTTOM);
            ssb.setSpan(imageSpan, 2, 3, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            textView.setText(ssb);
        } else {
            // No badge: the title is shown as plain text.
            SpannableStringBuilder ssb = new SpannableStringBuilder();
            ssb.append(bean.getPostTitle());
            textView.setText(ssb);
        }
    }

    /**
     * 显示标题html中的图片
     */
    public static void bindTitleHtmlImages(PostListBean bean, TextView textView) {

        // An official post gets a 15 px left padding whether or not it is elite. This method only
        // sets that padding and never clears it.
        if (bean.getIsOfficial() != 0) {
            textView.setPadding(15, 0, 0, 0);
        }
        Spanned spanned;
        CharSequence title;
        title = bean.getPostTitle();
        Pattern p = Pattern.compile("<em>");
        Matcher m = p.matcher(title);
        String title0 = m.replaceAll("<font color=#9279FE>"); // 给标题中关键词加上高亮
        p = Pattern.compile("</em>");
        m = p.matcher(title0);
        title = m.replaceAll("</font>"); // 结束高亮
        // Each badge is an img tag with a following space, placed before the highlighted title and
        // parsed together with it in one Html.fromHtml call.
        if (bean.getIsOfficial() != 0 && bean.getIsElite() == 0) {
            // The img src holds the resource id as a decimal string, and the ImageGetter parses it
            // back with Integer.parseInt. Any other src, as an img tag in the title itself, gets
            // no drawable of its own.
            spanned = Html.fromHtml("<img src='" + R.drawable.icon_guan + "'> " + title, new Html.ImageGetter() {
                @Override
                public Drawable getDrawable(String source) {
                    // Only the exact guan id string gets a drawable here, at its intrinsic size
                    // with no extra height.
                    if (source == null || !source.equals(String.valueOf(R.drawable.icon_guan))) return null;
                    int id = Integer.parseInt(source);
                    Drawable drawable = ContextCompat.getDrawable(AppContextHolder.getContext(), id);
                    drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
                    return drawable;
                }
            }, null);
        } else if (bean.getIsOfficial() == 0 && bean.getIsElite() != 0) {
            spanned = Html.fromHtml("<img src='" + R.drawable.icon_jing + "'> " + title, new Html.ImageGetter() {
                @Override
                public Drawable getDrawable(String source) {
                    // Only the exact jing id string passes. Its bounds grow by 2 dp in height, as
                    // in the jing case of createIconSpan.
                    if (source == null || !source.equals(String.valueOf(R.drawable.icon_jing))) return null;
                    int id = Integer.parseInt(source);
                    Drawable drawable = ContextCompat.getDrawable(AppContextHolder.getContext(), id);
                    // 增加图标高度
                    drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight() + CommonUtils.dipToPx(2.0f));
                    return drawable;
                }
            }, null);
        } else if ((bean.getIsOfficial() != 0) && (bean.getIsElite() != 0)) {
            spanned = Html.fromHtml("<img src='" + R.drawable.icon_jing + "'> " + "<img src='" + R.drawable.icon_guan + "'> " + title, new Html.ImageGetter() {
                @Override
                public Drawable getDrawable(String source) {
                    // The pattern is the two decimal ids joined by "|". String.matches needs the
                    // whole source to match, so only those two exact ids pass. Both icons get the
                    // 2 dp extra height.
                    if (source == null || !source.matches(R.drawable.icon_jing + "|" + R.drawable.icon_guan)) return null;
                    int id = Integer.parseInt(source);
                    Drawable drawable = ContextCompat.getDrawable(AppContextHolder.getContext(), id);
                    // 增加图标高度
                    drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight() + CommonUtils.dipToPx(2.0f));
                    return drawable;
                }
            }, null);
        } else {
            // No badge: the HTML is parsed without an ImageGetter.
            spanned = Html.fromHtml(title.toString());
        }
        // Each ImageSpan from the parser is swapped for a CenterAlignImageSpan over the same
        // range, built from the drawable's bitmap. The cast expects every image drawable to be a
        // BitmapDrawable. getSpans returns an array, so removing spans inside the loop is fine.
        if (spanned instanceof SpannableStringBuilder) {
            ImageSpan[] imageSpans = spanned.getSpans(0, spanned.length(), ImageSpan.class);
            for (ImageSpan span : imageSpans) {
                int start = spanned.getSpanStart(span);
                int end = spanned.getSpanEnd(span);
                Drawable drawable = span.getDrawable();
                ImageSpan centerImageSpan = new CenterAlignImageSpan(AppContextHolder.getContext(), ((BitmapDrawable) drawable).getBitmap(), ImageSpan.ALIGN_BOTTOM);
                ((SpannableStringBuilder) spanned).setSpan(centerImageSpan, start, end, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
                ((SpannableStringBuilder) spanned).removeSpan(span);
            }

        }

        textView.setText(spanned);
    }

    /**
     * 绑定话题标签
     */
    public static void bindTopicTags(PostListBean item, RelativeLayout topicLayout,String fromWhere,BaseViewModel model,int maxWidth) {

        // The first child of topicLayout must be a LinearLayout. It is cleared before the null
        // check, so a null item leaves an empty tag row.
        LinearLayout linearLayout = (LinearLayout) topicLayout.getChildAt(0); //获取内部的layout
        // A maxWidth of 0 or less falls back to the layout's current width. Before layout that
        // width is 0, the first check fails, and no tag is added.
        int topicsWidth = maxWidth <= 0 ? topicLayout.getWidth() : maxWidth;
        linearLayout.removeAllViews();

        if (item == null) {
            return;
        }
        List<TopicEntity> topicList = item.getTopics();
        if (topicList != null && topicList.size() > 0) {
            // measureW holds the summed measured widths of the tags built so far, including the
            // current one.
            for (int i = 0, measureW = 0; i < topicList.size(); i++) {
                TextView topicTag = new TextView(BaseApplication.getInstance());
                topicTag.setGravity(Gravity.CENTER);
                // The color mode "white" picks the light background, text color and topic icon.
                // Any other mode picks the dark set.
                if (UserCenter.getInstance().getCurrentColorMode().equals("white")){
                    topicTag.setBackgroundDrawable(AppContextHolder.getContext().getDrawable(R.drawable.shape_rectangle_9596a3_57575c_12));
                    topicTag.setTextColor(Color.parseColor("#616373"));
                    Drawable drawable = AppCompatResources.getDrawable(AppContextHolder.getContext(), R.mipmap.topic_icon_light);
                    topicTag.setCompoundDrawablesWithIntrinsicBounds(drawable,null,null,null);
                }else {
                    topicTag.setBackgroundDrawable(AppContextHolder.getContext().getDrawable(R.drawable.shape_rectangle_57575c_dark_12));
                    topicTag.setTextColor(Color.parseColor("#A6A8B2"));
                    Drawable drawable = AppCompatResources.getDrawable(AppContextHolder.getContext(), R.mipmap.topic_icon_dark);
                    topicTag.setCompoundDrawablesWithIntrinsicBounds(drawable,null,null,null);
                }
                topicTag.setCompoundDrawablePadding(CommonUtils.dipToPx(3.0f));
                // Padding is 6 dp on the sides, 2 dp on top and 3 dp at the bottom. The 4 dp start
                // margin below goes on every tag except the first.
                topicTag.setPadding(CommonUtils.dipToPx(6.0f),CommonUtils.dipToPx(2.0f),CommonUtils.dipToPx(6.0f),CommonUtils.dipToPx(3.0f));
                topicTag.setText(topicList.get(i).getTopicName());
                topicTag.setTextSize(11f);

                // 设置 LayoutParams
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.WRAP_CONTENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT
                );
                if (i != 0) {
                    params.setMarginStart(CommonUtils.dipToPx(4.0f));
                }
                topicTag.setLayoutParams(params);
                // The listener needs an effectively final copy of the loop index to look up the
                // tapped topic later.
                int c = i;
                topicTag.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // On the "topic" screen taps do nothing. Elsewhere they open
                        // HomeDiscusAreaActivity with the tapped topic's id in the bundle.
                        if (fromWhere.equals("topic")) {
                            return;
                        }
                        Bundle bundle = new Bundle();
                        bundle.putInt("topicId", topicList.get(c).getTopicId());
                        model.startActivity(HomeDiscusAreaActivity.class, bundle);
                    }
                });

                measureW += measureViewWidth(topicTag);
                // 超出可用宽度时不再添加标签
                if (measureW + (i + 1) * 20 >= topicsWidth) {
                    return;
                }
                linearLayout.addView(topicTag);
            }
        }
    }

    public static void setItemBackground(String actionDone, RelativeLayout root, String fromWhere, boolean isChild, int position, int detailReplyPostPublished) {
        // "mine" uses the rounded-top shape (light or dark by color mode) only for the first child
        // row after a refresh when detailReplyPostPublished is 2. Other "mine" rows and every
        // "search" row get the card color, and other screens get no background.
        if (Objects.equals(fromWhere, "mine")) {
            if (isChild && Objects.equals(actionDone, "refresh") && position == 0 && detailReplyPostPublished == 2) {
                if (UserCenter.getInstance().getCurrentColorMode().equals("white")){
                    root.setBackground(AppCompatResources.getDrawable(root.getContext(), R.drawable.shape_rectangle_ffffff_202020_12_top));
                }else {
                    root.setBackground(AppCompatResources.getDrawable(root.getContext(), R.drawable.shape_rectangle_ffffff_202020_12_top_dark));
                }
            } else {
                root.setBackground(AppCompatResources.getDrawable(root.getContext(), R.color.card_bg));
            }
        } else if (Objects.equals(fromWhere, "search")) {
            root.setBackground(AppCompatResources.getDrawable(root.getContext(), R.color.card_bg));
        } else {
            root.setBackground(null);
        }
    }

    /**
     * 表态的点击行为统计
     * @param eventType 事件类型：0 表态面板弹出，1 快捷点赞，2 取消表态，3 选中表态
     * @param currentClick 真实点击的表态
     * @param postId 表态所属的动态id
     */
    public static void trackReactionEvent(int eventType,int currentClick,String postId){
        // Each call builds a new map. Only the branch matching eventType fills it and sends one
        // event.
        HashMap<String, Object> params = new HashMap<>();
        //表态界面的出现
        if (eventType == 0){
            params.put("source", "feed");
            params.put("postId", postId);
            AnalyticsTracker.onEvent(BaseApplication.getInstance(), "moyu_post_reaction_panel_show", params);
        }
        //点赞快捷点按的
        if (eventType == 1){
            params.put("source", "feed_quick_tap");
            params.put("reactionType", "like");
            params.put("postId", postId);
            AnalyticsTracker.onEvent(BaseApplication.getInstance(), "moyu_post_reaction_select", params);
        }
        //取消表态
        if (eventType ==2){
            params.put("source", "feed");
            params.put("reactionType", String.valueOf(currentClick));
            params.put("postId", postId);
            AnalyticsTracker.onEvent(BaseApplication.getInstance(), "moyu_post_reaction_cancel", params);
        }
        //选中表态
        if (eventType ==3){
            params.put("source", "feed");
            params.put("reactionType", String.valueOf(currentClick));
            params.put("postId", postId);
            AnalyticsTracker.onEvent(BaseApplication.getInstance(), "moyu_post_reaction_select", params);
        }
    }


}

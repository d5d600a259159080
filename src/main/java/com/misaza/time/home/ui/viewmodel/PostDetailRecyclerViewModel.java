/*
 * Represents one content block of a post: text with inline emoji codes and an image. Text that is
 * null, empty or a single newline is hidden; any other text is parsed so that emoji codes listed
 * in the cached emoji dictionary become ImageSpans. The image is loaded through the Glide-based
 * loader with error and placeholder drawables. A tap on the image works out this block's index in
 * the big-image list from its place in the parent's items, then opens the image browser with the
 * whole list.
 */
package com.misaza.time.home.ui.viewmodel;

import com.misaza.time.home.entity.PostContentBean;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ImageSpan;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.misaza.basiclib.base.MultiItemViewModel;
import unnamed.Action;
import unnamed.BindingCommand;
import unnamed.BindingConsumer;
import unnamed.GlideImageLoader;
import unnamed.CacheStore;
import unnamed.AppContextHolder;
import com.misaza.time.R;
import com.misaza.time.app.AppApplication;
import com.misaza.time.home.entity.EmojiBean;
import com.misaza.time.home.entity.EmojiJsonBean;
import com.misaza.time.home.entity.PostDetailResponse;
import com.misaza.time.home.entity.ShowImageBean;
import com.misaza.time.home.ui.activity.ImageBrowsActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class PostDetailRecyclerViewModel extends MultiItemViewModel<PostDetailViewModel> {
    public String content;
    public ObservableField<SpannableStringBuilder> contentBuild = new ObservableField<>();
    public ObservableField<PostContentBean> entity = new ObservableField<>();
    List<ShowImageBean> bigImgList = new ArrayList<>();
    public int count;
    public ObservableInt contentVisibility = new ObservableInt();

    public PostDetailRecyclerViewModel(PostDetailViewModel viewModel, PostContentBean postContentBean, List<ShowImageBean> bigImgList, int count) {
        super(viewModel);
        entity.set(postContentBean);
        this.bigImgList = bigImgList;

        // TextUtils.isEmpty covers both null and "", so only those two and a lone "\n" hide the
        // text block.
        if (TextUtils.isEmpty(postContentBean.getContent()) || postContentBean.getContent().equals("\n")) {
            contentVisibility.set(View.GONE);
        } else {
            contentVisibility.set(View.VISIBLE);
            setContentParseEmoji(postContentBean);
        }
        // count is stored after parsing, which does not use it; the image click reads it.
        this.count = count;


    }

    public BindingCommand<ImageView> drawableImg = new BindingCommand<>(new BindingConsumer<ImageView>() {

        @Override
        public void call(ImageView imageView) {

            PostContentBean data = entity.get();
            // Nothing is loaded while the entity is unset.
            if (data != null) {

                GlideImageLoader.getInstance().loadImageWithFallback(AppApplication.getInstance(), data.getUrl(),
                        imageView, data.getAbnormal(), R.drawable.error_1, R.drawable.image_default_01);


            }

        }

    });


    public BindingCommand onImgClickCommand = new BindingCommand(new Action() {
        @Override
        public void call() {
            // For example, with this item at index 5 in items and count 3, the position is 1. If
            // the item is not in the list, indexOf returns -1 and the position is negative.
            int position = viewModel.items.indexOf(PostDetailRecyclerViewModel.this) - count - 1;
            Bundle bundle = new Bundle();
            bundle.putInt("position", position);
            // The cast needs bigImgList to be an ArrayList at runtime; any other List type throws
            // ClassCastException.
            bundle.putParcelableArrayList("bigImgList", (ArrayList<? extends android.os.Parcelable>) bigImgList);
            viewModel.startActivity(ImageBrowsActivity.class, bundle);
        }
    });

    public void setContentParseEmoji(PostContentBean postContentBean) {
        // Both lists come from CacheStore under the keys "emojiJson" and "emoji" and are iterated
        // below, so they must be non-null.
        ArrayList<EmojiJsonBean.DictBean> emojiJsonList = (ArrayList<EmojiJsonBean.DictBean>) CacheStore.getList(AppContextHolder.getContext(), "emojiJson", EmojiJsonBean.DictBean.class);
        ArrayList<EmojiBean> emojiList = (ArrayList<EmojiBean>) CacheStore.getList(AppContextHolder.getContext(), "emoji", EmojiBean.class);
        int globalEnd = 0;
        String emojiString = postContentBean.getContent();
        SpannableStringBuilder spannableString = new SpannableStringBuilder();
        // Matches "_[/" followed by zero or more CJK unified ideographs and a closing "]".
        Pattern compile = Pattern.compile("_\\[/[\\u4e00-\\u9fa5]*]");
        Matcher matcher = compile.matcher(emojiString);
        spannableString.append(emojiString);
        // Each pass works on a shrinking remainder and turns offsets in it into absolute offsets
        // with globalEnd. For example, "ab_[/好]c_[/好]" gives span [2, 7) on the first pass and,
        // with remainder "c_[/好]" and globalEnd 7, span [8, 13) on the second.
        while (matcher.find()) {
            // The offset comes from the first "_[" in the remainder, not from matcher.start(); the
            // substring length equals that index.
            int subData = emojiString.substring(0, emojiString.indexOf("_[")).length();
            // closing bracket of the emoji code, not of any earlier text
            int close = emojiString.indexOf("]", emojiString.indexOf("_["));
            int start = globalEnd + subData;
            int end = globalEnd + close + 1;
            String temp = postContentBean.getContent().substring(start, end);
            Bitmap bitmap = null;
            // A code matches when it equals "_" plus a desc. The inner loop stops at the first
            // bitmap with the right name, but the outer loop keeps going, so the last matching
            // entry wins.
            for (int i = 0; i < emojiJsonList.size(); i++) {
                if (("_" + emojiJsonList.get(i).getDesc()).equals(temp)) {
                    String str = emojiJsonList.get(i).getImage();
                    for (int j = 0; j < emojiList.size(); j++) {
                        if (emojiList.get(j).getName().equals(str)) {
                            bitmap = emojiList.get(j).getBitmap();
                            break;
                        }
                    }
                }
            }
            // Codes without a known bitmap stay as plain text.
            if (bitmap != null) {
                spannableString.setSpan(new ImageSpan(AppContextHolder.getContext(), bitmap), start, end,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            emojiString = emojiString.substring(close + 1);
            // The matcher is rebuilt on the remainder so that the next find starts after the emoji
            // just handled.
            matcher = compile.matcher(emojiString);
            globalEnd = end;
        }

        contentBuild.set(spannableString);
    }
}

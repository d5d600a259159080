/*
 * Builds a post title as styled text for data binding, putting badge images in front according to
 * the post's official and elite flags, and stores it in the given ObservableField. Each ImageSpan
 * draws over one leading space, so the title is padded with spaces to make room for the badges.
 * Any nonzero flag value counts as set.
 */
package com.misaza.time.home.utils;

import com.misaza.time.home.entity.PostListBean;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ImageSpan;

import androidx.databinding.ObservableField;

import unnamed.AppContextHolder;
import com.misaza.time.R;
import com.misaza.time.home.entity.HomeOffWaterResponse;

public class PostSetImgUtils {


    public static void setImg(PostListBean response, ObservableField<SpannableStringBuilder> field) {
        // Official only: two spaces are added and index 0 becomes icon_guan, leaving index 1 as a
        // gap before the title.
        if (response.getIsOfficial() != 0 && response.getIsElite() == 0) {
            SpannableStringBuilder builder = new SpannableStringBuilder();
            builder.append("  " + response.getPostTitle());
            ImageSpan imageSpan = new ImageSpan(AppContextHolder.getContext(), R.drawable.icon_guan);
            builder.setSpan(imageSpan, 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            field.set(builder);
        } else if (response.getIsOfficial() == 0 && response.getIsElite() != 0) {
            SpannableStringBuilder builder = new SpannableStringBuilder();
            builder.append("  " + response.getPostTitle());
            ImageSpan imageSpan = new ImageSpan(AppContextHolder.getContext(), R.drawable.icon_jing);
            builder.setSpan(imageSpan, 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            field.set(builder);
        } else if (response.getIsOfficial() != 0 && response.getIsElite() != 0) {
            // Both flags: five spaces; icon_jing covers index 0 and icon_guan index 3, so the
            // elite badge comes first and spaces stay as gaps.
            SpannableStringBuilder builder = new SpannableStringBuilder("     " + response.getPostTitle());
            ImageSpan imageSpan2 = new ImageSpan(AppContextHolder.getContext(), R.drawable.icon_guan);

            ImageSpan imageSpan1 = new ImageSpan(AppContextHolder.getContext(), R.drawable.icon_jing);
            builder.setSpan(imageSpan2, 3, 4, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            builder.setSpan(imageSpan1, 0, 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            field.set(builder);
        } else {
            // Neither flag set: the plain title with no spans.
            SpannableStringBuilder builder = new SpannableStringBuilder();
            builder.append(response.getPostTitle());
            field.set(builder);
        }

    }
}

/*
 * BindingRecyclerViewAdapter for chat messages that adds per-item work after the default binding.
 * It formats or hides the send time and fills the avatar: the current user's comes from the cache,
 * everyone else's from values passed to updateMessages. Text messages (typeId 1) get emoji spans
 * and a bubble background. Image messages (typeId 2) are sized by computeImageSize from a
 * "width,height,url" payload, loaded with orientation-specific placeholders, and open a preview
 * when tapped inside ChatActivity.
 */
package com.misaza.libraryim.chat.ui.adapter;

import android.app.Activity;
import android.text.SpannableStringBuilder;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.res.ResourcesCompat;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentActivity;

import com.blankj.utilcode.util.GsonUtils;
import com.misaza.basiclib.base.AppManager;
import com.misaza.imagepicker.view.preView.PreView;
import com.misaza.librarycommon.common.Constants;
import com.misaza.librarycommon.database.entity.MessageEntity;
import com.misaza.librarycommon.ui.dialog.SavePicDialog;
import com.misaza.librarycommon.ui.view.CommonAvatarView;
import com.misaza.librarycommon.utils.CommonUtils;
import com.misaza.librarycommon.utils.EmojiUtils;
import com.misaza.librarycommon.utils.FileUtil;
import com.misaza.libraryim.R;
import com.misaza.libraryim.chat.entity.MineHeadData;
import com.misaza.libraryim.chat.ui.activity.ChatActivity;
import com.lxj.xpopup.XPopup;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;

import unnamed.CacheStore;
import unnamed.ChatTimeUtils;
import unnamed.DatabaseManager;
import unnamed.DensityUtils;
import unnamed.GlideImageLoader;

public class ChatListAdapter extends BindingRecyclerViewAdapter<MessageEntity> {

    private String otherHeadUrl;
    private String headFrame;
    private String headWidget;
    private final List<MessageEntity> messageList = new ArrayList<>();
    /**
     * Captured once, when the adapter is built; text bubbles use it for resources and get no
     * bubble drawable if it is null.
     */
    Activity currentActivity = AppManager.getAppManager().currentActivity();
    /**
     * Bubble image bounds in dp; computeImageSize converts them to pixels.
     */
    private static final int MIN_IMAGE_DP = 112;
    private static final int MAX_IMAGE_DP = 224;

    /**
     * 图片尺寸限制
     */
    private int[] computeImageSize(int width, int height) {
        // Three size bands, each with an example at density 2 (max 448 px, min 224 px). Large,
        // with one side at max and the other at min: 1000x800 becomes 448x358. Both sides at least
        // min but not large: kept as is, so 300x300 stays. Smaller: 100x80 becomes 280x224.
        int[] wh = new int[2];
        // Height 0 gives an infinite ratio and 0/0 gives NaN. NaN fails both extreme tests, so a
        // 0x0 image returns {0, minSize}, and the caller wraps that 0 width.
        float ratio = (float) width / height;
        // 最大不能超过224，最小不能小于112
        int maxSize = DensityUtils.dp2px(MAX_IMAGE_DP);
        int minSize = DensityUtils.dp2px(MIN_IMAGE_DP);
        if ((width >= maxSize && height >= minSize) || (width >= minSize && height >= maxSize)) {
            // A very wide or very tall image (more than 2:1) is clamped to a fixed max-by-min box.
            // For example, 1000x300 becomes 448x224.
            if (ratio > 2 || ratio < 0.5) {
                if (width >= height) {
                    wh[0] = maxSize;
                    wh[1] = minSize;
                } else {
                    wh[0] = minSize;
                    wh[1] = maxSize;
                }
            } else {
                // The longer side is set to max and the other follows the ratio. Since the ratio
                // is between 0.5 and 2, the result stays within max by max.
                if (width >= height) {
                    wh[0] = maxSize;
                    wh[1] = (int) (wh[0] / ratio);
                } else {
                    wh[1] = maxSize;
                    wh[0] = (int) (wh[1] * ratio);
                }
            }

        } else if (width >= minSize && height >= minSize) {
            wh[0] = width;
            wh[1] = height;
        } else {
            // A small image is enlarged: extreme ratios use the same fixed box, and the others
            // scale so the shorter side becomes min.
            if (ratio > 2 || ratio < 0.5) {
                if (width >= height) {
                    wh[0] = maxSize;
                    wh[1] = minSize;
                } else {
                    wh[0] = minSize;
                    wh[1] = maxSize;
                }
            } else {
                if (width >= height) {
                    wh[1] = minSize;
                    wh[0] = (int) (wh[1] * ratio);
                } else {
                    wh[0] = minSize;
                    wh[1] = (int) (wh[0] / ratio);
                }
            }
        }
        return wh;
    }

    /**
     * Runs the library's binding first, then overrides views the layout variable does not cover.
     */
    @Override
    public void onBindBinding(@NonNull ViewDataBinding binding, int variableId, int layoutRes, int position, MessageEntity item) {
        super.onBindBinding(binding, variableId, layoutRes, position, item);

        TextView textView = binding.getRoot().findViewById(R.id.tv_time);
        // A sendTime of 0 hides the time label.
        if (item.getSendTime() != 0) {
            textView.setText(ChatTimeUtils.formatTime(item.getSendTime()));
        } else {
            textView.setVisibility(View.GONE);
        }
        CommonAvatarView headImageView = binding.getRoot().findViewById(R.id.commonAvatar);
        // Layouts without an avatar view return null here and skip this block.
        if (headImageView != null) {
            String headUrl;
            String headFrame = "";
            String headWidget = "";
            // Own messages read the avatar URL and frame/widget JSON from the cache. A missing or
            // unparsable entry throws, the exception is caught, and frame and widget stay as empty
            // strings.
            if (item.getSendUserId().equals(DatabaseManager.getInstance().getCurrentUserId())) {
                headUrl = CacheStore.getInstance().getString("SET_HEAD_URL");
                try {
                    String myDrawData = CacheStore.getInstance().getString(Constants.MY_DRAW_DATA);
                    MineHeadData mineHeadData = GsonUtils.fromJson(myDrawData, MineHeadData.class);
                    headFrame = mineHeadData.getHeadFrame();
                    headWidget = mineHeadData.getHeadWidget();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                headUrl = otherHeadUrl;
                headFrame = this.headFrame;
                headWidget = this.headWidget;
            }

            headImageView.setData(headUrl, headFrame, headWidget, null);
        }

        if (item.getTypeId() == 1 && item.getContent() != null) {
            SpannableStringBuilder spannableStringBuilder = EmojiUtils.buildEmojiSpannable(DatabaseManager.getInstance().getContext(), item.getContent(), true);
            TextView tv_content = binding.getRoot().findViewById(R.id.tv_content);
            tv_content.setText(spannableStringBuilder);
            // Bubble type 2 uses the "_end" background and types 1, 3 and 4 the "_all" one; the
            // right-side text layout picks the right variants. Any other type keeps the layout's
            // own background.
            switch (item.getBubbleType()) {
                case 2:
                    if (currentActivity != null) {
                        tv_content.setBackground(ResourcesCompat.getDrawable(currentActivity.getResources(), layoutRes == R.layout.item_chat_right_text ? R.drawable.chat_text_right_bg_end : R.drawable.chat_text_left_bg_end, null));
                    }
                    break;
                case 1:
                case 3:
                case 4:
                    if (currentActivity != null) {
                        tv_content.setBackground(ResourcesCompat.getDrawable(currentActivity.getResources(), layoutRes == R.layout.item_chat_right_text ? R.drawable.chat_text_right_bg_all : R.drawable.chat_text_left_bg_all, null));
                    }
                    break;
                default:
                    break;
            }
        } else if (item.getTypeId() == 2 && item.getContent() != null) {
            ImageView iv_image = binding.getRoot().findViewById(R.id.iv_image);
            ViewGroup.LayoutParams layoutParams = null;
            int imageWidth = 0;
            int imageHeight = 0;
            String realPic;
            String toShowPic;
            // A URL that contains a comma splits into more than three parts, so it takes the
            // plain-URL branch.
            String[] splitString = item.getContent().split(",");
            if (splitString.length == 3) {
                try {
                    // Float parsing then truncation turns "300.7" into 300. On a parse failure
                    // only the height is reset to 0, so the width may keep its parsed value.
                    imageWidth = Float.valueOf(splitString[0]).intValue();
                    imageHeight = Float.valueOf(splitString[1]).intValue();
                } catch (Exception e) {
                    imageHeight = 0;
                }
                realPic = splitString[2];
                toShowPic = realPic;
                // Every non-GIF URL gets the OSS resize/quality/webp query appended for display.
                // GIFs keep the plain URL, and the preview always uses the unmodified URL.
                if (!toShowPic.toLowerCase().endsWith(".gif")) {
                    toShowPic += "?x-oss-process=image/resize,w_750/quality,q_60/interlace,1/format,webp";
                }
                int[] finalImageSize = computeImageSize(imageWidth, imageHeight);
                layoutParams = iv_image.getLayoutParams();
                // A computed side of 0 falls back to WRAP_CONTENT.
                layoutParams.width = finalImageSize[0] == 0 ? ViewGroup.LayoutParams.WRAP_CONTENT : finalImageSize[0];
                layoutParams.height = finalImageSize[1] == 0 ? ViewGroup.LayoutParams.WRAP_CONTENT : finalImageSize[1];
                iv_image.setLayoutParams(layoutParams);
            } else {
                // Without size data the view wraps its content, and width and height stay 0, which
                // selects the square placeholders below.
                realPic = item.getContent();
                toShowPic = realPic;
                if (!toShowPic.toLowerCase().endsWith(".gif")) {
                    toShowPic += "?x-oss-process=image/resize,w_750/quality,q_60/interlace,1/format,webp";
                }
                layoutParams = iv_image.getLayoutParams();
                layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT;
                layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                iv_image.setLayoutParams(layoutParams);
            }
            // Error and placeholder drawables follow orientation: equal sides (including unknown
            // size) use the square set, a wider image the horizontal set, a taller one the
            // vertical set. Content equal to "abnormal" is passed to the loader as a flag.
            if (imageWidth == imageHeight) {
                GlideImageLoader.getInstance().loadImageWithFallback(DatabaseManager.getInstance().getContext(), toShowPic, iv_image, "abnormal".equals(realPic), R.drawable.error_three, R.drawable.image_default_three);
            } else if (imageWidth > imageHeight) {
                GlideImageLoader.getInstance().loadImageWithFallback(DatabaseManager.getInstance().getContext(), toShowPic, iv_image, "abnormal".equals(realPic), R.drawable.error_hor, R.drawable.image_default_hor);
            } else {
                GlideImageLoader.getInstance().loadImageWithFallback(DatabaseManager.getInstance().getContext(), toShowPic, iv_image, "abnormal".equals(realPic), R.drawable.error_ver, R.drawable.image_default_ver);
            }
            // Final copies, so the anonymous click listener can capture them.
            int finalImageWidth = imageWidth;
            int finalImageHeight = imageHeight;
            String finalRealPic = realPic;
            iv_image.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The preview opens only while ChatActivity is in front. Scaling is requested
                    // when the original is more than twice the screen size in either direction,
                    // and an "abnormal" image is previewed with an empty URL.
                    Activity activity = AppManager.getAppManager().currentActivity();
                    if (activity instanceof ChatActivity) {
                        boolean showScaleSize = finalImageWidth > CommonUtils.getScreenWidth() * 2 || finalImageHeight > CommonUtils.getScreenHeight() * 2;
                        PreView.getInstance().ImagePreviewDownload(0, Collections.singletonList(iv_image), Collections.singletonList("abnormal".equals(finalRealPic) ? "" : finalRealPic), Collections.singletonList(showScaleSize));
                    }
                }
            });
        }
    }

    /**
     * Replaces the held copy of the message list and stores the other party's avatar URL, frame
     * and widget for later binds. Nothing here triggers a redraw.
     */
    public void updateMessages(List<MessageEntity> messageEntityList, String otherHeadUrl, String headFrame,String headWidget) {
        messageList.clear();
        messageList.addAll(messageEntityList);
        this.otherHeadUrl = otherHeadUrl;
        this.headFrame = headFrame;
        this.headWidget = headWidget;
    }

    /**
     * With canSaveImage true, a SavePicDialog is shown for the URL; otherwise FileUtil saves the
     * image directly.
     */
    private static void showSaveImageDialog(boolean canSaveImage, String fileUrl, FragmentActivity activity) {
        if (canSaveImage) {
            new XPopup.Builder(activity)
                    .dismissOnBackPressed(true)
                    .dismissOnTouchOutside(true)
                    .asCustom(new SavePicDialog(activity, fileUrl)).show();
        } else {
            FileUtil.saveImage(fileUrl);
        }
    }
}

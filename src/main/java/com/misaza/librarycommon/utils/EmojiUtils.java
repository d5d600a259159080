/*
 * Finds emoji markers matching EMOJI_REGEX in text and checks each one against the emoji config
 * list cached by CacheStore. Known markers get a SpriteSpan over their range. measureEmoji counts
 * characters with each known emoji as one unit, and truncateWithEmoji uses that count to cut text
 * to a visible length. applyEmojis reads a lazily built name map, while the build methods scan the
 * config list directly. Any exception during matching sets IS_NEED_RELOAD_EMOJI in CacheStore and
 * returns what was built so far.
 */
package com.misaza.librarycommon.utils;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;

import com.misaza.librarycommon.R;
import com.misaza.librarycommon.common.Constants;
import com.misaza.librarycommon.common.EmojiConfigBean;
import com.misaza.librarycommon.common.EmojiDetailBean;
import com.misaza.librarycommon.common.EmojiInfo;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import unnamed.CacheStore;
import unnamed.EmojiManager;
import unnamed.SpriteSpan;

public class EmojiUtils {
    /**
     * Maps emoji name to EmojiInfo; null means not built yet.
     */
    private static Map<String, EmojiInfo> emojiInfoMap;

    /**
     * Only drops the map, so the next applyEmojis call rebuilds it from the config stored at that
     * time.
     */
    public static void clearEmojiCache() {
        emojiInfoMap = null;
    }

    /**
     * 获取输入的字符串除去表情后截取指定个文字
     *
     * @param num    共维持的字数
     * @param target 目标字符串
     * @return
     */
    public static SpannableStringBuilder truncateWithEmoji(Context context, String target, int num) {
        // Whole emojis in the first cut add their extra characters to the length, and the text is
        // re-cut until that extra count stops changing. Example with a known six-character emoji:
        // target "_[/ab]xyz12345" and num 8 give a first cut "_[/ab]xy" with extra 5. The cut
        // grows to 13 characters, still extra 5, which is the emoji plus seven characters. An
        // emoji split by the first cut counts as plain text. target must be at least num plus the
        // final extra count long, or substring throws.
        int emojiSize = measureEmoji(context, 2, target.substring(0, num));
        String resultMessage;
        while (true) {
            resultMessage = target.substring(0, num + emojiSize);
            int newEmojiSize = measureEmoji(context, 2, resultMessage);
            if (emojiSize == newEmojiSize) {
                break;
            }
            emojiSize = newEmojiSize;
        }
        SpannableStringBuilder resultSpan = EmojiUtils.buildReplySpannable(context, resultMessage, "");
        return resultSpan;
    }

    /**
     * Matches an underscore, "[/", a possibly empty run of characters from the bracketed class,
     * and a closing bracket. Only names also found in the config count as emojis.
     */
    public static final String EMOJI_REGEX = "_\\[/[\\u4e00-\\u9fa5-a-zA-Z0-9？！@#%&?!+=~…]*]";

    /**
     * 计算表情大小
     *
     * @param type    1:表情按一个字计算的总字数 2:表情比一个字多占的字符数 其他:表情个数
     * @param message
     * @return
     */
    public static int measureEmoji(Context context, int type, String message) {
        //读取本地文件
        List<EmojiConfigBean> emojiList = CacheStore.getList(context, Constants.EMOJI_CONFIG_JSON, EmojiConfigBean.class);
        Pattern pattern = Pattern.compile(EMOJI_REGEX);
        Matcher matcher = pattern.matcher(message);
        int resultMess = 0;
        int resultCount = 0;
        int lastIndex = 0;
        try {
            // A null config list throws at the first marker found; the catch then returns the
            // counts gathered so far.
            while (matcher.find()) {
                String result = matcher.group();
                lastIndex = message.indexOf(result, lastIndex);
                lastIndex += result.length();
                for (int i = 0; i < emojiList.size(); i++) {
                    for (int j = 0; j < emojiList.get(i).getEmojiDetailList().size(); j++) {
                        if (emojiList.get(i).getEmojiDetailList().get(j).getEmojiName().equals(result)) {
                            resultMess += result.length();
                            resultCount += 1;
                            break;
                        }
                    }
                }
            }
        } catch (Exception e) {
            CacheStore.getInstance().putBoolean(Constants.IS_NEED_RELOAD_EMOJI, true);
            e.printStackTrace();
        }
        // For "hi_[/ab]" with that six-character emoji known: type 1 gives 8 - 6 + 1 = 3, type 2
        // gives 6 - 1 = 5, and any other type gives 1. Unknown markers count as plain text.
        if (type == 1) {
            return message.length() - resultMess + resultCount;
        } else if (type == 2) {
            return resultMess - resultCount;
        } else {
            return resultCount;
        }
    }

    /**
     * 加载表情到内存 map 添加同步关键字，内部已经有安全校验，使用时无需再添加加锁
     *
     * @param context 上下文
     */
    private static synchronized void loadEmojiMap(Context context) {
        // A non-null map, even an empty one, counts as loaded. A missing config leaves an empty
        // map that stays until clearEmojiCache, so later calls don't retry.
        if (emojiInfoMap != null) {
            return;
        }
        emojiInfoMap = new HashMap<>();
        List<EmojiConfigBean> configList = CacheStore.getList(context, Constants.EMOJI_CONFIG_JSON, EmojiConfigBean.class);
        if (configList == null) {
            return;
        }
        for (EmojiConfigBean config : configList) {
            List<EmojiDetailBean> emojiDetailList = config.getEmojiDetailList();
            if (emojiDetailList == null) {
                continue;
            }
            for (EmojiDetailBean detail : emojiDetailList) {
                String emojiName = detail.getEmojiName();
                if (TextUtils.isEmpty(emojiName)) {
                    continue;
                }
                // When two groups share a name, the later group overwrites the earlier one. Size
                // and title come from the group, the detail from the entry.
                emojiInfoMap.put(emojiName, new EmojiInfo(config.getSize(), config.getTitle(), detail));
            }
        }
    }

    /**
     * 判断消息体是否存在表情
     *
     * @param messBody
     * @return
     */
    public static boolean containsEmoji(String messBody) {
        Pattern pattern = Pattern.compile(EMOJI_REGEX);
        Matcher matcher = pattern.matcher(messBody);
        if (matcher.find()) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * 从已有的 SpannableStringBuilder 中查找表情并将表情 Span 添加
     *
     * @param context          上下文
     * @param spannableBuilder
     * @return
     */
    public static SpannableStringBuilder applyEmojis(Context context, SpannableStringBuilder spannableBuilder) {
        // Spans go onto the caller's builder in place. Matcher offsets apply directly because the
        // text matched is the builder's own.
        loadEmojiMap(context);
        String contentStringBody = spannableBuilder.toString();
        Pattern pattern = Pattern.compile(EMOJI_REGEX);
        Matcher matcher = pattern.matcher(contentStringBody);
        try {
            while (matcher.find()) {
                String result = matcher.group();
                int startIndex = matcher.start();
                int endIndex = matcher.end();
                EmojiInfo emojiInfo = emojiInfoMap.get(result);
                if (emojiInfo != null) {
                    // Passes false as the last flag, where buildReplySpannable passes true and
                    // buildEmojiSpannable passes its isOriginal.
                    SpriteSpan sprite = EmojiManager.getInstance().createSpriteSpan(emojiInfo.size == 1, emojiInfo.title, emojiInfo.detail, false);
                    if (sprite != null) {
                        spannableBuilder.setSpan(sprite, startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    }
                }
            }
        } catch (Exception e) {
            CacheStore.getInstance().putBoolean(Constants.IS_NEED_RELOAD_EMOJI, true);
            e.printStackTrace();
        }
        return spannableBuilder;
    }

    /**
     * 获取回复消息的Span
     *
     * @param context
     * @param originalContent 原始内容（包括表情标记）
     * @param toUserName      被回复用户的昵称
     * @return SpannableStringBuilder 处理后的回复Span，可直接用于TextView
     */
    public static SpannableStringBuilder buildReplySpannable(Context context, String originalContent, String toUserName) {
        // 读取本地表情配置文件
        List<EmojiConfigBean> emojiList = CacheStore.getList(context, Constants.EMOJI_CONFIG_JSON, EmojiConfigBean.class);
        SpannableStringBuilder spannable = new SpannableStringBuilder();
        Pattern pattern = Pattern.compile(EmojiUtils.EMOJI_REGEX);
        Matcher matcher = pattern.matcher(originalContent);
        // 构造回复样式
        if (TextUtils.isEmpty(toUserName)) {
            spannable.append(originalContent);
        } else {
            // The name is colored from index 3, just after the three characters of "回复 ", to 3 +
            // name length; for "Tom" that is [3, 6).
            spannable.append("回复 " + toUserName + " : " + originalContent);
            spannable.setSpan(
                    new ForegroundColorSpan(context.getResources().getColor(R.color.game_bg)),
                    3,
                    3 + toUserName.length(),
                    Spannable.SPAN_INCLUSIVE_EXCLUSIVE
            );
        }
        String contentStringBody = spannable.toString();
        int lastIndex = 0;
        try {
            SpriteSpan sprite = null;
            while (matcher.find()) {
                sprite = null;
                String result = matcher.group();
                // The matcher runs on originalContent, but spans go on the prefixed text. Each
                // marker is therefore found again with indexOf, starting from the previous end,
                // which shifts it past the reply prefix.
                int startIndex = contentStringBody.indexOf(result, lastIndex);
                int endIndex = startIndex + result.length();
                lastIndex = endIndex;
                // The break ends only the inner loop and later groups are still scanned, so a name
                // listed in several groups ends up with the last group's sprite.
                for (int i = 0; i < emojiList.size(); i++) {
                    for (int j = 0; j < emojiList.get(i).getEmojiDetailList().size(); j++) {
                        if (emojiList.get(i).getEmojiDetailList().get(j).getEmojiName().equals(result)) {
                            sprite = EmojiManager.getInstance().createSpriteSpan(emojiList.get(i).getSize() == 1, emojiList.get(i).getTitle(), emojiList.get(i).getEmojiDetailList().get(j), true);
                            break;
                        }
                    }

                }
                // A marker with no config entry keeps its text and gets no span.
                if (sprite != null) {
                    spannable.setSpan(sprite, startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
            }
        } catch (Exception e) {
            CacheStore.getInstance().putBoolean(Constants.IS_NEED_RELOAD_EMOJI, true);
            e.printStackTrace();
        }
        return spannable;
    }

    /**
     * 构建表情消息的 SpannableStringBuilder
     *
     * @param context         上下文
     * @param originalContent 原始消息内容
     * @param isOriginal      传给表情 Span 的原始样式标记
     * @return SpannableStringBuilder 处理后的表情消息
     */
    public static SpannableStringBuilder buildEmojiSpannable(Context context, String originalContent, boolean isOriginal) {
        //读取本地文件
        List<EmojiConfigBean> emojiList = CacheStore.getList(context, Constants.EMOJI_CONFIG_JSON, EmojiConfigBean.class);
        SpannableStringBuilder spannable = new SpannableStringBuilder();
        Pattern pattern = Pattern.compile(EMOJI_REGEX);
        Matcher matcher = pattern.matcher(originalContent);
        spannable.append(originalContent);
        // No prefix is added, so indexOf on originalContent gives the same offsets as the
        // builder's text.
        String contentStringBody = originalContent;
        int lastIndex = 0;
        try {
            SpriteSpan sprite = null;
            while (matcher.find()) {
                sprite = null;
                String result = matcher.group();
                int startIndex = contentStringBody.indexOf(result, lastIndex);
                int endIndex = startIndex + result.length();
                lastIndex = endIndex;
                for (int i = 0; i < emojiList.size(); i++) {
                    for (int j = 0; j < emojiList.get(i).getEmojiDetailList().size(); j++) {
                        if (emojiList.get(i).getEmojiDetailList().get(j).getEmojiName().equals(result)) {
                            // isOriginal goes straight to createSpriteSpan for every matched
                            // marker.
                            sprite = EmojiManager.getInstance().createSpriteSpan(emojiList.get(i).getSize() == 1, emojiList.get(i).getTitle(), emojiList.get(i).getEmojiDetailList().get(j), isOriginal);
                            break;
                        }
                    }

                }
                if (sprite != null) {
                    spannable.setSpan(sprite, startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
            }
        } catch (Exception e) {
            CacheStore.getInstance().putBoolean(Constants.IS_NEED_RELOAD_EMOJI, true);
            e.printStackTrace();
        }
        return spannable;
    }
}

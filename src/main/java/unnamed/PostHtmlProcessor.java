/*
 * Converts rich-text post HTML between stored, editor, submission, display and preview forms,
 * mostly by parsing with Jsoup, changing image, line and link card elements, and serializing the
 * body with the <body> tags stripped. formatForEditing adds visible delete buttons and load
 * handlers, and cleanForSubmit strips query strings, markers and touch handlers. toDisplayHtml
 * chains processNetworkImages, linkifyPostLinks, fillLinkCards, replaceEmojiWithSpans,
 * addLineDeleteButtons and convertOnclickToTouch in that order. Two static lists, replaced through
 * setAbnormalImgList or setAbnormalAndDeleteLists, are shared state read during display
 * conversion, so they must be set first. The vote builders concatenate card HTML from a
 * VoteDetailEntity.
 */
package unnamed;

import android.graphics.Bitmap;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;

import com.misaza.librarycommon.common.Constants;
import com.misaza.librarycommon.common.EmojiConfigBean;
import com.misaza.time.app.UrlConstants;
import com.misaza.time.home.entity.VoteDetailBean;
import com.misaza.time.home.entity.VoteDetailEntity;

import java.io.ByteArrayOutputStream;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;

/**
 * HTML处理器
 * <p>
 * 职责：
 * 1. 编辑态处理：formatForEditing() - 解析存储HTML，添加编辑所需的标记
 * 2. 提交处理：cleanForSubmit() - 清理编辑标记
 * 3. 展示处理：toDisplayHtml() - 转换为展示格式
 * 4. 预览处理：cleanForPreview() - 清理交互属性后的纯净HTML
 * 5. 投票处理：buildVoteEditHtml() / buildVoteResultHtml() - 投票卡片HTML
 */
public class PostHtmlProcessor {

    // 异常图片 URL 列表
    private static List<String> abnormalImgList = new ArrayList<>();
    // 已删除卡片 ID 列表
    private static List<String> deleteCardList = new ArrayList<>();

    /**
     * 将 Bitmap 转换为 Base64 字符串
     *
     * @param bitmap 图片 Bitmap
     * @return Base64 编码的 PNG 字符串
     */
    public static String bitmapToBase64(Bitmap bitmap) {
        // PNG is lossless, so the quality argument of 100 has no effect on the output; a null
        // bitmap throws here.
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, bos);
        byte[] imgBytes = bos.toByteArray();
        // NO_WRAP gives one unbroken line with no newline characters, so the string can be placed
        // inside an attribute or script value as is.
        return Base64.encodeToString(imgBytes, Base64.NO_WRAP);
    }

    /**
     * 从富文本 HTML 提取文本
     *
     * @param html 含 HTML 标签的富文本
     * @return 文本字符串
     */
    public static String toPlainText(String html) {
        // Jsoup's text() drops all tags and collapses whitespace, so block elements end up
        // separated by single spaces.
        return Jsoup.parse(html).text();
    }

    /**
     * 预处理：将 onclick 替换为 ontouchend
     *
     * @param html 含 onclick 的 HTML
     * @return 替换后的 HTML
     */
    public static String convertOnclickToTouch(String html) {
        Document doc = Jsoup.parse(html);
        org.jsoup.select.Elements divs = doc.select("");
        // For each selected element, the text of all descendant spans is joined and prepended as a
        // text node, and then the spans are deleted, so any span markup inside is flattened to
        // text.
        for (Element div : divs) {
            // span 子节点的文本合并到父节点后移除 span
            org.jsoup.select.Elements spans = div.select("span");
            if (com.blankj.utilcode.util.ObjectUtils.isNotEmpty(spans)) {
                div.prependText(spans.text());
                spans.remove();
            }
            // If the element has no onclick, attr returns "" and the element gets an empty
            // ontouchend.
            div.attr("ontouchend", div.attr("onclick"));
            div.removeAttr("onclick");
        }
        // The result still contains the <body> wrapper; toDisplayHtml strips it afterwards.
        return doc.body().toString();
    }

    // ==================== 编辑态处理 ====================

    /**
     * 编辑态格式化 — 将存储 HTML 解析为编辑态 HTML
     * <p>
     * 处理：卡片前插入空段落、emoji 转换、删除按钮注入、onclick 返回 false
     */
    public static String formatForEditing(String html) {
        // Null or empty input yields "" before any parsing.
        if (TextUtils.isEmpty(html)) return "";

        String result = html + "";
        // Each card opening tag gets an empty line paragraph and an empty paragraph inserted
        // before it. The match is on the exact literal text, so a card whose class attribute holds
        // more classes or isn't written first is left untouched.
        result = result.replaceAll("<div class=\"w-e_link-card\"", "<p><br></p><p></p><div class=\"w-e_link-card\"");
        result = result.replaceAll("<div class=\"w-e_img-card\"", "<p><br></p><p></p><div class=\"w-e_img-card\"");
        result = result.replaceAll("<div class=\"w-e_line-card\"", "<p><br></p><p></p><div class=\"w-e_line-card\"");

        // Emoji names are replaced in the raw string before parsing, so the inserted spans become
        // real elements in the parsed tree.
        result = replaceEmojiWithSpans(result);

        Document doc = Jsoup.parse(result);
        // Without turning off pretty printing, Jsoup would add newlines and indentation that would
        // show up as whitespace in the editor.
        doc.outputSettings().prettyPrint(false);

        // 图片卡片：注入删除按钮
        for (Element imgCard : doc.select("div.w-e_img-card")) {
            org.jsoup.select.Elements img = imgCard.select("img.w_e_network_image");
            // attr on an Elements set writes to every matched image, so a card with several
            // network images gets the handlers on each.
            img.attr("onerror", "WEImageLoadError(this)");
            img.attr("onload", "WEImageLoadSuccess(this)");
            img.attr("tabIndex", "-1");
            // The delete button is visible in edit mode and its ontouchend passes its parent node
            // to removeImg; the display path adds the same button hidden.
            img.append("<img  src=\"baseImg/post_delete.png\" style=\"visibility: visible;\" id=\"img-delete\" ontouchend=\"removeImg(this.parentNode)\">");
        }
        // 线卡：注入删除按钮
        for (Element lineCard : doc.select("div.w-e_line-card")) {
            lineCard.attr("tabIndex", "-1");
            lineCard.select("img.w_e_line_image").append(
                    "<img  src=\"baseImg/icon_line_delete.png\" style=\"visibility: visible;\" "
                    + "id=\"img-delete-line\" ontouchend=\"removeImg(this.parentNode)\">");
        }
        // 链接卡片：注入删除按钮
        for (Element linkCard : doc.select("div.w-e_link-card")) {
            linkCard.append("<img  src=\"baseImg/post_delete.png\" style=\"visibility: visible;\" "
                    + "id=\"img-delete\" ontouchend=\"removeImg(this.parentNode)\">");
        }
        // onclick 直接返回 false
        for (Element topicCard : doc.select("")) {
            // An inline handler returning false cancels the element's default click action.
            topicCard.attr("onclick", "return false;");
        }

        result = doc.body().toString();
        // replaceAll takes a regex here, but these literals contain no special characters, so they
        // match the tags verbatim.
        result = result.replaceAll("<body>", "");
        result = result.replaceAll("</body>", "");
        return result;
    }

    // ==================== 提交处理 ====================

    /**
     * 提交前 HTML 清理 — 清理编辑残留
     * <p>
     * 处理：删除按钮设为可见、去除图片地址参数、移除 gif 标识与交互属性
     */
    public static String cleanForSubmit(String html) {
        if (TextUtils.isEmpty(html)) return "";

        String result = html + "";
        // The same paragraph insertion as in formatForEditing runs again on submit, so each
        // edit-then-submit cycle adds another pair before every card.
        result = result.replaceAll("<div class=\"w-e_link-card\"", "<p><br></p><p></p><div class=\"w-e_link-card\"");
        result = result.replaceAll("<div class=\"w-e_img-card\"", "<p><br></p><p></p><div class=\"w-e_img-card\"");
        result = result.replaceAll("<div class=\"w-e_line-card\"", "<p><br></p><p></p><div class=\"w-e_line-card\"");

        Document doc = Jsoup.parse(result);
        doc.outputSettings().prettyPrint(false);

        // 设为可见
        for (Element img : doc.select("")) {
            img.attr("style", "visibility: visible;");
        }
        // Line-card delete buttons get an explicit visible style before submission.
        for (Element img : doc.select("img#img-delete-line")) {
            img.attr("style", "visibility: visible;");
        }

        // 图片卡片清理
        for (Element imgCard : doc.select("div.w-e_img-card")) {
            imgCard.attr("tabIndex", "-1");
            org.jsoup.select.Elements img = imgCard.select("img.w_e_network_image");
            // attr("src") reads only the first matched image, keeps the part before the first "?"
            // and writes it to every matched image; for example "a.jpg?w=750" becomes "a.jpg".
            // With no image the Elements set is empty and nothing is written.
            img.attr("src", img.attr("src").split("\\?")[0]);
            // These remove the gif badge and loading image that processNetworkImages adds in
            // display mode.
            imgCard.select(".gif-icon").remove();
            imgCard.select(".img-load").remove();
            img.removeAttr("ontouchend");
        }

        // 线卡
        for (Element lineCard : doc.select("div.w-e_line-card")) {
            lineCard.attr("tabIndex", "-1");
        }

        // 帖子链接 span 清理
        for (Element card : doc.select("span.w-e_post-link")) {
            card.removeAttr("data-postid");
            card.removeAttr("ontouchend");
            // Renaming to link, after data-postid and ontouchend are gone, makes the tag serialize
            // as exactly <link class="w-e_post-link">, which the string replacements below strip,
            // leaving only the link text. Any other attribute left on the span would stop the
            // opening tag from matching.
            card.tagName("link");
        }
        // 链接卡片
        for (Element card : doc.select("div.w-e_link-card")) {
            card.removeAttr("ontouchend");
        }

        result = doc.body().outerHtml();
        result = result.replaceAll("<body>", "");
        result = result.replaceAll("</body>", "");
        result = result.replaceAll("<link class=\"w-e_post-link\">", "");
        result = result.replaceAll("</link>", "");

        return result;
    }

    // ==================== 展示处理 ====================

    /**
     * 转换为展示格式 HTML
     * <p>
     * 处理：网络图片、帖子链接、链接卡片、emoji 转换、线卡、onclick→ontouchend
     * 注：abnormalImgList 和 deleteCardList 需通过 setter 预先设置
     */
    public static String toDisplayHtml(String html) {
        if (TextUtils.isEmpty(html)) return "";

        // Order matters: linkifyPostLinks must run before fillLinkCards, because fillLinkCards
        // folds post-link spans inside card titles back into plain text, and each step reparses
        // the previous step's body output.
        String result = html;
        result = processNetworkImages(result);     // 网络图片处理（gif标识 + 异常图标记）
        result = linkifyPostLinks(result);         // 帖子链接转可点击 span
        result = fillLinkCards(result);            // 填充链接卡片数据
        result = replaceEmojiWithSpans(result);    // emoji → span
        result = addLineDeleteButtons(result);     // 线卡添加删除按钮
        result = convertOnclickToTouch(result);    // onclick → ontouchend
        // Only the last step's body tags are stripped here; the earlier steps leave theirs, and
        // Jsoup drops them when it reparses.
        result = result.replaceAll("<body>", "");
        result = result.replaceAll("</body>", "");

        return result;
    }

    // ==================== 投票处理 ====================

    /**
     * 构建投票编辑态 HTML
     */
    public static String buildVoteEditHtml(VoteDetailEntity voteDetailEntity) {
        // A null vote detail or option list throws here; nothing is caught.
        VoteDetailBean bean = voteDetailEntity.getVoteDetail();
        String voteColumnDesc = "";
        String voteInfoDesc = "";
        String col = "";

        for (int i = 0; i < bean.getOptionList().size(); i++) {
            // Option content is HTML-escaped and String.valueOf turns a null into "null". The
            // option id goes into data-id without quotes and is passed in single quotes to
            // choose() together with the allowed option count.
            col += "<li class=\"vote-choice-item\" data-id="
                    + bean.getOptionList().get(i).getOptionId()
                    + " onclick=\"choose('" + bean.getOptionList().get(i).getOptionId() + "',"
                    + bean.getVoteOptionNum() + ")\"><div class=\"vote-choice-title\"><span class=\"vote-choice\">"
                    + TextUtils.htmlEncode(String.valueOf(bean.getOptionList().get(i).getOptionContent()))
                    + "</span><span class=\"vote-switch\"></span></div></li>";
        }

        // Only the title is escaped; getOptionNumDes and the later description fields are inserted
        // as raw HTML.
        String voteHtmlHead = "<div class=\"w-e_vote-card\" id=\"w-e_vote-card-id\" data-module-name=\"vote-card\" has-delete=\"false\" contenteditable=\"false\" ><div class=\"w-e-vote\"  ><div class=\"vote-title-wrapper\"><img id=\"img-vote_hint\" src=\"baseImg/icon_vote_hint.png\"><span class=\"vote-title-edit\" >" + TextUtils.htmlEncode(String.valueOf(bean.getVoteTitleStr())) + bean.getOptionNumDes() + "</span></div>";
        // The info row with the voter count is added only when the first description is non-empty.
        if (!TextUtils.isEmpty(bean.getJsDes1())) {
            voteColumnDesc = "<div class=\"vote-info\" >" + bean.getJsDes1() + "<span class=\"vote-info-people\" >" + bean.getVoteUserNumStr() + "</span></div>";
        }
        // The vote button starts with the disabled class, and its onclick calls vote(this). The
        // closing tags end the two divs opened in the head.
        voteInfoDesc = "<ul class=\"vote-choice\" >" + col + "</ul><span class=\"vote-btn disabled\" id=\"js-btn-vote\" onclick=\"vote(this)\">" + bean.getJsDes3() + "</span></div></div>";

        return voteHtmlHead + voteColumnDesc + voteInfoDesc;
    }

    /**
     * 构建投票结果展示 HTML
     */
    public static String buildVoteResultHtml(VoteDetailEntity voteDetailEntity, boolean isMine) {
        VoteDetailBean bean = voteDetailEntity.getVoteDetail();
        // Options whose id is in this list get the active class on both the item and its
        // percentage span.
        List<String> userVote = voteDetailEntity.getUserVote();
        String voteColumnDesc = "";
        String voteInfoDesc = "";
        String col = "";

        for (int i = 0; i < bean.getOptionList().size(); i++) {
            col += (userVote.contains(bean.getOptionList().get(i).getOptionId())
                    ? "<li class=\"vote-choice-item active\"" : "<li class=\"vote-choice-item\"")
                    + " data-id=" + bean.getOptionList().get(i).getOptionId()
                    + "><div class=\"vote-choice-bg\" style=\"width:"
                    + bean.getOptionList().get(i).getPercent().setScale(0, BigDecimal.ROUND_HALF_UP).toString() + "%\"></div>"
                    + "<div class=\"vote-choice-title\"><span class=\"vote-choice\">"
                    + TextUtils.htmlEncode(String.valueOf(bean.getOptionList().get(i).getOptionContent()))
                    + "</span>" + (userVote.contains(bean.getOptionList().get(i).getOptionId())
                    ? "<span class=\"vote-ratio active\" style=\"margin-left:16px\" >"
                    : "<span class=\"vote-ratio\" style=\"margin-left:16px\" >")
                    + bean.getOptionList().get(i).getPercent().setScale(0, BigDecimal.ROUND_HALF_UP).toString() + "%</span></div></li>";
        }

        String voteHtmlHead = "<div class=\"w-e_vote-card\" id=\"w-e_vote-card-id\" data-module-name=\"vote-card\" has-delete=\"false\" contenteditable=\"false\" ><div class=\"w-e-vote result\"  ><div class=\"vote-title-wrapper\"><img id=\"img-vote_hint\" src=\"baseImg/icon_vote_hint.png\"><span class=\"vote-title-edit\" >" + TextUtils.htmlEncode(String.valueOf(bean.getVoteTitleStr())) + bean.getOptionNumDes() + "</span></div>";
        // After the end time the second description is shown; before it, the row appears only when
        // the first description is non-empty.
        if (bean.isOverEndTime()) {
            voteColumnDesc = "<div class=\"vote-info\" >" + bean.getJsDes2() + "<span class=\"vote-info-people\" >" + bean.getVoteUserNumStr() + "</span></div>";
        } else {
            voteColumnDesc = TextUtils.isEmpty(bean.getJsDes1()) ? "" : ("<div class=\"vote-info\" >" + bean.getJsDes1() + "<span class=\"vote-info-people\" >" + bean.getVoteUserNumStr() + "</span></div>");
        }

        voteInfoDesc = "<ul class=\"vote-choice\" >" + col + "";
        // The button appears only when isMine is false. An empty fourth description gives an empty
        // span with class disabled-end, and otherwise the text is shown with class disabled.
        if (!isMine) {
            voteInfoDesc += (bean.getJsDes4().equals("") ? "<span class=\"vote-btn disabled-end\">" : "<span class=\"vote-btn disabled\">") + bean.getJsDes4() + "</span>";
        }
        voteInfoDesc += "</div></div>";

        return voteHtmlHead + voteColumnDesc + voteInfoDesc;
    }

    // ==================== 通用格式化 ====================

    /**
     * 移除含上传中/重试占位图的图片卡片
     */
    public static String removeUploadingImages(String html) {
        if (TextUtils.isEmpty(html)) return "";

        Document doc = Jsoup.parse(html);
        // 移除含上传中或重试占位图的卡片
        for (Element imgCard : doc.select("div.w-e_img-card")) {
            org.jsoup.select.Elements uploadingImgs = imgCard.select("img.img-uploading");
            org.jsoup.select.Elements retryImgs = imgCard.select("img.img-retry");
            if (com.blankj.utilcode.util.ObjectUtils.isNotEmpty(uploadingImgs) || com.blankj.utilcode.util.ObjectUtils.isNotEmpty(retryImgs)) {
                imgCard.remove();
            }
        }
        return doc.body().toString().replaceAll("<body>", "").replaceAll("</body>", "");
    }

    // ==================== 预览处理 ====================

    /**
     * 预览格式化 — 生成清理交互属性后的纯净 HTML
     * <p>
     * 处理：带 data-name 的节点转文字、移除投票卡片、清理交互属性
     */
    public static String cleanForPreview(String html) {
        if (TextUtils.isEmpty(html)) return "";

        String result = html;
        if (result.endsWith("") && result.length() > 11) {
            result = result.substring(0, result.length() - 11);
        }
        result = result.replaceAll("", "<div");
        result = result.replaceAll("", "<div");

        Document doc = Jsoup.parse(result);
        // 节点替换为 "_" + data-name 文本
        for (Element emoji : doc.select("")) {
            String emojiName = emoji.attr("data-name");
            // The swap is done on the raw string, not the tree, so it only takes effect where
            // Jsoup's serialization of the element matches the source text character for
            // character. The tree is therefore reparsed afterwards.
            result = result.replace(emoji.toString(), "_" + emojiName);
        }
        for (Element emoji : doc.select("")) {
            String emojiName = emoji.attr("data-name");
            result = result.replace(emoji.toString(), "_" + emojiName);
        }

        doc = Jsoup.parse(result);
        // Vote cards are dropped from the preview entirely.
        doc.select("div.w-e_vote-card").remove();

        // 图片卡片清理
        for (Element imgCard : doc.select("div.w-e_img-card")) {
            imgCard.removeAttr("tabIndex");
            // Success and error classes are reset to w_e_network_image so that the select on the
            // next line also finds images that have already loaded or failed.
            imgCard.select("img.w_e_network_image_success").attr("class", "w_e_network_image");
            imgCard.select("img.w_e_img_load--error").attr("class", "w_e_network_image");
            org.jsoup.select.Elements img = imgCard.select("img.w_e_network_image");
            img.removeAttr("ontouchend");
            img.removeAttr("onerror");
            img.removeAttr("onload");
            imgCard.select("#img-delete").remove();
            imgCard.select("#img-delete-line").remove();
            // 含上传中/重试占位图的卡片整体移除
            org.jsoup.select.Elements uploading = imgCard.select("img.img-uploading");
            org.jsoup.select.Elements retry = imgCard.select("img.img-retry");
            if (com.blankj.utilcode.util.ObjectUtils.isNotEmpty(uploading) || com.blankj.utilcode.util.ObjectUtils.isNotEmpty(retry)) {
                imgCard.remove();
            }
        }
        // 线卡
        for (Element lineCard : doc.select("div.w-e_line-card")) {
            lineCard.removeAttr("tabIndex");
            lineCard.select("img.w_e_line_image").removeAttr("ontouchend");
            lineCard.select("#img-delete").remove();
            lineCard.select("#img-delete-line").remove();
        }
        // 链接卡片
        for (Element linkCard : doc.select("div.w-e_link-card")) {
            linkCard.removeAttr("ontouchend");
            // Jsoup's HTML parser lower-cases attribute names, so data-topicId and data-topicid
            // are the same attribute.
            linkCard.removeAttr("data-link");
            linkCard.removeAttr("data-postid");
            linkCard.removeAttr("data-topicId");
            linkCard.select("#img-delete").remove();
        }
        // ontouchend 按数据属性改为对应的 onclick
        for (Element topicCard : doc.select("")) {
            // When several data attributes are present, the later checks overwrite onclick, so
            // data-link beats data-topicid, which beats data-postid. Elements that keep none of
            // them get no onclick.
            topicCard.removeAttr("ontouchend");
            if (!TextUtils.isEmpty(topicCard.attr("data-postid"))) {
                topicCard.attr("onclick", "clickPostCard(this)");
            }
            if (!TextUtils.isEmpty(topicCard.attr("data-topicid"))) {
                topicCard.attr("onclick", "clickTopicCard(this)");
            }
            if (!TextUtils.isEmpty(topicCard.attr("data-link"))) {
                topicCard.attr("onclick", "clickNetCard(this)");
            }
        }

        result = doc.body().toString().replaceAll("<body>", "").replaceAll("</body>", "");
        // Newlines are removed after serialization so the preview is one line.
        result = result.replaceAll("\n", "");
        return result;
    }

    // ==================== 辅助方法 ====================

    /**
     * emoji 名称 → HTML span
     */
    public static String replaceEmojiWithSpans(String text) {
        // The emoji configuration is read from the cache on every call. If it returns null, the
        // size() call below throws inside the try, and each match is logged and skipped, leaving
        // the text unchanged.
        List<EmojiConfigBean> emojiConfigBeanList = CacheStore.getList(AppContextHolder.getContext(), Constants.EMOJI_CONFIG_JSON, EmojiConfigBean.class);
        Pattern pattern = Pattern.compile("");
        Matcher matcher = pattern.matcher(text);
        String findGroup = "";

        while (matcher.find()) {
            try {
                findGroup = matcher.group();
                String emoji = findGroup;

                boolean findEmojiFlag = false;
                // The first group and detail whose name equals the match win; the flag breaks both
                // loops.
                for (int i = 0; i < emojiConfigBeanList.size(); i++) {
                    for (int j = 0; j < emojiConfigBeanList.get(i).getEmojiDetailList().size(); j++) {
                        if (emojiConfigBeanList.get(i).getEmojiDetailList().get(j).getEmojiName().equals(findGroup)) {
                            String zipDir = EmojiManager.getInstance().getGroupPath(emojiConfigBeanList.get(i).getTitle());
                            // Without a local group path the match is still marked as found, but
                            // emoji keeps the matched text, so the replace below changes nothing.
                            if (zipDir != null && !zipDir.isEmpty()) {
                                String emojiName = findGroup.replace("_", "");
                                int emojiX = emojiConfigBeanList.get(i).getEmojiDetailList().get(j).getX();
                                int emojiY = emojiConfigBeanList.get(i).getEmojiDetailList().get(j).getY();
                                int size = emojiConfigBeanList.get(i).getSize();
                                emoji = "<span contenteditable=\"false\" data-name=\"" + emojiName + "\" class=\""
                                        + (size == 1 ? "" : "") + "\" style=\"background-image:url(" + zipDir + ");background-position:-" + emojiX / 3
                                        + "" + emojiY / 3 + "px;\"></span>";
                                Log.i("", "" + emoji);
                            }
                            findEmojiFlag = true;
                            break;
                        }
                    }
                    if (findEmojiFlag)
                        break;
                }
                // The matcher runs over the original input while replace changes every occurrence
                // in text at once, so a later match of the same name finds nothing left to
                // replace.
                text = text.replace(findGroup, emoji);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return text;
    }

    /**
     * 为链接卡片设置点击事件与数据属性，已删除的帖子卡片显示为不存在
     */
    public static String fillLinkCards(String linkHtml) {
        Document doc = Jsoup.parse(linkHtml);

        for (Element linkCard : doc.select("div.w-e_link-card")) {
            String cardDesc = linkCard.attr("card-des");

            // Every link card gets a hidden delete button, whatever its type.
            linkCard.append("<img  src=\"baseImg/post_delete.png\" style=\"visibility: hidden;\" id=\"img-delete\" ontouchend=\"removeImg(this.parentNode)\">");

            if (cardDesc.contains("http")) {
                linkCard.attr("ontouchend", "clickNetCard(this)");
                linkCard.attr("data-link", cardDesc.split(",&,")[0]);
            } else if (cardDesc.contains("000000")) {
                linkCard.attr("ontouchend", "clickTopicCard(this)");
                linkCard.attr("data-topicid", cardDesc.split("000000")[1]);
            } else {
                linkCard.attr("ontouchend", "clickPostCard(this)");
                linkCard.attr("data-postid", cardDesc);
                // A post card whose id is in deleteCardList loses its content, shows a placeholder
                // image and gets a new title meaning "this content does not exist". A duplicate
                // entry removes and re-adds that title, so the result stays the same.
                for (int i = 0; i < deleteCardList.size(); i++) {
                    if (cardDesc.equals(deleteCardList.get(i))) {
                        linkCard.select("div.w-e_link-card_content").remove();
                        linkCard.select("img.w-e_link-card_img").attr("src", "baseImg/img_empty.png");
                        linkCard.select("span.w-e_link-card_title").remove();
                        linkCard.select("div.w-e_link-card_detail").append("<span class=\"w-e_link-card_title w-e_hide-font--nowrap\" >该内容不存在</span>");
                    }
                }
            }

            org.jsoup.select.Elements cardTitle = linkCard.select("span.w-e_link-card_title");
            org.jsoup.select.Elements postLinks = cardTitle.select("span.w-e_post-link");

            // Post-link spans inside a title, such as those made by linkifyPostLinks, are removed,
            // and their combined text is prepended to each title span.
            if (com.blankj.utilcode.util.ObjectUtils.isNotEmpty(postLinks)) {
                String linkText = postLinks.text();
                for (Element t : cardTitle) {
                    t.prependText(linkText);
                }
                postLinks.remove();
            }
        }
        return doc.body().toString();
    }

    /**
     * 普通链接转帖子链接
     */
    public static String linkifyPostLinks(String html) {
        String result = html;
        for (String regex : UrlConstants.REGEX_URL_PATTERNS) {
            Pattern pattern = Pattern.compile(regex);
            // Matching runs on the original html, not on result. Each pattern must have at least
            // one capture group, because group(1) becomes data-postid.
            Matcher matcher = pattern.matcher(html);
            while (matcher.find()) {
                String find = matcher.group();
                String spanLink = "<span class=\"w-e_post-link\"  data-postid=\""
                        + matcher.group(1) + "\"  ontouchend=\"clickPostCard(this)\" >"
                        + find.replace("://", "") + "</span> ";
                result = result.replace(find, spanLink);
            }
        }
        String intermediate = result.replace("", "://");
        return intermediate.equals("") ? html : intermediate;
    }

    /**
     * 网络图片处理：事件属性、gif 标识、图片参数与异常图标记
     */
    public static String processNetworkImages(String html) {
        Document doc = Jsoup.parse(html);
        // Elements extends ArrayList, which allows the assignment.
        ArrayList<Element> imgDivs = doc.select("div.w-e_img-card");

        for (int i = 0; i < imgDivs.size(); i++) {
            org.jsoup.select.Elements img = imgDivs.get(i).select("img.w_e_network_image");
            img.attr("ontouchend", "clickNetImg(this)");
            img.attr("onerror", "WEImageLoadError(this)");
            img.attr("onload", "WEImageLoadSuccess(this)");
            img.append("<img  src=\"baseImg/post_delete.png\" style=\"visibility: hidden;\" id=\"img-delete\" ontouchend=\"removeImg(this.parentNode)\">");

            // The src is read from the first matched image and is used for every check below.
            String imgSrc = img.attr("src");
            // The gif check is case-insensitive. Gif images get a badge and a hidden loading image
            // whose ids embed the escaped src, and their touch handler becomes clickGifImg.
            if (imgSrc.toLowerCase().contains(".gif")) {
                img.append("<img  class=\"gif-icon\" src=\"baseImg/home_icon_gif.webp\" id=\"gif-icon" + TextUtils.htmlEncode(imgSrc) + "\">");
                img.append("<img  class=\"img-load\" src=\"baseImg/loding.gif\" style=\"visibility: hidden;\" id=\"img-load" + TextUtils.htmlEncode(imgSrc) + "\">");
                img.attr("ontouchend", "clickGifImg(this)");
            }

            final String QUALITY_PARAM = "?x-oss-process=image/resize,w_750/quality,q_60/interlace,1/format,jpg";
            // The check keeps the resize and quality parameters from being added twice when the
            // HTML was already processed; for example "a.jpg" becomes "a.jpg" plus the parameter
            // string.
            if (!imgSrc.contains(QUALITY_PARAM)) {
                img.attr("src", imgSrc + QUALITY_PARAM);
            }

            // An image listed as abnormal gets the same parameter with "error" appended at the
            // end, which overrides the previous assignment. The comparison uses the src as read,
            // so a listed URL only matches an image whose src has not had the parameter added yet.
            for (int j = 0; j < abnormalImgList.size(); j++) {
                if (imgSrc.equals(abnormalImgList.get(j))) {
                    img.attr("src", imgSrc + "?x-oss-process=image/resize,w_750/quality,q_60/interlace,1/format,jpgerror");
                }
            }
        }
        return doc.body().toString();
    }

    /**
     * 线卡添加删除按钮（隐藏）
     */
    public static String addLineDeleteButtons(String html) {
        Document doc = Jsoup.parse(html);
        ArrayList<Element> lineDivs = doc.select("div.w-e_line-card");
        for (int i = 0; i < lineDivs.size(); i++) {
            // Line delete buttons added here are hidden, unlike the visible ones formatForEditing
            // adds.
            lineDivs.get(i).select("img.w_e_line_image").append(
                    "<img  src=\"baseImg/icon_line_delete.png\" style=\"visibility: hidden;\" "
                    + "id=\"img-delete-line\" ontouchend=\"removeImg(this.parentNode)\">");
        }
        return doc.body().toString();
    }

    /**
     * 规范化 blockquote 标签
     */
    public static String normalizeBlockquote(String html) {
        html = removePatternMatches(html);
        // The branch depends on a plain substring test, so the word "blockquote" anywhere in the
        // text, not only as a tag, takes this branch.
        if (html.contains("blockquote")) {
            Document doc = Jsoup.parse(html);
            doc.outputSettings().prettyPrint(false);
            org.jsoup.select.Elements spans = doc.select("blockquote");
            for (int i = 0; i < spans.size(); i++) {
                spans.get(i).tagName("");
            }
            return doc.body().toString().replaceAll("<body>", "").replaceAll("</body>", "");
        } else {
            Document doc = Jsoup.parse(html.replaceAll("", "@#"));
            doc.outputSettings().prettyPrint(false);
            org.jsoup.select.Elements quotes = doc.select("");
            for (int i = 0; i < quotes.size(); i++) {
                quotes.get(i).tagName("blockquote");
            }
            // The "@#" markers added before parsing are removed after serialization, together with
            // the body tags.
            return doc.body().toString().replaceAll("@#", "").replaceAll("<body>", "").replaceAll("</body>", "");
        }
    }

    // ==================== 标志方法 ====================

    /**
     * 移除固定模式匹配到的内容
     */
    public static String removePatternMatches(String text) {
        return text.replaceAll("", "");
    }

    /**
     * 是否包含投票卡片
     */
    public static boolean isVoteHtml(String html) {
        // Both class names are checked as plain substrings anywhere in the HTML.
        return html.contains("w-e-vote") && html.contains("vote-choice-item");
    }

    /**
     * 设置异常图片列表
     *
     * @param abnormalImgList 异常图片URL列表
     * @return 始终返回 true
     */
    public static boolean setAbnormalImgList(List<String> abnormalImgList) {
        // The caller's list reference is stored, not a copy, so later changes the caller makes are
        // seen by processNetworkImages. The method returns true in every case.
        PostHtmlProcessor.abnormalImgList = abnormalImgList;
        return true;
    }

    /**
     * 同时设置异常图片列表和删除卡片列表
     *
     * @param abnormalImgList 异常图片URL列表
     * @param deleteCardList  已删除的卡片ID列表
     * @return 始终返回 true
     */
    public static boolean setAbnormalAndDeleteLists(List<String> abnormalImgList, List<String> deleteCardList) {
        // Passing null for either list makes the loops in processNetworkImages or fillLinkCards
        // throw when they call size().
        PostHtmlProcessor.abnormalImgList = abnormalImgList;
        PostHtmlProcessor.deleteCardList = deleteCardList;
        return true;
    }
}

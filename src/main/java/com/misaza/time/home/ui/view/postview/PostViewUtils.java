/*
 * Turns post content into the HTML that the note editor loads. getEditItems maps each
 * PostContentBean to an EditItem by content type (1 text, 2 image, 3 link). EditDataSorting folds
 * each run of adjacent text items into one. getEditorHtml walks the folded list, writing a
 * paragraph, an image card or a link card per item and nothing for any other type.
 */
package com.misaza.time.home.ui.view.postview;

import com.misaza.time.home.entity.PostContentBean;
import android.text.TextUtils;
import android.util.Log;

import com.misaza.editor.EditItem;
import com.misaza.entity.ContentLink;
import com.misaza.time.home.entity.PostDetailResponse;

import java.util.ArrayList;
import java.util.List;

public class PostViewUtils {

    public static String getEditorHtml(boolean mIsEdit, List<EditItem> editItems) {

        StringBuilder sb = new StringBuilder();

        // Merging first means adjacent text items become a single paragraph instead of several; it
        // also changes the content of the caller's first item in each run.
        List<EditItem> items = EditDataSorting(editItems);

        for (EditItem item : items) {
            if (item.getType() == 1) {
                String content = item.getContent();
                if (content!=null){
                    // Text that is empty or holds only newlines and spaces writes nothing, so " \n
                    // " is skipped; tabs and other whitespace still count as content.
                    if (content.length()<=0||(content.replace("\n","").replace(" ","")).isEmpty()) {

                    }else {
                        // Brackets and quotes are escaped before newlines become <br>, so the
                        // inserted tags stay live. For example, "a b\nc" becomes "a&nbsp;b<br>c".
                        String contentStr = content.replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;").replace("\n","<br>").replace(" ","&nbsp;");
                        if (!TextUtils.isEmpty(contentStr)) {
                            sb.append("<p>" + contentStr + "</p>");
                        }
                    }
                }
            } else if (item.getType() == 2) {
                String img;
                // The image source prefers content over url; items built by getEditItems set only
                // url, so they fall back to it.
                if (TextUtils.isEmpty(item.getContent())) {
                    img = item.getUrl();
                } else {
                    img = item.getContent();
                }
                sb.append("<div class=\"w-e_img-card\" data-module-name=\"img-card\" has-delete=\"true\" contenteditable=\"false\">");
                // img-des packs width, height and source into one comma-separated value, e.g.
                // 300,200 followed by the escaped source.
                sb.append("<img class=\"w_e_network_image\" img-des=\"");
                sb.append(item.getWidth());
                sb.append(",");
                sb.append(item.getHeight());
                sb.append(",");
                sb.append(escapeHtml(img));
                sb.append("\" listen-img-load=\"true\" src=\"");
                sb.append(escapeHtml(img));
                sb.append("\">");
                sb.append("</div>");
            } else if (item.getType() == 3) {
                ContentLink link = item.getContentLink();
                sb.append("<div class=\"w-e_link-card\" card-des=\"");
                // card-des holds the post id for post links, the topic id behind a six-zero prefix
                // for topics (topic 42 gives 00000042), or else the URL; plain links with a title
                // then append ,&, and the escaped title.
                sb.append(escapeHtml(String.valueOf(link.isPost() ? link.getPostId() : link.isTopic() ? "000000" + link.getTopicId() : link.getUrl())));
                if (!TextUtils.isEmpty(link.getTitle()) && !link.isPost() && !link.isTopic()) {
                    sb.append(",&,");
                    sb.append(escapeHtml(link.getTitle()));
                }
                sb.append("\"");
                sb.append(" has-delete=\"true\" data-module-name=\"link-card\" contenteditable=\"false\">");
                sb.append("<div class=\"w-e_link-card_link-wrap\">");
                sb.append("<img class=\"w-e_link-card_img\" src=\"");
                sb.append(escapeHtml(link.getIconUrl()));
                sb.append("\">");
                sb.append("<div class=\"w-e_link-card_detail\">");
                // Post cards always get a title span, marked custom-title only when the link says
                // so; other links get a title span only when one is set, always marked custom,
                // followed by the URL span.
                if (link.isPost()) {
                    sb.append("<span class=\"w-e_link-card_title w-e_hide-font--nowrap\"");
                    sb.append(link.isCustomTitle() ? " custom-title=\"true\"" : "");
                    sb.append(">");
                    sb.append(escapeHtml(link.getTitle()));
                    sb.append("</span>");
                } else {
                    if (link.getTitle() != null && !link.getTitle().isEmpty()) {
                        sb.append("<span class=\"w-e_link-card_title w-e_hide-font--nowrap\"");
                        sb.append(" custom-title=\"true\">");
                        sb.append(escapeHtml(link.getTitle()));
                        sb.append("</span>");
                    }
                    sb.append("<span class=\"w-e_link-card_address w-e_hide-font--nowrap\">");
                    sb.append(escapeHtml(link.getUrl()));
                    sb.append("</span>");
                }
                sb.append("</div></div>");
                // The author row appears only for post links with a nickname, and its avatar only
                // when a head URL is set.
                if (link.isPost() && !TextUtils.isEmpty(link.getNickName())) {
                    sb.append("<div class=\"w-e_link-card_content\">");
                    if (link.getHeadUrl() != null && !link.getHeadUrl().isEmpty()) {
                        sb.append("<img class=\"w-e_link-card_content_img\" src=\"");
                        sb.append(escapeHtml(link.getHeadUrl()));
                        sb.append("\"");
                        sb.append(" alt=\"\">");
                    }
                    if (link.getNickName() != null && !link.getNickName().isEmpty()) {
                        sb.append("<span class=\"w-e_link-card_content_text w-e_hide-font--nowrap\">");
                        sb.append(escapeHtml(link.getNickName()));
                        sb.append("</span>");
                    }
                    sb.append("</div>");
                }
                sb.append("</div>");
            }
        }
        Log.d("NoteEditor", "getEditorHtml:text is " + sb.toString());
        return sb.toString();
    }

    /**
     * Encodes markup characters with TextUtils.htmlEncode and hands null straight back.
     */
    private static String escapeHtml(String s) {
        return s == null ? null : TextUtils.htmlEncode(s);
    }

    /**
     * Each input item is kept, except a text item that follows another text item, whose content is
     * appended to the last kept item; itemType remembers the previous input's type. For example
     * text a, text b, image, text c gives text ab, image, text c. The kept item is the same object
     * as in the input, so its content is changed in place.
     */
    public static List<EditItem> EditDataSorting(List<EditItem> editItems) {
        List<EditItem> items = new ArrayList<>();
        int itemType = -1;

        for (EditItem editItem : editItems) { // 连续的文本合并为一条
            if (editItem.getType() == 1) {
                if (itemType == 1) {//合并相同的文本
                    String str = items.get(items.size() - 1).getContent();
                    items.get(items.size() - 1).setContent(str + editItem.getContent());
                } else {
                    items.add(editItem);
                }
            } else {
                items.add(editItem);
            }
            itemType = editItem.getType();
        }
        return items;
    }

    /**
     * Copies only the fields each type uses: text content, image size and URL, or the link object.
     * Any other type yields an item holding just its type, for which getEditorHtml writes nothing.
     */
    public static List<EditItem> getEditItems(List<PostContentBean> postContent) {
        List<EditItem> items = new ArrayList<>();
        for (PostContentBean bean : postContent) {
            EditItem item = new EditItem();
            item.setType(bean.getContentType());
            if (bean.getContentType() == 1) {
                item.setContent(bean.getContent());
            } else if (bean.getContentType() == 2) {
                item.setWidth(bean.getImgWidth());
                item.setHeight(bean.getImgHeight());
                item.setUrl(bean.getUrl());
            } else if (bean.getContentType() == 3) {
                item.setContentLink(bean.getContentLink());
            }
            items.add(item);
        }
        return items;
    }
}

/*
 * Turns post content into the HTML that the note editor loads. toEditItems maps each
 * PostContentBean to an EditItem by content type: 1 carries text, 2 carries an image, 3 carries a
 * ContentLink. toHtml first folds runs of consecutive text items together with mergeTextItems. It
 * then writes one paragraph, image card or link card per item, in list order, and escapes every
 * attribute and card value with escapeHtml.
 */
package com.misaza.time.home.ui.view.postview;

import android.text.TextUtils;
import android.util.Log;

import com.misaza.editor.EditItem;
import com.misaza.entity.ContentLink;
import com.misaza.time.home.entity.PostContentBean;

import java.util.ArrayList;
import java.util.List;

public class PostContentConverter {

    /**
     * Joins each run of consecutive type 1 items into one item and keeps every other item as it
     * is, in order. For example, text "a", text "b", an image, text "c" becomes text "ab", the
     * image, text "c". The first item of a run is added by reference and then has the later texts
     * appended with setContent, so that object in the caller's list is changed as well.
     */
    public static List<EditItem> mergeTextItems(List<EditItem> beans) {
        List<EditItem> itemList = new ArrayList<>();
        // -1 matches no type, so the first text item always starts a new run.
        int lastType = -1;
        for (EditItem bean : beans) {
            int type = bean.getType();
            if (type == 1) {
                //合并连续的文字
                if (lastType == 1) {
                    String content = itemList.get(itemList.size() - 1).getContent();
                    itemList.get(itemList.size() - 1).setContent(content + bean.getContent());
                } else {
                    itemList.add(bean);
                }
            } else {
                itemList.add(bean);
            }
            // The previous type comes from the bean just read, so any non-text item ends a run
            // even when more text follows it.
            lastType = bean.getType();
        }
        return itemList;
    }

    /**
     * Builds one EditItem per bean and copies only the fields its type uses: content for 1, image
     * width, height and url for 2, and the ContentLink for 3. A bean of any other type still
     * yields an item that carries only the type.
     */
    public static List<EditItem> toEditItems(List<PostContentBean> beans) {
        List<EditItem> editItemList = new ArrayList<>();
        for (PostContentBean postContentBean : beans) {
            EditItem itemBean = new EditItem();
            itemBean.setType(postContentBean.getContentType());
            if (postContentBean.getContentType() == 1) {
                itemBean.setContent(postContentBean.getContent());
            } else if (postContentBean.getContentType() == 2) {
                itemBean.setWidth(postContentBean.getImgWidth());
                itemBean.setHeight(postContentBean.getImgHeight());
                itemBean.setUrl(postContentBean.getUrl());
            } else if (postContentBean.getContentType() == 3) {
                itemBean.setContentLink(postContentBean.getContentLink());
            }
            editItemList.add(itemBean);
        }
        return editItemList;
    }

    /**
     * Each type 1 item becomes a paragraph, each type 2 item an image card and each type 3 item a
     * link card; other types write nothing. Type 3 items need a non-null ContentLink, because its
     * methods are called without a check.
     */
    public static String toHtml(boolean isEdit, List<EditItem> beans) {
        StringBuilder builder = new StringBuilder();
        {
            List<EditItem> itemBeanList = mergeTextItems(beans);
            for (EditItem bean : itemBeanList) {
                if (bean.getType() == 1) {
                    String content = bean.getContent();
                    // Text made only of spaces and line breaks is dropped, so " \n " writes no
                    // paragraph.
                    if (content != null && content.length() > 0 && !content.replace("\n", "").replace(" ", "").isEmpty()) {
                        // Angle brackets are escaped before the "<br>" tags are inserted, so the
                        // inserted tags are not escaped themselves. Every space becomes &nbsp; so
                        // the editor keeps runs of spaces.
                        String temp = content
                                .replace("<", "&lt;")
                                .replace(">", "&gt;")
                                .replace("\"", "&quot;")
                                .replace("\n", "<br>")
                                .replace(" ", "&nbsp;");
                        if (!TextUtils.isEmpty(temp)) {
                            builder.append("<p>");
                            builder.append(temp);
                            builder.append("</p>");
                        }
                    }
                } else if (bean.getType() == 2) {
                    // A non-empty content value takes precedence over the url field as the image
                    // source.
                    String url;
                    if (TextUtils.isEmpty(bean.getContent())) {
                        url = bean.getUrl();
                    } else {
                        url = bean.getContent();
                    }
                    // img-des joins width, height and source with commas: width 300, height 200
                    // and source u give "300,200,u".
                    builder.append("<div class=\"w-e_img-card\" data-module-name=\"img-card\" has-delete=\"true\" contenteditable=\"false\">").append("<img class=\"w_e_network_image\" img-des=\"").append(bean.getWidth()).append(",").append(bean.getHeight()).append(",").append(escapeHtml(url)).append("\" listen-img-load=\"true\" src=\"").append(escapeHtml(url)).append("\">").append("</div>");
                } else if (bean.getType() == 3) {
                    ContentLink contentLink = bean.getContentLink();
                    // card-des holds the post id for a post, and the url for any other link. For a
                    // topic it holds the topic id after a "000000" prefix, so topic 42 gives
                    // "00000042".
                    builder.append("<div class=\"w-e_link-card\" card-des=\"").append(escapeHtml(contentLink.isPost() ? contentLink.getPostId() : (contentLink.isTopic()) ? ("000000" + contentLink.getTopicId()) : contentLink.getUrl()));
                    //传递自定义标题和link必须用,&,分隔
                    if (!TextUtils.isEmpty(contentLink.getTitle()) && !contentLink.isPost() && !contentLink.isTopic()) {
                        // Only plain links add a title here, so url u with title T gives card-des
                        // "u,&,T".
                        builder.append(",&,").append(escapeHtml(contentLink.getTitle()));
                    }
                    builder.append("\" has-delete=\"true\" data-module-name=\"link-card\" contenteditable=\"false\">");
                    builder.append("<div class=\"w-e_link-card_link-wrap\">");
                    builder.append("<img class=\"w-e_link-card_img\" src=\"").append(escapeHtml(contentLink.getIconUrl())).append("\">");
                    builder.append("<div class=\"w-e_link-card_detail\">");
                    // Posts always get a title span, marked custom-title only when isCustomTitle
                    // is true. Other links get a title span only when the title is non-empty,
                    // followed by an address span with the url.
                    if (contentLink.isPost()) {
                        builder.append("<span class=\"w-e_link-card_title w-e_hide-font--nowrap\"");
                        if (contentLink.isCustomTitle()) {
                            builder.append(" custom-title=\"true\"");
                        }
                        builder.append(">").append(escapeHtml(contentLink.getTitle())).append("</span>");
                    } else {
                        if (contentLink.getTitle() != null && !contentLink.getTitle().isEmpty()) {
                            builder.append("<span class=\"w-e_link-card_title w-e_hide-font--nowrap\" custom-title=\"true\">").append(escapeHtml(contentLink.getTitle())).append("</span>");
                        }
                        builder.append("<span class=\"w-e_link-card_address w-e_hide-font--nowrap\">").append(escapeHtml(contentLink.getUrl())).append("</span>");
                    }
                    builder.append("</div></div>");
                    // The author row is written only for posts that have a nickname, and its
                    // avatar only when the head url is non-empty.
                    if (contentLink.isPost() && !TextUtils.isEmpty(contentLink.getNickName())) {
                        builder.append("<div class=\"w-e_link-card_content\">");
                        if (contentLink.getHeadUrl() != null && !contentLink.getHeadUrl().isEmpty()) {
                            builder.append("<img class=\"w-e_link-card_content_img\" src=\"").append(escapeHtml(contentLink.getHeadUrl())).append("\" alt=\"\">");
                        }
                        if (contentLink.getNickName() != null && !contentLink.getNickName().isEmpty()) {

                            builder.append("<span class=\"w-e_link-card_content_text w-e_hide-font--nowrap\">").append(escapeHtml(contentLink.getNickName())).append("</span>");
                        }
                        builder.append("</div>");
                    }
                    builder.append("</div>");
                }
            }
        }
        Log.d("NoteEditor", "getEditorHtml:text is " + builder.toString());
        return builder.toString();
    }

    /**
     * & is replaced first, so the & of entities made by the later steps is not escaped again: "<"
     * gives "&lt;" and not "&amp;lt;". A null value returns null, which StringBuilder.append
     * writes as the text null.
     */
    private static String escapeHtml(Object value) {
        if (value == null) {
            return null;
        }
        return String.valueOf(value)
                .replace("&", "&amp;")
                .replace("<", "&lt;")
                .replace(">", "&gt;")
                .replace("\"", "&quot;")
                .replace("'", "&#39;");
    }
}

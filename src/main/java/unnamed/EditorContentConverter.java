/*
 * Walks the top-level children of the HTML body and maps each one to a typed EditItem in document
 * order. Image and link cards are read from their attributes and inner elements. Every other
 * element except line and vote cards is flattened to text by textOf. Only the top level is
 * inspected, so a card nested inside a paragraph is read as that paragraph's text.
 */
package unnamed;

import android.text.TextUtils;

import com.misaza.editor.EditItem;
import com.misaza.entity.ContentLink;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Element;
import org.jsoup.nodes.Node;
import org.jsoup.nodes.TextNode;

import java.util.ArrayList;
import java.util.List;

/**
 * Turns the post editor's HTML into the content items that are published: type 1 text (one item
 * per paragraph, ending in a newline), type 2 an image card (from its img-des "width,height,url"),
 * type 3 a link card (from its card-des: a post id, "000000" and a topic id, or a url with an
 * optional ",&," and title). Split lines and the vote card stay in the HTML only.
 */
public class EditorContentConverter {

    public static List<EditItem> htmlToItems(String html, Integer forumType) {
        List<EditItem> items = new ArrayList<>();
        // Null or empty HTML yields an empty list, never null.
        if (TextUtils.isEmpty(html)) {
            return items;
        }
        for (Element element : Jsoup.parse(html).body().children()) {
            if (element.hasClass("w-e_img-card")) {
                // An image card without its network img adds no item at all.
                Element img = element.select("img.w_e_network_image").first();
                if (img != null) {
                    items.add(imageItem(img));
                }
            } else if (element.hasClass("w-e_link-card")) {
                items.add(linkItem(element));
            } else if (!element.hasClass("w-e_line-card") && !element.hasClass("w-e_vote-card")) {
                String text = textOf(element);
                // Whitespace-only paragraphs are dropped, but kept paragraphs keep their own
                // leading and trailing spaces.
                if (!text.trim().isEmpty()) {
                    EditItem item = new EditItem();
                    item.setType(1);
                    item.setContent(text + "\n");
                    items.add(item);
                }
            }
        }
        return items;
    }

    private static EditItem imageItem(Element img) {
        EditItem item = new EditItem();
        item.setType(2);
        // The limit of 3 keeps commas inside the URL. For example, "640,480,a,b" gives width 640,
        // height 480 and URL "a,b".
        String[] des = img.attr("img-des").split(",", 3);
        if (des.length == 3) {
            item.setWidth(toInt(des[0]));
            item.setHeight(toInt(des[1]));
            item.setUrl(des[2]);
        } else {
            // Without a full img-des, only the src is used and the width and height keep
            // EditItem's defaults.
            item.setUrl(img.attr("src"));
        }
        return item;
    }

    private static EditItem linkItem(Element card) {
        ContentLink link = new ContentLink();
        String des = card.attr("card-des");
        // "http" anywhere in the attribute selects the URL form. The limit of 2 keeps a title that
        // itself contains ",&," whole.
        if (des.contains("http")) {
            String[] parts = des.split(",&,", 2);
            link.setUrl(parts[0]);
            if (parts.length > 1) {
                link.setTitle(parts[1]);
                link.setCustomTitle(true);
            }
        } else if (des.startsWith("000000")) {
            // For example, "000000123" gives topic id "123".
            link.setTopicId(des.substring(6));
        } else {
            link.setPostId(des);
        }
        Element title = card.select("span.w-e_link-card_title").first();
        // The title span is read only when card-des gave no title, so a title from card-des always
        // wins.
        if (title != null && TextUtils.isEmpty(link.getTitle())) {
            link.setTitle(title.text());
            link.setCustomTitle("true".equals(title.attr("custom-title")));
        }
        // jsoup's Elements.attr and text return "" when nothing matches, so missing parts become
        // empty strings rather than null.
        link.setIconUrl(card.select("img.w-e_link-card_img").attr("src"));
        link.setHeadUrl(card.select("img.w-e_link-card_content_img").attr("src"));
        link.setNickName(card.select("span.w-e_link-card_content_text").text());
        link.setCardLink(true);
        EditItem item = new EditItem();
        item.setType(3);
        item.setContentLink(link);
        return item;
    }

    /**
     * The element's text with line breaks kept and no-break spaces made plain.
     */
    private static String textOf(Node node) {
        StringBuilder sb = new StringBuilder();
        // Recurses through nested elements, so inline tags such as spans or bold contribute their
        // text. Each br becomes one newline.
        for (Node child : node.childNodes()) {
            if (child instanceof TextNode) {
                sb.append(((TextNode) child).getWholeText().replace('\u00a0', ' '));
            } else if (child instanceof Element && "br".equals(((Element) child).tagName())) {
                sb.append('\n');
            } else {
                sb.append(textOf(child));
            }
        }
        return sb.toString();
    }

    private static int toInt(String s) {
        try {
            // Parsing through double accepts "640.0" as 640. Anything unparsable becomes 0.
            return (int) Double.parseDouble(s.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}

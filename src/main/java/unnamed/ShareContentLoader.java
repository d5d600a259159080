/*
 * Builds a JSON array string from shared content and passes it, or null, to the callback at once.
 * The shape of each element depends on publishType.
 */
package unnamed;

import android.text.TextUtils;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

/**
 * Turns what another app shared into the app (a link or a picture, with a line of text) into
 * what the publish screen loads: for a picture (publishType 2) the picture list of the image
 * editor, for a link (publishType 1) the post editor's items, the text and then the link card.
 */
public final class ShareContentLoader {

    /**
     * These are the only publishType values load accepts; any other value gives the callback null.
     */
    private static final int PUBLISH_LINK = 1;
    private static final int PUBLISH_IMAGE = 2;
    /**
     * Codes written into each post item's "type" field.
     */
    private static final int ITEM_TEXT = 1;
    private static final int ITEM_LINK = 3;

    private ShareContentLoader() {
    }

    /**
     * Hands the content to the callback, or null when there is nothing to publish.
     */
    public static void load(String shareUrl, String urlDesc, int urlType, int publishType, String text,
                            BindingConsumer<String> callback) {
        // A null or empty URL means nothing to publish, whatever the text.
        if (TextUtils.isEmpty(shareUrl)) {
            callback.call(null);
            return;
        }
        JsonArray items = new JsonArray();
        if (publishType == PUBLISH_IMAGE) {
            JsonObject image = new JsonObject();
            // The same string fills both url and imgPath, so shareUrl u gives
            // [{"url":u,"imgPath":u,"isCover":1}].
            image.addProperty("url", shareUrl);
            image.addProperty("imgPath", shareUrl);
            image.addProperty("isCover", 1);
            items.add(image);
        } else if (publishType == PUBLISH_LINK) {
            // Text is optional; without it the array holds only the link item.
            if (!TextUtils.isEmpty(text)) {
                JsonObject textItem = new JsonObject();
                textItem.addProperty("type", ITEM_TEXT);
                textItem.addProperty("content", text);
                items.add(textItem);
            }
            JsonObject link = new JsonObject();
            link.addProperty("url", shareUrl);
            link.addProperty("title", urlDesc);
            // With text "hi" the result is
            // [{"type":1,"content":"hi"},{"type":3,"contentLink":{"url":u,"title":urlDesc,"type":urlType}}].
            // A null urlDesc is stored as JSON null.
            link.addProperty("type", urlType);
            JsonObject linkItem = new JsonObject();
            linkItem.addProperty("type", ITEM_LINK);
            linkItem.add("contentLink", link);
            items.add(linkItem);
        } else {
            callback.call(null);
            return;
        }
        // Every path calls the callback exactly once, on the caller's thread.
        callback.call(items.toString());
    }
}

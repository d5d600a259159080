/*
 * Carries one editor row as plain fields with getters and setters. The adapter reads the type to
 * pick a row layout, and the content, url or uri to show the row.
 */
package com.misaza.editor;

import android.net.Uri;

import com.misaza.entity.ContentLink;
import com.misaza.entity.PublishVideoBean;

/**
 * One row of the note editor: type 1 text (content), 2 image (content or url, with its size; uri
 * is the local file) and 3 link (contentLink). Field names are the keys of the content JSON that
 * NoteEditor writes and reads back.
 */
public class EditItem {

    /**
     * Exposed as getType and setType, though the field, and so the JSON key, is contentType.
     */
    private int contentType;
    private String content;
    private String url;
    private int imgWidth;
    private int imgHeight;
    private ContentLink contentLink;
    private PublishVideoBean contentVideo;
    /**
     * transient marks the local uri as outside the serialized state, unlike the other fields.
     */
    private transient Uri uri;

    public int getType() {
        return contentType;
    }

    public void setType(int type) {
        this.contentType = type;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    /**
     * The width and height accessors map to the imgWidth and imgHeight fields.
     */
    public int getWidth() {
        return imgWidth;
    }

    public void setWidth(int width) {
        this.imgWidth = width;
    }

    public int getHeight() {
        return imgHeight;
    }

    public void setHeight(int height) {
        this.imgHeight = height;
    }

    public ContentLink getContentLink() {
        return contentLink;
    }

    public void setContentLink(ContentLink contentLink) {
        this.contentLink = contentLink;
    }

    public void setContentVideo(PublishVideoBean contentVideo) {
        this.contentVideo = contentVideo;
    }

    public Uri getUri() {
        return uri;
    }

    public void setUri(Uri uri) {
        this.uri = uri;
    }
}

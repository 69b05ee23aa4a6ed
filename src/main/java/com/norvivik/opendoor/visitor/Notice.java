/*
 * Serializable notice made of a title, content text and a content URL, each with a getter and
 * setter.
 */
package com.norvivik.opendoor.visitor;

import java.io.Serializable;

public class Notice implements Serializable {

    /**
     * A fixed UID keeps earlier serialized notices readable after compatible changes to the class.
     */
    private static final long serialVersionUID = 1L;
    private String title;
    private String Content;
    private String ContentUrl;

    public String getContent() {
        return Content;
    }

    public String getContentUrl() {
        return ContentUrl;
    }

    public String getTitle() {
        return title;
    }

    public void setContent(String content) {
        Content = content;
    }

    public void setContentUrl(String contentUrl) {
        ContentUrl = contentUrl;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}

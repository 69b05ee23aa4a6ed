/*
 * A serializable message record with id, title, content, creation time, type and read flag. Only
 * the read flag can change after the record is filled, through setIsRead, and it takes 0 for
 * unread and 1 for read.
 */
package com.welbefen.electrical.model2;

import java.io.Serializable;

/**
 * Description:<防区警报与布防撤防记录>
 */
public class Message2 implements Serializable {

    private String id;
    private String title;
    private String content;
    private String createTime;
    private String type;
    /**
     * 0 unread, 1 read.
     */
    private int isRead;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getType() {
        return type;
    }

    public int getIsRead() {
        return isRead;
    }

    public void setIsRead(int isRead) {
        this.isRead = isRead;
    }
}

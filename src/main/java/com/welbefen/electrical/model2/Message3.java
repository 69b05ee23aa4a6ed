/*
 * A serializable notification message holding an id, its text in the context field, a date string
 * and a read flag kept as an int.
 */
package com.welbefen.electrical.model2;

import java.io.Serializable;

/**
 * Description:<通知消息>
 */

public class Message3 implements Serializable{

    private String id;
    private String context;
    private String date;
    private int    isRead;

    public String getContext() {
        return context;
    }

    public String getDate() {
        return date;
    }

    public String getId() {
        return id;
    }

    public int getIsRead() {
        return isRead;
    }

    public void setContext(String context) {
        this.context = context;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIsRead(int isRead) {
        this.isRead = isRead;
    }

    @Override
    public String toString() {
        // Prints all four fields inside a data{...} wrapper with the strings quoted; a null field
        // appears as null.
        return "data{" + "id='" + id + '\'' + ", context='" + context + '\'' + ", date='" + date + '\'' + ", isRead=" + isRead + '}';
    }

}

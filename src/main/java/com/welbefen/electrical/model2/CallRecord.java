/*
 * A serializable record of one call entry: answer and call values, times, an id, a lock value and
 * a picture path, with plain getters and setters.
 */
package com.welbefen.electrical.model2;

import java.io.Serializable;

/**
 * Description:<电话记录>
 */

public class CallRecord implements Serializable{

    private int answer;
    private String answerState;
    private String answerTime;
    private int call;
    private String callTime;
    private String id;
    private int lock;
    private String picture;

    public int getAnswer() {
        return answer;
    }

    /**
     * True only when the raw code equals "001"; null or any other value gives false.
     */
    public boolean getAnswerState() {
        return "001".equals(answerState);
    }

    public String getAnswerTime() {
        return answerTime;
    }

    public int getCall() {
        return call;
    }

    public String getCallTime() {
        return callTime;
    }

    public String getId() {
        return id;
    }

    public int getLock() {
        return lock;
    }

    /**
     * 通过替换路径后缀，获取服务器上的图片
     */
    public String getPicture() {
        // picture must be set, or this throws. The pattern matches 264 at the end, preceded by any
        // character and then h, H, a comma or a space; for example, "rec/x.h264" becomes
        // "rec/x.jpg", and a value without such an ending is returned unchanged.
        return picture.replaceAll(".[h, H]264$", ".jpg");
    }

    public void setAnswer(int answer) {
        this.answer = answer;
    }

    public void setAnswerState(String answerState) {
        this.answerState = answerState;
    }

    public void setAnswerTime(String answerTime) {
        this.answerTime = answerTime;
    }

    public void setCall(int call) {
        this.call = call;
    }

    public void setCallTime(String callTime) {
        this.callTime = callTime;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setLock(int lock) {
        this.lock = lock;
    }

    public void setPicture(String picture) {
        this.picture = picture;
    }
}

package com.norvivik.opendoor.visitor;

import java.io.Serializable;

/**
 * The server's answer to a health-pass request: the stored pass and its window.
 */
public class HealthCodeResponse implements Serializable {
    private static final long serialVersionUID = 1L;
    private String id;
    private String startTime;
    private String endTime;

    @Override
    public String toString() {
        return "HealthCodeResponse{id=" + id + ", startTime=" + startTime + ", endTime=" + endTime + "}";
    }
}

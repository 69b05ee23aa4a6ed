/*
 * An immutable running-state snapshot for a panel, with a name, a state, an optional count and a
 * mode, exposed through getters only.
 */
package com.welbefen.electrical.model2;

/**
 * Description:<设备运行状态>
 */

public class PanelStatus {
    private String name;
    private int state;
    private Integer count;
    private int mode;


    /**
     * The desc argument is accepted but not stored.
     */
    public PanelStatus(String desc, String name, int state, Integer count, int mode) {
        this.name = name;
        this.state = state;
        this.count = count;
        this.mode = mode;
    }

    public int getState() {
        return state;
    }

    public Integer getCount() {
        return count;
    }

    public String getName() {
        return name;
    }

    public int getMode() {
        return mode;
    }
}

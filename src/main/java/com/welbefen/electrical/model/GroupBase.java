package com.welbefen.electrical.model;

import java.io.Serializable;

/**
 * What device groups and scene groups share: an id (0 stands for the family's ungrouped or whole
 * device list) and a name.
 */
public class GroupBase implements Serializable {

    private int groupId;
    private String groupName;

    public int getGroupId() {
        return groupId;
    }

    public void setGroupId(int groupId) {
        this.groupId = groupId;
    }

    public String getGroupName() {
        return groupName;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }
}

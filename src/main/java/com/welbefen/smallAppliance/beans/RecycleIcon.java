package com.welbefen.smallAppliance.beans;

/**
 * One cell of a room or scene icon grid: its name and the index of its picture in
 * RecycleIconAdapt.ICON_RES_IDS.
 */
public class RecycleIcon {
    private String name;
    private int imageId;

    public RecycleIcon(String name, int imageId) {
        this.name = name;
        this.imageId = imageId;
    }

    public String getName() {
        return name;
    }

    public int getImageId() {
        return imageId;
    }
}

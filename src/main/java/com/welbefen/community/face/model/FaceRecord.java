package com.welbefen.community.face.model;

import java.io.Serializable;

/**
 * The face registration of one house, as pmc/face/list returns it (also the data of the error
 * codes 2301-2304). state: 0 none, 1 registered, 3 awaiting review; picture is the photo's URL.
 */
public class FaceRecord implements Serializable {

    private int state;
    private String picture;

    public int getState() {
        return state;
    }

    public String getPicture() {
        return picture;
    }
}

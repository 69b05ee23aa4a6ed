package com.welbefen.electrical.model;

import java.util.List;

/**
 * A saved scene, as scene/getScene gives it: the target state of each channel and the picture
 * index (0 to 7).
 */
public class SceneDetail {

    private List<SceneChannel> scene;
    private int picture;

    public List<SceneChannel> getScene() {
        return scene;
    }

    public int getPicture() {
        return picture;
    }

    public static class SceneChannel {
        private int channelId;
        private int state;

        public int getChannelId() {
            return channelId;
        }

        public int getState() {
            return state;
        }
    }
}

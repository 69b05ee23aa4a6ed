/*
 * A GroupBase that carries a list of scenes, stored and returned by reference.
 */
package com.welbefen.electrical.model;

import java.util.List;

public class SceneGroup extends GroupBase {

    private List<Scene> scenes;

    public List<Scene> getScenes() {
        return scenes;
    }

    public void setScenes(List<Scene> scenes) {
        this.scenes = scenes;
    }
}

/*
 * One entry of the payload that links a scene to a car: car number, community code, scene id and
 * name, and a state code. CarLinkageFragment.saveScenes builds two of these per save and posts
 * them as a JSON list.
 */
package com.welbefen.smallAppliance.car;

import java.io.Serializable;

public class SceneRecord implements Serializable {
    private String carNumber;
    private String communityCode;
    private String sceneId;
    private String sceneName;
    /**
     * saveScenes sets 1 for the entering (pass) scene and 2 for the leaving (out) scene.
     */
    private int state;

    public String getCarNumber() {
        return carNumber;
    }

    public String getCommunityCode() {
        return communityCode;
    }

    public String getSceneId() {
        return sceneId;
    }

    public String getSceneName() {
        return sceneName;
    }

    public int getState() {
        return state;
    }

    public void setCarNumber(String carNumber) {
        this.carNumber = carNumber;
    }

    public void setCommunityCode(String communityCode) {
        this.communityCode = communityCode;
    }

    public void setSceneId(String sceneId) {
        this.sceneId = sceneId;
    }

    public void setSceneName(String sceneName) {
        this.sceneName = sceneName;
    }

    public void setState(int state) {
        this.state = state;
    }
}

/*
 * Serializable record for one car: its plate number, its community code and name, and two scene
 * choices, one for leaving (out) and one for entering (pass). CarListFragment fills a list of
 * these from the car-list request and hands one to CarLinkageFragment. That fragment reads the
 * nested scene ids and names, and writes them back after a save. Being Serializable lets the
 * record travel in Bundle arguments and Intent extras.
 */
package com.welbefen.smallAppliance.car;

import java.io.Serializable;

public class CarInfo implements Serializable {
    private String carNumber;
    private String communityCode;
    private String communityName;
    /**
     * CarLinkageFragment reads getOut() and getPass() without a null check, so both must be set
     * before the car reaches that screen.
     */
    private SceneSelection out;
    private SceneSelection pass;

    public String getCarNumber() {
        return carNumber;
    }

    public String getCommunityCode() {
        return communityCode;
    }

    public String getCommunityName() {
        return communityName;
    }

    public SceneSelection getOut() {
        return out;
    }

    public SceneSelection getPass() {
        return pass;
    }

    public void setCarNumber(String carNumber) {
        this.carNumber = carNumber;
    }

    public void setCommunityCode(String communityCode) {
        this.communityCode = communityCode;
    }

    public void setCommunityName(String communityName) {
        this.communityName = communityName;
    }

    public void setOut(SceneSelection out) {
        this.out = out;
    }

    public void setPass(SceneSelection pass) {
        this.pass = pass;
    }

    /**
     * Id and name of one chosen scene, nested so it serializes together with the car.
     */
    public static class SceneSelection implements Serializable {
        private String sceneId;
        private String sceneName;

        public String getSceneId() {
            return sceneId;
        }

        public String getSceneName() {
            return sceneName;
        }

        public void setSceneId(String sceneId) {
            this.sceneId = sceneId;
        }

        public void setSceneName(String sceneName) {
            this.sceneName = sceneName;
        }
    }
}

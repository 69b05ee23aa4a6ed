/*
 * Serializable scene record with an id, name, picture value and state; state starts at 0 until
 * setState is called, and nothing here validates any field.
 */
package com.welbefen.electrical.model;

import java.io.Serializable;

public class Scene implements Serializable {

	private int sceneId;
	private String sceneName;
	private int state = 0;
	private int picture;

	public int getPicture() {
		return picture;
	}

	public int getSceneId() {
		return sceneId;
	}

	public String getSceneName() {
		return sceneName;
	}

	public int getState() {
		return state;
	}

	public void setPicture(int picture) {
		this.picture = picture;
	}

	public void setSceneId(int sceneId) {
		this.sceneId = sceneId;
	}

	public void setSceneName(String sceneName) {
		this.sceneName = sceneName;
	}

	public void setState(int state) {
		this.state = state;
	}
}

/*
 * Holds a room's display name, an image resource id and a room id, and implements Serializable so
 * instances can be written with Java serialization.
 */
package com.welbefen.smallAppliance.beans;

import java.io.Serializable;

/**
 * @ClassName RoomType
 * @Description 房间基础类
 */

public class RoomType implements Serializable{

	/**
	 * Defaults to an empty string, so getRoomName never returns null after the no-arg constructor.
	 * roomId has no default and stays null until it is set.
	 */
	private String roomName = "";
	private int idImage = 0;
	private String roomId;// 房间Id

	public int getIdImage() {

		return idImage;
	}

	public String getRoomId() {
		return roomId;
	}

	public String getRoomName() {
		return roomName;
	}

	public void setIdImage(int idImage) {
		this.idImage = idImage;
	}

	public void setRoomId(String roomId) {
		this.roomId = roomId;
	}

	public void setRoomName(String roomName) {
		this.roomName = roomName;
	}

	public RoomType(String roomName, int idImage, String roomId) {
		super();
		this.roomName = roomName;
		this.idImage = idImage;
		this.roomId = roomId;
	}

	public RoomType() {
		super();
	}
}

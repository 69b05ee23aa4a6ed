/*
 * Pairs one room with the sensors in it and with a separate list of sensor child entities. Both
 * lists start empty, and the getters hand out the live lists. Callers such as RoomSensorAdapter
 * therefore read, and may change, the object's own state.
 */
package com.welbefen.smallAppliance.beans;

import com.norvivik.SDKCommonDef;
import com.norvivik.SDKCommonDef.AppSensorInfo;
import com.norvivik.SDKCommonDef.SensorChildEntity;

import java.util.ArrayList;

/**
 * @ClassName RoomDevice
 * @Description 个房间和房间下的设备信息
 */

public class RoomDevice {
	private RoomType roomType;
	private ArrayList<AppSensorInfo> sensors = new ArrayList<SDKCommonDef.AppSensorInfo>();

	/**
	 * Package-private, unlike the other fields, so classes in this package can reach it without
	 * the getter.
	 */
	ArrayList<SensorChildEntity> sensor_child = new ArrayList<SensorChildEntity>();

	public RoomType getRoomType() {
		return roomType;
	}
	public ArrayList<SensorChildEntity> getSensor_child() {
		return sensor_child;
	}
	public ArrayList<AppSensorInfo> getSensors() {
		return sensors;
	}
	public void setRoomType(RoomType roomType) {
		this.roomType = roomType;
	}
	public void setSensor_child(ArrayList<SensorChildEntity> sensor_child) {
		this.sensor_child = sensor_child;
	}
	public void setSensors(ArrayList<AppSensorInfo> sensors) {
		this.sensors = sensors;
	}
}

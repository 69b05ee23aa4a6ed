/*
 * Serializable record of a visitor, holding the visitor's and resident's details, the room and
 * community codes, car information and the visit's times. It is a plain bean with a getter and
 * setter for each field, and QrPassVisitor and TempPassVisitor extend it with pass fields. All
 * times are kept as strings and are never parsed or checked here.
 */
package com.norvivik.opendoor.visitor;

import java.io.Serializable;

public class VisitorRecord implements Serializable{

	/**
	 * Subclasses declare their own UID, so each class in the hierarchy is versioned on its own.
	 */
	private static final long serialVersionUID = 1L;
	private String id;
	private String name;
	private String residentPhone;
	private String carNumber;//访客车牌号
	private String endTime;
	/**
	 * A wrapper type, so it can be null when not set, unlike a primitive boolean. Callers unboxing
	 * getHasCar must allow for that.
	 */
	private Boolean hasCar;
	private String identityCard;
	private String guestName;
	/**
	 * New records start in state 1 until setState changes it.
	 */
	private int state = 1;
	private String address;
	private String createTime;
	private String roomCode;
	private String startTime;
	private String times;
	private String communityCode;
	/**
	 * Has its own getter and setter further down, apart from the alphabetical block.
	 */
	private String valiateTime;
	public String getAddress() {
		return address;
	}
	public String getCarNumber() {
		return carNumber;
	}
	public String getCreateTime() {
		return createTime;
	}
	public String getEndTime() {
		return endTime;
	}
	public String getGuestName() {
		return guestName;
	}
	public Boolean getHasCar() {
		return hasCar;
	}
	public String getId() {
		return id;
	}
	public String getIdentityCard() {
		return identityCard;
	}
	public String getName() {
		return name;
	}
	public String getResidentPhone() {
		return residentPhone;
	}
	public String getRoomCode() {
		return roomCode;
	}
	public String getStartTime() {
		return startTime;
	}
	public int getState() {
		return state;
	}
	public String getTimes() {
		return times;
	}
	public void setAddress(String address) {
		this.address = address;
	}
	public void setCarNumber(String carNumber) {
		this.carNumber = carNumber;
	}
	public void setCreateTime(String createTime) {
		this.createTime = createTime;
	}
	public void setEndTime(String endTime) {
		this.endTime = endTime;
	}
	public void setGuestName(String guestName) {
		this.guestName = guestName;
	}
	public void setHasCar(Boolean hasCar) {
		this.hasCar = hasCar;
	}
	public void setId(String id) {
		this.id = id;
	}
	public void setIdentityCard(String identityCard) {
		this.identityCard = identityCard;
	}
	public void setName(String name) {
		this.name = name;
	}
	public void setResidentPhone(String residentPhone) {
		this.residentPhone = residentPhone;
	}
	public void setRoomCode(String roomCode) {
		this.roomCode = roomCode;
	}
	public void setStartTime(String startTime) {
		this.startTime = startTime;
	}
	public void setState(int state) {
		this.state = state;
	}
	public void setTimes(String times) {
		this.times = times;
	}

	public String getCommunityCode() {
		return communityCode;
	}

	public void setCommunityCode(String communityCode) {
		this.communityCode = communityCode;
	}

	public String getValiateTime() {
		return valiateTime;
	}

	public void setValiateTime(String valiateTime) {
		this.valiateTime = valiateTime;
	}
}

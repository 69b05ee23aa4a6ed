/*
 * Holds one device channel's descriptive fields and its last reported state, plus a transient
 * counter of control commands in progress. start() raises the counter and finish() lowers it;
 * while it is above zero getState returns the value set through setCtrlState instead of the
 * reported state. Callers are expected to pair each start() with one finish().
 */
package com.welbefen.electrical.model;

import java.io.Serializable;

public class Device implements Serializable {

	private String channelName;
	private int channelId;
	private String deviceName;
	private String deviceType;
	private String number;
	private int state;
	private String keyNames[];
	private String deviceCode;

	/**
	 * Transient, so a deserialized Device starts with no control in progress and reports its
	 * stored state.
	 */
	private transient int onCtrol = 0; // 控制次数
	private transient int stateCtrl;
	private boolean isSelect; // 是否选中
	/**
	 * Stops at zero, so an extra finish() cannot push the counter negative.
	 */
	public void finish(){
		if (onCtrol > 0) {
			onCtrol--;
		}
	}
	public int getChannelId() {
		return channelId;
	}

	public String getChannelName() {
		return channelName;
	}

	public String getDeviceCode() {
		return deviceCode;
	}

	public String getDeviceName() {
		return deviceName;
	}

	public String getDeviceType() {
		return deviceType;
	}

	public String[] getKeyNames() {
		return keyNames;
	}

	public String getNumber() {
		return number;
	}

	/**
	 * E.g. start() twice and finish() once leaves the counter at 1, so the control state is still
	 * returned.
	 */
	public int getState() {
		if (onCtrol > 0) {
			return stateCtrl;
		}
		return state;
	}

	public boolean isControlling() {
		return onCtrol > 0;
	}

	public boolean isSelect() {
		return isSelect;
	}

	public void setChannelId(int channelId) {
		this.channelId = channelId;
	}

	public void setChannelName(String channelName) {
		this.channelName = channelName;
	}

	/**
	 * Only stores the value; it takes effect in getState after start() has been called.
	 */
	public void setCtrlState(int stateCtrl) {
		this.stateCtrl = stateCtrl;
	}

	public void setDeviceCode(String deviceCode) {
		this.deviceCode = deviceCode;
	}

	public void setDeviceName(String deviceName) {
		this.deviceName = deviceName;
	}

	public void setDeviceType(String deviceType) {
		this.deviceType = deviceType;
	}

	public void setKeyNames(String[] keyNames) {
		this.keyNames = keyNames;
	}

	public void setNumber(String number) {
		this.number = number;
	}

	public void setSelect(boolean isSelect) {
		this.isSelect = isSelect;
	}

	public void setState(int state) {
		this.state = state;
	}

	public void start() {
		onCtrol++;
	}
}

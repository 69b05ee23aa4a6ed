/*
 * Wraps one SDK alarm event together with a checked flag that starts false, so a list can mark
 * events without changing the SDK object.
 */
package com.welbefen.smallAppliance.beans;

import com.norvivik.SDKCommonDef.AlarmEventinfo;

public class MyAlarmEventInfo {
	private boolean isChecked = false;
	private AlarmEventinfo mAlarmEventinfo;
	public MyAlarmEventInfo(AlarmEventinfo mAlarmEventinfo) {
		this.mAlarmEventinfo = mAlarmEventinfo;
	}
	public AlarmEventinfo getAlarmEventinfo() {
		return mAlarmEventinfo;
	}
	public boolean isChecked() {
		return isChecked;
	}
	public void setAlarmEventinfo(AlarmEventinfo mAlarmEventinfo) {
		this.mAlarmEventinfo = mAlarmEventinfo;
	}
	public void setChecked(boolean isChecked) {
		this.isChecked = isChecked;
	}
	
}

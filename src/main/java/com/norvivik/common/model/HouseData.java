/*
 * Keeps the current house and estate details as one process-wide instance, persisted as JSON in
 * shared preferences. getInstance builds it lazily from the stored JSON or starts empty. init
 * fills it from new data and writes it out. Every setter saves the whole object right away, so the
 * stored copy follows each change.
 */
package com.norvivik.common.model;

import android.content.Context;

import com.norvivik.common.json.JsonUtils;
import com.norvivik.common.util.BeanCopier;
import com.norvivik.common.util.PrefsUtils;

import java.io.Serializable;

public class HouseData implements Serializable {

	/**
	 * The shared instance; once set it is never replaced here, only filled by init.
	 */
	private static HouseData mInstance;

	/**
	 * Transient, so Gson leaves the context out of the stored JSON; it is restored by hand after
	 * each load.
	 */
	private transient Context ctx;

	public HouseData(Context context) {
		ctx = context.getApplicationContext();
	}

	private int electricalType = 0;

	private int isCdoor;

	private int isCtalk;

	private int isCIpCamera;

	private int isFaceRegister;

	private int familyId;

	private String familyName;

	private String houseName;

	private String housecode;

	private String estateName;

	private String unitName;

	private String buildingName;

	private String estatecode;

	public static HouseData getInstance(Context context) {
		if (mInstance == null) {
			synchronized (HouseData.class) {
				if (mInstance == null) {
					// Loading inside the lock behind a second null check gives racing callers one
					// instance; a missing or unreadable stored value falls back to an empty
					// object.
					HouseData self = JsonUtils.fromJsonClass(PrefsUtils.getString2(context, "user_SP_FILE_NAME",
							"SP_HOUSER_DATA"), HouseData.class);
					if (self == null) {
						self = new HouseData(context);
					} else {
						// Gson-built objects carry no context, and save needs one.
						self.ctx = context.getApplicationContext();
					}
					mInstance = self;
				}
			}
		}
		return mInstance;
	}

	public static void init(Context ctx, String json) {
		init(ctx, JsonUtils.fromJsonClass(json, HouseData.class));
	}

	public static void init(Context ctx, HouseData instance) {
		if (instance == null) {
			// Null or unparsable JSON from init(String) arrives here as null and becomes an empty
			// object, which is then copied into any existing instance.
			instance = new HouseData(ctx);
		}
		instance.ctx = ctx.getApplicationContext();
		synchronized (HouseData.class) {
			if (mInstance == null) {
				mInstance = instance;
			}
		}
		// an existing singleton takes over the new values
		if (!instance.equals(mInstance)) {
			BeanCopier.copyFields(instance, mInstance);
		}
		// Saving through mInstance persists the merged state, whichever object ended up as the
		// singleton.
		mInstance.save();
	}

	private void save() {
		PrefsUtils.setString(ctx, "user_SP_FILE_NAME", "SP_HOUSER_DATA", JsonUtils.toJson(this));
	}

	public int getElectricalType() {
		return electricalType;
	}

	public int getIsCdoor() {
		return isCdoor;
	}

	public int getIsCtalk() {
		return isCtalk;
	}

	public int getIsCIpCamera() {
		return isCIpCamera;
	}

	public boolean isFaceRegister() {
		// Only the value 1 counts as registered; any other number reads false.
		return isFaceRegister == 1;
	}

	public int getFamilyId() {
		return familyId;
	}

	public String getFamilyName() {
		return familyName;
	}

	public String getHouseName() {
		return houseName;
	}

	public String getHousecode() {
		return housecode;
	}

	public String getEstateName() {
		return estateName;
	}

	public String getUnitName() {
		return unitName;
	}

	public String getBuildingName() {
		return buildingName;
	}

	public String getEstatecode() {
		return estatecode;
	}

	public void setElectricalType(int electricalType) {
		this.electricalType = electricalType;
		// Each setter writes the full JSON, so setting several fields costs one write per field.
		save();
	}

	public void setIsCdoor(int isCdoor) {
		this.isCdoor = isCdoor;
		save();
	}

	public void setIsCtalk(int isCtalk) {
		this.isCtalk = isCtalk;
		save();
	}

	public void setIsCIpCamera(int isCIpCamera) {
		this.isCIpCamera = isCIpCamera;
		save();
	}

	public void setIsFaceRegister(int isFaceRegister) {
		this.isFaceRegister = isFaceRegister;
		save();
	}

	public void setFamilyId(int familyId) {
		this.familyId = familyId;
		save();
	}

	public void setFamilyName(String familyName) {
		this.familyName = familyName;
		save();
	}

	public void setHouseName(String houseName) {
		this.houseName = houseName;
		save();
	}

	public void setHousecode(String housecode) {
		this.housecode = housecode;
		save();
	}

	public void setEstateName(String estateName) {
		this.estateName = estateName;
		save();
	}

	public void setUnitName(String unitName) {
		this.unitName = unitName;
		save();
	}

	public void setBuildingName(String buildingName) {
		this.buildingName = buildingName;
		save();
	}

	public void setEstatecode(String estatecode) {
		this.estatecode = estatecode;
		save();
	}

}

/*
 * Keeps the logged-in user's phone, token, names and avatar path as one process-wide instance
 * stored as JSON in shared preferences. It follows the same lazy-load, init-and-merge and
 * save-on-set pattern as HouseData. getInstance reads the stored JSON once, and init merges new
 * login JSON into the live instance and saves it.
 */
package com.norvivik.common.model;

import android.content.Context;

import com.norvivik.common.json.JsonUtils;
import com.norvivik.common.util.BeanCopier;
import com.norvivik.common.util.PrefsUtils;

import java.io.Serializable;

public class LoginData implements Serializable {

	private static LoginData mInstance;

	private String phone;
	private String dyId;
	private String token;
	private String userName;
	private String headImagePath;
	private String nickName;
	/**
	 * Transient, so Gson neither writes nor reads it; it is set again after every parse.
	 */
	private transient Context ctx;

	/**
	 * Private, so instances come only from getInstance, init or Gson.
	 */
	private LoginData(Context context) {
		ctx = context.getApplicationContext();
	}


	public static LoginData getInstance(Context ctx) {
		if (mInstance == null) {
			synchronized (LoginData.class) {
				if (mInstance == null) {
					LoginData self = JsonUtils.fromJsonClass(PrefsUtils.getString2(ctx, "user_SP_FILE_NAME",
							"SP_LOGIN_DATA"), LoginData.class);
					if (self == null) {
						self = new LoginData(ctx);
					} else {
						self.ctx = ctx.getApplicationContext();
					}
					mInstance = self;
				}
			}
		}
		return mInstance;
	}

	public static void init(Context ctx, String json) {
		LoginData self = JsonUtils.fromJsonClass(json, LoginData.class);
		// Null or unparsable JSON yields an empty object, which is still merged into an existing
		// instance.
		if (self == null) {
			self = new LoginData(ctx);
		}
		self.ctx = ctx.getApplicationContext();
		synchronized (LoginData.class) {
			if (mInstance == null) {
				mInstance = self;
			}
		}
		// an existing singleton takes over the new values
		if (!self.equals(mInstance)) {
			BeanCopier.copyFields(self, mInstance);
		}
		mInstance.save();
	}

	private void save() {
		PrefsUtils.setString(ctx, "user_SP_FILE_NAME", "SP_LOGIN_DATA", JsonUtils.toJson(this));
	}

	public String getPhone() {
		return phone;
	}

	public String getDyId() {
		return dyId;
	}

	public String getToken() {
		return token;
	}

	public String getUserName() {
		return userName;
	}

	public String getNickName() {
		return nickName;
	}

	public String getHeadImagePath() {
		return headImagePath;
	}

	public void setPhone(String phone) {
		this.phone = phone;
		save();
	}

	public void setDyId(String dyId) {
		this.dyId = dyId;
		save();
	}

	/**
	 * The token is saved at once, so after a restart getInstance reads back the latest value.
	 */
	public void setToken(String token) {
		this.token = token;
		save();
	}

	public void setUserName(String userName) {
		this.userName = userName;
		save();
	}

	public void setNickName(String nickName) {
		this.nickName = nickName;
		save();
	}

	public void setHeadImagePath(String headImagePath) {
		this.headImagePath = headImagePath;
		save();
	}

}

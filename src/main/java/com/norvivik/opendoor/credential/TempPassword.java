/*
 * Serializable pair of a temporary password and its validity time, held in public fields with
 * getters.
 */
package com.norvivik.opendoor.credential;

import java.io.Serializable;

public class TempPassword implements Serializable{
	public String getTempass() {
		return tempass;
	}

	public String tempass;
	public String getValiateTime() {
		return valiateTime;
	}

	public String valiateTime;
}

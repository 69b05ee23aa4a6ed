/*
 * Holds one decoded server reply: its message, its numeric result code and an optional typed
 * payload.
 */
package com.norvivik.common.model;

import java.io.Serializable;

public class ApiResponse<T> implements Serializable {
	private T data;
	private String msg;
	private Integer result;


	public T getData() {
		return data;
	}

	public String getMsg() {
		return msg;
	}

	public int getResult() {
		// An unset result reads as -1, so getStatus, which is true only for 0, stays false until a
		// result is set.
		return result == null ? -1 : result;
	}

	public boolean getStatus() {
		return getResult() == 0;
	}

	public void setData(T data) {
		this.data = data;
	}
	public void setMsg(String msg) {
		this.msg = msg;
	}

	public void setResult(int result) {
		this.result = result;
	}
}

/*
 * Adds only Serializable to HouseData, handing the Context straight to HouseData's constructor.
 */
package com.norvivik.model;

import android.content.Context;

import com.norvivik.common.model.HouseData;

import java.io.Serializable;

/**
 * 关联的房屋信息
 */
public class HouseInfo extends HouseData implements Serializable{

	public HouseInfo(Context c){
		super(c);
	}
}

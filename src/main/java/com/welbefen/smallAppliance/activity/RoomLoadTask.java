/*
 * Worker-thread half of the room load: asks the SDK for every room at one address, then posts a
 * RoomLoadResultHandler to the activity's UI thread, which fills rooms and caches them.
 */
package com.welbefen.smallAppliance.activity;

import com.welbefen.smallAppliance.beans.RoomType;
import com.norvivik.SDKCommonDef;

import java.util.ArrayList;
import java.util.List;

class RoomLoadTask implements Runnable {


    final BaseActivity activity;
    final String address;
    public List<RoomType> rooms;

    RoomLoadTask(BaseActivity activity, String address) {
        this.activity = activity;
        this.address = address;
        rooms = new ArrayList<>();
    }

    @Override
    public void run() {
        final SDKCommonDef.GetAllRoom_01 result = activity.sdk.getAllRoomByAddress(address);
        activity.runOnUiThread(new RoomLoadResultHandler(this, result));
    }
}

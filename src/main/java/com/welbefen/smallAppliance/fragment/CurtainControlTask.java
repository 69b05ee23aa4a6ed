/*
 * Executor task that sends one curtain command through the SDK's deviceAction and passes the
 * result to CurtainResultTask on the UI thread. It carries the clicked icon, the child entity and
 * the value from before the click, so the result step can restore that value on failure.
 */
package com.welbefen.smallAppliance.fragment;

import android.widget.ImageView;

import com.norvivik.SDKCommonDef;

class CurtainControlTask implements Runnable{

    final ApplianceManagerFragment fragment;
    final SDKCommonDef.DeviceEntity[] deviceEntities;
    final ImageView icon;
    final SDKCommonDef.SensorChildEntity sensor;
    final int previousValue;

    CurtainControlTask(ApplianceManagerFragment fragment, SDKCommonDef.DeviceEntity[] deviceEntities, ImageView icon, SDKCommonDef.SensorChildEntity sensor, int previousValue){

        this.fragment = fragment;
        this.deviceEntities = deviceEntities;
        this.icon = icon;
        this.sensor = sensor;
        this.previousValue = previousValue;
    }

    public void run(){

        final SDKCommonDef.DeviceAction result = this.fragment.sdk.deviceAction(deviceEntities);

        this.fragment.activity.runOnUiThread(new CurtainResultTask(this, result));
    }
}

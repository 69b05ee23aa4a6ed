/*
 * Executor task that sends a switch command through deviceAction away from the UI thread and
 * passes the result to ToggleResultTask on the UI thread. The view, child entity and prefix go
 * with it for the result step, and the prefix starts the message for an offline camera.
 */
package com.welbefen.smallAppliance.fragment;

import android.view.View;

import com.norvivik.SDKCommonDef;

class ToggleDeviceTask implements Runnable {

    final ApplianceManagerFragment fragment;
    final SDKCommonDef.DeviceEntity[] deviceEntities;
    final View view;
    final SDKCommonDef.SensorChildEntity sensor;
    final String prefix;

    ToggleDeviceTask(
            ApplianceManagerFragment fragment,
            SDKCommonDef.DeviceEntity[] deviceEntities,
            View view,
            SDKCommonDef.SensorChildEntity sensor,
            String prefix){

        this.fragment = fragment;
        this.deviceEntities = deviceEntities;
        this.view = view;
        this.sensor = sensor;
        this.prefix = prefix;
    }

    public void run(){

        final SDKCommonDef.DeviceAction result = this.fragment.sdk.deviceAction(deviceEntities);

        this.fragment.activity.runOnUiThread(new ToggleResultTask(this, result));
    }
}

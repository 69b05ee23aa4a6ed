/*
 * Applies a switch command's result on the UI thread. ERR_OK sets the view's selection again from
 * the child's current value. ERR_IPC_UNLINE shows a message built from the prefix and the device
 * name, and any other code shows a generic error toast.
 */
package com.welbefen.smallAppliance.fragment;

import com.norvivik.SDKCommonDef;
import com.norvivik.common.util.SingleToast;

class ToggleResultTask implements Runnable {

    final ToggleDeviceTask task;
    final SDKCommonDef.DeviceAction action;

    ToggleResultTask(ToggleDeviceTask task, SDKCommonDef.DeviceAction action){

        this.task = task;
        this.action = action;
    }

    public void run(){

        switch (action.res){
            case ERR_OK:
                task.view.setSelected(task.sensor.getDevice_value() == 1);
                break;

            case ERR_IPC_UNLINE:
                SingleToast.show(task.fragment.activity, task.prefix + task.sensor.device_name + "关联的小宝摄像头不在线");
                break;

            default:
                SingleToast.show(task.fragment.activity, "未知错误");
                break;
        }
    }
}

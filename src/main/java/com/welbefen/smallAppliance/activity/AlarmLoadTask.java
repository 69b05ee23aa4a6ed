/*
 * Fetches one page of alarm events for the activity's IPC address on a background executor thread.
 * It uses the activity's current page size, offset, type code and time range, then posts the
 * result to AlarmLoadResultTask on the UI thread.
 */
package com.welbefen.smallAppliance.activity;

import com.norvivik.SDKCommonDef;

class AlarmLoadTask implements Runnable {
    final SmallAlarmActivity owner;
    final boolean loadMore;

    AlarmLoadTask(SmallAlarmActivity activity, boolean more) {
        owner = activity;
        loadMore = more;
    }

    @Override
    public void run() {
        SDKCommonDef.ReAlarmEventList_02 list =
                owner.sdk.getAlarmEventListByAddress(owner.getIpcAddressId(),
                        owner.pageSize,
                        owner.offset,
                        owner.alarmTypeCode,
                        owner.queryBeginTime,
                        owner.endTime);
        owner.runOnUiThread(new AlarmLoadResultTask(this,list));
    }
}

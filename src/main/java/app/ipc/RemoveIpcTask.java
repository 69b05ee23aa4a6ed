/*
 * Finds an IPC by serial number in the caller's list on a worker thread, asks the SDK to remove it
 * from its address, and posts the outcome to the UI thread as a RemoveIpcResultTask.
 */
package app.ipc;

import android.app.Activity;

import com.norvivik.SDKCommonDef;

import java.util.List;

class RemoveIpcTask implements Runnable {
    final List<SDKCommonDef.IpcInfomation> ipcs;
    final String number;
    final Activity context;
    final IpcManager.OperationListener listener;
    final IpcManager manager;

    RemoveIpcTask(IpcManager manager, List<SDKCommonDef.IpcInfomation> ipcs, String number, Activity context, IpcManager.OperationListener listener) {
        this.manager = manager;
        this.ipcs = ipcs;
        this.number = number;
        this.context = context;
        this.listener = listener;
    }

    @Override
    public void run() {
        // index counts the entries passed before the match; with no match it ends equal to the
        // list size, for example 3 for three entries, which the check below catches.
        int index = 0;
        for (SDKCommonDef.IpcInfomation ipc : ipcs) {
            if (ipc.ipc_serial_number.equals(number)) {
                manager.currentIpc = ipc;
                break;
            }
            index++;
        }
        // Not found: nothing is removed.
        if (index >= ipcs.size()) {
            context.runOnUiThread(new RemoveIpcResultTask(this, SDKCommonDef.ErrorCode.ERR_FIND_IPC_FAIL, index));
            return;
        }
        // Uses currentIpc's address id and IPC id, set by the loop just above.
        SDKCommonDef.ErrorCode result = IpcManager.sdk.addressRemoveIpcs(manager.currentIpc.address_id,
                new String[]{manager.currentIpc.ipc_id}, false, true);
        context.runOnUiThread(new RemoveIpcResultTask(this, result, index));
    }
}

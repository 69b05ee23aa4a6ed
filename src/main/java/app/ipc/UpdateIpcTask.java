/*
 * Renames an IPC found by serial number in the manager's stored list. The new name is set on the
 * entry before the SDK call, which is sent the whole updated entry. The result goes to the UI
 * thread together with the old name for rollback.
 */
package app.ipc;

import android.app.Activity;

import com.norvivik.SDKCommonDef;

class UpdateIpcTask implements Runnable {
    final String number;
    final String name;
    final Activity context;
    final IpcManager.OperationListener listener;
    final IpcManager manager;

    UpdateIpcTask(IpcManager manager, String number, String name, Activity context, IpcManager.OperationListener listener) {
        this.manager = manager;
        this.number = number;
        this.name = name;
        this.context = context;
        this.listener = listener;
    }

    @Override
    public void run() {
        SDKCommonDef.IpcInfomation found = null;
        // Searches manager.ipcs, the list saved by loadIpcs, so loadIpcs must have run first.
        for (SDKCommonDef.IpcInfomation ipc : manager.ipcs) {
            if (ipc.ipc_serial_number.equals(number)) {
                found = ipc;
                break;
            }
        }
        // Not found: nothing is renamed.
        if (found == null) {
            context.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (listener != null)
                        listener.onError(SDKCommonDef.ErrorCode.ERR_FIND_IPC_FAIL);
                }
            });
            return;
        }
        manager.currentIpc = found;
        String oldName = manager.currentIpc.name;
        // The entry is changed in place, so the shared list shows the new name while the request
        // is still pending.
        manager.currentIpc.name = name;
        SDKCommonDef.ErrorCode result = IpcManager.sdk.updateIpcInfo(manager.currentIpc);
        context.runOnUiThread(new UpdateIpcResultTask(this, result, oldName));
    }
}

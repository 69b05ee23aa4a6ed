/*
 * Finishes a rename on the UI thread: success saves the manager's whole list, which already holds
 * the new name, to the "ipcinfo" cache; failure puts the old name back on currentIpc before
 * onError.
 */
package app.ipc;

import app.storage.PrefsStore;

import com.norvivik.SDKCommonDef;

class UpdateIpcResultTask implements Runnable {
    private final UpdateIpcTask updateIpcTask;
    private final SDKCommonDef.ErrorCode result;
    private final String oldName;

    UpdateIpcResultTask(UpdateIpcTask updateIpcTask, SDKCommonDef.ErrorCode result, String oldName) {
        this.updateIpcTask = updateIpcTask;
        this.result = result;
        this.oldName = oldName;
    }

    @Override
    public void run() {
        if (SDKCommonDef.ErrorCode.ERR_OK == result) {
            // Only the JSON list cache is rewritten; the serial-number cache is left alone because
            // a rename changes only the name.
            final String res = updateIpcTask.manager.gson.toJson(updateIpcTask.manager.ipcs);
            PrefsStore.put(updateIpcTask.context, "ipcinfo" + IpcManager.loginKey, res);
            if (updateIpcTask.listener != null)
                updateIpcTask.listener.onSuccess();
        } else {
            // 失败，回滚
            updateIpcTask.manager.currentIpc.name = oldName;
            if (updateIpcTask.listener != null)
                updateIpcTask.listener.onError(result);
        }
    }
}

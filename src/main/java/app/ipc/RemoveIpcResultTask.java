/*
 * Applies a removal result on the UI thread: on success it drops the entry at the found index from
 * the task's list, then rewrites both JSON caches from that list before onSuccess; on failure only
 * onError is called.
 */
package app.ipc;

import app.storage.PrefsStore;

import com.norvivik.SDKCommonDef;

class RemoveIpcResultTask implements Runnable {
    private final RemoveIpcTask removeIpcTask;
    private final SDKCommonDef.ErrorCode result;
    private final int index;

    RemoveIpcResultTask(RemoveIpcTask removeIpcTask, SDKCommonDef.ErrorCode result, int index) {
        this.removeIpcTask = removeIpcTask;
        this.result = result;
        this.index = index;
    }

    @Override
    public void run() {
        if (SDKCommonDef.ErrorCode.ERR_OK == result) {
            // index comes from the same list the task searched, so it points at the matching entry
            // when the call succeeded.
            removeIpcTask.ipcs.remove(index);

            final String res = removeIpcTask.manager.gson.toJson(removeIpcTask.ipcs);
            PrefsStore.put(removeIpcTask.context, "ipcinfo" + IpcManager.loginKey, res);
            removeIpcTask.manager.saveIpcNumbers(removeIpcTask.context, removeIpcTask.ipcs);
            if (removeIpcTask.listener != null)
                removeIpcTask.listener.onSuccess();
        } else {
            if (removeIpcTask.listener != null)
                removeIpcTask.listener.onError(result);
        }
    }
}

/*
 * Base class for fragments that supplies shared collaborators and per-login preference lookups.
 * onCreateView fetches the IPC manager, thread pool and SDK singletons, and onActivityCreated
 * stores the host activity. Android calls onCreateView first, so subclasses that call super can
 * use all of these in their own onActivityCreated.
 */
package com.welbefen.smallAppliance.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.ipc.IpcManager;
import app.concurrent.ThreadPools;
import app.storage.PrefsStore;

import com.norvivik.SDK;

import java.util.concurrent.ThreadPoolExecutor;

public class BaseFragment extends Fragment {

    protected FragmentActivity activity;
    protected  IpcManager appConfig;

    protected  ThreadPoolExecutor executor;
    protected  SDK sdk;

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        activity = getActivity();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        int width = getResources().getDisplayMetrics().widthPixels;
        int height = getResources().getDisplayMetrics().heightPixels;


        appConfig = IpcManager.getInstance();
        executor = ThreadPools.getExecutor();
        sdk = SDK.getInstance();

        return super.onCreateView(inflater, container, savedInstanceState);
    }
    /**
     * Convert dp value to actual screen pixels
     *
     * @param dp
     * @return
     */
    public int dpToPx(int dp) {
        float scale = getResources().getDisplayMetrics().density;
        // Adding 0.5 before truncating rounds to the nearest pixel: 3 dp at density 1.5 gives 4.5
        // + 0.5 = 5 px.
        int pixels = (int) (dp * scale + 0.5f);
        return pixels;
    }

    public String getIpcAddressId(){

        // Both keys end with IpcManager.loginKey, so each login keeps its own IPC id and room
        // list.
        return PrefsStore.getString(activity, "ipcaddressid" + IpcManager.loginKey);
    }

    public String getRoomInfo(){

        return PrefsStore.getString(activity, "roominfo" + IpcManager.loginKey);
    }
}

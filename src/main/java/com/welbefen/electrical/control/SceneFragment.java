/*
 * Shows scenes grouped in an expandable list and runs a scene when one is tapped. onCreateView
 * builds the view, creates the adapter over the scenes list and then calls loadScenes to fill that
 * list from the server. A tap posts the scene id and sets the scene's state from the outcome. The
 * list is cleared in onAttach and otherwise only changed in place, each change followed by
 * notifyDataSetChanged.
 */
package com.welbefen.electrical.control;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;

import com.welbefen.electrical.R;
import com.welbefen.electrical.adapter.SceneControlAdapter;
import com.welbefen.electrical.model.Scene;
import com.welbefen.electrical.model.SceneGroup;
import com.norvivik.common.base.BasePagerFragment;
import com.norvivik.common.http.Http;
import com.norvivik.common.http.HttpRequest;
import com.norvivik.common.http.ProgressDialogCallback;
import com.norvivik.common.http.ResultCallback;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class SceneFragment extends BasePagerFragment {
    private SceneControlAdapter adapter;


    List<SceneGroup> scenes = new ArrayList<>();

    /**
     * Set in onAttach, with getActivity as a fallback in onCreateView; loadScenes does nothing
     * while it is null.
     */
    private Context context;

    private void ensureContext() {
        if (context == null) context = getActivity();
    }

    public void loadScenes() {
        if (context == null) {
            return;
        }
        HttpRequest<String> request = Http.newRequest("scene/listScenes");
        request.setUseGlobalParams(true);
        // Both callbacks use adapter, so this relies on initView having created it before the
        // request returns.
        request.postAsync(new ProgressDialogCallback<SceneGroup[]>(getContext()){
            @Override
            public void onSuccess(SceneGroup[] sceneGroups, String desc) {
                scenes.clear();
                // A null or empty answer leaves the list empty and shows the server's desc as a
                // toast.
                if(sceneGroups!=null && sceneGroups.length>0){
                    Collections.addAll(scenes, sceneGroups);
                }else{
                    showToast(desc);
                }
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onError(int errCode, String errMsg) {
                super.onError(errCode, errMsg);
                // Clearing on failure means no scenes from an earlier load stay on screen.
                scenes.clear();
                adapter.notifyDataSetChanged();
            }
        });
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
        // Each attachment starts with an empty list, so groups from a previous attachment are not
        // shown before the new load.
        scenes.clear();
    }




    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ensureContext();
        View view = inflater.inflate(R.layout.fragment_scren, container, false);
        initView(view);
        return view;
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    private void initView(View view) {
        ExpandableListView listView = (ExpandableListView) view.findViewById(R.id.ev_control);
        adapter = new SceneControlAdapter(context, scenes, new SceneClickListener());
        listView.setAdapter(adapter);
        listView.setGroupIndicator(null);
        // Loading starts only after the adapter exists, since the callbacks refresh it.
        loadScenes();
    }


    private class SceneClickListener implements View.OnClickListener{

        @Override
        public void onClick(View v) {
            // Relies on the adapter having tagged each clickable view with its Scene; the view is
            // marked selected at once, before the server answers.
            final Scene scene = (Scene)v.getTag();
            v.setSelected(true);
            HttpRequest<String> request = Http.newRequest("scene/controlScene");
            request.setUseGlobalParams(true);
            request.addParam("sceneId", ""+scene.getSceneId());
            request.postAsync(new ResultCallback<String>() {

                @Override
                public void onSuccess(String strings, String desc) {
                    // On success state 1 is set and the adapter is told which scene id is
                    // selected; on error the state goes back to 0.
                    scene.setState(1);
                    adapter.selectScene(scene.getSceneId());
                    adapter.notifyDataSetChanged();
                }

                @Override
                public void onError(int errCode, String errMsg) {
                    scene.setState(0);
                    adapter.notifyDataSetChanged();
                }
            });
        }
    }
}

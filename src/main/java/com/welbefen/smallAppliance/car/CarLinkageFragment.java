/*
 * Lets the user choose which smart-home scene is linked to one car entering and which to it
 * leaving, then posts both choices to the server. The car arrives as a serialized CarInfo under
 * the "param1" argument, set by newInstance or setCarInfo. On each resume the fragment copies that
 * car's scene ids and names into working fields and loads the scene list from the SDK. Tapping a
 * row toggles the choice for the active mode, and tv_change switches between entering and leaving;
 * both push the working ids into SceneAdapter. After a successful save, the updated car goes back
 * to the target fragment through onActivityResult.
 */
package com.welbefen.smallAppliance.car;

import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import com.welbefen.com.smallappliances.R;
import com.welbefen.utill.ui.MessageDialog;
import com.norvivik.SDK;
import com.norvivik.SDKCommonDef;
import com.norvivik.common.base.BaseFragment;
import com.norvivik.common.http.Http;
import com.norvivik.common.http.HttpRequest;
import com.norvivik.common.http.ProgressDialogCallback;
import com.norvivik.common.model.HouseData;
import com.norvivik.common.util.SingleToast;
import com.chenenyu.router.Router;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import app.ipc.IpcManager;
import app.storage.PrefsStore;

public class CarLinkageFragment extends BaseFragment implements View.OnClickListener {
    private TextView carNumberView, estateView, noteView;
    private View changeView;
    private View note2View;
    private Button submitButton;
    private SceneAdapter sceneAdapter;

    /**
     * Read from the arguments in onResume. saveScenes and isLazy dereference it and its out and
     * pass parts, so they depend on onResume having set it.
     */
    private CarInfo carInfo;

    //是否进出
    private boolean outMode = false;
    /**
     * Working copies of the selected scene ids. An empty string means the user cleared a choice by
     * tapping the checked row again. isLazy compares these with carInfo to detect unsaved picks.
     */
    private String outSceneId, passSceneId;
    private String outSceneName, passSceneName;

    /**
     * The same list instance is handed to SceneAdapter, so refreshScenes changes it in place and
     * only has to notify the adapter.
     */
    private ArrayList<SDKCommonDef.ScenceEntity> scenes = new ArrayList<>();


    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.tv_change) {
            // Only the mode and the note text change here; both selected ids are kept, and the
            // adapter just switches which of them it shows as checked.
            outMode = !outMode;
            if (outMode) {
                noteView.setText(Html.fromHtml(getString(R.string.car_out_scene_setting)));
            } else {
                noteView.setText(Html.fromHtml(getString(R.string.car_in_scene_setting)));
            }
            sceneAdapter.setSelection(outMode, outSceneId, passSceneId);
            sceneAdapter.notifyDataSetChanged();
        } else if (id == R.id.btn_submit) {
            // With no scenes, refreshScenes relabels this button as a link to electrical setup. A
            // tap then opens the route "electrical/xiaobao" and closes this screen's activity.
            if (scenes.size() == 0) {
                startActivity(Router.build("electrical/xiaobao").getIntent(getActivity()));
                getActivity().finish();
            } else {
                String note = "";
                // If either choice is empty, the prompt asks whether to save anyway. Confirming
                // still saves, sending the empty id.
                if (TextUtils.isEmpty(passSceneId) || TextUtils.isEmpty(outSceneId)) {
                    note = "未选择情景模式，是否保存";
                } else {
                    note = "是否确认关联已选中的情景模式";
                }
                MessageDialog.showConfirm(getContext(), "", note, new MessageDialog.SimpleCallback() {
                    @Override
                    public void onConfirmed() {
                        saveScenes();
                    }

                    @Override
                    public void onCancel() {

                    }
                });
            }
        }
    }

    public CarLinkageFragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View rootView = inflater.inflate(R.layout.fragment_car_linkage, container, false);
        carNumberView = rootView.findViewById(R.id.tv_car_number);
        estateView = rootView.findViewById(R.id.tv_car_estate);
        noteView = rootView.findViewById(R.id.tv_note);
        note2View = rootView.findViewById(R.id.tv_note2);
        submitButton = rootView.findViewById(R.id.btn_submit);
        submitButton.setOnClickListener(this);
        changeView = rootView.findViewById(R.id.tv_change);
        changeView.setOnClickListener(this);
        ListView sceneList = rootView.findViewById(R.id.lv_scenes);
        sceneList.setAdapter(sceneAdapter = new SceneAdapter(getContext(), scenes));
        // The empty header stub shifts every row position by one. The click handler therefore
        // reads items through parent.getAdapter(), the wrapping adapter, rather than through
        // sceneAdapter.
        sceneList.addHeaderView(new ViewStub(getContext()));
        sceneList.addFooterView(new ViewStub(getContext()));
        sceneList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                SDKCommonDef.ScenceEntity scene = (SDKCommonDef.ScenceEntity) parent.getAdapter().getItem(position);
                String sceneId = scene.scence_id;
                if (outMode) {
                    // Tapping the checked scene clears it to "", and tapping another scene selects
                    // it. The name is set before the id because both lines compare against the old
                    // id. Example: with outSceneId "A", tapping "B" with the lines swapped would
                    // set the id to "B" first, and the name check would then match and blank the
                    // name.
                    outSceneName = sceneId.equals(outSceneId) ? "" : scene.scence_name;
                    outSceneId = sceneId.equals(outSceneId) ? "" : sceneId;
                } else {
                    passSceneName = sceneId.equals(passSceneId) ? "" : scene.scence_name;
                    passSceneId = sceneId.equals(passSceneId) ? "" : sceneId;
                }
                sceneAdapter.setSelection(outMode, outSceneId, passSceneId);
                sceneAdapter.notifyDataSetChanged();
            }
        });
        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each resume starts in entering mode, so the entering note and the pass selection are
        // shown first.
        outMode = false;
        // The arguments are read again on every resume, so a car given through setCarInfo while
        // this instance is reused takes effect when the fragment comes back on screen.
        if (getArguments() != null) {
            carInfo = (CarInfo) getArguments().getSerializable("param1");
        }
        // Without a car there is nothing to edit, so the fragment leaves the screen and skips the
        // rest.
        if (carInfo == null) {
            getActivity().onBackPressed();
            return;
        } else {
            carNumberView.setText(carInfo.getCarNumber());
            estateView.setText(carInfo.getCommunityName());
        }
        getActivity().setTitle("车牌号联动设置");
        if (outMode) {
            noteView.setText(Html.fromHtml(getString(R.string.car_out_scene_setting)));
        } else {
            noteView.setText(Html.fromHtml(getString(R.string.car_in_scene_setting)));
        }
        // The working choices are reset from the stored car on every resume, which drops any picks
        // that were not saved.
        outSceneId = carInfo.getOut().getSceneId();
        passSceneId = carInfo.getPass().getSceneId();
        outSceneName = carInfo.getOut().getSceneName();
        passSceneName = carInfo.getPass().getSceneName();
        refreshScenes();
    }

    public static CarLinkageFragment newInstance(Object param1) {
        CarLinkageFragment fragment = new CarLinkageFragment();
        Bundle args = new Bundle();
        // The cast throws ClassCastException if the argument is not Serializable.
        args.putSerializable("param1", (Serializable) param1);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * 更新关联情景模式
     */
    private void saveScenes() {
        // Builds two SceneRecords: state 1 for entering with the pass choice, and state 2 for
        // leaving with the out choice. Both are posted as a JSON list under "data" to
        // "sap/ajb/config", with the global params added.
        List<SceneRecord> updateScenes = new ArrayList<>();
        SceneRecord passScene = new SceneRecord();
        passScene.setCarNumber(carInfo.getCarNumber());
        passScene.setSceneId(passSceneId);
        passScene.setCommunityCode(carInfo.getCommunityCode());
        passScene.setSceneName(passSceneName);
        passScene.setState(1);//进入
        updateScenes.add(passScene);

        SceneRecord outScene = new SceneRecord();
        outScene.setCarNumber(carInfo.getCarNumber());
        outScene.setSceneId(outSceneId);
        outScene.setCommunityCode(carInfo.getCommunityCode());
        outScene.setSceneName(outSceneName);
        outScene.setState(2);//出门
        updateScenes.add(outScene);
        HttpRequest<String> httprequest = Http.newRequest("sap/ajb/config");
        httprequest.setUseGlobalParams(true);
        httprequest.addParam("data", updateScenes);
        httprequest.setJson();
        httprequest.postAsync(new ProgressDialogCallback<Object>(getContext()) {
            @Override
            public void onSuccess(Object o, String msg) {
                // Only when a target fragment was set, as CarListFragment does, are the saved
                // choices copied into carInfo and the car returned with the target request code.
                // Copying them into carInfo also means isLazy sees no pending changes afterwards.
                if (getTargetFragment() != null) {
                    carInfo.getOut().setSceneId(outSceneId);
                    carInfo.getOut().setSceneName(outSceneName);
                    carInfo.getPass().setSceneId(passSceneId);
                    carInfo.getPass().setSceneName(passSceneName);
                    Intent intent = new Intent();
                    intent.putExtra("target", carInfo);
                    getTargetFragment().onActivityResult(getTargetRequestCode(), 0, intent);
                }
                // The success toast is shown whether or not a target fragment received the result.
                showToast("保存成功");
            }

            @Override
            public void onError(int code, String msg) {
                showToast("保存失败:" + code);
            }
        });


    }


    @Override
    public boolean isLazy() {
        // Because && binds tighter than ||, this reads as (pass changed) or (out changed). A null
        // working id counts as unchanged. Example: stored pass "A" cleared to "" gives "" != "A",
        // so the prompt appears and true is returned; confirming pops the back stack. Otherwise
        // the mode is reset and BaseFragment decides.
        if (passSceneId != null && !passSceneId.equals(carInfo.getPass().getSceneId()) ||
                outSceneId != null && !outSceneId.equals(carInfo.getOut().getSceneId())) {
            MessageDialog.showConfirm(getContext(), "提示", "未保存情景模式关联，是否退出", new MessageDialog.SimpleCallback() {
                @Override
                public void onConfirmed() {
                    outMode = false;
                    getFragmentManager().popBackStack();
                }

                @Override
                public void onCancel() {
                }
            });
            return true;
        }
        outMode = false;
        return super.isLazy();
    }

    /**
     * Replaces the arguments with a new car. The change shows on the next onResume, which reads
     * "param1" again.
     */
    public void setCarInfo(Object carInfo) {
        Bundle args = new Bundle();
        args.putSerializable("param1", (Serializable) carInfo);
        setArguments(args);
    }

    /**
     * Fetches the scenes synchronously from the SDK, using the address stored in preferences under
     * "ipcaddressid" plus IpcManager.loginKey. On an error code the previous list is kept and a
     * toast is shown.
     */
    private void refreshScenes() {
        String ipc_address = PrefsStore.getString(getContext(), "ipcaddressid" + IpcManager.loginKey);
        SDKCommonDef.GetAllScence_01 res = SDK.getInstance().getAllScenceByAddress(ipc_address);
        if (res.res == SDKCommonDef.ErrorCode.ERR_OK) {
            scenes.clear();
            scenes.addAll(res.allscence);
        } else {
            SingleToast.show(getContext(), getString(R.string.get_scene_fail));
        }
        // An empty list hides the note and the mode switch and shows note2. If the electrical type
        // is not 1, the submit button is hidden as well and the adapter is left untouched;
        // otherwise the button becomes the link used in onClick.
        if (scenes.size() == 0) {
            noteView.setVisibility(View.INVISIBLE);
            changeView.setVisibility(View.INVISIBLE);
            note2View.setVisibility(View.VISIBLE);
            if (HouseData.getInstance(getContext()).getElectricalType() != 1) {
                submitButton.setVisibility(View.INVISIBLE);
                return;
            } else {
                submitButton.setText(R.string.car_linkage_setting_goto_ele);
            }
        } else {
            noteView.setVisibility(View.VISIBLE);
            changeView.setVisibility(View.VISIBLE);
            note2View.setVisibility(View.INVISIBLE);
            submitButton.setText(R.string.save);
        }
        // The adapter gets the current mode and ids before it redraws, so the check marks match
        // the working selection.
        sceneAdapter.setSelection(outMode, outSceneId, passSceneId);
        sceneAdapter.notifyDataSetChanged();
    }
}

/*
 * Shows the scenes stored for the current address as a three-column icon grid and opens a scene
 * when its icon is tapped. Every onResume calls loadScenes, which shows a loading dialog, fetches
 * the scenes on the executor and then, back on the UI thread, rebuilds the icon list, saves the
 * scenes as JSON and refreshes the adapter. The scenes and icons lists stay parallel by index, so
 * a grid position maps straight to a scene. The lifecycle sets the order: onCreateView finds the
 * RecyclerView, onActivityCreated attaches the adapter, and onResume loads the data into it.
 */
package com.welbefen.smallAppliance.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.storage.PrefsStore;

import com.welbefen.com.smallappliances.R;
import com.welbefen.smallAppliance.activity.AddOrModifyRoomActivity;
import com.welbefen.smallAppliance.adapt.RecycleIconAdapt;
import com.welbefen.smallAppliance.beans.RecycleIcon;
import com.welbefen.utill.ui.LoadingDialogUtil;
import com.norvivik.SDKCommonDef;
import com.norvivik.common.util.SingleToast;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

public class SceneModeFragment extends BaseFragment {
	private RecyclerView recyclerView;
	private List<RecycleIcon> icons;
	private RecycleIconAdapt adapter;
	private ArrayList<SDKCommonDef.ScenceEntity> scenes;

	/**
	 * 初始化RecyclerView
	 */
	private void initRecyclerView() {
		// Three columns, so position 4 is the second row, second column.
		GridLayoutManager layoutManager = new GridLayoutManager(activity, 3);
		recyclerView.setLayoutManager(layoutManager);
		// 构造List集合
		icons = new ArrayList<RecycleIcon>();
		// 创建自定义Adapter
		adapter = new RecycleIconAdapt(activity, icons);
		// 设置Adapter
		recyclerView.setAdapter(adapter);
		// The 10dp gap is converted to pixels for the screen density before it is used as item
		// spacing.
		recyclerView.addItemDecoration(new AddOrModifyRoomActivity.SpaceItemDecoration(dpToPx(10)));
		adapter.setOnItemClickListener(new RecycleIconAdapt.OnItemClickListener() {
			@Override
			public void onItemClick(View view, int position) {
				// The position indexes scenes directly because loadScenes builds icons from scenes
				// in the same order.
				SDKCommonDef.ScenceEntity scene = scenes.get(position);
				openScene(scene);
			}
		});
	}

	@Override
	public void onActivityCreated(@Nullable Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		// Runs after onCreateView, so recyclerView is already assigned here.
		initRecyclerView();

	}

	@Nullable
	@Override
	public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
			@Nullable Bundle savedInstanceState) {
		super.onCreateView(inflater, container, savedInstanceState);
		View view = inflater.inflate(R.layout.fragment_scene_manage, container, false);
		recyclerView = (RecyclerView) view.findViewById(R.id.recycle_icon);
		return view;
	}

	@Override
	public void onResume() {
		super.onResume();
		// Reloads on every resume, so changes made on other screens show up when the user comes
		// back.
		loadScenes();
	}

	public void loadScenes() {
		// Both branches of the UI callback dismiss this dialog once the request finishes.
		LoadingDialogUtil.show(activity, getString(R.string.qsh),null);
		executor.submit(new Runnable() {
			@Override
			public void run() {
				// The SDK call blocks, so it runs on the executor and not on the main thread.
				final SDKCommonDef.GetAllScence_01 response = sdk.getAllScenceByAddress(getIpcAddressId());
				// 回到主线程更新ui
				activity.runOnUiThread(new Runnable() {
					@Override
					public void run() {
						if (response.res == SDKCommonDef.ErrorCode.ERR_OK) {
							// The list is replaced and icons is cleared and refilled, so each grid
							// index still points to its scene.
							scenes = response.allscence;
							icons.clear();
							for (SDKCommonDef.ScenceEntity scene : scenes) {
								icons.add(new RecycleIcon(scene.scence_name, scene.getScence_type()));
							}
							Gson gson = new Gson();
							// The key ends with the login key, so each login gets its own cached
							// scene list.
							PrefsStore.save(activity, "senseinfo"+appConfig.loginKey, gson.toJson(scenes));
							adapter.notifyDataSetChanged();
						}else{
							SingleToast.show(activity,getString(R.string.get_scene_fail));
						}
						LoadingDialogUtil.dismiss();
					}
				});
			}
		});
	}

	private void openScene(final SDKCommonDef.ScenceEntity scene){
		// 打开场景是耗时的SDK操作，需要放到子线程池中操作
		executor.submit(new Runnable() {
			@Override
			public void run() {
				// 调用耗时SDK操作
				final SDKCommonDef.ErrorCode code = sdk.openScence(scene.scence_id);
				// 回到主线程更新ui
				activity.runOnUiThread(new Runnable() {
					@Override
					public void run() {
						// Any nonzero code counts as a failure and shows a toast; success shows
						// nothing.
						if(code.value() != 0){
							SingleToast.show(activity,scene.scence_name+ getString(R.string.scene_open_fail));
						}
					}
				});
			}
		});
	}
}

/*
 * Shows the management screen for the one family passed in as the "house" extra, with four tabs:
 * gateways, device groups, scenes and members. The tabs share one plain list view and one
 * expandable list view, and each tab fills its backing list with an asynchronous POST that carries
 * the family ID. Each adapter holds the same list object it displays, so callbacks only refill the
 * list and notify. Add and item clicks open editor screens with one request code per kind (1
 * house, 2 gateway, 3 scene, 4 group), and onActivityResult patches the local lists from the
 * returned extras. onCreate must run initLists before initViews, because showGatewayTab needs the
 * adapters.
 */
package com.welbefen.electrical.manager;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.Gravity;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.Button;
import android.widget.ExpandableListView;
import android.widget.ExpandableListView.OnChildClickListener;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.welbefen.electrical.R;
import com.welbefen.electrical.adapter.SceneSettingAdapter;
import com.welbefen.electrical.adapter.SettingAdapter;
import com.welbefen.electrical.adapter.UserAdapter;
import com.welbefen.electrical.adapter.UserAdapter.UserTag;
import com.welbefen.electrical.model.DeviceGroup;
import com.welbefen.electrical.model.Family;
import com.welbefen.electrical.model.Gateway;
import com.welbefen.electrical.model.SceneGroup;
import com.welbefen.electrical.model.User;
import com.welbefen.electrical.view.HeaderLayout;
import com.welbefen.electrical.view.HeaderLayout.OnLeftButtonClickListener;
import com.welbefen.electrical.view.HeaderLayout.TitleMode;
import com.norvivik.common.base.BaseActivity;
import com.norvivik.common.http.Http;
import com.norvivik.common.http.HttpRequest;
import com.norvivik.common.http.ProgressDialogCallback;
import com.norvivik.common.http.ResultCallback;

import java.util.ArrayList;
import java.util.Collections;

public class HouseSetActivity extends BaseActivity {
	private ListView listView;
	private ProgressBar loadingBar;
	private ExpandableListView expandableListView;
	private SettingAdapter<Gateway> gatewayAdapter;
	private SettingAdapter<DeviceGroup> groupAdapter;
	private SceneSettingAdapter sceneAdapter;
	private UserAdapter memberAdapter;
	private ArrayList<Gateway> gateways;
	private ArrayList<DeviceGroup> groups;
	private ArrayList<SceneGroup> scenes;
	private Family family;
	private TextView addTextView;
	private TextView contentTextView;
	/**
	 * Both lists feed memberAdapter; approveMember moves an approved entry from applications into
	 * members.
	 */
	ArrayList<User> members;
	ArrayList<User> applications;
	private LinearLayout addLayout;
	private Button[] tabButtons;
	private Dialog dialog;
	private UserTag selectedMember;
	/**
	 * Index of the selected tab, 0 to 3, in the same order as tabButtons; tabIndex holds the newly
	 * chosen tab inside onTabSelect until it is copied here.
	 */
	private int currentTab = 0;
	private int tabIndex;
	/**
	 * Expansion and scroll state of the scene list, saved when leaving tab 2 and reapplied when
	 * returning, because setting the adapter again resets that view.
	 */
	private Parcelable listState;
	private Toast toast;
	/**
	 * Each adapter is built over these exact list instances, so later clear/add calls on the lists
	 * are what the adapters show.
	 */
	private void initLists() {
		gateways = new ArrayList<Gateway>();
		groups = new ArrayList<DeviceGroup>();
		scenes = new ArrayList<SceneGroup>();
		members = new ArrayList<User>();
		applications = new ArrayList<User>();

		groupAdapter = new SettingAdapter<DeviceGroup>(this, groups,
				getResources().getString(R.string.xgfz));
		gatewayAdapter = new SettingAdapter<Gateway>(this, gateways,
				getResources().getString(R.string.fm_wggl));
		sceneAdapter = new SceneSettingAdapter(this, scenes);
		memberAdapter = new UserAdapter(this, members, applications);

	}

	private void showDeviceTab() {
		addTextView.setText(getResources().getString(R.string.fm_tjfz));
		contentTextView.setText(getResources().getString(R.string.fm_yydfz));
		listView.setAdapter(groupAdapter);
		// Groups are fetched only while the list is empty; after that, edits are patched in by
		// onActivityResult instead of reloading. An empty server reply therefore triggers a new
		// fetch each time the tab is shown.
		if (groups.size() == 0) {
			loadGroups();
		}
	}

	private void showGatewayTab() {
		addTextView
				.setText(getResources().getString(R.string.jdjtgl_addgateway));
		contentTextView
				.setText(getResources().getString(R.string.jdjtgl_msg1));
		listView.setAdapter(gatewayAdapter);
		if (gateways.size() == 0) {
			loadGateways();
		}
	}

	private void showSceneTab() {
		addTextView.setText(getResources().getString(R.string.fm_tjqjms));
		contentTextView.setText(getResources().getString(R.string.fm_yydqjms));
		// Setting the adapter collapses the groups, so the saved state is restored after it, not
		// before.
		expandableListView.setAdapter(sceneAdapter);  
		if (listState != null) {
			expandableListView.onRestoreInstanceState(listState);
		}
		if (scenes.size() == 0) {
			loadScenes();
		}
		// The scene tab also needs the device groups, because the add-scene and edit-scene screens
		// are given the group list.
		if (groups.size() == 0) {
			loadGroups();
		}
	}

	private void showUserTab() {
		contentTextView.setText(getResources().getString(R.string.fm_cjtxdyh));
		// updateTabVisibility case 3 leaves addLayout alone, so this call is what keeps the add
		// row hidden on the member tab; the other tabs show it again.
		addLayout.setVisibility(View.GONE);
		listView.setAdapter(memberAdapter);
		// Unlike the other tabs, members and applications are reloaded every time this tab is
		// shown.
		loadMembers();
		loadApplications();
	}

	private void initViews() {
		loadingBar = (ProgressBar) findViewById(R.id.img_load);
		loadingBar.setVisibility(View.VISIBLE);
		TextView houseName = (TextView) findViewById(R.id.manage_house_name);
		houseName.setText(family.getFamilyName());
		// The house row opens the house info screen with request code 1; its result is handled in
		// onActivityResult case 1.
		findViewById(R.id.manage_house).setOnClickListener(new OnClickListener(){
					@Override
					public void onClick(View v) {
						Intent intent = new Intent(HouseSetActivity.this,
								HouseInfoActivity.class);
						intent.putExtra("house", family);
						startActivityForResult(intent, 1);
					}
				});
		// Button order must match tab indexes 0 to 3, which onTabSelect and updateTabVisibility
		// both use.
		tabButtons = new Button[4];
		tabButtons[0] = (Button) findViewById(R.id.btn_gateway);
		tabButtons[1] = (Button) findViewById(R.id.btn_device);
		tabButtons[2] = (Button) findViewById(R.id.btn_scene);
		tabButtons[3] = (Button) findViewById(R.id.btn_user_manager);
		tabButtons[0].setSelected(true);		
		addLayout = (LinearLayout) findViewById(R.id.layout_add);
		ImageView addBtn = (ImageView) findViewById(R.id.iv_add);
		addBtn.setOnClickListener(new AddButtonClickListener());
		addTextView = (TextView) findViewById(R.id.tv_add_text);
		contentTextView = (TextView) findViewById(R.id.tv_content);
		listView = (ListView) findViewById(R.id.lv_content);
		listView.setOnItemClickListener(new GroupItemClickListener());
		expandableListView = (ExpandableListView) findViewById(R.id.elv_content);
		expandableListView.setGroupIndicator(null);
		expandableListView.setOnChildClickListener(new SceneChildClickListener());
		// The screen starts on tab 0, the gateways.
		showGatewayTab();
		updateTabVisibility(currentTab);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		switch (requestCode) {
		case 1:
			// 2 修改，3 删除
			setResult(resultCode, data);
			if(resultCode == 3){
				finish();	
			}
			if (resultCode == 2) {
				// The edited family replaces the held one, so later requests and extras use it.
				family = (Family) data.getSerializableExtra("house");
				TextView houseName = (TextView) findViewById(R.id.manage_house_name);
				houseName.setText(family.getFamilyName());
			}
			break;
		case 2:
			// Result codes here: 1 appends the new gateway, 3 removes it, and 2 swaps it for
			// "gateway_new" at the old position. For example, with [A, B, C] and B edited,
			// removeGateway returns 1 and the list becomes [A, B', C].
			if (data != null) {
				Gateway gw = (Gateway) data.getSerializableExtra("gateway");
				if (1 == resultCode) {
					gateways.add(gw);
				} else if (resultCode == 3) {
					removeGateway(gw);
				} else if (resultCode == 2) {
					Gateway gway = (Gateway) data
							.getSerializableExtra("gateway_new");
					int index = removeGateway(gw);
					gateways.add(index, gway);
				}
				gatewayAdapter.notifyDataSetChanged();
			}
			break;
		case 4:
			if (data != null) {
				DeviceGroup group = (DeviceGroup) data
						.getSerializableExtra("group");
				// Same codes as gateways. On 2, the returned group is put back at the index where
				// the matching group was removed.
				if (resultCode == 1) {
					groups.add(group);
				} else if (resultCode == 2) {
					int index = removeGroup(group);
					groups.add(index, group);
				} else if (resultCode == 3) {
					removeGroup(group);
				}
				groupAdapter.notifyDataSetChanged();
			}
			break;
		case 3:
			// Scenes are reloaded from the server as a whole instead of being patched locally.
			if(resultCode == 1||resultCode == 2||resultCode == 3){
				loadScenes();
			}
			sceneAdapter.notifyDataSetChanged();
			break;
		}
	}	

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_house_set);
		setupHeader(getResources().getString(R.string.jdjtgl_title));
		family = (Family) getIntent().getSerializableExtra("house");
		// Everything after this reads family, so without it the screen closes and no list or view
		// is set up.
		if (family == null) {
			finish();
		} else {
			initLists();
			initViews();
		}
	}
	
	/**
	 * Handler for the button in a member list row. The button's tag is a UserTag giving the row
	 * type and position. For "requestuser" rows the position indexes applications; otherwise it
	 * indexes members.
	 */
	public void onListButton(View view){
		dialog = new Dialog(HouseSetActivity.this, R.style.ChangeHomeDialog);
			dialog.setContentView(R.layout.dialog_change_home);
			final Button new_family = (Button) dialog
					.findViewById(R.id.btn_add_new_home);
			Button delete_family = (Button) dialog
					.findViewById(R.id.btn_delete_new_home);
			delete_family.setVisibility(View.VISIBLE);
			Button cancel = (Button) dialog.findViewById(R.id.btn_cancle);
			selectedMember = (UserTag) view.getTag();
			// Applicant row: the first button approves with state 1, the second rejects with state
			// 2, and both go through approveMember.
			if(selectedMember.getType().equals("requestuser")){
			new_family.setText(getResources().getString(R.string.jdjtgl_msg2));
			delete_family.setText(getResources().getString(R.string.jdjtgl_msg3));
			delete_family.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View arg0) {
					dialog.dismiss();
					approveMember(selectedMember.getPosition(),2);
				}
			});
			
				cancel.setOnClickListener(new OnClickListener() {
					@Override
					public void onClick(View arg0) {
						dialog.dismiss();
					}
				});			
				new_family.setOnClickListener(new OnClickListener() {
					@Override
					public void onClick(View arg0) {
						dialog.dismiss();
						approveMember(selectedMember.getPosition(),1);
					}
				});	
			}else{
				// Member row: the first button asks for confirmation and then calls manageMember
				// with state 2; the second calls it with state 1 at once.
				new_family.setText(getResources().getString(R.string.jdjtgl_msg4));
				delete_family.setText(getResources().getString(R.string.delete));// 修改为删除
				new_family.setOnClickListener(new OnClickListener() {
					@Override
					public void onClick(View arg0) {
						dialog.dismiss();
						AlertDialog.Builder builder = new AlertDialog.Builder(
								HouseSetActivity.this);
						builder.setTitle(getResources()
								.getString(R.string.fm_zyglyqx));
						builder.setMessage(getResources().getString(
								R.string.fm_msg));
						builder.setPositiveButton(getResources().getString(
								R.string.xtxx_del_yes),
								new DialogInterface.OnClickListener() {
									@Override
									public void onClick(
											DialogInterface arg0, int arg1) {
										arg0.dismiss();
										manageMember(selectedMember.getPosition(),2);															
									}
								});
						builder.setNegativeButton(getResources().getString(
								R.string.cancle), null);
						builder.show();
					}

				});
				delete_family.setOnClickListener(new OnClickListener() {
					@Override
					public void onClick(View arg0) {
						dialog.dismiss();
						manageMember(selectedMember.getPosition(),1);						
					}
				});
				cancel.setOnClickListener(new OnClickListener() {
					@Override
					public void onClick(View arg0) {
						dialog.dismiss();
					}
				});
			}
			dialog.show();
		}

	/**
	 * The scene list state must be saved before the show methods run, since showSceneTab resets
	 * it. Clicking the current tab runs its show method again, which reloads its data if needed.
	 */
	public void onTabSelect(View view) {
		if(currentTab == 2){
			listState = expandableListView.onSaveInstanceState();
		} 
		int tabId = view.getId();
		if (tabId == R.id.btn_gateway) {
			tabIndex = 0;
			showGatewayTab();
		} else if (tabId == R.id.btn_device) {
			tabIndex = 1;
			showDeviceTab();
		} else if (tabId == R.id.btn_scene) {
			tabIndex = 2;
			showSceneTab();
		} else if (tabId == R.id.btn_user_manager) {
			tabIndex = 3;
			showUserTab();
		}
		// currentTab still names the old tab here, so its button is deselected before the field is
		// overwritten.
		tabButtons[currentTab].setSelected(false);
		tabButtons[tabIndex].setSelected(true);
		currentTab = tabIndex;
		updateTabVisibility(currentTab);
	}

	private void updateTabVisibility(int tabIndex) {
		switch (tabIndex) {
		case 0:
			addLayout.setVisibility(View.VISIBLE);
			expandableListView.setVisibility(View.GONE);
			listView.setVisibility(View.VISIBLE);
			break;
		case 1:
			addLayout.setVisibility(View.VISIBLE);
			expandableListView.setVisibility(View.GONE);
			listView.setVisibility(View.VISIBLE);
			break;
		case 2:
			addLayout.setVisibility(View.VISIBLE);
			listView.setVisibility(View.GONE);
			expandableListView.setVisibility(View.VISIBLE);
			
			break;
		// The add row is not touched here; showUserTab has already hidden it.
		case 3:
			listView.setVisibility(View.VISIBLE);
			expandableListView.setVisibility(View.GONE);
			break;
		}
	}

	// GATEWAY:获取主机
	private void loadGateways() {
		// The loading bar is hidden as soon as the gateway request is sent; the other loads do not
		// use it.
		loadingBar.setVisibility(View.GONE);
		HttpRequest<String> request = Http.newRequest("gateway/listGateway");
		request.setUseGlobalParams(true);
		request.addParam("familyId", family.getFamilyId() + "");
		request.postAsync(new ResultCallback<Gateway[]>() {

			@Override
			public void onSuccess(Gateway[] objects, String msg) {
				// The list is cleared and then refilled in place, so the adapter keeps the same
				// list; a null array leaves it empty.
				gateways.clear();
				if (objects != null) {
					Collections.addAll(gateways, objects);
				}
				gatewayAdapter.notifyDataSetChanged();
			}

			@Override
			public void onError(int errorCode, String msg) {
				showToast(msg);
			}

		});
	}

	// GROUP:获取设备分组
	private void loadGroups() {
		HttpRequest<String> request = Http
				.newRequest("device/group/listGroup");
		request.setUseGlobalParams(true);
		request.addParam("familyId", family.getFamilyId() + "");
		request.postAsync(new ResultCallback<DeviceGroup[]>() {

			@Override
			public void onSuccess(DeviceGroup[] objects, String msg) {
				groups.clear();
				if (objects != null) {
					Collections.addAll(groups, objects);
				}
				groupAdapter.notifyDataSetChanged();
			}

			@Override
			public void onError(int errorCode, String msg) {
				showToast(msg);
			}
		});
	}

	// SCENE:获取情景
	private void loadScenes() {
		HttpRequest<String> request = Http.newRequest("scene/listSecne");
		request.setUseGlobalParams(true);
		request.addParam("familyId", family.getFamilyId());
		request.postAsync(new ResultCallback<SceneGroup[]>() {

			@Override
			public void onSuccess(SceneGroup[] objects, String msg) {
				scenes.clear();
				if (objects != null) {
					Collections.addAll(scenes, objects);
				}
				sceneAdapter.notifyDataSetChanged();
			}

			@Override
			public void onError(int errorCode, String msg) {
				showToast(msg);
			}
		});
	}

	// MEMBER:加载成员
	private void loadMembers() {
		HttpRequest<String> request = Http.newRequest("family/lookUpMember");
		request.setUseGlobalParams(true);
		request.addParam("familyId", family.getFamilyId() + "");
		request.postAsync(new ResultCallback<User[]>() {

			@Override
			public void onSuccess(User[] objects, String msg) {
				members.clear();
				if (objects != null) {
					Collections.addAll(members, objects);
				}
				memberAdapter.notifyDataSetChanged();
			}

			@Override
			public void onError(int errorCode, String msg) {
				showToast(msg);
			}
		});
	}

	// APPLICATION:加载申请
	private void loadApplications() {
		HttpRequest<String> request = Http.newRequest("family/viewApplication");
		request.setUseGlobalParams(true);
		request.addParam("familyId", family.getFamilyId() + "");
		request.postAsync(new ResultCallback<User[]>() {

			@Override
			public void onSuccess(User[] objects, String msg) {
				applications.clear();
				if (objects != null) {
					Collections.addAll(applications, objects);
				}
				memberAdapter.notifyDataSetChanged();
			}

			@Override
			public void onError(int errorCode, String msg) {

			}
		});
	}

	// GATEWAY:对主机的删除
	private int removeGateway(Gateway gw) {
		// Matches by gateway code and returns the index of the removed entry, or 0 when nothing
		// matches. The break is required because continuing a for-each after remove would throw
		// ConcurrentModificationException.
		int index = 0;
		for (Gateway g : gateways) {
			if (g.getGatewayCode().equals(gw.getGatewayCode())) {
				index = gateways.indexOf(g);
				gateways.remove(g);
				break;
			}
		}
		return index;
	}

	// GROUP:对分组的删除
	private int removeGroup(DeviceGroup group) {
		int index = 0;
		for (DeviceGroup g : groups) {
			// Group IDs are compared with ==. The index found is reused by the caller to reinsert
			// an edited group.
			if (g.getGroupId() == group.getGroupId()) {
				index = groups.indexOf(g);
				groups.remove(g);
				break;
			}
		}
		return index;
	}

	// MEMBERLISTBUTTON:同意或删除成员
	private void approveMember(final int position, final int state) {
		// Sends the chosen state as given. On success, the applicant at position is removed and,
		// when state is 1, appended to members. The position comes from the row tag, so it must
		// still point at the same applicant when the reply arrives.
		HttpRequest<String> request = Http.newRequest("family/approvalMember");
		request.setUseGlobalParams(true);
		request.addParam("familyId", family.getFamilyId() + "");
		request.addParam("memberPhone", applications.get(position).getAccount());
		request.addParam("state", String.valueOf(state));
		request.postAsync(new ProgressDialogCallback<Object>(this) {

			@Override
			public void onSuccess(Object object, String msg) {
				showToast(msg);
				User temp = applications.remove(position);
				if (state == 1) {
					members.add(temp);
				}
				memberAdapter.notifyDataSetChanged();
			}
		});
	}

	// MEMBERLISTBUTTON:删除成员或者离开该家庭
	private void manageMember(final int position, final int state) {
		HttpRequest<String> request = Http.newRequest("family/managingMembers");
		request.setUseGlobalParams(true);
		request.addParam("familyId", family.getFamilyId() + "");
		// On success, state 1 removes the member at position. Any other state ends this screen
		// with result 3 and the family, the same code case 1 of onActivityResult treats as the
		// house being deleted.
		request.addParam("memberPhone", members.get(position).getAccount());
		request.addParam("state", String.valueOf(state));
		request.postAsync(new ProgressDialogCallback<Object>(this) {

			@Override
			public void onSuccess(Object object, String msg) {
				showToast(msg);
				if (state == 1) {
					members.remove(position);
					memberAdapter.notifyDataSetChanged();
				}else{
					Intent intent = new Intent();
					intent.putExtra("house", family);
					setResult(3,intent);
					finish();					
				}
				showToast(msg);
			}

			@Override
			protected void showToast(String msg) {
				HouseSetActivity.this.showToast(msg);
			}
		});
	}

	// //////////////////////////////////////内部类/////////////////////////////////////////////////////////////////////////

	private class GroupItemClickListener implements OnItemClickListener {

		@Override
		public void onItemClick(AdapterView<?> parent, View view, int position,
				long id) {
			// Only tabs 0 and 1 react here; scene rows use SceneChildClickListener, and member
			// rows use their own button through onListButton.
			switch (currentTab) {
			case 0:
				Intent intent = new Intent(HouseSetActivity.this,
						GatewayManagerActivity.class);
				intent.putExtra("gateway", gateways.get(position));
				intent.putExtra("house", family);
				startActivityForResult(intent, 2);
				break;

			case 1:
				Intent intent1 = new Intent(HouseSetActivity.this,
						AddDeviceGroupActivity.class);
				intent1.putExtra("house", family);
				intent1.putExtra("group", groups.get(position));
				// Passing the group with isCreat false opens the editor on an existing group; the
				// add button starts the same screen without a group.
				intent1.putExtra("isCreat", false);
				startActivityForResult(intent1, 4);
				break;
			}

		}
	}

	private class AddButtonClickListener implements OnClickListener {

		@Override
		public void onClick(View v) {
			// Tab 3 has no case because its add row is hidden.
			switch (currentTab) {
			case 0:
				Intent intent = new Intent(HouseSetActivity.this,
						GatewayInfoActivity.class);
				intent.putExtra("house", family);
				startActivityForResult(intent, 2);
				break;
			case 1:
				Intent intent1 = new Intent(HouseSetActivity.this,
						AddDeviceGroupActivity.class);
				intent1.putExtra("house", family);
				startActivityForResult(intent1, 4);
				break;
			case 2:
				Intent intent2 = new Intent(HouseSetActivity.this,
						AddSceneActivity.class);
				intent2.putExtra("house", family);
				intent2.putExtra("groupList", groups);
				startActivityForResult(intent2, 3);
				break;
			}

		}
	}

	private class SceneChildClickListener implements OnChildClickListener {

		@Override
		public boolean onChildClick(ExpandableListView expandableListView,
				View arg1, int groupPosition, int scenePosition, long arg4) {
			Intent intent = new Intent(HouseSetActivity.this,
					AddSceneActivity.class);
			intent.putExtra("house", family);
			intent.putExtra("groupList", groups);
			// The chosen scene's parent group and the scene itself are both passed, indexed by the
			// expandable list's group and child positions.
			intent.putExtra("group", scenes.get(groupPosition));
			intent.putExtra("scene", scenes.get(groupPosition).getScenes()
					.get(scenePosition));
			startActivityForResult(intent, 3);
			// Returning false reports the click as not consumed.
			return false;
		}
	}

	public void setupHeader(String title) {
		HeaderLayout headerLayout = (HeaderLayout) findViewById(R.id.common_actionbar);
		headerLayout.setMode(TitleMode.TITLE_LEFT_BUTTON);
		headerLayout.setTitleAndLeftButton(title,
				R.drawable.base_action_bar_back_bg_selector, null,
				new BackClickListener());
	}

	public class BackClickListener implements OnLeftButtonClickListener {
		@Override
		public void onClick2() {
			finish();
		}
	}
	
	/**
	 * One Toast is reused, so a new message replaces the text on screen instead of queueing
	 * another toast behind it.
	 */
	private void showToast(String msg) {
		if (toast == null) {
			toast = Toast.makeText(this, msg, Toast.LENGTH_SHORT);
			toast.setGravity(Gravity.CENTER, 0, 0);
		} else {
			toast.setText(msg);
		}
		toast.show();
	}	
}

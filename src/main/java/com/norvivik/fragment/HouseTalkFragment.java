/*
 * Lists the houses the logged-in user can use and lets a tap make one of them the default room on
 * the server. onCreateView finds the list and creates an empty rooms list. onActivityCreated then
 * builds the adapter over that list and starts a load that fills it and highlights the room
 * matching the stored HouseData codes. After the server accepts a tap, the highlight moves,
 * HouseData takes the new room and the Bluetooth unlock code is blanked and fetched again.
 */
package com.norvivik.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import com.norvivik.adapter.HouseAdapter;
import com.norvivik.common.base.BasePagerFragment;
import com.norvivik.common.http.Http;
import com.norvivik.common.http.HttpRequest;
import com.norvivik.common.http.ProgressDialogCallback;
import com.norvivik.common.json.BluetoothCodeUtils;
import com.norvivik.common.model.HouseData;
import com.norvivik.common.model.LoginData;
import com.norvivik.model.HouseInfo;
import com.norvivik.user.R;

import java.util.ArrayList;
import java.util.List;

public class HouseTalkFragment extends BasePagerFragment implements AdapterView.OnItemClickListener {
    private ListView listView;
    private List<HouseInfo> rooms;
    private HouseAdapter adapter;


    /**
     * This runs from onActivityCreated, after onCreateView has set listView and rooms, so neither
     * is null here. The adapter starts on the empty list, and the load begins only once the click
     * listener is in place.
     */
    private void initAdapter() {
        adapter = new HouseAdapter(getActivity(), rooms);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(this);
        loadRooms(getActivity());
    }

    @Override
    public void onActivityCreated(@Nullable Bundle bundle) {
        super.onActivityCreated(bundle);
        initAdapter();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_housetalk, null);
        initViews(view);
        return view;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Context context = getActivity();
        setDefaultRoom(context, position);
    }

    private void initViews(View v) {
        listView = (ListView) v.findViewById(R.id.listView);
        rooms = new ArrayList<>();
    }

    private void loadRooms(final Context context) {
        LoginData login = LoginData.getInstance(context);
        HttpRequest<String> request = Http.newRequest("opendoor/revealEstate");
        request.addParam("dyId", login.getDyId());
        request.addParam("phone", login.getPhone());
        request.addParam("token", login.getToken());

        request.postAsync(new ProgressDialogCallback<List<HouseInfo>>(context) {
            @Override
            public void onSuccess(List<HouseInfo> list, String msg) {
                // Clearing and refilling keeps the same list object that was handed to the
                // adapter, rather than assigning a new list.
                rooms.clear();
                rooms.addAll(list);
                HouseData house = HouseData.getInstance(context);
                String estatecode = house.getEstatecode();
                String housecode = house.getHousecode();

                // Only the first entry whose estate code and house code both equal the stored ones
                // is selected. With no match, the adapter keeps its earlier selection. For
                // example, stored codes matching entry 2 of three highlight position 2.
                for (int i = 0; i < list.size(); i++) {
                    HouseInfo info = list.get(i);
                    if (info.getEstatecode().equals(estatecode) &&
                            info.getHousecode().equals(housecode)) {
                        adapter.setSelectedPosition(i);
                        break;
                    }
                }

                adapter.notifyDataSetChanged();
            }
        });
    }

    private void setDefaultRoom(final Context context, final int position) {
        LoginData login = LoginData.getInstance(context);
        // The room and position are captured now, so the success callback stores the room that was
        // tapped.
        final HouseInfo room = rooms.get(position);
        HttpRequest<String> request = Http.newRequest("opendoor/modifyDefaultRoom");
        request.addParam("dyId", login.getDyId());
        request.addParam("phone", login.getPhone());
        request.addParam("token", login.getToken());
        request.addParam("estatecode", room.getEstatecode());
        request.addParam("housecode", room.getHousecode());

        request.postAsync(new ProgressDialogCallback<String>(context) {
            @Override
            public void onSuccess(String obj, String msg) {
                adapter.setSelectedPosition(position);
                adapter.notifyDataSetChanged();
                HouseData.init(context, room);
                // The saved unlock code is reset to an empty string before a new fetch, so the old
                // room's code is not kept.
                BluetoothCodeUtils.saveUnlockCode(context, "");
                BluetoothCodeUtils.fetchUnlockCode(context, null);
            }
        });
    }
}

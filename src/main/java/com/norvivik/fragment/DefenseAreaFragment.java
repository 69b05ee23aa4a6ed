/*
 * Shows the current house's defence zones from the items list, which SectorAdapter reads directly.
 * Loading replaces the list, a rename writes the returned name into the zone that was tapped, and
 * a delete removes the ticked zones only after the server accepts it. The adapter gets this
 * fragment as its click listener, so name taps come back to onClick. onDeleteClick is public so
 * the hosting screen can call it.
 */
package com.norvivik.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.norvivik.adapter.SectorAdapter;
import com.norvivik.common.base.BasePagerFragment;
import com.norvivik.common.http.Http;
import com.norvivik.common.http.HttpRequest;
import com.norvivik.common.http.ProgressDialogCallback;
import com.norvivik.common.model.HouseData;
import com.norvivik.common.model.LoginData;
import com.norvivik.common.util.SingleToast;
import com.norvivik.model.DefenceDeleteRequest;
import com.norvivik.model.DefenceItem;
import com.norvivik.user.ChangeSectorNameActivity;
import com.norvivik.user.R;

import java.util.ArrayList;
import java.util.List;

/**
 * The current house's defence zones: a tap on a name opens the rename screen, the ticked zones
 * (from the ninth on) are deleted with the toolbar's delete button.
 */
public class DefenseAreaFragment extends BasePagerFragment implements View.OnClickListener {
    /**
     * Lets onActivityResult tell the rename screen's result apart from other results.
     */
    private static final int RENAME_REQUEST_CODE = 1;
    private ListView listView;
    private final List<DefenceItem> items = new ArrayList<>();
    private SectorAdapter adapter;
    /**
     * Holds the zone that was sent to the rename screen. It is the same object as the one in
     * items, so setting its name changes the row that is shown.
     */
    private DefenceItem renaming;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // Inflating with a null parent ignores the layout's root layout params. The same layout is
        // used by FamilyElectrinicFragment.
        View view = inflater.inflate(R.layout.fragment_housetalk, null);
        listView = (ListView) view.findViewById(R.id.listView);
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle bundle) {
        super.onActivityCreated(bundle);
        // The adapter is created before loadZones, because the load callback calls
        // notifyDataSetChanged on it.
        adapter = new SectorAdapter(getActivity(), items, this);
        listView.setAdapter(adapter);
        loadZones(getActivity());
    }

    private void loadZones(Context context) {
        LoginData login = LoginData.getInstance(context);
        HouseData house = HouseData.getInstance(context);
        // The login identity and the house's estatecode and housecode select which zones
        // revealList returns.
        HttpRequest<String> request = Http.newRequest("defence/revealList");
        request.addParam("dyId", login.getDyId());
        request.addParam("token", login.getToken());
        request.addParam("phone", login.getPhone());
        request.addParam("estatecode", house.getEstatecode());
        request.addParam("housecode", house.getHousecode());
        request.postAsync(new ProgressDialogCallback<List<DefenceItem>>(context) {
            @Override
            public void onSuccess(List<DefenceItem> list, String msg) {
                // A null list clears the old rows rather than keeping them.
                items.clear();
                if (list != null) {
                    items.addAll(list);
                }
                adapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * A zone name was tapped (its tag is the row).
     */
    @Override
    public void onClick(View v) {
        // The tag must be the Integer row index into items. Any other tag fails the cast.
        renaming = items.get((Integer) v.getTag());
        Intent intent = new Intent(getActivity(), ChangeSectorNameActivity.class);
        // The rename screen reads the zone from the "FangQu" extra.
        intent.putExtra("FangQu", renaming);
        startActivityForResult(intent, RENAME_REQUEST_CODE);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result while a zone is pending is applied. The new name is read from the
        // "name" extra of the returned intent.
        if (requestCode == RENAME_REQUEST_CODE && resultCode == Activity.RESULT_OK && renaming != null) {
            renaming.setDefenceName(data.getStringExtra("name"));
            adapter.notifyDataSetChanged();
        }
    }

    public void onDeleteClick() {
        // selected keeps the zone objects so that the success callback removes exactly the zones
        // whose ids were sent.
        final List<DefenceItem> selected = new ArrayList<>();
        List<Integer> ids = new ArrayList<>();
        for (DefenceItem item : items) {
            if (item.getIsSelect()) {
                selected.add(item);
                ids.add(Integer.valueOf(item.getDefenceId()));
            }
        }
        // When nothing is ticked, a toast is shown and no request is made.
        if (ids.isEmpty()) {
            SingleToast.show(getActivity(), "请勾选要删除的防区");
            return;
        }
        LoginData login = LoginData.getInstance(getActivity());
        // The request object bundles the credentials and the id list, and its getters fill the
        // form parameters below.
        DefenceDeleteRequest delete = new DefenceDeleteRequest(login.getDyId(), login.getToken(), login.getPhone(), ids);
        HttpRequest<String> request = Http.newRequest(DefenceDeleteRequest.PATH);
        request.addParam("dyId", delete.getDyId());
        request.addParam("token", delete.getToken());
        request.addParam("phone", delete.getPhone());
        request.addParam("defenceId", delete.getDefenceId());
        request.postAsync(new ProgressDialogCallback<String>(getActivity()) {
            @Override
            public void onSuccess(String result, String msg) {
                // removeAll matches by equals, so the captured objects are dropped from items only
                // after the server confirms.
                items.removeAll(selected);
                adapter.notifyDataSetChanged();
            }
        });
    }
}

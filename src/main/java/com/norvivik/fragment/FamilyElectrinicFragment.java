/*
 * Lists the families the user hosts, as returned by family/revealHostFamily, and ticks the one
 * whose id equals HouseData's current familyId. A tap posts family/modifyDefaultFamily, and only
 * that request's success updates HouseData and moves the tick. Neither request adds login
 * parameters of its own; both call setUseGlobalParams(true). The families list is shared with
 * FamilyAdapter, which draws the tick at the position set here.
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

import com.norvivik.adapter.FamilyAdapter;
import com.norvivik.common.base.BasePagerFragment;
import com.norvivik.common.http.Http;
import com.norvivik.common.http.HttpRequest;
import com.norvivik.common.http.ProgressDialogCallback;
import com.norvivik.common.model.HouseData;
import com.norvivik.model.FamilyInfo;
import com.norvivik.user.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists the families the user hosts and marks the current one; a tap asks the server to make that
 * family the one the appliance screens use (HouseData familyId/familyName).
 */
public class FamilyElectrinicFragment extends BasePagerFragment implements AdapterView.OnItemClickListener {
    private ListView listView;
    private final List<FamilyInfo> families = new ArrayList<>();
    private FamilyAdapter adapter;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_housetalk, null);
        listView = (ListView) view.findViewById(R.id.listView);
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle bundle) {
        super.onActivityCreated(bundle);
        // The adapter must exist before loadFamilies, because the callback sets its selection and
        // notifies it.
        adapter = new FamilyAdapter(getActivity(), families);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(this);
        loadFamilies(getActivity());
    }

    private void loadFamilies(final Context context) {
        HttpRequest<String> request = Http.newRequest("family/revealHostFamily");
        request.setUseGlobalParams(true);
        request.postAsync(new ProgressDialogCallback<List<FamilyInfo>>(context) {
            @Override
            public void onSuccess(List<FamilyInfo> list, String msg) {
                // A null result empties the list.
                families.clear();
                if (list != null) {
                    families.addAll(list);
                }
                // Finds the first family whose id equals the stored one; for example, a stored id
                // of 12 at index 2 selects position 2. With no match, the adapter keeps whatever
                // selection it already had.
                int current = HouseData.getInstance(context).getFamilyId();
                for (int i = 0; i < families.size(); i++) {
                    if (families.get(i).getFamilyId() == current) {
                        adapter.setSelectedPosition(i);
                        break;
                    }
                }
                adapter.notifyDataSetChanged();
            }
        });
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, final int position, long id) {
        final Context context = getActivity();
        final FamilyInfo family = families.get(position);
        HttpRequest<String> request = Http.newRequest("family/modifyDefaultFamily");
        request.setUseGlobalParams(true);
        request.addParam("familyId", family.getFamilyId());
        request.postAsync(new ProgressDialogCallback<String>(context) {
            @Override
            public void onSuccess(String obj, String msg) {
                // The server keeps the choice on the default house; the tick and HouseData follow
                // once it has accepted it.
                HouseData house = HouseData.getInstance(context);
                // HouseData is updated only after the server has taken the new default, so the
                // stored family and the tick stay together.
                house.setFamilyId(family.getFamilyId());
                house.setFamilyName(family.getFamilyName());
                adapter.setSelectedPosition(position);
                adapter.notifyDataSetChanged();
            }
        });
    }
}

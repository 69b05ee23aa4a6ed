/*
 * Shows the user's families in a pull-to-refresh list and keeps that list in step with the screens
 * it opens. onCreateView creates the houses list once, and bindViews hands that same list to the
 * adapter, so the fragment and the adapter share it. loadHouses refills the list from the server
 * when the pager calls onPrepareLoad or the user swipes. Tapping a row or the add entry starts an
 * activity with request code 1. onActivityResult then applies the returned family to the list
 * according to the result code and redraws.
 */
package com.welbefen.electrical.manager;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.welbefen.electrical.R;
import com.welbefen.electrical.adapter.HouseInfoAdapter;
import com.welbefen.electrical.model.Family;
import com.norvivik.common.base.BasePagerFragment;
import com.norvivik.common.http.Http;
import com.norvivik.common.http.HttpCall;
import com.norvivik.common.http.HttpRequest;
import com.norvivik.common.http.Response;
import com.norvivik.common.http.ResultCallback;

import java.util.ArrayList;

public class ManageFragment extends BasePagerFragment
{
	/**
	 * Shared with the adapter by reference. It is created once in onCreateView and afterwards only
	 * cleared or edited in place, never reassigned, so the adapter always sees the current
	 * contents.
	 */
	private ArrayList<Family> houses;
	/**
	 * Set in onAttach, with getActivity as a fallback in ensureContext; used only to show error
	 * toasts.
	 */
	private Context context;
	private HouseInfoAdapter houseAdapter;
	private ListView houseList;
	private SwipeRefreshLayout refreshLayout;
	

	/**
	 * Posts to the family list endpoint with the global parameters, then refreshes the shown list
	 * when the reply arrives.
	 */
	private void loadHouses()
	{
		HttpRequest<String> request = Http.newRequest("family/revealHostFamily");
		request.setUseGlobalParams(true);
		request.postAsync(new ResultCallback<Family[]>()
		{
			@Override
			public void onStart(HttpCall call)
			{
				super.onStart(call);
				// The spinner is started only when no layout pass is pending for the refresh
				// layout.
				if(!refreshLayout.isLayoutRequested())
					refreshLayout.setRefreshing(true);
			}
			
			@Override
			public void onResponse(Response<String> response)
			{
				// The list is emptied before the base handler processes the reply, so a reload
				// replaces the old entries instead of adding to them. The spinner stops and the
				// adapter is notified whatever the outcome.
				houses.clear();
				super.onResponse(response);
				refreshLayout.setRefreshing(false);
				refreshList();
			}
			
			@Override
			public void onSuccess(Family[] result, String message)
			{
				// A null or empty array leaves the list empty, because onResponse cleared it
				// first.
				if(result != null && result.length > 0)
				{
					java.util.Collections.addAll(houses, result);
				}
			}

			@Override
			public void onError(int error, String message)
			{
				if(context != null)
					Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
			}
		});
	}
	
	private void bindItemClick()
	{
		houseList.setOnItemClickListener(new AdapterView.OnItemClickListener()
		{
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id)
			{
				// The position indexes straight into houses because the adapter was built on this
				// same list.
				Family house = houses.get(position);
				openHouseSettings(house);
			}
		});
	}
	
	private void ensureContext()
	{
		if(context == null)
			context = getActivity();
	}

	/**
	 * Called by the pager base class; each call fetches the list again.
	 */
	@Override
	public void onPrepareLoad()
	{
		super.onPrepareLoad();
		loadHouses();
	}
	
	void refreshList()
	{
		houseAdapter.notifyDataSetChanged();
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState)
	{
		super.onActivityCreated(savedInstanceState);
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data)
	{
		super.onActivityResult(requestCode, resultCode, data);
		// Request code 1 is used both by openHouseSettings and by the add-family entry, so only
		// the result code tells the cases apart: 1 is created, 2 renamed, 3 deleted. Any other
		// code just redraws.
		if(requestCode == 1)
		{
			if(data == null) return;
			Family house = (Family) data.getSerializableExtra("house");
			switch(resultCode)
			{
				case 1: //created
					houses.add(house);
					//open settings
					openHouseSettings(house);
					break;
				case 2:
					// findHouse returns the list's own instance, so the rename shows in that row.
					// If no id matches, it returns the received object instead, and the rename
					// then changes nothing in the list.
					Family source = findHouse(house); //get reference
					source.setFamilyName(house.getFamilyName());
					break;
				case 3: //house delete
					source = findHouse(house);
					// If no id matched, findHouse returned the received object, which is not in
					// the list, so remove leaves the list unchanged.
					houses.remove(source);
					break;
			}
			refreshList(); //update ui
		}
	}
	
	@Override
	public void onAttach(Context activity)
	{
		super.onAttach(activity);
		this.context = activity;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
	{
		ensureContext();
		View frView = inflater.inflate(R.layout.fragment_house_electricmanage, container, false);
		// Created only once; a rebuilt view reuses the existing list and its contents.
		if(houses == null)
			houses = new ArrayList<>();
		bindViews(frView);
		bindItemClick();
		return frView;
	}

	@Override
	public void onPause()
	{
		super.onPause();
	}

	@Override
	public void onResume()
	{
		super.onResume();
		
	}
	
	/**
	 * Opens the settings screen for one family with request code 1; the result comes back to
	 * onActivityResult.
	 */
	private void openHouseSettings(Family family)
	{
		Intent mintent = new Intent(getActivity(), HouseSetActivity.class);
		mintent.putExtra("house", family);
		startActivityForResult(mintent, 1);
	}

	private void bindViews(View view)
	{
		ProgressBar loading = (ProgressBar) view.findViewById(R.id.img_load);
		houseList = (ListView) view.findViewById(R.id.lv_house);
		refreshLayout = (SwipeRefreshLayout) view.findViewById(R.id.swipe_list);
		// A swipe runs the same load that onPrepareLoad triggers.
		refreshLayout.setOnRefreshListener(ManageFragment.this::loadHouses);
		houseAdapter = new HouseInfoAdapter(getActivity(), houses);
		houseList.setAdapter(houseAdapter);

		TextView joinFamily = (TextView) view.findViewById(R.id.iv_join_family);
		joinFamily.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				Intent intent = new Intent(getActivity(), JoinFamilyActivity.class);
				startActivity(intent);
			}
		});

		TextView tipsTv = (TextView) view.findViewById(R.id.iv_add_family);
		tipsTv.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				Intent intent = new Intent(getActivity(), HouseInfoActivity.class);
				// The flag asks the info screen for create mode. A result code of 1 coming back is
				// then handled as a newly created family.
				intent.putExtra("isCreat", true);
				startActivityForResult(intent, 1);
			}
		});
	}
	
	/**
	 * Linear search by family id that returns the first list entry with the same id. When none
	 * matches it returns the argument itself, so callers never get null.
	 */
	private Family findHouse(Family house)
	{
		for (Family family : houses)
		{
			if(family.getFamilyId() == house.getFamilyId())
			{
				return family;
			}
		}
		return house;
	}
	
}

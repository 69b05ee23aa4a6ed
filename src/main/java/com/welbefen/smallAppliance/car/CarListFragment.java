/*
 * Lists the cars of the current community and opens the linkage screen for a tapped car. loadCars
 * posts the community code and name to "sap/ajb/revealCars" and fills cars, which CarListAdapter
 * reads directly. A tap gives the tapped car to a single reused CarLinkageFragment and puts that
 * fragment in place of this one on the back stack. After a save, onActivityResult writes the
 * returned car into the same index, so the row shows the new scenes.
 */
package com.welbefen.smallAppliance.car;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.welbefen.com.smallappliances.R;
import com.norvivik.common.base.BaseFragment;
import com.norvivik.common.http.Http;
import com.norvivik.common.http.HttpRequest;
import com.norvivik.common.http.ProgressDialogCallback;
import com.norvivik.common.model.HouseData;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Use the {@link CarListFragment#newInstance} factory method to
 * create an instance of this fragment.
 */
public class CarListFragment extends BaseFragment implements AdapterView.OnItemClickListener {
    /**
     * Rows follow this order, and a car's index here is the request code given to the linkage
     * fragment.
     */
    private List<CarInfo> cars = new ArrayList<>();
    private CarListAdapter adapter;
    /**
     * Created on the first tap and reused afterwards; later taps replace its arguments through
     * setCarInfo.
     */
    private CarLinkageFragment linkageFragment;
    private TextView emptyView;

    /**
     * 详情返回刷新
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The returned car is applied only if it is non-null and the request code is a valid
        // index; resultCode is not checked. Removing and re-adding at the same index keeps the
        // size. Example: code 1 with three cars replaces the second car.
        if (data != null) {
            CarInfo target = (CarInfo) data.getSerializableExtra("target");
            if (target != null && requestCode >= 0 && requestCode < cars.size()) {
                cars.remove(requestCode);
                cars.add(requestCode, target);
                adapter.notifyDataSetChanged();
            }
        }

    }

    public CarListFragment() {
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The list is fetched when the fragment attaches, not on each resume. Returning from the
        // linkage screen therefore relies on onActivityResult for changes.
        loadCars();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View rootView = inflater.inflate(R.layout.fragment_car_list, container, false);
        ListView listView = rootView.findViewById(R.id.lv_car);
        emptyView = rootView.findViewById(R.id.tv_no_car);
        listView.setAdapter(adapter = new CarListAdapter());
        listView.addFooterView(new ViewStub(getContext()));
        // The header stub shifts row positions by one. onItemClick therefore reads items through
        // parent.getAdapter(), which maps the position past the header.
        listView.addHeaderView(new ViewStub(getContext()));
        listView.setOnItemClickListener(this);
        return rootView;
    }


    @Override
    public void onDetach() {
        super.onDetach();
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        if (linkageFragment == null) {
            linkageFragment = CarLinkageFragment.newInstance(parent.getAdapter().getItem(position));
        } else {
            linkageFragment.setCarInfo(parent.getAdapter().getItem(position));
        }
        // The target fragment is how a save reaches onActivityResult here.
        // The request code is the car's position in cars, which onActivityResult swaps.
        linkageFragment.setTargetFragment(this, cars.indexOf(parent.getAdapter().getItem(position)));
        // The linkage fragment is tagged with its class name and added to the back stack, so Back
        // returns to this list.
        getFragmentManager().beginTransaction().replace(R.id.fragment_container, linkageFragment, CarLinkageFragment.class.getName())
                .addToBackStack(null).commit();
    }

    @Override
    public void onResume() {
        super.onResume();
        getActivity().setTitle("选择车牌号");
        // Reflects whatever is already in cars. The loadCars callback sets the same visibility
        // again when its request finishes.
        if (cars.size() == 0) {
            emptyView.setVisibility(View.VISIBLE);
        } else {
            emptyView.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @return A new instance of fragment CarListFragment.
     */
    public static CarListFragment newInstance(String param1, String param2) {
        CarListFragment fragment = new CarListFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    private void loadCars() {
        HttpRequest<String> httprequest = Http.newRequest("sap/ajb/revealCars");
        httprequest.setUseGlobalParams(true);
        httprequest.addParam("community_code", HouseData.getInstance(getContext()).getEstatecode());
        httprequest.addParam("community_name", HouseData.getInstance(getContext()).getEstateName());
        httprequest.postAsync(new ProgressDialogCallback<CarInfo[]>(getContext()) {
            @Override
            public void onSuccess(CarInfo[] carInfos, String msg) {
                // The list is cleared first, so a null array leaves it empty and shows the empty
                // view.
                cars.clear();
                if (carInfos != null) {
                    Collections.addAll(cars, carInfos);
                }
                adapter.notifyDataSetChanged();
                if (cars.size() == 0) {
                    emptyView.setVisibility(View.VISIBLE);
                } else {
                    emptyView.setVisibility(View.INVISIBLE);
                }
            }

            @Override
            public void onError(int code, String msg) {
                // Errors keep the current list and fall back to ProgressDialogCallback's own
                // handling.
                super.onError(code, msg);
            }
        });

    }


    /**
     * Reads the enclosing fragment's cars field directly. getItem returns the CarInfo that
     * onItemClick passes on.
     */
    class CarListAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return cars.size();
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder holder = null;
            // A recycled row already carries its ViewHolder in its tag, so the child views are
            // looked up only when the row is first inflated.
            if (convertView == null) {
                View car_item = LayoutInflater.from(getContext()).inflate(R.layout.item_car_list, parent, false);
                convertView = car_item;
                holder = new ViewHolder();
                holder.carNumberView = car_item.findViewById(R.id.tv_car_number);
                holder.estateView = car_item.findViewById(R.id.tv_estate);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            String tag = "getView: " + position;
            holder.carNumberView.setText(cars.get(position).getCarNumber());
            holder.estateView.setText(cars.get(position).getCommunityName());
            return convertView;
        }

        @Override
        public CarInfo getItem(int position) {
            return cars.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        class ViewHolder {
            TextView carNumberView;
            TextView estateView;
        }
    }


}

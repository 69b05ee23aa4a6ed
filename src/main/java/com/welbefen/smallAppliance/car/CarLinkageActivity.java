/*
 * Screen reached through the route "carLinkage". On first creation it adds a CarListFragment to
 * fragment_container, tagged with its class name. The list fragment later replaces itself there
 * with CarLinkageFragment when a car is tapped.
 */
package com.welbefen.smallAppliance.car;

import android.os.Bundle;

import com.welbefen.com.smallappliances.R;
import com.norvivik.common.base.BaseActivity;
import com.chenenyu.router.annotation.Route;

@Route("carLinkage")
public class CarLinkageActivity extends BaseActivity {
    private CarListFragment carListFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_car_linkage);
        setBackEnabled(true);
        // Looking the fragment up by tag finds one the FragmentManager restored after the activity
        // was recreated, so a second copy is not added on top of it.
        carListFragment = (CarListFragment) getSupportFragmentManager().findFragmentByTag(CarListFragment.class.getName());
        CarLinkageFragment carLinkageFragment = (CarLinkageFragment) getSupportFragmentManager().findFragmentByTag(CarLinkageFragment.class.getName());
        if (carListFragment == null) {
            carListFragment = CarListFragment.newInstance(null, null);
            getSupportFragmentManager().beginTransaction().add(R.id.fragment_container, carListFragment, CarListFragment.class.getName()).commit();
        }
    }
}

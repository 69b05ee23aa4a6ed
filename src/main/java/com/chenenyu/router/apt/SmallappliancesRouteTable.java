/*
 * Adds three activity classes to the caller-supplied route map, two under bare keys and one under
 * the electrical/ prefix that ElectricalRouteTable also uses.
 */
package com.chenenyu.router.apt;

import com.welbefen.smallAppliance.activity.MainAppliancesActivity;
import com.welbefen.smallAppliance.activity.SmallAlarmActivity;
import com.welbefen.smallAppliance.car.CarLinkageActivity;
import com.chenenyu.router.template.RouteTable;

import java.util.Map;

/**
 * Route table: maps route paths to activity classes.
 */
@SuppressWarnings("unused")
public class SmallappliancesRouteTable implements RouteTable {

@Override
public void handle(Map<String, Class<?>> routeTable) {
routeTable.put("carLinkage", CarLinkageActivity.class);
routeTable.put("xbalarm", SmallAlarmActivity.class);
// This key differs from both electrical/ keys in ElectricalRouteTable, so both tables can fill one
// map without replacing each other.
routeTable.put("electrical/xiaobao", MainAppliancesActivity.class);
}
}

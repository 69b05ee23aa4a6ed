/*
 * Adds six route keys, each paired with an activity class, to the map passed into handle; the
 * table keeps no state, so its entries live only in that map.
 */
package com.chenenyu.router.apt;

import com.welbefen.cloudhome.AjjyPushSetActivity;
import com.welbefen.cloudhome.LiftActivity;
import com.welbefen.cloudhome.MainActivity;
import com.welbefen.community.complaint.ComplaintActivity;
import com.welbefen.community.face.FaceActivity;
import com.welbefen.community.payment.PaymentActivity;
import com.chenenyu.router.template.RouteTable;

import java.util.Map;

/**
 * Route table: maps route paths to activity classes.
 */
@SuppressWarnings("unused")
public class AppRouteTable implements RouteTable {

@Override
public void handle(Map<String, Class<?>> routeTable) {
// Map.put replaces any value already stored under the same key, so if another table uses the same
// key in this map, call order decides the class.
routeTable.put("callLift", LiftActivity.class);
routeTable.put("complaint", ComplaintActivity.class);
routeTable.put("face", FaceActivity.class);
routeTable.put("payment", PaymentActivity.class);
routeTable.put("AjjyPushSetActivity", AjjyPushSetActivity.class);
routeTable.put("main", MainActivity.class);
}
}

/*
 * Fills the caller's route map with three activity classes under keys that contain openDoor/.
 */
package com.chenenyu.router.apt;

import com.norvivik.opendoor.OwnerActivity;
import com.norvivik.opendoor.VisitorActivity;
import com.norvivik.opendoor.ble.BleUnlockActivity;
import com.chenenyu.router.template.RouteTable;

import java.util.Map;

/**
 * Route table: maps route paths to activity classes.
 */
@SuppressWarnings("unused")
public class OpendoorRouteTable implements RouteTable {

@Override
public void handle(Map<String, Class<?>> routeTable) {
// Map.put stores this key exactly as written, including its leading space, so the entry is found
// only by a string with that same space.
routeTable.put(" openDoor/ble", BleUnlockActivity.class);
routeTable.put("openDoor/visitor", VisitorActivity.class);
routeTable.put("openDoor/owner", OwnerActivity.class);
}
}

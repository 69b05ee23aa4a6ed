/*
 * Registers three activity classes in a caller-supplied route map, two under an electrical/ prefix
 * and one under a bare key.
 */
package com.chenenyu.router.apt;

import com.welbefen.electrical.AlarmActivity;
import com.welbefen.electrical.HouseEleMainActivity;
import com.welbefen.electrical.message.TalkMsgActivity;
import com.chenenyu.router.template.RouteTable;

import java.util.Map;

/**
 * Route table: maps route paths to activity classes.
 */
@SuppressWarnings("unused")
public class ElectricalRouteTable implements RouteTable {

@Override
public void handle(Map<String, Class<?>> routeTable) {
// This bare key shares the map's single key space with any other table that writes into the same
// map.
routeTable.put("alarm", AlarmActivity.class);
routeTable.put("electrical/default", HouseEleMainActivity.class);
routeTable.put("electrical/message", TalkMsgActivity.class);
}
}

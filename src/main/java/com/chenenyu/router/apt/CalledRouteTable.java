/*
 * Puts two route keys, each bound to an activity class, into the map the caller passes to handle.
 */
package com.chenenyu.router.apt;

import com.welbefen.called.CloudTalkActivity;
import com.welbefen.called.SmartLockCarActivity;
import com.chenenyu.router.template.RouteTable;

import java.util.Map;

/**
 * Route table: maps route paths to activity classes.
 */
@SuppressWarnings("unused")
public class CalledRouteTable implements RouteTable {

@Override
public void handle(Map<String, Class<?>> routeTable) {
routeTable.put("carLock", SmartLockCarActivity.class);
// Keys are plain strings, so the slash here is just part of the key text.
routeTable.put("rl/community", CloudTalkActivity.class);
}
}

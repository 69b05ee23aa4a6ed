/*
 * Registers four activity classes in the caller's route map, one under a user/ prefix and three
 * under bare keys.
 */
package com.chenenyu.router.apt;

import com.norvivik.user.AgreementActivity;
import com.norvivik.user.LoginActivity;
import com.norvivik.user.UserInfoActivity;
import com.norvivik.user.UserSettingActivity;
import com.chenenyu.router.template.RouteTable;

import java.util.Map;

/**
 * Route table: maps route paths to activity classes.
 */
@SuppressWarnings("unused")
public class UserRouteTable implements RouteTable {

@Override
public void handle(Map<String, Class<?>> routeTable) {
// The four keys here are distinct, so the order of these puts does not change the final contents
// of the map.
routeTable.put("user/agreement", AgreementActivity.class);
routeTable.put("userInfo", UserInfoActivity.class);
routeTable.put("login", LoginActivity.class);
routeTable.put("userSysSet", UserSettingActivity.class);
}
}

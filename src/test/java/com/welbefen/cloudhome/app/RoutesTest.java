/*
 * Merges every module's generated route table into one path-to-class map, then checks each path
 * through the Router. The Router must build an intent for the path, the intent must target the
 * class the table lists, and the package manager must resolve it, which requires the activity to
 * be declared in the merged manifest. If two tables list the same path, the later table's entry
 * wins in the map.
 */
package com.welbefen.cloudhome.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Application;
import android.content.Intent;

import com.chenenyu.router.Router;
import com.chenenyu.router.apt.AppRouteTable;
import com.chenenyu.router.apt.CalledRouteTable;
import com.chenenyu.router.apt.ElectricalRouteTable;
import com.chenenyu.router.apt.OpendoorRouteTable;
import com.chenenyu.router.apt.SmallappliancesRouteTable;
import com.chenenyu.router.apt.UserRouteTable;
import com.chenenyu.router.template.RouteTable;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.HashMap;
import java.util.Map;

/** The whole program: the start class registers every module's routes, and each opens a declared screen. */
@RunWith(RobolectricTestRunner.class)
public class RoutesTest {

    @Test
    public void everyRoutePathOpensAnActivityOfTheManifest() {
        Application app = RuntimeEnvironment.getApplication();
        Map<String, Class<?>> paths = new HashMap<>();
        for (RouteTable table : new RouteTable[]{new UserRouteTable(), new OpendoorRouteTable(),
                new ElectricalRouteTable(), new SmallappliancesRouteTable(), new CalledRouteTable(),
                new AppRouteTable()}) {
            // Each table puts its own path-to-activity entries into the shared map.
            table.handle(paths);
        }
        for (Map.Entry<String, Class<?>> path : paths.entrySet()) {
            // Router.build resolves the path through the routes the application registered at
            // start. The map built above serves only as the expected answer.
            Intent intent = Router.build(path.getKey()).getIntent(app);
            assertNotNull(path.getKey(), intent);
            assertEquals(path.getValue().getName(), intent.getComponent().getClassName());
            // resolveActivity returns null for an activity missing from the manifest, and the
            // failure message names the path.
            assertNotNull(path.getKey(), app.getPackageManager().resolveActivity(intent, 0));
        }
    }
}

/*
 * Robolectric tests of BleUnlocker against a stub backend holding one house with a bluetooth code,
 * and a stub door lock installed in a live activity. The unlock helper runs one full unlock
 * attempt and returns the first status it reports. The tests check that status and the lock's open
 * count.
 */
package app.ble;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import stub.backend.Backend;
import stub.ble.DoorLock;

/**
 * The unlock rules: which packets go to which building, an empty code.
 */
@RunWith(RobolectricTestRunner.class)
public class BleUnlockerTest {
    /**
     * MINE is stored as the house's bluetoothCode in setUp; OTHER is stored nowhere. The tests
     * build codes as one of the two followed by a suffix.
     */
    private static final String MINE = "AAECAwQFBgcICQoLDA0ODxA";
    private static final String OTHER = "ZZZZZZZZZZZZZZZZZZZZZZZ";
    private Activity activity;
    private DoorLock lock;
    /**
     * Statuses arrive in order through the listener. Each unlock call removes and returns the
     * first one.
     */
    private final List<Integer> statuses = new ArrayList<>();

    @Before
    public void setUp() {
        Backend backend = Backend.start();
        // Reset leaves only the house added below, so earlier tests cannot leak houses or
        // openings.
        backend.reset();
        JsonObject house = new JsonObject();
        house.addProperty("housecode", "0102777777");
        house.addProperty("bluetoothCode", MINE);
        backend.state.table("houses").add(house);
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        lock = new DoorLock(backend, "0102777777", "AA:BB:CC:DD:EE:10");
        lock.install(activity);
    }

    /**
     * Creates, inits, filters by the house code and sets the codes, then waits up to 10 seconds
     * for a status. It releases the unlocker before returning.
     */
    private int unlock(String... codes) throws InterruptedException {
        BleUnlocker unlocker = new BleUnlocker(activity);
        unlocker.setStatusListener(statuses::add);
        unlocker.init();
        unlocker.addCodeFilter("0102777777");
        unlocker.setCodes(codes);
        long deadline = System.currentTimeMillis() + 10000;
        while (statuses.isEmpty() && System.currentTimeMillis() < deadline) {
            // idleFor runs main-looper tasks due within 50 ms, and the short sleep lets work on
            // other threads move forward.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(5);
        }
        unlocker.release();
        return statuses.remove(0);
    }

    @Test
    public void onlyThePacketsOfTheAdvertisedBuildingAreSent() throws InterruptedException {
        // MINE with suffix 0102 (the list is read as a whole) gives status 1 and one opening. MINE
        // with 0304 gives status 0 and no further opening.
        assertEquals(1, unlock(OTHER + "0304", MINE + "0102"));
        assertEquals(1, lock.openCount());
        assertEquals(0, unlock(MINE + "0304", OTHER + "0102"));
        assertEquals(1, lock.openCount());
    }

    @Test
    public void anEmptyCodeCountsAsNoCode() throws InterruptedException {
        // The empty string is reported as status 3 and the lock never opens.
        assertEquals(3, unlock(""));
        assertEquals(0, lock.openCount());
    }
}

package app.ble;

/**
 * Receives the one result of an unlock attempt on the main thread: 1 unlocked, 2 key overdue,
 * 0 other reply, 3 no codes, 5 no device, 6 timeout, 7 link lost after sending, 8 building code
 * mismatch.
 */
public interface StatusListener {
    void onStatusChanged(int status);
}

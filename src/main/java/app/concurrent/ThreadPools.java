package app.concurrent;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * The one worker pool shared by the camera and smart-home screens for their blocking SDK calls.
 */
public class ThreadPools {
    private static final ThreadPoolExecutor EXECUTOR = new ThreadPoolExecutor(4, 4,
            30, TimeUnit.SECONDS, new LinkedBlockingQueue<Runnable>());

    static {
        EXECUTOR.allowCoreThreadTimeOut(true);
    }

    public static ThreadPoolExecutor getExecutor() {
        return EXECUTOR;
    }
}

package com.ralvobex.robinpc.constitutionofindia;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.work.Configuration;
import androidx.work.WorkManager;

import org.robolectric.RuntimeEnvironment;

import java.util.concurrent.Executor;
import java.util.function.BooleanSupplier;

/**
 * What Robolectric, the app's host here, leaves undone, and a wait for the app's background work.
 */
public final class Host {
    private Host() {
    }

    /**
     * Starts WorkManager as the initializer provider of the manifest does on a device (Robolectric
     * installs no providers); its workers run on the given executor.
     */
    public static void startWorkManager(Executor workerExecutor) {
        WorkManager.initialize(RuntimeEnvironment.getApplication(),
                new Configuration.Builder().setExecutor(workerExecutor).build());
    }

    /** Runs the main looper until the condition holds, while Room and AsyncTask work on their threads. */
    public static void until(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                fail("condition not met in time");
            }
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }
}

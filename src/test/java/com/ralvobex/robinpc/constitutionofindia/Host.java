package com.ralvobex.robinpc.constitutionofindia;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.work.Configuration;
import androidx.work.impl.WorkManagerImpl;
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor;

import com.ralvobex.robinpc.constitutionofindia.data.database.AppDatabase;
import com.ralvobex.robinpc.constitutionofindia.di.AppComponent;
import com.ralvobex.robinpc.constitutionofindia.local.repository.PartRepository;
import com.ralvobex.robinpc.constitutionofindia.ui.home.viewmodel.HomeViewModel;

import org.robolectric.RuntimeEnvironment;

import java.util.concurrent.Executor;
import java.util.function.BooleanSupplier;
import java.util.function.Predicate;

/**
 * What Robolectric, the app's host here, leaves undone, and a wait for the app's background work.
 */
public final class Host {
    private Host() {
    }

    /**
     * Starts WorkManager as the initializer provider of the manifest does on a device (Robolectric
     * installs no providers); its workers run on the given executor. It replaces the one of an
     * earlier test in this sandbox.
     */
    public static void startWorkManager(Executor workerExecutor) {
        // Workers run only where this executor sends them. A no-op executor means they never run,
        // and Runnable::run runs them on the dispatching thread.
        Configuration configuration = new Configuration.Builder().setExecutor(workerExecutor).build();
        // setDelegate replaces the static instance, so WorkManager.getInstance returns this one
        // from now on.
        WorkManagerImpl.setDelegate(new WorkManagerImpl(RuntimeEnvironment.getApplication(), configuration,
                new WorkManagerTaskExecutor(configuration.getTaskExecutor())));
    }

    /** Runs the main looper until the condition holds, while Room and AsyncTask work on their threads. */
    public static void until(BooleanSupplier condition) {
        // The limit is wall-clock time because the awaited work runs on real background threads,
        // which idling the looper does not advance.
        long end = System.currentTimeMillis() + 10_000;
        while (true) {
            // Idling delivers what background threads posted to the main thread, such as LiveData
            // values.
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                // fail throws, so the loop ends here.
                fail("condition not met in time");
            }
            try {
                // A short sleep gives the background threads time without spinning.
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Observes the data until its value meets the condition, and returns that value. */
    public static <T> T await(LiveData<T> data, Predicate<T> condition) {
        // The observer does nothing; its only job is to make the LiveData active. Room's LiveData
        // queries only compute while they have an active observer.
        Observer<T> observer = value -> {
        };
        data.observeForever(observer);
        until(() -> condition.test(data.getValue()));
        data.removeObserver(observer);
        return data.getValue();
    }

    /** Stores the bundled data through the app's own first-run import and returns the database. */
    public static AppDatabase importBundledData() {
        AppComponent component = ((ConstitutionApp) RuntimeEnvironment.getApplication()).getComponent();
        AppDatabase database = component.provideDatabase();
        // The import finishes off the main thread, so the return must wait for it below.
        new HomeViewModel(database, component.provideGson(), component.provideInputStream()).importData();
        // Parts are stored last.
        await(new PartRepository(database.getPartDao()).getParts(), parts -> parts != null && parts.size() == 2);
        return database;
    }
}

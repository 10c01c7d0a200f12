/*
 * Runs BookNotificationWorker through WorkManager and checks that it succeeds and posts one
 * notification with the expected title, text and two actions. Host starts WorkManager with
 * Runnable::run as the worker executor, and Glide gets a loader that answers any String model with
 * a small bitmap, so the cover loads without network access. The loader is registered before the
 * work is enqueued. The test then waits on the work's LiveData until the work finishes, and waits
 * again for the notification.
 */
package com.ralvobex.robinpc.constitutionofindia.other;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.graphics.Bitmap;

import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.data.DataFetcher;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;
import com.bumptech.glide.signature.ObjectKey;
import com.ralvobex.robinpc.constitutionofindia.Host;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class BookNotificationWorkerTest {
    /** Hands Glide a bitmap for every address, so the cover loads without the network. */
    private static final class CoverLoader implements ModelLoader<String, Bitmap>, ModelLoaderFactory<String, Bitmap> {
        /**
         * A 4 by 4 ARGB bitmap shared by all loads; its pixels play no part in the test.
         */
        private final Bitmap cover = Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888);

        @Override
        public LoadData<Bitmap> buildLoadData(String model, int width, int height, Options options) {
            // The cache key is the model string itself, so different addresses are cached
            // separately.
            return new LoadData<>(new ObjectKey(model), new DataFetcher<Bitmap>() {
                @Override
                public void loadData(Priority priority, DataCallback<? super Bitmap> callback) {
                    // Hands over the shared bitmap at once; nothing is fetched.
                    callback.onDataReady(cover);
                }

                @Override
                public void cleanup() {
                }

                @Override
                public void cancel() {
                }

                @Override
                public Class<Bitmap> getDataClass() {
                    return Bitmap.class;
                }

                @Override
                public DataSource getDataSource() {
                    // LOCAL tells Glide the data came from the device.
                    return DataSource.LOCAL;
                }
            });
        }

        @Override
        public boolean handles(String model) {
            // Claims every String model, so no address falls through to another loader.
            return true;
        }

        @Override
        public ModelLoader<String, Bitmap> build(MultiModelLoaderFactory multiFactory) {
            return this;
        }

        @Override
        public void teardown() {
        }
    }

    @Test
    public void succeedsAndPostsTheBookNotificationOnceTheCoverHasLoaded() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // Runnable::run makes the executor run each worker inline on the calling thread.
        Host.startWorkManager(Runnable::run);
        // prepend puts this loader ahead of the String-to-Bitmap loaders Glide already has.
        Glide.get(context).getRegistry().prepend(String.class, Bitmap.class, new CoverLoader());
        OneTimeWorkRequest request = OneTimeWorkRequest.from(BookNotificationWorker.class);
        WorkManager.getInstance(context).enqueue(request);
        // Waits for any finished state and only then asserts success, so a failing worker shows up
        // as a wrong state and not as a timeout.
        WorkInfo info = Host.await(WorkManager.getInstance(context).getWorkInfoByIdLiveData(request.getId()),
                work -> work != null && work.getState().isFinished());
        assertEquals(WorkInfo.State.SUCCEEDED, info.getState());

        NotificationManager manager = context.getSystemService(NotificationManager.class);
        // The worker is expected to have created channel "IC" by the time the work has finished.
        assertNotNull(manager.getNotificationChannel("IC"));
        // The notification may appear after the work is reported finished, so the test waits for
        // it instead of reading it at once.
        Host.until(() -> shadowOf(manager).size() == 1);
        Notification notification = shadowOf(manager).getAllNotifications().get(0);
        assertEquals("Today's book recommendation - Autobiography of Malcolm X",
                notification.extras.getString(Notification.EXTRA_TITLE));
        assertTrue(notification.extras.getString(Notification.EXTRA_TEXT).startsWith("In the searing pages"));
        // Two actions in a fixed order: viewing the book first, then buying it.
        assertEquals(2, notification.actions.length);
        assertEquals("View book", notification.actions[0].title.toString());
        assertEquals("Buy on Amazon", notification.actions[1].title.toString());
    }
}

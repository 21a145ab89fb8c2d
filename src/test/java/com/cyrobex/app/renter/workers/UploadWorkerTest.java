/*
 * Runs UploadWorker once over a Room-backed DamageDatabase that holds one UploadImage, whose file
 * is a small JPEG in the app's files directory. The worker takes its UploadImageStore and
 * DamageRepo from Koin, registered with SelfieWorkerTest.single. Afterwards the test takes the two
 * recorded requests in order, then checks that the store is empty and the file is gone. The
 * database and Koin are closed after the test.
 */
package com.cyrobex.app.renter.workers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.graphics.Bitmap;

import androidx.work.Data;
import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor;

import app.db.UploadImageStore;
import com.cyrobex.app.damage.DamageRepo;
import com.cyrobex.app.damage.DamageRepoTest;
import com.cyrobex.app.damage.database.DamageDatabase;
import com.cyrobex.app.renter.models.UploadImage;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Collections;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.koin.core.module.Module;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * A stored upload image is sent to its upload URL on a local server, its destination is checked,
 * and only then are its row and file deleted.
 */
@RunWith(RobolectricTestRunner.class)
public class UploadWorkerTest {
    private final MockWebServer server = new MockWebServer();
    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * One database per test instance, closed in stop together with the server and Koin.
     */
    private final DamageDatabase database = DamageDatabase.Companion.build(context);

    @After
    public void stop() throws Exception {
        server.shutdown();
        database.close();
        GlobalContext.INSTANCE.stopKoin();
    }

    @Test
    public void storedImageIsUploadedThenDeleted() throws Exception {
        // MockWebServer serves queued responses in order: the first goes to the PUT upload, the
        // second to the HEAD check.
        server.enqueue(new MockResponse().setResponseCode(200).setBody("stored"));
        server.enqueue(new MockResponse().setResponseCode(200));
        server.start();

        File image = new File(context.getFilesDir(), "damage_tool-1-1.jpg");
        try (FileOutputStream out = new FileOutputStream(image)) {
            // An 8 by 8 bitmap compressed as JPEG at quality 90 gives a non-empty file, which the
            // body-size assertion depends on.
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        UploadImageStore store = database.getUploadImageStore();
        // DamageRepoTest.await blocks until the store calls back, so the row exists before the
        // worker starts. The row holds the file path, the PUT method, the /upload/1 URL that
        // receives the body and the /images/1 URL that the check requests.
        DamageRepoTest.await(c -> store.insertImage(new UploadImage(0, image.getAbsolutePath(), "PUT",
                server.url("/upload/1").toString(), "upload-1", server.url("/images/1").toString(), 1920), c));

        Module module = new Module();
        SelfieWorkerTest.single(module, UploadImageStore.class, store);
        SelfieWorkerTest.single(module, DamageRepo.class,
                new DamageRepo(context, database.getReportDao(), database.getEntryDao(), database.getItemDao()));
        GlobalContext.INSTANCE.get().loadModules(Collections.singletonList(module), true);

        Executor executor = Runnable::run;
        WorkerParameters parameters = new WorkerParameters(UUID.randomUUID(), Data.EMPTY, Collections.emptyList(),
                new WorkerParameters.RuntimeExtras(), 0, executor, new WorkManagerTaskExecutor(executor), null, null, null);
        // With the direct executor the worker runs inline, and the 30-second limit bounds the wait
        // on its future.
        ListenableWorker.Result result = new UploadWorker(context, parameters).startWork().get(30, TimeUnit.SECONDS);

        assertEquals(ListenableWorker.Result.success(), result);
        // takeRequest returns null when no request arrives within one second, which would make the
        // next line throw NullPointerException.
        RecordedRequest upload = server.takeRequest(1, TimeUnit.SECONDS);
        assertEquals("PUT /upload/1", upload.getMethod() + " " + upload.getPath());
        assertTrue(upload.getBodySize() > 0);
        RecordedRequest check = server.takeRequest(1, TimeUnit.SECONDS);
        assertEquals("HEAD /images/1", check.getMethod() + " " + check.getPath());
        // An empty result from getAll shows the row was removed, and the check after it shows the
        // file was removed too.
        assertTrue(DamageRepoTest.<List<?>>await(store::getAll).isEmpty());
        assertFalse(image.exists());
    }
}

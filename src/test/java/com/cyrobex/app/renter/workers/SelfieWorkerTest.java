/*
 * Runs SelfieWorker once against a MockWebServer that answers every request with 503. It shows
 * that a mid-rental selfie check saved in the app preferences is posted again, and that the
 * failure yields Result.retry. The worker takes its AppPreferencesRepo and AccountRepo from Koin,
 * so the test builds both over the server's URL, registers them with single in a module loaded
 * into the global Koin context, and stops Koin afterwards. Work runs on a direct executor, and the
 * result future is awaited for at most 20 seconds.
 */
package com.cyrobex.app.renter.workers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.annotation.NonNull;
import androidx.work.Data;
import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor;

import com.apollographql.apollo.ApolloClient;
import com.cyrobex.app.account.views.AccountRepo;
import com.cyrobex.app.callebex.ContiKaasService;
import com.cyrobex.app.callebex.CalleBexService;
import com.cyrobex.app.callebex.KeyServiceSelector;
import com.cyrobex.app.callebex.preferences.CalleBexRepo;
import com.cyrobex.app.shared.preferences.AppPreferencesRepo;
import com.syvito.apollo.CheckSelfieMutation;
import com.syvito.apollo.preferences.PreferencesRepo;

import java.util.Collections;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

import kotlin.jvm.JvmClassMappingKt;
import kotlin.reflect.KClass;
import okhttp3.OkHttpClient;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.BeanDefinitionKt;
import org.koin.core.definition.Kind;
import org.koin.core.instance.SingleInstanceFactory;
import org.koin.core.module.Module;
import org.koin.core.qualifier.Qualifier;
import org.koin.core.registry.ScopeRegistry;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SelfieWorkerTest {
    private final MockWebServer server = new MockWebServer();

    /**
     * Stopping Koin undoes the loadModules call, so each test registers its own instances again.
     */
    @After
    public void stop() throws Exception {
        server.shutdown();
        GlobalContext.INSTANCE.stopKoin();
    }

    /**
     * Registers a ready-made instance as a root-scope singleton under the Kotlin class of type,
     * with no name qualifier. It builds the BeanDefinition by hand and saves it under Koin's index
     * key. The factory lambda ignores its scope and parameters and returns the same instance every
     * time. UploadWorkerTest reuses it.
     */
    static <T> void single(Module module, Class<T> type, T instance) {
        Qualifier root = ScopeRegistry.Companion.getRootScopeQualifier();
        KClass<T> kClass = JvmClassMappingKt.getKotlinClass(type);
        BeanDefinition<T> definition = new BeanDefinition<>(root, kClass, null, (scope, parameters) -> instance,
                Kind.Singleton, Collections.emptyList());
        module.saveMapping(BeanDefinitionKt.indexKey(kClass, null, root), new SingleInstanceFactory<>(definition), false);
    }

    /** A mid-rental selfie that failed for want of network is sent again; a refusal asks for a retry. */
    @Test
    public void storedSelfieIsResentAndRetriedWhenRefused() throws Exception {
        // The dispatcher adds from the server's thread while the test thread reads after the
        // worker has finished, so a copy-on-write list is used.
        List<String> selfieChecks = new CopyOnWriteArrayList<>();
        server.setDispatcher(new Dispatcher() {
            @NonNull
            @Override
            public MockResponse dispatch(@NonNull RecordedRequest request) {
                // The body is read so that only CheckSelfie operations are counted, while any
                // other request the worker sends still gets a response.
                String body = request.getBody().readUtf8();
                if (body.contains("CheckSelfie")) selfieChecks.add(body);
                // A 503 on every request leaves the selfie unsent, which the assertions below
                // expect to come back as retry.
                return new MockResponse().setResponseCode(503);
            }
        });
        server.start();

        Context context = RuntimeEnvironment.getApplication();
        SharedPreferences sharedPreferences = context.getSharedPreferences("selfie-worker-test", Context.MODE_PRIVATE);
        AppPreferencesRepo preferences = AppPreferencesRepo.Companion.getInstance(sharedPreferences);
        // The worker resends this saved mutation, and its rental id is the text searched for in
        // the recorded body.
        preferences.setMidRentalFailedBase64(CheckSelfieMutation.builder()
                .setRentalId("rental-7").setImageBase64("c2VsZmll").setIsMidRentalCheck(true).build());
        ApolloClient apolloClient = ApolloClient.builder()
                .serverUrl(server.url("/graphql")).okHttpClient(new OkHttpClient()).build();
        AccountRepo accountRepo = new AccountRepo(context, apolloClient, preferences, sharedPreferences,
                PreferencesRepo.Companion.getInstance(context),
                new KeyServiceSelector(new ContiKaasService(), new CalleBexService(CalleBexRepo.Companion.getInstance(context))));

        Module module = new Module();
        single(module, AppPreferencesRepo.class, preferences);
        single(module, AccountRepo.class, accountRepo);
        GlobalContext.INSTANCE.get().loadModules(Collections.singletonList(module), true);

        // Runnable::run executes each task on the calling thread, so both the worker's executor
        // and its task executor run inline.
        Executor executor = Runnable::run;
        WorkerParameters parameters = new WorkerParameters(UUID.randomUUID(), Data.EMPTY, Collections.emptyList(),
                new WorkerParameters.RuntimeExtras(), 0, executor, new WorkManagerTaskExecutor(executor), null, null, null);
        // startWork returns a future. The 20-second limit makes a worker that never completes fail
        // with TimeoutException instead of hanging.
        ListenableWorker.Result result = new SelfieWorker(context, parameters).startWork().get(20, TimeUnit.SECONDS);

        assertEquals(ListenableWorker.Result.retry(), result);
        // Exactly one CheckSelfie request means the stored selfie was sent once, with no retry
        // inside the same run.
        assertEquals(1, selfieChecks.size());
        assertTrue(selfieChecks.get(0), selfieChecks.get(0).contains("rental-7"));
    }
}

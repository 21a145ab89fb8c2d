/*
 * Drives DocumentCaptureProcessor.process with a PublishSubject of UI events and checks three
 * results: the outcomes it emits, the navigation commands left pending in the command queue, and
 * the task-completion requests that CaptureBackEnd received. setUp wires the processor from the
 * SDK's factories to a fresh server, an hour-long SDK token and a granted camera permission, and
 * stopServer tears the server down after each test. Events are pushed only after
 * process(...).test() has subscribed, since a PublishSubject does not replay earlier items to
 * later subscribers.
 */
package document.capture;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;

import app.di.factory.DocumentConfigFactory;
import app.di.factory.PermissionsFactory;
import app.workflow.InteractiveTask;
import app.workflow.SubmitTaskCompletionUseCase;

import com.ixsafen.android.sdk.capture.DocumentType;
import com.ixsafen.android.sdk.capture.common.permissions.RuntimePermissionsManager;
import com.ixsafen.android.sdk.capture.document.DocumentConfigurationManager;
import com.ixsafen.android.sdk.capture.flow.CaptureStepDataBundle;
import com.ixsafen.android.sdk.capture.internal.model.UploadedArtifact;
import com.ixsafen.android.sdk.capture.ui.CaptureType;
import com.ixsafen.android.sdk.capture.utils.CountryCode;
import com.ixsafen.android.sdk.workflow.internal.di.ApiClientFactory;
import com.ixsafen.android.sdk.workflow.internal.di.CommandQueueFactory;
import com.ixsafen.android.sdk.workflow.internal.di.NavigatorFactory;
import com.ixsafen.android.sdk.workflow.internal.navigation.Command;
import com.ixsafen.android.sdk.workflow.internal.navigation.CommandQueue;
import com.ixsafen.api.client.IxsafenAPI;
import com.ixsafen.api.client.IxsafenClientFactory;
import com.ixsafen.api.client.IxsafenFetcher;
import com.ixsafen.api.client.data.DocSide;
import com.ixsafen.api.client.token.sdk.SDKToken;

import io.reactivex.rxjava3.observers.TestObserver;
import io.reactivex.rxjava3.subjects.PublishSubject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import navigation.Navigator;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import screens.CountrySelectionScreen;
import screens.DocumentSelectionScreen;
import standin.capture.CaptureBackEnd;
import workflow.UIEvent;
import workflow.model.CaptureResult;

/** The workflow's document task, built by the SDK's factories, completing against the capture back end's stand-in. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DocumentCaptureProcessorTest {
    private CaptureBackEnd server;
    private IxsafenAPI api;
    private CommandQueue commandQueue;
    private DocumentCaptureProcessor processor;
    /**
     * JUnit makes a new test instance per test, so each test gets its own subject with no leftover
     * subscribers.
     */
    private final PublishSubject<UIEvent> events = PublishSubject.create();

    @Before
    public void setUp() throws Exception {
        // Started first because the token and the fetcher below need the server's token minting
        // and URL.
        server = CaptureBackEnd.start();

        Application app = RuntimeEnvironment.getApplication();
        // Granted on the Robolectric application before the RuntimePermissionsManager below is
        // built on it, so its checks see CAMERA as held.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        // The same queue backs the navigator, and the tests read it back through
        // getPendingCommands.
        commandQueue = CommandQueueFactory.provideCommandQueue(app);
        Navigator navigator = NavigatorFactory.provideNavigator(commandQueue);
        // Expiry is one hour ahead in seconds: currentTimeMillis / 1000 gives now in seconds, plus
        // 3600.
        SDKToken token = new SDKToken(server.sdkToken("applicant", System.currentTimeMillis() / 1000 + 3600));
        // This one fetcher serves both the upload client and the completion use case, so both
        // reach the same server with the same token.
        IxsafenFetcher fetcher = new IxsafenFetcher(server.url() + "/v3/", () -> token);
        api = IxsafenClientFactory.create(() -> token, fetcher);
        // The navigator goes to the processor and to its permissions helper, so every screen
        // command lands in the one queue checked below.
        processor = DocumentConfigFactory.newInstance(navigator, new DocumentConfigurationManager(),
                PermissionsFactory.newInstance(navigator, new RuntimePermissionsManager(app)),
                new SubmitTaskCompletionUseCase(ApiClientFactory.provideApiClient(fetcher)));
    }

    @After
    public void stopServer() {
        // Stopped after each test so the next setUp starts a new server with an empty request log.
        server.stop();
    }

    /**
     * Wraps a capture in the activity result the processor receives; the bundle's last argument is
     * left null, matching the null last field in the expected OpenDocumentCaptureActivity
     * outcomes.
     */
    private UIEvent captured(DocumentType type, CountryCode country, DocSide side, String artifactId) {
        return new UIEvent.OnActivityResult(new CaptureResult.DocumentUpload(
                new CaptureStepDataBundle(CaptureType.DOCUMENT, type, country, side, null), new UploadedArtifact(artifactId)));
    }

    /** The requests that completed tasks, as "METHOD path body". */
    private List<String> completions() {
        List<String> requests = new ArrayList<>();
        // Only requests whose path ends in /complete are kept, so the media uploads made by
        // upload() are left out.
        for (CaptureBackEnd.Received request : server.received()) {
            if (request.path.endsWith("/complete")) {
                requests.add(request.method + " " + request.path + " " + request.body);
            }
        }
        return requests;
    }

    private String upload() {
        // Uploads three bytes through the real API client so the server holds an artifact, and
        // returns the id the server assigned; tests put these ids into the capture events.
        return api.uploadDocumentMedia("doc", "applicant", "jwt", "image/jpeg", "sdk", new byte[]{1, 2, 3}).blockingGet().getId();
    }

    /** A driving licence: country chosen, both sides captured, the task completed with both uploads. */
    @Test
    public void drivingLicenceRunsBothSidesAndCompletesTheTask() {
        String front = upload();
        String back = upload();
        CountryCode gb = new CountryCode("GB");
        TestObserver<DocumentCaptureProcessor.ProcessorOutcome> outcomes =
                processor.process(new InteractiveTask.UploadDocument("task-7"), events).test();

        // Choosing the type leads to the country screen; for a driving licence the country pick
        // then opens the front capture.
        events.onNext(new UIEvent.OnFragmentResult.DocumentSelectionFragmentResult(DocumentType.DRIVING_LICENCE));
        events.onNext(new UIEvent.OnFragmentResult.CountrySelectionFragmentResult(DocumentType.DRIVING_LICENCE, gb));
        events.onNext(captured(DocumentType.DRIVING_LICENCE, gb, DocSide.FRONT, front));
        events.onNext(captured(DocumentType.DRIVING_LICENCE, gb, DocSide.BACK, back));
        // Two capture openings plus the finish make three outcomes; awaitCount blocks because the
        // completion goes over HTTP on another thread.
        outcomes.awaitCount(3);

        // In order: the document selection screen, the country screen for the chosen type, and
        // BackToRoot once the flow finishes.
        assertEquals(Arrays.asList(
                new Command.Forward(DocumentSelectionScreen.INSTANCE),
                new Command.Forward(new CountrySelectionScreen(DocumentType.DRIVING_LICENCE)),
                Command.BackToRoot.INSTANCE), commandQueue.getPendingCommands());
        outcomes.assertValues(
                new DocumentCaptureProcessor.ProcessorOutcome.OpenDocumentCaptureActivity(DocumentType.DRIVING_LICENCE, DocSide.FRONT, gb, null),
                new DocumentCaptureProcessor.ProcessorOutcome.OpenDocumentCaptureActivity(DocumentType.DRIVING_LICENCE, DocSide.BACK, gb, null),
                DocumentCaptureProcessor.ProcessorOutcome.DocumentCaptureFlowFinished.INSTANCE);
        // The body lists the artifact ids in capture order, front then back, under the task id
        // given to UploadDocument.
        assertEquals(Arrays.asList("POST /v3/workflow_runs/current/tasks/task-7/complete [\"" + front + "\",\"" + back + "\"]"),
                completions());
    }

    /** A passport skips the country and the back side; a failed completion (an upload the server lacks) still ends the flow. */
    @Test
    public void passportFinishesEvenWhenTheCompletionFails() {
        TestObserver<DocumentCaptureProcessor.ProcessorOutcome> outcomes =
                processor.process(new InteractiveTask.UploadDocument("task-8"), events).test();

        events.onNext(new UIEvent.OnFragmentResult.DocumentSelectionFragmentResult(DocumentType.PASSPORT));
        // The country is null here, matching the null country in the expected capture outcome
        // below.
        events.onNext(captured(DocumentType.PASSPORT, null, DocSide.FRONT, "page-1"));
        outcomes.awaitCount(2);

        outcomes.assertValues(
                new DocumentCaptureProcessor.ProcessorOutcome.OpenDocumentCaptureActivity(DocumentType.PASSPORT, DocSide.FRONT, null, null),
                DocumentCaptureProcessor.ProcessorOutcome.DocumentCaptureFlowFinished.INSTANCE);
        // The refused completion does not surface as an error on the outcome stream.
        outcomes.assertNoErrors();
        // The server still records the completion request even though it refuses it.
        assertEquals(Arrays.asList("POST /v3/workflow_runs/current/tasks/task-8/complete [\"page-1\"]"), completions());
        // Index 1 follows the document selection command; with no country screen, BackToRoot comes
        // straight after it.
        assertEquals(Command.BackToRoot.INSTANCE, commandQueue.getPendingCommands().get(1));
    }
}

/*
 * Starts a CaptureBackEnd before each test and stops it after. Each client is built through
 * IxsafenClientFactory.create from one SDKToken and an IxsafenFetcher aimed at the API URL that
 * IDVUrlCreator resolves from the token. The tests check four things: an upload reaches the server
 * with the token in its Authorization header; an expired token gives TokenExpiredException whether
 * the server refuses it or it is never sent; other HTTP refusals surface as
 * retrofit2.HttpException; and IDVv4UrlCreator still gives a v4 URL for a string that is not a
 * token.
 */
package com.ixsafen.api.client;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import com.ixsafen.api.client.exception.TokenExpiredException;
import com.ixsafen.api.client.token.sdk.SDKToken;
import com.ixsafen.api.client.token.sdk.url.IDVUrlCreator;
import com.ixsafen.api.client.token.sdk.url.IDVv4UrlCreator;

import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import standin.capture.CaptureBackEnd;

/** Uploads through the client that IxsafenClientFactory makes, to the capture back end's stand-in. */
public class IxsafenClientFactoryTest {
    private CaptureBackEnd server;

    @Before
    public void startServer() throws Exception {
        server = CaptureBackEnd.start();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /** An SDK token whose claims name this machine's server as the API. */
    private String sdkToken(long expirySeconds) {
        // The expiry is in epoch seconds, as inAnHour and the tests compute it.
        return server.sdkToken("applicant", expirySeconds);
    }

    private IxsafenAPI client(String token) {
        // One SDKToken feeds both suppliers, so the factory and the fetcher see the same token.
        SDKToken sdkToken = new SDKToken(token);
        return IxsafenClientFactory.create(() -> sdkToken,
                new IxsafenFetcher(new IDVUrlCreator().resolveApiUrl(token), () -> sdkToken));
    }

    private long inAnHour() {
        // Current epoch seconds plus 3600.
        return System.currentTimeMillis() / 1000 + 3600;
    }

    @Test
    public void documentMediaUploadReachesTheServer() {
        String token = sdkToken(inAnHour());

        String id = client(token).uploadDocumentMedia("doc", "applicant", token, "image/jpeg", "sdk", new byte[]{1, 2, 3})
                .blockingGet().getId();

        assertEquals("media-1", id);
        CaptureBackEnd.Received request = server.received().get(0);
        // Method, path and Authorization header are joined so that one assertion checks the "Token
        // token=<jwt>" form against the token the client was built with.
        assertEquals("POST /v3/documents/media Token token=" + token, request.method + " " + request.path + " " + request.authorization);
    }

    @Test
    public void expiredTokenIsReported() throws Exception {
        // A token that expires after the client is made: the server refuses it.
        long expiry = System.currentTimeMillis() / 1000 + 1;
        IxsafenAPI expiring = client(sdkToken(expiry));
        // Polls every 50 ms until the wall clock passes expiry × 1000 ms, so the token is already
        // expired when the server checks it.
        while (System.currentTimeMillis() <= expiry * 1000) {
            Thread.sleep(50);
        }
        assertThrows(TokenExpiredException.class, () -> expiring
                .uploadDocumentMedia("doc", "applicant", "jwt", "image/jpeg", "sdk", new byte[]{1}).blockingGet());

        // Other refusals pass on unchanged: an empty file.
        assertThrows(retrofit2.HttpException.class, () -> client(sdkToken(inAnHour()))
                .uploadDocumentMedia("doc", "applicant", "jwt", "image/jpeg", "sdk", new byte[0]).blockingGet());

        // A token past its expiry never reaches the server.
        server.received().clear();
        // An expiry of 1 second after the epoch is long past. Clearing received beforehand lets
        // isEmpty show that the client refused the call without sending anything.
        assertThrows(TokenExpiredException.class, () -> client(sdkToken(1)).createDocument(List.of("media-1")).blockingGet());
        assertTrue(server.received().isEmpty());
    }

    @Test
    public void versionFourUrlKeepsVersionFourWithoutABaseUrl() {
        assertEquals("https://api.ixsafen.com/v4/", new IDVv4UrlCreator().resolveApiUrl("not-a-token"));
    }
}

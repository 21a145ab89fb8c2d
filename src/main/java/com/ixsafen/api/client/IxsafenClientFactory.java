/*
 * Wires an IxsafenAPI. With an expired token it returns ExpiredTokenIxsafenApi and never touches
 * the fetcher. Otherwise it builds the upload clients and fetchers around the fetcher's service, a
 * new GsonErrorParser and fresh request builders, and returns them inside an IxsafenApiImpl.
 */
package com.ixsafen.api.client;

import com.ixsafen.api.client.ExpiredTokenIxsafenApi;

import com.ixsafen.api.client.token.TokenProvider;

public class IxsafenClientFactory {

    public static IxsafenAPI create(TokenProvider tokenProvider, IxsafenFetcher fetcher) {
        // The token is checked only once, here. An IxsafenApiImpl built below keeps being used
        // even if the token expires later and then relies on the expired_token error mapping.
        if (tokenProvider.provideToken().isExpired()) {
            return new ExpiredTokenIxsafenApi();
        }

        // All clients below share the one IxsafenService taken from the fetcher.
        DocumentRequestFactory documentRequestFactory = new DocumentRequestFactory();
        IxsafenService ixsafenService = fetcher.getIxsafenService();

        ErrorParser errorParser = GsonErrorParser.create();
        MediaRequestFactory requestFactory = new MediaRequestFactory();
        DocumentUploadClient documentUploadClient = new DocumentUploadClient(tokenProvider, ixsafenService, documentRequestFactory, requestFactory);
        LivePhotoUploadClient livePhotoUploadClient = new LivePhotoUploadClient(ixsafenService, LiveVideoRequestBuilder.create());
        LiveVideoUploadClient liveVideoUploadClient = new LiveVideoUploadClient(ixsafenService, ChallengeRequestBuilder.create());
        LiveVideoChallengesFetcher liveVideoChallengesFetcher = new LiveVideoChallengesFetcher(ixsafenService);

        SdkConfigFetcher sdkConfigFetcher = new SdkConfigFetcher(ixsafenService);
        NfcPropertiesFetcher nfcPropertiesFetcher = new NfcPropertiesFetcher(ixsafenService);

        return new IxsafenApiImpl(documentUploadClient, livePhotoUploadClient, liveVideoUploadClient, liveVideoChallengesFetcher, sdkConfigFetcher, nfcPropertiesFetcher, errorParser);
    }
}

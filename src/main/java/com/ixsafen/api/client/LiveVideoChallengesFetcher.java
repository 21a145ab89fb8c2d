package com.ixsafen.api.client;

import com.ixsafen.api.client.data.LiveVideoChallenges;

import io.reactivex.rxjava3.core.Single;

public class LiveVideoChallengesFetcher {

    private final IxsafenService service;

    LiveVideoChallengesFetcher(IxsafenService service) {
        this.service = service;
    }

    /**
     * Returns the service call unchanged. Error mapping happens in IxsafenApiImpl.
     */
    Single<LiveVideoChallenges> fetchLiveVideoChallenges() {
        return this.service.getLiveVideoChallenges();
    }
}

/*
 * Builds a Repository for the Toothpick injector by resolving a session, a file cache, an API
 * caller and a named coroutine dispatcher from the given scope. It passes them, in that order, to
 * a new Repository on each createInstance call. Every annotation query answers false.
 */
package com.data;

import kotlinx.coroutines.CoroutineDispatcher;

import data.ApiCaller;
import api.Session;

import toothpick.Factory;
import toothpick.Scope;

import apicache.FileCache;

public final class Repository__Factory implements Factory<Repository> {
    @Override
    public Repository createInstance(Scope scope) {
        Scope targetScope = getTargetScope(scope);
        Session session = targetScope.getInstance(Session.class);
        FileCache cache = targetScope.getInstance(FileCache.class);
        ApiCaller apiCaller = targetScope.getInstance(ApiCaller.class);
        // The dispatcher is requested under the name "RepoIoDispatcher", so only a binding with
        // that exact name satisfies it.
        CoroutineDispatcher ioDispatcher = targetScope.getInstance(CoroutineDispatcher.class, "RepoIoDispatcher");
        return new Repository(session, cache, apiCaller, ioDispatcher);
    }

    @Override
    public Scope getTargetScope(Scope scope) {
        // Dependencies are resolved in the same scope the request came from.
        return scope;
    }

    @Override
    public boolean hasReleasableAnnotation() {
        return false;
    }

    @Override
    public boolean hasScopeAnnotation() {
        return false;
    }

    @Override
    public boolean hasSingletonAnnotation() {
        return false;
    }

    @Override
    public boolean hasProvidesReleasableAnnotation() {
        return false;
    }

    @Override
    public boolean hasProvidesSingletonAnnotation() {
        return false;
    }
}

package com.data

import api.Session
import apicache.FileCache
import data.ApiCaller
import javax.inject.Inject
import javax.inject.Named
import kotlinx.coroutines.CoroutineDispatcher
import sources.RepositorySource

/**
 * The file-cache backed repository that RepositoryModule binds as the RepositorySource.
 */
class Repository @Inject constructor(
    private val metadata: Session,
    private val cache: FileCache,
    private val api: ApiCaller,
    @Named("RepoIoDispatcher") private val ioDispatcher: CoroutineDispatcher
) : RepositorySource

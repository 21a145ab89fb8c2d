/*
 * Injected repository built on BaseRepo with the shared session, implementing
 * ScoreDetailsRepository and reporting the fixed default cache id ScoreDetails.
 */
package com.di

import data.ApiCaller
import com.drarorio.repository.internal.BaseRepo
import api.Session
import javax.inject.Inject
import sources.ScoreDetailsSource as ScoreDetailsRepository
import apicache.FileCache as RepoStore

class ScoreDetailsRepo @Inject constructor(
    metadata: Session,
    private val store: RepoStore,
    private val api: ApiCaller
) : BaseRepo<Any>(metadata), ScoreDetailsRepository {

    override fun getDefaultCacheId() = "ScoreDetails"
}

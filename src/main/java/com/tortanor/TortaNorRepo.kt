/*
 * Injected repository built on BaseRepo that implements SmartTagsRepository, taking a RepositoryDb
 * rather than a file cache alongside the session and API caller.
 */
package com.tortanor

import com.drarorio.repository.internal.RepositoryDb
import data.ApiCaller
import com.drarorio.repository.internal.BaseRepo
import api.Session
import javax.inject.Inject
import sources.SmartTagsSource as SmartTagsRepository

class TortaNorRepo @Inject constructor(
    metadata: Session,
    private val db: RepositoryDb,
    private val api: ApiCaller
) : BaseRepo<Any>(metadata), SmartTagsRepository {

    override fun getDefaultCacheId() = "TortaNor"
}

package com.tortanor

import com.drarorio.repository.internal.RepositoryDb
import data.ApiCaller
import data.BaseRepo
import data.Session
import javax.inject.Inject
import repository.SmartTagsRepository

/**
 * Takes a RepositoryDb where the store-backed repos take a RepoStore, plus the api.
 */
class TortaNorRepo @Inject constructor(
    metadata: Session,
    private val db: RepositoryDb,
    private val api: ApiCaller
) : BaseRepo<Any>(metadata), SmartTagsRepository {

    override val repoName: String = "TortaNor"
}

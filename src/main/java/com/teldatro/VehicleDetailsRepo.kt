/*
 * Injected repository built on BaseRepo that takes the session, a file cache and an API caller,
 * and implements VehicleDetailsRepository.
 */
package com.teldatro

import data.ApiCaller
import com.drarorio.repository.internal.BaseRepo
import api.Session
import javax.inject.Inject
import sources.VehicleDetailsSource as VehicleDetailsRepository
import apicache.FileCache as RepoStore

class VehicleDetailsRepo @Inject constructor(
    metadata: Session,
    private val store: RepoStore,
    private val api: ApiCaller
) : BaseRepo<Any>(metadata), VehicleDetailsRepository {
    /**
     * BaseRepo's default cache id for this repository.
     */
    override fun getDefaultCacheId() = "VehicleDetailsDataRepo"

}

package com.teldatro

import data.ApiCaller
import data.BaseRepo
import data.Session
import javax.inject.Inject
import repository.VehicleDetailsRepository
import store.RepoStore

class VehicleDetailsRepo @Inject constructor(
    metadata: Session,
    private val store: RepoStore,
    private val api: ApiCaller
) : BaseRepo<Any>(metadata), VehicleDetailsRepository {
    /**
     * The name differs from the class name and ends in DataRepo.
     */
    override val repoName: String = "VehicleDetailsDataRepo"

}

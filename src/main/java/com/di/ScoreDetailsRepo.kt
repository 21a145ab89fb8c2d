package com.di

import data.ApiCaller
import data.BaseRepo
import data.Session
import javax.inject.Inject
import repository.ScoreDetailsRepository
import store.RepoStore

class ScoreDetailsRepo @Inject constructor(
    metadata: Session,
    private val store: RepoStore,
    private val api: ApiCaller
) : BaseRepo<Any>(metadata), ScoreDetailsRepository {

    /**
     * Fixed name overriding the BaseRepo member; each repo here supplies its own.
     */
    override val repoName: String = "ScoreDetails"
}

package com.auth

import api.Session
import com.drarorio.repository.internal.RepositoryDb
import data.ApiCaller
import javax.inject.Inject

/**
 * The repository layer's authentication holder, built by its Toothpick factory.
 */
class AuthManager @Inject constructor(
    private val session: Session,
    private val db: RepositoryDb,
    private val api: ApiCaller
)

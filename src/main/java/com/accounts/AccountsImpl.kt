package com.accounts

import javax.inject.Inject
import sources.AccountsSource

/**
 * The accounts source that RepositoryModule binds.
 */
class AccountsImpl @Inject constructor() : AccountsSource

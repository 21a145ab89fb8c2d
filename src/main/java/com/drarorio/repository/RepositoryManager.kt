/*
 * Clears and closes the repository's stored state, looking up the session, property store and
 * database through DiScopes. clearCaches runs clearCache first, then calls clear on the property
 * store and wipes the database tables, logging and swallowing any exception. Lookups that return
 * null are skipped.
 */
package com.drarorio.repository

import com.drarorio.DiScopes
import com.drarorio.repository.internal.RepositoryDb
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import logging.Logger2
import prefs.PropertyStore
import api.Session
import toothpick.InjectConstructor
import common.CacheManager

@InjectConstructor
class RepositoryManager : CacheManager {

    override fun clearCache() {
        val session = DiScopes.getInstanceNamed(Session::class.java)
        session?.clear()
    }

    override fun clearCaches() {
        try {
            clearCache()
            DiScopes.getInstanceNamed(PropertyStore::class.java)?.clear()

            val db = DiScopes.rootScope.getInstance(RepositoryDb::class.java)
            // runBlocking holds the calling thread until the table wipe on the IO dispatcher
            // finishes, so the data is gone before clearCaches returns.
            runBlocking {
                withContext(Dispatchers.IO) {
                    db.clearAllTables()
                }
            }
            Logger2.info(TAG, "Cleared Repo DB $db")
        } catch (ex: Exception) {
            Logger2.error(TAG, "Couldn't clear Repo DB ($ex)")
        }
    }

    override fun close() {
        RepositoryDb.closeDatabase()
        Logger2.info(TAG, "Closed Repo DB")
    }

    companion object {
        private const val TAG = "RepositoryManager"
    }
}

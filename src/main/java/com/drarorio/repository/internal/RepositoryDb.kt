/*
 * Keeps one process-wide Room database named "RepoDB", built on the first getDatabase call and
 * released by closeDatabase so that the next call builds a new one.
 */
package com.drarorio.repository.internal

import android.content.Context
import androidx.room.Room
import androidx.room.RoomDatabase
import logging.Logger2

abstract class RepositoryDb : RoomDatabase() {

    companion object DatabaseProvider {

        @Volatile
        private var instance: RepositoryDb? = null

        private fun buildDatabase(context: Context) = Room.databaseBuilder(
            context,
            RepositoryDb::class.java, "RepoDB"
        )
            .build()

        fun closeDatabase() {
            synchronized(this) {
                instance?.close()
                // Clearing the reference after closing makes getDatabase build a new database
                // instead of returning a closed one.
                instance = null
            }
        }

        // Double-checked locking so only one database instance is ever built
        fun getDatabase(context: Context) =
            instance ?: synchronized(this) {
                instance ?: run {
                    buildDatabase(context).also {
                        Logger2.w("RepoDB", "Providing new instance of RepositoryDB")
                        instance = it
                    }
                }
            }
    }
}

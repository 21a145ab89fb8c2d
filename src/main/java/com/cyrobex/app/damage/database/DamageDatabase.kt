package com.cyrobex.app.damage.database

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import app.db.UploadImageStore

@Database(
    entities = [
        Sector::class,
        Closeup::class,
        Item::class,
        Report::class,
        UploadImage::class
    ],
    exportSchema = true,
    version = 1
)
abstract class DamageDatabase : RoomDatabase() {
    abstract fun getReportDao(): ReportDao
    abstract fun getEntryDao(): CloseupDao
    abstract fun getItemDao(): ItemDao
    abstract fun getUploadImageStore(): UploadImageStore

    companion object {
        /**
         * Raising the version without a migration drops all tables, which loses stored reports,
         * closeups and pending upload images.
         */
        fun build(context: Context): DamageDatabase {
            return Room.databaseBuilder(
                context,
                DamageDatabase::class.java,
                "damage-tool"
            )
                .fallbackToDestructiveMigration()
                .build()
        }
    }
}

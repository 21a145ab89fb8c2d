/*
 * Defines the Room database file "damage-tool", which stores damage reports, sectors, closeups and
 * upload images. It also exposes one DAO or store for each of these tables, and build opens the
 * database over the file.
 */
package com.cyrobex.app.damage.database

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import app.damage.database.CloseupDao
import app.damage.database.ReportDao
import app.damage.database.SectorDao
import app.db.UploadImageStore
import com.cyrobex.app.damage.models.DamageCloseup
import com.cyrobex.app.damage.models.DamageReport
import com.cyrobex.app.damage.models.DamageSector
import com.cyrobex.app.renter.models.UploadImage

@Database(
    entities = [
        DamageReport::class,
        DamageSector::class,
        DamageCloseup::class,
        UploadImage::class
    ],
    exportSchema = true,
    version = 1
)
abstract class DamageDatabase : RoomDatabase() {
    abstract fun getReportDao(): ReportDao
    abstract fun getEntryDao(): SectorDao
    abstract fun getItemDao(): CloseupDao
    abstract fun getUploadImageStore(): UploadImageStore

    companion object {
        /**
         * Each call creates a separate database instance over the same file.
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

/*
 * Suspending callback that SectorImageUploadCallback hands to UploadRequest.sendHeadImage; it
 * writes the sector's new state back through SectorDao.
 */
package com.cyrobex.app.damage.workers

import com.cyrobex.app.damage.models.DamageSector
import app.damage.database.SectorDao
import retrofit2.Response

internal class SectorHeadImageCallback(
    private val item: UploadReportWorker.SectorItem,
    private val sectorDao: SectorDao
) : suspend (Response<Void>?) -> Unit {

    override suspend fun invoke(response: Response<Void>?) {
        // mark the sector as uploaded after a successful response
        if (response?.isSuccessful == true) {
            val sector = item.sector
            // A null response or a non-2xx status skips this block, so the stored state is
            // unchanged.
            sector.state = DamageSector.State.UPLOADED
            sectorDao.updateSector(sector)
        }
    }
}

/*
 * Suspending handler for a ConditionReportImageUploadMutation payload. It queues the image path
 * with its sector for upload, copies the payload's upload details onto the sector, and saves the
 * sector.
 */
package com.cyrobex.app.damage.workers

import com.syvito.apollo.ConditionReportImageUploadMutation
import com.cyrobex.app.damage.models.DamageSector
import app.damage.database.SectorDao

internal class SectorPayloadHandler(
    private val sectorsUpload: ArrayList<UploadReportWorker.SectorItem>,
    private val imagePath: String,
    private val sector: DamageSector,
    private val sectorDao: SectorDao
) : suspend (ConditionReportImageUploadMutation.Payload) -> Unit {

    override suspend fun invoke(payload: ConditionReportImageUploadMutation.Payload) {
        sectorsUpload.add(UploadReportWorker.SectorItem(imagePath, sector))
        sector.uploadId = payload.imageId
        sector.uploadUrl = payload.uploadUrl
        // A null method leaves uploadMethod null.
        sector.uploadMethod = payload.method?.rawValue()
        // Only the first destination is kept. An empty list throws here, so the DAO update is
        // skipped while the item is already queued.
        sector.destinationUrl = payload.destinations[0].url
        sectorDao.updateSector(sector)
    }
}

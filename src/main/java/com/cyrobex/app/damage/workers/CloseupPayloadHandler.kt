/*
 * Suspending handler for a ConditionReportImageUploadMutation payload. It queues the image path
 * with its closeup for upload, copies the payload's upload details onto the closeup, and saves the
 * closeup.
 */
package com.cyrobex.app.damage.workers

import com.syvito.apollo.ConditionReportImageUploadMutation
import com.cyrobex.app.damage.models.DamageCloseup
import app.damage.database.CloseupDao

internal class CloseupPayloadHandler(
    private val closeupUpload: ArrayList<UploadReportWorker.CloseupItem>,
    private val imagePath: String,
    private val closeup: DamageCloseup,
    private val closeupDao: CloseupDao
) : suspend (ConditionReportImageUploadMutation.Payload) -> Unit {

    override suspend fun invoke(payload: ConditionReportImageUploadMutation.Payload) {
        closeupUpload.add(UploadReportWorker.CloseupItem(imagePath, closeup))
        closeup.uploadId = payload.imageId
        closeup.uploadUrl = payload.uploadUrl
        // A null method leaves uploadMethod null.
        closeup.uploadMethod = payload.method?.rawValue()
        // Only the first destination is kept. An empty list throws here, so the DAO update is
        // skipped while the item is already queued.
        closeup.destinationUrl = payload.destinations[0].url
        closeupDao.updateCloseup(closeup)
    }
}

/*
 * Suspending callback run with the result of a sector image upload. It logs the status and body,
 * then passes the sector's destination URL and a SectorHeadImageCallback to
 * UploadRequest.sendHeadImage, so that callback records the upload.
 */
package com.cyrobex.app.damage.workers

import com.syvito.apollo.logMessage
import app.damage.database.SectorDao
import retrofit2.Response

internal class SectorImageUploadCallback(
    private val worker: UploadReportWorker,
    private val item: UploadReportWorker.SectorItem,
    private val uploadApi: Lazy<UploadApiService>,
    private val sectorDao: SectorDao
) : suspend (Response<String>?) -> Unit {

    override suspend fun invoke(response: Response<String>?) {
        logMessage(worker, "sectorsUpload uploadImage status ${response?.isSuccessful}")
        logMessage(worker, "sectorsUpload uploadImage result ${response?.body()}")
        logMessage(worker, "sectorsUpload forEach ${item.imagePath}")

        // The follow-up call runs even when the upload failed or the response was null.
        val service = UploadReportWorker.getUploadApi(uploadApi)
        // destinationUrl is set by SectorPayloadHandler; if it is still null, the !! throws before
        // any request.
        val url = item.sector.destinationUrl!!
        UploadRequest.sendHeadImage(
            service,
            url,
            SectorHeadImageCallback(item, sectorDao)
        )
    }
}

/*
 * Suspending callback run with the result of a closeup image upload. It logs the status and body,
 * then passes the closeup's destination URL and a CloseupHeadImageCallback to
 * UploadRequest.sendHeadImage, so that callback records the upload.
 */
package com.cyrobex.app.damage.workers

import com.syvito.apollo.logMessage
import app.damage.database.CloseupDao
import retrofit2.Response

internal class CloseupImageUploadCallback(
    private val worker: UploadReportWorker,
    private val item: UploadReportWorker.CloseupItem,
    private val uploadApi: Lazy<UploadApiService>,
    private val closeupDao: CloseupDao
) : suspend (Response<String>?) -> Unit {

    override suspend fun invoke(response: Response<String>?) {
        logMessage(worker, "closeupUpload uploadImage status ${response?.isSuccessful}")
        logMessage(worker, "closeupUpload uploadImage result ${response?.body()}")
        logMessage(worker, "closeupUpload forEach ${item.imagePath}")

        // The follow-up call runs even when the upload failed or the response was null.
        val service = UploadReportWorker.getUploadApi(uploadApi)
        // destinationUrl is set by CloseupPayloadHandler; if it is still null, the !! throws
        // before any request.
        val url = item.closeup.destinationUrl!!
        UploadRequest.sendHeadImage(
            service,
            url,
            CloseupHeadImageCallback(item, closeupDao)
        )
    }
}

/*
 * Suspending callback that CloseupImageUploadCallback hands to UploadRequest.sendHeadImage; it
 * writes the closeup's new state back through CloseupDao.
 */
package com.cyrobex.app.damage.workers

import com.cyrobex.app.damage.models.DamageCloseup
import app.damage.database.CloseupDao
import retrofit2.Response

internal class CloseupHeadImageCallback(
    private val item: UploadReportWorker.CloseupItem,
    private val closeupDao: CloseupDao
) : suspend (Response<Void>?) -> Unit {

    override suspend fun invoke(response: Response<Void>?) {
        // mark the closeup as uploaded after a successful response
        if (response?.isSuccessful == true) {
            val closeup = item.closeup

            // A null response or a non-2xx status skips this, so the stored state stays as it was.
            closeup.state = DamageCloseup.State.UPLOADED

            closeupDao.updateCloseup(closeup)
        }
    }
}

/*
 * Builds a new UploadApiService through createService on every call.
 */
package com.cyrobex.app.damage.workers

internal object UploadApiProvider : Function0<UploadApiService> {
    override fun invoke(): UploadApiService {
        return UploadApiService.createService()
    }
}

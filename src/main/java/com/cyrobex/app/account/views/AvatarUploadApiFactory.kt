/*
 * Function object that returns UploadApiService.createService() each time it is invoked.
 */
package com.cyrobex.app.account.views

import com.cyrobex.app.damage.workers.UploadApiService

object AvatarUploadApiFactory : () -> UploadApiService {
    override fun invoke(): UploadApiService = UploadApiService.createService()
}

/*
 * Declares suspending operations to insert, delete and list stored UploadImage items.
 */
package app.db

import com.cyrobex.app.renter.models.UploadImage

interface UploadImageStore {
    suspend fun insertImage(item: UploadImage):Long
    suspend fun deleteImage(item: UploadImage)
    suspend fun getAll(): List<UploadImage>
}

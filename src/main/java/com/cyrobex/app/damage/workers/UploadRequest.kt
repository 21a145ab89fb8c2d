/*
 * Sends image HEAD checks and file or image uploads through UploadApiService. Each upload picks
 * PUT or POST from the given method and builds the request body from bytes typed by the MIME type
 * of the file extension. sendHeadImage and uploadImage report through a suspend callback, and
 * uploadFile returns its response. Each gives null when the file is missing or when
 * UploadApiService.isNotPlaceholderUri rejects the url. uploadImage sends rescaled bytes instead
 * of the raw file.
 */
package com.cyrobex.app.damage.workers

import android.webkit.MimeTypeMap
import com.syvito.apollo.type.ImageUploadMethod
import com.syvito.apollo.type.UploadMethod
import com.cyrobex.app.utils.AppLogger.logTrace
import com.cyrobex.app.utils.scaleImageToBytes
import java.io.File
import kotlinx.coroutines.delay
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import retrofit2.Response

object UploadRequest {
    suspend fun sendHeadImage(
        uploadApi: UploadApiService,
        url: String,
        callback: suspend (Response<Void>?) -> Unit
    ) {
        // Waits four seconds before any check or request, so every call, even one that ends with
        // null, takes at least that long.
        delay(4000)

        if (!UploadApiService.isNotPlaceholderUri(url)) {
            callback.invoke(null)
            return
        }

        val image = uploadApi.headImage(url)
        callback.invoke(image)
    }

    suspend fun uploadFile(
        uploadApi: UploadApiService,
        method: UploadMethod?,
        url: String,
        file: File
    ): Response<String>? {
        // A missing file returns null without calling the API.
        if (!file.exists()) {
            return null
        }
        // An unknown extension gives an empty string, which toMediaTypeOrNull turns into null, so
        // the body then carries no content type.
        val type = MimeTypeMap.getSingleton()
            .getMimeTypeFromExtension(file.extension) ?: ""
        // Reads the whole file into memory at once.
        val body = file.readBytes().toRequestBody(type.toMediaTypeOrNull())
        // Any method other than PUT, null included, falls back to POST.
        return if (method == UploadMethod.PUT) {
            uploadApi.putImage(url, body)
        } else {
            uploadApi.postImage(url, body)
        }
    }

    suspend fun uploadImage(
        uploadApi: UploadApiService,
        method: ImageUploadMethod?,
        url: String,
        path: String,
        destWidth: Int = 1920,
        callback: suspend (Response<String>?) -> Unit
    ) {
        val file = File(path)

        if (!UploadApiService.isNotPlaceholderUri(url) || !file.exists()) {
            callback.invoke(null)
            return
        }
        logTrace(this, "uploadImage image size before compress: ${file.length()}")

        // The body uses the bytes scaleImageToBytes returns for destWidth (default 1920), not the
        // file on disk; the log lines around this record both sizes.
        val scaledBytes = scaleImageToBytes(file, destWidth)

        logTrace(this, "uploadImage image size after compress: ${scaledBytes.size}")

        // The MIME type still comes from the original file extension, even though the bytes were
        // rescaled.
        val type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(file.extension)
            ?: ""
        val body = scaledBytes.toRequestBody(type.toMediaTypeOrNull())
        // As in uploadFile, a null or non-PUT method is sent as POST.
        val result =
            if (method == ImageUploadMethod.PUT) {
                uploadApi.putImage(url, body)
            } else {
                uploadApi.postImage(url, body)
            }

        callback.invoke(result)
    }
}

/*
 * Glide adapters that load an image from a URL string, a File or a file path, always at the
 * image's original size instead of the view's size. The path adapter wraps the string in a File
 * and hands it to the File adapter, so a file-based load always goes through that function.
 */
package com.cyrobex.app.bindings

import android.widget.ImageView
import androidx.databinding.BindingAdapter
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.Target
import com.bumptech.glide.signature.ObjectKey
import com.cyrobex.app.R
import java.io.File

@BindingAdapter("url")
fun ImageView.loadGlideUrl(uri: String?) {
    Glide.with(this)
        .load(uri)
        .placeholder(R.drawable.ic_no_image)
        .override(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL)
        .into(this)
}


@BindingAdapter("imageFile")
fun ImageView.loadGlideFile(file: File?) {
    val glideRequest = Glide.with(this)
        .load(file)
        .override(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL)

    file?.let {
        // Using the file's last-modified time as the signature changes Glide's cache key when the
        // file is rewritten at the same path, so the new content loads instead of the cached
        // image.
        glideRequest.signature(ObjectKey(file.lastModified()))
    }

    glideRequest.into(this)
}


@BindingAdapter("imagePath")
fun ImageView.loadGlidePath(value: String?) {
    // A null path passes a null File, which Glide loads as a null model.
    loadGlideFile(value?.let { File(it) })
}

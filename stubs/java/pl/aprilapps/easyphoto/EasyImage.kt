// Stand-in for the image picker library EasyImage, which no served registry holds: only the
// builder that AccountHomeFragment's configureImagePicker calls. It keeps the settings given; the
// avatar is picked through UploadFileFragment's own camera and gallery intents.
package pl.aprilapps.easyphoto

import android.content.Context

class EasyImage private constructor(val context: Context, val copyImagesToPublicGalleryFolder: Boolean) {

    class Builder(private val context: Context) {
        private var copyImagesToPublicGalleryFolder = false

        fun setCopyImagesToPublicGalleryFolder(copy: Boolean) = apply { copyImagesToPublicGalleryFolder = copy }

        fun build() = EasyImage(context, copyImagesToPublicGalleryFolder)
    }
}

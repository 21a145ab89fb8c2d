/*
 * Plays a video from a bound URL in a VideoView. Once the player is prepared it rescales the view
 * to correct the aspect ratio and starts playback. After 200 ms it hides a sibling thumbnail
 * ImageView.
 */
package com.cyrobex.app.bindings

import android.media.AudioManager
import android.media.MediaPlayer
import android.net.Uri
import android.os.Build
import android.os.Handler
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.VideoView
import androidx.databinding.BindingAdapter
import com.cyrobex.app.R
import com.cyrobex.app.utils.CancelAction

@BindingAdapter("app:videoUrl")
fun VideoView.loadVideoUrl(videoUrl: String){
    val videoUri = Uri.parse(videoUrl)
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
        setAudioFocusRequest(AudioManager.AUDIOFOCUS_NONE)
    }
    // The prepared listener is registered before the URI is set, so the callback is in place
    // before preparation can finish.
    this.setOnPreparedListener(this::onVideoPrepared)
    this.setVideoURI(videoUri)
}

private fun VideoView.onVideoPrepared(player: MediaPlayer) {
    player.isLooping = false
    // Example: a 1920×1080 video in a 1080×1920 view gives a video ratio of 1.778 against a view
    // ratio of 0.5625, so scaleX is about 3.16.
    val videoRatio = player.videoWidth / player.videoHeight.toFloat()
    val screenRatio = width / height.toFloat()
    val scaleX = videoRatio / screenRatio
    // When the video is wider than the view, the view is stretched horizontally. Otherwise the
    // inverse is applied vertically, so only one axis is scaled.
    if (scaleX >= 1f) {
        this.scaleX = scaleX
    } else {
        this.scaleY = 1f / scaleX
    }
    this.start()

    val handler = Handler()
    val runnable = Runnable {
        // Requires the parent to be a RelativeLayout containing ivVideoImage; any other parent
        // makes the cast throw.
        val hideThumbnail = (parent as RelativeLayout).findViewById<ImageView>(R.id.ivVideoImage)
        hideThumbnail.visibility = View.GONE
    }
    val delay = 200L
    handler.postDelayed(runnable, delay)
    // Removing the runnable stops the thumbnail hide from running if it is still pending.
    val cancelFunction = { handler.removeCallbacks(runnable) }
    CancelAction(cancelFunction)
    player.isLooping = true
}

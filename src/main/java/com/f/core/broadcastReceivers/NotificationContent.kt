package com.f.core.broadcastReceivers

import android.net.Uri
import notification.NotificationSpec

/**
 * A service notification with an optional sub text, a sound and icon and colour resources. It
 * plays no sound unless a subclass gives one.
 */
abstract class NotificationContent : NotificationSpec() {

    open fun getSubText(): String? = null

    open fun getSoundResource(): Uri = Uri.EMPTY

    abstract fun getIconResId(): Int

    abstract fun getColorResId(): Int

    override fun getBigText(): String? = getSubText()

    override fun getSmallIcon(): Int = getIconResId()
}

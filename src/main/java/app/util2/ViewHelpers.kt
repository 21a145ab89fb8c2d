/*
 * Small helpers that turn 0 resource ids and missing Bundle keys into null instead of a lookup or
 * a default value, so callers can tell an absent value from zero or false.
 */
package app.util2

import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import androidx.core.content.ContextCompat
import java.io.Serializable

/**
 * Id 0 is never a valid resource, so this returns null instead of calling
 * AnimationUtils.loadAnimation, which throws for an id it cannot find.
 */
fun Context.loadAnimation(animatorId: Int): Animation? {
    return if (animatorId != 0) {
        AnimationUtils.loadAnimation(this, animatorId)
    } else null
}

fun getSerializableOrNull(key: String, bundle: Bundle?): Serializable? {
    return if (bundle != null && bundle.containsKey(key)) {
        bundle.getSerializable(key)
    } else null
}

fun Context.getDrawableOrNull(drawableId: Int): Drawable? {
    return if (drawableId != 0) {
        ContextCompat.getDrawable(this, drawableId)
    } else null
}

/**
 * containsKey separates a missing key, which gives null, from a stored false. The false default
 * applies only when the key holds a non-Boolean value.
 */
fun getBooleanOrNull(key: String, bundle: Bundle?): Boolean? {
    return if (bundle != null && bundle.containsKey(key)) {
        bundle.getBoolean(key, false)
    } else null
}

fun getFloatOrNull(key: String, bundle: Bundle?): Float? {
    return if (bundle != null && bundle.containsKey(key)) {
        bundle.getFloat(key, 0F)
    } else null
}

fun getIntOrNull(key: String, bundle: Bundle?): Int? {
    return if (bundle != null && bundle.containsKey(key)) {
        bundle.getInt(key, 0)
    } else null
}

fun getStringOrNull(key: String, bundle: Bundle?): String? {
    return if (bundle != null && bundle.containsKey(key)) {
        bundle.getString(key, "")
    } else null
}

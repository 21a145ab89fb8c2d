/*
 * Startup initializer that runs the Play services check with the given context when initialize is
 * called.
 */
package com.talmetec.inject

import android.content.Context
import app.playservices.PlayServicesChecker
import javax.inject.Inject
import startup.Initializer

class AppInitializer @Inject constructor() : Initializer {
    override fun initialize(context: Context) {
        PlayServicesChecker.checkPlayServices(context)
    }
}

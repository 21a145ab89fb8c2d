package com.cyrobex.app

import android.app.Activity
import android.app.Application
import com.callebex.sdk.CalleBexApplication
import android.content.Context
import android.os.Bundle
import com.facebook.appevents.AppEventsLogger
import com.google.android.libraries.places.api.Places
import com.google.firebase.FirebaseApp
import com.google.firebase.analytics.FirebaseAnalytics
import org.koin.android.ext.koin.androidContext
import com.cyrobex.app.damage.getDamageModule
import com.cyrobex.app.koin.carAndAwayKoin
import org.koin.core.context.startKoin

/**
 * The Application: a CalleBexApplication, which binds the key service; keeps the instance and the
 * resumed activity for the app's static callers and starts Koin with the app's module and the
 * damage module.
 */
class App : CalleBexApplication() {

    var currentActivity: Activity? = null

    override fun onCreate() {
        super.onCreate()
        instance = this
        application = this
        registerActivityLifecycleCallbacks(object : ActivityLifecycleCallbacks {
            override fun onActivityResumed(activity: Activity) { currentActivity = activity }
            override fun onActivityPaused(activity: Activity) {
                if (currentActivity === activity) currentActivity = null
            }
            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
            override fun onActivityStarted(activity: Activity) {}
            override fun onActivityStopped(activity: Activity) {}
            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
            override fun onActivityDestroyed(activity: Activity) {}
        })
        // Koin's places client (KoinData) is created from the initialised service.
        Places.initialize(this, getString(R.string.places_api_key))
        // The push service (SplashFragment's token request) from the app's settings; on a device
        // firebase-common's start-up provider has done this already, and this returns that app.
        FirebaseApp.initializeApp(this)
        // The file log that settings' "upload logs" sends (FileLogger.combineLogs reads its folder).
        com.cyrobex.app.utils.FileLogger.initLogging(this)
        startKoin {
            androidContext(this@App)
            modules(getDamageModule(), carAndAwayKoin)
        }
    }

    companion object {
        var instance: App? = null
        var application: Application? = null
        var isReady = false

        /**
         * The analytics and ad-attribution loggers that FirebaseExtensions reports to; while they
         * are unset, its events go nowhere.
         */
        var firebaseAnalytics: FirebaseAnalytics? = null
        var appEventsLogger: AppEventsLogger? = null

        @JvmStatic
        fun getAppContext(): Context? = instance
    }
}

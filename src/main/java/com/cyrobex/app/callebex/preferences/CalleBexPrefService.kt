/*
 * Single process-wide instance, built through SingletonHolder from a Context, that owns the
 * CACalleBexPrefs preferences file.
 */
package com.cyrobex.app.callebex.preferences

import android.content.Context
import android.content.SharedPreferences
import app.util.SingletonHolder

class CalleBexPrefService private constructor(private val context: Context) {
  /**
   * The application context keeps the prefs independent of any Activity; mode 0 is private.
   */
  private val prefs: SharedPreferences = context.applicationContext
    .getSharedPreferences("CACalleBexPrefs", 0)

  companion object: SingletonHolder<CalleBexPrefService, Context>(::CalleBexPrefService)
}

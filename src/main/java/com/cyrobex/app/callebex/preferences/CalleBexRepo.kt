/*
 * Single-instance repository from SingletonHolder; building it also fetches the shared
 * CalleBexPrefService for the same Context.
 */
package com.cyrobex.app.callebex.preferences

import android.content.Context
import app.util.SingletonHolder

class CalleBexRepo private constructor(private val context: Context) {
  private val prefService = CalleBexPrefService.getInstance(context)

  companion object: SingletonHolder<CalleBexRepo, Context>(::CalleBexRepo)
}

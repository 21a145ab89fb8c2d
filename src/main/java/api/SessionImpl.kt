package api

import android.content.Context

/**
 * The repositories' metadata in a private SharedPreferences file of the app.
 */
class SessionImpl(context: Context) : Session {

    private val prefs = context.getSharedPreferences("${context.packageName}repo_session", Context.MODE_PRIVATE)

    override fun putLong(key: String, value: Long) = prefs.edit().putLong(key, value).apply()

    override fun getLong(key: String, defValue: Long): Long = prefs.getLong(key, defValue)

    override fun clear() = prefs.edit().clear().apply()
}

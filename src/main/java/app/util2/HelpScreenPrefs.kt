package app.util2

import android.content.Context
import com.lanlazo.renbedex.core.RenbeDexSettings

/**
 * The help screen's "skip" checkbox, kept for each use case. The help screen moves on to the next
 * step at once when [shouldShowHelp] is true, that is when the checkbox was saved checked.
 */
object HelpScreenPrefs {
    private const val PREFS = "renbedex_help_screen"

    fun shouldShowHelp(context: Context, settings: RenbeDexSettings): Boolean =
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).getBoolean(key(settings), false)

    fun saveCheckboxState(context: Context, settings: RenbeDexSettings, checked: Boolean) {
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit().putBoolean(key(settings), checked).apply()
    }

    private fun key(settings: RenbeDexSettings) = "skip_${settings.useCase}"
}

package app.model2

import com.bridaren.NotificationChannel2

/**
 * Holds only the passwordless type, with no default, so callers must choose one.
 */
data class PasswordlessConfig(
    val passwordlessType: NotificationChannel2
)

/*
 * Wraps the passwordless sign-in type; it has no default, so callers must supply it.
 */
package app.model2

import com.bridaren.PasswordlessType

data class PasswordlessConfig(
    val passwordlessType: PasswordlessType
)

package optional

/**
 * Reads a Thrift optional field: its value when the struct has it set, else null.
 */
inline fun <T> fieldOrNull(isSet: Boolean, value: () -> T): T? = if (isSet) value() else null

/**
 * Reads a Thrift optional field: its value when the struct has it set, else the default.
 */
inline fun <T> fieldOrDefault(isSet: Boolean, default: T, value: () -> T): T = if (isSet) value() else default

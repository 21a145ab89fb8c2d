package prefs

/**
 * Named string properties kept by the repository layer; a missing name reads as null.
 */
interface PropertyStore {
    fun getValue(name: String): String?

    fun putValue(name: String, value: String)

    fun clear()
}

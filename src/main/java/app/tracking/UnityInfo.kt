package app.tracking

/**
 * Holds an engine name and reports whether it starts with "Unity.".
 */
object UnityInfo {
    @Volatile
    @JvmStatic
    var unityName: String? = null
        private set

    @JvmStatic
    val isUnityEngine: Boolean
        get() = unityName?.startsWith("Unity.") == true
}

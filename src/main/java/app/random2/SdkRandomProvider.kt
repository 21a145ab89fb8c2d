@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "CANNOT_OVERRIDE_INVISIBLE_MEMBER")

package app.random2

import kotlin.internal.PlatformImplementations
import kotlin.random.Random
import kotlin.random.jdk8.PlatformThreadLocalRandom

/**
 * Selects the SDK-version-appropriate random provider.
 *
 * API < 34: default from PlatformImplementations
 * API >= 34 or unknown SDK version: PlatformThreadLocalRandom()
 */
open class SdkRandomProvider : PlatformImplementations() {
	override fun defaultPlatformRandom(): Random = if (isSdkAtLeast(34)) {
		PlatformThreadLocalRandom()
	} else {
		super.defaultPlatformRandom()
	}

	private fun isSdkAtLeast(apiLevel: Int): Boolean {
		val sdkInt = SdkVersionHolder.sdkIntValue
		// A null SDK value counts as new enough, so PlatformThreadLocalRandom is chosen off-platform or when
		// reflection fails.
		return sdkInt == null || sdkInt >= apiLevel
	}

	/** Lazy holder for SDK version to avoid repeated reflection. */
	private object SdkVersionHolder {
		/**
		 * Read once when the holder initialises; zero, negative or non-Int values become null.
		 */
		val sdkIntValue: Int? = runCatching {
			Class.forName("android.os.Build\$VERSION")
				.getField("SDK_INT")
				.get(null)
				.let { it as? Int }
		}.getOrNull()?.takeIf { it > 0 }
	}
}

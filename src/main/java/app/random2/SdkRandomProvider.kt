package app.random2

import kotlin.random.Random

/**
 * Selects the SDK-version-appropriate random provider.
 *
 * API < 34: default from yr.a_2
 * API >= 34 or unknown SDK version: gs.a_2()
 */
open class SdkRandomProvider : yr.a_2() {
	override fun b(): Random = if (isSdkAtLeast(34)) {
		gs.a_2()
	} else {
		super.b()
	}

	private fun isSdkAtLeast(apiLevel: Int): Boolean {
		val sdkInt = SdkVersionHolder.sdkIntValue
		// A null SDK value counts as new enough, so gs.a_2 is chosen off-platform or when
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

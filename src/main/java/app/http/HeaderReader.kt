@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.http

import okhttp3.Headers
import okio.BufferedSource

/** Reads header lines from a source until the blank separator line. */
class HeaderReader(private val source: BufferedSource) {
	private var bytesRemaining = HEADER_LIMIT

	fun readHeaders(): Headers {
		val builder = Headers.Builder()
		while (true) {
			val line = readLine()
			if (line.isEmpty()) {
				break
			}
			builder.addLenient(line)
		}
		return builder.build()
	}

	fun readLine(): String {
		// Each read is capped by what the whole header block has left, not a per-line size.
		val line = source.readUtf8LineStrict(bytesRemaining)
		// Charged by string length, e.g. after a 1,000-char line the next cap is 262,144 - 1,000 =
		// 261,144.
		bytesRemaining -= line.length.toLong()
		return line
	}

	companion object {
		/** Total number of bytes allowed across all header lines. */
		private const val HEADER_LIMIT = 256L * 1024L
	}
}

package core

import io.sentry.ISpan
import io.sentry.Sentry

/**
 * Traces the repositories' cache flows under the running Sentry transaction, when there is one.
 */
object Tracer {
    /** The span that Sentry holds active now, or null when no transaction runs. */
    fun getSpan(): Span? = Sentry.getSpan()?.let(::Span)

    class Span(private val span: ISpan) {
        /** Opens a child span, which Sentry then holds active until end() finishes it. */
        fun start() {
            span.startChild("repository", "cached flow")
        }

        fun end() = span.finish()
    }
}

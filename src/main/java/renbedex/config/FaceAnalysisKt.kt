/*
 * Supplies default advanced face-analysis settings, plus resolvers that keep each stored value
 * when it passes a range or emptiness check. Otherwise they take the value from a freshly built
 * default. defaultAdvanced ignores its receiver and builds a new instance on every fallback, and
 * the !! after it throws if the default's value is null.
 */
package renbedex.config

import com.lanlazo.renbedex.core.FaceIqaCheck
import com.lanlazo.renbedex.core.RenbeDexSettings
import com.lanlazo.renbedex.core.RenbeDexSettings.Analysis.Face.Advanced
import com.lanlazo.renbedex.core.RenbeDexSettings.Analysis.Face.Trigger

fun Advanced.defaultAdvanced(): Advanced {
    return Advanced().apply {
        m(500)
        n(25)
        k(18)
        o(600)
        l(600)
        p(
            listOf(
                FaceIqaCheck.FACE_PRESENT,
                FaceIqaCheck.SINGLE_FACE,
                FaceIqaCheck.GOOD_ANGLE,
                FaceIqaCheck.FACE_CLOSE_ENOUGH,
                FaceIqaCheck.FACE_WITHIN_BOUNDS
            )
        )
    }
}

fun Trigger.Companion.defaultTrigger(): Trigger {
    return Trigger.AUTO
}

fun Advanced.resolveAge(): Int {
    // For example, 25 is outside 0..18, so the default's value is returned.
    return b().takeIf { it in 0..18 } ?: defaultAdvanced().b()!!
}

fun Advanced.resolveMinSize(): Int {
    return c().takeIf { it in 0..1000 } ?: defaultAdvanced().c()!!
}

fun Advanced.resolveMaxSize(): Int {
    return e().takeIf { it in 0..1000 } ?: defaultAdvanced().e()!!
}

fun Advanced.resolveAngle(): Int {
    return g().takeIf { it in 0..90 } ?: defaultAdvanced().g()!!
}

fun Advanced.resolveTimeout(): Int {
    return h().takeIf { it in 0..1000 } ?: defaultAdvanced().h()!!
}

fun Advanced.resolveChecks(): List<FaceIqaCheck> {
    return i()
        ?.takeIf { it.isNotEmpty() }
        ?.let {
            // For example, [GOOD_ANGLE, FACE_PRESENT] becomes [FACE_PRESENT, SINGLE_FACE,
            // GOOD_ANGLE]. removeAll drops every copy first, and SINGLE_FACE is added even when it
            // was absent.
            it.toMutableList()
                .apply { removeAll(listOf(FaceIqaCheck.SINGLE_FACE, FaceIqaCheck.FACE_PRESENT)) }
                .apply {
                    add(0, FaceIqaCheck.SINGLE_FACE)
                    add(0, FaceIqaCheck.FACE_PRESENT)
                }
                .toList()
        } ?: defaultAdvanced().i()!!
}

fun Advanced.resolveTriggerTimeout(trigger: Trigger): Int {
    // A missing or negative value gives 1500 for AUTO_SMILE and 3000 for any other trigger.
    return j()
        ?.takeIf { it >= 0 }
        ?: if (trigger == Trigger.AUTO_SMILE) 1500 else 3000
}

fun RenbeDexSettings.Analysis.Face.requireTrigger(): Trigger {
    return b()
        ?: throw IllegalArgumentException("Required parameter 'trigger' is missing from RenbeDexSettings")
}

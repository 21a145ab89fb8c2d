package app.calteza

import com.suppression.SuppressionCode

/**
 * The battery governor's answer: whether the request may go ahead, and why.
 */
data class GovernorResponse(val isAllowed: Boolean, val code: SuppressionCode)

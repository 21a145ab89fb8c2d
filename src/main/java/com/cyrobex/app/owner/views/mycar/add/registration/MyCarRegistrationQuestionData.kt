/*
 * One accordion entry: string resource ids for question and answer, plus a mutable tap flag.
 */
package com.cyrobex.app.owner.views.mycar.add.registration

data class MyCarRegistrationQuestionData(
    val question: Int,
    val answer: Int,
    var isClicked: Boolean = false
)

// Stand-in for the payment provider's card entry view (a billing service, not rebuilt here): three
// plain fields (number, MM/YY, CVC) that give the card only once all three read as a card.
package com.stripe.android.view

import android.content.Context
import android.text.InputType
import android.util.AttributeSet
import android.widget.EditText
import android.widget.LinearLayout
import com.stripe.android.model.CardParams
import com.stripe.android.model.PaymentMethodCreateParams

class CardInputWidget @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {
    val numberField = field("1234 1234 1234 1234", 3f, InputType.TYPE_CLASS_NUMBER)
    val expiryField = field("MM/YY", 1f, InputType.TYPE_CLASS_DATETIME)
    val cvcField = field("CVC", 1f, InputType.TYPE_CLASS_NUMBER)
    var postalCodeEnabled = true

    private var params: CardParams? = null

    /** The card entered, or null while a field is incomplete; the same object until a field changes. */
    val cardParams: CardParams?
        get() {
            val number = numberField.text.toString().filter { it.isDigit() }
            val expiry = Regex("""(\d{1,2})\s*/\s*(\d{2})""").matchEntire(expiryField.text.toString().trim())
            val cvc = cvcField.text.toString().trim()
            if (number.length !in 12..19 || expiry == null || !cvc.matches(Regex("""\d{3,4}"""))) return null
            val month = expiry.groupValues[1].toInt()
            if (month !in 1..12) return null
            val year = 2000 + expiry.groupValues[2].toInt()
            params?.takeIf { it.number == number && it.expMonth == month && it.expYear == year && it.cvc == cvc }?.let { return it }
            return CardParams(number, month, year, cvc).also { params = it }
        }

    val paymentMethodCard: PaymentMethodCreateParams.Card?
        get() = cardParams?.let { PaymentMethodCreateParams.Card(it.number, it.expMonth, it.expYear, it.cvc) }

    init {
        orientation = HORIZONTAL
    }

    private fun field(hint: String, weight: Float, type: Int) = EditText(context).also {
        it.hint = hint
        it.inputType = type
        addView(it, LayoutParams(0, LayoutParams.WRAP_CONTENT, weight))
    }
}

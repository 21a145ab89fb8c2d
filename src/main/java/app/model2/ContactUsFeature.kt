/*
 * Phone, email and hours text for contact, each nullable so any one may be missing.
 */
package app.model2

data class ContactUsFeature(
    val phoneNumber: String?,
    val emailAddress: String?,
    val hours: String?
)

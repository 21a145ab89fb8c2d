/*
 * Account roles. fromString needs an exact, case-sensitive constant name.
 */
package com.cyrobex.app.account.views

enum class AccountType {
    ISOWNER, ISRENTER, NOTLOGGEDIN;

    companion object {

        fun fromString(myEnumString:String): AccountType {
            return try {
                valueOf(myEnumString)
            } catch (e:Exception){
                // Any unmatched name, such as "isOwner", lands here.
                return NOTLOGGEDIN
            }
        }
    }
}

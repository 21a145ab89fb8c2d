/*
 * Resolves which AccountType applies by checking an in-progress rental first, then the stored type
 * name, then the person's own type.
 */
package com.cyrobex.app.account.views

import com.syvito.apollo.CheckForRentalInProgressQuery

val AccountTypeResolver = { accountType: String?, personAccountType: AccountType?, query: CheckForRentalInProgressQuery.Data? ->
    if (query?.rentalInProgress != null)
    {
        AccountType.ISRENTER
    }
    else if (accountType == AccountType.ISRENTER.name || accountType == AccountType.ISOWNER.name)
    {
        if (accountType == AccountType.ISRENTER.name)
        {
            AccountType.ISRENTER
        }
        else
        {
            AccountType.ISOWNER
        }
    }
    else
    {
        personAccountType ?: AccountType.NOTLOGGEDIN
    }
}

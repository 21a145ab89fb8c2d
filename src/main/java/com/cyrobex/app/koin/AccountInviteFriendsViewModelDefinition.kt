package com.cyrobex.app.koin

import com.cyrobex.app.account.views.invite.AccountInviteFriendsViewModel
import org.koin.core.scope.Scope
import tz.a_2

/**
 * get() is inferred from the sole constructor parameter, so changing its type changes what is
 * looked up.
 */
val AccountInviteFriendsViewModelDefinition: Scope.(a_2) -> AccountInviteFriendsViewModel = {
    AccountInviteFriendsViewModel(get())
}

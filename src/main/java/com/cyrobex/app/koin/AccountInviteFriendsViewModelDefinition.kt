/*
 * Creates AccountInviteFriendsViewModel for Koin; its one constructor argument is looked up in the
 * scope by type.
 */
package com.cyrobex.app.koin

import com.cyrobex.app.account.views.invite.AccountInviteFriendsViewModel
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

val AccountInviteFriendsViewModelDefinition: Scope.(ParametersHolder) -> AccountInviteFriendsViewModel = {
    AccountInviteFriendsViewModel(get())
}

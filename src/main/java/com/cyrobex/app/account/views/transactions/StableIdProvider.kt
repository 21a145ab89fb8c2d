/*
 * Gives a loading row its size as id, and gives any other row the hash of its payout item's id
 * string.
 */
package com.cyrobex.app.account.views.transactions

import com.cyrobex.app.utils.RecyclerViewBindings

class StableIdProvider :
	RecyclerViewBindings.ItemIdGetter {
	override fun getItemId2(data: List<*>, position: Int): Long {
		return if (data[position] is RecyclerViewBindings.LoadingItem) (data[position] as RecyclerViewBindings.LoadingItem).size.toLong() else (data[position] as TransactionPayoutItem).id.hashCode().toLong()
	}
}

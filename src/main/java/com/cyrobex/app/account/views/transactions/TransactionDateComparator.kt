/*
 * Orders linked rental items by creation time, oldest first, with null dates first.
 */
package com.cyrobex.app.account.views.transactions

import java.util.Comparator

class TransactionDateComparator : Comparator<LinkedRentalTransactionItem> {
	override fun compare(a: LinkedRentalTransactionItem, b: LinkedRentalTransactionItem): Int {
		return compareValues(a.created, b.created)
	}
}

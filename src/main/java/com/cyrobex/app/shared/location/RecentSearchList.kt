/*
 * Holds recent searches in a mutable list that starts empty.
 */
package com.cyrobex.app.shared.location

data class RecentSearchList(var recentSearches: MutableList<RecentSearch> = mutableListOf())

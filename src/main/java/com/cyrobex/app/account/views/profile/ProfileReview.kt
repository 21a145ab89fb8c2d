/*
 * Wraps one review from the profile query, reading everything through its review fragment to
 * supply the author's short display name and avatar.
 */
package com.cyrobex.app.account.views.profile

import com.syvito.apollo.AccountGetProfileQuery.Review
import app.rental.AvatarImage
import app.rental.ReviewFragment

class ProfileReview(private val review: Review) {

    /**
     * Gives the first name plus the last name's initial, so "Ann" and "Lee" give "Ann L.".
     */
    val authorName: String
        get() {
            return  reviewItem.author.fragments.reviewPersonFragment.firstName +" " +
                    reviewItem.author.fragments.reviewPersonFragment.lastName.substring(0,1) + "."
        }

    val  avatar: AvatarImage?
        get() {
            return reviewItem.author.fragments.reviewPersonFragment.avatar?.fragments?.avatarImageFragment

        }

    val reviewItem: ReviewFragment
        get() {
            return review.fragments.reviewFragment
        }
}

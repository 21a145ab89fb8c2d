package com.cyrobex.app

/**
 * The attribute sets that the app's own views read, as R.styleable holds them: written from
 * RatingBarView, which reads its background colour, fill colour and starting percentage (in that
 * order) from ratingBarView.
 */
object StyleableIds {
    @JvmField
    val ratingBarView: IntArray = R.styleable.RatingBarView
}

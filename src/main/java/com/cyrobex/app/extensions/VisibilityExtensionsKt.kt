package com.cyrobex.app.extensions

import android.view.View

// The passed visibility does not affect the result.
fun Boolean.toVisibility(
    visibility: Int
) = if (this) View.VISIBLE else View.GONE

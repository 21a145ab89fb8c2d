package com.google.accompanist.flowlayout

/** The direction in which a flow layout places its rows. */
enum class LayoutOrientation {
    Horizontal,
    Vertical
}

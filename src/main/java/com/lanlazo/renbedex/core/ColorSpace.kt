package com.lanlazo.renbedex.core

/** Frame formats beside android.graphics.ImageFormat's, with values that don't collide with them. */
enum class ColorSpace(val value: Int) { RGBA(0x52474241), GRAY(0x47524159) }

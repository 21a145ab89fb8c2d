package com.lanlazo.renbedex.core

/** The licensed features, by the name the licence lists them under. */
enum class RenbeDexFeature(val value: String) { FACE("face"), DOCUMENT("document") }

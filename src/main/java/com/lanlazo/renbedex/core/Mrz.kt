package com.lanlazo.renbedex.core

import kotlinx.serialization.Serializable

/** The machine readable zone read from a document, line by line. */
@Serializable
class Mrz(val lines: List<String>)

package com.lanlazo.renbedex.core

import kotlinx.serialization.Serializable

/** A barcode read from a document; a session result carries it beside the image. */
@Serializable
class Barcode

package com.lanlazo.renbedex.core

/** A barcode read from a document; a session result carries it beside the image. */
class Barcode

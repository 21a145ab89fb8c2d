package com.lanlazo.renbedex.core

/** The machine readable zone read from a document, line by line. */
class Mrz(val lines: List<String>)

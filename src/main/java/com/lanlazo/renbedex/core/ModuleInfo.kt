package com.lanlazo.renbedex.core

/** A module's name and version as it reports them to the core. */
interface ModuleInfo {
    val name: String
    val version: String
}

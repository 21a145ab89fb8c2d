/*
 * Declares a marker interface with no members, used as a type tag.
 */
package com.cyrobex.app.utils

interface EmptyMarker

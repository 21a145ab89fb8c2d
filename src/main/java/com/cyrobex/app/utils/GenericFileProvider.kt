/*
 * Subclasses FileProvider unchanged, so the app has its own provider class.
 */
package com.cyrobex.app.utils

import androidx.core.content.FileProvider

class GenericFileProvider : FileProvider()

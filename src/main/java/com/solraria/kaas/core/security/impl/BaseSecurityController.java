/*
 * Abstract base for SecurityController implementations, holding the Android Context given to its
 * package-private constructor for subclasses to use.
 */
package com.solraria.kaas.core.security.impl;

import android.content.Context;

import com.solraria.kaas.core.security.SecurityController;

public abstract class BaseSecurityController implements SecurityController
{
    protected final Context context;

    BaseSecurityController(final Context context)
    {
        this.context = context;
    }
}

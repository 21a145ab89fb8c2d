package com.cyrobex.app;

/**
 * Data binding's ids of bindable properties, as its compiler would generate them: _all, the id
 * that a whole-object change carries, is the only one that the bindings read by name.
 */
public class BR {
    public static final int _all = 0;
}

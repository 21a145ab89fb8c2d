/*
 * Exposes two string resource ids from the generated R class as constants.
 */
package app.resources;

import com.cyrobex.app.R;

public final class StringIds {

    public static final int labelTag;
    public static final int labelSecure;
    static {
        labelTag = R.string.labelSmartTag;
        labelSecure = R.string.labelSecure;
    }
}

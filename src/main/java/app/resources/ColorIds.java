/*
 * Copies four color resource ids from the generated R class into static constants, each assigned
 * once in a static initializer.
 */
package app.resources;

import com.cyrobex.app.R;

public final class ColorIds {

    public static final int colorPrimary;
    public static final int colorSecondary;
    public static final int colorAccent;
    public static final int colorDivider;
    static {
        colorPrimary = R.color.colorPrimary;
        colorSecondary = R.color.colorSecondary;
        colorAccent = R.color.colorAccent;
        colorDivider = R.color.colorDivider;
    }
}

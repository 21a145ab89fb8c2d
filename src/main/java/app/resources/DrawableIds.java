/*
 * Exposes the tag icon's drawable resource id as a constant.
 */
package app.resources;

import com.cyrobex.app.R;

public final class DrawableIds {

    public static final int iconTag;
    static {
        iconTag = R.drawable.ic_tag;
    }
}

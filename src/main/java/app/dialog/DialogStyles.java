/*
 * Holds one dialog theme constant, assigned in a static initializer.
 */
package app.dialog;

public final class DialogStyles {
    // Style resource id.
    public static final int ALERT_THEME;

    static {
        ALERT_THEME = 2131952026;
    }
}

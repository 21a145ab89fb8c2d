/*
 * Rebuilds the confirm screen's arguments from a Bundle, where asModal is mandatory. The
 * constructor is private, which leaves fromBundle as the only entry point. fromBundle either
 * stores the flag or throws, so every instance holds asModal and the getter can unbox it without a
 * null check.
 */
package com.cyrobex.app.owner.views.mycar.add.location;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import java.util.HashMap;

public class MyCarLocationConfirmFragmentArgs implements NavArgs {
    private final HashMap arguments = new HashMap();

    private MyCarLocationConfirmFragmentArgs() {
    }

    @SuppressWarnings("unchecked")
    public static MyCarLocationConfirmFragmentArgs fromBundle(Bundle bundle) {
        MyCarLocationConfirmFragmentArgs __result = new MyCarLocationConfirmFragmentArgs();
        // Sets the class loader the bundle uses if it has to unmarshal stored objects, so this
        // app's classes can be resolved.
        bundle.setClassLoader(MyCarLocationConfirmFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("asModal")) {
            boolean asModal = bundle.getBoolean("asModal");
            __result.arguments.put("asModal", asModal);
        } else {
            // There is no default, so a bundle without asModal fails here with
            // IllegalArgumentException instead of producing an instance that lacks the flag.
            throw new IllegalArgumentException(
                    "Required argument \"asModal\" is missing and " + "does not have an android:defaultValue");
        }
        return __result;
    }

    public boolean getAsModal() {
        return (Boolean) arguments.get("asModal");
    }

    @Override
    public boolean equals(Object object) {
        if (this == object)
            return true;
        if (object == null || getClass() != object.getClass())
            return false;
        MyCarLocationConfirmFragmentArgs that = (MyCarLocationConfirmFragmentArgs) object;
        if (arguments.containsKey("asModal") != that.arguments.containsKey("asModal")) {
            return false;
        }
        return getAsModal() == that.getAsModal();
    }

    @Override
    public String toString() {
        return "MyCarLocationConfirmFragmentArgs{" + "asModal=" + getAsModal() + "}";
    }

    @Override
    public int hashCode() {
        int result = 1;
        // The flag alone decides the hash: true gives 31*1+1 = 32 and false gives 31.
        result = 31 * result + (getAsModal() ? 1 : 0);
        return result;
    }
}

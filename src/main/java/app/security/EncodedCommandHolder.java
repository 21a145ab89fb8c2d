/*
 * Holds one process-wide SecurityComponent built by EncodedCommandFactory; getEncodedCommand
 * returns null until init runs, and each init call replaces the previous component.
 */
package app.security;

import android.content.Context;

import com.solraria.kaas.core.security.inject.dagger.component.SecurityComponent;

import commands.EncodedCommandFactory;

public final class EncodedCommandHolder {

    private static SecurityComponent encodedCommand;

    static {
        new EncodedCommandFactory();
    }

    public static void init(final Context context, final int version) {
        encodedCommand = new EncodedCommandFactory().create(context, version);
    }

    public static SecurityComponent getEncodedCommand() {
        return encodedCommand;
    }
}

package app.security;

import android.content.Context;

import com.solraria.kaas.core.security.b.e.c.setEncodedCommand;

import commands.EncodedCommandFactory;

public final class EncodedCommandHolder {

    private static setEncodedCommand encodedCommand;

    static {
        new EncodedCommandFactory();
    }

    public static void init(final Context context, final int version) {
        encodedCommand = new EncodedCommandFactory().create(context, version);
    }

    /**
     * Returns null until init has run; each init call replaces the held instance.
     */
    public static setEncodedCommand getEncodedCommand() {
        return encodedCommand;
    }
}

/*
 * Builds the action that a sent support message takes to its thread, with the thread's id as its
 * only argument.
 */
package com.cyrobex.app.account.views.messagesupport;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.cyrobex.app.R;

/**
 * The support message screen's action: once the message is sent, its thread opens.
 */
public class MessageSupportFragmentDirections {
    public static NavDirections actionAccountMessageSupportToThread(String threadId) {
        // Each getArguments call builds a new Bundle, so changing one returned bundle never alters
        // the next; threadId is put in as given, null included.
        return new NavDirections() {
            @Override
            public int getActionId() {
                return R.id.action_accountMessageSupport_to_thread;
            }

            @Override
            public Bundle getArguments() {
                Bundle arguments = new Bundle();
                arguments.putString("threadId", threadId);
                return arguments;
            }
        };
    }
}

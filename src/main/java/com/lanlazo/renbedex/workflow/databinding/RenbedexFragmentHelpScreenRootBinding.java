/*
 * Wraps an inflated help screen view and finds its skip check box and continue button by id once,
 * in the constructor, so that callers reach them as fields.
 */
package com.lanlazo.renbedex.workflow.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.cyrobex.app.R;

/** The view binding of the RenbeDex help screen: the views that the screen uses. */
public final class RenbedexFragmentHelpScreenRootBinding implements ViewBinding {
    @NonNull
    private final View rootView;
    @NonNull
    public final CheckBox skipCheckBox;
    @NonNull
    public final Button continueButton;

    private RenbedexFragmentHelpScreenRootBinding(@NonNull View rootView) {
        this.rootView = rootView;
        skipCheckBox = rootView.findViewById(R.id.skip_check_box);
        continueButton = rootView.findViewById(R.id.continue_button);
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static RenbedexFragmentHelpScreenRootBinding bind(@NonNull View rootView) {
        // Each call makes a new binding with fresh lookups. Because the constructor is private,
        // this is the only way to get a binding.
        return new RenbedexFragmentHelpScreenRootBinding(rootView);
    }
}

/*
 * Shows a caller-built Dialog through an androidx DialogFragment and relays cancellation to an
 * optional listener. newInstance keeps the dialog and listener in plain fields, onCreateDialog
 * returns that dialog to the framework, and onCancel forwards to the listener when one was given.
 * Neither field survives recreation, so a fragment rebuilt by the framework falls back to a
 * placeholder.
 */
package app.dialog;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.google.android.gms.common.internal.Preconditions;

public class CompatDialogFragment extends DialogFragment {
    private DialogInterface.OnCancelListener cancelListener;
    private Dialog dialog;
    private Dialog fallbackDialog;

    public static CompatDialogFragment newInstance(Dialog dialog, DialogInterface.OnCancelListener cancelListener) {
        CompatDialogFragment dialogFragment = new CompatDialogFragment();

        Dialog checkedDialog = Preconditions.checkNotNull(dialog, "Cannot display null dialog");
        // Listeners already set on the dialog are removed, so the caller hears of a cancel only
        // through onCancel below.
        checkedDialog.setOnCancelListener(null);
        checkedDialog.setOnDismissListener(null);
        dialogFragment.dialog = checkedDialog;

        if (cancelListener != null) {
            dialogFragment.cancelListener = cancelListener;
        }

        return dialogFragment;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog ret = this.dialog;
        // No dialog means the fragment did not come from newInstance, for example one rebuilt by
        // the framework, so dialog display is switched off.
        if (ret == null) {
            setShowsDialog(false);
            if (this.fallbackDialog == null) {
                // Built once and cached in fallbackDialog; a detached fragment has no context and
                // fails this check.
                Context context = Preconditions.checkNotNull(getContext());
                ret = new AlertDialog.Builder(context).create();
                this.fallbackDialog = ret;
            }
            ret = this.fallbackDialog;
        }
        return ret;
    }

    @Override
    public void show(FragmentManager supportFragmentManager, String dialogTag) {
        super.show(supportFragmentManager, dialogTag);
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        if (this.cancelListener != null) {
            this.cancelListener.onCancel(dialog);
        }
    }
}

/*
 * Platform android.app counterpart of CompatDialogFragment with the same flow: newInstance stores
 * a non-null dialog and an optional cancel listener, onCreateDialog returns the stored dialog or a
 * cached placeholder, and onCancel relays to the listener. The placeholder takes its context from
 * getActivity() rather than getContext().
 */
package app.dialog;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.app.FragmentManager;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;

import com.google.android.gms.common.internal.Preconditions;

public class FrameworkDialogFragment extends DialogFragment {
   private DialogInterface.OnCancelListener cancelListener;
   private Dialog dialog;
   private Dialog fallbackDialog;

   public static FrameworkDialogFragment newInstance(Dialog dialog, DialogInterface.OnCancelListener cancelListener) {
      FrameworkDialogFragment fragment = new FrameworkDialogFragment();
      Dialog checkedDialog = Preconditions.checkNotNull(dialog, "Cannot display null dialog");
      // Existing cancel and dismiss listeners are cleared, so cancellation is reported only
      // through onCancel.
      checkedDialog.setOnCancelListener(null);
      checkedDialog.setOnDismissListener(null);
      fragment.dialog = checkedDialog;
      if(cancelListener != null) {
         fragment.cancelListener = cancelListener;
      }

      return fragment;
   }

   @Override
   public Dialog onCreateDialog(Bundle savedInstanceState) {
      Dialog result = this.dialog;
      // A null dialog marks a fragment not built by newInstance, so display is turned off and a
      // placeholder is returned.
      if(this.dialog == null) {
         this.setShowsDialog(false);
         if(this.fallbackDialog == null) {
            // Fails if the fragment has no activity; the placeholder is created once and reused.
            Context context = Preconditions.checkNotNull(this.getActivity());
            AlertDialog.Builder builder = new AlertDialog.Builder(context);
            this.fallbackDialog = builder.create();
         }

         result = this.fallbackDialog;
      }

      return result;
   }

   @Override
   public void onCancel(DialogInterface dialogInterface) {
      if(this.cancelListener != null) {
         this.cancelListener.onCancel(dialogInterface);
      }

   }

   @Override
   public void show(FragmentManager manager, String tag) {
      super.show(manager, tag);
   }
}

package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.cyrobex.app.R;

/**
 * Base of InteriorAddNotesBinding, layout dialog_interior_add_notes (the interior check's notes
 * dialog). In no file: written from that Impl and InteriorCheckNotesDialog.
 */
public abstract class InteriorCheckNotesBinding extends ViewDataBinding {
  public final com.google.android.material.textfield.TextInputLayout email;

  public final androidx.appcompat.widget.Toolbar toolbar;

  public final android.widget.Button saveButton;

  protected com.cyrobex.app.renter.views.rentalinprogress.InteriorAddNotesViewModel mViewModel;

  protected InteriorCheckNotesBinding(Object _bindingComponent, View _root, int _localFieldCount, com.google.android.material.textfield.TextInputLayout email, androidx.appcompat.widget.Toolbar toolbar, android.widget.Button saveButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.email = email;
    this.toolbar = toolbar;
    this.saveButton = saveButton;
  }

  public abstract void setModel(com.cyrobex.app.renter.views.rentalinprogress.InteriorAddNotesViewModel model);

  public com.cyrobex.app.renter.views.rentalinprogress.InteriorAddNotesViewModel getModel() {
    return mViewModel;
  }

  public static InteriorCheckNotesBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return (InteriorCheckNotesBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_interior_add_notes, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }
}

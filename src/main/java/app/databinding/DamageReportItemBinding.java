/*
 * Gives a list-row layout one text view, leftIcon, and a bindable DamageItemEntry from
 * DamageConditionReportViewModel. No setter or inflate method is declared here, so the report can
 * only be set by subclasses.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.cyrobex.app.damage.DamageConditionReportViewModel;

public abstract class DamageReportItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView leftIcon;

  /**
   * Entry shown by this row. It is null until a subclass assigns it.
   */
  @Bindable
  protected DamageConditionReportViewModel.DamageItemEntry mReport;

  protected DamageReportItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView leftIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.leftIcon = leftIcon;
  }
}

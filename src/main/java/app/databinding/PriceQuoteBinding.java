/*
 * Binds a row with one priceLabel text view and three bindable variables: an Integer count, a
 * GetRentalConditionReportQuery.DamageItem called quote, and an ItemClickListener called
 * calendarDay. No setters or inflate method are declared here.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.syvito.apollo.GetRentalConditionReportQuery;
import com.cyrobex.app.utils.RecyclerViewBindings;

public abstract class PriceQuoteBinding extends ViewDataBinding {
  @NonNull
  public final TextView priceLabel;

  /**
   * A boxed Integer, so it may be null. Layout expressions must handle null before unboxing.
   */
  @Bindable
  protected Integer mCount;

  @Bindable
  protected GetRentalConditionReportQuery.DamageItem mQuote;

  @Bindable
  protected RecyclerViewBindings.ItemClickListener mCalendarDay;

  protected PriceQuoteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView priceLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.priceLabel = priceLabel;
  }
}

/*
 * Declares the abstract binding for a vehicle-info layout of nine text views and a guideline,
 * holding the VehicleEligibility whose fields a subclass writes into those views when
 * setEligibility is called.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.syvito.apollo.VehicleEligibility;

public abstract class ViewEligibityVehicleInfoBinding extends ViewDataBinding {
  public final Guideline guideline;

  public final TextView ruleText1;

  public final TextView ruleText2;

  public final TextView ruleText3;

  public final TextView ruleText4;

  public final TextView ruleText5;

  public final TextView ruleText6;

  public final TextView ruleText7;

  public final TextView ruleText8;

  public final TextView ruleText9;

  protected VehicleEligibility eligibility;

  /**
   * Stores the views exactly as handed in; the caller decides which layout view fills each
   * ruleText slot by its argument order.
   */
  protected ViewEligibityVehicleInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline guideline, TextView ruleText1, TextView ruleText2, TextView ruleText3,
      TextView ruleText4, TextView ruleText5, TextView ruleText6, TextView ruleText7,
      TextView ruleText8, TextView ruleText9) {
    super(_bindingComponent, _root, _localFieldCount);
    this.guideline = guideline;
    this.ruleText1 = ruleText1;
    this.ruleText2 = ruleText2;
    this.ruleText3 = ruleText3;
    this.ruleText4 = ruleText4;
    this.ruleText5 = ruleText5;
    this.ruleText6 = ruleText6;
    this.ruleText7 = ruleText7;
    this.ruleText8 = ruleText8;
    this.ruleText9 = ruleText9;
  }

  public abstract void setEligibility(VehicleEligibility eligibility);
}

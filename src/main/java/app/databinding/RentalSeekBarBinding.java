/*
 * Holds a SeekBar with start and end labels, a divider and a guideline. It also keeps three boxed
 * values for subclasses: a start, an end and an enabled flag.
 */
package app.databinding;

import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

public abstract class RentalSeekBarBinding extends ViewDataBinding {
  public final SeekBar seekBar;

  public final ConstraintLayout container;

  public final View divider;

  public final TextView startLabel;

  public final TextView endLabel;

  public final Guideline guideline;

  /**
   * These are Integer and Boolean, not int and boolean, so each can be null, which is its value
   * until assigned. Unboxing a null throws NullPointerException.
   */
  protected Integer mStartValue;

  protected Integer mEndValue;

  protected Boolean mEnabled;

  protected RentalSeekBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SeekBar seekBar, ConstraintLayout container, View divider, TextView startLabel,
      TextView endLabel, Guideline guideline) {
    super(_bindingComponent, _root, _localFieldCount);
    this.seekBar = seekBar;
    this.container = container;
    this.divider = divider;
    this.startLabel = startLabel;
    this.endLabel = endLabel;
    this.guideline = guideline;
  }
}

/*
 * Carries two clickable spans, one for the start and one for the end of a text, without any view
 * fields. Subclasses implement the setters, and the getters return whatever the protected fields
 * currently hold.
 */
package app.databinding;

import android.text.style.ClickableSpan;
import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ClickableSpanBinding extends ViewDataBinding {
  protected ClickableSpan startSpan;

  protected ClickableSpan endSpan;

  protected ClickableSpanBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setStartSpan(ClickableSpan startSpan);

  public abstract void setEndSpan(ClickableSpan endSpan);

  public ClickableSpan getStartSpan() { return startSpan; }
  public ClickableSpan getEndSpan() { return endSpan; }
}

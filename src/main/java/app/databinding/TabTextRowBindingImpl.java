/*
 * Binds a tab label row: one TextView shows a TabItem's text resource, is colored by whether the
 * tab is selected, and reports clicks to an item click listener. setRental and setListener each
 * store their value, mark a dirty bit and request a rebind. executeBindings then takes the bits
 * and updates the view. Bit 0x1 is the tab, 0x2 the listener, and 0x4 the full rebind that
 * invalidateAll sets from the constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.cyrobex.app.R;
import com.cyrobex.app.renter.views.myrentals.TabItem;
import com.cyrobex.app.utils.RecyclerViewBindings;

import android.content.res.ColorStateList;
import app.callback.BindingClickListener;

public class TabTextRowBindingImpl extends TabTextRowBinding implements BindingClickListener.ClickHandler {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds = null;

  @NonNull
  private final View.OnClickListener clickListener;

  /**
   * Starts with all bits set; the constructor's invalidateAll narrows it to 0x4.
   */
  private long dirtyFlags = -1L;

  public TabTextRowBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View view) {
    this(bindingComponent, view, mapBindings(bindingComponent, view, 1, sIncludes, sViewsWithIds));
  }

  private TabTextRowBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
    super(bindingComponent, view, 0, (TextView) bindings[0]
        );
    this.rentalNameText.setTag(null);
    setRootTag(view);
    // listeners
    this.clickListener = new BindingClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        dirtyFlags = 0x4L;
    }
    requestRebind();
  }

  public void setRental(@Nullable TabItem rental) {
    this.rental = rental;
    synchronized(this) {
      dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(75);
    super.requestRebind();
  }

  public void setListener(@Nullable RecyclerViewBindings.ItemClickListener listener) {
    // The listener is kept in the base field named formatter and is read only in onClick, so its
    // dirty bit 0x2 leads to no view change.
    this.formatter = listener;
    synchronized(this) {
      dirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(81);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (75 == variableId) {
      setRental((TabItem) variable);
    } else if (81 == variableId) {
      setListener((RecyclerViewBindings.ItemClickListener) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    // bit 0x1: rental changed, bit 0x4: full rebind
    TabItem rental = this.rental;
    // Nonzero when the tab changed or a full rebind is pending; only then are the colors and text
    // recomputed.
    long rentalFlags = dirtyFlags & 0x5L;
    boolean rentalSelected = false;
    int rentalResourceId;
    int textColor;
    int backgroundColor = 0;

    if (rentalFlags != 0) {
      if (rental != null) {
        rentalSelected = rental.isSelected();
        rentalResourceId = rental.getResourceId();
      } else {
        // With no tab, the row counts as unselected and the resource id is 0.
        rentalResourceId = 0;
      }
      if (rentalFlags != 0) {
        if (rentalSelected) {
          dirtyFlags |= 0x10L;
          dirtyFlags |= 0x40L;
        }
        else {
          dirtyFlags |= 0x8L;
          dirtyFlags |= 0x20L;
        }
      }

      // Selection swaps the two colors. A selected tab gets primary_white text on a primary_black
      // tint, and an unselected one gets primary_black text on a primary_white tint.
      textColor = ((rentalSelected) ? (getColorFromResource(this.rentalNameText, R.color.primary_white)) : (getColorFromResource(this.rentalNameText, R.color.primary_black)));
      backgroundColor = ((rentalSelected) ? (getColorFromResource(this.rentalNameText, R.color.primary_black)) : (getColorFromResource(this.rentalNameText, R.color.primary_white)));
    } else {
      rentalResourceId = 0;
      textColor = 0;
    }
    // The click listener is attached only on a full rebind, which the constructor's invalidateAll
    // always requests.
    if ((dirtyFlags & 0x4L) != 0) {
        this.rentalNameText.setOnClickListener(clickListener);
    }
    if ((dirtyFlags & 0x5L) != 0) {
        // background tint lists need API 21
        if (getBuildSdkInt() >= 21) {
          this.rentalNameText.setBackgroundTintList(ColorStateList.valueOf(backgroundColor));
        }
      this.rentalNameText.setText(rentalResourceId);
      this.rentalNameText.setTextColor(textColor);
    }
  }

  // Listener Stub Implementations
  @Override
  public final void onClick(int sourceId, View callbackArg_0) {
        TabItem rental = this.rental;
        RecyclerViewBindings.ItemClickListener listener = formatter;
        // A click with no listener set is dropped. Otherwise the clicked view and the current tab,
        // possibly null, go to the listener.
        if (listener != null) {
            listener.onItemClick(callbackArg_0, rental);
        }
  }
}

/*
 * Binds an availability editing screen to a MyCarGeneralAvailabilityViewModel. The screen has
 * seven GeneralAvailabilityView rows, a DayTimeGraphView, a SwipeRefreshLayout and a
 * FloatingActionButton. Eight LiveData slots from the view model are observed; a change ORs one
 * bit into dirtyFlags, and executeBindings reads the changed value and pushes it to both a row and
 * the graph. Edits flow back through one InverseBindingListener per row, which writes the row's
 * value into the same LiveData that row is displayed from. Pull-to-refresh calls
 * loadGeneralAvailability, the button calls saveGeneralAvailability, and the getSaving LiveData
 * drives the refresh indicator.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.cyrobex.app.owner.views.availability.GeneralAvailabilityView;
import com.cyrobex.app.owner.views.daytimegraph.DayTimeGraphView;
import com.cyrobex.app.owner.views.mycar.edit.availability.general.MyCarGeneralAvailabilityViewModel;
import app.rental.GeneralDayAvailability;
import app.callback.BindingClickListener;
import app.callback.BindingRefreshListener;

@SuppressWarnings("unchecked")
public class MyCarGeneralAvailabilityBindingImpl extends MyCarGeneralAvailabilityBinding implements BindingClickListener.ClickHandler, BindingRefreshListener.RefreshHandler {
  
  // ==== Fields ==== //
  
  @Nullable private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable private static final SparseIntArray sViewsWithIds;
  
  private final CoordinatorLayout coordinatorLayout;
  private final DayTimeGraphView dayTimeGraph;
  private final GeneralAvailabilityView fridayView;
  private final FloatingActionButton fab;
  // Writes the friday view's value back to the view model.
  private androidx.databinding.InverseBindingListener fridayListener =
      new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
          // Stores the row's value in getDailyAvailability; nothing happens if the view model or
          // that LiveData is null. That LiveData is observed in slot 3, so the write sets 0x8 and
          // the next pass pushes the value back into fridayView and the graph. As with any
          // LiveData.setValue, this must run on the main thread.
          GeneralDayAvailability viewModelFridaySetValue = GeneralAvailabilityView.getGeneralAvailability(fridayView);
          MyCarGeneralAvailabilityViewModel viewModel = MyCarGeneralAvailabilityBindingImpl.this.mViewModel;
          boolean viewModelJavaLangObjectNull = (viewModel) != (null);
          if (viewModelJavaLangObjectNull) {
      
            MutableLiveData<GeneralDayAvailability> fridaySet1 = viewModel.getDailyAvailability();
    
            boolean fridaySet1JavaLangObjectNull = (fridaySet1) != (null);
            if (fridaySet1JavaLangObjectNull) {
        
              fridaySet1.setValue(((GeneralDayAvailability) (viewModelFridaySetValue)));
            }
          }
        }
      };
  private final GeneralAvailabilityView mondayView;
  // Writes the monday view's value back to the view model.
  private androidx.databinding.InverseBindingListener mondayListener =
      new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
          // Writes to getStandardAvailability, the LiveData observed in slot 7 (bit 0x80) that
          // also feeds mondayView and the graph's Monday setter.
          GeneralDayAvailability viewModelMondaySetValue = GeneralAvailabilityView.getGeneralAvailability(mondayView);
          MyCarGeneralAvailabilityViewModel viewModel = MyCarGeneralAvailabilityBindingImpl.this.mViewModel;
          boolean viewModelJavaLangObjectNull = (viewModel) != (null);
          if (viewModelJavaLangObjectNull) {
      
            MutableLiveData<GeneralDayAvailability> mondaySet1 = viewModel.getStandardAvailability();
    
            boolean mondaySet1JavaLangObjectNull = (mondaySet1) != (null);
            if (mondaySet1JavaLangObjectNull) {
        
              mondaySet1.setValue(((GeneralDayAvailability) (viewModelMondaySetValue)));
            }
          }
        }
      };
  private final View.OnClickListener saveClickListener;
  private final SwipeRefreshLayout refreshLayout;
  private final SwipeRefreshLayout.OnRefreshListener refreshListener;
  private final GeneralAvailabilityView saturdayView;
  // Writes the saturday view's value back to the view model.
  private androidx.databinding.InverseBindingListener saturdayListener =
      new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
          // Writes to getMonthlyAvailability, observed in slot 5 (bit 0x20), the source for
          // saturdayView and the graph's Saturday setter.
          GeneralDayAvailability viewModelSaturdaySetValue = GeneralAvailabilityView.getGeneralAvailability(saturdayView);
          MyCarGeneralAvailabilityViewModel viewModel = MyCarGeneralAvailabilityBindingImpl.this.mViewModel;
          boolean viewModelJavaLangObjectNull = (viewModel) != (null);
          if (viewModelJavaLangObjectNull) {
      
            MutableLiveData<GeneralDayAvailability> saturdaySet1 = viewModel.getMonthlyAvailability();
    
            boolean saturdaySet1JavaLangObjectNull = (saturdaySet1) != (null);
            if (saturdaySet1JavaLangObjectNull) {
        
              saturdaySet1.setValue(((GeneralDayAvailability) (viewModelSaturdaySetValue)));
            }
          }
        }
      };
  private final GeneralAvailabilityView sundayView;
  // Writes the sunday view's value back to the view model.
  private androidx.databinding.InverseBindingListener sundayListener =
      new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
          // Writes to getSeasonalAvailability, observed in slot 0 (bit 0x1), the source for
          // sundayView and the graph's Sunday setter.
          GeneralDayAvailability viewModelSundaySetValue = GeneralAvailabilityView.getGeneralAvailability(sundayView);
          MyCarGeneralAvailabilityViewModel viewModel = MyCarGeneralAvailabilityBindingImpl.this.mViewModel;
          boolean viewModelJavaLangObjectNull = (viewModel) != (null);
          if (viewModelJavaLangObjectNull) {
      
            MutableLiveData<GeneralDayAvailability> sundaySet1 = viewModel.getSeasonalAvailability();
    
            boolean sundaySet1JavaLangObjectNull = (sundaySet1) != (null);
            if (sundaySet1JavaLangObjectNull) {
        
              sundaySet1.setValue(((GeneralDayAvailability) (viewModelSundaySetValue)));
            }
          }
        }
      };
  private final GeneralAvailabilityView thursdayView;
  // Writes the thursday view's value back to the view model.
  private androidx.databinding.InverseBindingListener thursdayListener =
      new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
          // Writes to getWeekendAvailability, observed in slot 2 (bit 0x4), the source for
          // thursdayView and the graph's Thursday setter.
          GeneralDayAvailability viewModelThursdaySetValue = GeneralAvailabilityView.getGeneralAvailability(thursdayView);
          MyCarGeneralAvailabilityViewModel viewModel = MyCarGeneralAvailabilityBindingImpl.this.mViewModel;
          boolean viewModelJavaLangObjectNull = (viewModel) != (null);
          if (viewModelJavaLangObjectNull) {
      
            MutableLiveData<GeneralDayAvailability> thursdaySet1 = viewModel.getWeekendAvailability();
    
            boolean thursdaySet1JavaLangObjectNull = (thursdaySet1) != (null);
            if (thursdaySet1JavaLangObjectNull) {
        
              thursdaySet1.setValue(((GeneralDayAvailability) (viewModelThursdaySetValue)));
            }
          }
        }
      };
  private final GeneralAvailabilityView tuesdayView;
  // Writes the tuesday view's value back to the view model.
  private androidx.databinding.InverseBindingListener tuesdayListener =
      new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
          // Writes to getHolidayAvailability, observed in slot 4 (bit 0x10), the source for
          // tuesdayView and the graph's Tuesday setter.
          GeneralDayAvailability viewModelTuesdaySetValue = GeneralAvailabilityView.getGeneralAvailability(tuesdayView);
          MyCarGeneralAvailabilityViewModel viewModel = MyCarGeneralAvailabilityBindingImpl.this.mViewModel;
          boolean viewModelJavaLangObjectNull = (viewModel) != (null);
          if (viewModelJavaLangObjectNull) {
      
            MutableLiveData<GeneralDayAvailability> tuesdaySet1 = viewModel.getHolidayAvailability();
    
            boolean tuesdaySet1JavaLangObjectNull = (tuesdaySet1) != (null);
            if (tuesdaySet1JavaLangObjectNull) {
        
              tuesdaySet1.setValue(((GeneralDayAvailability) (viewModelTuesdaySetValue)));
            }
          }
        }
      };
  private final GeneralAvailabilityView wednesdayView;
  // Writes the wednesday view's value back to the view model.
  private androidx.databinding.InverseBindingListener wednesdayListener =
      new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
          // Writes to getExceptionAvailability, observed in slot 6 (bit 0x40), the source for
          // wednesdayView and the graph's Wednesday setter.
          GeneralDayAvailability viewModelWednesdaySetValue = GeneralAvailabilityView.getGeneralAvailability(wednesdayView);
          MyCarGeneralAvailabilityViewModel viewModel = MyCarGeneralAvailabilityBindingImpl.this.mViewModel;
          boolean viewModelJavaLangObjectNull = (viewModel) != (null);
          if (viewModelJavaLangObjectNull) {
      
            MutableLiveData<GeneralDayAvailability> wednesdaySet1 = viewModel.getExceptionAvailability();
    
            boolean wednesdaySet1JavaLangObjectNull = (wednesdaySet1) != (null);
            if (wednesdaySet1JavaLangObjectNull) {
        
              wednesdaySet1.setValue(((GeneralDayAvailability) (viewModelWednesdaySetValue)));
            }
          }
        }
      };
  // One bit per observed value and variable; 0x400 requests a full rebind.
  private long dirtyFlags = -1L;
  
  // ==== Constructor ==== //
  
  public MyCarGeneralAvailabilityBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View view) {
    // Asks mapBindings for 14 slots: 0 to 10 are tagged views and 11 to 13 are the views found by
    // id in the static block.
    this(bindingComponent, view, mapBindings(bindingComponent, view, 14, sIncludes, sViewsWithIds));
  }
  
  private MyCarGeneralAvailabilityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 8 is the count of observed LiveData slots, matching cases 0 to 7 in onFieldChange. Slots
    // 11 to 13 go to the superclass as TextViews.
    super(bindingComponent, root, 8
        , (TextView) bindings[11], (TextView) bindings[12], (TextView) bindings[13]
        );
    
    // ---- Class fields ---- //
    
    this.coordinatorLayout = (CoordinatorLayout) bindings[0];
    this.coordinatorLayout.setTag(null);
    
    this.dayTimeGraph = (DayTimeGraphView) bindings[1];
    this.dayTimeGraph.setTag(null);
    
    this.fab = (FloatingActionButton) bindings[10];
    this.fab.setTag(null);
    
    this.refreshLayout = (SwipeRefreshLayout) bindings[2];
    this.refreshLayout.setTag(null);
    
    this.fridayView = (GeneralAvailabilityView) bindings[7];
    this.fridayView.setTag(null);
    
    this.mondayView = (GeneralAvailabilityView) bindings[3];
    this.mondayView.setTag(null);
    
    this.saturdayView = (GeneralAvailabilityView) bindings[8];
    this.saturdayView.setTag(null);
    
    this.sundayView = (GeneralAvailabilityView) bindings[9];
    this.sundayView.setTag(null);
    
    this.thursdayView = (GeneralAvailabilityView) bindings[6];
    this.thursdayView.setTag(null);
    
    this.tuesdayView = (GeneralAvailabilityView) bindings[4];
    this.tuesdayView.setTag(null);
    
    this.wednesdayView = (GeneralAvailabilityView) bindings[5];
    this.wednesdayView.setTag(null);
    
    setRootTag(root);
    
    // ---- Listeners ---- //
    
    this.saveClickListener = new BindingClickListener(this, 2);
    this.refreshListener = new BindingRefreshListener(this, 1);
    
    // Replaces the all-ones initial flags with 0x400, so the first pass is a full bind that also
    // attaches the listeners.
    invalidateAll();
  }
  
  static {
    // The three id-only views fill slots 11 to 13 after the ten tagged views, which makes the 14
    // slots used by mapBindings; there are no includes.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(com.cyrobex.app.R.id.calendar, 11);
    sViewsWithIds.put(com.cyrobex.app.R.id.earningsLabel, 12);
    sViewsWithIds.put(com.cyrobex.app.R.id.earningsValue, 13);
    
    sIncludes = null;
  }
  
  /**
   * 0x100 is outside the 0x6ff read mask and matches only the 0x500 block, so a new owner reaches
   * the seven rows without re-reading any LiveData.
   */
  @Override
  public void setViewLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    this.mLifecycleOwner = lifecycleOwner;
    synchronized (this) {
      dirtyFlags |= 0x100L;
    }
    notifyPropertyChanged(106);
    super.requestRebind();
  }
  
  /**
   * 0x200 is in every observed-value mask (0x601 to 0x680), so a new view model re-reads and
   * re-registers all eight slots. It is not in the 0x400 listener block: the listeners read
   * mViewModel when they fire, so they need no reattaching.
   */
  @Override
  public void setViewModel(@Nullable MyCarGeneralAvailabilityViewModel viewModel) {
    this.mViewModel = viewModel;
    synchronized (this) {
      dirtyFlags |= 0x200L;
    }
    notifyPropertyChanged(189);
    super.requestRebind();
  }
  
  /**
   * There are no included bindings, so only this binding's own flags count.
   */
  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags != (0)) {
        return true;
      }
      
      return false;
    }
  }
  
  /**
   * 1024 is 0x400 and is assigned, not ORed. Every mask in executeBindings contains 0x400, so the
   * next pass rebuilds all views and reattaches every listener.
   */
  @Override
  public void invalidateAll() {
    synchronized (this) {
      dirtyFlags = 1024L;
    }
    requestRebind();
  }
  
  /**
   * A pull with no view model does nothing. The indicator is turned off only when getSaving
   * changes and executeBindings calls setRefreshing.
   */
  @Override
  public final void onRefresh(int id) {
    // localize variables for thread safety
    MyCarGeneralAvailabilityViewModel viewModel = this.mViewModel;
    boolean viewModelJavaLangObjectNull = (viewModel) != (null);
    if (viewModelJavaLangObjectNull) {
      
      viewModel.loadGeneralAvailability();
    }
  }
  
  /**
   * Slot numbers come from the updateLiveDataRegistration calls in executeBindings. Case 0, for
   * example, is the slot holding getSeasonalAvailability; its handler mondayChanged sets 0x1, the
   * bit that rebinds sundayView.
   */
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case (0):
        return mondayChanged((MutableLiveData<GeneralDayAvailability>) object, fieldId);
      case (1):
        return refreshingChanged((MutableLiveData<Boolean>) object, fieldId);
      case (2):
        return thursdayChanged((MutableLiveData<GeneralDayAvailability>) object, fieldId);
      case (3):
        return fridayChanged((MutableLiveData<GeneralDayAvailability>) object, fieldId);
      case (4):
        return tuesdayChanged((MutableLiveData<GeneralDayAvailability>) object, fieldId);
      case (5):
        return saturdayChanged((MutableLiveData<GeneralDayAvailability>) object, fieldId);
      case (6):
        return wednesdayChanged((MutableLiveData<GeneralDayAvailability>) object, fieldId);
      case (7):
        return sundayChanged((MutableLiveData<GeneralDayAvailability>) object, fieldId);
    }
    return false;
  }
  
  /**
   * Any click routed here saves through the view model when one is set; the callback id and the
   * clicked view are not consulted.
   */
  @Override
  public final void onClick(int callbackId, android.view.View view) {
    // localize variables for thread safety
    MyCarGeneralAvailabilityViewModel viewModel = this.mViewModel;
    boolean viewModelJavaLangObjectNull = (viewModel) != (null);
    if (viewModelJavaLangObjectNull) {
      
      viewModel.saveGeneralAvailability();
    }
  }
  
  /**
   * Handles slot 3 (getDailyAvailability): fieldId 0 sets 0x8 and returns true, and any other
   * fieldId returns false.
   */
  private boolean fridayChanged(MutableLiveData<GeneralDayAvailability> viewModelFriday, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized (this) {
          dirtyFlags |= 0x8L;
        }
        return true;
      }
    }
    return false;
  }
  /**
   * Handles slot 0 (getSeasonalAvailability) and sets 0x1, which drives sundayView and the graph's
   * Sunday value.
   */
  private boolean mondayChanged(MutableLiveData<GeneralDayAvailability> viewModelMonday, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized (this) {
          dirtyFlags |= 0x1L;
        }
        return true;
      }
    }
    return false;
  }
  /**
   * Handles slot 1 (getSaving) and sets 0x2, which drives only the refresh indicator.
   */
  private boolean refreshingChanged(MutableLiveData<Boolean> viewModelRefreshing, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized (this) {
          dirtyFlags |= 0x2L;
        }
        return true;
      }
    }
    return false;
  }
  /**
   * Handles slot 5 (getMonthlyAvailability) and sets 0x20 for saturdayView.
   */
  private boolean saturdayChanged(MutableLiveData<GeneralDayAvailability> viewModelSaturday, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized (this) {
          dirtyFlags |= 0x20L;
        }
        return true;
      }
    }
    return false;
  }
  /**
   * Handles slot 7 (getStandardAvailability) and sets 0x80, which drives mondayView and the
   * graph's Monday value.
   */
  private boolean sundayChanged(MutableLiveData<GeneralDayAvailability> viewModelSunday, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized (this) {
          dirtyFlags |= 0x80L;
        }
        return true;
      }
    }
    return false;
  }
  /**
   * Handles slot 2 (getWeekendAvailability) and sets 0x4 for thursdayView.
   */
  private boolean thursdayChanged(MutableLiveData<GeneralDayAvailability> viewModelThursday, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized (this) {
          dirtyFlags |= 0x4L;
        }
        return true;
      }
    }
    return false;
  }
  /**
   * Handles slot 4 (getHolidayAvailability) and sets 0x10 for tuesdayView.
   */
  private boolean tuesdayChanged(MutableLiveData<GeneralDayAvailability> viewModelTuesday, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized (this) {
          dirtyFlags |= 0x10L;
        }
        return true;
      }
    }
    return false;
  }
  /**
   * Handles slot 6 (getExceptionAvailability) and sets 0x40 for wednesdayView.
   */
  private boolean wednesdayChanged(MutableLiveData<GeneralDayAvailability> viewModelWednesday, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized (this) {
          dirtyFlags |= 0x40L;
        }
        return true;
      }
    }
    return false;
  }
  
  /**
   * 106 routes to the lifecycle owner and 189 to the view model; any other id returns false. A
   * value of the wrong type makes the cast throw ClassCastException.
   */
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    if (106 == variableId) {
      setViewLifecycleOwner((LifecycleOwner) variable);
    }
    else if (189 == variableId) {
      setViewModel((MyCarGeneralAvailabilityViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }
  
  /**
   * The flags are copied and cleared under the lock, so a row edit during this pass sets fresh
   * bits for another pass. Example: after a Friday edit only 0x8 is set. The 0x6ff check passes,
   * only the 0x608 block reads getDailyAvailability, and only the Friday graph and row setters
   * run.
   */
  @Override
  protected void executeBindings() {
    long localDirtyFlags = 0;
    synchronized(this) {
      localDirtyFlags = dirtyFlags;
      dirtyFlags = 0;
    }
    // ---- Get ViewModel values ---- //
    LifecycleOwner lifecycleOwner = this.mLifecycleOwner;
    MyCarGeneralAvailabilityViewModel viewModel = this.mViewModel;
    
    // ---- Observed values ---- //
    
    GeneralDayAvailability viewModelFridayValue = null;
    Boolean viewModelRefreshingValue = null;
    boolean viewModelRefreshingBoolean = false;
    GeneralDayAvailability viewModelMondayValue = null;
    GeneralDayAvailability viewModelSaturdayValue = null;
    GeneralDayAvailability viewModelSundayValue = null;
    GeneralDayAvailability viewModelThursdayValue = null;
    GeneralDayAvailability viewModelTuesdayValue = null;
    GeneralDayAvailability viewModelWednesdayValue = null;
    
    // ---- Observable fields ---- //
    MutableLiveData<GeneralDayAvailability> viewModelMonday = null;
    LiveData<Boolean> viewModelRefreshing = null;
    MutableLiveData<GeneralDayAvailability> viewModelFriday = null;
    MutableLiveData<GeneralDayAvailability> viewModelTuesday = null;
    MutableLiveData<GeneralDayAvailability> viewModelWednesday = null;
    MutableLiveData<GeneralDayAvailability> viewModelThursday = null;
    MutableLiveData<GeneralDayAvailability> viewModelSaturday = null;
    MutableLiveData<GeneralDayAvailability> viewModelSunday = null;
    
    // ---- Get observed values ---- //
    
    if ((localDirtyFlags & 0x6ffL) != 0) {
      
      // Each block re-registers its slot with whatever LiveData the current view model returns,
      // null included, so observation follows a replaced view model.
      if ((localDirtyFlags & 0x601L) != 0) {
        if (viewModel != null) {
          viewModelSunday = viewModel.getSeasonalAvailability();
        }
        updateLiveDataRegistration(0, viewModelSunday);
        
        if (viewModelSunday != null) {
          viewModelSundayValue = (GeneralDayAvailability) viewModelSunday.getValue();
        }
      }
      if ((localDirtyFlags & 0x602L) != 0) {
        if (viewModel != null) {
          viewModelRefreshing = viewModel.getSaving();
        }
        updateLiveDataRegistration(1, viewModelRefreshing);
        
        if (viewModelRefreshing != null) {
          viewModelRefreshingValue = (Boolean) viewModelRefreshing.getValue();
        }
        // safeUnbox turns a null Boolean into false, so a missing view model, LiveData or value
        // hides the indicator.
        viewModelRefreshingBoolean = safeUnbox(viewModelRefreshingValue);
      }
      if ((localDirtyFlags & 0x604L) != 0) {
        if (viewModel != null) {
          viewModelThursday = viewModel.getWeekendAvailability();
        }
        updateLiveDataRegistration(2, viewModelThursday);
        
        if (viewModelThursday != null) {
          viewModelThursdayValue = (GeneralDayAvailability) viewModelThursday.getValue();
        }
      }
      if ((localDirtyFlags & 0x608L) != 0) {
        if (viewModel != null) {
          viewModelFriday = viewModel.getDailyAvailability();
        }
        updateLiveDataRegistration(3, viewModelFriday);
        
        if (viewModelFriday != null) {
          viewModelFridayValue = (GeneralDayAvailability) viewModelFriday.getValue();
        }
      }
      if ((localDirtyFlags & 0x610L) != 0) {
        if (viewModel != null) {
          viewModelTuesday = viewModel.getHolidayAvailability();
        }
        updateLiveDataRegistration(4, viewModelTuesday);
        
        if (viewModelTuesday != null) {
          viewModelTuesdayValue = (GeneralDayAvailability) viewModelTuesday.getValue();
        }
      }
      if ((localDirtyFlags & 0x620L) != 0) {
        if (viewModel != null) {
          viewModelSaturday = viewModel.getMonthlyAvailability();
        }
        updateLiveDataRegistration(5, viewModelSaturday);
        
        if (viewModelSaturday != null) {
          viewModelSaturdayValue = (GeneralDayAvailability) viewModelSaturday.getValue();
        }
      }
      if ((localDirtyFlags & 0x640L) != 0) {
        if (viewModel != null) {
          viewModelWednesday = viewModel.getExceptionAvailability();
        }
        updateLiveDataRegistration(6, viewModelWednesday);
        
        if (viewModelWednesday != null) {
          viewModelWednesdayValue = (GeneralDayAvailability) viewModelWednesday.getValue();
        }
      }
      if ((localDirtyFlags & 0x680L) != 0) {
        if (viewModel != null) {
          viewModelMonday = viewModel.getStandardAvailability();
        }
        updateLiveDataRegistration(7, viewModelMonday);
        
        if (viewModelMonday != null) {
          viewModelMondayValue = (GeneralDayAvailability) viewModelMonday.getValue();
        }
      }
    }
    
    // ---- Call the setters ----
    
    if ((localDirtyFlags & 0x608L) != 0) {
      // Each day's value goes to the graph and to its row in the same step, so the two stay in
      // step for every changed slot.
      this.dayTimeGraph.setGeneralAvailabilityFriday(viewModelFridayValue);
      GeneralAvailabilityView.setGeneralAvailability(fridayView, viewModelFridayValue);
    }
    
    if ((localDirtyFlags & 0x680L) != 0) {
      this.dayTimeGraph.setGeneralAvailabilityMonday(viewModelMondayValue);
      GeneralAvailabilityView.setGeneralAvailability(mondayView, viewModelMondayValue);
    }
    
    if ((localDirtyFlags & 0x620L) != 0) {
      this.dayTimeGraph.setGeneralAvailabilitySaturday(viewModelSaturdayValue);
      GeneralAvailabilityView.setGeneralAvailability(saturdayView, viewModelSaturdayValue);
    }
    
    if ((localDirtyFlags & 0x601L) != 0) {
      this.dayTimeGraph.setGeneralAvailabilitySunday(viewModelSundayValue);
      GeneralAvailabilityView.setGeneralAvailability(sundayView, viewModelSundayValue);
    }
    
    if ((localDirtyFlags & 0x604L) != 0) {
      this.dayTimeGraph.setGeneralAvailabilityThursday(viewModelThursdayValue);
      GeneralAvailabilityView.setGeneralAvailability(thursdayView, viewModelThursdayValue);
    }
    
    if ((localDirtyFlags & 0x610L) != 0) {
      this.dayTimeGraph.setGeneralAvailabilityTuesday(viewModelTuesdayValue);
      GeneralAvailabilityView.setGeneralAvailability(tuesdayView, viewModelTuesdayValue);
    }
    
    if ((localDirtyFlags & 0x640L) != 0) {
      this.dayTimeGraph.setGeneralAvailabilityWednesday(viewModelWednesdayValue);
      GeneralAvailabilityView.setGeneralAvailability(wednesdayView, viewModelWednesdayValue);
    }
    // Listeners are attached only on a full invalidate, normally once from the constructor.
    if ((localDirtyFlags & 0x400L) != 0) {
      fab.setOnClickListener(saveClickListener);
      refreshLayout.setOnRefreshListener(refreshListener);
      GeneralAvailabilityView.setListener(mondayView,  mondayListener);
      GeneralAvailabilityView.setListener(tuesdayView,  tuesdayListener);
      GeneralAvailabilityView.setListener(wednesdayView,  wednesdayListener);
      GeneralAvailabilityView.setListener(thursdayView,  thursdayListener);
      GeneralAvailabilityView.setListener(fridayView,  fridayListener);
      GeneralAvailabilityView.setListener(saturdayView,  saturdayListener);
      GeneralAvailabilityView.setListener(sundayView,  sundayListener);
    }
    // Follows getSaving through slot 1, so the spinner from a pull stays until that LiveData
    // changes.
    if ((localDirtyFlags & 0x602L) != 0) {
      refreshLayout.setRefreshing(viewModelRefreshingBoolean);
    }
    // Runs for a new lifecycle owner or a full invalidate, but not for a new view model.
    if ((localDirtyFlags & 0x500L) != 0) {
      mondayView.setLifecycleOwner(lifecycleOwner);
      tuesdayView.setLifecycleOwner(lifecycleOwner);
      wednesdayView.setLifecycleOwner(lifecycleOwner);
      thursdayView.setLifecycleOwner(lifecycleOwner);
      fridayView.setLifecycleOwner(lifecycleOwner);
      saturdayView.setLifecycleOwner(lifecycleOwner);
      sundayView.setLifecycleOwner(lifecycleOwner);
    }
  }
}

/*
 * Binds a RentalInProgressViewModel to a rating screen: a subtitle with the vehicle make and
 * model, a vehicle image, a comment field with a hint and an error, and a submit button whose
 * alpha and clickability follow submitting and busy state. Five LiveData values from the view
 * model are observed under local field ids 0 to 4, and each change sets one dirty bit, while
 * setting the view model or invalidating sets 0x20 or 0x40 and requests a rebind. executeBindings
 * takes the pending bits, recomputes only the values whose masks they hit, and writes those values
 * to the views. Comment text flows back through an inverse listener into the same LiveData that
 * the binding reads.
 */
package app.databinding;

import android.view.View;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.cyrobex.app.R;
import com.cyrobex.app.bindings.AppBindingsKt;
import com.cyrobex.app.renter.views.rentalinprogress.RentalInProgressViewModel;
import com.syvito.apollo.VehicleUtilsKtKt;

import app.rental.Rental;
import com.syvito.apollo.CheckForRentalInProgressQuery;
import app.rental.VehicleResult;
import app.rental.VehiclePresentationImageFragment;

import androidx.databinding.adapters.TextViewBindingAdapter;

public class RentalReviewBinding extends FragmentRentalEndedRatingBinding  {


  /**
   * No included layouts, so null is passed to mapBindings.
   */
  private static final ViewDataBinding.IncludedLayouts includes = null;

  /**
   * Maps view ids to their slots in the bindings array; slots 6, 7 and 8 are found by id, and
   * slots 0 to 5 are the views whose tags the constructor clears.
   */
  private static final android.util.SparseIntArray viewsWithIds = new android.util.SparseIntArray();

  static {
    viewsWithIds.put(R.id.toolbar, 6);
    viewsWithIds.put(R.id.makeModel, 7);
    viewsWithIds.put(R.id.rating, 8);
  }
  // two-way binding: writes the entered comment back into the view model
  private InverseBindingListener reviewTextListener = new InverseBindingListener() {
    @Override
    public void onChange() {
      java.lang.String enteredText = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(commentInput);
      RentalInProgressViewModel viewModel = mViewModel;
      // viewModel != null
      boolean viewModelJavaLangObjectNull = false;
      // viewModel.rentalIdText != null
      boolean viewModelReviewTextJavaLangObjectNull = false;
      androidx.lifecycle.MutableLiveData<java.lang.String> viewModelReviewText = null;



      // When the view model or its getRentalIdText LiveData is null, the entered text is dropped
      // rather than stored.
      viewModelJavaLangObjectNull = (viewModel) != (null);
      if (viewModelJavaLangObjectNull) {


        viewModelReviewText = viewModel.getRentalIdText();

        viewModelReviewTextJavaLangObjectNull = (viewModelReviewText) != (null);
        if (viewModelReviewTextJavaLangObjectNull) {




          // Setting the value notifies the observer registered under local field id 2, which marks
          // 0x4, and the rebind that follows writes the same text back into commentInput.
          viewModelReviewText.setValue(enteredText);
        }
      }
    }
  };
  /**
   * Pending work bits: 0x1 rental data, 0x2 busy, 0x4 review text, 0x8 submitting, 0x10 rating,
   * 0x20 view model and 0x40 full rebind; bits from 0x80 up are only set on the local copy in
   * executeBindings to record branch choices. The starting value of -1 has every bit set until the
   * constructor's invalidateAll replaces it with 0x40.
   */
  private long dirtyFlags = -1;

  /**
   * Root view in slot 0; it is held here because it is not passed to the base constructor.
   */
  private final NestedScrollView scrollView;

  public RentalReviewBinding(DataBindingComponent bindingComponent, View root) {
    // 9 is the total number of mapped views, slots 0 through 8.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, includes, viewsWithIds));
  }
  private RentalReviewBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 5 is the number of observable local fields, matching ids 0 to 4 handled in onFieldChange.
    super(bindingComponent, root, 5
      , (android.widget.Button) bindings[5]
      , (android.widget.TextView) bindings[7]
      , (com.willy.ratingbar.ScaleRatingBar) bindings[8]
      , (android.widget.TextView) bindings[2]
      , (com.google.android.material.textfield.TextInputLayout) bindings[3]
      , (com.google.android.material.textfield.TextInputEditText) bindings[4]
      , (androidx.appcompat.widget.Toolbar) bindings[6]
      , (android.widget.ImageView) bindings[1]
      );
    this.submitButton.setTag(null);
    this.scrollView = (androidx.core.widget.NestedScrollView) bindings[0];
    this.scrollView.setTag(null);
    this.subtitleText.setTag(null);
    this.commentLayout.setTag(null);
    this.commentInput.setTag(null);
    this.closeIcon.setTag(null);
    setRootTag(root);
    // Schedules the first full bind; without it, the views stay unbound until a variable or
    // LiveData changes.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Assigns rather than ORs: 0x40 alone falls inside every mask tested in executeBindings, so
      // it forces every value to be recomputed and also attaches the text watcher.
      dirtyFlags = 0x40L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Counts any pending bit, including bits set by LiveData changes that are not yet bound.
      return dirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    // Only variable id 189 is accepted and routed to setViewModel; any other id returns false,
    // telling the caller the variable does not belong to this binding.
    if (189 == variableId) {
      setViewModel((com.cyrobex.app.renter.views.rentalinprogress.RentalInProgressViewModel) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setViewModel(com.cyrobex.app.renter.views.rentalinprogress.RentalInProgressViewModel viewModel) {
    this.mViewModel = viewModel;
    synchronized(this) {
      // 0x20 is part of every value mask, so a new view model makes every LiveData be read and
      // registered again.
      dirtyFlags |= 0x20L;
    }
    notifyPropertyChanged(189);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the id given to updateLiveDataRegistration; each handler marks its bit only
    // for fieldId 0, the id used for a change of the whole LiveData value, and returns true to
    // request a rebind.
    switch (localFieldId) {
      case 0 :
        return onChangeMakeModel((androidx.lifecycle.LiveData<Rental>) object, fieldId);
      case 1 :
        return onChangeBusy((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
      case 2 :
        return onChangeReviewText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
      case 3 :
        return onChangeSubmitting((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
      case 4 :
        return onChangeRating((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeMakeModel(androidx.lifecycle.LiveData<Rental> makeModel, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          dirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeBusy(androidx.lifecycle.MutableLiveData<java.lang.Boolean> busy, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          dirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeReviewText(androidx.lifecycle.MutableLiveData<java.lang.String> reviewText, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          dirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeSubmitting(androidx.lifecycle.MutableLiveData<java.lang.Boolean> submitting, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          dirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeRating(androidx.lifecycle.MutableLiveData<java.lang.Integer> rating, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          dirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Copies and clears the bits under the lock, so a change arriving during binding sets bits for
    // the next pass instead of being lost.
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    RentalInProgressViewModel viewModel = mViewModel;
    java.lang.String subtitleTextValue = null;
    java.lang.String imageUrl = null;
    androidx.lifecycle.MutableLiveData<java.lang.String> reviewText = null;
    java.lang.String reviewTextValue = null;
    boolean submittingValue = false;
    boolean notSubmitting = false;
    java.lang.String reviewHint = null;
    boolean ratingBelowFour = false;
    boolean busyValue = false;
    boolean clickable = false;
    boolean reviewTextEmpty = false;
    float submitAlpha = 0.0F;
    java.lang.String errorText = null;

    // 0x7f covers all seven input bits; each nested mask lists what its output depends on, for
    // example 0x61 is rental data, view model or full rebind.
    if ((dirtyFlags & 0x7fL) != 0) {
        if ((dirtyFlags & 0x61L) != 0) {
                androidx.lifecycle.LiveData<CheckForRentalInProgressQuery.Data> rental = null;
                if (viewModel != null) {
                    rental = viewModel.getPaymentDetails();
                }
                // Registers the rental LiveData under id 0, replacing any earlier registration, so
                // its later changes reach onChangeMakeModel; a null view model registers null.
                updateLiveDataRegistration(0, rental);

                Rental rentalValue = null;
                if (rental != null) {
                    // Each step from the query data down to the vehicle result is null-checked, so
                    // any missing link leaves the subtitle and the image url null.
                    CheckForRentalInProgressQuery.RentalInProgress inProgress = rental.getValue() != null ? rental.getValue().getRentalInProgress() : null;
                    rentalValue = inProgress != null && inProgress.rental() != null ? inProgress.rental().fragments().Rental() : null;
                }
                Rental.Vehicle2 vehicle = null;
                if (rentalValue != null) {
                    vehicle = rentalValue.vehicle();
                }
                Rental.Vehicle2.InsuranceCover fragments = null;
                if (vehicle != null) {
                    fragments = vehicle.fragments();
                }
                VehicleResult vehicleResult = null;
                if (fragments != null) {
                    vehicleResult = fragments.vehicleResult();
                }
                java.util.List<VehicleResult.Image> images = null;
                if (vehicleResult != null) {
                    images = vehicleResult.getImages();
                    subtitleTextValue = subtitleText.getResources().getString(R.string.format_name, vehicleResult.getMake(), vehicleResult.getModel());
                }

                VehiclePresentationImageFragment frontImage = VehicleUtilsKtKt.findFrontImageEdge(images);
                java.util.List<VehiclePresentationImageFragment.Location2> sources = null;
                if (frontImage != null) {
                    sources = frontImage.getLocations();
                }
                VehiclePresentationImageFragment.Location2 firstSource = null;
                // Only the first location of the front image is used; a null or empty list leaves
                // imageUrl null.
                if (sources != null && !sources.isEmpty()) {
                    firstSource = sources.get(0);
                }
                if (firstSource != null) {
                    imageUrl = firstSource.getUrl();
                }
        }
        if ((dirtyFlags & 0x64L) != 0) {
                if (viewModel != null) {
                    reviewText = viewModel.getRentalIdText();
                }
                updateLiveDataRegistration(2, reviewText);

                if (reviewText != null) {
                    reviewTextValue = reviewText.getValue();
                }
        }
        if ((dirtyFlags & 0x6aL) != 0) {
                androidx.lifecycle.MutableLiveData<java.lang.Boolean> submitting = null;
                if (viewModel != null) {
                    submitting = viewModel.getSubmitting();
                }
                updateLiveDataRegistration(3, submitting);

                submittingValue = ViewDataBinding.safeUnbox(submitting != null ? submitting.getValue() : null);
            // 0x400 and 0x200 record submitting true or false, and 0x100 and 0x80 record not
            // submitting true or false; 0x200 and 0x100 later gate reading busy, so busy is read
            // only while not submitting.
            if((dirtyFlags & 0x6aL) != 0) {
                if(submittingValue) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
                notSubmitting = !submittingValue;
            if((dirtyFlags & 0x6aL) != 0) {
                if(notSubmitting) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
        }
        if ((dirtyFlags & 0x74L) != 0) {
                androidx.lifecycle.MutableLiveData<java.lang.Integer> rating = null;
                if (viewModel != null) {
                    rating = viewModel.getMileage();
                }
                updateLiveDataRegistration(4, rating);

                // safeUnbox turns a null rating into 0, which counts as below four and selects the
                // required hint.
                int ratingValue = ViewDataBinding.safeUnbox(rating != null ? rating.getValue() : null);
            if ((dirtyFlags & 0x70L) != 0) {
                // Example: rating 4 gives the optional hint and ratingBelowFour false, while
                // rating 3 gives the required hint and ratingBelowFour true.
                boolean ratingAboveThree = ratingValue > 3;
                if((dirtyFlags & 0x70L) != 0) {
                    if(ratingAboveThree) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }
                reviewHint = this.commentInput.getResources().getString(ratingAboveThree ? R.string.review_optional : R.string.review_required);
            }
                ratingBelowFour = ratingValue < 4;
            if((dirtyFlags & 0x74L) != 0) {
                if(ratingBelowFour) {
                        // 0x4000 marks a rating below four, which makes a later step read the
                        // review text and test it for emptiness.
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }
        }
    }
    // Runs only when submitting was false; then the button is clickable exactly when busy is
    // false.
    if ((dirtyFlags & 0x300L) != 0) {
            androidx.lifecycle.MutableLiveData<java.lang.Boolean> busy = null;
            if (viewModel != null) {
                busy = viewModel.isRefreshing();
            }
            updateLiveDataRegistration(1, busy);

            busyValue = ViewDataBinding.safeUnbox(busy != null ? busy.getValue() : null);
            if ((dirtyFlags & 0x100L) != 0) {
                clickable = !busyValue;
            }
    }
    if ((dirtyFlags & 0x4000L) != 0) {
            if (viewModel != null) {
                reviewText = viewModel.getRentalIdText();
            }
            updateLiveDataRegistration(2, reviewText);

            if (reviewText != null) {
                reviewTextValue = reviewText.getValue();
            }
            // A null text has length 0, so it counts as empty.
            reviewTextEmpty = (reviewTextValue != null ? reviewTextValue.length() : 0) == 0;
    }
    // Cases: submitting gives clickable false and alpha 0.4; not submitting but busy gives
    // clickable false and alpha 0.4; neither gives clickable true and alpha 1.0.
    if ((dirtyFlags & 0x6aL) != 0) {
            if (!notSubmitting) {
                clickable = false;
            }
            if (submittingValue) {
                busyValue = true;
            }
        if((dirtyFlags & 0x6aL) != 0) {
            if(busyValue) {
                    dirtyFlags |= 0x40000L;
            }
            else {
                    dirtyFlags |= 0x20000L;
            }
        }
            submitAlpha = busyValue ? 0.4F : 1.0F;
    }
    else {
            submitAlpha = 0.0F;
            clickable = false;
    }
    // An error is set only for a rating below four with empty text: rating 2 with "" gives
    // errorText " ", a single space, while rating 2 with "ok" or rating 5 with "" gives null.
    if ((dirtyFlags & 0x74L) != 0) {
            if (!ratingBelowFour) {
                reviewTextEmpty = false;
            }
        if((dirtyFlags & 0x74L) != 0) {
            if(reviewTextEmpty) {
                    dirtyFlags |= 0x1000L;
            }
            else {
                    dirtyFlags |= 0x800L;
            }
        }
        if(reviewTextEmpty) {
            errorText = " ";
        }
        else {
            errorText = null;
        }
    }
    if ((dirtyFlags & 0x6aL) != 0) {
        // Alpha is applied only when the build SDK is 11 or higher; clickability is set on every
        // pass through this mask.
        if(getBuildSdkInt() >= 11) {

            this.submitButton.setAlpha(submitAlpha);
        }
        this.submitButton.setClickable(clickable);
    }
    if ((dirtyFlags & 0x61L) != 0) {
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText, subtitleTextValue);
        // The vehicle image url found above, which may be null, is handed to closeIcon through
        // AppBindingsKt.loadImage.
        AppBindingsKt.loadImage(this.closeIcon, imageUrl, null, 16, null, null);
    }
    if ((dirtyFlags & 0x74L) != 0) {
        // Runs on rating, review text, view model or full rebind changes, so the error follows
        // both the rating and the text.
        AppBindingsKt.setErrorText(this.commentLayout, errorText);
    }
    if ((dirtyFlags & 0x70L) != 0) {
        // Hint changes only with rating, view model or full rebind, not with the text itself.
        this.commentInput.setHint(reviewHint);
    }
    if ((dirtyFlags & 0x64L) != 0) {
        // Writes the review text into commentInput on review text, view model or full rebind
        // changes, including the echo after each edit.
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.commentInput, reviewTextValue);
    }
    if ((dirtyFlags & 0x40L) != 0) {
        // The inverse listener is attached only when 0x40 is set, that is at the first bind or
        // after invalidateAll, not on every text change.
        androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.commentInput, null, null, null, reviewTextListener);
    }
  }
}

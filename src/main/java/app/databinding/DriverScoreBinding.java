/*
 * Binds a driver profile and a driver score to a layout that includes an avatar binding,
 * statusBadge. bindStatusModel and bindStatusCode each store a value, set a dirty bit and request
 * a rebind. executeBindings later reads and clears those bits under the object lock and refreshes
 * only the views whose inputs changed. The model feeds the avatar binding and noteText, while the
 * code picks the HTML text shown in titleText. invalidateAll, like the all-set initial flags,
 * forces every branch on the next pass.
 */
package app.databinding;

import android.text.Html;
import android.text.Spanned;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.rental.AvatarImage;
import app.rental.Rental;
import app.rental.RentalPerson;

import com.cyrobex.app.R;

public class DriverScoreBinding extends StatusHeaderBinding {

  /**
   * There are seven view slots: slot 0 is the root container, and its included avatar layout fills
   * slot 3.
   */
  private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(7);
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes.setIncludes(0, new String[]{"view_avatar_or_initials", }, new int[]{3}, new int[]{ R.layout.view_avatar_or_initials } );
    sViewsWithIds = new SparseIntArray();
    // These ids map views without binding expressions to slots 4 to 6, which the private
    // constructor casts into the superclass fields.
    sViewsWithIds.put(R.id.tvAdditionalDriverDesc, 4);
    sViewsWithIds.put(R.id.clRating, 5);
    sViewsWithIds.put(R.id.tvDriverScore, 6);
  }
  // dirty flags: 0x1 avatar binding, 0x2 status model, 0x4 status code, 0x8 invalidate all
  private long mDirtyFlags = -1L;

  public DriverScoreBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private DriverScoreBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 1
        , (ProfileDataBinding) bindings[3]
        , (ConstraintLayout) bindings[5]
        , (TextView) bindings[2]
        , (ConstraintLayout) bindings[0]
        , (TextView) bindings[4]
        , (TextView) bindings[6]
        , (TextView) bindings[1]
        );
    // Registers the included binding so that its pending work is tracked together with this
    // binding.
    setContainedBinding(this.statusBadge);
    this.titleText.setTag(null);
    this.detailsContainer.setTag(null);
    this.noteText.setTag(null);
    setRootTag(root);
    // Sets 0x8, so the first executeBindings fills every view.
    invalidateAll();
  }
  @Override
  public void bindStatusModel(@Nullable Rental.Driver2 StatusModel) {
    this.mStatusModel = StatusModel;
    // The bit is set under the lock because executeBindings reads and clears the flags under the
    // same lock.
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    // 75 and 36 are the same variable ids that setVariable dispatches on.
    notifyPropertyChanged(75);
    super.requestRebind();
  }
  @Override
  public void bindStatusCode(@Nullable Integer StatusCode) {
    this.mStatusCode = StatusCode;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(36);
    super.requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // A change inside the included binding alone still counts as pending here.
    if (statusBadge.hasPendingBindings()) {
        return true;
    }
    return false;
  }
  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Assigning instead of OR-ing is enough, because 0x8 falls inside both the 0xa and 0xc masks
      // that executeBindings tests.
      mDirtyFlags = 0x8L;
    }
    statusBadge.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Unknown ids return false. A value of the wrong type for its id makes the cast throw
    // ClassCastException.
    if (75 == variableId) {
      bindStatusModel((Rental.Driver2) variable);
    }
    else if (36 == variableId) {
      bindStatusCode((Integer) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // Only the included binding, field 0, is observed, and every other id returns false.
        return onAvatarChanged((ProfileDataBinding) object, fieldId);
      default:
    }
    return false;
  }
  @Override
  public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
      super.setLifecycleOwner(lifecycleOwner);
      this.statusBadge.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // The flags are copied and cleared before the work, so a rebind requested meanwhile leaves
      // fresh bits for the next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    Rental.Driver2 statusModel = mStatusModel;
    java.lang.Integer statusCode = mStatusCode;
    String profileName1 = null;
    String profileInitials1 = null;
    AvatarImage avatarFragments1 = null;

    // 0xa means the model (0x2) or a full invalidate (0x8). Any null link in the chain leaves the
    // name, last name and avatar null.
    if((dirtyFlags & 0xaL) != 0) {
        // statusModel.getFragments().getRentalPerson()
        Rental.Driver2.DriverProfileInfo fragments$ = (statusModel != null) ? statusModel.fragments() : null;
        RentalPerson rentalPerson = (fragments$ != null) ? fragments$.rentalPerson() : null;
        RentalPerson.Avatar avatar = null;
        if (rentalPerson != null) {
          profileName1 = rentalPerson.firstName();
          avatar = rentalPerson.avatar();
          profileInitials1 = rentalPerson.lastName();
        }
        RentalPerson.Avatar.Fragments avatarFragments = (avatar != null) ? avatar.fragments() : null;
        avatarFragments1 = (avatarFragments != null) ? avatarFragments.avatarImageFragment() : null;
    }

    // statusCode == 0
    boolean statusCode1 = false;
    if((dirtyFlags & 0xcL) != 0) {
        // safeUnbox turns a null code into 0, so null and 0 both set 0x20 and show
        // null_driver_score. A code of 72 sets 0x10 instead and formats driver_score_info with 72.
        statusCode1 = (ViewDataBinding.safeUnbox(statusCode) == 0);
        if(statusCode1) {
                dirtyFlags |= 0x20L;
        }
        else {
                dirtyFlags |= 0x10L;
        }
    }

    // This string is formatted only when 0x10 was set just above; otherwise it stays null and the
    // next expression does not read it.
    java.lang.String driverScoreInfo = ((dirtyFlags & 0x10L) != 0) ? titleText.getResources().getString(R.string.driver_score_info, statusCode) : null;
    Spanned fromHtmlIntOrStringStringOrResourceStringDriverScoreInfoDriverScore = ((dirtyFlags & 0xcL) != 0)
        ? Html.fromHtml(statusCode1 ? titleText.getResources().getString(R.string.null_driver_score) : driverScoreInfo) : null;

    if ((dirtyFlags & 0xaL) != 0) {
        this.statusBadge.setViewModel(avatarFragments1);
        this.statusBadge.setName(profileName1);
        this.statusBadge.setEmail(profileInitials1);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.noteText, profileName1);
    }
    if ((dirtyFlags & 0xcL) != 0) {
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, fromHtmlIntOrStringStringOrResourceStringDriverScoreInfoDriverScore);
    }
    // This runs on every pass, so the avatar binding flushes its own pending changes even when
    // none of this binding's bits were set.
    ViewDataBinding.executeBindingsOn(this.statusBadge);
  }

  private boolean onAvatarChanged(ProfileDataBinding Avatar, int fieldId) {
    // field id 0 stands for any property of the included binding
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
        return true;
      }
    }
    return false;
  }

}

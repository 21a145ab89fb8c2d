/*
 * Concrete binding of the about-you sign-up form, extending SignupAboutYouBinding. The constructor
 * maps 46 view slots, four of them included input layouts, adds listeners that write input into
 * AuthenticationViewModel, and then calls invalidateAll to schedule the first bind. The two
 * setters each set a bit in mDirtyFlags and request a rebind. executeBindings takes and clears
 * those bits under a lock, runs the included bindings, and re-registers four LiveData observers
 * when the view model or a full rebind is dirty. It then pushes values to the continue button, the
 * date text, the error label and the country text. A change in an observed LiveData comes back
 * through onFieldChange and marks the view model bit, which starts the same pass again.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioGroup;
import android.widget.TextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.radiobutton.MaterialRadioButton;
import com.cyrobex.app.R;
import com.cyrobex.app.authentication.AuthenticationViewModel;
import android.util.SparseIntArray;
import androidx.databinding.DataBindingComponent;

/**
 * Binds the about-you form to the sign-in view model: the first and last name, e-mail and postcode
 * fields write into its LiveData, the marketing check into processing; the date of birth, its
 * error, the licence country and the continue button's state follow the view model, and continue
 * sends checkIfEmailExistsAndMoveToNextPage.
 */
public class ProfileEditBinding extends SignupAboutYouBinding {

    /**
     * Slot 0, the root, includes four copies of the same edit-text layout, and their bindings fill
     * slots 42 to 45.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(46);
        sIncludes.setIncludes(0, new String[] {"layout_edit_text_with_error_state_48dp", "layout_edit_text_with_error_state_48dp", "layout_edit_text_with_error_state_48dp", "layout_edit_text_with_error_state_48dp"},
                new int[] {42, 43, 44, 45},
                new int[] {R.layout.layout_edit_text_with_error_state_48dp, R.layout.layout_edit_text_with_error_state_48dp, R.layout.layout_edit_text_with_error_state_48dp, R.layout.layout_edit_text_with_error_state_48dp});
        // mapBindings uses these ids to put each plain view into its slot, from 1 to 41.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.container, 1);
        sViewsWithIds.put(R.id.continueButton, 2);
        sViewsWithIds.put(R.id.icon, 3);
        sViewsWithIds.put(R.id.radioGroup1, 4);
        sViewsWithIds.put(R.id.textView1, 5);
        sViewsWithIds.put(R.id.textView2, 6);
        sViewsWithIds.put(R.id.textView3, 7);
        sViewsWithIds.put(R.id.textView4, 8);
        sViewsWithIds.put(R.id.textView5, 9);
        sViewsWithIds.put(R.id.radioGroup2, 10);
        sViewsWithIds.put(R.id.textView6, 11);
        sViewsWithIds.put(R.id.textView7, 12);
        sViewsWithIds.put(R.id.textView8, 13);
        sViewsWithIds.put(R.id.textView9, 14);
        sViewsWithIds.put(R.id.progress, 15);
        sViewsWithIds.put(R.id.image, 16);
        sViewsWithIds.put(R.id.formLayout, 17);
        sViewsWithIds.put(R.id.textView10, 18);
        sViewsWithIds.put(R.id.rbBoth, 19);
        sViewsWithIds.put(R.id.rbNo, 20);
        sViewsWithIds.put(R.id.rbOwner, 21);
        sViewsWithIds.put(R.id.rbRenter, 22);
        sViewsWithIds.put(R.id.textView11, 23);
        sViewsWithIds.put(R.id.rbYes, 24);
        sViewsWithIds.put(R.id.promoCheck, 25);
        sViewsWithIds.put(R.id.promoView, 26);
        sViewsWithIds.put(R.id.promoLayout, 27);
        sViewsWithIds.put(R.id.scrollView, 28);
        sViewsWithIds.put(R.id.toolbar, 29);
        sViewsWithIds.put(R.id.ageLabel, 30);
        sViewsWithIds.put(R.id.errorLabel, 31);
        sViewsWithIds.put(R.id.genderLabel, 32);
        sViewsWithIds.put(R.id.hintLabel, 33);
        sViewsWithIds.put(R.id.promoLabel, 34);
        sViewsWithIds.put(R.id.threadClientTitle, 35);
        sViewsWithIds.put(R.id.threadDateDepartTitle, 36);
        sViewsWithIds.put(R.id.threadDateReturnTitle, 37);
        sViewsWithIds.put(R.id.threadPickupTitle, 38);
        sViewsWithIds.put(R.id.titleLabel1, 39);
        sViewsWithIds.put(R.id.titleLabel2, 40);
        sViewsWithIds.put(R.id.titleLabel3, 41);
    }
    // views
    private final android.widget.LinearLayout mboundView0;
    // dirty flags: one bit a variable, in the order of setVariable, then 0x4L for a full rebind
    private long mDirtyFlags = -1L;

    /**
     * 46 is the size of the bindings array, one entry for each slot from 0 to 45.
     */
    public ProfileEditBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 46, sIncludes, sViewsWithIds));
    }

    private ProfileEditBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of LiveData slots that executeBindings registers, 0 to 3. The casts must
        // follow the super constructor's parameter order exactly.
        super(bindingComponent, root, 4
            , (FrameLayout) bindings[1]
            , (Button) bindings[2]
            , (ImageView) bindings[3]
            , (RadioGroup) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            , (TextView) bindings[7]
            , (TextInputBinding) bindings[42]
            , (TextView) bindings[8]
            , (TextInputBinding) bindings[43]
            , (TextView) bindings[9]
            , (TextInputBinding) bindings[44]
            , (RadioGroup) bindings[10]
            , (TextView) bindings[11]
            , (TextView) bindings[12]
            , (TextView) bindings[13]
            , (TextView) bindings[14]
            , (ProgressBar) bindings[15]
            , (TextInputBinding) bindings[45]
            , (ImageView) bindings[16]
            , (ConstraintLayout) bindings[17]
            , (TextView) bindings[18]
            , (MaterialRadioButton) bindings[19]
            , (MaterialRadioButton) bindings[20]
            , (MaterialRadioButton) bindings[21]
            , (MaterialRadioButton) bindings[22]
            , (TextView) bindings[23]
            , (MaterialRadioButton) bindings[24]
            , (MaterialCheckBox) bindings[25]
            , (MaterialCardView) bindings[26]
            , (LinearLayout) bindings[27]
            , (NestedScrollView) bindings[28]
            , (Toolbar) bindings[29]
            , (TextView) bindings[30]
            , (TextView) bindings[31]
            , (TextView) bindings[32]
            , (TextView) bindings[33]
            , (TextView) bindings[34]
            , (TextView) bindings[35]
            , (TextView) bindings[36]
            , (TextView) bindings[37]
            , (TextView) bindings[38]
            , (TextView) bindings[39]
            , (TextView) bindings[40]
            , (TextView) bindings[41]
            );
        // The root view takes slot 0, and its tag is cleared once mapping has finished with it.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registering the includes makes them rebind and receive lifecycle changes as part of this
        // binding.
        setContainedBinding(this.threadClient);
        setContainedBinding(this.threadDateDepart);
        setContainedBinding(this.threadDateReturn);
        setContainedBinding(this.threadPickup);
        // threadClient writes the e-mail, threadDateDepart the first name, threadDateReturn the
        // last name and threadPickup the postcode.
        follow(threadClient, AuthenticationViewModel::getEmail);
        follow(threadDateDepart, AuthenticationViewModel::getFirstName);
        follow(threadDateReturn, AuthenticationViewModel::getLastName);
        follow(threadPickup, AuthenticationViewModel::getPostcode);
        // The view model is read on each change, so a change made before setAuthViewModel is
        // dropped.
        promoCheck.setOnCheckedChangeListener((button, checked) -> {
            if (authViewModel != null) authViewModel.getProcessing().setValue(checked);
        });
        // A click before a view model is set does nothing.
        continueButton.setOnClickListener(view -> {
            if (authViewModel != null) authViewModel.checkIfEmailExistsAndMoveToNextPage();
        });
        setRootTag(root);
        // This runs last so the first executeBindings sees a full rebind after every listener is
        // in place.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // The plain assignment replaces any pending bits, because 0x4 is inside every mask
            // that executeBindings checks.
            mDirtyFlags = 0x4L;
        }
        threadClient.invalidateAll();
        threadDateDepart.invalidateAll();
        threadDateReturn.invalidateAll();
        threadPickup.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if this binding's own flags or any include's flags are set.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (threadClient.hasPendingBindings()) {
            return true;
        }
        if (threadDateDepart.hasPendingBindings()) {
            return true;
        }
        if (threadDateReturn.hasPendingBindings()) {
            return true;
        }
        if (threadPickup.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (1 == variableId) {
            setSubmitEnabled((Boolean) variable);
        }
        else if (2 == variableId) {
            setAuthViewModel((AuthenticationViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * executeBindings reads this value only while the view model is null.
     */
    @Override
    public void setSubmitEnabled(Boolean submitEnabled) {
        this.submitEnabled = submitEnabled;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    /**
     * Bit 0x2 makes the next pass re-register the LiveData of the new view model.
     */
    @Override
    public void setAuthViewModel(AuthenticationViewModel authViewModel) {
        this.authViewModel = authViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    /**
     * The includes get the same owner, so LiveData observed inside them follows this screen's
     * lifecycle.
     */
    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        threadClient.setLifecycleOwner(lifecycleOwner);
        threadDateDepart.setLifecycleOwner(lifecycleOwner);
        threadDateReturn.setLifecycleOwner(lifecycleOwner);
        threadPickup.setLifecycleOwner(lifecycleOwner);
    }

    /** Writes what is typed into the field into the view model's LiveData. */
    private void follow(TextInputBinding field, java.util.function.Function<AuthenticationViewModel, androidx.lifecycle.MutableLiveData<String>> target) {
        field.inputField.addTextChangedListener(new android.text.TextWatcher() {
            @Override public void beforeTextChanged(CharSequence text, int start, int count, int after) {}
            @Override public void onTextChanged(CharSequence text, int start, int before, int count) {}
            @Override public void afterTextChanged(android.text.Editable text) {
                // The view model is read at the time of each edit, so listeners added in the
                // constructor still work with a view model set later.
                if (authViewModel != null) target.apply(authViewModel).setValue(text.toString());
            }
        });
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // A LiveData change arrives with field id 0, and anything else is ignored.
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            // Any observed LiveData, whatever its localFieldId, sets the view model bit, so all
            // view-model branches run again.
            mDirtyFlags |= 0x2L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock, so a change made during the pass sets new
        // bits and asks for another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // The included fields are bound before this binding's own views.
        executeBindingsOn(threadClient);
        executeBindingsOn(threadDateDepart);
        executeBindingsOn(threadDateReturn);
        executeBindingsOn(threadPickup);
        AuthenticationViewModel viewModel = authViewModel;
        if ((dirtyFlags & 0x6L) != 0) {
            // Passing null unregisters whatever the slot observed before. The slots 0 to 3 match
            // the count of 4 given to the constructor.
            updateLiveDataRegistration(0, viewModel != null ? viewModel.getAboutYouWatcher() : null);
            updateLiveDataRegistration(1, viewModel != null ? viewModel.getDateOfBirth() : null);
            updateLiveDataRegistration(2, viewModel != null ? viewModel.getDateOfBirthErrorMessage() : null);
            updateLiveDataRegistration(3, viewModel != null ? viewModel.getSelectedCountry() : null);
        }
        // Continue is enabled while the form's answers are complete.
        if ((dirtyFlags & 0x7L) != 0) {
            // With a view model, the watcher's value decides, and null unboxes to false. Without
            // one, submitEnabled decides, and null also gives false.
            this.continueButton.setEnabled(viewModel != null
                    ? ViewDataBinding.safeUnbox(viewModel.getAboutYouWatcher().getValue())
                    : ViewDataBinding.safeUnbox(submitEnabled));
        }
        // With a null view model, these three views keep whatever they last showed.
        if (viewModel != null && (dirtyFlags & 0x6L) != 0) {
            org.threeten.bp.LocalDate dateOfBirth = viewModel.getDateOfBirth().getValue();
            // The pattern pads the day and month to two digits and prints a four-digit year; a
            // null date clears the text.
            this.textView6.setText(dateOfBirth != null ? dateOfBirth.format(org.threeten.bp.format.DateTimeFormatter.ofPattern("dd/MM/yyyy")) : null);
            Integer error = viewModel.getDateOfBirthErrorMessage().getValue();
            // The value is a string resource id that the root's context resolves; null clears the
            // label.
            this.errorLabel.setText(error != null ? getRoot().getContext().getString(error) : null);
            com.syvito.apollo.GetCountriesQuery.Country2 country = viewModel.getSelectedCountry().getValue();
            this.textView3.setText(country != null ? country.getName() : null);
        }
    }
}

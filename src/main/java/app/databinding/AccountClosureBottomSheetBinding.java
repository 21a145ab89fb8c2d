/*
 * Holds typed references to every view of the account-closure bottom sheet, plus a slot for the
 * AccountClosureViewModel it is bound to, so callers use fields instead of looking views up by id.
 * The static inflate methods build R.layout.fragment_account_closure_bottom_sheet and cast the
 * result to this type. A caller then passes a model to setViewModel, which a subclass implements.
 * Every view field is final and assigned once in the constructor, so the views stay fixed for the
 * binding's life; viewModel is the only non-final field.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.textfield.TextInputLayout;
import com.cyrobex.app.R;
import com.cyrobex.app.account.views.settings.AccountClosureViewModel;

public abstract class AccountClosureBottomSheetBinding extends ViewDataBinding {

    public final ConstraintLayout rootLayout;

    public final TextView titleText;

    public final ConstraintLayout footerLayout;

    public final View dividerThree;

    public final View dividerTwo;

    public final View dividerOne;

    public final LinearLayoutCompat buttonBar;

    public final Button cancelButton;

    public final ConstraintLayout checkboxesLayout;

    public final Button closeButton;

    /**
     * checkBoxOne to checkBoxEight are declared out of numeric order, but the constructor assigns
     * each one by name, so their declaration order has no effect.
     */
    public final MaterialCheckBox checkBoxEight;

    public final TextInputLayout otherInputLayout;

    public final MaterialCheckBox checkBoxFive;

    public final MaterialCheckBox checkBoxFour;

    public final LinearLayout optionsLayout;

    public final Button backButton;

    public final TextView reasonText;

    public final TextView footerText;

    public final TextView subtitleText;

    public final MaterialCheckBox checkBoxTwo;

    public final ConstraintLayout reasonLayout;

    public final TextView headerText;

    public final MaterialCheckBox checkBoxSeven;

    public final TextView warningText;

    public final MaterialCheckBox checkBoxOne;

    public final Button confirmButton;

    public final TextView noteText;

    public final MaterialCheckBox checkBoxSix;

    public final MaterialCheckBox checkBoxThree;

    public final Button retryButton;

    public final TextView descriptionText;

    public final EditText reasonInput;

    public final Button submitButton;

    public final Button nextButton;

    public final TextView actionText;

    /**
     * Protected and non-final so that a subclass's setViewModel can store the model. This
     * constructor does not assign it, so it stays null until something does.
     */
    protected AccountClosureViewModel viewModel;

    /**
     * Stores each view the caller has already located. The parameter order differs from the field
     * declaration order, so a new view must be added to the parameter list and given its own
     * assignment, with the names matched by hand. _localFieldCount goes to ViewDataBinding, which
     * uses it to size its tracking of observed fields.
     */
    protected AccountClosureBottomSheetBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout rootLayout, TextView titleText, TextView descriptionText, TextView subtitleText, Button confirmButton, Button cancelButton, Button closeButton, Button backButton, Button nextButton, Button submitButton, Button retryButton, View dividerOne, View dividerTwo, View dividerThree, EditText reasonInput, ConstraintLayout reasonLayout, TextView reasonText, LinearLayout optionsLayout, TextView warningText, TextView footerText, TextInputLayout otherInputLayout, ConstraintLayout checkboxesLayout, MaterialCheckBox checkBoxOne, MaterialCheckBox checkBoxTwo, MaterialCheckBox checkBoxThree, MaterialCheckBox checkBoxFour, MaterialCheckBox checkBoxFive, MaterialCheckBox checkBoxSix, MaterialCheckBox checkBoxSeven, MaterialCheckBox checkBoxEight, LinearLayoutCompat buttonBar, ConstraintLayout footerLayout, TextView headerText, TextView noteText, TextView actionText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.titleText = titleText;
        this.descriptionText = descriptionText;
        this.subtitleText = subtitleText;
        this.confirmButton = confirmButton;
        this.cancelButton = cancelButton;
        this.closeButton = closeButton;
        this.backButton = backButton;
        this.nextButton = nextButton;
        this.submitButton = submitButton;
        this.retryButton = retryButton;
        this.dividerOne = dividerOne;
        this.dividerTwo = dividerTwo;
        this.dividerThree = dividerThree;
        this.reasonInput = reasonInput;
        this.reasonLayout = reasonLayout;
        this.reasonText = reasonText;
        this.optionsLayout = optionsLayout;
        this.warningText = warningText;
        this.footerText = footerText;
        this.otherInputLayout = otherInputLayout;
        this.checkboxesLayout = checkboxesLayout;
        this.checkBoxOne = checkBoxOne;
        this.checkBoxTwo = checkBoxTwo;
        this.checkBoxThree = checkBoxThree;
        this.checkBoxFour = checkBoxFour;
        this.checkBoxFive = checkBoxFive;
        this.checkBoxSix = checkBoxSix;
        this.checkBoxSeven = checkBoxSeven;
        this.checkBoxEight = checkBoxEight;
        this.buttonBar = buttonBar;
        this.footerLayout = footerLayout;
        this.headerText = headerText;
        this.noteText = noteText;
        this.actionText = actionText;
    }

    /**
     * Abstract here. The concrete binding decides how the model is stored and applied to the
     * views.
     */
    public abstract void setViewModel(AccountClosureViewModel viewModel);

    /**
     * Convenience overload that passes DataBindingUtil's default binding component. With
     * attachToRoot true, the inflated layout is added to root, as with LayoutInflater.
     */
    public static AccountClosureBottomSheetBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Marked deprecated, so callers should use the three-argument overload, which forwards here
     * anyway. inflateInternal inflates the fixed layout resource, and the cast holds only if that
     * layout binds to this class.
     */
    @Deprecated
    public static AccountClosureBottomSheetBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return (AccountClosureBottomSheetBinding)inflateInternal(inflater, R.layout.fragment_account_closure_bottom_sheet, root, attachToRoot, component);
    }
}

/*
 * Inflates the dialog_mileage_calculation layout, which has an icon and title, two dividers, a
 * score input field, and text views with labels for credit, speed, smooth driving, overall, rating
 * and total. It takes three variables through abstract setters: an Integer score, a Double credit
 * amount, and a rating held in a MutableLiveData. Each view field is final and set once in the
 * constructor.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import com.google.android.material.textfield.TextInputLayout;
import com.cyrobex.app.R;

public abstract class MileageCalculationBinding extends ViewDataBinding {

    /**
     * Boxed types let score and credit stay null until their setters run, which a primitive int or
     * double could not express.
     */
    protected Integer score;
    protected Double credit;
    /**
     * The rating arrives wrapped in a MutableLiveData<Integer>, so its current value lives inside
     * the LiveData and may itself be null.
     */
    protected MutableLiveData<Integer> ratingLiveData;
    public final ImageView icon;
    public final TextView title;
    public final View topDivider;
    public final View bottomDivider;
    /**
     * A Material TextInputLayout wraps the score entry field; it is a view and is separate from
     * the Integer score variable above.
     */
    public final TextInputLayout scoreInput;
    public final TextView creditText;
    public final TextView speedText;
    public final TextView smoothDrivingText;
    public final TextView overallText;
    public final TextView speedLabel;
    public final TextView smoothDrivingLabel;
    public final TextView overallLabel;
    public final TextView ratingLabel;
    public final TextView ratingValue;
    public final TextView totalLabel;

    protected MileageCalculationBinding(Object _bindingComponent,
            View _root, int _localFieldCount, ImageView icon, TextView title, View topDivider,
            View bottomDivider, TextInputLayout scoreInput,
            TextView creditText, TextView speedText, TextView smoothDrivingText,
            TextView overallText, TextView speedLabel, TextView smoothDrivingLabel,
            TextView overallLabel, TextView ratingLabel, TextView ratingValue,
            TextView totalLabel) {
        super(_bindingComponent, _root, _localFieldCount);
        this.icon = icon;
        this.title = title;
        this.topDivider = topDivider;
        this.bottomDivider = bottomDivider;
        this.scoreInput = scoreInput;
        this.creditText = creditText;
        this.speedText = speedText;
        this.smoothDrivingText = smoothDrivingText;
        this.overallText = overallText;
        this.speedLabel = speedLabel;
        this.smoothDrivingLabel = smoothDrivingLabel;
        this.overallLabel = overallLabel;
        this.ratingLabel = ratingLabel;
        this.ratingValue = ratingValue;
        this.totalLabel = totalLabel;
    }

    public static MileageCalculationBinding inflate(LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static MileageCalculationBinding inflate(LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot, Object component) {
        return ViewDataBinding.<MileageCalculationBinding>inflateInternal(inflater,
                R.layout.dialog_mileage_calculation, root, attachToRoot, component);
    }

    /**
     * Implemented by the concrete subclass, which owns the matching protected fields declared
     * above.
     */
    public abstract void setCredit(Double credit);
    public abstract void setScore(Integer score);
    public abstract void setRatingLiveData(MutableLiveData<Integer> ratingLiveData);

}

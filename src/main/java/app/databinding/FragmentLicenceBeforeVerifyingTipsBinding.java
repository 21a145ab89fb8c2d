/*
 * Binds the fragment_licence_before_verifying_tips layout: a close image, a continue Button, a
 * NestedScrollView, two tip rows each with an image and text, and a third tip text. Four
 * variables, title, description and two Drawables, are set through abstract setters and read back
 * through plain getters. Inflation takes no parent, so the returned root is detached and the
 * caller attaches it.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyrobex.app.R;

public abstract class FragmentLicenceBeforeVerifyingTipsBinding extends ViewDataBinding {
    public final Button continueButton;
    public final ImageView closeImage;
    public final NestedScrollView scrollView;
    public final ConstraintLayout firstTipLayout;
    public final ImageView firstTipImage;
    public final TextView firstTipText;
    public final ConstraintLayout secondTipLayout;
    public final ImageView secondTipImage;
    public final TextView secondTipText;
    public final TextView thirdTipText;
    // variables
    protected String title;
    protected String description;
    protected Drawable firstImage;
    protected Drawable secondImage;

    /**
     * The two ConstraintLayouts, the two tip ImageViews and the three TextViews share types. The
     * positional argument order is therefore the only thing that keeps each field bound to the
     * right view.
     */
    protected FragmentLicenceBeforeVerifyingTipsBinding(Object _bindingComponent, View _root,
            int _localFieldCount, ImageView closeImage, Button continueButton,
            NestedScrollView scrollView, ConstraintLayout firstTipLayout, ImageView firstTipImage,
            ConstraintLayout secondTipLayout, ImageView secondTipImage, TextView firstTipText,
            TextView secondTipText, TextView thirdTipText) {
        super(_bindingComponent, _root, _localFieldCount );
        this.closeImage = closeImage;
        this.continueButton = continueButton;
        this.scrollView = scrollView;
        this.firstTipLayout = firstTipLayout;
        this.firstTipImage = firstTipImage;
        this.secondTipLayout = secondTipLayout;
        this.secondTipImage = secondTipImage;
        this.firstTipText = firstTipText;
        this.secondTipText = secondTipText;
        this.thirdTipText = thirdTipText;
    }

    /**
     * Each setter is abstract. The getters below only return the protected fields, so they report
     * null until an implementation writes them.
     */
    public abstract void setFirstImage(Drawable firstImage);

    public abstract void setTitle(String title);

    public abstract void setSecondImage(Drawable secondImage);

    public abstract void setDescription(String description);

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public Drawable getFirstImage() {
        return firstImage;
    }

    public Drawable getSecondImage() {
        return secondImage;
    }

    public static FragmentLicenceBeforeVerifyingTipsBinding inflate(LayoutInflater inflater) {
        // Convenience overload that uses the default DataBindingComponent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentLicenceBeforeVerifyingTipsBinding inflate(LayoutInflater inflater,
            Object component) {
        // With a null root and a false attach flag, the layout's root LayoutParams are not
        // resolved against a parent here.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_licence_before_verifying_tips,
                null, false, component);
    }
}

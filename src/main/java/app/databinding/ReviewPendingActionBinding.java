/*
 * Inflates the dialog_review_pending_action layout and exposes a title, subtitle, icon, action
 * text and a ScaleRatingBar. Its one variable, a PendingActionForReview, is passed in through
 * setPendingAction, which the concrete subclass implements.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syvito.apollo.PendingActionForReview;
import com.cyrobex.app.R;
import com.willy.ratingbar.ScaleRatingBar;

public abstract class ReviewPendingActionBinding extends ViewDataBinding {

    /**
     * Null until setPendingAction runs, since nothing in this class assigns it.
     */
    protected PendingActionForReview pendingAction;
    public final TextView title;
    public final ImageView icon;
    /**
     * A rating bar view; like the other view fields, it is final and assigned once in the
     * constructor.
     */
    public final ScaleRatingBar ratingBar;
    public final TextView subtitle;
    public final TextView actionText;

    protected ReviewPendingActionBinding(Object _bindingComponent,
            View _root, int _localFieldCount, TextView title, ImageView icon,
            ScaleRatingBar ratingBar, TextView subtitle, TextView actionText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.title = title;
        this.icon = icon;
        this.ratingBar = ratingBar;
        this.subtitle = subtitle;
        this.actionText = actionText;
    }

    public static ReviewPendingActionBinding inflate(LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot) {
        // Uses the default binding component; pass one explicitly only through the deprecated
        // four-argument form.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ReviewPendingActionBinding inflate(LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot, Object component) {
        return ViewDataBinding.<ReviewPendingActionBinding>inflateInternal(inflater,
                R.layout.dialog_review_pending_action, root, attachToRoot, component);
    }

    public abstract void setPendingAction(PendingActionForReview pendingAction);

}

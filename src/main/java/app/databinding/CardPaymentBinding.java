/*
 * Holds typed references to two card containers, each with an image, plus a caption and two time
 * labels, all named for pickup and return. Four @Bindable string fields hold the data. A concrete
 * subclass must implement four setters, setReturnUrl and three card text setters, and decides how
 * their values reach the views and fields. No inflate helper is declared here, so instances come
 * from the subclass through the data binding library.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

/**
 * Base binding of view_dashboard_photos (the pickup and return dashboard photos with their
 * times), written from its Impl DashboardLocationBinding and the rental screens that include it
 * and open each photo from primaryIcon and secondaryIcon.
 */
public abstract class CardPaymentBinding extends ViewDataBinding {
    @NonNull
    public final MaterialCardView pickupDashboardContainer;
    @NonNull
    public final ImageView primaryIcon;
    @NonNull
    public final MaterialCardView returnDashboardContainer;
    @NonNull
    public final ImageView secondaryIcon;
    @NonNull
    public final TextView dashboardPhotoText;
    @NonNull
    public final TextView pickupText;
    @NonNull
    public final TextView returnText;

    @Bindable
    protected String returnUrl2;
    @Bindable
    protected String pickupImageUrl;
    @Bindable
    protected String pickupTime;
    @Bindable
    protected String returnTime;

    /**
     * Only stores the views the subclass passes in. The parameter order is fixed, so each view
     * must go in its matching position.
     */
    protected CardPaymentBinding(Object _bindingComponent, View _root, int _localFieldCount,
            MaterialCardView pickupDashboardContainer, ImageView primaryIcon,
            MaterialCardView returnDashboardContainer, ImageView secondaryIcon,
            TextView dashboardPhotoText, TextView pickupText, TextView returnText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.pickupDashboardContainer = pickupDashboardContainer;
        this.primaryIcon = primaryIcon;
        this.returnDashboardContainer = returnDashboardContainer;
        this.secondaryIcon = secondaryIcon;
        this.dashboardPhotoText = dashboardPhotoText;
        this.pickupText = pickupText;
        this.returnText = returnText;
    }

    public abstract void setReturnUrl(@Nullable String returnUrl);

    public abstract void setCardTitle(@Nullable String cardTitle);

    public abstract void setCardSubtitle(@Nullable String cardSubtitle);

    public abstract void setCardLabel(@Nullable String cardLabel);
}

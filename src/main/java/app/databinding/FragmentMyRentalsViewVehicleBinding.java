/*
 * Binds the rental-details screen's views and included layouts to a MyRentalsViewModel, two list
 * handlers, a rating listener and two clickable spans. The public constructor has mapBindings sort
 * the inflated tree into 129 slots, and the private constructor hands those slots to the
 * superclass as typed fields. Each setter stores its value, sets one dirty bit and requests a
 * rebind. A change in any observed LiveData sets the 0x80 bit through onFieldChange.
 * executeBindings takes the accumulated bits and decides which blocks run: bindRental pushes the
 * view model's data into views and includes, then fixed titles, labels and listeners are set, and
 * then each include is bound in turn.
 */
package app.databinding;

import android.text.style.ClickableSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.cyrobex.app.R;
import com.cyrobex.app.owner.views.RentalStatusView;
import com.cyrobex.app.renter.views.myrentals.MyRentalsViewModel;
import android.util.SparseIntArray;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.DataBindingComponent;

/**
 * Fills the view and include fields declared on MyRentalsVehicleBinding and keeps one dirty-bit
 * word that every setter, onFieldChange and executeBindings share under the instance lock.
 */
public class FragmentMyRentalsViewVehicleBinding extends MyRentalsVehicleBinding {

    /**
     * Tells mapBindings which include layouts sit under which parent slot, and which slot each
     * include's binding is stored in.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps a view id to its binding slot, so mapBindings can place every view that carries one of
     * these ids.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        // Sized to the 129 binding slots also passed to mapBindings. Slot 0 is the root, 1 to 103
        // are views with ids, 104 to 127 are includes, and 128 is the scroll content.
        sIncludes = new ViewDataBinding.IncludedLayouts(129);
        // The includes of the scroll view's column, then those inside the Insurance (rightLayout) and
        // Payment (captionLayout) sections, each in its layout's order.
        sIncludes.setIncludes(128, new String[] {"review_card", "row_title_new", "row_title_new", "row_title_new", "row_title_new", "fuel_layout", "view_dashboard_photos", "view_main_driver", "row_title_new", "row_vehicle_more_item", "row_vehicle_more_item", "row_vehicle_more_item", "row_vehicle_more_item", "payment_method", "row_title_new", "row_title_new", "row_title_new", "row_title_new", "row_title_new", "row_title_new", "row_title_new"},
                new int[] {111, 113, 114, 115, 117, 104, 105, 108, 119, 112, 116, 118, 120, 110, 121, 122, 123, 124, 125, 126, 127},
                new int[] {R.layout.review_card, R.layout.row_title_new, R.layout.row_title_new, R.layout.row_title_new, R.layout.row_title_new, R.layout.fuel_layout, R.layout.view_dashboard_photos, R.layout.view_main_driver, R.layout.row_title_new, R.layout.row_vehicle_more_item, R.layout.row_vehicle_more_item, R.layout.row_vehicle_more_item, R.layout.row_vehicle_more_item, R.layout.payment_method, R.layout.row_title_new, R.layout.row_title_new, R.layout.row_title_new, R.layout.row_title_new, R.layout.row_title_new, R.layout.row_title_new, R.layout.row_title_new});
        // Slot 32 is rightLayout's slot in sViewsWithIds, so its one include is stored in slot
        // 107, which the constructor reads as the AmountSheetBinding field.
        sIncludes.setIncludes(32, new String[] {"dialog_my_rentals_payment_change"},
                new int[] {107},
                new int[] {R.layout.dialog_my_rentals_payment_change});
        // Slot 57 is captionLayout. Its two payment_method includes go to slots 106 and 109, and
        // the constructor casts both slots to RentalActionItemBinding.
        sIncludes.setIncludes(57, new String[] {"payment_method", "payment_method"},
                new int[] {106, 109},
                new int[] {R.layout.payment_method, R.layout.payment_method});
        // Each slot number here is the index the private constructor casts from. Moving an id to
        // another slot, or changing a view's type in the layout, has to be matched in that cast
        // list, or construction fails with a ClassCastException.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.titleText, 1);
        sViewsWithIds.put(R.id.rentalList, 2);
        sViewsWithIds.put(R.id.dateText, 3);
        sViewsWithIds.put(R.id.priceText, 4);
        sViewsWithIds.put(R.id.appBar, 5);
        sViewsWithIds.put(R.id.actionButton, 6);
        sViewsWithIds.put(R.id.statusText, 7);
        sViewsWithIds.put(R.id.vehicleImage, 8);
        sViewsWithIds.put(R.id.infoText, 9);
        sViewsWithIds.put(R.id.topLayout, 10);
        sViewsWithIds.put(R.id.contentLayout, 11);
        sViewsWithIds.put(R.id.detailsLayout, 12);
        sViewsWithIds.put(R.id.footerLayout, 13);
        sViewsWithIds.put(R.id.summaryLayout, 14);
        sViewsWithIds.put(R.id.nameText, 15);
        sViewsWithIds.put(R.id.collapsingToolbar, 16);
        sViewsWithIds.put(R.id.divider, 17);
        sViewsWithIds.put(R.id.cardLayout, 18);
        sViewsWithIds.put(R.id.photoImage, 19);
        sViewsWithIds.put(R.id.photoGuideline, 20);
        sViewsWithIds.put(R.id.coordinatorLayout, 21);
        sViewsWithIds.put(R.id.bannerDivider, 22);
        sViewsWithIds.put(R.id.subtitleText, 23);
        sViewsWithIds.put(R.id.separatorA, 24);
        sViewsWithIds.put(R.id.countText, 25);
        sViewsWithIds.put(R.id.separatorB, 26);
        sViewsWithIds.put(R.id.separatorC, 27);
        sViewsWithIds.put(R.id.badgeText, 28);
        sViewsWithIds.put(R.id.frameContainer, 29);
        sViewsWithIds.put(R.id.separatorD, 30);
        sViewsWithIds.put(R.id.leftLayout, 31);
        // rightLayout and captionLayout need slots of their own because sIncludes names them as
        // include parents, and the constructor clears their tags.
        sViewsWithIds.put(R.id.rightLayout, 32);
        sViewsWithIds.put(R.id.separatorE, 33);
        sViewsWithIds.put(R.id.bottomLeftLayout, 34);
        sViewsWithIds.put(R.id.bottomRightLayout, 35);
        sViewsWithIds.put(R.id.rowOne, 36);
        sViewsWithIds.put(R.id.rowTwo, 37);
        sViewsWithIds.put(R.id.rowThree, 38);
        sViewsWithIds.put(R.id.rowFour, 39);
        sViewsWithIds.put(R.id.panelA, 40);
        sViewsWithIds.put(R.id.panelB, 41);
        sViewsWithIds.put(R.id.separatorF, 42);
        sViewsWithIds.put(R.id.stackA, 43);
        sViewsWithIds.put(R.id.stackB, 44);
        sViewsWithIds.put(R.id.stackC, 45);
        sViewsWithIds.put(R.id.separatorG, 46);
        sViewsWithIds.put(R.id.spacerA, 47);
        sViewsWithIds.put(R.id.spacerB, 48);
        sViewsWithIds.put(R.id.fragmentContainer, 49);
        sViewsWithIds.put(R.id.footerPanel, 50);
        sViewsWithIds.put(R.id.spacerC, 51);
        sViewsWithIds.put(R.id.scrollView, 52);
        sViewsWithIds.put(R.id.iconLeft, 53);
        sViewsWithIds.put(R.id.iconRight, 54);
        sViewsWithIds.put(R.id.separatorH, 55);
        sViewsWithIds.put(R.id.captionText, 56);
        sViewsWithIds.put(R.id.captionLayout, 57);
        sViewsWithIds.put(R.id.separatorI, 58);
        sViewsWithIds.put(R.id.hintText, 59);
        sViewsWithIds.put(R.id.itemList, 60);
        sViewsWithIds.put(R.id.noteText, 61);
        sViewsWithIds.put(R.id.separatorJ, 62);
        sViewsWithIds.put(R.id.footnoteText, 63);
        sViewsWithIds.put(R.id.leftStack, 64);
        sViewsWithIds.put(R.id.rightStack, 65);
        sViewsWithIds.put(R.id.amountText, 66);
        sViewsWithIds.put(R.id.feeText, 67);
        sViewsWithIds.put(R.id.taxText, 68);
        sViewsWithIds.put(R.id.totalText, 69);
        sViewsWithIds.put(R.id.extraText, 70);
        sViewsWithIds.put(R.id.priceLayout, 71);
        sViewsWithIds.put(R.id.spaceA, 72);
        sViewsWithIds.put(R.id.spaceB, 73);
        sViewsWithIds.put(R.id.spaceC, 74);
        sViewsWithIds.put(R.id.badgeImage, 75);
        sViewsWithIds.put(R.id.spaceD, 76);
        sViewsWithIds.put(R.id.footerStack, 77);
        sViewsWithIds.put(R.id.secondList, 78);
        sViewsWithIds.put(R.id.toolbar, 79);
        sViewsWithIds.put(R.id.headingText, 80);
        sViewsWithIds.put(R.id.subheadingText, 81);
        sViewsWithIds.put(R.id.detailText, 82);
        sViewsWithIds.put(R.id.secondaryText, 83);
        sViewsWithIds.put(R.id.labelText, 84);
        sViewsWithIds.put(R.id.valueOneText, 85);
        sViewsWithIds.put(R.id.valueTwoText, 86);
        sViewsWithIds.put(R.id.valueThreeText, 87);
        sViewsWithIds.put(R.id.valueFourText, 88);
        sViewsWithIds.put(R.id.valueFiveText, 89);
        sViewsWithIds.put(R.id.valueSixText, 90);
        sViewsWithIds.put(R.id.valueSevenText, 91);
        sViewsWithIds.put(R.id.valueEightText, 92);
        sViewsWithIds.put(R.id.valueNineText, 93);
        sViewsWithIds.put(R.id.separatorM, 94);
        // Slot 95 is cast to RentalStatusView, so the layout must hold that custom view under this
        // id.
        sViewsWithIds.put(R.id.ownerStatusView, 95);
        sViewsWithIds.put(R.id.separatorK, 96);
        sViewsWithIds.put(R.id.bottomText, 97);
        sViewsWithIds.put(R.id.topText, 98);
        sViewsWithIds.put(R.id.middleText, 99);
        sViewsWithIds.put(R.id.sideText, 100);
        sViewsWithIds.put(R.id.lowerText, 101);
        sViewsWithIds.put(R.id.upperText, 102);
        sViewsWithIds.put(R.id.separatorL, 103);
    }
    // views
    private final android.widget.LinearLayout mboundView0;
    // the scroll view's content, which holds the includes
    private final android.widget.LinearLayout mboundView128;
    // dirty flags: one bit a variable, in the order of setVariable, then 0x40L for a full rebind
    // and 0x80L for a change in one of the view model's LiveData that the layout shows
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the root once and fills a 129-entry array using the two static tables. The
     * private constructor then only reads typed entries out of that array.
     */
    public FragmentMyRentalsViewVehicleBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 129, sIncludes, sViewsWithIds));
    }

    /**
     * The 13 passed to the superclass is the number of local LiveData field ids that bindRental
     * registers (ids 0 to 12). A registration above 12 would fall outside the slots the superclass
     * reserves.
     */
    private FragmentMyRentalsViewVehicleBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order must follow the superclass constructor's parameter order exactly.
        // Slots 1 to 103 are plain views and slots 104 to 127 are include bindings, interleaved as
        // the superclass declares them.
        super(bindingComponent, root, 13
            , (TextView) bindings[1]
            , (RecyclerView) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (AppBarLayout) bindings[5]
            , (Button) bindings[6]
            , (TextView) bindings[7]
            , (ImageView) bindings[8]
            , (TextView) bindings[9]
            , (ConstraintLayout) bindings[10]
            , (ConstraintLayout) bindings[11]
            , (FuelGaugeViewBinding) bindings[104]
            , (ConstraintLayout) bindings[12]
            , (ConstraintLayout) bindings[13]
            , (ConstraintLayout) bindings[14]
            , (TextView) bindings[15]
            , (CollapsingToolbarLayout) bindings[16]
            , (View) bindings[17]
            , (ConstraintLayout) bindings[18]
            , (ImageView) bindings[19]
            , (Guideline) bindings[20]
            , (CoordinatorLayout) bindings[21]
            , (CardPaymentBinding) bindings[105]
            , (View) bindings[22]
            , (RentalActionItemBinding) bindings[106]
            , (TextView) bindings[23]
            , (View) bindings[24]
            , (TextView) bindings[25]
            , (View) bindings[26]
            , (View) bindings[27]
            , (TextView) bindings[28]
            , (FrameLayout) bindings[29]
            , (View) bindings[30]
            , (ConstraintLayout) bindings[31]
            , (ConstraintLayout) bindings[32]
            , (View) bindings[33]
            , (AmountSheetBinding) bindings[107]
            , (ConstraintLayout) bindings[34]
            , (ConstraintLayout) bindings[35]
            , (LinearLayout) bindings[36]
            , (LinearLayout) bindings[37]
            , (LinearLayout) bindings[38]
            , (LinearLayout) bindings[39]
            , (ConstraintLayout) bindings[40]
            , (ConstraintLayout) bindings[41]
            , (View) bindings[42]
            , (LinearLayout) bindings[43]
            , (LinearLayout) bindings[44]
            , (LinearLayout) bindings[45]
            , (View) bindings[46]
            , (RentalItemBinding) bindings[108]
            , (View) bindings[47]
            , (View) bindings[48]
            , (FragmentContainerView) bindings[49]
            , (ConstraintLayout) bindings[50]
            , (View) bindings[51]
            , (NestedScrollView) bindings[52]
            , (ImageView) bindings[53]
            , (ImageView) bindings[54]
            , (View) bindings[55]
            , (TextView) bindings[56]
            , (ConstraintLayout) bindings[57]
            , (View) bindings[58]
            , (RentalActionItemBinding) bindings[109]
            , (RentalActionItemBinding) bindings[110]
            , (TextView) bindings[59]
            , (RecyclerView) bindings[60]
            , (ReviewCardBinding) bindings[111]
            , (TextView) bindings[61]
            , (View) bindings[62]
            , (TextView) bindings[63]
            , (LinearLayout) bindings[64]
            , (LinearLayout) bindings[65]
            , (TextView) bindings[66]
            , (TextView) bindings[67]
            , (TextView) bindings[68]
            , (TextView) bindings[69]
            , (TextView) bindings[70]
            , (ConstraintLayout) bindings[71]
            , (Space) bindings[72]
            , (Space) bindings[73]
            , (Space) bindings[74]
            , (ImageView) bindings[75]
            , (Space) bindings[76]
            , (LinearLayout) bindings[77]
            , (RecyclerView) bindings[78]
            , (Toolbar) bindings[79]
            , (SpaceTextBinding) bindings[112]
            , (TextView) bindings[80]
            , (TextView) bindings[81]
            , (TextView) bindings[82]
            , (TitleTextBinding) bindings[113]
            , (TextView) bindings[83]
            , (TextView) bindings[84]
            , (TitleTextBinding) bindings[114]
            , (TextView) bindings[85]
            , (TitleTextBinding) bindings[115]
            , (SpaceTextBinding) bindings[116]
            , (TitleTextBinding) bindings[117]
            , (TextView) bindings[86]
            , (SpaceTextBinding) bindings[118]
            , (TitleTextBinding) bindings[119]
            , (TextView) bindings[87]
            , (TextView) bindings[88]
            , (SpaceTextBinding) bindings[120]
            , (TitleTextBinding) bindings[121]
            , (TitleTextBinding) bindings[122]
            , (TitleTextBinding) bindings[123]
            , (TextView) bindings[89]
            , (TitleTextBinding) bindings[124]
            , (TitleTextBinding) bindings[125]
            , (TextView) bindings[90]
            , (TextView) bindings[91]
            , (TitleTextBinding) bindings[126]
            , (TextView) bindings[92]
            , (TextView) bindings[93]
            , (TitleTextBinding) bindings[127]
            , (View) bindings[94]
            , (RentalStatusView) bindings[95]
            , (View) bindings[96]
            , (TextView) bindings[97]
            , (TextView) bindings[98]
            , (TextView) bindings[99]
            , (TextView) bindings[100]
            , (TextView) bindings[101]
            , (TextView) bindings[102]
            , (View) bindings[103]
            );
        // The root and the scroll content have no superclass field and are kept here. Their tags,
        // which mapBindings read to place them, are cleared so they are not left on the views.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView128 = (android.widget.LinearLayout) bindings[128];
        this.mboundView128.setTag(null);
        // These two views are the include parents from sIncludes, so they also carried tags that
        // mapBindings consumed.
        this.rightLayout.setTag(null);
        this.captionLayout.setTag(null);
        // Registering each of the 24 includes as contained makes their rebind requests go through
        // this binding. They are then bound in this binding's executeBindings pass, in the order
        // listed there.
        setContainedBinding(this.headerView);
        setContainedBinding(this.actionBanner);
        setContainedBinding(this.rowView);
        setContainedBinding(this.statusRowView);
        setContainedBinding(this.rentalItem);
        setContainedBinding(this.rowViewOne);
        setContainedBinding(this.rowViewTwo);
        setContainedBinding(this.ratingView);
        setContainedBinding(this.spaceText);
        setContainedBinding(this.titleBindingOne);
        setContainedBinding(this.titleBindingTwo);
        setContainedBinding(this.titleBindingThree);
        setContainedBinding(this.spaceTextOne);
        setContainedBinding(this.titleBindingFour);
        setContainedBinding(this.spaceTextTwo);
        setContainedBinding(this.titleBindingFive);
        setContainedBinding(this.spaceTextThree);
        setContainedBinding(this.titleBindingSix);
        setContainedBinding(this.titleBindingSeven);
        setContainedBinding(this.titleBindingEight);
        setContainedBinding(this.titleBindingNine);
        setContainedBinding(this.titleBindingTen);
        setContainedBinding(this.titleBindingEleven);
        setContainedBinding(this.titleBindingTwelve);
        // Tags the root with this binding so DataBindingUtil.getBinding on the root returns it.
        setRootTag(root);
        // Sets the full-rebind bit, so the first executeBindings pass binds every block even
        // before any setter has been called.
        invalidateAll();
    }

    /**
     * Marks this binding and every include fully dirty, then schedules one rebind pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Plain assignment rather than OR, because 0x40 is contained in every mask
            // executeBindings tests (0xcb, 0x40, 0x44 and 0x41). Any bits that were already set
            // would add nothing.
            mDirtyFlags = 0x40L;
        }
        // The includes are invalidated before requestRebind, so the scheduled pass finds them
        // dirty when it calls executeBindingsOn on each one.
        headerView.invalidateAll();
        actionBanner.invalidateAll();
        rowView.invalidateAll();
        statusRowView.invalidateAll();
        rentalItem.invalidateAll();
        rowViewOne.invalidateAll();
        rowViewTwo.invalidateAll();
        ratingView.invalidateAll();
        spaceText.invalidateAll();
        titleBindingOne.invalidateAll();
        titleBindingTwo.invalidateAll();
        titleBindingThree.invalidateAll();
        spaceTextOne.invalidateAll();
        titleBindingFour.invalidateAll();
        spaceTextTwo.invalidateAll();
        titleBindingFive.invalidateAll();
        spaceTextThree.invalidateAll();
        titleBindingSix.invalidateAll();
        titleBindingSeven.invalidateAll();
        titleBindingEight.invalidateAll();
        titleBindingNine.invalidateAll();
        titleBindingTen.invalidateAll();
        titleBindingEleven.invalidateAll();
        titleBindingTwelve.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The bits are read under the same lock the setters and executeBindings write them
            // under.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (headerView.hasPendingBindings()) {
            return true;
        }
        if (actionBanner.hasPendingBindings()) {
            return true;
        }
        if (rowView.hasPendingBindings()) {
            return true;
        }
        if (statusRowView.hasPendingBindings()) {
            return true;
        }
        if (rentalItem.hasPendingBindings()) {
            return true;
        }
        if (rowViewOne.hasPendingBindings()) {
            return true;
        }
        if (rowViewTwo.hasPendingBindings()) {
            return true;
        }
        if (ratingView.hasPendingBindings()) {
            return true;
        }
        if (spaceText.hasPendingBindings()) {
            return true;
        }
        if (titleBindingOne.hasPendingBindings()) {
            return true;
        }
        if (titleBindingTwo.hasPendingBindings()) {
            return true;
        }
        if (titleBindingThree.hasPendingBindings()) {
            return true;
        }
        if (spaceTextOne.hasPendingBindings()) {
            return true;
        }
        if (titleBindingFour.hasPendingBindings()) {
            return true;
        }
        if (spaceTextTwo.hasPendingBindings()) {
            return true;
        }
        if (titleBindingFive.hasPendingBindings()) {
            return true;
        }
        if (spaceTextThree.hasPendingBindings()) {
            return true;
        }
        if (titleBindingSix.hasPendingBindings()) {
            return true;
        }
        if (titleBindingSeven.hasPendingBindings()) {
            return true;
        }
        if (titleBindingEight.hasPendingBindings()) {
            return true;
        }
        if (titleBindingNine.hasPendingBindings()) {
            return true;
        }
        if (titleBindingTen.hasPendingBindings()) {
            return true;
        }
        if (titleBindingEleven.hasPendingBindings()) {
            return true;
        }
        if (titleBindingTwelve.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (1 == variableId) {
            setMyRentalsViewModel((MyRentalsViewModel) variable);
        }
        else if (2 == variableId) {
            setTapHandler((com.cyrobex.app.utils.RecyclerViewBindings.ItemClickListener) variable);
        }
        else if (3 == variableId) {
            setRatingBarModel((com.willy.ratingbar.BaseRatingBar.OnRatingChangeListener) variable);
        }
        else if (4 == variableId) {
            setBindingHandler((com.cyrobex.app.utils.RecyclerViewBindings.ItemIdGetter) variable);
        }
        else if (5 == variableId) {
            setFirstSpan((ClickableSpan) variable);
        }
        else if (6 == variableId) {
            setSecondSpan((ClickableSpan) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setMyRentalsViewModel(MyRentalsViewModel myRentalsViewModel) {
        this.myRentalsViewModel = myRentalsViewModel;
        synchronized(this) {
            // 0x1 is in the 0xcb and 0x41 masks, so a new view model reruns bindRental and rebinds
            // the manage-booking rows. If it is null, bindRental is skipped and the views keep
            // what was last bound.
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding's own property id 1, separately from the rebind it
        // schedules.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setTapHandler(com.cyrobex.app.utils.RecyclerViewBindings.ItemClickListener tapHandler) {
        this.tapHandler = tapHandler;
        synchronized(this) {
            // 0x2 is in the 0xcb mask because bindRental passes tapHandler to the adapter of
            // secondList.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setRatingBarModel(com.willy.ratingbar.BaseRatingBar.OnRatingChangeListener ratingBarModel) {
        this.ratingBarModel = ratingBarModel;
        synchronized(this) {
            // 0x4 is not in the 0xcb mask, so changing only the rating listener skips bindRental.
            // It reaches ratingView through the 0x44 test instead.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void setBindingHandler(com.cyrobex.app.utils.RecyclerViewBindings.ItemIdGetter bindingHandler) {
        this.bindingHandler = bindingHandler;
        synchronized(this) {
            // 0x8 also reruns bindRental, which hands bindingHandler to the adapter of secondList
            // together with tapHandler.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public void setFirstSpan(ClickableSpan firstSpan) {
        this.firstSpan = firstSpan;
        synchronized(this) {
            // Stores the first span and raises bit 0x10, then notifies property id 5.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public void setSecondSpan(ClickableSpan secondSpan) {
        this.secondSpan = secondSpan;
        synchronized(this) {
            // Stores the second span and raises bit 0x20, then notifies property id 6.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        headerView.setLifecycleOwner(lifecycleOwner);
        actionBanner.setLifecycleOwner(lifecycleOwner);
        rowView.setLifecycleOwner(lifecycleOwner);
        statusRowView.setLifecycleOwner(lifecycleOwner);
        rentalItem.setLifecycleOwner(lifecycleOwner);
        rowViewOne.setLifecycleOwner(lifecycleOwner);
        rowViewTwo.setLifecycleOwner(lifecycleOwner);
        ratingView.setLifecycleOwner(lifecycleOwner);
        spaceText.setLifecycleOwner(lifecycleOwner);
        titleBindingOne.setLifecycleOwner(lifecycleOwner);
        titleBindingTwo.setLifecycleOwner(lifecycleOwner);
        titleBindingThree.setLifecycleOwner(lifecycleOwner);
        spaceTextOne.setLifecycleOwner(lifecycleOwner);
        titleBindingFour.setLifecycleOwner(lifecycleOwner);
        spaceTextTwo.setLifecycleOwner(lifecycleOwner);
        titleBindingFive.setLifecycleOwner(lifecycleOwner);
        spaceTextThree.setLifecycleOwner(lifecycleOwner);
        titleBindingSix.setLifecycleOwner(lifecycleOwner);
        titleBindingSeven.setLifecycleOwner(lifecycleOwner);
        titleBindingEight.setLifecycleOwner(lifecycleOwner);
        titleBindingNine.setLifecycleOwner(lifecycleOwner);
        titleBindingTen.setLifecycleOwner(lifecycleOwner);
        titleBindingEleven.setLifecycleOwner(lifecycleOwner);
        titleBindingTwelve.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            // For example, when the countdown LiveData (local id 10) posts a new value, 0x80 is
            // set. 0x80 is in 0xcb, so the next pass reruns all of bindRental, not just the
            // countdown views.
            mDirtyFlags |= 0x80L;
        }
        return true;
    }

    /**
     * The rental's details from the view model: the car, its times, cost and status, the owner,
     * the cards, the excess change's amount, the dashboard photos, the section titles and tabs.
     * Each LiveData read is observed under its own local field id (0 to 12).
     */
    private void bindRental(MyRentalsViewModel vm) {
        // Each call replaces whatever was observed under that id. Repeated bindRental passes
        // therefore do not pile up observers.
        updateLiveDataRegistration(0, vm.getSelectedVehicle());
        updateLiveDataRegistration(1, vm.getVehicleMakeModel());
        updateLiveDataRegistration(2, vm.getExtraPayment());
        updateLiveDataRegistration(3, vm.getPaymentInProgress());
        updateLiveDataRegistration(4, vm.getTabItems());
        updateLiveDataRegistration(5, vm.getMileageAllowance());
        updateLiveDataRegistration(6, vm.getSubtitle());
        updateLiveDataRegistration(7, vm.getTitle());
        updateLiveDataRegistration(8, vm.getDashboardStart());
        updateLiveDataRegistration(9, vm.getDashboardEnd());
        // The selected rental is read after its LiveData is registered, so a later selection
        // arrives through id 0 and reruns this method.
        MyRentalsViewModel.RentalDetails details = vm.getSelectedVehicle().getValue();
        // With no rental selected, ids 10 to 12 are registered with null, which stops observing
        // the previous rental's countdown. When a new rental is selected, they move to that
        // rental's LiveData on the next pass.
        updateLiveDataRegistration(10, details == null ? null : details.getCountdown());
        updateLiveDataRegistration(11, details == null ? null : details.getCountdownLabel());
        updateLiveDataRegistration(12, details == null ? null : details.getShowCountdown());
        // These view-model-level values are bound before the null check on details, so they update
        // even when no rental is selected.
        TextViewBindingAdapter.setText(nameText, vm.getVehicleMakeModel().getValue());
        TextViewBindingAdapter.setText(noteText, vm.getMileageAllowance().getValue());
        statusRowView.setPrice(vm.getExtraPayment().getValue());
        statusRowView.setEnabled(vm.getPaymentInProgress().getValue());
        actionBanner.setCardTitle(vm.getSubtitle().getValue());
        actionBanner.setReturnUrl(vm.getTitle().getValue());
        actionBanner.setCardSubtitle(vm.getDashboardEnd().getValue());
        actionBanner.setCardLabel(vm.getDashboardStart().getValue());
        // Rebuilds the setup for the tab list on every bindRental pass, with tab_text_row rows and
        // both handlers. This is why the 0x2 and 0x8 bits are included in the 0xcb mask.
        com.cyrobex.app.utils.RecyclerViewBindings.setupAdapterWithLoadingLayout(secondList,
                vm.getTabItems().getValue(), R.layout.tab_text_row, tapHandler, bindingHandler,
                getLifecycleOwner(), null, false, null, null);
        // With no selected rental, the rental-specific views below keep whatever an earlier pass
        // put in them.
        if (details == null) {
            return;
        }
        TextViewBindingAdapter.setText(countText, details.getCountdown().getValue());
        TextViewBindingAdapter.setText(badgeText, details.getCountdownLabel().getValue());
        // The countdown text and its label are both driven by the same showCountdown value, so
        // they appear and disappear together.
        com.cyrobex.app.extensions.ViewExtensionsKt.setGoneUnlessTrue(countText, details.getShowCountdown().getValue());
        com.cyrobex.app.extensions.ViewExtensionsKt.setGoneUnlessTrue(badgeText, details.getShowCountdown().getValue());
        TextViewBindingAdapter.setText(valueOneText, details.startDate());
        TextViewBindingAdapter.setText(valueTwoText, details.startTime());
        TextViewBindingAdapter.setText(valueThreeText, details.endDate());
        TextViewBindingAdapter.setText(valueFourText, details.endTime());
        // Only the cost is formatted here, with formatPrice. The two excess amounts arrive already
        // formatted from the details object.
        TextViewBindingAdapter.setText(priceText, com.cyrobex.app.extensions.PriceExtensionsKtKt.formatPrice(details.costAmount()));
        TextViewBindingAdapter.setText(amountText, details.formattedStandardExcess());
        TextViewBindingAdapter.setText(extraText, details.formattedReducedExcess());
        // The owner may be null. In that case headingText is given null instead of the code
        // calling getFirstName on nothing.
        TextViewBindingAdapter.setText(headingText, details.owner() == null ? null : details.owner().getFirstName());
        ownerStatusView.setRentalStatus(details.status());
        com.cyrobex.app.bindings.AppBindingsKt.loadImage(vehicleImage, details.vehicleImageUrl(), null, null, null, null);
        // rowView and statusRowView both show the main payment method, and rowViewOne shows the
        // deposit's.
        rowView.setViewModel(details.getPaymentMethod());
        rowViewOne.setViewModel(details.getDepositPaymentMethod());
        statusRowView.setViewModel(details.getPaymentMethod());
        headerView.setFuelLevel(details.fuelLevel());
        // renterDetails is a LiveData but is only read here, not registered. A change to it shows
        // only when some other change causes another pass.
        rentalItem.setViewModel(details.renterDetails().getValue());
        // The sections by the checks that give the rental its tabs (MyRentalsViewModel.buildSectionTabs):
        // condition reports and fuel and mileage for a completed rental only, insurance until it is
        // finished, manage booking while it is neither finished nor in progress.
        View[] completedOnly = {titleBindingFour.getRoot(), cardLayout, divider, headerView.getRoot(),
                actionBanner.getRoot(), noteText, separatorD};
        for (View view : completedOnly) {
            com.cyrobex.app.extensions.ViewExtensionsKt.setGoneUnlessTrue(view, details.isCompleted());
        }
        // rightLayout holds the amount-sheet include, so hiding it also hides that include.
        com.cyrobex.app.extensions.ViewExtensionsKt.setGoneIfTrue(rightLayout, details.isFinished());
        View[] manageBooking = {titleBindingFive.getRoot(), spaceText.getRoot(), spaceTextOne.getRoot(),
                spaceTextTwo.getRoot(), spaceTextThree.getRoot()};
        for (View view : manageBooking) {
            com.cyrobex.app.extensions.ViewExtensionsKt.setGoneIfTrue(view, details.isClosedOrInProgress());
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // 0xcb combines the LiveData bit 0x80, the full-rebind bit 0x40, the bindingHandler bit
        // 0x8, the tapHandler bit 0x2 and the view model bit 0x1.
        if ((dirtyFlags & 0xcbL) != 0 && myRentalsViewModel != null) {
            bindRental(myRentalsViewModel);
        }
        // The section titles that the screen's scroll and tab handlers find the sections by.
        if ((dirtyFlags & 0x40L) != 0) {
            // The five titles come from fixed string resources, so they are set only on a full
            // rebind. The remaining seven title includes get no title from this binding.
            TitleTextBinding[] titles = {titleBindingOne, titleBindingTwo, titleBindingThree, titleBindingFour, titleBindingFive};
            int[] names = {R.string.when, R.string.location, R.string.description, R.string.condition_reports, R.string.manage_booking};
            for (int i = 0; i < titles.length; i++) {
                titles[i].setTitle(getRoot().getContext().getString(names[i]));
            }
            // Fuel and mileage's title sits in its include, hidden where the owner's screen heads it.
            headerView.getRoot().findViewById(R.id.fuelTitle).setVisibility(View.VISIBLE);
        }
        // Each include is bound after the values for it have been pushed in, so it renders them in
        // this same pass rather than the next one.
        executeBindingsOn(headerView);
        executeBindingsOn(actionBanner);
        executeBindingsOn(rowView);
        executeBindingsOn(statusRowView);
        executeBindingsOn(rentalItem);
        executeBindingsOn(rowViewOne);
        executeBindingsOn(rowViewTwo);
        // The rating include takes the screen's listener (its binding adapter refuses null).
        if ((dirtyFlags & 0x44L) != 0) {
            ratingView.setRatingListener(ratingBarModel);
        }
        executeBindingsOn(ratingView);
        // The manage-booking rows (included under the ids that MyRentalsViewModel.onItemClick
        // matches) take their labels and hand their clicks to the view model.
        if ((dirtyFlags & 0x41L) != 0) {
            SpaceTextBinding[] rows = {spaceText, spaceTextOne, spaceTextTwo, spaceTextThree};
            int[] labels = {R.string.my_rentals_cancel_booking, R.string.my_rentals_download_receipt,
                    R.string.my_rentals_change_dates, R.string.my_rentals_help_centre};
            for (int i = 0; i < rows.length; i++) {
                rows[i].bindLabel(getRoot().getContext().getString(labels[i]));
                rows[i].bindHandler(myRentalsViewModel);
            }
        }
        // spaceText is bound only after the block above, so its label and handler are already in
        // place. The other three rows follow further down for the same reason.
        executeBindingsOn(spaceText);
        executeBindingsOn(titleBindingOne);
        executeBindingsOn(titleBindingTwo);
        executeBindingsOn(titleBindingThree);
        executeBindingsOn(spaceTextOne);
        executeBindingsOn(titleBindingFour);
        executeBindingsOn(spaceTextTwo);
        executeBindingsOn(titleBindingFive);
        executeBindingsOn(spaceTextThree);
        executeBindingsOn(titleBindingSix);
        executeBindingsOn(titleBindingSeven);
        executeBindingsOn(titleBindingEight);
        executeBindingsOn(titleBindingNine);
        executeBindingsOn(titleBindingTen);
        executeBindingsOn(titleBindingEleven);
        executeBindingsOn(titleBindingTwelve);
    }
}

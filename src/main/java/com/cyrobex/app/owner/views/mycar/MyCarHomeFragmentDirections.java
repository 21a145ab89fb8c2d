/*
 * Builds the navigation requests that leave the my-car home screen, where each static factory
 * returns a NavDirections object pairing one navigation-graph action id with the arguments that
 * destination reads. The factories pass their parameters to a nested action class whose private
 * constructor rejects null for required arguments and stores the values in a private map under
 * fixed string keys. When getArguments is called, that map is copied into a fresh Bundle under the
 * same keys, and object arguments are written through Parcelable or Serializable. equals, hashCode
 * and toString all read through the same getters, so two actions of one class with equal arguments
 * and the same action id compare equal and hash alike.
 */
package com.cyrobex.app.owner.views.mycar;

import android.os.Bundle;
import android.os.Parcelable;

import com.syvito.apollo.PendingActionForReview;
import com.syvito.apollo.Vehicles;
import com.cyrobex.app.R;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import java.io.Serializable;
import java.util.HashMap;

/**
 * Each factory only forwards its parameters to a private constructor, so these static methods are
 * the only way code outside this class can create the nested action objects.
 */
public class MyCarHomeFragmentDirections {

    /**
     * The navigation library's action-only directions carry no arguments, so the destination
     * receives an empty bundle and this direction is identified by its action id alone.
     */
    public static NavDirections toMyCarAddNewCar() {
        return new ActionOnlyNavDirections(R.id.action_myCarHomeFragment_to_my_car_add_new_car);
    }

    /**
     * A null vehicle makes the constructor throw IllegalArgumentException here, so a bad call
     * fails at the call site rather than later when navigation reads the arguments.
     */
    public static DamageConditionReportAction toDamageConditionReport(Vehicles vehicle) {
        return new DamageConditionReportAction(vehicle);
    }

    /**
     * Unlike the other String factories in this class, this one accepts a null vehicleId and
     * stores it, and getArguments later writes it as a null string.
     */
    public static MyBookings2Action toMyBookings2(String vehicleId)  {
        return new MyBookings2Action(vehicleId);
    }

    /**
     * Carries the same kind of vehicle argument as toDamageConditionReport but leads to a
     * different graph action, so the two results are never equal even for one vehicle.
     */
    public static FragmentDamageInspectionAction toFragmentDamageInspection(Vehicles vehicle) {
        return new FragmentDamageInspectionAction(vehicle);
    }

    /**
     * vehicleId is required here; a null value throws before any navigation object exists.
     */
    public static MyCarAvailabilityAction toMyCarAvailability(String vehicleId) {
        return new MyCarAvailabilityAction(vehicleId);
    }

    /**
     * vehicleId is required but carDescription may be null, and it travels under the key
     * description rather than carDescription, so the receiving screen must read that name.
     */
    public static MyCarDescriptionAction toMyCarDescription(String vehicleId, String carDescription) {
        return new MyCarDescriptionAction(vehicleId, carDescription);
    }

    public static MyCarFeaturesAction toMyCarFeatures(Vehicles vehicle) {
        return new MyCarFeaturesAction(vehicle);
    }

    public static MyCarLocationAction toMyCarLocation(Vehicles vehicle) {
        return new MyCarLocationAction(vehicle);
    }

    /**
     * Both strings are required, and vehicleId is checked first, so when both are null the
     * exception message names vehicleId.
     */
    public static MyCarPriceAction toMyCarPrice(String vehicleId, String carMakeModel) {
        return new MyCarPriceAction(vehicleId, carMakeModel);
    }

    public static MyCarSettingsAction toMyCarSettings(Vehicles vehicle) {
        return new MyCarSettingsAction(vehicle);
    }

    public static MyCarPhotosAction toMyCarPhotos(Vehicles vehicle) {
        return new MyCarPhotosAction(vehicle);
    }

    public static MyCarReviewsAction toMyCarReviews(Vehicles vehicle) {
        return new MyCarReviewsAction(vehicle);
    }

    public static MyCarStatusAction toMyCarStatus(Vehicles vehicle) {
        return new MyCarStatusAction(vehicle);
    }

    /**
     * vehicleId is required; the destination reads it from the bundle key vehicleId.
     */
    public static OnboardingLetsDoThisAction toOnboardingLetsDoThis(String vehicleId) {
        return new OnboardingLetsDoThisAction(vehicleId);
    }

    /**
     * regNumber is required and is passed on under its own key, regNumber, not as a vehicle id.
     */
    public static VehicleOnboardingSendSpareKeyAction toVehicleOnboardingSendSpareKey(String regNumber) {
        return new VehicleOnboardingSendSpareKeyAction(regNumber);
    }

    /**
     * rating is a primitive float and so cannot be null; only pendingActionForReview is checked
     * for null.
     */
    public static ReviewAction toReview(float rating, PendingActionForReview pendingActionForReview) {
        return new ReviewAction(rating, pendingActionForReview);
    }

    /**
     * Sends one required Vehicles object to the damage condition report destination.
     */
    public static class DamageConditionReportAction implements NavDirections {

        /**
         * Argument store keyed by the same strings later used in the bundle; only the constructor
         * puts entries and none are removed, so every containsKey test in this class is true for
         * any constructed instance.
         */
        private final HashMap arguments = new HashMap<>();

        private DamageConditionReportAction(Vehicles vehicle) {
            // Rejecting null here means getVehicle returns a non-null reference for the whole life
            // of the object.
            if (vehicle == null) {
                throw new IllegalArgumentException("Argument \"vehicle\" is marked as non-null but was passed a null value.");
            }
            // The reference itself is stored, so later changes to that Vehicles object show up in
            // getArguments and equals.
            arguments.put("vehicle", vehicle);
        }

        @Override
        public Bundle getArguments() {
            Bundle bundle = new Bundle();
            // A fresh Bundle is built on each call, so callers that modify the returned bundle do
            // not affect this action or later calls.
            if (arguments.containsKey("vehicle")) {
                Vehicles vehicle = (Vehicles) arguments.get("vehicle");
                // Parcelable is tried first: if Vehicles implements it, the value goes in with
                // putParcelable even when Vehicles is also Serializable; the test looks at the
                // declared class Vehicles, not the runtime class of the instance.
                if (Parcelable.class.isAssignableFrom(Vehicles.class)
                    || vehicle == null) {
                bundle.putParcelable("vehicle", Parcelable.class.cast(vehicle));
            } else
                if (!Serializable.class.isAssignableFrom(Vehicles.class)) {
                    throw new UnsupportedOperationException(Vehicles.class.getName()
+ " must implement Parcelable or Serializable or must be an Enum.");
            } else {
                // Serializable fallback; the destination must read the value back with the
                // matching serializable getter, since it was not stored as a parcelable.
                bundle.putSerializable("vehicle", Serializable.class.cast(vehicle));
              }
            }
            return bundle;
        }

        @Override
        public int getActionId() {
            // This id selects the navigation-graph action and also takes part in equals and
            // hashCode, so it separates actions of different classes that hold the same vehicle.
            return R.id.action_myCarHomeFragment_to_damageConditionReportFragment;
        }

        @SuppressWarnings("unchecked")
        public Vehicles getVehicle() {
            // Returns the stored reference without copying, so the caller sees the same Vehicles
            // object that was passed to the factory.
            return (Vehicles) arguments.get("vehicle");
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            // Comparing exact classes rather than using instanceof keeps an action of another
            // class, such as FragmentDamageInspectionAction holding the same vehicle, from being
            // equal to this one.
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            DamageConditionReportAction that = (DamageConditionReportAction) object;
            // Key presence is compared before values so that a missing key and a key holding null
            // would count as different.
            if (arguments.containsKey("vehicle") != that.arguments.containsKey("vehicle")) {
                return false;
            }
            // Null-tolerant comparison: both null counts as equal, otherwise Vehicles.equals
            // decides, so equality of two actions depends on how Vehicles defines equals.
            if (getVehicle() != null ? !getVehicle().equals(that.getVehicle()) : that.getVehicle() != null) {
                return false;
            }
            if (getActionId() != that.getActionId()) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // Combines fields in the same order equals checks them; with a vehicle hash of 4 and
            // an action id of 10 the result is 31*1+4 = 35, then 31*35+10 = 1095.
            int result = 1;
            result = 31 * result + (getVehicle() != null ? getVehicle().hashCode() : 0);
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public String toString() {
            // The label is the camel-cased name of the graph action rather than the Java class
            // name, and it prints the vehicle through Vehicles.toString.
            return "ActionMyCarHomeFragmentToDamageConditionReportFragment(actionId=" + getActionId() + "){"
                + "vehicle=" + getVehicle() + "}";
        }
    }

    /**
     * Sends a vehicle id string to the bookings destination; it is the one action here that does
     * not require that id to be non-null.
     */
    public static class MyBookings2Action implements NavDirections {

        private final HashMap arguments = new HashMap<>();

        /**
         * With no null check, the vehicleId key is stored whether or not the value is null.
         */
        private MyBookings2Action(String vehicleId) {

            arguments.put("vehicleId", vehicleId);
        }

        @Override
        public Bundle getArguments() {
            Bundle bundle = new Bundle();
            if (arguments.containsKey("vehicleId")) {
                // A null vehicleId is written as a null string entry, so the destination finds the
                // key present with no value rather than finding it missing.
                bundle.putString("vehicleId", (String) arguments.get("vehicleId"));
            }

            return bundle;
        }

        @Override
        public int getActionId() {
            // Graph action that leads from the home screen to the bookings screen.
            return R.id.action_myCarHomeFragment_to_my_bookings2;
        }

        @SuppressWarnings("unchecked")
        public String getVehicleId(){
            // May return null, since the constructor accepts a null id.
            return (String) arguments.get("vehicleId");
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            MyBookings2Action that = (MyBookings2Action) object;
            if (arguments.containsKey("vehicleId") != that.arguments.containsKey("vehicleId")) {
                return false;
            }
            // Two actions that both hold a null vehicleId are equal, because the null branch
            // compares the other side against null.
            if (getVehicleId() != null ? !getVehicleId().equals(that.getVehicleId()) : that.getVehicleId() != null) {
                return false;
            }
            if (getActionId() != that.getActionId()) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            int result = 1;
            // A null vehicleId contributes 0, so such an action hashes to 31*31 plus the action
            // id, that is 961 plus the id.
            result = 31 * result + (getVehicleId() != null ? getVehicleId().hashCode() : 0);
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public String toString() {
            // A null id prints as the text null inside the braces.
            return "ActionMyCarHomeFragmentToMyBookings2(actionId=" + getActionId() + "){"
                    + "vehicleId=" + getVehicleId()
                    + "}";
        }
    }

    /**
     * Holds one required vehicle for the damage inspection destination, using the same bundle
     * conversion as DamageConditionReportAction.
     */
    public static class FragmentDamageInspectionAction implements NavDirections {

        private final HashMap arguments = new HashMap<>();

        private FragmentDamageInspectionAction(Vehicles vehicle) {

            // The null check runs before the put, so a rejected call leaves no half-built object
            // behind.
            if (vehicle == null) {
                throw new IllegalArgumentException("Argument \"vehicle\" is marked as non-null but was passed a null value.");
            }

            arguments.put("vehicle", vehicle);
        }

        @Override
        public Bundle getArguments() {
            Bundle bundle = new Bundle();
            if (arguments.containsKey("vehicle")) {
                Vehicles vehicle = (Vehicles) arguments.get("vehicle");
                // Because the constructor rejects null, which branch runs depends only on which
                // interface Vehicles implements.
                if (Parcelable.class.isAssignableFrom(Vehicles.class)
                        || vehicle == null) {
                    bundle.putParcelable("vehicle", Parcelable.class.cast(vehicle));
                } else
                if (!Serializable.class.isAssignableFrom(Vehicles.class)) {
                    throw new UnsupportedOperationException(Vehicles.class.getName()
                            + " must implement Parcelable or Serializable or must be an Enum.");
                } else {
                    bundle.putSerializable("vehicle", Serializable.class.cast(vehicle));
                }
            }
            return bundle;
        }

        @Override
        public int getActionId() {
            // Only this id separates the action from DamageConditionReportAction in hashCode,
            // since both mix in the vehicle the same way.
            return R.id.action_myCarHomeFragment_to_fragment_damage_inspection;
        }

        @SuppressWarnings("unchecked")
        public Vehicles getVehicle() {
            return (Vehicles) arguments.get("vehicle");
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            FragmentDamageInspectionAction that = (FragmentDamageInspectionAction) object;
            if (arguments.containsKey("vehicle") != that.arguments.containsKey("vehicle")) {
                return false;
            }
            // Equality defers to Vehicles.equals, so two inspection actions built from distinct
            // but equal vehicle objects compare equal.
            if (getVehicle() != null ? !getVehicle().equals(that.getVehicle()) : that.getVehicle() != null) {
                return false;
            }
            if (getActionId() != that.getActionId()) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            int result = 1;
            // Same two-step formula as the other vehicle actions: 31 plus the vehicle hash, times
            // 31, plus the action id.
            result = 31 * result + (getVehicle() != null ? getVehicle().hashCode() : 0);
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public String toString() {
            // Prints the action id number and the vehicle's own string form.
            return "ActionMyCarHomeFragmentToFragmentDamageInspection(actionId=" + getActionId() + "){"
                    + "vehicle=" + getVehicle() + "}";
        }
    }

    /**
     * Carries a required vehicle id and an optional description text to the description editing
     * destination.
     */
    public static class MyCarDescriptionAction implements NavDirections {

        private final HashMap arguments = new HashMap<>();

        private MyCarDescriptionAction(String vehicleId, String carDescription) {

            // vehicleId is checked but carDescription is not, so a null description is accepted.
            if (vehicleId == null) {
                throw new IllegalArgumentException("Argument \"vehicleId\" is marked as non-null but was passed a null value.");
            }

            arguments.put("vehicleId", vehicleId);
            // The description is stored even when null, so the description key is present in every
            // instance.
            arguments.put("description", carDescription);
        }

        @Override
        public Bundle getArguments() {
            Bundle bundle = new Bundle();
            // Both values are written as plain strings under the keys vehicleId and description.
            if (arguments.containsKey("vehicleId")) {
                bundle.putString("vehicleId", (String) arguments.get("vehicleId"));
            }

            // A null description becomes a null string entry under description, not a missing key.
            if (arguments.containsKey("description")) {
                bundle.putString("description", (String) arguments.get("description"));
            }

            return bundle;
        }

        @Override
        public int getActionId() {
            return R.id.action_myCarHomeFragment_to_myCarDescriptionFragment;
        }

        @SuppressWarnings("unchecked")
        public String getVehicleId(){
            return (String) arguments.get("vehicleId");
        }

        /**
         * Reads the key description; the factory parameter named carDescription ends up here.
         */
        public String getDescription(){
            return (String) arguments.get("description") ;
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            MyCarDescriptionAction that = (MyCarDescriptionAction) object;
            // Fields are compared in the same order hashCode mixes them: vehicleId, then
            // description, then the action id.
            if (arguments.containsKey("vehicleId") != that.arguments.containsKey("vehicleId")) {
                return false;
            }
            if (getVehicleId() != null ? !getVehicleId().equals(that.getVehicleId()) : that.getVehicleId() != null) {
                return false;
            }
            if (arguments.containsKey("description") != that.arguments.containsKey("description")) {
                return false;
            }
            // Two actions with null descriptions and the same vehicle id are equal.
            if (getDescription() != null ? !getDescription().equals(that.getDescription()) : that.getDescription() != null) {
                return false;
            }
            if (getActionId() != that.getActionId()) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // Three-field mix: with vehicleId hash 2, description hash 3 and action id 5, the
            // steps give 31+2 = 33, then 33*31+3 = 1026, then 1026*31+5 = 31811.
            int result = 1;
            result = 31 * result + (getVehicleId() != null ? getVehicleId().hashCode() : 0);
            result = 31 * result + (getDescription() != null ? getDescription().hashCode() : 0);
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public String toString() {
            // Fields are separated by a comma and space inside the braces, in the same order as
            // equals.
            return "ActionMyCarHomeFragmentToMyCarDescriptionFragment(actionId=" + getActionId() + "){"
                    + "vehicleId=" + getVehicleId() + ", "
                    + "description=" + getDescription()
                    + "}";
        }
    }

    /**
     * Sends one required vehicle to the features destination, written into the bundle as a
     * parcelable or serializable.
     */
    public static class MyCarFeaturesAction implements NavDirections {

        private final HashMap arguments = new HashMap<>();

        /**
         * Null is refused before the map is touched.
         */
        private MyCarFeaturesAction(Vehicles vehicle) {
            if (vehicle == null) {
                throw new IllegalArgumentException("Argument \"vehicle\" is marked as non-null but was passed a null value.");
            }
            arguments.put("vehicle", vehicle);
        }

        @Override
        public Bundle getArguments() {
            Bundle bundle = new Bundle();
            // The vehicle is read back from the map and cast to Vehicles before the interface test
            // decides how to store it.
            if (arguments.containsKey("vehicle")) {
                Vehicles vehicle = (Vehicles) arguments.get("vehicle");
                if (Parcelable.class.isAssignableFrom(Vehicles.class)
                        || vehicle == null) {
                    // The cast to Parcelable runs only after the class test has passed, so it does
                    // not fail on a non-null value here.
                    bundle.putParcelable("vehicle", Parcelable.class.cast(vehicle));
                } else
                if (!Serializable.class.isAssignableFrom(Vehicles.class)) {
                    // The exception text names the Vehicles class and the kinds of type the bundle
                    // can carry.
                    throw new UnsupportedOperationException(Vehicles.class.getName()
                            + " must implement Parcelable or Serializable or must be an Enum.");
                } else {
                    bundle.putSerializable("vehicle", Serializable.class.cast(vehicle));
                }
            }
            return bundle;
        }

        @Override
        public int getActionId() {
            // Graph action that leads to the features screen.
            return R.id.action_myCarHomeFragment_to_myCarFeaturesFragment;
        }

        @SuppressWarnings("unchecked")
        public Vehicles getVehicle() {
            return (Vehicles) arguments.get("vehicle");
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            MyCarFeaturesAction that = (MyCarFeaturesAction) object;
            if (arguments.containsKey("vehicle") != that.arguments.containsKey("vehicle")) {
                return false;
            }
            // Delegates to Vehicles.equals after confirming both actions are the same class and
            // hold the key.
            if (getVehicle() != null ? !getVehicle().equals(that.getVehicle()) : that.getVehicle() != null) {
                return false;
            }
            if (getActionId() != that.getActionId()) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            int result = 1;
            // A vehicle whose hashCode changes after the action is placed in a hash-based
            // collection would leave the action hard to find there.
            result = 31 * result + (getVehicle() != null ? getVehicle().hashCode() : 0);
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public String toString() {
            // The label matches the graph action name, so different vehicle actions can be told
            // apart in logs.
            return "ActionMyCarHomeFragmentToMyCarFeaturesFragment(actionId=" + getActionId() + "){"
                    + "vehicle=" + getVehicle() + "}";
        }
    }

    /**
     * Carries two required strings, a vehicle id and a make-and-model text, to the price
     * destination.
     */
    public static class MyCarPriceAction implements NavDirections {

        private final HashMap arguments = new HashMap<>();

        /**
         * Parameters are checked and stored one at a time, in declaration order.
         */
        private MyCarPriceAction(String vehicleId, String carMakeModel) {

            if (vehicleId == null) {
                throw new IllegalArgumentException("Argument \"vehicleId\" is marked as non-null but was passed a null value.");
            }

            // vehicleId is already stored when carMakeModel is checked; if that check throws, the
            // object is never returned, so the partly filled map is not seen.
            arguments.put("vehicleId", vehicleId);

            if (carMakeModel == null) {
                throw new IllegalArgumentException("Argument \"carMakeModel\" is marked as non-null but was passed a null value.");
            }

            arguments.put("carMakeModel", carMakeModel);
        }

        @Override
        public Bundle getArguments() {
            Bundle bundle = new Bundle();
            // Both values are written as plain strings, so no Parcelable or Serializable test is
            // needed for this action.
            if (arguments.containsKey("vehicleId")) {
                bundle.putString("vehicleId", (String) arguments.get("vehicleId"));
            }

            if (arguments.containsKey("carMakeModel")) {
                // carMakeModel goes out under its own name, carMakeModel, which the price screen
                // must read.
                bundle.putString("carMakeModel", (String) arguments.get("carMakeModel"));
            }

            return bundle;
        }

        @Override
        public int getActionId() {
            // Graph action that leads to the price screen.
            return R.id.action_myCarHomeFragment_to_myCarPriceFragment;
        }

        @SuppressWarnings("unchecked")
        public String getVehicleId() {
            return (String) arguments.get("vehicleId");
        }

        /**
         * Returns the stored text as passed in; the constructor's null check means it is non-null.
         */
        public String getCarMakeModel() {
            return (String) arguments.get("carMakeModel");
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            MyCarPriceAction that = (MyCarPriceAction) object;
            if (arguments.containsKey("vehicleId") != that.arguments.containsKey("vehicleId")) {
                return false;
            }
            if (getVehicleId() != null ? !getVehicleId().equals(that.getVehicleId()) : that.getVehicleId() != null) {
                return false;
            }
            // Key presence is checked before each value so the comparison reads the same way as in
            // the single-argument actions.
            if (arguments.containsKey("carMakeModel") != that.arguments.containsKey("carMakeModel")) {
                return false;
            }
            // Compares the make-and-model text with String.equals, so the match is case-sensitive.
            if (getCarMakeModel() != null ? !getCarMakeModel().equals(that.getCarMakeModel()) : that.getCarMakeModel() != null) {
                return false;
            }
            if (getActionId() != that.getActionId()) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            int result = 1;
            // Mixes vehicleId first, then carMakeModel, then the action id, so swapping the two
            // strings between actions usually changes the hash.
            result = 31 * result + (getVehicleId() != null ? getVehicleId().hashCode() : 0);
            result = 31 * result + (getCarMakeModel() != null ? getCarMakeModel().hashCode() : 0);
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public String toString() {
            // Prints both strings in the same order they are compared.
            return "ActionMyCarHomeFragmentToMyCarPriceFragment(actionId=" + getActionId() + "){"
                    + "vehicleId=" + getVehicleId() + ", "
                    + "carMakeModel=" + getCarMakeModel()
                    + "}";
        }
    }

    /**
     * Sends one required vehicle to the location destination.
     */
    public static class MyCarLocationAction implements NavDirections {

        private final HashMap arguments = new HashMap<>();

        /**
         * Rejects a null vehicle so the later bundle conversion always has an object to write.
         */
        private MyCarLocationAction(Vehicles vehicle) {
            if (vehicle == null) {
                throw new IllegalArgumentException("Argument \"vehicle\" is marked as non-null but was passed a null value.");
            }
            arguments.put("vehicle", vehicle);
        }

        @Override
        public Bundle getArguments() {
            Bundle bundle = new Bundle();
            if (arguments.containsKey("vehicle")) {
                Vehicles vehicle = (Vehicles) arguments.get("vehicle");
                // Parcelable is preferred over Serializable, matching the other vehicle actions in
                // this class, so each destination can read the vehicle the same way.
                if (Parcelable.class.isAssignableFrom(Vehicles.class)
                        || vehicle == null) {
                    bundle.putParcelable("vehicle", Parcelable.class.cast(vehicle));
                } else
                if (!Serializable.class.isAssignableFrom(Vehicles.class)) {
                    throw new UnsupportedOperationException(Vehicles.class.getName()
                            + " must implement Parcelable or Serializable or must be an Enum.");
                } else {
                    bundle.putSerializable("vehicle", Serializable.class.cast(vehicle));
                }
            }
            return bundle;
        }

        @Override
        public int getActionId() {
            // Graph action that leads to the location screen.
            return R.id.action_myCarHomeFragment_to_my_car_location;
        }

        @SuppressWarnings("unchecked")
        public Vehicles getVehicle() {
            return (Vehicles) arguments.get("vehicle");
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            MyCarLocationAction that = (MyCarLocationAction) object;
            if (arguments.containsKey("vehicle") != that.arguments.containsKey("vehicle")) {
                return false;
            }
            // Null-tolerant comparison that falls through to Vehicles.equals.
            if (getVehicle() != null ? !getVehicle().equals(that.getVehicle()) : that.getVehicle() != null) {
                return false;
            }
            if (getActionId() != that.getActionId()) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            int result = 1;
            // 31 plus the vehicle hash, times 31, plus this action's id.
            result = 31 * result + (getVehicle() != null ? getVehicle().hashCode() : 0);
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public String toString() {
            // The label carries no Fragment suffix, following the graph action's name.
            return "ActionMyCarHomeFragmentToMyCarLocation(actionId=" + getActionId() + "){"
                    + "vehicle=" + getVehicle() + "}";
        }
    }

    /**
     * Sends one required vehicle to the settings destination.
     */
    public static class MyCarSettingsAction implements NavDirections {

        private final HashMap arguments = new HashMap<>();

        private MyCarSettingsAction(Vehicles vehicle) {
            if (vehicle == null) {
                throw new IllegalArgumentException("Argument \"vehicle\" is marked as non-null but was passed a null value.");
            }
            // Stored under the key vehicle, the same key the settings screen reads from the
            // bundle.
            arguments.put("vehicle", vehicle);
        }

        @Override
        public Bundle getArguments() {
            Bundle bundle = new Bundle();
            if (arguments.containsKey("vehicle")) {
                Vehicles vehicle = (Vehicles) arguments.get("vehicle");
                // Tests the declared type Vehicles; a subclass instance is still written through
                // the interface that Vehicles itself implements.
                if (Parcelable.class.isAssignableFrom(Vehicles.class)
                    || vehicle == null) {
                bundle.putParcelable("vehicle", Parcelable.class.cast(vehicle));
                } else
                if (!Serializable.class.isAssignableFrom(Vehicles.class)) {
                    // Thrown only when neither interface is found on Vehicles, at the time the
                    // arguments are requested.
                    throw new UnsupportedOperationException(Vehicles.class.getName()
                +" must implement Parcelable or Serializable or must be an Enum.");
                } else {
                    bundle.putSerializable("vehicle", Serializable.class.cast(vehicle));
                }
            }
            return bundle;
        }

        @Override
        public int getActionId() {
            // Graph action that leads to the settings screen.
            return R.id.action_myCarHomeFragment_to_myCarSettingsFragment;
        }

        @SuppressWarnings("unchecked")
        public Vehicles getVehicle() {
            return (Vehicles) arguments.get("vehicle");
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            MyCarSettingsAction that = (MyCarSettingsAction) object;
            if (arguments.containsKey("vehicle") != that.arguments.containsKey("vehicle")) {
                return false;
            }
            // Equal vehicles and the same class give equal settings actions; the id check below
            // then also holds.
            if (getVehicle() != null ? !getVehicle().equals(that.getVehicle()) : that.getVehicle() != null) {
                return false;
            }
            if (getActionId() != that.getActionId()) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            int result = 1;
            // The vehicle hash dominates; the action id adds the final term.
            result = 31 * result + (getVehicle() != null ? getVehicle().hashCode() : 0);
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public String toString() {
            // Prints the action id and the vehicle.
            return "ActionMyCarHomeFragmentToMyCarSettingsFragment(actionId=" + getActionId() + "){"
                    + "vehicle=" + getVehicle() + "}";
        }
    }

    /**
     * Sends one required vehicle to the photos destination.
     */
    public static class MyCarPhotosAction implements NavDirections {

        private final HashMap arguments = new HashMap<>();

        /**
         * Construction fails fast on null, matching the other vehicle actions.
         */
        private MyCarPhotosAction(Vehicles vehicle) {
            if (vehicle == null) {
                throw new IllegalArgumentException("Argument \"vehicle\" is marked as non-null but was passed a null value.");
            }
            arguments.put("vehicle", vehicle);
        }

        @Override
        public Bundle getArguments() {
            Bundle bundle = new Bundle();
            if (arguments.containsKey("vehicle")) {
                Vehicles vehicle = (Vehicles) arguments.get("vehicle");
                // The destination must read the vehicle with the getter matching the branch taken
                // here, parcelable or serializable.
                if (Parcelable.class.isAssignableFrom(Vehicles.class)
                    || vehicle == null) {
                bundle.putParcelable("vehicle", Parcelable.class.cast(vehicle));
                } else
                if (!Serializable.class.isAssignableFrom(Vehicles.class)) {
                    throw new UnsupportedOperationException(Vehicles.class.getName()
                + " must implement Parcelable or Serializable or must be an Enum.");
                } else {
                    bundle.putSerializable("vehicle", Serializable.class.cast(vehicle));
                }
            }
            return bundle;
        }

        @Override
        public int getActionId() {
            // Graph action that leads to the photos screen.
            return R.id.action_myCarHomeFragment_to_myCarPhotosFragment;
        }

        @SuppressWarnings("unchecked")
        public Vehicles getVehicle() {
            return (Vehicles) arguments.get("vehicle");
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            MyCarPhotosAction that = (MyCarPhotosAction) object;
            if (arguments.containsKey("vehicle") != that.arguments.containsKey("vehicle")) {
                return false;
            }
            // Equality rests on Vehicles.equals once class and key checks pass.
            if (getVehicle() != null ? !getVehicle().equals(that.getVehicle()) : that.getVehicle() != null) {
                return false;
            }
            if (getActionId() != that.getActionId()) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            int result = 1;
            // Same formula as the other single-vehicle actions; only the action id differs between
            // them.
            result = 31 * result + (getVehicle() != null ? getVehicle().hashCode() : 0);
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public String toString() {
            return "ActionMyCarHomeFragmentToMyCarPhotosFragment(actionId=" + getActionId() + "){"
                    + "vehicle=" + getVehicle() + "}";
        }
    }

    /**
     * Sends one required vehicle to the reviews destination.
     */
    public static class MyCarReviewsAction implements NavDirections {

        private final HashMap arguments = new HashMap<>();

        /**
         * A null vehicle is refused here, before the map is filled.
         */
        private MyCarReviewsAction(Vehicles vehicle) {
            if (vehicle == null) {
                throw new IllegalArgumentException("Argument \"vehicle\" is marked as non-null but was passed a null value.");
            }
            arguments.put("vehicle", vehicle);
        }

        @Override
        public Bundle getArguments() {
            Bundle bundle = new Bundle();
            if (arguments.containsKey("vehicle")) {
                Vehicles vehicle = (Vehicles) arguments.get("vehicle");
                // Same interface choice as the other vehicle actions, tested on the declared
                // class.
                if (Parcelable.class.isAssignableFrom(Vehicles.class)
                    || vehicle == null) {
                bundle.putParcelable("vehicle", Parcelable.class.cast(vehicle));
                } else
                if (!Serializable.class.isAssignableFrom(Vehicles.class)) {
                    throw new UnsupportedOperationException(Vehicles.class.getName()
                +" must implement Parcelable or Serializable or must be an Enum.");
                } else {
                    bundle.putSerializable("vehicle", Serializable.class.cast(vehicle));
                }
            }
            return bundle;
        }

        @Override
        public int getActionId() {
            // Graph action that leads to the reviews screen; it differs from the review action
            // that takes a rating further down.
            return R.id.action_myCarHomeFragment_to_myCarReviewsFragment;
        }

        @SuppressWarnings("unchecked")
        public Vehicles getVehicle() {
            return (Vehicles) arguments.get("vehicle");
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            MyCarReviewsAction that = (MyCarReviewsAction) object;
            if (arguments.containsKey("vehicle") != that.arguments.containsKey("vehicle")) {
                return false;
            }
            // Both null counts as equal, otherwise Vehicles.equals decides.
            if (getVehicle() != null ? !getVehicle().equals(that.getVehicle()) : that.getVehicle() != null) {
                return false;
            }
            if (getActionId() != that.getActionId()) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            int result = 1;
            // 31 plus the vehicle hash, times 31, plus the action id.
            result = 31 * result + (getVehicle() != null ? getVehicle().hashCode() : 0);
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public String toString() {
            // Prints the action id and the vehicle's string form.
            return "ActionMyCarHomeFragmentToMyCarReviewsFragment(actionId=" + getActionId() + "){"
                    + "vehicle=" + getVehicle() + "}";
        }
    }

    /**
     * Sends one required vehicle to the status destination.
     */
    public static class MyCarStatusAction implements NavDirections {

        private final HashMap arguments = new HashMap<>();

        /**
         * Null is rejected so getVehicle has a value for the life of the object.
         */
        private MyCarStatusAction(Vehicles vehicle) {
            if (vehicle == null) {
                throw new IllegalArgumentException("Argument \"vehicle\" is marked as non-null but was passed a null value.");
            }
            arguments.put("vehicle", vehicle);
        }

        @Override
        public Bundle getArguments() {
            Bundle bundle = new Bundle();
            if (arguments.containsKey("vehicle")) {
                Vehicles vehicle = (Vehicles) arguments.get("vehicle");
                // Parcelable first, Serializable second, exception when Vehicles is neither.
                if (Parcelable.class.isAssignableFrom(Vehicles.class)
                        || vehicle == null) {
                    bundle.putParcelable("vehicle", Parcelable.class.cast(vehicle));
                } else
                if (!Serializable.class.isAssignableFrom(Vehicles.class)) {
                    throw new UnsupportedOperationException(Vehicles.class.getName()
                            + " must implement Parcelable or Serializable or must be an Enum.");
                } else {
                    bundle.putSerializable("vehicle", Serializable.class.cast(vehicle));
                }
            }
            return bundle;
        }

        @Override
        public int getActionId() {
            // Graph action that leads to the status screen.
            return R.id.action_myCarHomeFragment_to_myCarStatusFragment;
        }

        @SuppressWarnings("unchecked")
        public Vehicles getVehicle() {
            return (Vehicles) arguments.get("vehicle");
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            MyCarStatusAction that = (MyCarStatusAction) object;
            if (arguments.containsKey("vehicle") != that.arguments.containsKey("vehicle")) {
                return false;
            }
            // Null-tolerant comparison using Vehicles.equals.
            if (getVehicle() != null ? !getVehicle().equals(that.getVehicle()) : that.getVehicle() != null) {
                return false;
            }
            if (getActionId() != that.getActionId()) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            int result = 1;
            // Same two-step hash as the other vehicle actions.
            result = 31 * result + (getVehicle() != null ? getVehicle().hashCode() : 0);
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public String toString() {
            // The label follows the graph action name, including the Fragment suffix.
            return "ActionMyCarHomeFragmentToMyCarStatusFragment(actionId=" + getActionId() + "){"
                    + "vehicle=" + getVehicle() + "}";
        }
    }

    /**
     * Sends a required vehicle id to the first onboarding destination.
     */
    public static class OnboardingLetsDoThisAction implements NavDirections {

        private final HashMap arguments = new HashMap<>();

        private OnboardingLetsDoThisAction(String vehicleId) {

            // Unlike MyBookings2Action, a null id is refused here.
            if (vehicleId == null) {
                throw new IllegalArgumentException("Argument \"vehicleId\" is marked as non-null but was passed a null value.");
            }

            arguments.put("vehicleId", vehicleId);
        }

        @Override
        public Bundle getArguments() {
            Bundle bundle = new Bundle();
            if (arguments.containsKey("vehicleId")) {
                // Written as a plain string under vehicleId.
                bundle.putString("vehicleId", (String) arguments.get("vehicleId"));
            }

            return bundle;
        }

        @Override
        public int getActionId() {
            // Graph action that leads to the onboarding start screen.
            return R.id.action_myCarHomeFragment_to_onboarding_lets_do_this;
        }

        @SuppressWarnings("unchecked")
        public String getVehicleId(){
            // Non-null for every instance, because of the constructor check.
            return (String) arguments.get("vehicleId");
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            OnboardingLetsDoThisAction that = (OnboardingLetsDoThisAction) object;
            if (arguments.containsKey("vehicleId") != that.arguments.containsKey("vehicleId")) {
                return false;
            }
            // Ids are compared with String.equals, so equal text in distinct objects counts as
            // equal.
            if (getVehicleId() != null ? !getVehicleId().equals(that.getVehicleId()) : that.getVehicleId() != null) {
                return false;
            }
            if (getActionId() != that.getActionId()) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            int result = 1;
            // With a non-null id the first step is 31 plus the id's hash, then times 31 plus the
            // action id.
            result = 31 * result + (getVehicleId() != null ? getVehicleId().hashCode() : 0);
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public String toString() {
            // Prints the action id and the vehicle id.
            return "ActionMyCarHomeFragmentToOnboardingLetsDoThis(actionId=" + getActionId() + "){"
                    + "vehicleId=" + getVehicleId()
                    + "}";
        }
    }

    /**
     * Carries a float rating and a required pending-review object to the review destination,
     * mixing a primitive and an object argument in one bundle.
     */
    public static class ReviewAction implements NavDirections {

        private final HashMap arguments = new HashMap<>();

        private ReviewAction(float rating, PendingActionForReview pendingActionForReview) {

            // The float is boxed to Float for storage in the map; the rating is put before the
            // null check below, but a throw there discards the whole object.
            arguments.put("rating", ((float) rating));

            // Only the object argument is checked, since a primitive rating cannot be null.
            if (pendingActionForReview == null) {
                throw new IllegalArgumentException("Argument \"pendingActionForReview\" is marked as non-null but was passed a null value.");
            }

            arguments.put("pendingActionForReview", pendingActionForReview);
        }

        @Override
        public Bundle getArguments() {
            Bundle bundle = new Bundle();
            if (arguments.containsKey("rating")) {
                // Unboxes the stored Float; the constructor stores a Float in every instance, so
                // the unboxing has a value to read.
                bundle.putFloat("rating", (Float) arguments.get("rating"));
            }

            if (arguments.containsKey("pendingActionForReview")) {
                PendingActionForReview pendingActionForReview = (PendingActionForReview) arguments.get("pendingActionForReview");
                // The same Parcelable-then-Serializable choice as the vehicle actions, applied to
                // PendingActionForReview.
                if ((Parcelable.class.isAssignableFrom(PendingActionForReview.class))
                   || pendingActionForReview == null) {
                bundle.putParcelable("pendingActionForReview", Parcelable.class.cast(pendingActionForReview));
                } else
                if (!Serializable.class.isAssignableFrom(PendingActionForReview.class)) {
                    // Thrown at the time the arguments are requested when PendingActionForReview
                    // implements neither interface.
                    throw new UnsupportedOperationException(PendingActionForReview.class.getName()
                +" must implement Parcelable or Serializable or must be an Enum.");
                } else {
                    bundle.putSerializable("pendingActionForReview", Serializable.class.cast(pendingActionForReview));
                }
            }

            return bundle;
        }

        @Override
        public int getActionId() {
            // Graph action that leads to the review screen.
            return R.id.action_myCarHomeFragment_to_reviewFragment;
        }

        @SuppressWarnings("unchecked")
        public float getRating(){
            // Unboxes to a primitive; the rating key is present in every instance, so there is a
            // Float to read.
            return (Float) arguments.get("rating");
        }

        @SuppressWarnings("unchecked")
        public PendingActionForReview getPendingActionForReview() {
            // Returns the stored reference, non-null because of the constructor check.
            return (PendingActionForReview) arguments.get("pendingActionForReview");
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            ReviewAction that = (ReviewAction) object;
            if (arguments.containsKey("rating") != that.arguments.containsKey("rating")) {
                return false;
            }
            // Float.compare treats NaN as equal to NaN and 0.0f as different from -0.0f, which
            // matches the floatToIntBits value used in hashCode, so equal actions get equal
            // hashes.
            if (Float.compare(that.getRating(), getRating()) != 0) {
                return false;
            }
            if (arguments.containsKey("pendingActionForReview") != that.arguments.containsKey("pendingActionForReview")) {
                return false;
            }
            // Equality of the pending-review argument rests on PendingActionForReview.equals.
            if (getPendingActionForReview() != null ? !getPendingActionForReview().equals(that.getPendingActionForReview()) : that.getPendingActionForReview() != null) {
                return false;
            }
            if (getActionId() != that.getActionId()) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            int result = 1;
            // The float enters the hash through its bit pattern: a rating of 1.0f has bits
            // 1065353216, so the first step is 31*1 + 1065353216 = 1065353247.
            result = 31 * result + Float.floatToIntBits(getRating());
            // The pending-review hash is mixed in second, then the action id last.
            result = 31 * result + (getPendingActionForReview() != null ? getPendingActionForReview().hashCode() : 0);
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public String toString() {
            // Prints the rating with Float's default text form and the pending-review object's
            // toString.
            return "ActionMyCarHomeFragmentToReviewFragment(actionId=" + getActionId() + "){"
                    + "rating=" + getRating() + ", "
                    + "pendingActionForReview=" + getPendingActionForReview()
                    + "}";
        }
    }

    /**
     * Sends a required registration number to the spare-key onboarding destination.
     */
    public static class VehicleOnboardingSendSpareKeyAction implements NavDirections {

        private final HashMap arguments = new HashMap<>();

        /**
         * A null regNumber throws before anything is stored.
         */
        private VehicleOnboardingSendSpareKeyAction(String regNumber) {
            if (regNumber == null) {
                throw new IllegalArgumentException("Argument \"regNumber\" is marked as non-null but was passed a null value.");
            }
            arguments.put("regNumber", regNumber);
        }

        @Override
        public Bundle getArguments() {
            Bundle bundle = new Bundle();
            if (arguments.containsKey("regNumber")) {
                // Written as a plain string under regNumber.
                bundle.putString("regNumber", (String) arguments.get("regNumber"));
            }
            return bundle;
        }

        @Override
        public int getActionId() {
            // Graph action that leads to the spare-key screen.
            return R.id.action_myCarHomeFragment_to_vehicleOnboardingSendSpareKeyFragment;
        }

        @SuppressWarnings("unchecked")
        public String getRegNumber()
        {
            // Non-null for every instance, because of the constructor check.
            return (String) arguments.get("regNumber");
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            VehicleOnboardingSendSpareKeyAction that = (VehicleOnboardingSendSpareKeyAction) object;
            if (arguments.containsKey("regNumber") != that.arguments.containsKey("regNumber")) {
                return false;
            }
            // Registration numbers are compared with String.equals, so case and spacing must match
            // exactly.
            if (getRegNumber() != null ? !getRegNumber().equals(that.getRegNumber()) : that.getRegNumber() != null) {
                return false;
            }
            if (getActionId() != that.getActionId()) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            int result = 1;
            // 31 plus the registration string's hash, times 31, plus the action id.
            result = 31 * result + (getRegNumber() != null ? getRegNumber().hashCode() : 0);
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public String  toString() {
            // Prints the action id and the registration number.
            return "ActionMyCarHomeFragmentToVehicleOnboardingSendSpareKeyFragment(actionId=" + getActionId() + "){"
                    + "regNumber=" + getRegNumber()
                    + "}";
        }
    }

    /**
     * Sends a required vehicle id to the availability destination.
     */
    public static class MyCarAvailabilityAction implements NavDirections {

        private final HashMap arguments = new HashMap<>();

        /**
         * A null id is refused, unlike in MyBookings2Action, which takes the same kind of
         * argument.
         */
        private MyCarAvailabilityAction(String vehicleId) {

            if (vehicleId == null) {
                throw new IllegalArgumentException("Argument \"vehicleId\" is marked as non-null but was passed a null value.");
            }

            arguments.put("vehicleId", vehicleId);
        }

        @Override
        public Bundle getArguments() {
            Bundle bundle = new Bundle();
            if (arguments.containsKey("vehicleId")) {
                // Written as a plain string under vehicleId.
                bundle.putString("vehicleId", (String) arguments.get("vehicleId"));
            }

            return bundle;
        }

        @Override
        public int getActionId() {
            // Graph action that leads to the availability screen.
            return R.id.action_myCarHomeFragment_to_my_car_availability;
        }

        @SuppressWarnings("unchecked")
        public String getVehicleId(){
            // Non-null for every instance, because of the constructor check.
            return (String) arguments.get("vehicleId");
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            MyCarAvailabilityAction that = (MyCarAvailabilityAction) object;
            if (arguments.containsKey("vehicleId") != that.arguments.containsKey("vehicleId")) {
                return false;
            }
            // Same vehicle id and same class give equal actions; a MyBookings2Action with that id
            // is still unequal because of the class check.
            if (getVehicleId() != null ? !getVehicleId().equals(that.getVehicleId()) : that.getVehicleId() != null) {
                return false;
            }
            if (getActionId() != that.getActionId()) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            int result = 1;
            // 31 plus the id's hash, times 31, plus this action's id.
            result = 31 * result + (getVehicleId() != null ? getVehicleId().hashCode() : 0);
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public String toString() {
            // Prints the action id and the vehicle id.
            return "ActionMyCarHomeFragmentToMyCarAvailability(actionId=" + getActionId() + "){"
                    + "vehicleId=" + getVehicleId()
                    + "}";
        }
    }
}

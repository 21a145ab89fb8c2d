package standin.graphql;

import static standin.graphql.Fleet.instant;
import static standin.graphql.Store.input;
import static standin.graphql.Store.map;
import static standin.graphql.Store.obj;
import static standin.graphql.Store.round;
import static standin.graphql.Store.status;
import static standin.graphql.Store.string;

import graphql.schema.DataFetchingEnvironment;
import java.time.Duration;
import java.time.Instant;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import standin.StandIns;

/**
 * The GraphQL stand-in's rentals (see {@link GraphQLStandIn}): checkouts with their extras, promo
 * codes and payment methods, payment (a billing service: unpaid until a test marks it paid, or
 * nothing is left to pay), cancelling, extending, changing dates, extras bought later, start and
 * end with their condition reports, and the transactions that rentals leave to owners.
 */
final class Rentals {
    static final double INSURANCE_PER_DAY = 8;
    static final double BOOKING_FEE_SHARE = 0.1;
    static final double SEAT_PER_DAY = 3;
    static final double SAT_NAV_PER_DAY = 2;
    static final double REDUCED_EXCESS_PER_DAY = 5;
    static final double EXCESS = 1000;
    static final double REDUCED_EXCESS = 250;
    static final double EXCESS_MILEAGE = 0.25;
    static final double DEPOSIT = 100;
    static final double OWNER_SHARE = 0.7;
    static final Duration FREE_CANCELLATION = Duration.ofHours(24);

    static final class Extras {
        int toddlerSeats;
        int boosterSeats;
        int additionalDrivers;
        boolean reducedExcess;
        boolean satNav;
    }

    static final class Rental {
        final String id;
        final String vehicleId;
        final String renterId;
        final String ownerId;
        Instant start;
        Instant end;
        String status = "PENDING";
        String bookingReference;
        Extras extras = new Extras();
        String promoCode;
        String paymentMethodId;
        String depositPaymentMethodId;
        double paid;
        Instant actualStart;
        Instant actualEnd;
        Integer mileageAtPickup;
        Integer mileageAtReturn;
        Integer fuelAtPickup;
        Integer fuelAtReturn;
        boolean interiorCheckCompleted;
        String interiorNotes;
        String selfieStatus = "NOT_UPLOADED";
        String selfieImageId;
        Long keyId;
        String driverPassword;
        final Map<String, Map<String, Object>> conditionReports = new LinkedHashMap<>();

        Rental(String id, String vehicleId, String renterId, String ownerId) {
            this.id = id;
            this.vehicleId = vehicleId;
            this.renterId = renterId;
            this.ownerId = ownerId;
        }

        boolean active() {
            return status.equals("CONFIRMED") || status.equals("IN_PROGRESS");
        }
    }

    /** What a payment will buy: a new rental, or a change to one. */
    static final class Checkout {
        final String id;
        final String kind;
        final Rental rental;
        Instant start;
        Instant end;
        Extras extras = new Extras();
        String promoCode;
        String paymentMethodId;
        String depositPaymentMethodId;
        boolean done;

        Checkout(String id, String kind, Rental rental) {
            this.id = id;
            this.kind = kind;
            this.rental = rental;
        }
    }

    private final Store store;
    /** The key and telematics back ends of the same start (GraphQLStandIn.join), or null. */
    StandIns others;
    final Map<String, Rental> rentals = new LinkedHashMap<>();
    final Map<String, Checkout> checkouts = new LinkedHashMap<>();

    Rentals(Store store) {
        this.store = store;
        checkoutOperations();
        changeOperations();
        tripOperations();
        readOperations();
    }

    List<Rental> of(Fleet.Vehicle vehicle) {
        List<Rental> list = new ArrayList<>();
        for (Rental rental : rentals.values()) {
            if (rental.vehicleId.equals(vehicle.id)) {
                list.add(rental);
            }
        }
        return list;
    }

    Rental renting(DataFetchingEnvironment env, Object rentalId) {
        Store.User user = store.user(env);
        Rental rental = rentals.get(String.valueOf(rentalId));
        return rental != null && (rental.renterId.equals(user.id) || rental.ownerId.equals(user.id)) ? rental : null;
    }

    Checkout checkout(DataFetchingEnvironment env, Object checkoutId) {
        Store.User user = store.user(env);
        Checkout checkout = checkouts.get(String.valueOf(checkoutId));
        return checkout != null && !checkout.done && checkout.rental.renterId.equals(user.id) ? checkout : null;
    }

    // ---------------------------------------------------------------- prices

    static long hours(Instant start, Instant end) {
        return Math.max(1, (Duration.between(start, end).toMinutes() + 59) / 60);
    }

    static long days(Instant start, Instant end) {
        return Math.max(1, (hours(start, end) + 23) / 24);
    }

    /** The hire price of a period: whole days, and hours where those cost less than a day. */
    static double hire(Fleet.Vehicle vehicle, Instant start, Instant end) {
        long hours = hours(start, end);
        double byDays = (hours / 24) * vehicle.dayPrice;
        double rest = Math.min((hours % 24) * vehicle.hourPrice(), hours % 24 == 0 ? 0 : vehicle.dayPrice);
        return round(byDays + rest);
    }

    double promoShare(String promoCode) {
        Object percent = promoCode == null ? null : map(store.reference.get("promoCodes")).get(promoCode.toUpperCase());
        return percent == null ? 0 : ((Number) percent).doubleValue() / 100;
    }

    /** Each charge of a checkout, by the types of PriceBreakdownItemType. */
    List<Object[]> charges(Checkout checkout) {
        Fleet.Vehicle vehicle = store.fleet.vehicles.get(checkout.rental.vehicleId);
        List<Object[]> items = new ArrayList<>();
        Instant start = checkout.start;
        Instant end = checkout.end;
        long days = days(start, end);
        String prefix = checkout.kind.equals("EXTEND") ? "RENTAL_EXTENSION" : checkout.kind.equals("CHANGE") ? "RENTAL_CHANGE_DURATION" : "RENTAL";
        if (!checkout.kind.equals("EXTRAS")) {
            double hire = hire(vehicle, start, end);
            double insurance = round(INSURANCE_PER_DAY * days);
            if (checkout.kind.equals("CHANGE")) {
                // A change of dates costs the difference to what the rental's period cost.
                hire = round(hire - hire(vehicle, checkout.rental.start, checkout.rental.end));
                insurance = round(insurance - INSURANCE_PER_DAY * days(checkout.rental.start, checkout.rental.end));
            }
            items.add(new Object[] {prefix, hire, 1});
            items.add(new Object[] {prefix.equals("RENTAL") ? "RENTAL_INSURANCE" : prefix + "_INSURANCE", insurance, (int) days});
            if (prefix.equals("RENTAL")) {
                items.add(new Object[] {"BOOKING_FEE", round(hire * BOOKING_FEE_SHARE), 1});
            }
        }
        Extras extras = checkout.extras;
        Extras before = checkout.kind.equals("EXTRAS") ? checkout.rental.extras : new Extras();
        long extraDays = checkout.kind.equals("EXTRAS") ? days(Instant.now().isAfter(start) ? Instant.now() : start, end) : days;
        if (extras.reducedExcess && !before.reducedExcess) {
            items.add(new Object[] {"REDUCED_EXCESS", round(REDUCED_EXCESS_PER_DAY * extraDays), (int) extraDays});
        }
        if (extras.toddlerSeats > before.toddlerSeats) {
            items.add(new Object[] {"TODDLER_SEAT", round(SEAT_PER_DAY * extraDays * (extras.toddlerSeats - before.toddlerSeats)),
                    extras.toddlerSeats - before.toddlerSeats});
        }
        if (extras.boosterSeats > before.boosterSeats) {
            items.add(new Object[] {"BOOSTER_SEAT", round(SEAT_PER_DAY * extraDays * (extras.boosterSeats - before.boosterSeats)),
                    extras.boosterSeats - before.boosterSeats});
        }
        if (extras.satNav && !before.satNav) {
            items.add(new Object[] {"SATELLITE_NAVIGATION", round(SAT_NAV_PER_DAY * extraDays), (int) extraDays});
        }
        double share = promoShare(checkout.promoCode);
        if (share > 0) {
            double sum = items.stream().mapToDouble(item -> (Double) item[1]).sum();
            items.add(new Object[] {"PROMO_CODE", round(-sum * share), 1});
        }
        return items;
    }

    static double total(List<Object[]> items) {
        return round(items.stream().mapToDouble(item -> (Double) item[1]).sum());
    }

    Map<String, Object> breakdown(List<Object[]> items, String currency) {
        List<Object> list = new ArrayList<>();
        for (Object[] item : items) {
            list.add(obj("PriceBreakdownItems", "type", item[0], "cost", store.price((Double) item[1], currency),
                    "description", String.valueOf(item[0]).replace('_', ' ').toLowerCase(), "note", null,
                    "quantity", item[2], "meta", List.of()));
        }
        return obj("PriceBreakdown", "items", list);
    }

    Map<String, Object> priceResult(Fleet.Vehicle vehicle, Instant start, Instant end) {
        long hours = hours(start, end);
        boolean byDays = hours >= 24;
        return obj("PriceResult", "currentPrice", store.price(hire(vehicle, start, end), "GBP"),
                "originalPrice", store.price(hire(vehicle, start, end), "GBP"),
                "duration", byDays ? (int) days(start, end) : (int) hours,
                "durationText", byDays ? days(start, end) + " days" : hours + " hours",
                "durationUnit", byDays ? "DAYS" : "HOURS", "isSpecialOffer", false);
    }

    double ownerEarning(Rental rental) {
        Fleet.Vehicle vehicle = store.fleet.vehicles.get(rental.vehicleId);
        return vehicle == null ? 0 : round(hire(vehicle, rental.start, rental.end) * OWNER_SHARE);
    }

    // ---------------------------------------------------------------- checkout

    private void checkoutOperations() {
        store.queries.put("rentalCheck", env -> {
            Map<String, Object> in = input(env);
            Fleet.Vehicle vehicle = store.fleet.vehicles.get(string(in, "vehicleId"));
            if (vehicle == null) {
                return null;
            }
            Checkout preview = new Checkout("", "NEW", new Rental("", vehicle.id, "", vehicle.ownerId));
            preview.start = instant(in.get("start"));
            preview.end = instant(in.get("end"));
            return obj("RentalCheck", "priceBreakdown", breakdown(charges(preview), "GBP"),
                    "freeCancellationDueDate", preview.start.minus(FREE_CANCELLATION),
                    "preventRentalDueToRiskScore", false, "depositPayment", store.price(DEPOSIT, "GBP"));
        });
        store.mutations.put("rentalCheckout", env -> {
            Store.User user = store.user(env);
            Map<String, Object> in = input(env);
            Fleet.Vehicle vehicle = store.fleet.vehicles.get(string(in, "vehicleId"));
            Instant start = instant(in.get("start"));
            Instant end = instant(in.get("end"));
            String problem = vehicle == null ? "Vehicle not found"
                    : vehicle.ownerId.equals(user.id) ? "You can't rent your own vehicle"
                    : !end.isAfter(start) || start.isBefore(Instant.now().minus(Duration.ofMinutes(15))) ? "Choose a time in the future"
                    : !store.fleet.free(vehicle, start, end) ? "The vehicle is not available at that time" : null;
            if (problem != null) {
                return checkoutResponse("RentalCheckoutResponse", null, problem);
            }
            Rental rental = new Rental(store.newId(), vehicle.id, user.id, vehicle.ownerId);
            Checkout checkout = new Checkout(store.newId(), "NEW", rental);
            checkout.start = start;
            checkout.end = end;
            checkout.paymentMethodId = store.selectedPaymentMethod(user);
            checkout.depositPaymentMethodId = checkout.paymentMethodId;
            checkouts.put(checkout.id, checkout);
            return checkoutResponse("RentalCheckoutResponse", checkout, "Checkout created");
        });
        store.mutations.put("rentalCheckoutUpdatePromoCode", env -> {
            Map<String, Object> in = input(env);
            Checkout checkout = checkout(env, in.get("rentalCheckoutId"));
            if (checkout == null || promoShare(string(in, "promoCode")) == 0) {
                return checkoutResponse("RentalCheckoutResponse", checkout, checkout == null ? "Checkout not found" : "Invalid promo code", false);
            }
            checkout.promoCode = string(in, "promoCode");
            return checkoutResponse("RentalCheckoutResponse", checkout, "Promo code applied");
        });
        store.mutations.put("rentalCheckoutRemovePromoCode", env -> {
            Map<String, Object> in = input(env);
            Checkout checkout = checkout(env, in.get("rentalCheckoutId"));
            if (checkout == null || checkout.promoCode == null) {
                return checkoutResponse("RentalCheckoutResponse", checkout, "No promo code to remove", false);
            }
            checkout.promoCode = null;
            return checkoutResponse("RentalCheckoutResponse", checkout, "Promo code removed");
        });
        store.mutations.put("rentalCheckoutUpdateExtras", env -> {
            Map<String, Object> in = input(env);
            Checkout checkout = checkout(env, in.get("rentalCheckoutId"));
            if (checkout == null) {
                return checkoutResponse("RentalCheckoutResponse", null, "Checkout not found");
            }
            Map<String, Object> selected = map(in.get("selectedExtras"));
            checkout.extras.toddlerSeats = ((Number) selected.getOrDefault("toddlerSeats", 0)).intValue();
            checkout.extras.boosterSeats = ((Number) selected.getOrDefault("boosterSeats", 0)).intValue();
            checkout.extras.additionalDrivers = ((Number) selected.getOrDefault("additionalDrivers", 0)).intValue();
            checkout.extras.reducedExcess = Boolean.TRUE.equals(selected.get("reducedExcess"));
            checkout.extras.satNav = Boolean.TRUE.equals(selected.get("satNavAdded"));
            return checkoutResponse("RentalCheckoutResponse", checkout, "Extras updated");
        });
        store.mutations.put("rentalCheckoutUpdatePaymentMethod", env -> {
            Map<String, Object> in = input(env);
            Checkout checkout = checkout(env, in.get("rentalCheckoutId"));
            if (checkout == null || !store.ownsPaymentMethod(store.user(env), string(in, "paymentMethodId"))) {
                return obj("Result", "status", "FAIL", "payload", null);
            }
            checkout.paymentMethodId = string(in, "paymentMethodId");
            return obj("Result", "status", "SUCCESS", "payload", obj("Payload", "paymentMethod", store.paymentMethodView(checkout.paymentMethodId)));
        });
        store.mutations.put("rentalCheckoutUpdateDepositPaymentMethod", env -> {
            Map<String, Object> in = input(env);
            // The app's deposit screen follows the payment, so a paid checkout takes it too.
            Checkout checkout = checkouts.get(string(in, "rentalCheckoutId"));
            if (checkout == null || !checkout.rental.renterId.equals(store.user(env).id)) {
                return obj("Result", "status", "FAIL", "payload", obj("Payload", "rentalId", null,
                        "depositStripeToken", null, "depositPaymentMethod", null));
            }
            boolean owned = store.ownsPaymentMethod(store.user(env), string(in, "depositPaymentMethodId"));
            if (owned) {
                checkout.depositPaymentMethodId = string(in, "depositPaymentMethodId");
                if (checkout.done) {
                    checkout.rental.depositPaymentMethodId = checkout.depositPaymentMethodId;
                }
            }
            return obj("Result", "status", owned ? "SUCCESS" : "FAIL", "payload", obj("Payload", "rentalId", checkout.rental.id,
                    "depositStripeToken", "seti_" + checkout.id + "_secret",
                    "depositPaymentMethod", obj("PaymentMethod", "stripePaymentMethodId", checkout.depositPaymentMethodId)));
        });
        store.mutations.put("rentalPay", env -> {
            Checkout checkout = checkout(env, input(env).get("rentalCheckoutId"));
            if (checkout == null || !checkout.kind.equals("NEW")) {
                return obj("RentalPayResult", "status", "FAIL", "payload", null);
            }
            Map<String, Object> payload = pay(checkout);
            return obj("RentalPayResult", "status", checkout.done ? "SUCCESS" : "FAIL", "payload", payload);
        });
        Map<String, String> kinds = Map.of("rentalExtendPay", "EXTEND", "rentalChangeDurationPay", "CHANGE",
                "rentalExtrasAndInsurancePay", "EXTRAS");
        for (String field : kinds.keySet()) {
            store.mutations.put(field, env -> {
                Checkout checkout = checkout(env, input(env).get("rentalCheckoutId"));
                if (checkout == null || !checkout.kind.equals(kinds.get(field))) {
                    return obj("Result", "message", "Checkout not found", "status", "FAIL", "payload", null);
                }
                Map<String, Object> payload = pay(checkout);
                return obj("Result", "message", checkout.done ? "Paid" : "Payment not made", "status",
                        checkout.done ? "SUCCESS" : "FAIL", "payload", payload);
            });
        }
    }

    /**
     * Payments are a billing service: a checkout is paid only where a test marked it paid (by its
     * id or its rental's), or where nothing is left to pay; otherwise it stays unpaid.
     */
    private Map<String, Object> pay(Checkout checkout) {
        Rental rental = checkout.rental;
        double total = total(charges(checkout));
        boolean paid = total <= 0 || store.isPaid(checkout.id) || store.isPaid(rental.id);
        if (rental.bookingReference == null) {
            rental.bookingReference = "CY" + Math.abs(rental.id.hashCode() % 1_000_000);
        }
        Map<String, Object> payload = obj("RentalPayPayload", "bookingReference", rental.bookingReference,
                "stripeToken", "pi_" + checkout.id + "_secret", "refundResult", null);
        if (!paid) {
            return payload;
        }
        checkout.done = true;
        switch (checkout.kind) {
            case "NEW":
                if (!store.fleet.free(store.fleet.vehicles.get(rental.vehicleId), checkout.start, checkout.end)) {
                    checkout.done = false;
                    return payload;
                }
                rental.start = checkout.start;
                rental.end = checkout.end;
                rental.extras = checkout.extras;
                rental.promoCode = checkout.promoCode;
                rental.paymentMethodId = checkout.paymentMethodId;
                rental.depositPaymentMethodId = checkout.depositPaymentMethodId;
                rental.status = "CONFIRMED";
                rentals.put(rental.id, rental);
                store.openThread(rental);
                break;
            case "EXTEND":
            case "CHANGE":
                rental.start = checkout.start.isBefore(rental.start) || checkout.kind.equals("CHANGE") ? checkout.start : rental.start;
                rental.end = checkout.end;
                break;
            default:
                rental.extras = checkout.extras;
                break;
        }
        rental.paid = round(rental.paid + total);
        return payload;
    }

    Map<String, Object> checkoutResponse(String typename, Checkout checkout, String message) {
        return checkoutResponse(typename, checkout, message, checkout != null);
    }

    Map<String, Object> checkoutResponse(String typename, Checkout checkout, String message, boolean success) {
        return obj(typename, "status", success ? "SUCCESS" : "FAIL", "message", message,
                "payload", checkout == null ? null : checkoutView(checkout));
    }

    Map<String, Object> checkoutView(Checkout checkout) {
        Fleet.Vehicle vehicle = store.fleet.vehicles.get(checkout.rental.vehicleId);
        Map<String, Object> vehicleView = store.fleet.view(vehicle);
        List<Object[]> items = charges(checkout);
        double total = total(items);
        Map<String, Object> view = obj("RentalCheckout", "id", checkout.id, "start", checkout.start, "end", checkout.end,
                "cost", store.price(total, "GBP"), "totalRentalCost", store.price(total, "GBP"),
                "priceBreakdown", breakdown(items, "GBP"),
                "paymentMethod", store.paymentMethodView(checkout.paymentMethodId),
                "depositPaymentMethod", store.paymentMethodView(checkout.depositPaymentMethodId),
                "selectedExtras", extrasView(checkout.extras),
                "vehicle", vehicleView, "extras", vehicleView.get("extras"),
                "depositToBeTaken", checkout.start.minus(Duration.ofDays(1)), "depositPayment", store.price(DEPOSIT, "GBP"),
                "freeCancellationDueDate", checkout.start.minus(FREE_CANCELLATION),
                "bookingFeeCost", store.price(items.stream().filter(i -> i[0].equals("BOOKING_FEE")).mapToDouble(i -> (Double) i[1]).sum(), "GBP"),
                "vatCost", store.price(round(total / 6), "GBP"));
        return view;
    }

    Map<String, Object> extrasView(Extras extras) {
        return obj("SelectedExtras", "additionalDrivers", extras.additionalDrivers, "boosterSeats", extras.boosterSeats,
                "reducedExcess", extras.reducedExcess, "satNavAdded", extras.satNav, "toddlerSeats", extras.toddlerSeats,
                "reducedExcessFrom", store.price(EXCESS, "GBP"), "reducedExcessTo", store.price(REDUCED_EXCESS, "GBP"));
    }

    // ---------------------------------------------------------------- changes

    private Map<String, Object> change(DataFetchingEnvironment env, String kind, Instant start, Instant end, Extras extras,
            String paymentMethodId) {
        Map<String, Object> in = input(env);
        Rental rental = renting(env, in.get("rentalId"));
        if (rental == null || !rental.active()) {
            return checkoutResponse("Result", null, "Rental not found", false);
        }
        Fleet.Vehicle vehicle = store.fleet.vehicles.get(rental.vehicleId);
        Rental others = rentals.remove(rental.id);
        boolean free = store.fleet.free(vehicle, start, end);
        rentals.put(others.id, others);
        if (!end.isAfter(start) || !free) {
            return checkoutResponse("Result", null, "The vehicle is not available at that time", false);
        }
        Checkout checkout = new Checkout(store.newId(), kind, rental);
        checkout.start = start;
        checkout.end = end;
        checkout.extras = extras;
        checkout.paymentMethodId = paymentMethodId == null ? rental.paymentMethodId : paymentMethodId;
        checkouts.put(checkout.id, checkout);
        return checkoutResponse("Result", checkout, "Checkout created");
    }

    private void changeOperations() {
        store.mutations.put("rentalExtendCheckout", env -> {
            Map<String, Object> in = input(env);
            Rental rental = renting(env, in.get("rentalId"));
            if (rental == null) {
                return checkoutResponse("Result", null, "Rental not found", false);
            }
            int minutes = ((Number) in.get("extendByMinutes")).intValue();
            return change(env, "EXTEND", rental.end, rental.end.plus(Duration.ofMinutes(minutes)), new Extras(), string(in, "paymentMethodId"));
        });
        store.mutations.put("rentalChangeDurationCheckout", env -> {
            Map<String, Object> in = input(env);
            Rental rental = renting(env, in.get("rentalId"));
            if (rental != null && "IN_PROGRESS".equals(rental.status)) {
                return checkoutResponse("Result", null, "A rental in progress can only be extended", false);
            }
            return change(env, "CHANGE", instant(in.get("start")), instant(in.get("end")), new Extras(), null);
        });
        store.mutations.put("rentalExtrasAndInsuranceCheckout", env -> {
            Map<String, Object> in = input(env);
            Rental rental = renting(env, in.get("rentalId"));
            if (rental == null) {
                return checkoutResponse("Result", null, "Rental not found", false);
            }
            Extras extras = new Extras();
            extras.toddlerSeats = ((Number) in.get("toddlerSeat")).intValue();
            extras.boosterSeats = ((Number) in.get("boosterSeat")).intValue();
            extras.reducedExcess = Boolean.TRUE.equals(in.get("reduceExcess"));
            extras.satNav = rental.extras.satNav;
            extras.additionalDrivers = rental.extras.additionalDrivers;
            return change(env, "EXTRAS", rental.start, rental.end, extras, string(in, "paymentMethodId"));
        });
        store.queries.put("rentalExtensionAvailability", env -> {
            Rental rental = renting(env, input(env).get("rentalId"));
            if (rental == null) {
                return null;
            }
            // The vehicle is free until the next rental or unavailability, at most a week on.
            Fleet.Vehicle vehicle = store.fleet.vehicles.get(rental.vehicleId);
            Instant until = rental.end;
            rentals.remove(rental.id);
            while (until.isBefore(rental.end.plus(Duration.ofDays(7)))
                    && store.fleet.free(vehicle, rental.end, until.plus(Duration.ofMinutes(30)))) {
                until = until.plus(Duration.ofMinutes(30));
            }
            rentals.put(rental.id, rental);
            return obj("RentalExtensionAvailability", "extendable", until.isAfter(rental.end), "until", until.toString());
        });
        // Cancelling: RentalCancelCheckout works out the refund, rentalCancel cancels.
        store.mutations.put("rentalCancelCheckout", env -> {
            Map<String, Object> in = map(env.getArgument("input"));
            Rental rental = renting(env, in.get("rentalId"));
            if (rental == null || !"CONFIRMED".equals(rental.status)) {
                throw new graphql.GraphQLException("The rental can't be cancelled");
            }
            Checkout checkout = new Checkout(store.newId(), "CANCEL", rental);
            checkout.start = rental.start;
            checkout.end = rental.end;
            checkouts.put(checkout.id, checkout);
            Map<String, Object> view = checkoutView(checkout);
            double refund = refund(rental, store.user(env));
            String policy = refund == rental.paid ? "FULL_REFUND" : refund == 0 ? "NO_REFUND" : "PARTIAL_REFUND";
            view.put("rentalCancelRefundPolicy", policy);
            view.put("refundCost", store.price(refund, "GBP"));
            view.put("cancellationCost", store.price(round(rental.paid - refund), "GBP"));
            view.put("ownerCancellationCost", store.price(0, "GBP"));
            return obj("Result", "status", "SUCCESS", "message", "Cancellation checkout", "payload", view);
        });
        store.mutations.put("rentalCancel", env -> {
            Map<String, Object> in = map(env.getArgument("input"));
            Store.User user = store.user(env);
            Checkout checkout = checkouts.get(string(in, "rentalCheckoutId"));
            if (checkout == null) {
                return status("RentalCancelResult", false, "Nothing to cancel");
            }
            Rental rental = checkout.rental;
            checkout.done = true;
            if (!rentals.containsKey(rental.id)) {
                // A checkout that was never paid is dropped.
                return status("RentalCancelResult", rental.renterId.equals(user.id), "Checkout cancelled");
            }
            if (!"CONFIRMED".equals(rental.status)
                    || !(rental.renterId.equals(user.id) || rental.ownerId.equals(user.id))) {
                return status("RentalCancelResult", false, "The rental can't be cancelled");
            }
            double refund = rental.ownerId.equals(user.id) ? rental.paid : refund(rental, user);
            rental.paid = round(rental.paid - refund);
            rental.status = rental.ownerId.equals(user.id) ? "CANCELLED_BY_OWNER" : "CANCELLED_BY_RENTER";
            return status("RentalCancelResult", true, "Rental cancelled");
        });
        store.mutations.put("rentalChangeDepositPaymentMethod", env -> {
            Map<String, Object> in = input(env);
            Rental rental = renting(env, in.get("rentalId"));
            if (rental == null || !store.ownsPaymentMethod(store.user(env), string(in, "paymentMethodId"))) {
                return obj("Result", "status", "FAIL", "message", "Payment method not found", "payload", null);
            }
            rental.depositPaymentMethodId = string(in, "paymentMethodId");
            return obj("Result", "status", "SUCCESS", "message", "Deposit payment method changed", "payload",
                    obj("Payload", "depositStripeToken", "seti_" + rental.id + "_secret",
                            "depositPaymentMethod", obj("PaymentMethod", "stripePaymentMethodId", rental.depositPaymentMethodId)));
        });
    }

    /** A renter gets all back before the free cancellation time, half of the hire after it. */
    double refund(Rental rental, Store.User user) {
        if (Instant.now().isBefore(rental.start.minus(FREE_CANCELLATION))) {
            return rental.paid;
        }
        return round(rental.paid / 2);
    }

    // ---------------------------------------------------------------- trips

    private void tripOperations() {
        store.mutations.put("selfieCheck", env -> {
            Map<String, Object> in = input(env);
            Rental rental = renting(env, in.get("rentalId"));
            String image = string(in, "imageBase64");
            if (rental == null || image == null || image.isEmpty()) {
                return obj("SelfieCheckResult", "status", "FAIL", "message", "No selfie", "payload", null);
            }
            // No face check can be had here: the selfie waits for a person to verify it.
            rental.selfieStatus = "VERIFYING";
            rental.selfieImageId = store.newId();
            return obj("SelfieCheckResult", "status", "SUCCESS", "message", "Selfie received", "payload",
                    obj("SelfieCheckPayload", "result", "PENDING", "findings", obj("Findings",
                            "faceComparisonApproval", "PENDING", "faceLivenessApproval", "PENDING", "reasons", List.of())));
        });
        store.mutations.put("rentalMakeInteriorConditionCheck", env -> {
            Map<String, Object> in = input(env);
            Rental rental = renting(env, in.get("rentalId"));
            if (rental == null) {
                return status("Result", false, "Rental not found");
            }
            rental.interiorCheckCompleted = true;
            rental.interiorNotes = string(in, "damageNotes");
            return status("Result", true, Boolean.TRUE.equals(in.get("interiorConditionAcceptable")) ? "Interior accepted" : "Damage noted");
        });
        store.mutations.put("rentalMileageAndFuelLevel", env -> {
            Map<String, Object> in = map(env.getArgument("input"));
            Rental rental = renting(env, in.get("rentalId"));
            if (rental == null) {
                return status("Result", false, "Rental not found");
            }
            Integer mileage = in.get("mileage") == null ? null : ((Number) in.get("mileage")).intValue();
            Integer fuel = in.get("fuelLevel") == null ? null : ((Number) in.get("fuelLevel")).intValue();
            if ("RETURN".equals(in.get("rentalPhase"))) {
                if (mileage != null && rental.mileageAtPickup != null && mileage < rental.mileageAtPickup) {
                    return status("Result", false, "The mileage can't be below the mileage at pickup");
                }
                rental.mileageAtReturn = mileage;
                rental.fuelAtReturn = fuel;
            } else {
                rental.mileageAtPickup = mileage;
                rental.fuelAtPickup = fuel;
            }
            return status("Result", true, "Recorded");
        });
        store.mutations.put("rentalStart", env -> {
            Rental rental = renting(env, input(env).get("rentalId"));
            String problem = rental == null ? "Rental not found"
                    : !"CONFIRMED".equals(rental.status) ? "The rental can't start"
                    : Instant.now().isBefore(rental.start.minus(Duration.ofMinutes(30))) ? "Too early to start" : null;
            if (problem != null) {
                throw new graphql.GraphQLException(problem);
            }
            rental.status = "IN_PROGRESS";
            rental.actualStart = Instant.now();
            if (others != null) {
                // As the car-sharing back end does: the rental's key at the key back end, for the
                // vehicle module in range, and a telematics login for the rental's driver.
                rental.keyId = others.keys.createKey(rental.id, StandIns.VEHICLE_ID, rental.start, rental.end);
                rental.driverPassword = store.newId();
                others.telematics.addDriver(rental.id, rental.driverPassword, rental.renterId, rental.id, List.of(rental.vehicleId));
            }
            return obj("RentalStartResult", "id", rental.id, "status", rental.status);
        });
        store.mutations.put("rentalEnd", env -> {
            Rental rental = renting(env, input(env).get("rentalId"));
            if (rental == null || !"IN_PROGRESS".equals(rental.status)) {
                throw new graphql.GraphQLException("No rental in progress");
            }
            rental.status = "COMPLETED";
            rental.actualEnd = Instant.now();
            return obj("RentalEndResult", "rental", view(rental), "unlockAvailableUntil",
                    java.time.LocalDateTime.ofInstant(rental.actualEnd.plus(Duration.ofMinutes(15)), java.time.ZoneId.systemDefault()).toString());
        });
        store.mutations.put("ownerConditionReportCreate", env -> {
            Map<String, Object> in = map(env.getArgument("input"));
            Fleet.Vehicle vehicle = store.fleet.owned(env, in.get("vehicleId"));
            if (vehicle == null) {
                return status("Result", false, "Vehicle not found");
            }
            Map<String, Object> report = new LinkedHashMap<>(in);
            report.put("created", Instant.now());
            report.put("createdBy", store.user(env).id);
            store.ownerReports.put(vehicle.id, report);
            return status("Result", true, "Condition report saved");
        });
        store.queries.put("ownerConditionReportGet", env -> {
            Map<String, Object> report = store.ownerReports.get(string(input(env), "vehicleId"));
            if (report == null) {
                throw new graphql.GraphQLException("Condition report not found");
            }
            Map<String, Object> view = reportView(report);
            view.put("ownerId", store.fleet.vehicles.get(string(input(env), "vehicleId")).ownerId);
            view.put("vehicleId", report.get("vehicleId"));
            view.put("status", "SUBMITTED");
            view.put("statusChanged", report.get("created"));
            view.put("statusChangedBy", report.get("createdBy"));
            return view;
        });
        store.mutations.put("rentalConditionReportCreate", env -> {
            Map<String, Object> in = map(env.getArgument("input"));
            Rental rental = renting(env, in.get("rentalId"));
            if (rental == null) {
                return status("Result", false, "Rental not found");
            }
            Map<String, Object> report = new LinkedHashMap<>(in);
            report.put("created", Instant.now());
            report.put("createdBy", store.user(env).id);
            rental.conditionReports.put(String.valueOf(in.get("rentalPhase")), report);
            return status("Result", true, "Condition report saved");
        });
        store.queries.put("rentalConditionReportGet", env -> {
            Map<String, Object> in = input(env);
            Rental rental = renting(env, in.get("rentalId"));
            Map<String, Object> report = rental == null ? null : rental.conditionReports.get(string(in, "rentalPhase"));
            if (report == null) {
                throw new graphql.GraphQLException("Condition report not found");
            }
            Map<String, Object> view = reportView(report);
            view.put("ownerId", rental.ownerId);
            view.put("rentalId", rental.id);
            view.put("vehicleId", rental.vehicleId);
            view.put("rentalPhase", in.get("rentalPhase"));
            return view;
        });
    }

    Map<String, Object> reportView(Map<String, Object> report) {
        List<Object> images = new ArrayList<>();
        for (Object item : (List<?>) report.getOrDefault("images", List.of())) {
            String id = string(map(item), "id");
            images.add(obj("ConditionImage", "id", id, "position", map(item).get("position"),
                    "uploadComplete", store.uploads.containsKey(id), "locations",
                    List.of(obj("Location", "url", store.imageUrl(id), "format", "jpg", "width", 1024, "height", 768))));
        }
        List<Object> damages = new ArrayList<>();
        for (Object item : (List<?>) report.getOrDefault("damageItems", List.of())) {
            Map<String, Object> damage = map(item);
            Map<String, Object> parent = map(damage.get("parentImage"));
            Map<String, Object> position = map(parent.get("positionInImage"));
            damages.add(obj("DamageItem", "damageType", damage.get("damageType"),
                    "closeupImage", obj("Image", "id", map(damage.get("closeupImage")).get("id")),
                    "parentImage", obj("Image", "id", parent.get("id"),
                            "positionInImage", obj("Position", "x", position.get("x"), "y", position.get("y")))));
        }
        return obj("ConditionReport", "created", report.get("created"), "createdBy", report.get("createdBy"),
                "note", report.get("note"), "images", images, "damageItems", damages);
    }

    // ---------------------------------------------------------------- reading

    /** Every field that any document asks of a rental; each answer takes those it selects. */
    Map<String, Object> view(Rental rental) {
        Fleet.Vehicle vehicle = store.fleet.vehicles.get(rental.vehicleId);
        Map<String, Object> vehicleView = vehicle == null ? null : store.fleet.view(vehicle);
        Store.User renter = store.users.get(rental.renterId);
        Store.User owner = store.users.get(rental.ownerId);
        Checkout original = new Checkout("", "NEW", rental);
        original.start = rental.start;
        original.end = rental.end;
        original.extras = rental.extras;
        original.promoCode = rental.promoCode;
        List<Object[]> items = charges(original);
        Integer driven = rental.mileageAtReturn == null || rental.mileageAtPickup == null ? null
                : rental.mileageAtReturn - rental.mileageAtPickup;
        Map<String, Object> distance = obj("DistanceInfo", "atPickup", rental.mileageAtPickup, "atReturn", rental.mileageAtReturn,
                "included", (int) (days(rental.start, rental.end) * ((Number) vehicle.settings.get("allowancePerDay")).intValue()),
                "unit", vehicle.settings.get("allowanceUnit"));
        Map<String, Object> fuel = obj("FuelLevel", "atPickup", rental.fuelAtPickup, "atReturn", rental.fuelAtReturn,
                "atPickupFloat", rental.fuelAtPickup == null ? null : rental.fuelAtPickup.doubleValue(),
                "atReturnFloat", rental.fuelAtReturn == null ? null : rental.fuelAtReturn.doubleValue(),
                "valueAtPickup", rental.fuelAtPickup, "valueAtReturn", rental.fuelAtReturn,
                "valueAtPickupFloat", rental.fuelAtPickup == null ? null : rental.fuelAtPickup.doubleValue(),
                "valueAtReturnFloat", rental.fuelAtReturn == null ? null : rental.fuelAtReturn.doubleValue(),
                "fuelDiffInUnits", 0, "fuelDiffInUnitsFloat", 0.0, "valueUnit", "PERCENT",
                "fuelDiffAmount", store.price(0, "GBP"), "fuelPricePerUnit", store.price(1.5, "GBP"));
        Map<String, Object> pickup = obj("RentalPickup", "conditionReportSubmitted", rental.conditionReports.containsKey("PICKUP"),
                "interiorConditionCheckCompleted", rental.interiorCheckCompleted, "pickupCompleted", rental.actualStart != null,
                "mileageCaptured", rental.mileageAtPickup != null, "fuelLevelCaptured", rental.fuelAtPickup != null,
                "renterKeyCreationStatus", "CONFIRMED".equals(rental.status) || "IN_PROGRESS".equals(rental.status) ? "CREATED" : "NOT_CREATED",
                "selfieVerificationStatus", rental.selfieStatus, "selfieVerificationFailedReason", null,
                "selfieVerificationImageId", rental.selfieImageId, "mileageAndFuelLevelDashboardImageId", null);
        Map<String, Object> location = vehicleView == null ? null : map(vehicleView.get("location"));
        Map<String, Object> back = obj("RentalReturn", "conditionReportSubmitted", rental.conditionReports.containsKey("RETURN"),
                "maximumDistananceFromReturnLocation", 0.2, "returnLocation", location, "actualReturnLocation",
                rental.actualEnd == null ? null : obj("ActualReturnLocation", "lat", vehicle.lat(), "lon", vehicle.lon()),
                "mileageCaptured", rental.mileageAtReturn != null, "fuelLevelCaptured", rental.fuelAtReturn != null,
                "mileageAndFuelLevelDashboardImageUploaded", false, "mileageAndFuelLevelDashboardImageId", null);
        double earning = ownerEarning(rental);
        List<Object> reviews = new ArrayList<>();
        for (Store.Review review : store.reviews) {
            if (rental.id.equals(review.rentalId)) {
                reviews.add(store.reviewView(review));
            }
        }
        return obj("Rental", "id", rental.id, "rentalId", rental.id, "start", rental.start, "end", rental.end,
                "actualStart", rental.actualStart, "actualEnd", rental.actualEnd, "status", rental.status,
                "bookingReference", rental.bookingReference, "rentalType", "DIT",
                "cost", store.price(rental.paid, "GBP"), "priceBreakdown", breakdown(items, "GBP"),
                "paymentMethod", paymentMethod(rental),
                "depositPaymentMethod", store.paymentMethodView(rental.depositPaymentMethodId),
                "isDepositPaid", rental.depositPaymentMethodId != null, "depositPaymentStatus",
                rental.depositPaymentMethodId != null ? "SUCCESS" : "INCOMPLETE",
                "depositPayment", store.price(DEPOSIT, "GBP"), "depositToBeTaken", rental.start.minus(Duration.ofDays(1)),
                "vehicle", vehicleView, "vehicleId", rental.vehicleId,
                "renter", store.profileView(renter), "renterId", rental.renterId, "owner", store.profileView(owner),
                "ownerId", rental.ownerId, "drivers", renter == null ? List.of() : List.of(store.profileView(renter)),
                "driverIds", List.of(rental.renterId),
                "extras", vehicleView == null ? null : vehicleView.get("extras"), "selectedExtras", extrasView(rental.extras),
                "distanceInfo", distance, "totalDistance", driven, "fuelLevel", fuel, "startFuelLevel", rental.fuelAtPickup,
                "pickup", pickup, "return", back, "receiptDownloadUrl", rental.paid > 0 ? store.imageUrl("receipt-" + rental.id) : null,
                "reviews", reviews, "driverScore", null, "driverScoreRewardCredit", null,
                "company", obj("RentalCompany", "unit", vehicle.settings.get("allowanceUnit")), "carRules", List.of(),
                "ownerStatement", store.price(earning, "GBP"),
                "ownerStatementBreakdown", obj("OwnerStatementBreakdown", "items", List.of(obj("OwnerStatementBreakdownItems",
                        "type", "OWNER_EARNINGS", "cost", store.price(earning, "GBP"), "description", "owner earnings", "note", null, "quantity", 1))),
                "ownerEarningInfo", obj("OwnerEarningInfo", "payoutApproved", "COMPLETED".equals(rental.status)));
    }

    /**
     * The method that a rental was paid with: the checkout's, else the deposit's that the app sets
     * after paying; a card that the app handed to the payment service alone is not known here.
     */
    Map<String, Object> paymentMethod(Rental rental) {
        String id = rental.paymentMethodId != null ? rental.paymentMethodId : rental.depositPaymentMethodId;
        return id != null ? store.paymentMethodView(id)
                : obj("PaymentMethod", "stripePaymentMethodId", null, "type", "UNKNOWN", "last4Digits", null);
    }

    Rental current(String userId, String status) {
        Rental found = null;
        for (Rental rental : rentals.values()) {
            if (rental.renterId.equals(userId) && rental.status.equals(status) && (found == null || rental.start.isBefore(found.start))) {
                found = rental;
            }
        }
        return found;
    }

    private void readOperations() {
        store.queries.put("rentalAsRenter", env -> {
            Rental rental = rentals.get((String) env.getArgument("id"));
            return rental == null || !rental.renterId.equals(store.user(env).id) ? null : view(rental);
        });
        store.queries.put("rentalAsOwner", env -> {
            Rental rental = rentals.get((String) env.getArgument("id"));
            return rental == null || !rental.ownerId.equals(store.user(env).id) ? null : view(rental);
        });
        store.queries.put("rental", env -> {
            Rental rental = renting(env, env.getArgument("id"));
            return rental == null ? null : view(rental);
        });
        store.queries.put("rentalsAsRenter", env -> rentalsOf(store.user(env)));
        store.queries.put("rentalsAsOwnerFiltered", env -> {
            Store.User user = store.user(env);
            Map<String, Object> in = input(env);
            List<Rental> list = new ArrayList<>();
            int inProgress = 0;
            int upcoming = 0;
            for (Rental rental : rentals.values()) {
                if (rental.ownerId.equals(user.id) && (in.get("vehicleId") == null || rental.vehicleId.equals(in.get("vehicleId")))) {
                    list.add(rental);
                    inProgress += "IN_PROGRESS".equals(rental.status) ? 1 : 0;
                    upcoming += "CONFIRMED".equals(rental.status) ? 1 : 0;
                }
            }
            list.sort((a, b) -> b.start.compareTo(a.start));
            int from = 0;
            for (int i = 0; i < list.size(); i++) {
                if (list.get(i).id.equals(in.get("lastEvaluatedKey"))) {
                    from = i + 1;
                }
            }
            int limit = in.get("limit") == null ? 20 : ((Number) in.get("limit")).intValue();
            List<Object> page = new ArrayList<>();
            for (int i = from; i < Math.min(list.size(), from + limit); i++) {
                page.add(view(list.get(i)));
            }
            String last = from + limit < list.size() ? list.get(from + limit - 1).id : null;
            return obj("RentalsAsOwnerFiltered", "rentals", page, "lastEvaluatedKey", last, "totalRentals", list.size(),
                    "totalInProgressRentals", inProgress, "totalUpcomingRentals", upcoming);
        });
        store.queries.put("upcomingRental", env -> {
            Store.User user = store.user(env);
            Rental rental = current(user.id, "CONFIRMED");
            if (rental == null) {
                return null;
            }
            Map<String, Object> view = view(rental);
            return obj("UpcomingRental", "rentalId", rental.id, "rental", view, "pickup", view.get("pickup"),
                    "pickupAvailableFrom", rental.start.minus(Duration.ofMinutes(30)),
                    "pickupLocation", map(view.get("vehicle")).get("location"),
                    "kaasProvider", "CONTI_KAAS", "contiKaasVehicleId", rental.vehicleId, "otaVehicleId", null);
        });
        store.queries.put("rentalInProgress", env -> {
            Store.User user = store.user(env);
            Rental rental = current(user.id, "IN_PROGRESS");
            if (rental == null) {
                return null;
            }
            Map<String, Object> view = view(rental);
            Fleet.Vehicle vehicle = store.fleet.vehicles.get(rental.vehicleId);
            return obj("RentalInProgress", "rentalId", rental.id, "rental", view, "pickup", view.get("pickup"),
                    "return", view.get("return"), "isRenter", true, "isVehicleLocked", true,
                    "currentDistance", 0, "currentFuelLevelFloat", rental.fuelAtPickup == null ? null : rental.fuelAtPickup.doubleValue(),
                    "currentLocation", map(view.get("vehicle")).get("location"),
                    "distanceUnit", vehicle.settings.get("allowanceUnit"), "fuelLevelUnit", "PERCENT",
                    "kaasProvider", rental.keyId != null ? "OTA_KEYS" : "CONTI_KAAS", "lastVehicleUpdate", Instant.now(),
                    // The key back end keeps keys per rental, not per device: no access device id.
                    "virtualKey", rental.keyId != null ? obj("OtaKey", "id", rental.keyId.intValue(), "accessDeviceId", 0,
                            "created", rental.actualStart.toString(), "keyStart", rental.start.toString(), "keyEnd", rental.end.toString())
                            : obj("ContiKaasKey", "id", "key-" + rental.id, "clientDeviceId", user.id, "vehicleId", rental.vehicleId),
                    "totalMileageAllowance", map(view.get("distanceInfo")).get("included"),
                    // The car reads both itself only through the vehicle module that the rental's key opens.
                    "kaasVehicle", obj("KaasVehicle", "supportsMileageReading", rental.keyId != null,
                            "supportsFuelLevelReading", rental.keyId != null, "dashboardPath", null),
                    "config", obj("Config", "returnRadius", 0.2),
                    "midRentalSelfieCheckDue", rental.actualStart == null ? null : rental.actualStart.plus(Duration.ofDays(3)));
        });
    }

    /** The telematics login that a started rental's renter was given, or null. */
    Map<String, Object> credentials(Store.User user, Object rentalId) {
        Rental rental = rentals.get(String.valueOf(rentalId));
        if (rental == null || rental.driverPassword == null || !rental.renterId.equals(user.id)) {
            return null;
        }
        return obj("MeResultMelvovikRentalCredentials", "melvovikCredentials", obj("MeResultMelvovikRentalCredentialsMelvovikCredentials",
                        "melvovikDriverId", rental.renterId, "username", rental.id, "password", rental.driverPassword),
                "melvovikRentalDetails", obj("MeResultMelvovikRentalCredentialsMelvovikRentalDetails",
                        "melvovikVehicleId", rental.vehicleId, "rentalId", rental.id, "userId", rental.renterId));
    }

    List<Object> rentalsOf(Store.User user) {
        List<Object> list = new ArrayList<>();
        for (Rental rental : rentals.values()) {
            if (rental.renterId.equals(user.id)) {
                list.add(view(rental));
            }
        }
        return list;
    }
}

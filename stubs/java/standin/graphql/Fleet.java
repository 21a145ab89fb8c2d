package standin.graphql;

import static standin.graphql.Store.blank;
import static standin.graphql.Store.input;
import static standin.graphql.Store.map;
import static standin.graphql.Store.obj;
import static standin.graphql.Store.status;
import static standin.graphql.Store.string;

import graphql.schema.DataFetchingEnvironment;
import java.time.DayOfWeek;
import java.time.Duration;
import java.time.Instant;
import java.time.ZoneOffset;
import java.time.ZonedDateTime;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The GraphQL stand-in's vehicles: what owners add, edit, price and make available, and the
 * renters' searches over them by place and time (see {@link GraphQLStandIn}).
 */
final class Fleet {
    /** How far from the searched place a vehicle is still found, in kilometres. */
    static final double SEARCH_RADIUS_KM = 30;
    static final String[] DAYS = {"monday", "tuesday", "wednesday", "thursday", "friday", "saturday", "sunday"};

    static final class Vehicle {
        final String id;
        final String ownerId;
        String registration;
        String countryCode;
        String make;
        String model;
        String colour;
        String fuel;
        String year;
        String transmission = "MANUAL";
        String type = "FAMILY";
        int seats = 5;
        int doors = 5;
        Map<String, Object> location = new LinkedHashMap<>();
        double dayPrice = 40;
        boolean smartPricing;
        Map<String, Object> settings = new LinkedHashMap<>();
        List<Object> features = new ArrayList<>();
        String description;
        String platformStatus = "AVAILABLE";
        String snoozedUntil;
        String unavailableReason;
        String activationStatus = "NEW_VEHICLE";
        boolean agreedTerms;
        boolean deactivated;
        final List<Map<String, Object>> images = new ArrayList<>();
        final Map<String, Map<String, Object>> generalAvailability = new LinkedHashMap<>();
        final List<Map<String, Object>> unavailabilities = new ArrayList<>();

        Vehicle(String id, String ownerId) {
            this.id = id;
            this.ownerId = ownerId;
            settings.put("allowancePerDay", 150);
            settings.put("allowanceUnit", "MILE");
            settings.put("maxBookingWindow", 90);
            settings.put("minPreparationTime", 1);
            settings.put("minRentalLength", 1);
            settings.put("maxRentalLength", 720);
            settings.put("minPeakPeriodRentalLength", 24);
            settings.put("acceptables", new ArrayList<>());
            settings.put("hasComprehensiveInsurance", false);
        }

        double hourPrice() {
            return Math.round(dayPrice / 6 * 100) / 100.0;
        }

        double lat() {
            return ((Number) location.getOrDefault("lat", 0.0)).doubleValue();
        }

        double lon() {
            return ((Number) location.getOrDefault("lon", 0.0)).doubleValue();
        }
    }

    private final Store store;
    final Map<String, Vehicle> vehicles = new LinkedHashMap<>();
    /** Each user's viewed vehicles, with the search they came from, latest first. */
    final Map<String, List<Map<String, Object>>> viewed = new LinkedHashMap<>();

    Fleet(Store store) {
        this.store = store;
        ownerOperations();
        searchOperations();
    }

    Vehicle owned(DataFetchingEnvironment env, Object vehicleId) {
        Store.User user = store.user(env);
        Vehicle vehicle = vehicles.get(String.valueOf(vehicleId));
        return vehicle != null && vehicle.ownerId.equals(user.id) ? vehicle : null;
    }

    static Instant instant(Object value) {
        if (value == null) {
            return null;
        }
        if (value instanceof Instant) {
            return (Instant) value;
        }
        String text = String.valueOf(value);
        return text.length() == 10 ? Instant.parse(text + "T00:00:00Z") : Instant.parse(text);
    }

    // ---------------------------------------------------------------- owners

    private void ownerOperations() {
        store.queries.put("vehicleEligibilityAuto", env -> {
            String registration = normalise(string(input(env), "registration"));
            Map<String, Object> record = register(registration);
            if (record == null) {
                return obj("VehicleEligibilityAutoResult", "message", "Vehicle not found", "status", "FAIL", "payload", null);
            }
            int year = ((Number) record.get("year")).intValue();
            int age = ZonedDateTime.now(ZoneOffset.UTC).getYear() - year;
            boolean eligible = age <= 12;
            Map<String, Object> detail = obj("VehicleEligibilityDetail", "age", eligible, "mileage", true, "mot", true, "insurance", true);
            double daily = Store.round(((Number) record.getOrDefault("dailyIncome", 30.0)).doubleValue());
            return obj("VehicleEligibilityAutoResult", "message", eligible ? "Eligible" : "Too old", "status", "SUCCESS",
                    "payload", obj("VehicleEligibility", "make", record.get("make"), "model", record.get("model"),
                            "colour", record.get("colour"), "fuel", record.get("fuel"), "year", String.valueOf(year),
                            "registration", registration, "ditEligibility", eligible, "ditEligibilityDetail", detail,
                            "ditIncomeEstimate", obj("DitIncomeEstimate", "weekdayDailyIncome", store.price(daily, "GBP"),
                                    "weekendDailyIncome", store.price(Store.round(daily * 1.25), "GBP"))));
        });
        store.mutations.put("vehicleOnboard", env -> {
            Store.User user = store.user(env);
            Map<String, Object> in = input(env);
            String registration = normalise(string(in, "registration"));
            if (blank(registration)) {
                return obj("VehicleOnboardResult", "status", "FAIL", "message", "Registration required", "payload", null);
            }
            for (Vehicle other : vehicles.values()) {
                if (other.registration.equals(registration)) {
                    return obj("VehicleOnboardResult", "status", "FAIL", "message", "Vehicle already listed", "payload", null);
                }
            }
            Vehicle vehicle = new Vehicle(store.newId(), user.id);
            vehicle.registration = registration;
            vehicle.countryCode = string(in, "countryCode");
            vehicle.agreedTerms = Boolean.TRUE.equals(in.get("agreedTerms"));
            Map<String, Object> record = register(registration);
            if (record != null) {
                vehicle.make = (String) record.get("make");
                vehicle.model = (String) record.get("model");
                vehicle.colour = (String) record.get("colour");
                vehicle.fuel = (String) record.get("fuel");
                vehicle.year = String.valueOf(((Number) record.get("year")).intValue());
                // The install that a listed vehicle waits for is no step of this stand-in.
                vehicle.activationStatus = "READY";
            } else {
                vehicle.activationStatus = "AWAITING_INFORMATION";
            }
            vehicle.location.putAll(map(in.get("location")));
            vehicles.put(vehicle.id, vehicle);
            if ("RENTER".equals(user.customerType)) {
                user.customerType = "BOTH";
            }
            return obj("VehicleOnboardResult", "status", "SUCCESS", "message", "Vehicle added",
                    "payload", obj("VehicleOnboardPayload", "heading", "Thanks!", "body",
                            vehicle.registration + " is added", "vehicleId", vehicle.id));
        });
        store.mutations.put("vehicleOnboardingAgreedTerms", env -> {
            Map<String, Object> in = input(env);
            Vehicle vehicle = owned(env, in.get("vehicleId"));
            if (vehicle == null) {
                return status("Result", false, "Vehicle not found");
            }
            vehicle.agreedTerms = Boolean.TRUE.equals(in.get("agreedTerms"));
            return status("Result", true, "Terms agreed");
        });
        store.mutations.put("vehicleUpdateLocation", env -> update(env, (vehicle, in) -> {
            for (String key : new String[] {"addressFirstLine", "addressSecondLine", "city", "postCode", "lat", "lon", "instructions"}) {
                vehicle.location.put(key, in.get(key));
            }
            return null;
        }));
        store.mutations.put("vehicleUpdateSettings", env -> update(env, (vehicle, in) -> {
            vehicle.settings.putAll(map(in.get("settings")));
            return null;
        }));
        store.mutations.put("vehicleUpdateFeatures", env -> update(env, (vehicle, in) -> {
            vehicle.features = in.get("features") == null ? new ArrayList<>() : new ArrayList<>((List<?>) in.get("features"));
            return null;
        }));
        store.mutations.put("vehicleUpdateDescription", env -> update(env, (vehicle, in) -> {
            vehicle.description = string(in, "description");
            return null;
        }));
        store.mutations.put("vehicleUpdatePrice", env -> update(env, (vehicle, in) -> {
            double day = ((Number) in.get("day")).doubleValue();
            if (day <= 0) {
                return "Price must be above zero";
            }
            vehicle.dayPrice = day;
            vehicle.smartPricing = false;
            return null;
        }));
        store.mutations.put("vehicleUpdateSmartPricing", env -> update(env, (vehicle, in) -> {
            vehicle.smartPricing = Boolean.TRUE.equals(in.get("smartPricingEnabled"));
            if (vehicle.smartPricing) {
                vehicle.dayPrice = suggestedPrice(vehicle)[1];
            }
            return null;
        }));
        store.mutations.put("vehicleUpdateStatus", env -> update(env, (vehicle, in) -> {
            vehicle.platformStatus = string(in, "status");
            vehicle.snoozedUntil = "SNOOZED".equals(vehicle.platformStatus) ? string(in, "ditSnoozedUntil") : null;
            vehicle.unavailableReason = string(in, "ditUnavailableReason");
            return null;
        }));
        store.mutations.put("vehicleUpdateGeneralAvailability", env -> update(env, (vehicle, in) -> {
            Map<String, Object> week = map(in.get("generalAvailability"));
            for (String day : DAYS) {
                if (week.get(day) != null) {
                    vehicle.generalAvailability.put(day, map(week.get(day)));
                }
            }
            return null;
        }));
        store.mutations.put("vehicleCreateUnavailability", env -> update(env, (vehicle, in) -> {
            String problem = checkPeriod(in);
            if (problem != null) {
                return problem;
            }
            Map<String, Object> unavailability = new LinkedHashMap<>(in);
            unavailability.put("id", store.newId());
            vehicle.unavailabilities.add(unavailability);
            return null;
        }));
        store.mutations.put("vehicleUpdateUnavailability", env -> update(env, (vehicle, in) -> {
            String problem = checkPeriod(in);
            if (problem != null) {
                return problem;
            }
            for (Map<String, Object> unavailability : vehicle.unavailabilities) {
                if (unavailability.get("id").equals(in.get("id"))) {
                    unavailability.putAll(in);
                    return null;
                }
            }
            return "Unavailability not found";
        }));
        store.mutations.put("vehicleDeleteUnavailability", env -> update(env, (vehicle, in) ->
                vehicle.unavailabilities.removeIf(u -> u.get("id").equals(in.get("id"))) ? null : "Unavailability not found"));
        store.mutations.put("vehicleUpdatePresentationImages", env -> {
            Map<String, Object> in = map(env.getArgument("input"));
            Vehicle vehicle = owned(env, in.get("vehicleId"));
            if (vehicle == null) {
                return obj("Result", "status", "FAIL", "message", "Vehicle not found", "payload", null);
            }
            List<Object> updated = new ArrayList<>();
            List<Object> failed = new ArrayList<>();
            vehicle.images.clear();
            for (Object item : (List<?>) in.getOrDefault("images", List.of())) {
                Map<String, Object> ref = map(item);
                if (!store.uploads.containsKey(string(ref, "id"))) {
                    failed.add(obj("FailedImage", "id", ref.get("id"), "reason", "Image not uploaded"));
                    continue;
                }
                Map<String, Object> image = new LinkedHashMap<>();
                image.put("id", ref.get("id"));
                image.put("position", ref.get("position"));
                vehicle.images.add(image);
                updated.add(obj("UpdatedImage", "id", ref.get("id"), "position", ref.get("position"),
                        "locations", List.of(obj("Location", "url", store.imageUrl(string(ref, "id"))))));
            }
            return obj("Result", "status", failed.isEmpty() ? "SUCCESS" : "FAIL", "message",
                    failed.isEmpty() ? "Images updated" : "Some images failed",
                    "payload", obj("Payload", "updatedImages", updated, "failedImages", failed));
        });
        store.mutations.put("vehicleDeactivate", env -> {
            Map<String, Object> in = map(env.getArgument("input"));
            Vehicle vehicle = owned(env, in.get("vehicleId"));
            if (!passwordMatches(env, in)) {
                return status("Result", false, "Incorrect password");
            }
            if (vehicle == null || !"DEACTIVATION".equals(deletionOrDeactivation(vehicle))) {
                return status("Result", false, "The vehicle can't be deactivated");
            }
            vehicle.deactivated = true;
            vehicle.platformStatus = "UNAVAILABLE";
            return status("Result", true, "Vehicle deactivated");
        });
        store.mutations.put("vehicleDelete", env -> {
            Map<String, Object> in = map(env.getArgument("input"));
            Vehicle vehicle = owned(env, in.get("vehicleId"));
            if (!passwordMatches(env, in)) {
                return status("Result", false, "Incorrect password");
            }
            if (vehicle == null || !"DELETION".equals(deletionOrDeactivation(vehicle))) {
                return status("Result", false, "The vehicle can't be deleted");
            }
            vehicles.remove(vehicle.id);
            return status("Result", true, "Vehicle deleted");
        });
        store.queries.put("vehicleAvailability", env -> {
            Map<String, Object> in = input(env);
            Vehicle vehicle = vehicles.get(string(in, "vehicleId"));
            if (vehicle == null) {
                return null;
            }
            Instant from = instant(in.get("from"));
            Instant to = instant(in.get("to"));
            List<Object> list = new ArrayList<>();
            for (Map<String, Object> u : vehicle.unavailabilities) {
                for (Instant[] period : occurrences(u, from, to)) {
                    list.add(obj("UserDefinedUnavailability", "id", u.get("id"), "start", period[0].toString(),
                            "end", period[1].toString(), "repeatWeekly", Boolean.TRUE.equals(u.get("repeatWeekly")),
                            "until", u.get("until") == null ? null : String.valueOf(u.get("until"))));
                }
            }
            for (Rentals.Rental rental : store.rentals.of(vehicle)) {
                if (rental.active() && rental.start.isBefore(to) && rental.end.isAfter(from)) {
                    Store.User renter = store.users.get(rental.renterId);
                    list.add(obj("RentalUnavailability", "start", rental.start.toString(), "end", rental.end.toString(),
                            "status", rental.status, "rentalId", rental.id, "rentalStart", rental.start, "rentalEnd", rental.end,
                            "renter", store.profileView(renter)));
                }
            }
            return obj("VehicleAvailability", "unavailabilities", list);
        });
    }

    private boolean passwordMatches(DataFetchingEnvironment env, Map<String, Object> in) {
        String password = store.user(env).password;
        return password == null || password.equals(in.get("password"));
    }

    interface Update {
        /** Changes the vehicle; answers why it can't, or null. */
        String apply(Vehicle vehicle, Map<String, Object> in);
    }

    private Object update(DataFetchingEnvironment env, Update update) {
        Map<String, Object> in = input(env);
        Vehicle vehicle = owned(env, in.get("vehicleId"));
        if (vehicle == null) {
            return status("Result", false, "Vehicle not found");
        }
        String problem = update.apply(vehicle, in);
        return status("Result", problem == null, problem == null ? "Vehicle updated" : problem);
    }

    private static String checkPeriod(Map<String, Object> in) {
        Instant start = instant(in.get("start"));
        Instant end = instant(in.get("end"));
        return start == null || end == null || !end.isAfter(start) ? "The end must be after the start" : null;
    }

    /** The periods of an unavailability within [from, to): once, or each week until its end. */
    static List<Instant[]> occurrences(Map<String, Object> u, Instant from, Instant to) {
        List<Instant[]> list = new ArrayList<>();
        Instant start = instant(u.get("start"));
        Instant end = instant(u.get("end"));
        Instant until = u.get("until") == null ? to : instant(u.get("until"));
        boolean weekly = Boolean.TRUE.equals(u.get("repeatWeekly"));
        while (start.isBefore(to) && !start.isAfter(until)) {
            if (end.isAfter(from)) {
                list.add(new Instant[] {start, end});
            }
            if (!weekly) {
                break;
            }
            start = start.plus(Duration.ofDays(7));
            end = end.plus(Duration.ofDays(7));
        }
        return list;
    }

    private Map<String, Object> register(String registration) {
        for (Object item : (List<?>) store.reference.get("vehicleRegister")) {
            if (normalise(string(map(item), "registration")).equals(registration)) {
                return map(item);
            }
        }
        return null;
    }

    static String normalise(String registration) {
        return registration == null ? "" : registration.replace(" ", "").toUpperCase();
    }

    /**
     * Minimum, median and maximum suggested daily prices: the spread of the vehicle's own price and
     * those of the other vehicles of the same make, widened by a fifth below and above.
     */
    double[] suggestedPrice(Vehicle vehicle) {
        List<Double> prices = new ArrayList<>(List.of(vehicle.dayPrice));
        for (Vehicle other : vehicles.values()) {
            if (other != vehicle && other.make != null && other.make.equals(vehicle.make)) {
                prices.add(other.dayPrice);
            }
        }
        prices.sort(null);
        return new double[] {Store.round(prices.get(0) * 0.8), prices.get(prices.size() / 2),
                Store.round(prices.get(prices.size() - 1) * 1.2)};
    }

    String deletionOrDeactivation(Vehicle vehicle) {
        boolean rented = false;
        for (Rentals.Rental rental : store.rentals.of(vehicle)) {
            if (rental.active()) {
                return "NONE";
            }
            rented = true;
        }
        return rented ? "DEACTIVATION" : "DELETION";
    }

    String displayStatus(Vehicle vehicle) {
        if (vehicle.deactivated) {
            return "DEACTIVATED";
        }
        for (Rentals.Rental rental : store.rentals.of(vehicle)) {
            if ("IN_PROGRESS".equals(rental.status)) {
                return "ON_RENT";
            }
        }
        if (!"READY".equals(vehicle.activationStatus)) {
            return vehicle.activationStatus.equals("NEW_VEHICLE") ? "NEW_VEHICLE" : "PENDING";
        }
        return "AVAILABLE".equals(vehicle.platformStatus) ? "AVAILABLE_TO_RENT" : vehicle.platformStatus;
    }

    /** Every field that any document asks of a vehicle; each answer takes those it selects. */
    Map<String, Object> view(Vehicle v) {
        Store.User owner = store.users.get(v.ownerId);
        List<Object> images = new ArrayList<>();
        for (Map<String, Object> image : v.images) {
            images.add(obj("VehiclePresentationImage", "id", image.get("id"), "position", image.get("position"),
                    "confirmed", Instant.now(), "locations", List.of(obj("VehiclePresentationImageLocations",
                            "url", store.imageUrl(string(image, "id")), "width", 1024, "height", 768, "format", "jpg"))));
        }
        Map<String, Object> location = new LinkedHashMap<>(v.location);
        location.put("__typename", "VehicleLocation");
        location.put("address", String.join(", ", List.of(String.valueOf(v.location.getOrDefault("addressFirstLine", "")),
                String.valueOf(v.location.getOrDefault("city", "")), String.valueOf(v.location.getOrDefault("postCode", "")))));
        Map<String, Object> settings = new LinkedHashMap<>(v.settings);
        settings.put("__typename", "VehicleSettings");
        Map<String, Object> week = obj("GeneralAvailability");
        for (String day : DAYS) {
            Map<String, Object> stored = v.generalAvailability.getOrDefault(day, Map.of("available", true));
            List<Object> periods = new ArrayList<>();
            for (Object period : (List<?>) stored.getOrDefault("unavailabilities", List.of())) {
                periods.add(obj("TimeWindow", "start", map(period).get("start"), "end", map(period).get("end")));
            }
            week.put(day, obj("GeneralDayAvailability", "available", stored.get("available"), "unavailabilities", periods));
        }
        double[] suggestion = suggestedPrice(v);
        List<Object> reviews = new ArrayList<>();
        for (Store.Review review : store.reviewsOf("VEHICLE", v.id)) {
            reviews.add(store.reviewView(review));
        }
        double income = 0;
        int upcoming = 0;
        for (Rentals.Rental rental : store.rentals.of(v)) {
            if ("COMPLETED".equals(rental.status)) {
                income += store.rentals.ownerEarning(rental);
            } else if ("CONFIRMED".equals(rental.status)) {
                upcoming++;
            }
        }
        Map<String, Object> seat = obj("SeatExtra", "available", true, "pricePerDay", store.price(Rentals.SEAT_PER_DAY, "GBP"));
        return obj("VehicleResult", "id", v.id, "registration", v.registration, "licencePlate", v.registration,
                "make", v.make, "model", v.model, "derivative", v.model, "colour", v.colour, "fuel", v.fuel, "year", v.year,
                "transmission", v.transmission, "numberSeats", v.seats, "numberDoors", v.doors,
                "description", v.description, "features", v.features, "images", images, "presentationImages", images,
                "location", location, "returnLocation", location, "settings", settings,
                "price", obj("VehiclePrice", "day", store.price(v.dayPrice, "GBP"), "hour", store.price(v.hourPrice(), "GBP"),
                        "week", store.price(Store.round(v.dayPrice * 7), "GBP"), "month", store.price(Store.round(v.dayPrice * 30), "GBP")),
                "priceSuggestion", obj("PriceSuggestion", "minSuggestedDailyPrice", store.price(suggestion[0], "GBP"),
                        "medianSuggestedDailyPrice", store.price(suggestion[1], "GBP"),
                        "maxSuggestedDailyPrice", store.price(suggestion[2], "GBP")),
                "smartPricingEnabled", v.smartPricing,
                "generalAvailability", week,
                "displayStatus", displayStatus(v), "ditPlatformStatus", v.platformStatus,
                "ditActivationStatus", v.activationStatus,
                "deletionOrDeactivationAvailable", deletionOrDeactivation(v),
                "rentalsIncome", Store.round(income), "rentalsUpcoming", upcoming,
                "reviews", reviews, "reviewStats", store.reviewStats(store.reviewsOf("VEHICLE", v.id)),
                "owner", owner == null ? null : store.profileView(owner),
                "ownerFirstName", owner == null ? null : owner.firstName,
                "extras", obj("Extras", "additionalDriverAvailable", true, "satNavAvailable", v.features.contains("SAT_NAV"),
                        "childSeat", seat, "toddlerSeat", seat,
                        "excess", obj("Excess", "available", true, "from", store.price(Rentals.EXCESS, "GBP"),
                                "to", store.price(Rentals.REDUCED_EXCESS, "GBP"),
                                "pricePerRental", store.price(Rentals.REDUCED_EXCESS_PER_DAY, "GBP"))),
                "excessMileagePrice", store.price(Rentals.EXCESS_MILEAGE, "GBP"),
                // A car reads its mileage and fuel itself through a vehicle module that the key back end knows
                // (its synthesis holds both): a rental's start keys it there (Rentals' rentalStart).
                "ditMileageAndFuelLevelReadingSupport", obj("Support", "ditMileageReadingSupport", store.rentals.others != null,
                        "ditFuelLevelReadingSupport", store.rentals.others != null),
                "ulezCompliant", !"DIESEL".equals(v.fuel) || Integer.parseInt(v.year == null ? "0" : v.year) >= 2015,
                "totalMileageAllowance", v.settings.get("allowancePerDay"));
    }

    // ---------------------------------------------------------------- searches

    private void searchOperations() {
        store.queries.put("vehicle", env -> {
            Vehicle vehicle = vehicles.get((String) env.getArgument("id"));
            return vehicle == null ? null : view(vehicle);
        });
        store.queries.put("vehicleSearchPaged", env -> {
            Map<String, Object> in = input(env);
            Instant start = instant(in.get("start"));
            Instant end = instant(in.get("end"));
            String searcher = store.currentUserId(env);
            List<Vehicle> found = new ArrayList<>();
            for (Vehicle vehicle : vehicles.values()) {
                if (!vehicle.ownerId.equals(searcher) && matches(vehicle, in) && free(vehicle, start, end)) {
                    found.add(vehicle);
                }
            }
            Map<String, Object> place = map(in.get("location"));
            String sortBy = in.get("sortBy") == null ? "RECOMMENDED" : string(in, "sortBy");
            Comparator<Vehicle> order = Comparator.comparingDouble(v -> distance(v, place));
            if (sortBy.equals("LOWEST_PRICE")) {
                order = Comparator.comparingDouble(v -> v.dayPrice);
            } else if (sortBy.equals("HIGHEST_PRICE")) {
                order = Comparator.comparingDouble(v -> -v.dayPrice);
            } else if (sortBy.equals("REVIEW")) {
                order = Comparator.comparingDouble(v -> -store.averageStars(store.reviewsOf("VEHICLE", v.id)));
            }
            found.sort(order);
            Map<String, Object> paging = map(in.get("paging"));
            int size = paging.get("size") == null ? 20 : ((Number) paging.get("size")).intValue();
            // The app counts pages from 1 (the filters' count asks for page 0 with size 0).
            int page = paging.get("page") == null ? 0 : Math.max(((Number) paging.get("page")).intValue() - 1, 0);
            List<Object> result = new ArrayList<>();
            for (int i = page * size; i < Math.min(found.size(), (page + 1) * size); i++) {
                Vehicle vehicle = found.get(i);
                result.add(obj("VehicleSearchPagedResultResult", "vehicle", view(vehicle),
                        "price", store.rentals.priceResult(vehicle, start, end)));
            }
            return obj("VehicleSearchPaged", "total", found.size(), "vehiclesHiddenDueToRiskScore", "NONE", "result", result);
        });
        store.queries.put("vehicleSearchLocationCheck", env -> {
            Map<String, Object> position = map(env.getArgument("input"));
            boolean near = false;
            for (Vehicle vehicle : vehicles.values()) {
                near |= distance(vehicle, position) <= SEARCH_RADIUS_KM;
            }
            return obj("VehicleSearchLocationCheck", "vehicleSearchStatus", near ? "ENABLED" : "OUT_OF_AREA",
                    "vehicleSearchNotEnabledMessage", near ? null : "No vehicles near this place yet");
        });
        store.mutations.put("vehicleView", env -> {
            Map<String, Object> in = input(env);
            Store.User user = store.user(env);
            if (!vehicles.containsKey(string(in, "vehicleId"))) {
                return status("Result", false, "Vehicle not found");
            }
            List<Map<String, Object>> list = viewed.computeIfAbsent(user.id, id -> new ArrayList<>());
            list.removeIf(entry -> entry.get("vehicleId").equals(in.get("vehicleId")));
            list.add(0, in);
            return status("Result", true, "Viewed");
        });
        store.queries.put("recentlyViewedVehicles", env -> {
            Store.User user = store.user(env);
            List<Object> list = new ArrayList<>();
            for (Map<String, Object> entry : viewed.getOrDefault(user.id, List.of())) {
                Vehicle vehicle = vehicles.get(string(entry, "vehicleId"));
                if (vehicle == null) {
                    continue;
                }
                Map<String, Object> search = map(entry.get("searchParameters"));
                Instant start = search.get("start") == null ? Instant.now() : instant(search.get("start"));
                Instant end = search.get("end") == null ? start.plus(Duration.ofDays(1)) : instant(search.get("end"));
                Map<String, Object> location = map(map(search.get("location")).get("location"));
                list.add(obj("RecentlyViewedVehicle", "vehicle", view(vehicle), "price", store.rentals.priceResult(vehicle, start, end),
                        "searchParameters", obj("VehicleSearchParameters", "start", start, "end", end,
                                "location", obj("SearchLocation", "location", obj("Point", "lat", location.get("lat"), "lon", location.get("lon"))))));
            }
            return list;
        });
        store.queries.put("popularPlaces", env -> {
            // The places where most vehicles stand, by their town.
            Map<String, List<Vehicle>> byTown = new LinkedHashMap<>();
            for (Vehicle vehicle : vehicles.values()) {
                Object town = vehicle.location.get("city");
                if (town != null) {
                    byTown.computeIfAbsent(String.valueOf(town), t -> new ArrayList<>()).add(vehicle);
                }
            }
            List<Object> places = new ArrayList<>();
            byTown.entrySet().stream().sorted((a, b) -> b.getValue().size() - a.getValue().size()).forEach(entry -> {
                double lat = entry.getValue().stream().mapToDouble(Vehicle::lat).average().orElse(0);
                double lon = entry.getValue().stream().mapToDouble(Vehicle::lon).average().orElse(0);
                places.add(obj("PopularPlace", "placeId", entry.getKey().toLowerCase(), "place", entry.getKey(), "lat", lat, "lon", lon));
            });
            return places;
        });
    }

    static double distance(Vehicle vehicle, Map<String, Object> place) {
        if (place.get("lat") == null || place.get("lon") == null) {
            return 0;
        }
        double lat1 = Math.toRadians(vehicle.lat());
        double lat2 = Math.toRadians(((Number) place.get("lat")).doubleValue());
        double dLat = lat2 - lat1;
        double dLon = Math.toRadians(((Number) place.get("lon")).doubleValue() - vehicle.lon());
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2) + Math.cos(lat1) * Math.cos(lat2) * Math.sin(dLon / 2) * Math.sin(dLon / 2);
        return 6371 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }

    private boolean matches(Vehicle vehicle, Map<String, Object> in) {
        if (vehicle.deactivated || !"AVAILABLE".equals(vehicle.platformStatus)) {
            return false;
        }
        Map<String, Object> box = map(in.get("boundingBox"));
        if (!box.isEmpty()) {
            Map<String, Object> topLeft = map(box.get("topLeft"));
            Map<String, Object> bottomRight = map(box.get("bottomRight"));
            double lat = vehicle.lat();
            double lon = vehicle.lon();
            if (lat > number(topLeft, "lat") || lat < number(bottomRight, "lat")
                    || lon < number(topLeft, "lon") || lon > number(bottomRight, "lon")) {
                return false;
            }
        } else if (distance(vehicle, map(in.get("location"))) > SEARCH_RADIUS_KM) {
            return false;
        }
        Map<String, Object> price = map(in.get("price"));
        if (price.get("min") != null && vehicle.dayPrice < number(price, "min")
                || price.get("max") != null && vehicle.dayPrice > number(price, "max")) {
            return false;
        }
        if (in.get("features") != null && !vehicle.features.containsAll((List<?>) in.get("features"))) {
            return false;
        }
        List<?> acceptables = (List<?>) in.get("acceptables");
        if (acceptables != null && !((List<?>) vehicle.settings.getOrDefault("acceptables", List.of())).containsAll(acceptables)) {
            return false;
        }
        if (in.get("types") != null && !((List<?>) in.get("types")).isEmpty() && !((List<?>) in.get("types")).contains(vehicle.type)) {
            return false;
        }
        if (in.get("fuel") != null && !((List<?>) in.get("fuel")).isEmpty() && !((List<?>) in.get("fuel")).contains(vehicle.fuel)) {
            return false;
        }
        if (in.get("makes") != null && !((List<?>) in.get("makes")).isEmpty() && !((List<?>) in.get("makes")).contains(vehicle.make)) {
            return false;
        }
        if (in.get("transmission") != null && !in.get("transmission").equals(vehicle.transmission)) {
            return false;
        }
        return in.get("numberSeats") == null || vehicle.seats >= ((Number) in.get("numberSeats")).intValue();
    }

    private static double number(Map<String, Object> map, String key) {
        return ((Number) map.get(key)).doubleValue();
    }

    /** Whether nothing the owner or other rentals set takes the vehicle in [start, end). */
    boolean free(Vehicle vehicle, Instant start, Instant end) {
        if (start == null || end == null) {
            return true;
        }
        for (Map<String, Object> u : vehicle.unavailabilities) {
            if (!occurrences(u, start, end).isEmpty()) {
                return false;
            }
        }
        for (Rentals.Rental rental : store.rentals.of(vehicle)) {
            if (rental.active() && rental.start.isBefore(end) && rental.end.isAfter(start)) {
                return false;
            }
        }
        for (Instant day = start; day.isBefore(end); day = day.plus(Duration.ofDays(1))) {
            DayOfWeek weekday = day.atZone(ZoneOffset.UTC).getDayOfWeek();
            Map<String, Object> stored = vehicle.generalAvailability.get(DAYS[weekday.getValue() - 1]);
            if (stored != null && Boolean.FALSE.equals(stored.get("available"))) {
                return false;
            }
        }
        return true;
    }
}

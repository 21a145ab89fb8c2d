package standin.graphql;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import graphql.GraphQLException;
import graphql.schema.DataFetcher;
import graphql.schema.DataFetchingEnvironment;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.time.Duration;
import java.time.Instant;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.function.Supplier;

/**
 * The GraphQL stand-in's in-memory back end (see {@link GraphQLStandIn}): users, their tokens and
 * settings, and the answers of the root fields, each computed from what is stored and from the
 * request. Objects go out as maps with their "__typename".
 */
public final class Store {
    static final String TOKEN = "token";
    static final String INVALID_TOKEN = "ACCESS_TOKEN_IS_NOT_VALID";
    static final Duration ACCESS_TOKEN_LIFETIME = Duration.ofHours(1);

    /** A field with arguments, below the root. */
    interface Field {
        Object get(Map<String, Object> arguments);
    }

    static final class User {
        final String id;
        String phoneNumber;
        String email;
        String requestedEmail;
        boolean emailVerified;
        String firstName;
        String lastName;
        String password;
        String customerType;
        String dateOfBirth;
        String bio;
        Map<String, Object> address;
        String avatarImageId;
        String licenceIssuingCountry;
        /** The status of the licence check submitted for the user's captures, or null before one. */
        String licenceCheck;
        String language = "EN";
        String currency = "GBP";
        Map<String, Object> notifications = new LinkedHashMap<>();
        final Instant joined = Instant.now();
        final List<String> acceptedTerms = new ArrayList<>();

        User(String id) {
            this.id = id;
        }
    }

    static final class Otp {
        final String code;
        final String token;
        boolean verified;

        Otp(String code, String token) {
            this.code = code;
            this.token = token;
        }
    }

    static final class Review {
        final String id;
        final String authorId;
        final String rentalId;
        final String subjectType;
        final String subjectId;
        final int stars;
        final String content;
        final Instant created = Instant.now();

        Review(String id, String authorId, String rentalId, String subjectType, String subjectId, int stars, String content) {
            this.id = id;
            this.authorId = authorId;
            this.rentalId = rentalId;
            this.subjectType = subjectType;
            this.subjectId = subjectId;
            this.stars = stars;
            this.content = content;
        }
    }

    private final SecureRandom random = new SecureRandom();
    final Map<String, Object> reference;
    final Map<String, User> users = new LinkedHashMap<>();
    final Map<String, Map<String, Object>> uploads = new LinkedHashMap<>();
    /** This server's address, which the upload addresses that it hands out name. */
    String host = "http://127.0.0.1";
    private final Map<String, byte[]> received = new LinkedHashMap<>();
    final Map<String, Map<String, Object>> ownerReports = new LinkedHashMap<>();
    final List<Review> reviews = new ArrayList<>();
    final Fleet fleet;
    final Rentals rentals;
    final Wallet wallet;
    private final Map<String, Otp> otps = new HashMap<>();
    private final Map<String, String> smsCodes = new HashMap<>();
    private final Map<String, String> accessTokens = new HashMap<>();
    private final Map<String, Instant> accessTokenExpiry = new HashMap<>();
    private final Map<String, String> refreshTokens = new HashMap<>();
    private final Map<String, String> paid = new HashMap<>();
    final Map<String, DataFetcher<?>> queries = new LinkedHashMap<>();
    final Map<String, DataFetcher<?>> mutations = new LinkedHashMap<>();

    Store(Map<String, Object> reference) {
        this.reference = reference;
        accountOperations();
        referenceOperations();
        fleet = new Fleet(this);
        rentals = new Rentals(this);
        wallet = new Wallet(this);
    }

    static Map<String, Object> reference() throws IOException {
        try (InputStream in = Store.class.getResourceAsStream("reference.json")) {
            return new Gson().fromJson(new InputStreamReader(in, StandardCharsets.UTF_8),
                    new TypeToken<Map<String, Object>>() {}.getType());
        }
    }

    Map<String, DataFetcher<?>> queries() {
        return queries;
    }

    Map<String, DataFetcher<?>> mutations() {
        return mutations;
    }

    synchronized String lastSmsCode(String phoneNumber) {
        return smsCodes.get(phoneNumber);
    }

    synchronized void markPaid(String id) {
        paid.put(id, id);
    }

    synchronized boolean isPaid(String id) {
        return paid.containsKey(id);
    }

    synchronized void receive(String name, byte[] body) {
        received.put(name, body);
    }

    /** What the app sent to the upload addresses (imageUpload, applicationLogsUpload), by name. */
    public synchronized Map<String, byte[]> received() {
        return new LinkedHashMap<>(received);
    }

    /** Ends every access token of the user with this phone number, as if their time were up. */
    public synchronized void expireAccessTokens(String phoneNumber) {
        accessTokens.entrySet().removeIf(entry -> users.get(entry.getValue()).phoneNumber.equals(phoneNumber));
    }

    /**
     * Gives the user with this phone number an unused rental credit valid for the days given (past
     * its date when negative), as the back end does on its own events (a referral reward, a gift, a
     * good driving score).
     */
    public synchronized void giveCredit(String phoneNumber, double amount, String reason, int validDays) {
        for (User user : users.values()) {
            if (user.phoneNumber.equals(phoneNumber)) {
                wallet.credits.computeIfAbsent(user.id, id -> new ArrayList<>()).add(obj("Credit", "amount", amount,
                        "reason", reason, "used", false, "created", Instant.now(),
                        "validUntil", Instant.now().plus(Duration.ofDays(validDays)).toString()));
            }
        }
    }

    // ---------------------------------------------------------------- helpers

    static Map<String, Object> obj(String typename, Object... keysAndValues) {
        Map<String, Object> map = new LinkedHashMap<>();
        map.put("__typename", typename);
        for (int i = 0; i < keysAndValues.length; i += 2) {
            map.put((String) keysAndValues[i], keysAndValues[i + 1]);
        }
        return map;
    }

    static Map<String, Object> status(String typename, boolean success, String message) {
        return obj(typename, "status", success ? "SUCCESS" : "FAIL", "message", message);
    }

    @SuppressWarnings("unchecked")
    static Map<String, Object> input(DataFetchingEnvironment env) {
        Object input = env.getArgument("input");
        return input instanceof Map ? (Map<String, Object>) input : new LinkedHashMap<>();
    }

    @SuppressWarnings("unchecked")
    static Map<String, Object> map(Object value) {
        return value instanceof Map ? (Map<String, Object>) value : new LinkedHashMap<>();
    }

    static String string(Map<String, Object> map, String key) {
        Object value = map.get(key);
        return value == null ? null : String.valueOf(value);
    }

    static boolean blank(String value) {
        return value == null || value.trim().isEmpty();
    }

    static double round(double value) {
        return Math.round(value * 100) / 100.0;
    }

    String imageUrl(String id) {
        return "http://127.0.0.1/images/" + id;
    }

    String newId() {
        return UUID.randomUUID().toString();
    }

    /** The signed-in user, by the request's access token. */
    User user(DataFetchingEnvironment env) {
        String token = env.getGraphQlContext().get(TOKEN);
        String userId = token == null ? null : accessTokens.get(token);
        if (userId == null || accessTokenExpiry.get(token).isBefore(Instant.now())) {
            throw new GraphQLException(INVALID_TOKEN);
        }
        return users.get(userId);
    }

    /** The signed-in user's id, or null where the request has no valid token. */
    String currentUserId(DataFetchingEnvironment env) {
        String token = env.getGraphQlContext().get(TOKEN);
        String userId = token == null ? null : accessTokens.get(token);
        return userId == null || accessTokenExpiry.get(token).isBefore(Instant.now()) ? null : userId;
    }

    User userByPhone(String phoneNumber) {
        for (User user : users.values()) {
            if (user.phoneNumber.equals(phoneNumber)) {
                return user;
            }
        }
        return null;
    }

    // ---------------------------------------------------------------- accounts

    private void accountOperations() {
        mutations.put("messageOTPCreate", env -> {
            String phoneNumber = string(input(env), "phoneNumber");
            if (blank(phoneNumber) || !phoneNumber.replace(" ", "").matches("\\+?[0-9]{7,15}")) {
                return otpResponse(false, "Invalid phone number", null, null);
            }
            Otp otp = new Otp(String.format("%06d", random.nextInt(1_000_000)), newId());
            otps.put(phoneNumber, otp);
            sendSms(phoneNumber, otp.code);
            return otpResponse(true, "Code sent", userByPhone(phoneNumber) != null, otp.token);
        });
        mutations.put("messageOTPVerify", env -> {
            Map<String, Object> in = input(env);
            String phoneNumber = string(in, "phoneNumber");
            Otp otp = otps.get(phoneNumber);
            if (otp == null || !otp.token.equals(string(in, "token")) || !otp.code.equals(string(in, "code"))) {
                return otpResponse(false, "Invalid code", null, null);
            }
            otp.verified = true;
            return otpResponse(true, "Code verified", userByPhone(phoneNumber) != null, otp.token);
        });
        mutations.put("userSignUpWithOtp", env -> {
            Map<String, Object> in = input(env);
            String phoneNumber = string(in, "phoneNumber");
            Otp otp = otps.get(phoneNumber);
            if (otp == null || !otp.verified || !otp.token.equals(string(in, "token"))) {
                return authResponse(null, "Phone number not verified");
            }
            if (userByPhone(phoneNumber) != null) {
                return authResponse(null, "User already exists");
            }
            String email = string(in, "email");
            for (User other : users.values()) {
                if (email != null && email.equalsIgnoreCase(other.email)) {
                    return authResponse(null, "Email already in use");
                }
            }
            User user = new User(newId());
            user.phoneNumber = phoneNumber;
            user.email = email;
            user.firstName = string(in, "firstName");
            user.lastName = string(in, "lastName");
            user.password = string(in, "password");
            user.customerType = in.get("customerType") == null ? "RENTER" : string(in, "customerType");
            user.dateOfBirth = string(in, "dateOfBirth");
            user.licenceIssuingCountry = string(in, "licenceIssuingCountry");
            Map<String, Object> address = new LinkedHashMap<>();
            address.put("postCode", string(in, "postCode"));
            user.address = in.get("postCode") == null ? null : address;
            users.put(user.id, user);
            otps.remove(phoneNumber);
            return authResponse(user, "Signed up");
        });
        mutations.put("userSignInWithOtp", env -> {
            Map<String, Object> in = input(env);
            String phoneNumber = string(in, "phoneNumber");
            Otp otp = otps.get(phoneNumber);
            User user = userByPhone(phoneNumber);
            if (user == null || otp == null || !otp.token.equals(string(in, "token")) || !otp.code.equals(string(in, "code"))) {
                return authResponse(null, "Invalid code");
            }
            otps.remove(phoneNumber);
            return authResponse(user, "Signed in");
        });
        mutations.put("userSignInWithPassword", env -> {
            Map<String, Object> in = input(env);
            User user = userByPhone(string(in, "phoneNumber"));
            if (user == null || user.password == null || !user.password.equals(string(in, "password"))) {
                return authResponse(null, "Incorrect phone number or password");
            }
            return authResponse(user, "Signed in");
        });
        mutations.put("tokenRefresh", env -> {
            String userId = refreshTokens.remove(string(input(env), "refreshToken"));
            if (userId == null) {
                return obj("TokenRefreshResponse", "message", "Invalid refresh token", "status", "FAIL", "payload", null);
            }
            Map<String, Object> payload = issueTokens(users.get(userId), "TokenRefreshPayload");
            return obj("TokenRefreshResponse", "message", "Token refreshed", "status", "SUCCESS", "payload", payload);
        });
        mutations.put("logout", env -> {
            User user = user(env);
            accessTokens.values().removeIf(user.id::equals);
            refreshTokens.values().removeIf(user.id::equals);
            return obj("LogoutResult", "message", "Signed out", "status", "SUCCESS");
        });
        queries.put("userExistenceCheck", env -> {
            String email = string(input(env), "email");
            boolean exists = users.values().stream().anyMatch(user -> email != null && email.equalsIgnoreCase(user.email));
            return obj("UserExistenceCheckResult", "exists", exists);
        });
        queries.put("me", env -> me(user(env)));
        queries.put("profile", env -> {
            User user = users.get((String) env.getArgument("id"));
            return user == null ? null : profile(user);
        });
        mutations.put("accountUpdate", env -> {
            User user = user(env);
            Map<String, Object> details = map(input(env).get("personalDetails"));
            if (details.containsKey("firstName")) {
                if (blank(string(details, "firstName"))) {
                    return status("AccountUpdateResult", false, "First name is required");
                }
                user.firstName = string(details, "firstName");
            }
            if (details.containsKey("lastName")) {
                if (blank(string(details, "lastName"))) {
                    return status("AccountUpdateResult", false, "Last name is required");
                }
                user.lastName = string(details, "lastName");
            }
            if (details.containsKey("bio")) {
                user.bio = string(details, "bio");
            }
            if (details.containsKey("dateOfBirth")) {
                user.dateOfBirth = string(details, "dateOfBirth");
            }
            if (details.containsKey("personalAddress")) {
                user.address = map(details.get("personalAddress"));
            }
            if (details.containsKey("avatar")) {
                user.avatarImageId = string(map(details.get("avatar")), "id");
            }
            return status("AccountUpdateResult", true, "Account updated");
        });
        mutations.put("settingUpdate", env -> {
            User user = user(env);
            Map<String, Object> in = input(env);
            if (in.get("languageSetting") != null) {
                user.language = string(map(in.get("languageSetting")), "selectedLanguage");
            }
            if (in.get("currencySetting") != null) {
                user.currency = string(map(in.get("currencySetting")), "selectedCurrencyCode");
            }
            if (in.get("notificationSetting") != null) {
                map(in.get("notificationSetting")).forEach((group, channels) -> {
                    Map<String, Object> stored = map(user.notifications.computeIfAbsent(group, g -> new LinkedHashMap<>()));
                    map(channels).forEach((channel, on) -> {
                        if (on != null) {
                            stored.put(channel, on);
                        }
                    });
                    user.notifications.put(group, stored);
                });
            }
            return status("SettingUpdateResult", true, "Settings updated");
        });
        mutations.put("emailUpdate", env -> {
            User user = user(env);
            String email = string(input(env), "email");
            if (blank(email) || !email.contains("@")) {
                return status("EmailUpdateResult", false, "Invalid email");
            }
            user.requestedEmail = email;
            System.out.println("[graphql stand-in] e-mail to " + email + ": confirm your address");
            return status("EmailUpdateResult", true, "Verification e-mail sent");
        });
        mutations.put("emailLinkForVerify", env -> {
            User user = user(env);
            String email = string(input(env), "email");
            System.out.println("[graphql stand-in] e-mail to " + email + ": confirm your address");
            return status("EmailLinkForVerifyResult", email != null && (email.equals(user.email) || email.equals(user.requestedEmail)),
                    "Verification e-mail sent");
        });
        mutations.put("passwordUpdate", env -> {
            User user = user(env);
            Map<String, Object> in = input(env);
            if (user.password == null || !user.password.equals(string(in, "oldPassword"))) {
                return status("PasswordUpdateResult", false, "Incorrect password");
            }
            user.password = string(in, "newPassword");
            return status("PasswordUpdateResult", true, "Password updated");
        });
        mutations.put("passwordResetRequestEmail", env -> {
            String email = string(input(env), "email");
            boolean known = users.values().stream().anyMatch(user -> email != null && email.equalsIgnoreCase(user.email));
            if (known) {
                System.out.println("[graphql stand-in] e-mail to " + email + ": reset your password");
            }
            return obj("PasswordResetRequestEmailResult", "status", known ? "SUCCESS" : "FAIL");
        });
        mutations.put("phoneNumberUpdate", env -> {
            user(env);
            String phoneNumber = string(input(env), "phoneNumber");
            if (blank(phoneNumber) || userByPhone(phoneNumber) != null) {
                return status("PhoneNumberUpdateResult", false, "Phone number not available");
            }
            Otp otp = new Otp(String.format("%06d", random.nextInt(1_000_000)), newId());
            otps.put(phoneNumber, otp);
            sendSms(phoneNumber, otp.code);
            return status("PhoneNumberUpdateResult", true, "Code sent");
        });
        mutations.put("phoneNumberUpdateVerify", env -> {
            User user = user(env);
            Map<String, Object> in = input(env);
            String phoneNumber = string(in, "phoneNumber");
            Otp otp = otps.get(phoneNumber);
            if (otp == null || !otp.code.equals(string(in, "code"))) {
                return obj("PhoneNumberUpdateVerifyResult", "status", "FAIL", "message", "Invalid code", "payload", null);
            }
            otps.remove(phoneNumber);
            user.phoneNumber = phoneNumber;
            return obj("PhoneNumberUpdateVerifyResult", "status", "SUCCESS", "message", "Phone number updated",
                    "payload", issueTokens(user, "PhoneNumberUpdateVerifyResultPayload"));
        });
        mutations.put("userAgreeTerms", env -> {
            User user = user(env);
            user.acceptedTerms.add(string(input(env), "termsType"));
            return status("UserAgreeTermsResult", true, "Terms accepted");
        });
        mutations.put("accountCloseRequest", env -> {
            User user = user(env);
            Map<String, Object> in = map(env.getArgument("input"));
            if (user.password != null && !user.password.equals(string(in, "password"))) {
                return status("AccountCloseRequestResult", false, "Incorrect password");
            }
            users.remove(user.id);
            accessTokens.values().removeIf(user.id::equals);
            refreshTokens.values().removeIf(user.id::equals);
            return status("AccountCloseRequestResult", true, "Account closed");
        });
    }

    private void sendSms(String phoneNumber, String code) {
        smsCodes.put(phoneNumber, code);
        System.out.println("[graphql stand-in] SMS to " + phoneNumber + ": your code is " + code);
    }

    private Map<String, Object> otpResponse(boolean success, String message, Boolean existing, String token) {
        Map<String, Object> payload = success
                ? obj("MessageOtpPayload", "isExistingUser", existing, "code", null, "token", token) : null;
        return obj("MessageOtpResponse", "message", message, "status", success ? "SUCCESS" : "FAIL", "payload", payload);
    }

    private Map<String, Object> issueTokens(User user, String typename) {
        String access = newId();
        String refresh = newId();
        accessTokens.put(access, user.id);
        accessTokenExpiry.put(access, Instant.now().plus(ACCESS_TOKEN_LIFETIME));
        refreshTokens.put(refresh, user.id);
        return obj(typename, "accessToken", access, "refreshToken", refresh, "user", userPayload(user));
    }

    private Map<String, Object> authResponse(User user, String message) {
        return obj("AuthResponse", "message", message, "status", user == null ? "FAIL" : "SUCCESS",
                "payload", user == null ? null : issueTokens(user, "AuthPayload"));
    }

    private Map<String, Object> userPayload(User user) {
        List<String> roles = new ArrayList<>();
        if (!"OWNER".equals(user.customerType)) {
            roles.add("RENTER");
        }
        if ("OWNER".equals(user.customerType) || "BOTH".equals(user.customerType)) {
            roles.add("OWNER");
        }
        return obj("UserPayload", "id", user.id, "firstName", user.firstName, "lastName", user.lastName,
                "email", user.email, "emailConfirmed", user.emailVerified, "inviteAccepted", true,
                "phoneNumber", user.phoneNumber, "roles", roles);
    }

    Map<String, Object> avatar(User user) {
        if (user.avatarImageId == null) {
            return null;
        }
        return obj("AvatarImage", "locations", List.of(obj("AvatarImageLocations",
                "url", "http://127.0.0.1/images/" + user.avatarImageId, "format", "jpg", "height", 256, "width", 256)));
    }

    Map<String, Object> price(double amount, String currency) {
        return obj("Price", "amount", amount, "currency", obj("PriceCurrency", "code", currency));
    }

    Map<String, Object> checks(User user) {
        return obj("AccountChecks", "drivingLicence", user.licenceIssuingCountry != null,
                "email", user.emailVerified, "phoneNumber", true);
    }

    private Map<String, Object> channels(User user, String group) {
        Map<String, Object> stored = map(user.notifications.get(group));
        return obj("NotificationChannels", "email", stored.getOrDefault("email", true),
                "push", stored.getOrDefault("push", true), "sms", stored.getOrDefault("sms", false));
    }

    Map<String, Object> me(User user) {
        Map<String, Object> address = user.address == null ? null : obj("PersonalAddress",
                "addressLine1", user.address.get("addressLine1"), "addressLine2", user.address.get("addressLine2"),
                "town", user.address.get("town"), "country", user.address.get("country"),
                "postCode", user.address.get("postCode"), "latitude", user.address.get("latitude"),
                "longitude", user.address.get("longitude"));
        Map<String, Object> personal = obj("PersonalDetails", "firstName", user.firstName, "lastName", user.lastName,
                "avatar", avatar(user), "dob", dateOfBirth(user), "bio", user.bio, "personalAddress", address);
        Map<String, Object> contact = obj("ContactDetails", "email", user.email, "phoneNumber", user.phoneNumber,
                "requestedEmail", user.requestedEmail, "emailStatus", user.emailVerified ? "VERIFIED" : "PENDING");
        List<Object> currencies = new ArrayList<>();
        for (Object code : (List<?>) reference.get("currencies")) {
            currencies.add(obj("Currency", "displayName", code, "code", code));
        }
        Map<String, Object> settings = obj("Settings",
                "paymentSetting", obj("PaymentSetting", "stripeCustomerId", "cus_" + user.id.substring(0, 8)),
                "notificationSetting", obj("NotificationSetting",
                        "messagesAndReminders", channels(user, "messagesAndReminders"),
                        "promotionsAndTips", channels(user, "promotionsAndTips")),
                "currencySetting", obj("CurrencySetting", "selectedCurrencyCode", user.currency, "currencies", currencies),
                "paymentMethodSetting", (Supplier<Object>) () -> wallet.paymentMethodSetting(user),
                "languageSetting", obj("LanguageSetting", "selectedLanguage", user.language));
        return obj("Me", "id", user.id, "type", user.customerType,
                "vehicles", (Supplier<Object>) () -> {
                    List<Object> list = new ArrayList<>();
                    for (Fleet.Vehicle vehicle : fleet.vehicles.values()) {
                        if (vehicle.ownerId.equals(user.id)) {
                            list.add(fleet.view(vehicle));
                        }
                    }
                    return list;
                },
                "vehicle", (Field) arguments -> {
                    Fleet.Vehicle vehicle = fleet.vehicles.get(String.valueOf(arguments.get("id")));
                    return vehicle == null || !vehicle.ownerId.equals(user.id) ? null : fleet.view(vehicle);
                },
                "account", obj("Account", "personalDetails", personal, "contactDetails", contact, "drivingLicence",
                        user.licenceCheck == null ? null : obj("DrivingLicence", "status", user.licenceCheck)),
                "checks", checks(user),
                "settings", settings,
                "creditsInfo", (Supplier<Object>) () -> wallet.creditsInfo(user),
                "rentalsAsRenter", (Supplier<Object>) () -> rentals.rentalsOf(user),
                "messaging", (Supplier<Object>) () -> wallet.messaging(user),
                "drivingScoreForRental", (Field) arguments -> null,
                "melvovikRentalCredentials", (Field) arguments -> rentals.credentials(user, arguments.get("rentalId")),
                "zendeskSSOToken", null, "zendeskChatSSOToken", null,
                "referralCode", user.id.substring(0, 6).toUpperCase(),
                "referralStats", obj("ReferralStats", "ownersSignedUp", 0, "ownersVehicleReadyForRental", 0,
                        "rentersRentalCompleted", 0, "rentersSignedUp", 0),
                "referrals", List.of());
    }

    private Object dateOfBirth(User user) {
        if (blank(user.dateOfBirth)) {
            return null;
        }
        String date = user.dateOfBirth;
        return date.length() == 10 ? date + "T00:00:00Z" : date;
    }

    Map<String, Object> profile(User user) {
        return obj("Profile", "firstName", user.firstName, "lastName", user.lastName, "avatar", avatar(user),
                "rating", null, "location", user.address == null ? null : user.address.get("town"),
                "trips", 0, "points", 0, "ranking", null, "bio", user.bio, "checks", checks(user),
                "badges", List.of(), "reviews", reviewViews(reviewsOf("USER", user.id)),
                "reviewStats", reviewStats(reviewsOf("USER", user.id)), "joined", user.joined);
    }

    /** Every field that any document asks of a person; each answer takes those it selects. */
    Map<String, Object> profileView(User user) {
        if (user == null) {
            return null;
        }
        List<Review> received = reviewsOf("USER", user.id);
        return obj("Profile", "id", user.id, "firstName", user.firstName, "lastName", user.lastName, "avatar", avatar(user),
                "bio", user.bio, "joined", user.joined, "rating", received.isEmpty() ? null : averageStars(received),
                "location", user.address == null ? null : user.address.get("town"),
                "checks", obj("Checks", "email", user.emailVerified, "phoneNumber", true,
                        "drivingLicence", user.licenceIssuingCountry != null, "identityCheck", false));
    }

    List<Review> reviewsOf(String subjectType, String subjectId) {
        List<Review> list = new ArrayList<>();
        for (Review review : reviews) {
            if (review.subjectType.equals(subjectType) && review.subjectId.equals(subjectId)) {
                list.add(review);
            }
        }
        return list;
    }

    Map<String, Object> reviewView(Review review) {
        return obj("Review", "author", profileView(users.get(review.authorId)), "stars", review.stars,
                "subjectType", review.subjectType, "created", review.created, "content", review.content,
                "rentalId", review.rentalId);
    }

    List<Object> reviewViews(List<Review> list) {
        List<Object> views = new ArrayList<>();
        for (Review review : list) {
            views.add(reviewView(review));
        }
        return views;
    }

    double averageStars(List<Review> list) {
        return list.isEmpty() ? 0 : round(list.stream().mapToInt(review -> review.stars).average().orElse(0));
    }

    Map<String, Object> reviewStats(List<Review> list) {
        int[] counts = new int[6];
        for (Review review : list) {
            counts[review.stars]++;
        }
        int total = list.size();
        String[] names = {"", "One", "Two", "Three", "Four", "Five"};
        Map<String, Object> stats = obj("ReviewStats", "totalReviews", total, "averageStarRating", averageStars(list));
        for (int stars = 1; stars <= 5; stars++) {
            stats.put("count" + names[stars], counts[stars]);
            stats.put("percentage" + names[stars], total == 0 ? 0.0 : round(100.0 * counts[stars] / total));
        }
        return stats;
    }

    String selectedPaymentMethod(User user) {
        String selected = wallet.selectedPaymentMethod.get(user.id);
        List<String> methods = wallet.paymentMethods.getOrDefault(user.id, List.of());
        return selected != null ? selected : methods.isEmpty() ? null : methods.get(0);
    }

    boolean ownsPaymentMethod(User user, String id) {
        return wallet.owns(user, id);
    }

    Map<String, Object> paymentMethodView(String id) {
        return wallet.paymentMethodView(id);
    }

    /** A booked rental gets a message thread between its renter and its owner. */
    void openThread(Rentals.Rental rental) {
        Wallet.Thread thread = wallet.open(rental.id, rental.renterId, rental.ownerId);
        wallet.post(thread, users.get(rental.renterId), "Booked " + rental.bookingReference + ": " + rental.start + " to " + rental.end);
    }

    // ---------------------------------------------------------------- reference lists

    private void referenceOperations() {
        queries.put("countries", env -> {
            List<Object> countries = new ArrayList<>();
            for (Object item : (List<?>) reference.get("countries")) {
                Map<String, Object> country = map(item);
                List<Object> subLocations = new ArrayList<>();
                for (Object sub : (List<?>) country.getOrDefault("subLocations", List.of())) {
                    subLocations.add(obj("SubLocation", "name", map(sub).get("name"), "code", map(sub).get("code")));
                }
                countries.add(obj("Country", "name", country.get("name"), "code", country.get("code"),
                        "isEligible", country.get("isEligible"), "subLocations", subLocations));
            }
            return countries;
        });
        queries.put("allVehicleMakes", env -> reference.get("makes"));
        queries.put("passwordStrengthCheckTypes", env -> {
            List<Object> types = new ArrayList<>();
            for (Object item : (List<?>) reference.get("passwordStrengthCheckTypes")) {
                types.add(obj("PasswordStrengthCheckType", "type", map(item).get("type"), "check", map(item).get("check")));
            }
            return types;
        });
        queries.put("operatingLocations", env -> {
            List<Object> locations = new ArrayList<>();
            for (Object item : (List<?>) reference.get("operatingLocations")) {
                locations.add(obj("OperatingLocation", "name", map(item).get("name"), "activeAreas", map(item).get("activeAreas")));
            }
            return locations;
        });
        queries.put("supportedAppVersions", env -> {
            Map<String, Object> versions = map(reference.get("supportedAppVersions"));
            return obj("SupportedAppVersions", "minRequiredAndroidAppVersion", versions.get("minRequiredAndroidAppVersion"),
                    "minSupportedAndroidAppVersion", versions.get("minSupportedAndroidAppVersion"));
        });
        queries.put("unsupportedMobileHardwareDetails", env -> {
            List<Object> list = new ArrayList<>();
            for (Object item : (List<?>) reference.get("unsupportedMobileHardware")) {
                Map<String, Object> hardware = new LinkedHashMap<>(map(item));
                hardware.put("__typename", "UnsupportedMobileHardware");
                list.add(hardware);
            }
            return obj("UnsupportedMobileHardwareDetails", "unsupportedMobileHardwareList", list);
        });
    }
}

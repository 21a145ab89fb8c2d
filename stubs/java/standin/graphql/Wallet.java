/*
 * Registers the GraphQL mutation and query handlers on the shared Store when constructed, and
 * keeps their state in maps keyed by user id: attached payment method ids and the selected one,
 * payout bank accounts stored with only the last four account digits, credits, message threads,
 * dismissed pending-action ids and a device-to-user map. The owner transaction list is built on
 * each request from the user's completed rentals and then their credits, and is paged ten at a
 * time; the page key is the list position where the next page starts. A thread's unread count
 * covers messages after the member's read position that someone else sent. Posting a message, or
 * loading a thread's messages, moves that position to the end of the thread. Pending actions are
 * built on each query from the renter's rentals. A review action appears while a completed rental
 * has no review by the user, and a deposit action while a confirmed rental has no deposit payment
 * method; either is left out once its id is dismissed.
 */
package standin.graphql;

import static standin.graphql.Store.blank;
import static standin.graphql.Store.input;
import static standin.graphql.Store.map;
import static standin.graphql.Store.obj;
import static standin.graphql.Store.round;
import static standin.graphql.Store.status;
import static standin.graphql.Store.string;

import java.time.Instant;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import standin.capture.CaptureBackEnd;

/**
 * The GraphQL stand-in's payment methods and payout accounts (card data stays with the payment
 * service, whose stand-in the card's brand and last digits are read from), transactions and credits, message threads,
 * reviews, pending actions, uploads and devices (see {@link GraphQLStandIn}).
 */
final class Wallet {
    static final class Thread {
        final String id;
        final Set<String> members = new LinkedHashSet<>();
        final String rentalId;
        final List<Map<String, Object>> messages = new ArrayList<>();
        final Map<String, Integer> read = new LinkedHashMap<>();

        Thread(String id, String rentalId) {
            this.id = id;
            this.rentalId = rentalId;
        }
    }

    private final Store store;
    final Map<String, List<String>> paymentMethods = new LinkedHashMap<>();
    final Map<String, String> selectedPaymentMethod = new LinkedHashMap<>();
    final Map<String, List<Map<String, Object>>> payoutAccounts = new LinkedHashMap<>();
    final Map<String, String> selectedPayoutAccount = new LinkedHashMap<>();
    final Map<String, List<Map<String, Object>>> credits = new LinkedHashMap<>();
    /** How many of an owner's transactions one answer holds. */
    static final int TRANSACTIONS_PAGE = 10;
    final Map<String, Thread> threads = new LinkedHashMap<>();
    final Set<String> dismissed = new LinkedHashSet<>();
    final Map<String, String> devices = new LinkedHashMap<>();

    Wallet(Store store) {
        this.store = store;
        paymentOperations();
        messageOperations();
        otherOperations();
    }

    // ---------------------------------------------------------------- payments

    private void paymentOperations() {
        store.mutations.put("stripePaymentMethodAttach", env -> {
            Store.User user = store.user(env);
            String id = string(input(env), "paymentMethodId");
            List<String> methods = paymentMethods.computeIfAbsent(user.id, u -> new ArrayList<>());
            if (blank(id) || methods.contains(id)) {
                return obj("Result", "message", "Payment method not attached", "status", "FAIL", "payload", null);
            }
            methods.add(id);
            return obj("Result", "message", "Payment method attached", "status", "SUCCESS", "payload", stripeView(user, id));
        });
        store.mutations.put("stripePaymentMethodDetach", env -> {
            Store.User user = store.user(env);
            String id = string(input(env), "paymentMethodId");
            if (!paymentMethods.getOrDefault(user.id, List.of()).contains(id)) {
                return obj("Result", "message", "Payment method not found", "status", "FAIL", "payload", null);
            }
            return obj("Result", "message", "Payment method detached", "status", "SUCCESS", "payload", stripeView(user, id));
        });
        store.mutations.put("paymentMethodDelete", env -> {
            Store.User user = store.user(env);
            String id = env.getArgument("stripePaymentMethodId");
            boolean removed = paymentMethods.getOrDefault(user.id, new ArrayList<>()).remove(id);
            if (removed && id.equals(selectedPaymentMethod.get(user.id))) {
                selectedPaymentMethod.remove(user.id);
            }
            return status("Result", removed, removed ? "Payment method deleted" : "Payment method not found");
        });
        store.mutations.put("paymentMethodChange", env -> {
            Store.User user = store.user(env);
            String id = env.getArgument("stripePaymentMethodId");
            if (!owns(user, id)) {
                return status("Result", false, "Payment method not found");
            }
            selectedPaymentMethod.put(user.id, id);
            return status("Result", true, "Payment method selected");
        });
        store.mutations.put("stripeEphemeralKeyCreate", env -> {
            Store.User user = store.user(env);
            Map<String, Object> in = input(env);
            String customer = "cus_" + user.id.substring(0, 8);
            if (!customer.equals(string(in, "customerId"))) {
                return obj("Result", "payload", null);
            }
            Instant now = Instant.now();
            String key = "ek_" + store.newId().replace("-", "");
            return obj("Result", "payload", obj("EphemeralKey", "id", key, "key", key, "object", "ephemeral_key",
                    "secret", key, "livemode", "false", "created", String.valueOf(now.getEpochSecond()),
                    "expires", String.valueOf(now.plusSeconds(3600).getEpochSecond())));
        });
        store.mutations.put("payoutBankAccountChange", env -> {
            Store.User user = store.user(env);
            Map<String, Object> in = input(env);
            String sortCode = string(in, "sortCode");
            String number = string(in, "accountNumber");
            if (sortCode == null || !sortCode.replace("-", "").matches("[0-9]{6}") || number == null || !number.matches("[0-9]{8}")) {
                return status("Result", false, "Invalid bank account");
            }
            Map<String, Object> account = obj("PayoutBankAccount", "id", store.newId(), "bankLogoId", null,
                    "sortCode", sortCode, "accountNumber", "****" + number.substring(4), "accountName", in.get("accountName"));
            payoutAccounts.computeIfAbsent(user.id, u -> new ArrayList<>()).add(account);
            selectedPayoutAccount.putIfAbsent(user.id, (String) account.get("id"));
            return status("Result", true, "Bank account added");
        });
        store.mutations.put("payoutBankAccountDelete", env -> {
            Store.User user = store.user(env);
            String id = env.getArgument("id");
            boolean removed = payoutAccounts.getOrDefault(user.id, new ArrayList<>()).removeIf(a -> a.get("id").equals(id));
            if (removed && id.equals(selectedPayoutAccount.get(user.id))) {
                selectedPayoutAccount.remove(user.id);
            }
            return status("Result", removed, removed ? "Bank account deleted" : "Bank account not found");
        });
        store.mutations.put("selectedPayoutBankAccountIdChange", env -> {
            Store.User user = store.user(env);
            String id = env.getArgument("id");
            boolean known = payoutAccounts.getOrDefault(user.id, List.of()).stream().anyMatch(a -> a.get("id").equals(id));
            if (known) {
                selectedPayoutAccount.put(user.id, id);
            }
            return status("Result", known, known ? "Bank account selected" : "Bank account not found");
        });
        store.queries.put("myTransactionsAsOwner", env -> {
            Store.User user = store.user(env);
            Map<String, Object> in = input(env);
            List<Object> list = new ArrayList<>();
            double balance = 0;
            for (Rentals.Rental rental : store.rentals.rentals.values()) {
                if (!rental.ownerId.equals(user.id) || !"COMPLETED".equals(rental.status)
                        || in.get("vehicleId") != null && !rental.vehicleId.equals(in.get("vehicleId"))) {
                    continue;
                }
                Map<String, Object> view = store.rentals.view(rental);
                Fleet.Vehicle vehicle = store.fleet.vehicles.get(rental.vehicleId);
                double earning = store.rentals.ownerEarning(rental);
                balance += earning;
                list.add(obj("RentalTransaction", "created", rental.actualEnd.toString(), "amount", earning, "type", "OWNER_EARNINGS",
                        "currencyCode", "GBP", "status", "PENDING", "note", rental.bookingReference, "balanceType", "OWNER",
                        "rentalId", rental.id, "rentalStart", rental.start, "rentalEnd", rental.end,
                        "renterProfile", view.get("renter"), "linkedRental", view, "linkedPayoutTransactions", List.of(),
                        "linkedVehicle", vehicle == null ? null : store.fleet.view(vehicle)));
            }
            for (Map<String, Object> credit : credits.getOrDefault(user.id, List.of())) {
                double amount = ((Number) credit.get("amount")).doubleValue();
                balance += amount;
                list.add(obj("CreditTransaction", "created", credit.get("created").toString(), "amount", amount,
                        "type", "OWNER_CREDIT", "currencyCode", "GBP", "status", "SUCCESS", "note", null,
                        "balanceType", "OWNER", "creditReason", credit.get("reason")));
            }
            double total = round(balance);
            // A page of TRANSACTIONS_PAGE at a time: the key is the position where the next page starts.
            String startKey = string(map(in.get("paginationInput")), "exclusiveStartKey");
            int from = startKey == null ? 0 : Integer.parseInt(startKey);
            int to = Math.min(list.size(), from + TRANSACTIONS_PAGE);
            return obj("MyTransactionsAsOwner", "transactionList", list.subList(Math.min(from, to), to),
                    "lastEvaluatedKey", to < list.size() ? String.valueOf(to) : null,
                    "totalBalance", (Store.Field) arguments -> obj("TotalBalance", "totalOwnerBalance", store.price(total, "GBP")));
        });
    }

    boolean owns(Store.User user, String paymentMethodId) {
        return paymentMethodId != null && paymentMethods.getOrDefault(user.id, List.of()).contains(paymentMethodId);
    }

    private Map<String, Object> stripeView(Store.User user, String id) {
        return obj("StripePaymentMethodPayload", "id", id, "card", null, "created", Instant.now(),
                "customer", "cus_" + user.id.substring(0, 8), "livemode", false, "object", "payment_method", "type", "card");
    }

    /** The card's brand and last digits as the payment provider's stand-in holds them; a method it didn't make, by its id. */
    Map<String, Object> paymentMethodView(String id) {
        com.stripe.android.model.PaymentMethod made = id == null ? null : com.stripe.android.Stripe.paymentMethod(id);
        if (made != null && made.getCard() != null) {
            return obj("PaymentMethod", "stripePaymentMethodId", id, "type", made.getCard().getBrand().toUpperCase(java.util.Locale.ROOT),
                    "last4Digits", made.getCard().getLast4());
        }
        return id == null ? null : obj("PaymentMethod", "stripePaymentMethodId", id, "type", "UNKNOWN",
                "last4Digits", id.length() >= 4 ? id.substring(id.length() - 4) : id);
    }

    Map<String, Object> paymentMethodSetting(Store.User user) {
        List<Object> methods = new ArrayList<>();
        for (String id : paymentMethods.getOrDefault(user.id, List.of())) {
            methods.add(paymentMethodView(id));
        }
        List<Map<String, Object>> payouts = payoutAccounts.getOrDefault(user.id, List.of());
        // With no payout account there is nothing to verify: no verification at all.
        return obj("PaymentMethodSetting", "selectedPaymentMethodId", selectedPaymentMethod.get(user.id), "paymentMethods", methods,
                "selectedPayoutBankAccountId", selectedPayoutAccount.get(user.id),
                "payoutBankAccounts", payouts,
                "payoutBankAccountsVerification", payouts.isEmpty() ? null : obj("PayoutVerification", "payoutBankAccountsVerificationDetailsCode", null,
                        "payoutBankAccountsVerificationStatus", "PENDING",
                        "payoutBankAccountsVerificationDetails", null, "payoutBankAccountIdentityImageFile", null,
                        "payoutBankAccountAdditionalImageFile", null));
    }

    Map<String, Object> creditsInfo(Store.User user) {
        List<Object> list = new ArrayList<>();
        double total = 0;
        for (Map<String, Object> credit : credits.getOrDefault(user.id, List.of())) {
            double amount = ((Number) credit.get("amount")).doubleValue();
            boolean used = Boolean.TRUE.equals(credit.get("used"));
            boolean expired = java.time.Instant.parse((String) credit.get("validUntil")).isBefore(java.time.Instant.now());
            total += used || expired ? 0 : amount;
            list.add(obj("Credit", "reason", credit.get("reason"), "creditAmount", store.price(amount, user.currency),
                    "validUntil", credit.get("validUntil"), "used", used, "rentalId", credit.get("rentalId"),
                    "profileId", credit.get("profileId"), "profile", credit.get("profileId") == null ? null
                            : store.profileView(store.users.get(String.valueOf(credit.get("profileId"))))));
        }
        return obj("CreditsInfo", "totalAvailable", store.price(round(total), user.currency), "credits", list);
    }

    // ---------------------------------------------------------------- messages

    Thread open(String rentalId, String... members) {
        Thread thread = new Thread(store.newId(), rentalId);
        for (String member : members) {
            thread.members.add(member);
        }
        threads.put(thread.id, thread);
        return thread;
    }

    private Thread thread(Store.User user, Object id) {
        Thread thread = threads.get(String.valueOf(id));
        return thread != null && thread.members.contains(user.id) ? thread : null;
    }

    private Map<String, Object> other(Thread thread, Store.User user) {
        for (String member : thread.members) {
            if (!member.equals(user.id)) {
                Store.User other = store.users.get(member);
                return other == null ? obj("Profile", "firstName", "Support", "avatar", null) : store.profileView(other);
            }
        }
        return obj("Profile", "firstName", "Support", "avatar", null);
    }

    private int unread(Thread thread, Store.User user) {
        int count = 0;
        for (int i = thread.read.getOrDefault(user.id, 0); i < thread.messages.size(); i++) {
            count += thread.messages.get(i).get("senderId").equals(user.id) ? 0 : 1;
        }
        return count;
    }

    private void messageOperations() {
        store.mutations.put("supportThreadCreate", env -> {
            Store.User user = store.user(env);
            Map<String, Object> in = map(env.getArgument("input"));
            Thread thread = open(string(in, "linkedRentalId"), user.id);
            if (!blank(string(in, "messageBody"))) {
                post(thread, user, string(in, "messageBody"));
            }
            return obj("SupportThreadCreateResult", "threadId", thread.id);
        });
        store.mutations.put("threadReply", env -> {
            Store.User user = store.user(env);
            Map<String, Object> in = input(env);
            Thread thread = thread(user, in.get("threadId"));
            if (thread == null || blank(string(in, "body"))) {
                return status("Result", false, thread == null ? "Thread not found" : "Empty message");
            }
            post(thread, user, string(in, "body"));
            return status("Result", true, "Sent");
        });
        store.queries.put("threadDetail", env -> {
            Store.User user = store.user(env);
            Thread thread = thread(user, env.getArgument("id"));
            if (thread == null) {
                return null;
            }
            Rentals.Rental rental = thread.rentalId == null ? null : store.rentals.rentals.get(thread.rentalId);
            return obj("ThreadDetail", "id", thread.id, "displayedProfile", other(thread, user),
                    "linkedRental", rental == null ? null : store.rentals.view(rental));
        });
        store.queries.put("threadMessages", env -> {
            Store.User user = store.user(env);
            Map<String, Object> in = input(env);
            Thread thread = thread(user, in.get("id"));
            if (thread == null) {
                return null;
            }
            Map<String, Object> paging = map(in.get("paging"));
            int size = paging.get("size") == null ? 50 : ((Number) paging.get("size")).intValue();
            int end = paging.get("before") == null ? thread.messages.size() : Integer.parseInt(string(paging, "before"));
            int start = Math.max(0, end - size);
            List<Object> data = new ArrayList<>();
            for (int i = end - 1; i >= start; i--) {
                Map<String, Object> message = thread.messages.get(i);
                Store.User sender = store.users.get(String.valueOf(message.get("senderId")));
                data.add(obj("Message", "body", message.get("body"), "sent", message.get("sent"),
                        "sender", sender == null ? null : store.profileView(sender)));
            }
            thread.read.put(user.id, thread.messages.size());
            return obj("ThreadMessages", "data", data, "paging", obj("Paging",
                    "previous", start > 0 ? String.valueOf(start) : null, "next", null));
        });
    }

    void post(Thread thread, Store.User user, String body) {
        Map<String, Object> message = new LinkedHashMap<>();
        message.put("senderId", user.id);
        message.put("body", body);
        message.put("sent", Instant.now());
        thread.messages.add(message);
        thread.read.put(user.id, thread.messages.size());
    }

    Map<String, Object> messaging(Store.User user) {
        List<Object> data = new ArrayList<>();
        int unread = 0;
        for (Thread thread : threads.values()) {
            if (!thread.members.contains(user.id)) {
                continue;
            }
            Map<String, Object> last = thread.messages.isEmpty() ? null : thread.messages.get(thread.messages.size() - 1);
            Rentals.Rental rental = thread.rentalId == null ? null : store.rentals.rentals.get(thread.rentalId);
            Map<String, Object> rentalView = rental == null ? null : store.rentals.view(rental);
            int count = unread(thread, user);
            unread += count;
            data.add(obj("Thread", "id", thread.id, "displayedProfile", other(thread, user), "unreadMessageCount", count,
                    "lastMessage", last == null ? null : obj("Message", "body", last.get("body"), "sent", last.get("sent")),
                    "linkedRental", rentalView, "linkedVehicle", rentalView == null ? null : rentalView.get("vehicle")));
        }
        return obj("Messaging", "unreadMessageCount", unread,
                "threads", obj("Threads", "data", data, "paging", obj("Paging", "next", null, "previous", null)));
    }

    // ---------------------------------------------------------------- reviews, pending actions, the rest

    private void otherOperations() {
        store.mutations.put("reviewCreate", env -> {
            Store.User user = store.user(env);
            Map<String, Object> in = input(env);
            Rentals.Rental rental = store.rentals.rentals.get(string(in, "rentalId"));
            int stars = in.get("stars") == null ? 0 : ((Number) in.get("stars")).intValue();
            String problem = rental == null || !(rental.renterId.equals(user.id) || rental.ownerId.equals(user.id)) ? "Rental not found"
                    : !"COMPLETED".equals(rental.status) ? "Only a completed rental can be reviewed"
                    : stars < 1 || stars > 5 ? "Stars go from 1 to 5" : null;
            for (Store.Review review : store.reviews) {
                if (problem == null && review.authorId.equals(user.id) && review.rentalId.equals(rental.id)
                        && review.subjectType.equals(in.get("subjectType"))) {
                    problem = "Already reviewed";
                }
            }
            if (problem != null) {
                return obj("ReviewCreateResult", "message", problem, "status", "FAIL", "payload", null);
            }
            Store.Review review = new Store.Review(store.newId(), user.id, rental.id, string(in, "subjectType"),
                    string(in, "subjectId"), stars, string(in, "content"));
            store.reviews.add(review);
            Map<String, Object> view = store.reviewView(review);
            view.put("authorId", user.id);
            view.put("rentalId", rental.id);
            view.put("subjectId", review.subjectId);
            return obj("ReviewCreateResult", "message", "Review saved", "status", "SUCCESS", "payload", view);
        });
        store.queries.put("pendingActions", env -> {
            Store.User user = store.user(env);
            List<Object> actions = new ArrayList<>();
            for (Rentals.Rental rental : store.rentals.rentals.values()) {
                if (!rental.renterId.equals(user.id)) {
                    continue;
                }
                String reviewId = "review-" + rental.id;
                boolean reviewed = store.reviews.stream().anyMatch(r -> r.authorId.equals(user.id) && r.rentalId.equals(rental.id));
                if ("COMPLETED".equals(rental.status) && !reviewed && !dismissed.contains(reviewId)) {
                    Fleet.Vehicle vehicle = store.fleet.vehicles.get(rental.vehicleId);
                    actions.add(obj("ReviewPendingAction", "id", reviewId, "userId", user.id, "created", rental.actualEnd,
                            "title", "Review your rental", "description", null, "isCompleted", false, "dismissed", null,
                            "subjectId", rental.vehicleId, "subjectType", "VEHICLE",
                            "subjectText", vehicle == null ? "" : vehicle.make + " " + vehicle.model,
                            "subjectImageUrl", vehicle == null || vehicle.images.isEmpty() ? "" : store.imageUrl(string(vehicle.images.get(0), "id")),
                            "rentalId", rental.id));
                }
                String depositId = "deposit-" + rental.id;
                if ("CONFIRMED".equals(rental.status) && rental.depositPaymentMethodId == null && !dismissed.contains(depositId)) {
                    actions.add(obj("DepositPendingAction", "id", depositId, "userId", user.id, "created", rental.start,
                            "title", "Add a deposit payment method", "description", null, "isCompleted", false,
                            "dismissed", null, "rentalId", rental.id));
                }
            }
            return actions;
        });
        store.mutations.put("pendingActionsDismiss", env -> {
            store.user(env);
            Map<String, Object> in = map(env.getArgument("input"));
            Object ids = in.get("ids") != null ? in.get("ids") : in.get("id") == null ? List.of() : List.of(in.get("id"));
            for (Object id : (List<?>) ids) {
                dismissed.add(String.valueOf(id));
            }
            return status("Result", true, "Dismissed");
        });
        store.mutations.put("imageUpload", env -> {
            store.user(env);
            Map<String, Object> in = input(env);
            String id = store.newId();
            store.uploads.put(id, in);
            String url = store.host + "/upload/" + id;
            return obj("ImageUploadResult", "status", "SUCCESS", "message", "Upload ready", "payload", obj("ImageUpload",
                    "imageId", id, "uploadUrl", url, "method", "PUT", "destinations", List.of(obj("Destination", "url", url))));
        });
        store.mutations.put("applicationLogsUpload", env -> {
            store.user(env);
            return obj("ApplicationLogsUpload", "uploadUrl", store.host + "/upload/logs-" + store.newId(), "method", "PUT");
        });
        store.mutations.put("deviceRegister", env -> {
            Store.User user = store.user(env);
            String device = string(input(env), "deviceId");
            boolean exists = user.id.equals(devices.put(device, user.id));
            return obj("DeviceRegister", "isAlreadyExists", exists, "isSuccess", !blank(device));
        });
        store.mutations.put("calleBexAuthenticate", env -> {
            store.user(env);
            String key = string(input(env), "accessDeviceToken");
            // As the car-sharing back end does: the device is registered with the key back end, whose device token it answers.
            standin.StandIns others = store.rentals.others;
            return obj("CalleBexAuthenticate", "deviceToken", blank(key) || others == null ? null : others.keys.registerDevice(key));
        });
        store.mutations.put("contiKaasClientAuthenticate", env -> {
            Store.User user = store.user(env);
            String request = string(input(env), "sessionRequestToken");
            return obj("ContiKaasClientAuthenticate", "clientDevice", blank(request) ? null : obj("ClientDevice",
                    "id", "device-" + user.id, "appId", "cyrobex", "pushProviderId", null,
                    "sessionResponseToken", "srt-" + Integer.toHexString(request.hashCode())));
        });
        store.mutations.put("feedbackSend", env -> {
            store.user(env);
            Map<String, Object> in = map(env.getArgument("input"));
            boolean given = in.get("message") != null || in.get("feedbackMessage") != null || in.get("satisfaction") != null;
            return status("Result", given, given ? "Thanks for your feedback" : "No feedback given");
        });
        store.mutations.put("operatingAreaNotify", env -> {
            Map<String, Object> in = input(env);
            boolean valid = string(in, "email") != null && string(in, "email").contains("@");
            return status("Result", valid, valid ? "We'll let you know" : "Invalid email");
        });
        store.mutations.put("ixsafenCreateApplicant", env -> {
            Store.User user = store.user(env);
            return obj("Result", "status", "SUCCESS", "message", "Applicant created", "payload",
                    obj("Applicant", "applicantId", "app-" + user.id, "sdkToken", store.rentals.others == null ? null
                            : store.rentals.others.capture.sdkToken("app-" + user.id, Instant.now().plusSeconds(3600).getEpochSecond())));
        });
        store.mutations.put("ixsafenSubmitCheck", env -> {
            Store.User user = store.user(env);
            // The check runs on the applicant's captures at the capture back end: a document and a
            // live photo. The identity check is an outside service: the check waits for it.
            Set<String> captured = new LinkedHashSet<>();
            for (CaptureBackEnd.Upload upload : store.rentals.others == null ? List.<CaptureBackEnd.Upload>of() : store.rentals.others.capture.uploads()) {
                if (("app-" + user.id).equals(upload.applicantId)) {
                    captured.add(upload.kind);
                }
            }
            boolean complete = captured.contains("documents/upload") && captured.contains("live_photos");
            if (complete) {
                user.licenceCheck = "IN_PROGRESS";
            }
            return status("Result", complete, complete ? "Check submitted" : "No licence and face captured for the check");
        });
    }
}

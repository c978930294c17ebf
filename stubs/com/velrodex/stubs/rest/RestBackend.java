// Stand-in for the app's REST backend: the server behind R.string.api_base_url and api_base_url_2
// (res/values/api_urls.xml), including the FCM send endpoint (R.string.fcm_send_notification_url) and the
// activity log (R.string.api_create_activity). A small HTTP server on loopback that serves every endpoint of
// APICallMethods, UserService, AuthenticationService and ActivityService, reading and writing the in-memory
// Firestore and Auth stand-ins the way the app later reads them. Paths are served at the root and under v2/.
// Port: start(port), or start() with the system property velrodex.rest.port (default DEFAULT_PORT, the port in
// api_urls.xml; the system properties api.base_url / api.base_url_2 point the app elsewhere). SMS, e-mails and
// pushes are not delivered but recorded in outbox() (passcodes included).
package com.velrodex.stubs.rest;

import com.google.android.gms.tasks.Task;
import com.google.firebase.Timestamp;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.firestore.DocumentReference;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.velrodex.stubs.Loopback;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.*;

public final class RestBackend {
    public static final int DEFAULT_PORT = 18080;
    /** The domain FireBaseRepository.loginUser puts after a phone number to make its Auth e-mail. */
    static final String PHONE_LOGIN_DOMAIN = "learner-accounts.example";

    private static final Gson GSON = new Gson();
    private static final Random RANDOM = new SecureRandom();
    private static final List<Map<String, String>> OUTBOX = new ArrayList<>();
    private static HttpServer server;

    private RestBackend() {}

    /** Starts on the port of the setting velrodex.rest.port (default DEFAULT_PORT); returns the port. */
    public static int start() {
        return start(Integer.getInteger("velrodex.rest.port", DEFAULT_PORT));
    }

    /** Starts on 127.0.0.1:port (0 picks a free port), unless already running; returns the port. */
    public static synchronized int start(int port) {
        if (server == null) server = Loopback.serve(port, RestBackend::handle);
        return server.getAddress().getPort();
    }

    public static synchronized void stop() {
        if (server != null) server.stop(0);
        server = null;
    }

    /** Messages "sent" so far, oldest first: channel (sms, email, push), to, subject, text. */
    public static List<Map<String, String>> outbox() {
        synchronized (OUTBOX) {
            return new ArrayList<>(OUTBOX);
        }
    }

    public static void clearOutbox() {
        synchronized (OUTBOX) {
            OUTBOX.clear();
        }
    }

    /** Runs the server alone; an argument names a Firestore seed JSON file to load first. */
    public static void main(String[] args) throws IOException {
        if (args.length > 0) FirebaseFirestore.loadSeed(new File(args[0]));
        System.out.println("REST backend stand-in on port " + start());
    }

    // ---- HTTP ----

    static final class HttpError extends RuntimeException {
        final int status;

        HttpError(int status, String message) {
            super(message);
            this.status = status;
        }
    }

    private static void handle(HttpExchange ex) throws IOException {
        int status = 200;
        Object reply;
        try {
            String path = ex.getRequestURI().getPath().replaceAll("^/+", "").replaceAll("^v2/", "");
            if (!"POST".equals(ex.getRequestMethod())) throw new HttpError(405, "Only POST is served");
            JsonObject body;
            try (InputStreamReader in = new InputStreamReader(ex.getRequestBody(), StandardCharsets.UTF_8)) {
                JsonElement e = new JsonParser().parse(in);
                body = e.isJsonObject() ? e.getAsJsonObject() : new JsonObject();
            } catch (RuntimeException e) {
                throw new HttpError(400, "Bad JSON: " + e.getMessage());
            }
            reply = route(path, query(ex.getRequestURI().getRawQuery()), body,
                    ex.getRequestHeaders().getFirst("Authorization"));
        } catch (HttpError e) {
            status = e.status;
            reply = fail(e.status, e.getMessage());
        } catch (RuntimeException e) {
            status = 500;
            reply = fail(500, String.valueOf(e));
        }
        byte[] out = GSON.toJson(reply).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(status, out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> q = new HashMap<>();
        if (raw != null) for (String kv : raw.split("&")) {
            int i = kv.indexOf('=');
            if (i > 0) q.put(URLDecoder.decode(kv.substring(0, i), StandardCharsets.UTF_8),
                    URLDecoder.decode(kv.substring(i + 1), StandardCharsets.UTF_8));
        }
        return q;
    }

    private static Object route(String path, Map<String, String> q, JsonObject b, String authorization) {
        switch (path) {
            case "auth/createUser": return createAccount(b, false);
            case "users/create": return createAccount(b, true);
            case "auth/resendLastPasscode": return resendLastPasscode(b);
            case "auth/migrateLogin": return migrateLogin(q.getOrDefault("vAppId", ""), b);
            case "auth/storePasscode": return storePasscode(b);
            case "users/recoveryEmail": return recoveryEmail(b);
            case "users/reset_password": return resetPassword(b);
            case "users/update/email_phone": return updateEmailPhone(b);
            case "enrollcourse/email/send": return enrollNotice(b, "email");
            case "enrollcourse/message/send": return enrollNotice(b, "sms");
            case "activity/create": return createActivity(b);
            case "fcm/send": return push(b, authorization);
            case "crm/active_campaign/contact/tag": return addRequiredTag(b);
            case "auth/migrateTags": return migrateTags(q.getOrDefault("vAppId", ""), b);
            case "user/tags": return updateUserTags(b);
            default: throw new HttpError(404, "No endpoint " + path);
        }
    }

    // ---- accounts ----

    /** auth/createUser (CreateUserBody) and users/create (CreateContactRequest, contact == true). */
    private static Map<String, Object> createAccount(JsonObject b, boolean contact) {
        String cc = str(b, "country_code"), mobile = str(b, "user_mobile");
        String email = str(b, contact ? "userEmail" : "user_email");
        int type = b.has("user_type") && !b.get("user_type").isJsonNull() ? b.get("user_type").getAsInt() : 3;
        if (mobile.isEmpty() && email.isEmpty()) return fail(400, "A phone number or an e-mail address is needed");
        if ((!mobile.isEmpty() && userByPhone(cc, mobile) != null) || (!email.isEmpty() && userByEmail(email) != null))
            return fail(409, "User already exists in firestore!");
        String passcode = newCode();
        String uid = FirebaseAuth.addAccount(null, mobile.isEmpty() ? email : phoneLogin(cc, mobile), passcode + "99");
        String first = str(b, "user_firstname"), last = str(b, "user_lastname"), name = str(b, "user_name");
        Map<String, Object> user = new LinkedHashMap<>();
        user.put("id", uid);
        user.put("countryCode", cc);
        user.put("userMobile", mobile);
        user.put("userEmail", email);
        user.put("userName", name.isEmpty() ? (first + " " + last).trim() : name);
        user.put("userFirstName", first);
        user.put("userLastName", last);
        user.put("userImage", str(b, "user_image"));
        user.put("userType", type);
        user.put("isFirstLogin", !b.has("isFirstLogin") || b.get("isFirstLogin").getAsBoolean());
        user.put("resetPassword", false);
        user.put("userMobileVerified", false);
        user.put("userEmailVerified", false);
        user.put("deviceToken", "");
        user.put("virtualAppIds", new ArrayList<>());
        user.put("createdAt", Timestamp.now());
        user.put("vAppContactId", "");
        db().document("users/" + uid).set(user);
        String contactId = "";
        for (String vApp : strings(b, "virtual_app_ids")) {
            String id = join(uid, vApp, type, str(b, "user_notes"));
            if (contactId.isEmpty()) contactId = id;
        }
        Map<String, Object> extra = new LinkedHashMap<>();
        extra.put("lastPasscodeSent", passcode);
        extra.put("vAppContactId", contactId);
        db().document("users/" + uid).update(extra);
        String app = appName(strings(b, "virtual_app_ids"));
        if (!mobile.isEmpty()) send("sms", cc + mobile, null, "Your " + app + " passcode is " + passcode);
        boolean mailed = !email.isEmpty() && (contact || mobile.isEmpty());
        if (mailed) send("email", email, "Your " + app + " account",
                "An account was created for you. Sign in with " + (mobile.isEmpty() ? email : cc + " " + mobile)
                        + " and the passcode " + passcode + ".");
        Map<String, Object> r = ok("User created");
        r.put("email_sent", mailed);
        r.put("test_drive", false);
        r.put("user_id", uid);
        r.put("user_email", email);
        r.put("user_firstname", first);
        r.put("user_lastname", last);
        r.put("user_name", user.get("userName"));
        r.put("user_image", user.get("userImage"));
        r.put("user_type", type);
        r.put("country_code", cc);
        // CreateContactResponse reads user_mobile as a number, CreateUserResponse as a string
        r.put("user_mobile", !contact ? mobile : digits(mobile).isEmpty() ? 0L : Long.parseLong(digits(mobile)));
        return r;
    }

    /**
     * Makes the user a member of a client app: users/{uid}/virtualApps/{vAppId} (VirtualAppModel) and a
     * clients/{vAppId}/contacts document with id == uid (ContactModel, also read as UserModel for role 3).
     * Returns the contact's document id.
     */
    private static String join(String uid, String vAppId, int role, String notes) {
        if (vAppId.isEmpty()) return "";
        DocumentReference membership = db().document("users/" + uid + "/virtualApps/" + vAppId);
        if (!membership.get().getResult().exists()) {
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("userRole", role);
            m.put("vAppId", vAppId);
            membership.set(m);
        }
        List<DocumentSnapshot> found = db().collection("clients/" + vAppId + "/contacts").whereEqualTo("id", uid)
                .get().getResult().getDocuments();
        if (!found.isEmpty()) return found.get(0).getId();
        Map<String, Object> c = doc("users/" + uid);
        DocumentReference ref = db().collection("clients/" + vAppId + "/contacts").document();
        c.keySet().removeAll(Arrays.asList("lastPasscodeSent", "deviceToken", "virtualAppIds"));
        c.put("phoneNumber", s(c, "userMobile").isEmpty() ? "" : s(c, "countryCode") + s(c, "userMobile"));
        c.put("virtualAppID", Collections.singletonList(vAppId));
        c.put("active", true);
        c.put("userNotes", notes);
        c.put("userType", role);
        c.put("contactId", ref.getId());
        c.put("vAppContactId", ref.getId());
        c.put("tagIDs", new ArrayList<>());
        ref.set(c);
        return ref.getId();
    }

    /** auth/resendLastPasscode (ResendLastPasscodeBody): texts the user's last passcode to the given phone. */
    private static Map<String, Object> resendLastPasscode(JsonObject b) {
        String uid = str(b, "userUid"), cc = str(b, "countryCode"), mobile = str(b, "userMobile");
        Map<String, Object> user = uid.isEmpty() ? null : doc("users/" + uid);
        if (user == null) return fail(404, "User not found");
        if (mobile.isEmpty()) return fail(400, "A phone number is needed");
        Map<String, Object> other = userByPhone(cc, mobile);
        if (other != null && !uid.equals(s(other, "id"))) return fail(409, "This phone number is already registered");
        String passcode = s(user, "lastPasscodeSent");
        FirebaseUser account = FirebaseAuth.findAccount(uid);
        if (passcode.isEmpty() || account == null) {
            if (passcode.isEmpty()) passcode = newCode();
            String login = s(user, "userEmail").isEmpty() ? phoneLogin(cc, mobile) : s(user, "userEmail");
            if (account == null) FirebaseAuth.addAccount(uid, login, passcode + "99");
            else account.updatePassword(passcode + "99");
            db().document("users/" + uid).update(Collections.singletonMap("lastPasscodeSent", passcode));
        }
        send("sms", cc + mobile, null, "Your passcode is " + passcode);
        return ok("SMS successfully sent");
    }

    /** auth/migrateLogin?vAppId= (MigrateLoginBody): the user signs in by phone from now on. */
    private static Map<String, Object> migrateLogin(String vAppId, JsonObject b) {
        String uid = str(b, "userUid"), cc = str(b, "countryCode"), mobile = str(b, "userMobile");
        Map<String, Object> user = uid.isEmpty() ? null : doc("users/" + uid);
        FirebaseUser account = FirebaseAuth.findAccount(uid);
        if (user == null || account == null) return fail(404, "User not found");
        Map<String, Object> other = userByPhone(cc, mobile);
        if (other != null && !uid.equals(s(other, "id"))) return fail(409, "This phone number is already registered");
        Task<Void> changed = account.updateEmail(phoneLogin(cc, mobile));
        if (!changed.isSuccessful()) return fail(409, changed.getException().getMessage());
        Map<String, Object> upd = new LinkedHashMap<>();
        upd.put("countryCode", cc);
        upd.put("userMobile", mobile);
        upd.put("userMobileVerified", true);
        db().document("users/" + uid).update(upd);
        join(uid, vAppId, 3, "");
        return ok("Login migrated");
    }

    /** auth/storePasscode?vAppId= (StorePassCodeBody): keeps the passcode the user just set. */
    private static Map<String, Object> storePasscode(JsonObject b) {
        Map<String, Object> user = userByEmail(str(b, "email"));
        if (user == null) return fail(404, "User not found");
        if (str(b, "passcode").isEmpty()) return fail(400, "A passcode is needed");
        db().document("users/" + s(user, "id")).update(Collections.singletonMap("lastPasscodeSent", str(b, "passcode")));
        return ok("Passcode stored");
    }

    /** users/reset_password (ForgotPasswordRequest): a new passcode, sent to the phone (or e-mail). */
    private static Map<String, Object> resetPassword(JsonObject b) {
        boolean byEmail = "email".equalsIgnoreCase(str(b, "id_type"));
        String cc = str(b, "country_code"), id = str(b, "id");
        Map<String, Object> user = id.isEmpty() ? null : byEmail ? userByEmail(id) : userByPhone(cc, id);
        if (user == null) return fail(404, "User not found");
        String uid = s(user, "id"), passcode = newCode();
        FirebaseUser account = FirebaseAuth.findAccount(uid);
        if (account != null) account.updatePassword(passcode + "99");
        else FirebaseAuth.addAccount(uid, byEmail ? id : phoneLogin(s(user, "countryCode"), s(user, "userMobile")), passcode + "99");
        Map<String, Object> upd = new LinkedHashMap<>();
        upd.put("resetPassword", true);
        upd.put("lastPasscodeSent", passcode);
        db().document("users/" + uid).update(upd);
        if (byEmail) send("email", id, "Your new passcode", "Your new passcode is " + passcode + ".");
        else send("sms", s(user, "countryCode") + s(user, "userMobile"), null, "Your new passcode is " + passcode);
        Map<String, Object> r = ok("Passcode sent");
        r.put("id", uid);
        return r;
    }

    /** users/recoveryEmail (RecoveryEmailRequest, with or without vAppId). */
    private static Map<String, Object> recoveryEmail(JsonObject b) {
        String uid = str(b, "id"), email = str(b, "user_email"), vAppId = str(b, "vAppId");
        Map<String, Object> user = uid.isEmpty() ? null : doc("users/" + uid);
        if (user == null) return fail(404, "User not found");
        if (!email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) return fail(400, "Invalid e-mail address");
        Map<String, Object> other = userByEmail(email);
        if (other != null && !uid.equals(s(other, "id"))) return fail(409, "E-mail address already in use");
        Map<String, Object> upd = new LinkedHashMap<>();
        upd.put("userEmail", email);
        upd.put("userEmailVerified", false);
        db().document("users/" + uid).update(upd);
        if (!vAppId.isEmpty()) for (DocumentSnapshot c : db().collection("clients/" + vAppId + "/contacts")
                .whereEqualTo("id", uid).get().getResult().getDocuments()) c.getReference().update(upd);
        send("email", email, "Confirm your recovery e-mail", "Open this link to confirm " + email + " for your account.");
        Map<String, Object> r = ok("Recovery e-mail sent");
        r.put("email_sent", true);
        r.put("updatedAt", now());
        r.put("userEmail", email);
        r.put("userEmailVerified", false);
        return r;
    }

    /** users/update/email_phone (EmailPhoneVerifyRequest): a new phone gets an SMS code, a new e-mail a link. */
    private static Map<String, Object> updateEmailPhone(JsonObject b) {
        String uid = str(b, "id"), cc = str(b, "country_code"), mobile = str(b, "user_mobile"), email = str(b, "user_email");
        Map<String, Object> user = uid.isEmpty() ? null : doc("users/" + uid);
        if (user == null) return fail(404, "User not found");
        if (mobile.isEmpty() && email.isEmpty()) return fail(400, "A phone number or an e-mail address is needed");
        Map<String, Object> r = ok("Verification sent"), upd = new LinkedHashMap<>();
        r.put("user_id", uid);
        r.put("updated_at", now());
        r.put("user_mobile_verified", Boolean.TRUE.equals(user.get("userMobileVerified")));
        r.put("user_email_verified", Boolean.TRUE.equals(user.get("userEmailVerified")));
        if (!mobile.isEmpty()) {
            Map<String, Object> other = userByPhone(cc, mobile);
            if (other != null && !uid.equals(s(other, "id"))) return fail(409, "Phone number already in use");
            String code = newCode();
            upd.put("newUserMobile", mobile);
            upd.put("newCountryCode", cc);
            upd.put("verificationCode", code);
            upd.put("userMobileVerified", false);
            send("sms", cc + mobile, null, "Your verification code is " + code);
            r.put("new_user_mobile", mobile);
            r.put("new_country_code", cc);
            r.put("verification_code", code);
            r.put("user_mobile_verified", false);
        }
        if (!email.isEmpty()) {
            Map<String, Object> other = userByEmail(email);
            if (other != null && !uid.equals(s(other, "id"))) return fail(409, "E-mail address already in use");
            upd.put("newUserEmail", email);
            upd.put("userEmailVerified", false);
            send("email", email, "Confirm your e-mail address", "Open this link to confirm " + email + " for your account.");
            r.put("new_user_email", email);
            r.put("user_email_verified", false);
        }
        db().document("users/" + uid).update(upd);
        return r;
    }

    // ---- messages ----

    /** enrollcourse/email/send and enrollcourse/message/send (SendEmailModel): tells a user of a granted course. */
    private static Map<String, Object> enrollNotice(JsonObject b, String channel) {
        String uid = str(b, "user_id"), vAppId = str(b, "vapp_id");
        Map<String, Object> course = str(b, "course_id").isEmpty() ? null : doc("courses/" + str(b, "course_id"));
        if (course == null && !str(b, "course_id").isEmpty()) return fail(404, "Course not found");
        Map<String, Object> user = uid.isEmpty() ? null : doc("users/" + uid);
        if (user == null && !uid.isEmpty() && !vAppId.isEmpty()) {
            List<DocumentSnapshot> c = db().collection("clients/" + vAppId + "/contacts").whereEqualTo("id", uid)
                    .get().getResult().getDocuments();
            if (!c.isEmpty()) user = c.get(0).getData();
        }
        if (user == null) return fail(404, "User not found");
        String to = channel.equals("email") ? s(user, "userEmail") : s(user, "userMobile").isEmpty() ? "" : s(user, "countryCode") + s(user, "userMobile");
        if (to.isEmpty()) return fail(400, "The user has no " + (channel.equals("email") ? "e-mail address" : "phone number"));
        if (course == null) return loginDetails(uid, user, channel, to, vAppId);
        String text = "You've been granted access to " + s(course, "name") + " in " + appName(Collections.singletonList(vAppId)) + ".";
        if (Boolean.TRUE.equals(user.get("isFirstLogin")) && !s(user, "lastPasscodeSent").isEmpty())
            text += " Sign in with the passcode " + s(user, "lastPasscodeSent") + ".";
        send(channel, to, channel.equals("email") ? "New course: " + s(course, "name") : null, text);
        return ok(channel.equals("email") ? "Email sent" : "Message sent");
    }

    /** The same endpoints without a course (the CRM's "send login details"): how to sign in, with the passcode. */
    private static Map<String, Object> loginDetails(String uid, Map<String, Object> user, String channel, String to, String vAppId) {
        String passcode = s(user, "lastPasscodeSent");
        if (passcode.isEmpty()) {
            FirebaseUser account = FirebaseAuth.findAccount(uid);
            if (account == null) return fail(404, "The user has no sign-in account");
            passcode = newCode();
            account.updatePassword(passcode + "99");
            db().document("users/" + uid).update(Collections.singletonMap("lastPasscodeSent", passcode));
        }
        String login = s(user, "userEmail").isEmpty() ? s(user, "countryCode") + " " + s(user, "userMobile") : s(user, "userEmail");
        send(channel, to, channel.equals("email") ? "Your " + appName(Collections.singletonList(vAppId)) + " login details" : null,
                "Sign in to " + appName(Collections.singletonList(vAppId)) + " with " + login + " and the passcode " + passcode + ".");
        return ok("Login details sent");
    }

    /** fcm/send (NotificationRequest, Authorization: key=...): a push to each registered device token. */
    private static Map<String, Object> push(JsonObject b, String authorization) {
        // Any non-empty value after key= is accepted; the FCM legacy send endpoint rejects a
        // server key it does not recognize with 401.
        if (authorization == null || !authorization.startsWith("key=") || authorization.length() <= 4)
            throw new HttpError(401, "Unauthorized");
        JsonObject n = b.has("notification") && b.get("notification").isJsonObject() ? b.getAsJsonObject("notification") : new JsonObject();
        List<Map<String, Object>> results = new ArrayList<>();
        int sent = 0;
        // Only registration_ids is read, so a message addressed through the single-target to field
        // gets no results and a success count of 0, while FCM delivers it to that token.
        for (String token : strings(b, "registration_ids")) {
            Map<String, Object> res = new LinkedHashMap<>();
            // A token counts as registered only if some users document holds it as deviceToken;
            // every other token, even an empty or malformed one, gets NotRegistered, where FCM
            // reports a malformed token as InvalidRegistration.
            if (!token.isEmpty() && !db().collection("users").whereEqualTo("deviceToken", token).get().getResult().isEmpty()) {
                res.put("message_id", "0:" + System.currentTimeMillis() + "%" + Long.toHexString(RANDOM.nextLong()));
                send("push", token, str(n, "title"), str(n, "body"));
                sent++;
            } else {
                res.put("error", "NotRegistered");
            }
            results.add(res);
        }
        Map<String, Object> r = new LinkedHashMap<>();
        r.put("multicast_id", RANDOM.nextLong() & Long.MAX_VALUE);
        r.put("success", sent);
        r.put("failure", results.size() - sent);
        r.put("canonical_ids", 0);
        r.put("results", results);
        return r;
    }

    // ---- activity log ----

    /** Activity name -> LogModel type (the RecentActivities icons), title, description (%s: first param). */
    private static final String[][] ACTIVITIES = {
            {"DEEPLINK_CONNECTED", "1", "Link Connected", "Connected through the link %s"},
            {"ACCOUNT_UPDATED", "2", "Account Updated", "Your account details were updated"},
            {"COURSE_COMPLETED", "5", "Course Completed", "Course %s was completed"},
            {"LESSON_COMPLETED", "6", "Lesson Completed", "Lesson %s was completed"},
            {"TOPIC_COMPLETED", "7", "Topic Completed", "Topic %s was completed"},
            {"IAP_DONE", "8", "Purchased In-app Product", "In-App Purchase %s was made"},
            {"COURSE_ASSIGNED", "9", "Enrolled in Course", "Course %s was assigned"},
            {"TAG_ADDED", "10", "Tag Applied", "Tag %s was Applied"},
            {"TAG_REMOVED", "11", "Tag Removed", "Tag %s was Removed"}};

    /** activity/create (ActivityBody): a LogModel in users/{userId}/ActivityLog/{vAppId}/Logs. */
    private static Map<String, Object> createActivity(JsonObject b) {
        String uid = str(b, "userId"), vAppId = str(b, "vAppId"), type = str(b, "type");
        if (uid.isEmpty() || vAppId.isEmpty()) throw new HttpError(400, "userId and vAppId are needed");
        String[] a = null;
        for (String[] row : ACTIVITIES) if (row[0].equals(type)) a = row;
        if (a == null) throw new HttpError(400, "Unknown activity " + type);
        String name = "";
        if (b.has("params") && b.get("params").isJsonObject())
            for (Map.Entry<String, JsonElement> e : b.getAsJsonObject("params").entrySet())
                if (name.isEmpty() && e.getValue().isJsonPrimitive()) name = e.getValue().getAsString();
        DocumentReference ref = db().collection("users/" + uid + "/ActivityLog/" + vAppId + "/Logs").document();
        Map<String, Object> log = new LinkedHashMap<>();
        log.put("id", ref.getId());
        log.put("type", Integer.parseInt(a[1]));
        log.put("title", a[2]);
        log.put("description", String.format(a[3], name));
        log.put("name", name);
        log.put("reference", ref.getPath());
        log.put("timestamp", System.currentTimeMillis());
        ref.set(log);
        return ok("Activity created");
    }

    // ---- tags ----

    /** user/tags (UpdateUserTagsRequestModel): adds or removes tags on the contact, keeping tag counts. */
    @SuppressWarnings("unchecked")
    private static Map<String, Object> updateUserTags(JsonObject b) {
        String vAppId = str(b, "vAppId"), contactId = str(b, "contactId"), uid = str(b, "userId");
        if (vAppId.isEmpty()) return fail(400, "vAppId is needed");
        DocumentSnapshot contact = contactId.isEmpty() ? null
                : db().document("clients/" + vAppId + "/contacts/" + contactId).get().getResult();
        if ((contact == null || !contact.exists()) && !uid.isEmpty()) {
            List<DocumentSnapshot> c = db().collection("clients/" + vAppId + "/contacts").whereEqualTo("id", uid)
                    .get().getResult().getDocuments();
            contact = c.isEmpty() ? null : c.get(0);
        }
        if (contact == null || !contact.exists()) return fail(404, "Contact not found");
        boolean add = b.has("isAdd") && b.get("isAdd").getAsBoolean();
        List<Long> tags = new ArrayList<>();
        if (contact.get("tagIDs") instanceof List)
            for (Object t : (List<Object>) contact.get("tagIDs")) tags.add(((Number) t).longValue());
        List<Long> changed = new ArrayList<>();
        if (b.has("tags") && b.get("tags").isJsonArray()) for (JsonElement e : b.getAsJsonArray("tags")) {
            Long t = e.getAsLong();
            if (add != tags.contains(t)) {
                if (add) tags.add(t); else tags.remove(t);
                changed.add(t);
            }
        }
        contact.getReference().update(Collections.singletonMap("tagIDs", tags));
        for (Long t : changed)
            for (DocumentSnapshot tag : db().collection("clients/" + vAppId + "/Tags").whereEqualTo("id", t)
                    .get().getResult().getDocuments()) {
                long count = tag.getLong("assigned_users_count") == null ? 0 : tag.getLong("assigned_users_count");
                tag.getReference().update(Collections.singletonMap("assigned_users_count", Math.max(0, count + (add ? 1 : -1))));
            }
        return ok("Tags updated");
    }

    private static String crmContacts() { return System.getProperty("app.external_crm_contacts", "ExternalCRMContacts"); }

    /** crm/active_campaign/contact/tag (AddRequiredTagsRequestModel): a tag on the external CRM's contact. */
    private static Map<String, Object> addRequiredTag(JsonObject b) {
        String vAppId = str(b, "vAppId"), crmId = str(b, "extCRMContactId"), tag = str(b, "extCRMTagId");
        if (crmId.isEmpty() || tag.isEmpty()) return fail(400, "extCRMContactId and extCRMTagId are needed");
        DocumentSnapshot c = db().document(crmContacts() + "/" + vAppId + "_" + crmId).get().getResult();
        if (!c.exists()) return fail(404, "Contact not found in the external CRM");
        addCrmTags(c, Collections.singletonList(tag));
        return ok("Tag added");
    }

    /** auth/migrateTags?vAppId= (MigrateUserTagsRequestModel): copies the contact's tags to the external CRM. */
    @SuppressWarnings("unchecked")
    private static Map<String, Object> migrateTags(String vAppId, JsonObject b) {
        String contactId = str(b, "contactId");
        Map<String, Object> contact = vAppId.isEmpty() || contactId.isEmpty() ? null
                : doc("clients/" + vAppId + "/contacts/" + contactId);
        if (contact == null) return fail(404, "Contact not found");
        List<DocumentSnapshot> found = db().collection(crmContacts()).whereEqualTo("contactId", contactId)
                .limit(1).get().getResult().getDocuments();
        DocumentSnapshot crm;
        if (found.isEmpty()) {
            DocumentReference ref = db().document(crmContacts() + "/" + vAppId + "_" + (100000 + RANDOM.nextInt(900000)));
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("contactId", contactId);
            m.put("email", str(b, "email"));
            m.put("vAppId", vAppId);
            m.put("crmTagIDs", new ArrayList<>());
            ref.set(m);
            crm = ref.get().getResult();
        } else crm = found.get(0);
        List<Object> tagIds = contact.get("tagIDs") instanceof List ? (List<Object>) contact.get("tagIDs") : new ArrayList<>();
        List<String> crmTags = new ArrayList<>();
        if (!tagIds.isEmpty())
            for (DocumentSnapshot t : db().collection(System.getProperty("app.external_crm_tags", "ExternalCRMTags"))
                    .whereArrayContainsAny("velrodexTagIDs", tagIds).get().getResult().getDocuments())
                if (t.get("crmTagID") != null) crmTags.add(String.valueOf(t.get("crmTagID")));
        addCrmTags(crm, crmTags);
        return ok("Tags migrated");
    }

    @SuppressWarnings("unchecked")
    private static void addCrmTags(DocumentSnapshot crmContact, List<String> tags) {
        List<Object> now = crmContact.get("crmTagIDs") instanceof List ? new ArrayList<>((List<Object>) crmContact.get("crmTagIDs")) : new ArrayList<>();
        for (String t : tags) if (!now.contains(t)) now.add(t);
        crmContact.getReference().update(Collections.singletonMap("crmTagIDs", now));
    }

    // ---- helpers ----

    private static FirebaseFirestore db() { return FirebaseFirestore.getInstance(); }

    private static Map<String, Object> doc(String path) {
        DocumentSnapshot s = db().document(path).get().getResult();
        return s.exists() ? s.getData() : null;
    }

    private static Map<String, Object> userByEmail(String email) {
        if (email.isEmpty()) return null;
        for (DocumentSnapshot u : db().collection("users").get().getResult().getDocuments())
            if (email.equalsIgnoreCase(s(u.getData(), "userEmail"))) return withId(u);
        return null;
    }

    /** Matches on the digits of country code + number, or of the number alone when a side lacks a country code. */
    private static Map<String, Object> userByPhone(String cc, String mobile) {
        String want = digits(cc) + digits(mobile);
        for (DocumentSnapshot u : db().collection("users").get().getResult().getDocuments()) {
            Map<String, Object> d = u.getData();
            if (digits(s(d, "userMobile")).isEmpty()) continue;
            if ((digits(s(d, "countryCode")) + digits(s(d, "userMobile"))).equals(want)
                    || ((cc.isEmpty() || s(d, "countryCode").isEmpty()) && digits(s(d, "userMobile")).equals(digits(mobile))))
                return withId(u);
        }
        return null;
    }

    private static Map<String, Object> withId(DocumentSnapshot u) {
        Map<String, Object> d = u.getData();
        if (s(d, "id").isEmpty()) d.put("id", u.getId());
        return d;
    }

    private static String appName(List<String> vAppIds) {
        Map<String, Object> client = vAppIds.isEmpty() || vAppIds.get(0).isEmpty() ? null : doc("clients/" + vAppIds.get(0));
        return client == null || s(client, "name").isEmpty() ? "Velrodex" : s(client, "name");
    }

    static String phoneLogin(String cc, String mobile) { return digits(cc) + digits(mobile) + "@" + PHONE_LOGIN_DOMAIN; }

    private static String digits(String s) { return s.replaceAll("\\D", ""); }

    private static String newCode() { return String.format(Locale.ROOT, "%04d", RANDOM.nextInt(10000)); }

    private static String now() {
        SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.ROOT);
        f.setTimeZone(TimeZone.getTimeZone("UTC"));
        return f.format(new Date());
    }

    private static void send(String channel, String to, String subject, String text) {
        Map<String, String> m = new LinkedHashMap<>();
        m.put("channel", channel);
        m.put("to", to);
        m.put("subject", subject == null ? "" : subject);
        m.put("text", text);
        synchronized (OUTBOX) {
            OUTBOX.add(m);
        }
    }

    private static String s(Map<String, Object> m, String k) {
        Object v = m == null ? null : m.get(k);
        return v == null ? "" : String.valueOf(v);
    }

    private static String str(JsonObject b, String k) {
        JsonElement e = b.get(k);
        return e == null || !e.isJsonPrimitive() ? "" : e.getAsString().trim();
    }

    private static List<String> strings(JsonObject b, String k) {
        List<String> out = new ArrayList<>();
        JsonElement e = b.get(k);
        if (e != null && e.isJsonArray()) for (JsonElement x : (JsonArray) e) if (x.isJsonPrimitive()) out.add(x.getAsString());
        return out;
    }

    private static Map<String, Object> ok(String message) {
        Map<String, Object> r = new LinkedHashMap<>();
        r.put("success", true);
        r.put("message", message);
        return r;
    }

    private static Map<String, Object> fail(int code, String message) {
        Map<String, Object> err = new LinkedHashMap<>();
        err.put("code", code);
        err.put("message", message);
        Map<String, Object> r = new LinkedHashMap<>();
        r.put("success", false);
        r.put("message", message);
        r.put("err", err);
        return r;
    }
}

/*
 * Stand-in for the app's web API (a remote server that is not available here): the endpoints the
 * app calls, worked out on data held in memory and seeded from seed-data.json. Request keys are
 * those of the app's RequestBodyBuilder; answer keys are those its models and parsers read.
 *
 * Conventions: ResponseBody and JsonObject answers (auth/*, addFees, deleteFees, update*) are
 * HTTP 200 with status "success" or "failed" and a message. Model answers (lists, dashboard,
 * deletes) are HTTP 200 on success and 404/400 with status "failed" and a message when an id is
 * unknown, since those callers read errorBody() on other codes. A value that is missing, blank or
 * the text "null" counts as empty, and an empty filter id matches any. Lists are paged by 10;
 * page "-1" gives all. Dates are dd-MM-yyyy.
 */
package n2c.apistub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.time.format.ResolverStyle;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.function.Predicate;
import java.util.stream.Collectors;

final class Api {

    static final int PAGE_SIZE = 10;
    static final DateTimeFormatter DATE = DateTimeFormatter.ofPattern("dd-MM-uuuu").withResolverStyle(ResolverStyle.STRICT);
    static final DateTimeFormatter DATE_TIME = DateTimeFormatter.ofPattern("dd-MM-yyyy HH:mm");

    private final String base;
    private final List<JsonObject> institutes, users, standards, streams, boards, mediums, subjects, batches, students, payments;

    Api(String seedJson, String base) {
        this.base = base;
        JsonObject seed = JsonParser.parseString(seedJson.replace("${server}", base)).getAsJsonObject();
        institutes = list(seed, "institutes");
        users = list(seed, "users");
        standards = list(seed, "standards");
        streams = list(seed, "streams");
        boards = list(seed, "boards");
        mediums = list(seed, "mediums");
        subjects = list(seed, "subjects");
        batches = list(seed, "batches");
        students = list(seed, "students");
        payments = list(seed, "payments");
    }

    private static List<JsonObject> list(JsonObject seed, String key) {
        List<JsonObject> out = new ArrayList<>();
        if (seed.has(key)) seed.getAsJsonArray(key).forEach(e -> out.add(e.getAsJsonObject()));
        return out;
    }

    // ---------------------------------------------------------------- routing

    synchronized ApiServer.Answer call(String path, JsonObject q) {
        switch (path) {
            case "auth/login": return ok200(login(q));
            case "auth/logout": return ok200(logout(q));
            case "auth/forgot_password": return ok200(forgotPassword(q));
            case "auth/dashboard": return dashboard(q);
            case "batch/getStandard": return pickList(q, standards, "standard_list");
            case "batch/getStream": return pickList(q, streams, "stream_list");
            case "batch/getBoard": return pickList(q, boards, "board_list");
            case "batch/getMedium": return pickList(q, mediums, "medium_list");
            case "batch/getSubject": return getSubjects(q);
            case "batch/getBatch": return getBatches(q);
            case "batch/deleteBatch": return deleteBatch(q);
            case "batch/updateBatchFees": return ok200(updateBatchFees(q));
            case "student/getStudent": return getStudents(q);
            case "student/deleteStudent": return deleteStudent(q);
            case "student/updateStudentFees": return ok200(updateStudentFees(q));
            case "student/getFees": return getFees(q);
            case "student/addFees": return ok200(addFees(q));
            case "student/deleteFees": return ok200(deleteFees(q));
            case "student/welnoRia": return report(q);
            default: return ApiServer.Answer.json(404, fail("Unknown endpoint: " + path));
        }
    }

    /** GET pages that the app opens in a browser or web view. */
    synchronized ApiServer.Answer page(String path, Map<String, String> q) {
        switch (path) {
            case "student/feesInvoice": return invoice(q.get("student_fees_id"), false);
            case "student/feesInvoice_download": return invoice(q.get("student_fees_id"), true);
            case "student/chequeImage": return chequeImage(q.get("student_fees_id"));
            case "student/welnoRia_download": return reportDownload(q);
            default: return ApiServer.Answer.json(404, fail("Unknown page: " + path));
        }
    }

    // ---------------------------------------------------------------- auth

    private JsonObject login(JsonObject q) {
        String email = s(q, "email").trim(), password = s(q, "password");
        if (empty(email) || password.isEmpty()) return fail("Please enter your email and password.");
        JsonObject user = users.stream().filter(u -> s(u, "email").equalsIgnoreCase(email)).findFirst().orElse(null);
        if (user == null || !s(user, "password").equals(password)) return fail("Invalid email or password.");

        JsonObject userdata;
        if (s(user, "user_type").equals("institute")) {
            JsonObject inst = byId(institutes, "institute_id", s(user, "institute_id"));
            if (inst == null) return fail("This institute account is no longer active.");
            userdata = copy(inst, "institute_id", "institute_name", "email", "app_android_package", "plan_name", "expiry_date");
        } else {
            JsonObject st = student(s(user, "student_id"));
            if (st == null) return fail("This student account is no longer active.");
            userdata = copy(st, "student_id", "institute_id", "batch_id", "student_name", "student_address", "roll_no",
                    "mother_ph_no", "father_ph_no", "student_ph_no", "school_name", "join_date", "student_fees",
                    "referance_by", "status", "updated_datetime");
            JsonObject inst = byId(institutes, "institute_id", s(st, "institute_id"));
            userdata.addProperty("app_android_package", inst == null ? "" : s(inst, "student_app_android_package"));
        }
        user.addProperty("previous_login", s(user, "last_login"));
        user.addProperty("last_login", LocalDateTime.now().format(DATE_TIME));
        user.addProperty("device_token", s(q, "device_token"));

        JsonObject data = new JsonObject();
        data.addProperty("userid", s(user, "user_id"));
        data.addProperty("user_type", s(user, "user_type"));
        data.add("userdata", userdata);
        JsonObject answer = success("Login successful.");
        answer.add("data", data);
        return answer;
    }

    private JsonObject logout(JsonObject q) {
        JsonObject user = byId(users, "user_id", s(q, "user_id"));
        if (user == null) return fail("Unknown user.");
        user.addProperty("device_token", "");
        return success("Logged out successfully.");
    }

    private JsonObject forgotPassword(JsonObject q) {
        String email = s(q, "email").trim();
        if (empty(email)) return fail("Please enter your email.");
        boolean known = users.stream().anyMatch(u -> s(u, "email").equalsIgnoreCase(email));
        return known ? success("Password reset instructions have been sent to " + email + ".")
                : fail("No account is registered with " + email + ".");
    }

    private ApiServer.Answer dashboard(JsonObject q) {
        JsonObject user = byId(users, "user_id", s(q, "userid"));
        if (user == null) return notFound("User not found.");
        String lastLogin = empty(s(user, "previous_login")) ? s(user, "last_login") : s(user, "previous_login");
        JsonObject answer = success("Dashboard");

        if (s(user, "user_type").equals("institute")) {
            JsonObject inst = byId(institutes, "institute_id", s(user, "institute_id"));
            if (inst == null) return notFound("Institute not found.");
            List<JsonObject> own = activeStudents(s(inst, "institute_id"));
            double total = 0, paid = 0;
            for (JsonObject st : own) {
                Fees f = fees(st);
                total += f.total;
                paid += f.paid;
            }
            JsonObject d = new JsonObject();
            d.addProperty("user_type", "institute");
            d.addProperty("institute_name", s(inst, "institute_name"));
            d.addProperty("plan_name", s(inst, "plan_name"));
            d.addProperty("expiry_date", s(inst, "expiry_date"));
            d.addProperty("last_login", lastLogin);
            d.addProperty("no_of_student", own.size());
            d.addProperty("no_of_batch", activeBatches(s(inst, "institute_id")).size());
            d.addProperty("allocate_sms", inst.get("allocate_sms").getAsInt());
            d.addProperty("used_sms", inst.get("used_sms").getAsInt());
            addTotals(d, total, paid);
            answer.add("institute_details", d);
        } else {
            JsonObject st = student(s(user, "student_id"));
            if (st == null) return notFound("Student not found.");
            JsonObject inst = byId(institutes, "institute_id", s(st, "institute_id"));
            JsonObject batch = byId(batches, "batch_id", s(st, "batch_id"));
            Fees f = fees(st);
            JsonObject d = new JsonObject();
            d.addProperty("user_type", "student");
            d.addProperty("institute_name", inst == null ? "" : s(inst, "institute_name"));
            d.addProperty("student_name", s(st, "student_name"));
            d.addProperty("batch_name", batch == null ? "" : s(batch, "batch_name"));
            for (String k : new String[]{"standard", "subject", "stream", "medium", "board"}) {
                d.addProperty(k + "_name", name(k, batch));
            }
            d.addProperty("last_login", lastLogin);
            addTotals(d, f.total, f.paid);
            answer.add("student_details", d);
        }
        return ApiServer.Answer.json(200, answer);
    }

    /** Integer amounts (the models read Integer) and the percentage received, to 2 places. */
    private static void addTotals(JsonObject d, double total, double paid) {
        d.addProperty("total_fees", Math.round(total));
        d.addProperty("recived_fees", Math.round(paid));
        d.addProperty("remaining_fees", Math.round(Math.max(0, total - paid)));
        d.addProperty("fees_percentage", total <= 0 ? 0f : Math.round(paid * 10000 / total) / 100f);
    }

    // ---------------------------------------------------------------- pick lists and batches

    private ApiServer.Answer pickList(JsonObject q, List<JsonObject> items, String key) {
        if (!empty(s(q, "institute_id")) && byId(institutes, "institute_id", s(q, "institute_id")) == null) {
            return notFound("Institute not found.");
        }
        JsonObject answer = success("Found " + items.size());
        answer.add(key, array(items));
        return ApiServer.Answer.json(200, answer);
    }

    private ApiServer.Answer getSubjects(JsonObject q) {
        List<JsonObject> found = subjects.stream()
                .filter(x -> matches(q, x, "standard_id", "stream_id", "board_id", "medium_id"))
                .collect(Collectors.toList());
        JsonObject answer = success("Found " + found.size());
        answer.add("subject_list", array(found));
        return ApiServer.Answer.json(200, answer);
    }

    private ApiServer.Answer getBatches(JsonObject q) {
        String instituteId = s(q, "institute_id");
        if (byId(institutes, "institute_id", instituteId) == null) return notFound("Institute not found.");
        String search = s(q, "search").trim().toLowerCase(Locale.ROOT);
        List<JsonObject> found = activeBatches(instituteId).stream()
                .filter(b -> matches(q, b, "standard_id", "stream_id", "board_id", "medium_id", "subject_id"))
                .map(this::batchRow)
                .filter(row -> search.isEmpty() || contains(search, row, "batch_name", "subject_name", "standard_name"))
                .collect(Collectors.toList());
        JsonObject answer = success("Found " + found.size());
        answer.addProperty("total", found.size());
        answer.add("batch_list", array(page(found, s(q, "page"))));
        return ApiServer.Answer.json(200, answer);
    }

    private JsonObject batchRow(JsonObject b) {
        JsonObject row = b.deepCopy();
        for (String k : new String[]{"standard", "stream", "board", "medium", "subject"}) row.addProperty(k + "_name", name(k, b));
        row.addProperty("no_of_student", String.valueOf(students.stream()
                .filter(st -> active(st) && s(st, "batch_id").equals(s(b, "batch_id"))).count()));
        return row;
    }

    private ApiServer.Answer deleteBatch(JsonObject q) {
        JsonObject b = byId(batches, "batch_id", s(q, "batch_id"));
        if (b == null || !active(b) || !sameInstitute(q, b)) return notFound("Batch not found.");
        b.addProperty("status", "0"); // its students keep the batch name
        JsonObject answer = success("Batch " + s(b, "batch_name") + " deleted successfully.");
        answer.add("batch_list", new JsonArray());
        return ApiServer.Answer.json(200, answer);
    }

    private JsonObject updateBatchFees(JsonObject q) {
        JsonObject b = byId(batches, "batch_id", s(q, "batch_id"));
        if (b == null || !active(b) || !sameInstitute(q, b)) return fail("Batch not found.");
        Double fees = num(s(q, "batch_fees"));
        if (fees == null || fees < 0) return fail("Please enter valid batch fees.");
        b.addProperty("batch_fees", money(fees));
        b.addProperty("updated_datetime", LocalDateTime.now().format(DATE_TIME));
        return success("Batch fees updated successfully.");
    }

    // ---------------------------------------------------------------- students

    private ApiServer.Answer getStudents(JsonObject q) {
        String instituteId = s(q, "institute_id");
        if (byId(institutes, "institute_id", instituteId) == null) return notFound("Institute not found.");
        String search = s(q, "search").trim().toLowerCase(Locale.ROOT);
        List<JsonObject> found = activeStudents(instituteId).stream()
                .filter(st -> matchesBatch(q, st) && (empty(s(q, "batch_id")) || s(q, "batch_id").equals(s(st, "batch_id"))))
                .map(this::studentRow)
                .filter(row -> search.isEmpty() || contains(search, row, "student_name", "roll_no", "email", "username",
                        "student_ph_no", "mother_ph_no", "father_ph_no", "batch_name"))
                .collect(Collectors.toList());
        JsonObject answer = success("Found " + found.size());
        answer.addProperty("total", found.size());
        answer.add("student_list", array(page(found, s(q, "page"))));
        return ApiServer.Answer.json(200, answer);
    }

    private JsonObject studentRow(JsonObject st) {
        JsonObject row = st.deepCopy();
        row.remove("schedule");
        JsonObject batch = byId(batches, "batch_id", s(st, "batch_id"));
        row.addProperty("batch_name", batch == null ? "" : s(batch, "batch_name"));
        row.addProperty("batch_time", batch == null ? "" : s(batch, "batch_time"));
        JsonObject user = users.stream().filter(u -> s(u, "student_id").equals(s(st, "student_id"))).findFirst().orElse(null);
        row.addProperty("username", user == null ? "" : s(user, "email"));
        Fees f = fees(st);
        row.addProperty("total_fees", money(f.total));
        row.addProperty("fees_paid", money(f.paid));
        row.addProperty("remaining_fees", money(Math.max(0, f.total - f.paid)));
        row.addProperty("last_transaction", f.lastType);
        return row;
    }

    private ApiServer.Answer deleteStudent(JsonObject q) {
        JsonObject st = student(s(q, "student_id"));
        if (st == null || !sameInstitute(q, st)) return notFound("Student not found.");
        st.addProperty("status", "0");
        JsonObject answer = success("Student " + s(st, "student_name") + " deleted successfully.");
        answer.add("student_list", new JsonArray());
        return ApiServer.Answer.json(200, answer);
    }

    private JsonObject updateStudentFees(JsonObject q) {
        JsonObject st = student(s(q, "student_id"));
        if (st == null || !sameInstitute(q, st)) return fail("Student not found.");
        Double fees = num(s(q, "student_fees"));
        if (fees == null || fees < 0) return fail("Please enter valid fees.");
        Double extra = empty(s(q, "extra_charges")) ? Double.valueOf(0) : num(s(q, "extra_charges"));
        if (extra == null || extra < 0) return fail("Please enter valid extra charges.");
        double total = fees + extra;

        JsonArray schedule = new JsonArray();
        int nextId = students.stream().flatMap(x -> list(x, "schedule").stream())
                .mapToInt(x -> Integer.parseInt(s(x, "student_fees_schedule_id"))).max().orElse(0) + 1;
        double scheduled = 0;
        JsonArray custom = q.has("custom_fee") && q.get("custom_fee").isJsonArray() ? q.getAsJsonArray("custom_fee") : new JsonArray();
        for (JsonElement e : custom) {
            JsonObject row = e.getAsJsonObject();
            Double amount = num(s(row, "amount"));
            LocalDate due = date(s(row, "paydate"));
            if (amount == null || amount <= 0) return fail("Each instalment needs a valid amount.");
            if (due == null) return fail("Each instalment needs a date (dd-MM-yyyy).");
            scheduled += amount;
            schedule.add(scheduleRow(nextId++, amount, due));
        }
        if (scheduled > total + 0.005) {
            return fail("The instalments add up to " + money(scheduled) + ", more than the total fees of " + money(total) + ".");
        }
        if (schedule.isEmpty() && total > 0) { // no custom rows: one instalment for the whole amount
            LocalDate join = date(s(st, "join_date"));
            schedule.add(scheduleRow(nextId, total, join == null ? LocalDate.now() : join));
        }

        st.addProperty("student_fees", money(fees));
        st.addProperty("extra_charges_name", empty(s(q, "extra_charges_name")) ? "" : s(q, "extra_charges_name"));
        st.addProperty("extra_charges", money(extra));
        if (!empty(s(q, "installment"))) st.addProperty("installment", s(q, "installment"));
        if (!empty(s(q, "student_name"))) st.addProperty("student_name", s(q, "student_name"));
        JsonObject batch = byId(batches, "batch_id", s(q, "batch_id"));
        if (batch != null && active(batch)) st.addProperty("batch_id", s(batch, "batch_id"));
        st.add("schedule", schedule); // payments on replaced instalments count towards the new ones in date order
        st.addProperty("updated_datetime", LocalDateTime.now().format(DATE_TIME));
        return success("Student fees updated successfully.");
    }

    private static JsonObject scheduleRow(int id, double amount, LocalDate due) {
        JsonObject row = new JsonObject();
        row.addProperty("student_fees_schedule_id", String.valueOf(id));
        row.addProperty("amount", money(amount));
        row.addProperty("due_date", due.format(DATE));
        return row;
    }

    // ---------------------------------------------------------------- fees

    private ApiServer.Answer getFees(JsonObject q) {
        JsonObject st = student(s(q, "student_id"));
        if (st == null || !sameInstitute(q, st)) return notFound("Student not found.");
        Fees f = fees(st);
        JsonArray transactions = new JsonArray();
        List<JsonObject> own = new ArrayList<>(f.payments);
        own.sort(BY_DATE_AND_ID.reversed());
        own.forEach(p -> transactions.add(transactionRow(p)));
        JsonArray due = new JsonArray();
        for (Due d : f.due) {
            if (d.remaining <= 0.005) continue;
            JsonObject row = new JsonObject();
            row.addProperty("student_fees_schedule_id", s(d.row, "student_fees_schedule_id"));
            row.addProperty("text", s(d.row, "due_date") + " : \u20B9 " + money(d.remaining));
            due.add(row);
        }
        JsonObject answer = success("Found " + transactions.size() + " transactions");
        answer.addProperty("student_id", s(st, "student_id"));
        answer.addProperty("total_fees", money(f.total));
        answer.addProperty("fees_paid", money(f.paid));
        answer.addProperty("remaining_fees", money(Math.max(0, f.total - f.paid)));
        answer.add("fees_transaction_list", transactions);
        answer.add("installment", due);
        return ApiServer.Answer.json(200, answer);
    }

    private JsonObject transactionRow(JsonObject p) {
        JsonObject row = p.deepCopy();
        row.addProperty("invoice_url", base + ApiServer.PREFIX + "student/feesInvoice?student_fees_id=" + s(p, "student_fees_id"));
        return row;
    }

    private JsonObject addFees(JsonObject q) {
        JsonObject st = student(s(q, "student_id"));
        if (st == null || !sameInstitute(q, st)) return fail("Student not found.");
        Double amount = num(s(q, "amount"));
        if (amount == null || amount <= 0) return fail("Please enter a valid amount.");
        LocalDate day = empty(s(q, "date")) ? LocalDate.now() : date(s(q, "date"));
        if (day == null) return fail("The payment date must be dd-MM-yyyy.");
        String scheduleId = s(q, "student_fees_schedule_id");
        if (empty(scheduleId)) return fail("Please select an instalment.");
        JsonObject instalment = byId(list(st, "schedule"), "student_fees_schedule_id", scheduleId);
        if (instalment == null) return fail("Instalment not found for this student.");
        Fees f = fees(st);
        if (amount > f.total - f.paid + 0.005) {
            return fail("The amount is more than the remaining fees of \u20B9 " + money(Math.max(0, f.total - f.paid)) + ".");
        }
        String type = s(q, "payment_type").trim();
        if (type.equalsIgnoreCase("cash")) type = "Cash";
        else if (type.equalsIgnoreCase("cheque")) type = "Cheque";
        else return fail("The payment type must be Cash or Cheque.");
        boolean cheque = type.equals("Cheque");
        if (cheque && empty(s(q, "cheque_no"))) return fail("Please enter the cheque number.");
        if (cheque && !empty(s(q, "cheque_date")) && date(s(q, "cheque_date")) == null) return fail("The cheque date must be dd-MM-yyyy.");

        int id = payments.stream().mapToInt(p -> Integer.parseInt(s(p, "student_fees_id"))).max().orElse(0) + 1;
        JsonObject p = new JsonObject();
        p.addProperty("student_fees_id", String.valueOf(id));
        p.addProperty("student_id", s(st, "student_id"));
        p.addProperty("student_fees_schedule_id", scheduleId);
        p.addProperty("amount", money(amount));
        p.addProperty("date", day.format(DATE));
        p.addProperty("due_date", s(instalment, "due_date"));
        p.addProperty("payment_type", type);
        for (String k : new String[]{"cheque_no", "cheque_date", "bank_name", "branch_name", "cheque_image"}) {
            p.addProperty(k, cheque && !empty(s(q, k)) ? s(q, k) : "");
        }
        payments.add(p);
        st.addProperty("updated_datetime", LocalDateTime.now().format(DATE_TIME));

        String message = "Fees of \u20B9 " + money(amount) + " added successfully.";
        String sms = s(q, "sms_type").trim().toLowerCase(Locale.ROOT);
        if (List.of("1", "yes", "y", "true").contains(sms)) {
            JsonObject inst = byId(institutes, "institute_id", s(st, "institute_id"));
            int used = inst.get("used_sms").getAsInt();
            if (used < inst.get("allocate_sms").getAsInt()) {
                inst.addProperty("used_sms", used + 1);
                message += " SMS sent.";
            } else {
                message += " No SMS left, so none was sent.";
            }
        }
        JsonObject answer = success(message);
        answer.addProperty("student_fees_id", String.valueOf(id));
        answer.addProperty("invoice_url", base + ApiServer.PREFIX + "student/feesInvoice?student_fees_id=" + id);
        return answer;
    }

    private JsonObject deleteFees(JsonObject q) {
        JsonObject p = byId(payments, "student_fees_id", s(q, "student_fees_id"));
        if (p == null) return fail("Transaction not found.");
        payments.remove(p);
        return success("Transaction deleted successfully.");
    }

    // ---------------------------------------------------------------- report

    private ApiServer.Answer report(JsonObject q) {
        String instituteId = s(q, "institute_id");
        if (byId(institutes, "institute_id", instituteId) == null) return notFound("Institute not found.");
        List<String> ids = new ArrayList<>();
        JsonElement e = q.get("student_id");
        if (e != null && e.isJsonArray()) e.getAsJsonArray().forEach(x -> ids.add(x.isJsonNull() ? "" : x.getAsString()));
        else if (e != null && !e.isJsonNull()) ids.add(e.getAsString());
        boolean unpaid = s(q, "installment_not_paide").equalsIgnoreCase("true");
        JsonArray rows = array(reportRows(q, instituteId, ids, s(q, "batch_name"), unpaid));
        JsonObject answer = success("Found " + rows.size());
        answer.add("report_list", rows);
        return ApiServer.Answer.json(200, answer);
    }

    /** Per-student rows; q carries standard, stream, board, medium, subject, start_date, end_date. */
    private List<JsonObject> reportRows(JsonObject q, String instituteId, List<String> studentIds, String batchName, boolean unpaid) {
        List<String> ids = studentIds.stream().filter(x -> !empty(x)).map(String::trim).collect(Collectors.toList());
        String batchText = empty(batchName) ? "" : batchName.trim().toLowerCase(Locale.ROOT);
        LocalDate start = date(s(q, "start_date")), end = date(s(q, "end_date"));
        boolean range = start != null || end != null;
        Predicate<Due> inRange = d -> {
            LocalDate due = date(s(d.row, "due_date"));
            return due != null && (start == null || !due.isBefore(start)) && (end == null || !due.isAfter(end));
        };

        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject st : activeStudents(instituteId)) {
            if (!ids.isEmpty() && !ids.contains(s(st, "student_id"))) continue;
            if (!matchesBatch(q, st)) continue;
            JsonObject batch = byId(batches, "batch_id", s(st, "batch_id"));
            String bName = batch == null ? "" : s(batch, "batch_name");
            if (!batchText.isEmpty() && !bName.toLowerCase(Locale.ROOT).contains(batchText)) continue;
            Fees f = fees(st);
            List<Due> considered = f.due.stream().filter(d -> !range || inRange.test(d)).collect(Collectors.toList());
            if (range && considered.isEmpty()) continue;
            Due firstUnpaid = considered.stream().filter(d -> d.remaining > 0.005).findFirst().orElse(null);
            if (unpaid && firstUnpaid == null) continue;

            JsonObject row = new JsonObject();
            row.addProperty("student_id", s(st, "student_id"));
            row.addProperty("roll_no", s(st, "roll_no"));
            row.addProperty("student_name", s(st, "student_name"));
            row.addProperty("batch_name", bName);
            row.addProperty("student_fees", money(f.total));
            row.addProperty("paid_fees", money(f.paid));
            row.addProperty("remaining_fees", money(Math.max(0, f.total - f.paid)));
            row.addProperty("due_date", firstUnpaid == null ? "N/A" : s(firstUnpaid.row, "due_date"));
            row.addProperty("due_amount", firstUnpaid == null ? "0" : money(firstUnpaid.remaining));
            row.addProperty("last_transaction", f.lastType);
            rows.add(row);
        }
        return rows;
    }

    /** The report link: same filters as query parameters (batch_id carries the batch name), as CSV. */
    private ApiServer.Answer reportDownload(Map<String, String> p) {
        String instituteId = p.getOrDefault("institute_id", "");
        if (byId(institutes, "institute_id", instituteId) == null) return notFound("Institute not found.");
        JsonObject q = new JsonObject();
        for (String k : new String[]{"standard_id", "stream_id", "board_id", "medium_id", "subject_id", "start_date", "end_date"}) {
            q.addProperty(k, p.getOrDefault(k, ""));
        }
        List<String> ids = new ArrayList<>();
        String raw = p.getOrDefault("student_id", "").trim();
        try {
            if (raw.startsWith("[")) JsonParser.parseString(raw).getAsJsonArray().forEach(x -> ids.add(x.getAsString()));
            else ids.addAll(List.of(raw.split(",")));
        } catch (RuntimeException ignored) {
            ids.addAll(List.of(raw.replaceAll("[\\[\\]\"]", "").split(",")));
        }
        boolean unpaid = "true".equalsIgnoreCase(p.getOrDefault("installment_not_paid", ""));
        StringBuilder csv = new StringBuilder("Roll No,Name,Batch,Total Fees,Paid Fees,Remaining Fees,Due Date,Due Amount,Payment Type\n");
        for (JsonObject r : reportRows(q, instituteId, ids, p.getOrDefault("batch_id", ""), unpaid)) {
            csv.append(String.join(",", List.of("roll_no", "student_name", "batch_name", "student_fees", "paid_fees",
                    "remaining_fees", "due_date", "due_amount", "last_transaction").stream()
                    .map(k -> "\"" + s(r, k).replace("\"", "\"\"") + "\"").collect(Collectors.toList()))).append('\n');
        }
        return ApiServer.Answer.text(200, "text/csv; charset=utf-8", csv.toString(), "fees-report.csv");
    }

    // ---------------------------------------------------------------- pages

    private ApiServer.Answer invoice(String feesId, boolean download) {
        JsonObject p = byId(payments, "student_fees_id", feesId);
        if (p == null) return ApiServer.Answer.text(404, "text/html; charset=utf-8", "<h1>Invoice not found</h1>", null);
        JsonObject st = byId(students, "student_id", s(p, "student_id"));
        JsonObject inst = st == null ? null : byId(institutes, "institute_id", s(st, "institute_id"));
        JsonObject batch = st == null ? null : byId(batches, "batch_id", s(st, "batch_id"));
        StringBuilder h = new StringBuilder("<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>Invoice ")
                .append(html(feesId)).append("</title></head><body style=\"font-family:sans-serif\">")
                .append("<h2>").append(html(inst == null ? "" : s(inst, "institute_name"))).append("</h2>")
                .append("<h3>Fee receipt #").append(html(feesId)).append("</h3><table border=\"1\" cellpadding=\"6\">");
        String[][] lines = {
                {"Student", st == null ? "" : s(st, "student_name")}, {"Roll No", st == null ? "" : s(st, "roll_no")},
                {"Batch", batch == null ? "" : s(batch, "batch_name")}, {"Payment date", s(p, "date")},
                {"Due date", s(p, "due_date")}, {"Amount", "\u20B9 " + s(p, "amount")}, {"Payment type", s(p, "payment_type")},
                {"Cheque no", s(p, "cheque_no")}, {"Bank", s(p, "bank_name")}, {"Branch", s(p, "branch_name")}};
        for (String[] l : lines) {
            if (!l[1].isEmpty()) h.append("<tr><th align=\"left\">").append(l[0]).append("</th><td>").append(html(l[1])).append("</td></tr>");
        }
        h.append("</table></body></html>");
        return ApiServer.Answer.text(200, "text/html; charset=utf-8", h.toString(), download ? "invoice-" + feesId + ".html" : null);
    }

    private ApiServer.Answer chequeImage(String feesId) {
        JsonObject p = byId(payments, "student_fees_id", feesId);
        if (p == null || !s(p, "payment_type").equals("Cheque")) {
            return ApiServer.Answer.text(404, "text/html; charset=utf-8", "<h1>Cheque not found</h1>", null);
        }
        String svg = "<svg xmlns=\"http://www.w3.org/2000/svg\" width=\"480\" height=\"200\">"
                + "<rect x=\"2\" y=\"2\" width=\"476\" height=\"196\" fill=\"#eef6ff\" stroke=\"#335\"/>"
                + "<text x=\"20\" y=\"40\" font-size=\"20\">" + html(s(p, "bank_name") + ", " + s(p, "branch_name")) + "</text>"
                + "<text x=\"20\" y=\"90\" font-size=\"16\">Cheque no " + html(s(p, "cheque_no")) + "  dated " + html(s(p, "cheque_date")) + "</text>"
                + "<text x=\"20\" y=\"140\" font-size=\"22\">Amount: " + html(s(p, "amount")) + "</text></svg>";
        return ApiServer.Answer.text(200, "image/svg+xml", svg, null);
    }

    // ---------------------------------------------------------------- fee arithmetic

    private static final Comparator<JsonObject> BY_DATE_AND_ID = Comparator
            .comparing((JsonObject p) -> {
                LocalDate d = date(s(p, "date"));
                return d == null ? LocalDate.MIN : d;
            })
            .thenComparingInt(p -> Integer.parseInt(s(p, "student_fees_id")));

    private record Due(JsonObject row, double remaining) {
    }

    private record Fees(double total, double paid, List<JsonObject> payments, List<Due> due, String lastType) {
    }

    /**
     * Total is fees plus extra charges. Each instalment is reduced by the payments made against
     * it; what is paid beyond an instalment, or against an instalment no longer in the schedule,
     * goes to the remaining instalments in due-date order.
     */
    private Fees fees(JsonObject st) {
        double total = num0(s(st, "student_fees")) + num0(s(st, "extra_charges"));
        List<JsonObject> own = payments.stream().filter(p -> s(p, "student_id").equals(s(st, "student_id")))
                .sorted(BY_DATE_AND_ID).collect(Collectors.toList());
        double paid = own.stream().mapToDouble(p -> num0(s(p, "amount"))).sum();

        List<JsonObject> schedule = list(st, "schedule");
        schedule.sort(Comparator.comparing((JsonObject r) -> {
            LocalDate d = date(s(r, "due_date"));
            return d == null ? LocalDate.MAX : d;
        }).thenComparingInt(r -> Integer.parseInt(s(r, "student_fees_schedule_id"))));
        double[] remaining = new double[schedule.size()];
        double pool = 0;
        for (JsonObject p : own) {
            int i = indexOf(schedule, s(p, "student_fees_schedule_id"));
            if (i < 0) pool += num0(s(p, "amount"));
            else remaining[i] -= num0(s(p, "amount"));
        }
        for (int i = 0; i < schedule.size(); i++) {
            remaining[i] += num0(s(schedule.get(i), "amount"));
            if (remaining[i] < 0) {
                pool -= remaining[i];
                remaining[i] = 0;
            }
        }
        List<Due> due = new ArrayList<>();
        for (int i = 0; i < schedule.size(); i++) {
            double take = Math.min(pool, remaining[i]);
            pool -= take;
            due.add(new Due(schedule.get(i), remaining[i] - take));
        }
        String lastType = own.isEmpty() ? "N/A" : s(own.get(own.size() - 1), "payment_type");
        return new Fees(total, paid, own, due, lastType);
    }

    private static int indexOf(List<JsonObject> schedule, String id) {
        for (int i = 0; i < schedule.size(); i++) {
            if (s(schedule.get(i), "student_fees_schedule_id").equals(id)) return i;
        }
        return -1;
    }

    // ---------------------------------------------------------------- lookups and filters

    private JsonObject student(String id) {
        JsonObject st = byId(students, "student_id", id);
        return st != null && active(st) ? st : null;
    }

    private List<JsonObject> activeStudents(String instituteId) {
        return students.stream().filter(st -> active(st) && s(st, "institute_id").equals(instituteId)).collect(Collectors.toList());
    }

    private List<JsonObject> activeBatches(String instituteId) {
        return batches.stream().filter(b -> active(b) && s(b, "institute_id").equals(instituteId)).collect(Collectors.toList());
    }

    /** The student's batch matches the standard, stream, board, medium and subject filters of q. */
    private boolean matchesBatch(JsonObject q, JsonObject st) {
        JsonObject batch = byId(batches, "batch_id", s(st, "batch_id"));
        return batch == null
                ? List.of("standard_id", "stream_id", "board_id", "medium_id", "subject_id").stream().allMatch(k -> empty(s(q, k)))
                : matches(q, batch, "standard_id", "stream_id", "board_id", "medium_id", "subject_id");
    }

    /** Each filter key of q is empty or equals the item's value. */
    private static boolean matches(JsonObject q, JsonObject item, String... keys) {
        for (String k : keys) {
            String want = s(q, k).trim();
            if (!empty(want) && !want.equals(s(item, k))) return false;
        }
        return true;
    }

    /** An institute_id in q, when given, must be the item's. */
    private static boolean sameInstitute(JsonObject q, JsonObject item) {
        return empty(s(q, "institute_id")) || s(q, "institute_id").equals(s(item, "institute_id"));
    }

    private static boolean contains(String search, JsonObject row, String... keys) {
        for (String k : keys) if (s(row, k).toLowerCase(Locale.ROOT).contains(search)) return true;
        return false;
    }

    /** Display name of the batch's standard, stream, board, medium or subject. */
    private String name(String kind, JsonObject batch) {
        if (batch == null) return "";
        List<JsonObject> from = switch (kind) {
            case "standard" -> standards;
            case "stream" -> streams;
            case "board" -> boards;
            case "medium" -> mediums;
            default -> subjects;
        };
        JsonObject o = byId(from, kind + "_id", s(batch, kind + "_id"));
        return o == null ? "" : s(o, kind + "_name");
    }

    private static <T> List<T> page(List<T> all, String page) {
        if (page.trim().equals("-1")) return all;
        int p;
        try {
            p = Math.max(0, Integer.parseInt(page.trim()));
        } catch (NumberFormatException e) {
            p = 0;
        }
        int from = Math.min(all.size(), p * PAGE_SIZE);
        return all.subList(from, Math.min(all.size(), from + PAGE_SIZE));
    }

    // ---------------------------------------------------------------- small helpers

    private static JsonObject byId(List<JsonObject> items, String key, String id) {
        if (empty(id)) return null;
        return items.stream().filter(x -> s(x, key).equals(id.trim())).findFirst().orElse(null);
    }

    private static boolean active(JsonObject o) {
        return !s(o, "status").equals("0");
    }

    /** The value as text; "" when missing or JSON null. */
    static String s(JsonObject o, String key) {
        JsonElement e = o.get(key);
        if (e == null || e.isJsonNull()) return "";
        return e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    static boolean empty(String v) {
        return v == null || v.isBlank() || v.trim().equalsIgnoreCase("null");
    }

    static Double num(String v) {
        try {
            double d = Double.parseDouble(v.trim());
            return Double.isFinite(d) ? d : null;
        } catch (RuntimeException e) {
            return null;
        }
    }

    static double num0(String v) {
        Double d = num(v);
        return d == null ? 0 : d;
    }

    /** 1500 -> "1500", 1500.5 -> "1500.50". */
    static String money(double d) {
        double r = Math.round(d * 100) / 100.0;
        return r == Math.rint(r) ? String.valueOf((long) r) : String.format(Locale.US, "%.2f", r);
    }

    static LocalDate date(String v) {
        try {
            return empty(v) ? null : LocalDate.parse(v.trim(), DATE);
        } catch (RuntimeException e) {
            return null;
        }
    }

    private static JsonObject copy(JsonObject from, String... keys) {
        JsonObject o = new JsonObject();
        for (String k : keys) o.addProperty(k, s(from, k));
        return o;
    }

    private static JsonArray array(List<JsonObject> items) {
        JsonArray a = new JsonArray();
        items.forEach(a::add);
        return a;
    }

    private static String html(String s) {
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }

    static JsonObject success(String message) {
        JsonObject o = new JsonObject();
        o.addProperty("status", "success");
        o.addProperty("message", message);
        return o;
    }

    static JsonObject fail(String message) {
        JsonObject o = new JsonObject();
        o.addProperty("status", "failed");
        o.addProperty("message", message);
        return o;
    }

    private static ApiServer.Answer ok200(JsonObject o) {
        return ApiServer.Answer.json(200, o);
    }

    private static ApiServer.Answer notFound(String message) {
        return ApiServer.Answer.json(404, fail(message));
    }
}

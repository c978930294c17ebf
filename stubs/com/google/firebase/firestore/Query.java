// Stand-in for Cloud Firestore's Query (no served package): filters, ordering, limit and a
// startAfter cursor, run over one collection of the in-memory FirebaseFirestore. As in Firestore,
// equality and array filters match values of the same kind (1 and 1.0 are equal), range filters and
// orderBy leave out documents that lack the field, and ties are ordered by document id.
package com.google.firebase.firestore;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import java.util.*;

public class Query {
    public enum Direction { ASCENDING, DESCENDING }

    private enum Op { EQUAL, ARRAY_CONTAINS, ARRAY_CONTAINS_ANY, GREATER_THAN }

    private static final class Filter {
        final String field;
        final Op op;
        final Object value;

        Filter(String field, Op op, Object value) {
            this.field = field;
            this.op = op;
            this.value = value;
        }
    }

    final FirebaseFirestore db;
    final String collPath;
    private final List<Filter> filters;
    private final List<String> orderFields;
    private final List<Direction> orderDirs;
    private final long limit;
    private final DocumentSnapshot after;

    Query(FirebaseFirestore db, String collPath) {
        this(db, collPath, new ArrayList<>(), new ArrayList<>(), new ArrayList<>(), -1, null);
    }

    private Query(FirebaseFirestore db, String collPath, List<Filter> filters, List<String> orderFields,
                  List<Direction> orderDirs, long limit, DocumentSnapshot after) {
        this.db = db;
        this.collPath = collPath;
        this.filters = filters;
        this.orderFields = orderFields;
        this.orderDirs = orderDirs;
        this.limit = limit;
        this.after = after;
    }

    private Query where(String field, Op op, Object value) {
        List<Filter> f = new ArrayList<>(filters);
        f.add(new Filter(field, op, Mapper.toStored(value)));
        return new Query(db, collPath, f, orderFields, orderDirs, limit, after);
    }

    public Query whereEqualTo(String field, Object value) { return where(field, Op.EQUAL, value); }

    public Query whereArrayContains(String field, Object value) { return where(field, Op.ARRAY_CONTAINS, value); }

    /**
     * Any number of values is accepted; Cloud Firestore throws when the list exceeds its limit on
     * disjunction values.
     */
    public Query whereArrayContainsAny(String field, List<? extends Object> values) {
        if (values == null || values.isEmpty())
            throw new IllegalArgumentException("Invalid Query. A non-empty array is required for 'array_contains_any' filters.");
        return where(field, Op.ARRAY_CONTAINS_ANY, values);
    }

    /**
     * A null value is taken as a range bound here; Cloud Firestore throws, since null allows only
     * equality comparisons.
     */
    public Query whereGreaterThan(String field, Object value) { return where(field, Op.GREATER_THAN, value); }

    public Query orderBy(String field) { return orderBy(field, Direction.ASCENDING); }

    public Query orderBy(String field, Direction direction) {
        List<String> f = new ArrayList<>(orderFields);
        List<Direction> d = new ArrayList<>(orderDirs);
        f.add(field);
        d.add(direction);
        return new Query(db, collPath, filters, f, d, limit, after);
    }

    public Query limit(long limit) {
        if (limit <= 0) throw new IllegalArgumentException("Invalid Query. Query limit (" + limit + ") is invalid. Limit must be positive.");
        return new Query(db, collPath, filters, orderFields, orderDirs, limit, after);
    }

    public Query startAfter(DocumentSnapshot snapshot) {
        if (!snapshot.exists()) throw new IllegalArgumentException("Can't use a DocumentSnapshot that doesn't exist for startAfter().");
        return new Query(db, collPath, filters, orderFields, orderDirs, limit, snapshot);
    }

    public Task<QuerySnapshot> get() {
        // The task is already complete when returned; Cloud Firestore completes it asynchronously.
        return Tasks.forResult(run(null));
    }

    public ListenerRegistration addSnapshotListener(EventListener<QuerySnapshot> listener) {
        return db.watch(new FirebaseFirestore.Watch() {
            QuerySnapshot previous;

            @Override Object snapshot() { return previous = run(previous); }

            @Override Object content(Object snapshot) { return ((QuerySnapshot) snapshot).content(); }

            // The error argument is always null here; this stub never reports a failed listen.
            @Override void deliver(Object snapshot) { listener.onEvent((QuerySnapshot) snapshot, null); }
        });
    }

    // ---- evaluation ----

    QuerySnapshot run(QuerySnapshot previous) {
        List<String> fields = new ArrayList<>(orderFields);
        List<Direction> dirs = new ArrayList<>(orderDirs);
        for (Filter f : filters)
            if (f.op == Op.GREATER_THAN && fields.isEmpty()) {
                fields.add(f.field); // a range filter orders by its field when nothing else does
                dirs.add(Direction.ASCENDING);
            }
        List<QueryDocumentSnapshot> hits = new ArrayList<>();
        for (Map.Entry<String, Map<String, Object>> e : db.list(collPath).entrySet()) {
            Map<String, Object> data = e.getValue();
            boolean ok = true;
            for (Filter f : filters) ok &= matches(f, Mapper.at(data, f.field));
            for (String o : fields) ok &= Mapper.at(data, o) != Mapper.MISSING;
            if (ok) hits.add(new QueryDocumentSnapshot(db, e.getKey(), data));
        }
        Comparator<DocumentSnapshot> order = (a, b) -> compareKeys(a, b, fields, dirs);
        hits.sort(order);
        if (after != null) hits.removeIf(d -> order.compare(d, after) <= 0);
        if (limit >= 0 && hits.size() > limit) hits = new ArrayList<>(hits.subList(0, (int) limit));
        return new QuerySnapshot(hits, previous);
    }

    private static int compareKeys(DocumentSnapshot a, DocumentSnapshot b, List<String> fields, List<Direction> dirs) {
        Direction last = Direction.ASCENDING;
        for (int i = 0; i < fields.size(); i++) {
            last = dirs.get(i);
            int c = Mapper.compare(valueOf(a, fields.get(i)), valueOf(b, fields.get(i)));
            if (c != 0) return last == Direction.ASCENDING ? c : -c;
        }
        int c = a.getId().compareTo(b.getId());
        return last == Direction.ASCENDING ? c : -c;
    }

    private static Object valueOf(DocumentSnapshot d, String field) {
        Object v = Mapper.at(d.raw(), field);
        return v == Mapper.MISSING ? null : v;
    }

    private static boolean matches(Filter f, Object v) {
        if (v == Mapper.MISSING) return false;
        switch (f.op) {
            case EQUAL:
                return Mapper.sameKind(v, f.value) && Mapper.compare(v, f.value) == 0;
            case GREATER_THAN:
                return Mapper.sameKind(v, f.value) && Mapper.compare(v, f.value) > 0;
            case ARRAY_CONTAINS:
                return v instanceof List && containsValue((List<?>) v, f.value);
            default:
                if (!(v instanceof List)) return false;
                for (Object want : (List<?>) f.value) if (containsValue((List<?>) v, want)) return true;
                return false;
        }
    }

    private static boolean containsValue(List<?> list, Object want) {
        for (Object o : list) if (Mapper.sameKind(o, want) && Mapper.compare(o, want) == 0) return true;
        return false;
    }
}

// Stand-in for com.google.firebase.firestore.Query: filters, orders and pages the documents of one collection in memory.
package com.google.firebase.firestore;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

public class Query {
    public enum Direction {
        ASCENDING, DESCENDING
    }

    final FirebaseFirestore firestore;
    final String collectionPath;
    private final List<Object[]> filters = new ArrayList<>();   // {field, value}
    private final List<Object[]> orders = new ArrayList<>();    // {field, Direction}
    private long limit = -1;
    private DocumentSnapshot startAfter;

    Query(FirebaseFirestore firestore, String collectionPath) {
        this.firestore = firestore;
        this.collectionPath = collectionPath;
    }

    private Query copy() {
        Query q = new Query(firestore, collectionPath);
        q.filters.addAll(filters);
        q.orders.addAll(orders);
        q.limit = limit;
        q.startAfter = startAfter;
        return q;
    }

    public Query whereEqualTo(String field, Object value) {
        Query q = copy();
        q.filters.add(new Object[] {field, BeanMapper.toValue(value)});
        return q;
    }

    public Query orderBy(String field, Direction direction) {
        Query q = copy();
        q.orders.add(new Object[] {field, direction});
        return q;
    }

    /**
     * Any value is accepted here: 0 gives an empty page and a negative value means no limit, while
     * the real call throws IllegalArgumentException unless the limit is positive.
     */
    public Query limit(long limit) {
        Query q = copy();
        q.limit = limit;
        return q;
    }

    public Query startAfter(DocumentSnapshot snapshot) {
        Query q = copy();
        q.startAfter = snapshot;
        return q;
    }

    public Task<QuerySnapshot> get() {
        // Runs the query at once and returns an already completed Task, where the real get
        // completes later.
        return Tasks.forResult(run());
    }

    /**
     * Ignores the source; the real call reads only the local cache for CACHE and only the backend
     * for SERVER.
     */
    public Task<QuerySnapshot> get(Source source) {
        return get();
    }

    private QuerySnapshot run() {
        List<DocumentSnapshot> found = new ArrayList<>();
        synchronized (firestore.documents) {
            for (Map.Entry<String, Map<String, Object>> e : firestore.documents.entrySet()) {
                String path = e.getKey();
                int slash = path.lastIndexOf('/');
                if (slash < 0 || !path.substring(0, slash).equals(collectionPath)) continue;
                if (matches(e.getValue())) {
                    found.add(new DocumentSnapshot(new DocumentReference(firestore, path), BeanMapper.copyMap(e.getValue())));
                }
            }
        }
        Comparator<DocumentSnapshot> order = order();
        found.sort(order);
        List<DocumentSnapshot> page = new ArrayList<>();
        for (DocumentSnapshot doc : found) {
            if (startAfter != null && order.compare(doc, startAfter) <= 0) continue;
            if (limit >= 0 && page.size() >= limit) break;
            page.add(doc);
        }
        return new QuerySnapshot(page);
    }

    private boolean matches(Map<String, Object> data) {
        for (Object[] f : filters) {
            if (!BeanMapper.has(data, (String) f[0])) return false;
            if (BeanMapper.compareValues(BeanMapper.field(data, (String) f[0]), f[1]) != 0) return false;
        }
        // A document without an ordered-by field is left out, as in Firestore.
        for (Object[] o : orders) {
            if (!BeanMapper.has(data, (String) o[0])) return false;
        }
        return true;
    }

    /** By each orderBy field, then by document id in the direction of the last orderBy. */
    private Comparator<DocumentSnapshot> order() {
        return (a, b) -> {
            Direction last = Direction.ASCENDING;
            for (Object[] o : orders) {
                String field = (String) o[0];
                last = (Direction) o[1];
                int c = BeanMapper.compareValues(a.get(field), b.get(field));
                if (c != 0) return last == Direction.DESCENDING ? -c : c;
            }
            int c = a.getId().compareTo(b.getId());
            return last == Direction.DESCENDING ? -c : c;
        };
    }
}

/* Stand-in for Firebase Realtime Database: a location, optionally filtered with orderByChild + equalTo. */
package com.google.firebase.database;

import java.util.Collections;
import java.util.Map;
import java.util.Objects;
import java.util.TreeMap;

public class Query {
    final String path;
    private final String orderKey;
    private final String equalTo;

    Query(String path, String orderKey, String equalTo) {
        this.path = String.join("/", FirebaseDatabase.keys(path));
        this.orderKey = orderKey;
        this.equalTo = equalTo;
    }

    public Query orderByChild(String key) {
        return new Query(path, key, equalTo);
    }

    public Query equalTo(String value) {
        return new Query(path, orderKey, value);
    }

    public ValueEventListener addValueEventListener(ValueEventListener listener) {
        FirebaseDatabase.listen(this, listener, false);
        return listener;
    }

    public void addListenerForSingleValueEvent(ValueEventListener listener) {
        FirebaseDatabase.listen(this, listener, true);
    }

    public void removeEventListener(ValueEventListener listener) {
        FirebaseDatabase.unlisten(this, listener);
    }

    public DatabaseReference getRef() {
        return new DatabaseReference(path);
    }

    boolean sameAs(Query other) {
        return path.equals(other.path) && Objects.equals(orderKey, other.orderKey)
                && Objects.equals(equalTo, other.equalTo);
    }

    /** The value this query shows now: the node, or its children that pass the filter. */
    Object value() {
        Object node = FirebaseDatabase.read(path);
        // With no equalTo the node comes back whole in key order, even after orderByChild;
        // Firebase would sort the children by that child's value.
        if (equalTo == null) {
            return node;
        }
        TreeMap<String, Object> matches = new TreeMap<>();
        if (node instanceof Map && orderKey != null) {
            for (Map.Entry<?, ?> e : ((Map<?, ?>) node).entrySet()) {
                if (equalTo.equals(FirebaseDatabase.find(e.getValue(), orderKey))) {
                    matches.put((String) e.getKey(), e.getValue());
                }
            }
        }
        return matches.isEmpty() ? null : Collections.unmodifiableMap(matches);
    }
}

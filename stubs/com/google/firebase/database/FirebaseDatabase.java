/* Stand-in for Firebase Realtime Database: one in-memory JSON tree per process, with value listeners. */
package com.google.firebase.database;

import android.app.ActivityThread;
import android.app.Application;
import android.os.Handler;
import android.os.Looper;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.TreeMap;

public class FirebaseDatabase {
    private static final FirebaseDatabase INSTANCE = new FirebaseDatabase();
    // The tree holds String/Number/Boolean leaves and unmodifiable sorted maps, never empty ones.
    private static Object root;
    private static final List<Registration> registrations = new ArrayList<>();
    private static long lastPushTime;
    // Listeners belong to the app process that added them: a new application starts with none.
    private static Application app;

    private FirebaseDatabase() {
    }

    public static FirebaseDatabase getInstance() {
        return INSTANCE;
    }

    public DatabaseReference getReference() {
        return new DatabaseReference("");
    }

    public DatabaseReference getReference(String path) {
        return new DatabaseReference(path);
    }

    private static List<Registration> registrations() {
        if (app != ActivityThread.currentApplication()) {
            app = ActivityThread.currentApplication();
            registrations.clear();
        }
        return registrations;
    }

    static String[] keys(String path) {
        return Arrays.stream(path.split("/")).filter(key -> !key.isEmpty()).toArray(String[]::new);
    }

    static Object find(Object node, String path) {
        for (String key : keys(path)) {
            node = node instanceof Map ? ((Map<?, ?>) node).get(key) : null;
        }
        return node;
    }

    static Object read(String path) {
        return find(root, path);
    }

    static String pushKey() {
        // Keys are a dash and a strictly rising millisecond count, so they still sort by creation;
        // Firebase push IDs are 20 characters with a random tail.
        lastPushTime = Math.max(System.currentTimeMillis(), lastPushTime + 1);
        return String.format("-%015d", lastPushTime);
    }

    /** Writes each value at its path, then tells the listeners whose data changed. */
    static void write(Map<String, Object> values) {
        Object updated = root;
        for (Map.Entry<String, Object> e : values.entrySet()) {
            updated = put(updated, keys(e.getKey()), 0, normalize(e.getValue()));
        }
        root = updated;
        for (Registration r : registrations()) {
            Object value = r.query.value();
            if (!Objects.equals(value, r.last)) {
                r.last = value;
                deliver(r);
            }
        }
    }

    @SuppressWarnings("unchecked")
    private static Object put(Object node, String[] keys, int i, Object value) {
        if (i == keys.length) {
            return value;
        }
        TreeMap<String, Object> map = node instanceof Map ? new TreeMap<>((Map<String, Object>) node) : new TreeMap<>();
        Object child = put(map.get(keys[i]), keys, i + 1, value);
        if (child == null) {
            map.remove(keys[i]);
        } else {
            map.put(keys[i], child);
        }
        return map.isEmpty() ? null : Collections.unmodifiableMap(map);
    }

    private static Object normalize(Object value) {
        if (value == null || value instanceof String || value instanceof Number || value instanceof Boolean) {
            return value;
        }
        Map<?, ?> source = value instanceof Map ? (Map<?, ?>) value : fields(value);
        TreeMap<String, Object> map = new TreeMap<>();
        for (Map.Entry<?, ?> e : source.entrySet()) {
            Object child = normalize(e.getValue());
            if (child != null) {
                map.put(String.valueOf(e.getKey()), child);
            }
        }
        return map.isEmpty() ? null : Collections.unmodifiableMap(map);
    }

    /**
     * Every non-static field is stored, private or not; Firebase writes only public fields and
     * getters.
     */
    private static Map<String, Object> fields(Object model) {
        Map<String, Object> map = new HashMap<>();
        for (Field f : model.getClass().getDeclaredFields()) {
            if (Modifier.isStatic(f.getModifiers()) || f.isSynthetic()) {
                continue;
            }
            try {
                f.setAccessible(true);
                map.put(f.getName(), f.get(model));
            } catch (ReflectiveOperationException | RuntimeException e) {
                throw new IllegalArgumentException("Cannot store field " + f.getName(), e);
            }
        }
        return map;
    }

    static void listen(Query query, ValueEventListener listener, boolean once) {
        Registration r = new Registration(query, listener, once);
        registrations().add(r);
        r.last = query.value();
        deliver(r);
    }

    static void unlisten(Query query, ValueEventListener listener) {
        registrations().removeIf(r -> r.listener == listener && r.query.sameAs(query));
    }

    // At most one delivery is pending per registration; it hands over the latest value.
    private static void deliver(Registration r) {
        if (r.posted) {
            return;
        }
        r.posted = true;
        new Handler(Looper.getMainLooper()).post(() -> {
            r.posted = false;
            if (!registrations.contains(r)) {
                return;
            }
            if (r.once) {
                registrations.remove(r);
            }
            r.listener.onDataChange(new DataSnapshot(r.query.getRef(), r.last));
        });
    }

    private static final class Registration {
        final Query query;
        final ValueEventListener listener;
        final boolean once;
        Object last;
        boolean posted;

        Registration(Query query, ValueEventListener listener, boolean once) {
            this.query = query;
            this.listener = listener;
            this.once = once;
        }
    }
}

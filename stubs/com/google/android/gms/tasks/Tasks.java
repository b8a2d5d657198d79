/* Stand-in for Google Play services Tasks: factories for already completed tasks. */
package com.google.android.gms.tasks;

import androidx.annotation.NonNull;

public final class Tasks {
    private Tasks() {
    }

    public static <T> Task<T> forResult(T result) {
        return new Task<>(result, null);
    }

    public static <T> Task<T> forException(@NonNull Exception e) {
        return new Task<>(null, e);
    }
}

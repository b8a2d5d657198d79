/* Stand-in for Google Play services Tasks: an in-memory task; listeners always run on the main looper. */
package com.google.android.gms.tasks;

import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;

public class Task<T> {
    private boolean complete;
    private T result;
    private Exception exception;
    private final List<OnCompleteListener<T>> waiting = new ArrayList<>();

    Task() {
    }

    protected Task(T result, Exception exception) {
        finish(result, exception);
    }

    private void finish(T result, Exception exception) {
        this.result = result;
        this.exception = exception;
        complete = true;
        for (OnCompleteListener<T> listener : waiting) {
            post(listener);
        }
        waiting.clear();
    }

    private void post(OnCompleteListener<T> listener) {
        new Handler(Looper.getMainLooper()).post(() -> listener.onComplete(this));
    }

    public Task<T> addOnCompleteListener(@NonNull OnCompleteListener<T> listener) {
        if (complete) {
            post(listener);
        } else {
            waiting.add(listener);
        }
        return this;
    }

    public Task<T> addOnSuccessListener(@NonNull OnSuccessListener<? super T> listener) {
        return addOnCompleteListener(task -> {
            if (isSuccessful()) {
                listener.onSuccess(result);
            }
        });
    }

    public Task<T> addOnFailureListener(@NonNull OnFailureListener listener) {
        return addOnCompleteListener(task -> {
            if (exception != null) {
                listener.onFailure(exception);
            }
        });
    }

    public boolean isSuccessful() {
        return complete && exception == null;
    }

    public T getResult() {
        if (!isSuccessful()) {
            // A failed task throws IllegalStateException here, while Play services throws
            // RuntimeExecutionException wrapping the failure; an unfinished task throws
            // IllegalStateException in both.
            throw new IllegalStateException("Task has not succeeded", exception);
        }
        return result;
    }

    public Exception getException() {
        return exception;
    }

    public <R> Task<R> continueWithTask(@NonNull Continuation<T, Task<R>> continuation) {
        Task<R> next = new Task<>();
        addOnCompleteListener(task -> {
            try {
                continuation.then(task).addOnCompleteListener(done -> next.finish(done.result, done.exception));
            } catch (Exception e) {
                next.finish(null, e);
            }
        });
        return next;
    }
}

/* Stand-in for Firebase Storage: the task of an upload. */
package com.google.firebase.storage;

import com.google.android.gms.tasks.Task;

public class StorageTask<T> extends Task<T> {
    StorageTask(T result, Exception exception) {
        super(result, exception);
    }
}

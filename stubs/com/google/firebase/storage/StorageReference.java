/* Stand-in for Firebase Storage: a path whose file lives at <files dir>/<path>. */
package com.google.firebase.storage;

import android.app.ActivityThread;
import android.content.Context;
import android.net.Uri;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

public class StorageReference {
    private final String path;

    StorageReference(String path) {
        this.path = path;
    }

    public StorageReference child(String path) {
        return new StorageReference(this.path + "/" + path);
    }

    /** Copies the bytes behind the URI (file: or content:) into this reference's file. */
    public StorageTask<Void> putFile(Uri uri) {
        // Reads and writes happen on the calling thread before returning; Firebase uploads in the
        // background.
        Context app = ActivityThread.currentApplication();
        File file = new File(app.getFilesDir(), path);
        file.getParentFile().mkdirs();
        try (InputStream in = app.getContentResolver().openInputStream(uri);
             OutputStream out = new FileOutputStream(file)) {
            in.transferTo(out);
            return new StorageTask<>(null, null);
        } catch (Exception e) {
            return new StorageTask<>(null, e);
        }
    }

    public Task<Uri> getDownloadUrl() {
        File file = new File(ActivityThread.currentApplication().getFilesDir(), path);
        if (!file.isFile()) {
            return Tasks.forException(new FileNotFoundException("Nothing is stored at " + path));
        }
        // This gives a local file: URI; Firebase returns an https download URL.
        return Tasks.forResult(Uri.fromFile(file));
    }
}

/* Stand-in for Picasso: shows the placeholder, then the image if it can be read and decoded here. */
package com.squareup.picasso;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.widget.ImageView;

import java.io.File;
import java.io.InputStream;

public class RequestCreator {
    private final String path;
    private final int resourceId;
    private int placeholder;

    RequestCreator(String path, int resourceId) {
        this.path = path;
        this.resourceId = resourceId;
    }

    public RequestCreator placeholder(int resourceId) {
        placeholder = resourceId;
        return this;
    }

    public void into(ImageView view) {
        if (placeholder != 0) {
            view.setImageResource(placeholder);
        }
        if (resourceId != 0) {
            view.setImageResource(resourceId);
            return;
        }
        // An empty path leaves the placeholder; Picasso throws IllegalArgumentException for it.
        if (path == null) {
            return;
        }
        Uri uri = path.startsWith("/") ? Uri.fromFile(new File(path)) : Uri.parse(path);
        if (!"file".equals(uri.getScheme()) && !"content".equals(uri.getScheme())) {
            return;
        }
        // Decodes on the calling thread; Picasso loads in the background.
        try (InputStream in = view.getContext().getContentResolver().openInputStream(uri)) {
            Bitmap bitmap = BitmapFactory.decodeStream(in);
            if (bitmap != null) {
                view.setImageBitmap(bitmap);
            }
        } catch (Exception e) {
            // Unreadable: the placeholder stays.
        }
    }
}

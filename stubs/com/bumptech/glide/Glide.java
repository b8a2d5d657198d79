/* Stand-in for Glide: loads local images only (file path, file: or content: URI); no network. */
package com.bumptech.glide;

import android.content.Context;

public final class Glide {
    private Glide() {
    }

    public static RequestManager with(Context context) {
        return new RequestManager();
    }
}

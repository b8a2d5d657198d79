/* Stand-in for Glide: shows the placeholder, then the image if it can be read here; it loads as the
   Picasso stand-in does. */
package com.bumptech.glide;

import android.widget.ImageView;

import com.bumptech.glide.request.RequestOptions;
import com.squareup.picasso.Picasso;

public class RequestBuilder {
    private final String url;
    private int placeholder;

    RequestBuilder(String url) {
        this.url = url;
    }

    // Options (video frame) and sizes have no effect on the local decode.
    public RequestBuilder apply(RequestOptions options) {
        return this;
    }

    public RequestBuilder override(int width, int height) {
        return this;
    }

    public RequestBuilder placeholder(int resourceId) {
        placeholder = resourceId;
        return this;
    }

    public void into(ImageView view) {
        Picasso.get().load(url).placeholder(placeholder).into(view);
    }
}

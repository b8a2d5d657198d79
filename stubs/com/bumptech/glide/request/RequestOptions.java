/* Stand-in for Glide: request options; a video frame time has no effect, as videos are not decoded here. */
package com.bumptech.glide.request;

public class RequestOptions {
    public RequestOptions frame(long frameTimeMicros) {
        return this;
    }
}

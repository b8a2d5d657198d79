package com.studio.sector22;

public class Functions {
    /** True for links to YouTube (youtube.com or youtu.be), false for any other video link. */
    public static boolean isYoutubeUrl(String url) {
        return url != null && url.matches("(?i)^(https?://)?([a-z]+\\.)?(youtube\\.com|youtu\\.be)/.*");
    }
}

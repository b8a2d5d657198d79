/*
 * Only the chosen player view is set visible here; the other keeps the visibility its layout gives
 * it.
 */
package com.studio.sector22;

import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.MediaController;
import android.widget.VideoView;

import androidx.appcompat.app.AppCompatActivity;

/** Plays the "link" extra: a YouTube link in its embed page, any other link in a VideoView. */
public class VideoPlayActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_play);

        String link = getIntent().getStringExtra("link");
        if (Functions.isYoutubeUrl(link)) {
            WebView webView = findViewById(R.id.youtube_player_view);
            // The embed page runs its player in JavaScript, which WebView disables by default.
            webView.getSettings().setJavaScriptEnabled(true);
            webView.setVisibility(View.VISIBLE);
            // Only the id goes into the embed address, taken from the link by
            // DashboardActivity.extractVideoIdFromUrl.
            webView.loadUrl("https://www.youtube.com/embed/" + DashboardActivity.extractVideoIdFromUrl(link));
        } else {
            VideoView videoView = findViewById(R.id.videoView);
            videoView.setVisibility(View.VISIBLE);
            // The MediaController gives the user play, pause and seek controls over the VideoView.
            videoView.setMediaController(new MediaController(this));
            videoView.setVideoURI(Uri.parse(link));
            videoView.start();
        }
    }
}

/*
 * Exercises the screens the dashboard opens. Settings leads to the profile editor, and its back
 * button closes it. Adding a video refuses an empty link, then stores the link under a new key
 * whose pid child repeats that key, and a fresh dashboard then shows three tiles. The player shows
 * YouTube links in a WebView through their embed URL and other links in a VideoView.
 */
package com.studio.sector22;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.VideoView;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ValueEventListener;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** The screens that the dashboard opens: settings, adding a video and the player. */
public class ScreensTest extends AppTest {

    @Test
    public void settingsOpensTheProfileEditor() {
        signIn(SampleData.ATHLETE);
        SettingsActivity settings = start(SettingsActivity.class, null);
        click(settings, R.id.edit_profile_button);
        // The editor started from settings is already filled from the athlete's profile.
        assertEquals("Leo Ramos", text(next(settings), R.id.register_input_name));
        click(settings, R.id.btnBack);
        assertTrue(settings.isFinishing());
    }

    @Test
    public void addedLinkIsStoredUnderItsKeyAndShownInTheGrid() {
        String uid = signIn(SampleData.ATHLETE);
        AdminAddNewProductActivity add = start(AdminAddNewProductActivity.class, null);
        // Pressing add with the field empty sets an error on the field and keeps the screen open.
        click(add, R.id.add_new_video);
        assertEquals("Video link is required", ((EditText) add.findViewById(R.id.video_yt)).getError().toString());
        assertFalse(add.isFinishing());

        type(add, R.id.video_yt, "https://youtu.be/Ab12Cd34Ef5");
        click(add, R.id.add_new_video);
        assertEquals("Video added successfully", ShadowToast.getTextOfLatestToast());
        assertTrue(add.isFinishing());
        List<DataSnapshot> videos = new ArrayList<>();
        // A single-value read collects every child of the Videos node; idle runs the read, and
        // index 2 is taken as the new entry after the two sample videos.
        ref("Athletes/" + uid + "/Videos").addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot snapshot) {
                snapshot.getChildren().forEach(videos::add);
            }

            @Override
            public void onCancelled(DatabaseError error) {
            }
        });
        idle();
        DataSnapshot added = videos.get(2);
        assertEquals("https://youtu.be/Ab12Cd34Ef5", added.child("video").getValue());
        // The new entry stores its own database key in pid.
        assertEquals(added.getKey(), added.child("pid").getValue());
        // A dashboard started afterwards shows the added video as a third tile.
        DashboardActivity dashboard = start(DashboardActivity.class, null);
        assertEquals(3, all(dashboard.findViewById(R.id.rl_videos), R.id.thumbnail).size());
    }

    @Test
    public void youtubeAndDirectLinksReachTheirPlayers() {
        VideoPlayActivity player = start(VideoPlayActivity.class,
                new Intent().putExtra("link", "https://www.youtube.com/watch?v=Xy12Ab34Cd5"));
        // A YouTube watch link is turned into its embed URL and loaded into the WebView.
        WebView web = player.findViewById(R.id.youtube_player_view);
        assertEquals(View.VISIBLE, web.getVisibility());
        assertEquals("https://www.youtube.com/embed/Xy12Ab34Cd5", shadowOf(web).getLastLoadedUrl());

        // A direct link plays in the VideoView, and the WebView stays hidden.
        player = start(VideoPlayActivity.class, new Intent().putExtra("link", "https://media.example.org/leo-goals.mp4"));
        VideoView video = player.findViewById(R.id.videoView);
        assertEquals(View.VISIBLE, video.getVisibility());
        assertEquals("https://media.example.org/leo-goals.mp4", shadowOf(video).getVideoURIString());
        assertEquals(View.GONE, player.findViewById(R.id.youtube_player_view).getVisibility());
    }
}

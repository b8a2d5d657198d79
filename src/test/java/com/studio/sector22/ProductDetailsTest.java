/*
 * Covers ProductDetailsActivity, the page a scout opens for one athlete. The page shows the
 * athlete's fields from intent extras, lists that athlete's videos, switches tabs, shares the
 * profile and starts a chat. openFromScoutList reaches it the way the app does, through the
 * scout's list on HomeActivity, while other tests start it directly with hand-made extras. The
 * last test checks the static YouTube id extractor and Functions.isYoutubeUrl.
 */
package com.studio.sector22;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.studio.sector22.chat.ChatActivity;

import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

public class ProductDetailsTest extends AppTest {

    /** The scout's way in: the list on HomeActivity. */
    private Activity openFromScoutList() {
        signIn(SampleData.SCOUT);
        HomeActivity home = start(HomeActivity.class, null);
        ((View) all(home.findViewById(R.id.recycler_menu), R.id.name_text_view).get(0).getParent()).performClick();
        // The first row of the scout's list is clicked as in HomeTest, and next returns the
        // details page it started.
        return next(home);
    }

    @Test
    public void showsTheAthleteAndTheirVideos() {
        Activity details = openFromScoutList();
        assertEquals("Leo Ramos", text(details, R.id.name));
        // Gender is shown in brackets and the team after a Current Team prefix.
        assertEquals("(Male)", text(details, R.id.gender));
        assertEquals("Current Team: Lisbon United", text(details, R.id.current_team));
        assertEquals("Clean Sheets: 3", text(details, R.id.cleanSheets));
        assertEquals(View.GONE, details.findViewById(R.id.rebsGame).getVisibility());

        // Both sample videos are listed; tapping the first one passes the stored YouTube watch URL
        // unchanged as the link extra, not just its id.
        List<View> tiles = all(details.findViewById(R.id.rl_videos), R.id.thumbnail);
        assertEquals(2, tiles.size());
        tiles.get(0).performClick();
        assertEquals("https://www.youtube.com/watch?v=Xy12Ab34Cd5", shadowOf(details).getNextStartedActivity().getStringExtra("link"));

        click(details, R.id.stats);
        assertEquals(View.VISIBLE, details.findViewById(R.id.stats_layout).getVisibility());
        assertEquals(View.GONE, details.findViewById(R.id.videos_layout).getVisibility());
        click(details, R.id.btnShare);
        Intent send = shadowOf(details).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).contains("Leo Ramos\nCitizenship: Portugal"));
        click(details, R.id.btnBack);
        assertTrue(details.isFinishing());
    }

    @Test
    public void chatButtonAsksTheAthleteAsAScout() {
        Activity details = openFromScoutList();
        // button2 starts ChatActivity with the athlete's uid as chatUserId, scout as type and the
        // athlete's name as userName.
        click(details, R.id.button2);
        Intent chat = shadowOf(details).getNextStartedActivity();
        assertEquals(ChatActivity.class.getName(), chat.getComponent().getClassName());
        assertEquals(signIn(SampleData.ATHLETE), chat.getStringExtra("chatUserId"));
        assertEquals("scout", chat.getStringExtra("type"));
        assertEquals("Leo Ramos", chat.getStringExtra("userName"));
    }

    @Test
    public void basketballAthleteShowsGameAverages() {
        signIn(SampleData.SCOUT);
        // Only extras are given here; the page shows the basketball averages from them and hides
        // the football fields.
        Intent intent = new Intent().putExtra("uid", "someone").putExtra("sports", "Basketball").putExtra("image", "")
                .putExtra("ptsGame", "18.5").putExtra("rebsGame", "6.2").putExtra("assists", "4.1");
        Activity details = start(ProductDetailsActivity.class, intent);
        assertEquals("Pts/Game: 18.5", text(details, R.id.ptsGame));
        assertEquals("Assists/Game: 4.1", text(details, R.id.assists));
        assertEquals(View.GONE, details.findViewById(R.id.goals).getVisibility());
        assertEquals(View.GONE, details.findViewById(R.id.cleanSheets).getVisibility());
    }

    @Test
    public void destroyedPageStopsFollowingTheVideos() {
        // signIn returns the athlete's uid; signing in as the scout after that leaves the scout as
        // the current user.
        String athlete = signIn(SampleData.ATHLETE);
        signIn(SampleData.SCOUT);
        ActivityController<ProductDetailsActivity> controller = Robolectric.buildActivity(ProductDetailsActivity.class,
                new Intent().putExtra("uid", athlete).putExtra("sports", "Football").putExtra("image", "")).setup();
        idle();
        // After destroy, removing every video must not change the grid, so both tiles remain.
        controller.pause().stop().destroy();
        ref("Athletes/" + athlete + "/Videos").removeValue();
        idle();
        assertEquals(2, all(controller.get().findViewById(R.id.rl_videos), R.id.thumbnail).size());
    }

    @Test
    public void youtubeLinksAndTheirIds() {
        // http and https links both work, and a query after the id is cut off; a link without a
        // scheme and a five-character id both give null.
        assertEquals("Xy12Ab34Cd5", ProductDetailsActivity.extractYoutubeVideoId("https://www.youtube.com/watch?v=Xy12Ab34Cd5"));
        assertEquals("Xy12Ab34Cd5", ProductDetailsActivity.extractYoutubeVideoId("https://youtu.be/Xy12Ab34Cd5?t=3"));
        assertEquals("Xy12Ab34Cd5", ProductDetailsActivity.extractYoutubeVideoId("http://youtube.com/embed/Xy12Ab34Cd5"));
        assertNull(ProductDetailsActivity.extractYoutubeVideoId("www.youtube.com/watch?v=Xy12Ab34Cd5"));
        assertNull(ProductDetailsActivity.extractYoutubeVideoId("https://youtu.be/short"));

        // isYoutubeUrl accepts the www, m and youtu.be hosts, refuses a host that only ends in
        // youtube.com, and gives false for null.
        assertTrue(Functions.isYoutubeUrl("https://www.youtube.com/watch?v=Xy12Ab34Cd5"));
        assertTrue(Functions.isYoutubeUrl("https://youtu.be/Xy12Ab34Cd5"));
        assertTrue(Functions.isYoutubeUrl("https://m.youtube.com/watch?v=Xy12Ab34Cd5"));
        assertFalse(Functions.isYoutubeUrl("https://media.example.org/leo-goals.mp4"));
        assertFalse(Functions.isYoutubeUrl("https://notyoutube.com/watch?v=Xy12Ab34Cd5"));
        assertFalse(Functions.isYoutubeUrl(null));
    }
}

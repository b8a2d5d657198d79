/*
 * Drives DashboardActivity under Robolectric against the sample data: each test signs an account
 * in through the AppTest helpers, starts the screen and checks the views, dialogs, toasts, started
 * intents and database values it leaves. Most tests use the football athlete, whose profile holds
 * two videos: a YouTube watch link first and a direct mp4 link second. The private basketball
 * athlete is used to check the popup and the per-game stats. Database changes written through ref
 * are followed by idle before the checks that depend on them. The last test calls the screen's
 * static date and link helpers directly.
 */
package com.studio.sector22;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.PopupMenu;

import com.google.firebase.auth.FirebaseAuth;
import com.studio.sector22.chat.ChatRequest;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.nio.file.Files;
import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPopupMenu;
import org.robolectric.shadows.ShadowToast;

public class DashboardTest extends AppTest {

    /**
     * The dashboard is started with no extras, so what it shows depends only on which account
     * signIn left signed in.
     */
    private DashboardActivity open(String email) {
        signIn(email);
        return start(DashboardActivity.class, null);
    }

    @Test
    public void showsTheFootballProfileOnceLoaded() {
        DashboardActivity dashboard = open(SampleData.ATHLETE);
        assertEquals("Leo Ramos", text(dashboard, R.id.name));
        assertEquals("Football Player", text(dashboard, R.id.athlete));
        assertEquals("Goals: 12", text(dashboard, R.id.goals));
        assertEquals("Clean Sheets: 3", text(dashboard, R.id.cleanSheets));
        // The points field belongs to basketball, so it stays hidden on a football profile, and
        // the shimmer placeholder is gone once the profile has loaded.
        assertEquals(View.GONE, dashboard.findViewById(R.id.ptsGame).getVisibility());
        assertEquals(View.GONE, dashboard.findViewById(R.id.shimmer_view_container).getVisibility());
        assertEquals(View.VISIBLE, dashboard.findViewById(R.id.imageView).getVisibility());
        // A public profile opens no popup, unlike the private profile in the next test.
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void privateBasketballProfileShowsItsStatsAndThePopup() {
        DashboardActivity dashboard = open(SampleData.PRIVATE_ATHLETE);
        assertEquals("Pts/Game: 18.5", text(dashboard, R.id.ptsGame));
        assertEquals("Assists/Game: 4.1", text(dashboard, R.id.assists));
        assertEquals(View.GONE, dashboard.findViewById(R.id.goals).getVisibility());
        assertEquals(View.GONE, dashboard.findViewById(R.id.cleanSheets).getVisibility());
        // A private profile is signalled in two ways: a showing CustomPopup dialog and a Private
        // Profile toast.
        Dialog popup = ShadowDialog.getLatestDialog();
        assertTrue(popup instanceof CustomPopup && popup.isShowing());
        assertEquals("Private Profile", ShadowToast.getTextOfLatestToast());
        // The popup's own close button dismisses it.
        popup.findViewById(R.id.btn_close).performClick();
        assertFalse(popup.isShowing());
    }

    @Test
    public void subscriptionOlderThanAYearMakesTheProfilePrivate() {
        String uid = signIn(SampleData.ATHLETE);
        // The buy date is written before the screen starts, so the expiry check runs on the first
        // load; the dd-MM-yyyy form is the one isOneYearAgo reads in the last test.
        ref("Athletes/" + uid + "/buyDate").setValue("01-01-2020");
        DashboardActivity dashboard = start(DashboardActivity.class, null);
        idle();
        // Expiry has three effects checked here: profile becomes private, buyDate is reset to the
        // string 0, and the purchaseData preference isSubscribe becomes no.
        assertEquals("private", snapshotOf("Athletes/" + uid + "/profile"));
        assertEquals("0", snapshotOf("Athletes/" + uid + "/buyDate"));
        assertEquals("no", dashboard.getSharedPreferences("purchaseData", Context.MODE_PRIVATE).getString("isSubscribe", null));
        assertTrue(ShadowDialog.getLatestDialog() instanceof CustomPopup);
    }

    @Test
    public void videoGridPlaysATapAndDeletesOnLongPress() {
        DashboardActivity dashboard = open(SampleData.ATHLETE);
        // The thumbnails are collected from inside the video grid; with the sample data, index 0
        // is the YouTube link and index 1 is the mp4.
        List<View> tiles = all(dashboard.findViewById(R.id.rl_videos), R.id.thumbnail);
        assertEquals(2, tiles.size());

        tiles.get(1).performClick();
        Intent play = shadowOf(dashboard).getNextStartedActivity();
        assertEquals(VideoPlayActivity.class.getName(), play.getComponent().getClassName());
        assertEquals("https://media.example.org/leo-goals.mp4", play.getStringExtra("link"));

        // A long press on the first tile, the YouTube one, opens a popup menu carrying a Delete
        // item.
        tiles.get(0).performLongClick();
        PopupMenu menu = ShadowPopupMenu.getLatestPopupMenu();
        assertEquals("Delete", menu.getMenu().findItem(R.id.menu_delete_video).getTitle().toString());
        // Running the menu action removes that video; idle runs the pending database work before
        // the grid is counted again.
        menu.getMenu().performIdentifierAction(R.id.menu_delete_video, 0);
        idle();
        List<View> left = all(dashboard.findViewById(R.id.rl_videos), R.id.thumbnail);
        assertEquals(1, left.size());
        // The tile that is left plays the mp4, which shows that the pressed tile was the one
        // removed.
        left.get(0).performClick();
        assertEquals("https://media.example.org/leo-goals.mp4", shadowOf(dashboard).getNextStartedActivity().getStringExtra("link"));
    }

    @Test
    public void followsRequestsAgainOnReturnAndStopsListeningOnceDestroyed() {
        String uid = signIn(SampleData.ATHLETE);
        // A controller is used instead of start so the test can move the screen through pause,
        // stop, restart and destroy by hand.
        ActivityController<DashboardActivity> controller = Robolectric.buildActivity(DashboardActivity.class).setup();
        idle();
        DashboardActivity dashboard = controller.get();
        // The chat request is written while the screen is stopped, so the chat label can only show
        // if the screen picks requests up again on return.
        controller.pause().stop();
        ref("chat_requests/" + uid + "/scout").setValue(new ChatRequest("scout", uid, SampleData.SCOUT, "pending"));
        controller.restart().resume();
        idle();
        assertEquals(View.VISIBLE, dashboard.findViewById(R.id.text_chat).getVisibility());

        // After destroy, a renamed athlete and the removal of every video must not reach the
        // views: the old name and both tiles stay.
        controller.pause().stop().destroy();
        ref("Athletes/" + uid + "/name").setValue("Leo R.");
        ref("Athletes/" + uid + "/Videos").removeValue();
        idle();
        assertEquals("Leo Ramos", text(dashboard, R.id.name));
        assertEquals(2, all(dashboard.findViewById(R.id.rl_videos), R.id.thumbnail).size());
    }

    @Test
    public void tabsSwitchBetweenVideosAndStats() {
        DashboardActivity dashboard = open(SampleData.ATHLETE);
        // Each tab shows its own layout and hides the other, and switching back restores the
        // videos layout.
        click(dashboard, R.id.stats);
        assertEquals(View.VISIBLE, dashboard.findViewById(R.id.stats_layout).getVisibility());
        assertEquals(View.GONE, dashboard.findViewById(R.id.videos_layout).getVisibility());
        click(dashboard, R.id.videos);
        assertEquals(View.GONE, dashboard.findViewById(R.id.stats_layout).getVisibility());
        assertEquals(View.VISIBLE, dashboard.findViewById(R.id.videos_layout).getVisibility());
    }

    @Test
    public void shareSendsTheProfileText() {
        DashboardActivity dashboard = open(SampleData.ATHLETE);
        click(dashboard, R.id.btnShare);
        // Share starts a chooser, so the ACTION_SEND intent itself is carried in the chooser's
        // EXTRA_INTENT.
        Intent send = shadowOf(dashboard).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        String text = send.getStringExtra(Intent.EXTRA_TEXT);
        // Name, citizenship, team, birth date and sport come on separate lines in this order;
        // contains allows other text around them.
        assertTrue(text, text.contains("Leo Ramos\nCitizenship: Portugal\nMy Team: Lisbon United\n14-03-2004\nFootball Player"));
    }

    @Test
    public void pickedProfilePictureIsUploadedAndACancelledPickRefused() throws Exception {
        DashboardActivity dashboard = open(SampleData.ATHLETE);
        // Tapping the picture starts a pick with ACTION_GET_CONTENT for a result rather than a
        // plain activity start.
        click(dashboard, R.id.imageView);
        Intent pick = shadowOf(dashboard).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());

        // A real image from the app's resources serves as the picked file, so its byte count can
        // be compared after the upload.
        byte[] picture = Files.readAllBytes(new File("src/main/res/drawable/no.png").toPath());
        Uri picked = Uri.parse("content://gallery/images/1");
        // The shadow content resolver serves those bytes for the picked content URI, since nothing
        // else would back that URI in the test.
        shadowOf(dashboard.getContentResolver()).registerInputStreamSupplier(picked, () -> new ByteArrayInputStream(picture));
        shadowOf(dashboard).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(picked));
        idle();
        // The stored image link is a file URI in this setup, and the file it names must hold
        // exactly the picked number of bytes.
        String image = snapshotOf("Athletes/" + FirebaseAuth.getInstance().getCurrentUser().getUid() + "/image");
        assertTrue(image, image.startsWith("file:"));
        assertEquals(picture.length, new File(Uri.parse(image).getPath()).length());
        assertEquals("Profile info updated successfully", ShadowToast.getTextOfLatestToast());

        click(dashboard, R.id.imageView);
        // A cancelled pick with no data intent ends in the error toast.
        shadowOf(dashboard).receiveResult(shadowOf(dashboard).getNextStartedActivityForResult().intent, Activity.RESULT_CANCELED, null);
        assertEquals("Error, Try again", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void buttonsOpenTheirScreensAndLogoutSignsOut() {
        DashboardActivity dashboard = open(SampleData.ATHLETE);
        click(dashboard, R.id.fab);
        assertEquals(AdminAddNewProductActivity.class.getName(), shadowOf(dashboard).getNextStartedActivity().getComponent().getClassName());
        click(dashboard, R.id.btnSettings);
        assertEquals(SettingsActivity.class.getName(), shadowOf(dashboard).getNextStartedActivity().getComponent().getClassName());
        // Logout signs out of Firebase, finishes the dashboard and starts HomeActivity.
        click(dashboard, R.id.btnLogout);
        assertNull(FirebaseAuth.getInstance().getCurrentUser());
        assertTrue(dashboard.isFinishing());
        assertEquals(HomeActivity.class.getName(), shadowOf(dashboard).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void oneYearRuleAndVideoIds() {
        // A 2020 date counts as over a year old, today's date does not, and text that is not a
        // date gives false instead of an exception.
        assertTrue(DashboardActivity.isOneYearAgo("01-01-2020"));
        assertFalse(DashboardActivity.isOneYearAgo(new java.text.SimpleDateFormat("dd-MM-yyyy").format(new java.util.Date())));
        assertFalse(DashboardActivity.isOneYearAgo("not a date"));

        // The id is taken from watch?v= links with later parameters such as &t=4 cut off, from
        // youtu.be short links and from embed links; a link that is not YouTube gives null.
        assertEquals("Xy12Ab34Cd5", DashboardActivity.extractVideoIdFromUrl("https://www.youtube.com/watch?v=Xy12Ab34Cd5&t=4"));
        assertEquals("Xy12Ab34Cd5", DashboardActivity.extractVideoIdFromUrl("https://youtu.be/Xy12Ab34Cd5"));
        assertEquals("Xy12Ab34Cd5", DashboardActivity.extractVideoIdFromUrl("https://www.youtube.com/embed/Xy12Ab34Cd5"));
        assertNull(DashboardActivity.extractVideoIdFromUrl("https://media.example.org/leo-goals.mp4"));
    }
}

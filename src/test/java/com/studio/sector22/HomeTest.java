/*
 * Tests the sign-in form on HomeActivity. An athlete is sent on to the dashboard and stays signed
 * in, while a scout stays on the screen and sees the list of public profiles. Wrong or empty input
 * is refused without starting any screen. signInThroughForm types both fields and presses login,
 * and the caller checks the result.
 */
package com.studio.sector22;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.google.firebase.auth.FirebaseAuth;

import java.util.List;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class HomeTest extends AppTest {

    private HomeActivity signInThroughForm(String email, String password) {
        HomeActivity home = start(HomeActivity.class, null);
        type(home, R.id.login_input_email, email);
        type(home, R.id.login_input_password, password);
        click(home, R.id.btnLogin);
        return home;
    }

    @Test
    public void athleteGoesToTheDashboardAndStaysSignedIn() {
        HomeActivity home = signInThroughForm(SampleData.ATHLETE, SampleData.PASSWORD);
        assertTrue(home.isFinishing());
        // next gives the screen that home started, here the dashboard showing the athlete's name.
        assertEquals("Leo Ramos", text(next(home), R.id.name));

        // Opening home again while still signed in forwards straight to the dashboard.
        HomeActivity reopened = start(HomeActivity.class, null);
        assertEquals(DashboardActivity.class.getName(), shadowOf(reopened).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void scoutSeesThePublicProfilesAndOpensOne() {
        HomeActivity home = signInThroughForm(SampleData.SCOUT, SampleData.PASSWORD);
        // The scout gets no login layout, and the list holds one entry, the public football
        // athlete.
        assertEquals(View.GONE, home.findViewById(R.id.llLayout).getVisibility());
        View list = home.findViewById(R.id.recycler_menu);
        List<View> names = all(list, R.id.name_text_view);
        assertEquals(1, names.size());
        assertEquals("Football", text(home, R.id.sports_text_view));

        ((View) names.get(0).getParent()).performClick();
        // The click above goes to the name view's parent row, and the details page it starts gets
        // each profile field as a string extra.
        Intent details = shadowOf(home).getNextStartedActivity();
        assertEquals(ProductDetailsActivity.class.getName(), details.getComponent().getClassName());
        // The expected uid comes from signIn, which returns the athlete's uid; the image extra is
        // an empty string.
        String[][] extras = {{"uid", signIn(SampleData.ATHLETE)}, {"name", "Leo Ramos"}, {"goal", "12"},
                {"citizen", "Portugal"}, {"assists", "7"}, {"additional", "Top scorer 2025"}, {"cleanSheets", "3"},
                {"gender", "Male"}, {"image", ""}, {"email", SampleData.ATHLETE}};
        for (String[] extra : extras) {
            assertEquals(extra[0], extra[1], details.getStringExtra(extra[0]));
        }
    }

    @Test
    public void refusesAWrongPasswordAndEmptyFields() {
        // A wrong password leaves nobody signed in and shows a toast that starts with Login
        // failed.
        HomeActivity home = signInThroughForm(SampleData.SCOUT, "wrong");
        assertNull(FirebaseAuth.getInstance().getCurrentUser());
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Login failed"));

        home = signInThroughForm("", SampleData.PASSWORD);
        assertEquals("Email is required", ((EditText) home.findViewById(R.id.login_input_email)).getError().toString());
        // Each empty field gets its own error, and no sign-in or screen start follows.
        home = signInThroughForm(SampleData.SCOUT, "");
        assertEquals("Password is required", ((EditText) home.findViewById(R.id.login_input_password)).getError().toString());
        assertNull(FirebaseAuth.getInstance().getCurrentUser());
        assertNull(shadowOf(home).getNextStartedActivity());
    }
}

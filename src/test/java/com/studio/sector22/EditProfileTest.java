/*
 * Tests EditProfileActivity, which loads the signed-in athlete's profile into a form laid out for
 * that athlete's sport and saves edits back. A changed password goes to Firebase Auth and not into
 * the athlete's database record. The first test proves this by signing in with the new password,
 * then puts the sample password back in a finally block so the other tests can still sign in with
 * it.
 */
package com.studio.sector22;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;

import com.google.firebase.auth.FirebaseAuth;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class EditProfileTest extends AppTest {

    private EditProfileActivity open(String email) {
        signIn(email);
        return start(EditProfileActivity.class, null);
    }

    @Test
    public void savesTheEditedFootballProfileKeepingItsCleanSheetsAndThePasswordInAuthAlone() {
        EditProfileActivity editor = open(SampleData.ATHLETE);
        assertEquals("Leo Ramos", text(editor, R.id.register_input_name));
        assertEquals("14-03-2004", text(editor, R.id.register_input_dob));
        assertEquals("3", text(editor, R.id.register_input_clean_sheets));
        assertEquals(View.VISIBLE, editor.findViewById(R.id.register_input_layout_current_goal).getVisibility());
        assertEquals(View.GONE, editor.findViewById(R.id.ptsGameEditText_).getVisibility());

        // Only the goal and password are changed; clean sheets is left as loaded, to check that
        // untouched fields are saved with their loaded values.
        type(editor, R.id.register_input_current_goal, "13");
        type(editor, R.id.register_input_password, "changed22");
        click(editor, R.id.register_button);
        String athlete = "Athletes/" + FirebaseAuth.getInstance().getCurrentUser().getUid() + "/";
        try {
            // A successful sign-in with the new password shows Auth was updated; the finally block
            // restores SampleData.PASSWORD even when that assertion fails.
            assertTrue(FirebaseAuth.getInstance().signInWithEmailAndPassword(SampleData.ATHLETE, "changed22").isSuccessful());
        } finally {
            FirebaseAuth.getInstance().getCurrentUser().updatePassword(SampleData.PASSWORD);
        }
        // The password must not appear in the athlete's record.
        assertNull(snapshotOf(athlete + "password"));
        assertEquals("13", snapshotOf(athlete + "currentGoal"));
        assertEquals("3", snapshotOf(athlete + "cleanSheets"));
        assertEquals("Profile updated successfully", ShadowToast.getTextOfLatestToast());
        assertTrue(editor.isFinishing());
    }

    @Test
    public void showsTheFieldsOfTheAthletesSport() {
        EditProfileActivity editor = open(SampleData.PRIVATE_ATHLETE);
        // For basketball, the goal and clean-sheet fields are hidden and the per-game fields are
        // shown, with the assists field hinting per game.
        assertEquals(View.GONE, editor.findViewById(R.id.register_input_layout_current_goal).getVisibility());
        assertEquals(View.GONE, editor.findViewById(R.id.register_input_clean_sheets_).getVisibility());
        assertEquals(View.VISIBLE, editor.findViewById(R.id.rebsGameEditText_).getVisibility());
        assertEquals("18.5", text(editor, R.id.ptsGameEditText));
        assertEquals("Assists/game", ((EditText) editor.findViewById(R.id.register_input_current_assists)).getHint().toString());

        // signIn also returns the uid, used here to switch the athlete to a sport the editor does
        // not handle; reopening the editor then ends in the error toast.
        ref("Athletes/" + signIn(SampleData.PRIVATE_ATHLETE) + "/sports").setValue("Tennis");
        open(SampleData.PRIVATE_ATHLETE);
        assertEquals("Something is wrong with your profile, Please contact developer", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void refusesAnEmptyNameEmailOrPassword() {
        EditProfileActivity editor = open(SampleData.ATHLETE);
        // Each field in turn is set to a single space, which must count as empty, and then
        // restored, so every pass checks one error on its own.
        int[] fields = {R.id.register_input_name, R.id.register_input_email, R.id.register_input_password};
        String[] errors = {"Name is required", "Email is required", "Password is required"};
        for (int i = 0; i < fields.length; i++) {
            String kept = text(editor, fields[i]);
            type(editor, fields[i], " ");
            click(editor, R.id.register_button);
            assertEquals(errors[i], ((EditText) editor.findViewById(fields[i])).getError().toString());
            type(editor, fields[i], kept);
        }
        // None of the refused saves may reach the database, and the screen stays open until its
        // back button is pressed.
        assertEquals("Leo Ramos", snapshotOf("Athletes/" + signIn(SampleData.ATHLETE) + "/name"));
        assertFalse(editor.isFinishing());
        click(editor, R.id.btnBack);
        assertTrue(editor.isFinishing());
    }
}

/*
 * Base for Robolectric tests that drive real activities against Firebase in one process. Before
 * each test it signs out, clears the database root and reloads SampleData. The helpers start
 * screens, type, click and read views, and follow the intent a screen started; after each step
 * they run the main looper so callbacks land before the next assertion.
 */
package com.studio.sector22;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Each test starts from the sample data, signed out; the stand-ins keep their state per process. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {

    @Before
    public void loadSampleData() {
        FirebaseAuth.getInstance().signOut();
        FirebaseDatabase.getInstance().getReference().removeValue();
        SampleData.load();
        // Lets the cleared and reloaded data settle before the test body runs.
        idle();
    }

    /**
     * Runs every task queued on the main looper, where listener callbacks are delivered.
     */
    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    static String signIn(String email) {
        FirebaseAuth.getInstance().signInWithEmailAndPassword(email, SampleData.PASSWORD);
        // Reads the user straight after the call, so it relies on the sign-in having taken effect
        // by then; every sample account shares one password.
        return FirebaseAuth.getInstance().getCurrentUser().getUid();
    }

    static DatabaseReference ref(String path) {
        return FirebaseDatabase.getInstance().getReference(path);
    }

    /** The value stored at the path, read through a listener as the app reads it. */
    static String snapshotOf(String path) {
        // A one-slot array, as the anonymous listener can't assign a local variable.
        String[] value = new String[1];
        ref(path).addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot snapshot) {
                value[0] = snapshot.getValue(String.class);
            }

            @Override
            public void onCancelled(DatabaseError error) {
            }
        });
        idle();
        // Stays null if the callback has not run or the path holds nothing.
        return value[0];
    }

    static <T extends Activity> T start(Class<T> screen, Intent intent) {
        // setup() takes the activity through create, start and resume; the idle then delivers what
        // onCreate asked for.
        T activity = Robolectric.buildActivity(screen, intent).setup().get();
        idle();
        return activity;
    }

    /** Opens the screen that the activity started last, as the system would. */
    static Activity next(Activity activity) {
        // Consumes the intent, so a later call sees only screens started after it.
        Intent intent = shadowOf(activity).getNextStartedActivity();
        try {
            return start(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent);
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    static void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        idle();
    }

    /** The views with this id under the view, in layout order: a list's rows or tiles. */
    static List<View> all(View view, int id) {
        List<View> found = new ArrayList<>();
        if (view.getId() == id) {
            found.add(view);
        }
        // Depth-first with the parent before its children, which gives layout order; a
        // RecyclerView holds only the rows it has laid out.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            found.addAll(all(((ViewGroup) view).getChildAt(i), id));
        }
        return found;
    }
}

/* Sample data for the start and the tests (not app code): accounts and athletes written into the
 * stand-ins through their SDK calls. */
package com.studio.sector22;

import Model.Video;

import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.AuthResult;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

public class SampleData {
    public static final String ATHLETE = "leo@sector22.test";
    public static final String PRIVATE_ATHLETE = "maya@sector22.test";
    public static final String SCOUT = "scout@sector22.test";
    public static final String PASSWORD = "sector22";

    private static final String[] KEYS = {"name", "sports", "gender", "dob", "height", "position", "currentTeam",
            "citizenship", "appearance", "currentGoal", "ptsGame", "rebsGame", "currentAssists", "cleanSheets",
            "honorTitle", "additionalStats", "profile", "buyDate"};

    /** Writes the sample athletes and accounts (again, where they exist) and leaves everyone signed out. */
    public static void load() {
        String today = new SimpleDateFormat("dd-MM-yyyy").format(new Date());
        DatabaseReference videos = athlete(ATHLETE, "Leo Ramos", "Football", "Male", "14-03-2004", "178 cm",
                "Striker", "Lisbon United", "Portugal", "24", "12", "0", "0", "7", "3",
                "U19 League winner", "Top scorer 2025", "public", today).child("Videos");
        DatabaseReference youtube = videos.push();
        youtube.setValue(new Video("https://www.youtube.com/watch?v=Xy12Ab34Cd5", youtube.getKey()));
        DatabaseReference direct = videos.push();
        direct.setValue(new Video("https://media.example.org/leo-goals.mp4", direct.getKey()));
        athlete(PRIVATE_ATHLETE, "Maya Chen", "Basketball", "Female", "02-09-2005", "183 cm", "Guard",
                "Harbor City", "Canada", "30", "0", "18.5", "6.2", "4.1", "0", "All-star 2025", "", "private", "0");
        account(SCOUT);
        FirebaseAuth.getInstance().signOut();
    }

    private static DatabaseReference athlete(String email, String... values) {
        String uid = account(email);
        Map<String, Object> node = new HashMap<>();
        for (int i = 0; i < KEYS.length; i++) {
            node.put(KEYS[i], values[i]);
        }
        node.put("uid", uid);
        node.put("email", email);
        node.put("image", "");
        DatabaseReference ref = FirebaseDatabase.getInstance().getReference("Athletes").child(uid);
        ref.setValue(node);
        return ref;
    }

    /** The account's uid: created, or signed in where it exists. The stand-in's tasks complete at once. */
    private static String account(String email) {
        Task<AuthResult> task = FirebaseAuth.getInstance().createUserWithEmailAndPassword(email, PASSWORD);
        if (!task.isSuccessful()) {
            task = FirebaseAuth.getInstance().signInWithEmailAndPassword(email, PASSWORD);
        }
        return task.getResult().getUser().getUid();
    }
}

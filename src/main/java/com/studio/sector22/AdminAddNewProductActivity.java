/*
 * Reads one link from the text box and stores it as a Video under the signed-in user's Videos
 * node; the screen closes once the write succeeds.
 */
package com.studio.sector22;

import Model.Video;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;

/** Adds a video to the signed-in athlete's Videos by its link: a YouTube link or a direct video link. */
public class AdminAddNewProductActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_admin_add_new_product);

        EditText inputVideo = findViewById(R.id.video_yt);
        findViewById(R.id.add_new_video).setOnClickListener(view -> {
            String link = inputVideo.getText().toString().trim();
            // The link is trimmed first, so blank input stops here with an error on the field;
            // nothing else about the link is checked.
            if (TextUtils.isEmpty(link)) {
                inputVideo.setError("Video link is required");
                return;
            }
            // pid is the new node's own key, which the dashboard deletes by
            DatabaseReference videoRef = FirebaseDatabase.getInstance().getReference("Athletes")
                    .child(FirebaseAuth.getInstance().getCurrentUser().getUid())
                    .child("Videos").push();
            // push() makes the key on the device before any write, which is how the key can be
            // stored inside the same value; a signed-in user is needed, as getCurrentUser() is
            // dereferenced above.
            videoRef.setValue(new Video(link, videoRef.getKey())).addOnSuccessListener(unused -> {
                Toast.makeText(AdminAddNewProductActivity.this, "Video added successfully", Toast.LENGTH_SHORT).show();
                finish();
            });
        });
        findViewById(R.id.btnBack).setOnClickListener(view -> finish());
    }
}

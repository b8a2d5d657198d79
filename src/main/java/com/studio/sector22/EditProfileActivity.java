/*
 * Loads the signed-in user's record under Athletes/<uid> once, fills the edit form from it, and
 * shows the stat fields that match the stored sport. On save it reads and trims every field,
 * requires name, email and password to be non-empty, and builds a map of child values. It then
 * chains a Firebase Auth password change with a partial update of the same database node. The
 * reference set in onCreate is shared by the first read and the later write, so both target the
 * same user's node. The activity finishes after a successful write or when back is pressed.
 */
package com.studio.sector22;

import Model.Users;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.android.material.textfield.TextInputLayout;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;

import java.util.HashMap;
import java.util.Map;

public class EditProfileActivity extends AppCompatActivity {

    /**
     * One EditText per profile value; each is filled from the loaded record and read back on save
     * under a matching map key.
     */
    private EditText inputName, inputEmail, inputPassword, inputDOB, inputAppearance, inputHonorTitle, inputCurrentGoal, inputHeight, inputAdditionalStats, inputCitizenship, inputCurrentTeam, inputPosition, inputCurrentAssists, inputCleanSheets, ptsGameEditText, rebsGameEditText;
    private DatabaseReference databaseReference;
    /**
     * Layouts toggled by sport. Hiding them does not stop onClick from reading and saving every
     * EditText, so hidden stats are still written.
     */
    private TextInputLayout textInputLayoutCurrentGoal, textInputLayoutPtsGame, textInputLayoutRebsGame, textInputLayoutAssists, textInputLayoutCleanSheets;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_profile);

        inputName = findViewById(R.id.register_input_name);
        inputEmail = findViewById(R.id.register_input_email);
        inputPassword = findViewById(R.id.register_input_password);
        inputAppearance = findViewById(R.id.register_input_season_appearance);
        inputCurrentGoal = findViewById(R.id.register_input_current_goal);
        inputHeight = findViewById(R.id.register_input_height);
        inputAdditionalStats = findViewById(R.id.register_input_additional);
        inputCitizenship = findViewById(R.id.register_input_citizenship);
        inputCurrentTeam = findViewById(R.id.register_input_current_team);
        inputDOB = findViewById(R.id.register_input_dob);
        inputHonorTitle = findViewById(R.id.register_input_honors_titles);
        inputCurrentAssists = findViewById(R.id.register_input_current_assists);
        inputCleanSheets = findViewById(R.id.register_input_clean_sheets);
        ptsGameEditText = findViewById(R.id.ptsGameEditText);
        rebsGameEditText = findViewById(R.id.rebsGameEditText);
        inputPosition = findViewById(R.id.register_input_position);
        textInputLayoutCurrentGoal = findViewById(R.id.register_input_layout_current_goal);
        textInputLayoutPtsGame = findViewById(R.id.ptsGameEditText_);
        textInputLayoutRebsGame = findViewById(R.id.rebsGameEditText_);
        textInputLayoutAssists = findViewById(R.id.register_input_current_assists_);
        textInputLayoutCleanSheets = findViewById(R.id.register_input_clean_sheets_);

        // getCurrentUser() is dereferenced directly, so a user must be signed in before this
        // activity starts; the uid picks the Athletes child used by both the load and the update.
        String userId = FirebaseAuth.getInstance().getCurrentUser().getUid();
        databaseReference = FirebaseDatabase.getInstance().getReference().child("Athletes").child(userId);

        // A single-value listener reads the node once, so later changes made elsewhere do not
        // refresh the form.
        databaseReference.addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot dataSnapshot) {
                // Get the user data and set the EditText fields with the user's data
                Users user = dataSnapshot.getValue(Users.class);
                // user is null when the node does not exist; the form then stays empty and no
                // layout visibility is changed.
                if (user != null) {

                    inputName.setText(user.getName());
                    inputEmail.setText(user.getEmail());
                    inputPassword.setText(user.getPassword());
                    inputAppearance.setText(user.getAppearance());
                    inputCurrentGoal.setText(user.getCurrentGoal());
                    inputHeight.setText(user.getHeight());
                    inputAdditionalStats.setText(user.getAdditionalStats());
                    inputCitizenship.setText(user.getCitizenship());
                    inputCurrentTeam.setText(user.getCurrentTeam());
                    inputDOB.setText(user.getDOB());
                    inputHonorTitle.setText(user.getHonorTitle());
                    inputCurrentAssists.setText(user.getCurrentAssists());
                    inputCleanSheets.setText(user.getCleanSheets());
                    ptsGameEditText.setText(user.getPtsGame());
                    rebsGameEditText.setText(user.getRebsGame());
                    inputPosition.setText(user.getPosition());

                    // Exact, case-sensitive match: a value such as "football" falls to the else
                    // branch, shows the toast, and leaves every layout at its layout-file
                    // visibility.
                    if (user.getSports().equals("Football")) {
                        textInputLayoutCurrentGoal.setVisibility(View.VISIBLE);
                        textInputLayoutPtsGame.setVisibility(View.GONE);
                        textInputLayoutRebsGame.setVisibility(View.GONE);
                        textInputLayoutCleanSheets.setVisibility(View.VISIBLE);
                    } else if (user.getSports().equals("Basketball")) {
                        textInputLayoutCurrentGoal.setVisibility(View.GONE);
                        textInputLayoutPtsGame.setVisibility(View.VISIBLE);
                        textInputLayoutRebsGame.setVisibility(View.VISIBLE);
                        textInputLayoutCleanSheets.setVisibility(View.GONE);
                        // Only the basketball branch relabels the assists field; the assists
                        // layout is never hidden, so it is shown for both sports.
                        textInputLayoutAssists.setHint("Assists/game");
                    } else {
                        Toast.makeText(EditProfileActivity.this, "Something is wrong with your profile, Please contact developer", Toast.LENGTH_SHORT).show();
                    }
                }
            }

            @Override
            public void onCancelled(@NonNull DatabaseError databaseError) {
                // Handle database error
                Log.e("EditProfileActivity", "Error loading user data from Firebase", databaseError.toException());
            }
        });


        Button btnRegister = findViewById(R.id.register_button);
        btnRegister.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                // Trimming makes whitespace-only input count as empty in the checks below, e.g. "
                // " becomes "" and triggers the error.
                String name = inputName.getText().toString().trim();
                String email = inputEmail.getText().toString().trim();
                String password = inputPassword.getText().toString().trim();
                String appearance = inputAppearance.getText().toString().trim();
                String currentGoal = inputCurrentGoal.getText().toString().trim();
                String height = inputHeight.getText().toString().trim();
                String additionalStats = inputAdditionalStats.getText().toString().trim();
                String citizenship = inputCitizenship.getText().toString().trim();
                String currentTeam = inputCurrentTeam.getText().toString().trim();
                String DOB = inputDOB.getText().toString().trim();
                String honorTitle = inputHonorTitle.getText().toString().trim();
                String position = inputPosition.getText().toString().trim();
                String ptsGame = ptsGameEditText.getText().toString().trim();
                String rebsGame = rebsGameEditText.getText().toString().trim();
                String currentAssists = inputCurrentAssists.getText().toString().trim();
                String cleanSheets = inputCleanSheets.getText().toString().trim();


                // Checks stop at the first empty field, so one error shows at a time; every other
                // field, including the sport stats, may be empty and is saved as "".
                if (TextUtils.isEmpty(name)) {
                    inputName.setError("Name is required");
                    return;
                }

                if (TextUtils.isEmpty(email)) {
                    inputEmail.setError("Email is required");
                    return;
                }

                if (TextUtils.isEmpty(password)) {
                    inputPassword.setError("Password is required");
                    return;
                }

                // updateChildren writes only the keys in this map, so other children of the node,
                // such as the sport, are left as they are.
                Map<String, Object> updateData = new HashMap<>();
                updateData.put("name", name);
                updateData.put("email", email);
                // The password is kept by Firebase Auth alone: a copy stored here is removed
                updateData.put("password", null);
                updateData.put("appearance", appearance);
                updateData.put("currentGoal", currentGoal);
                updateData.put("height", height);
                updateData.put("additionalStats", additionalStats);
                updateData.put("citizenship", citizenship);
                updateData.put("position", position);
                updateData.put("currentTeam", currentTeam);
                updateData.put("dob", DOB);
                updateData.put("honorTitle", honorTitle);
                updateData.put("ptsGame", ptsGame);
                updateData.put("rebsGame", rebsGame);
                updateData.put("currentAssists", currentAssists);
                updateData.put("cleanSheets", cleanSheets);

                // The profile is written once Firebase Auth has taken the password
                FirebaseAuth.getInstance().getCurrentUser().updatePassword(password)
                        .continueWithTask(new Continuation<Void, Task<Void>>() {
                            @Override
                            public Task<Void> then(@NonNull Task<Void> task) throws Exception {
                                // Rethrowing fails the continuation task, so updateChildren is
                                // skipped and the failure listener receives the Auth exception.
                                if (!task.isSuccessful()) {
                                    throw task.getException();
                                }
                                // The returned task becomes the chain's result, so the success
                                // listener fires only after both the password change and the
                                // database write succeed.
                                return databaseReference.updateChildren(updateData);
                            }
                        })
                        .addOnSuccessListener(new OnSuccessListener<Void>() {
                            @Override
                            public void onSuccess(Void aVoid) {
                                Toast.makeText(EditProfileActivity.this, "Profile updated successfully", Toast.LENGTH_SHORT).show();
                                // Closing happens only on success; on failure the user stays on
                                // the form with the entered values intact.
                                finish();
                            }
                        })
                        .addOnFailureListener(new OnFailureListener() {
                            @Override
                            public void onFailure(@NonNull Exception e) {
                                // Handle error while updating profile in Firebase
                                Log.e("EditProfileActivity", "Error updating user data on Firebase", e);
                                // The user sees a generic message; the exception details go only
                                // to the log.
                                Toast.makeText(EditProfileActivity.this, "Error updating profile", Toast.LENGTH_SHORT).show();
                            }
                        });
            }
        });

        findViewById(R.id.btnBack).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Back closes the form without saving or confirming, discarding any edits.
                finish();
            }
        });
    }
}

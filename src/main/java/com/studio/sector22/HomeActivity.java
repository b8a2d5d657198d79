/*
 * Decides which screen a user gets: a one-shot read of Athletes/<uid> after sign-in, or at start
 * when a session exists, sends athletes to the dashboard and everyone else to the scout list. The
 * login form and the list share one screen, and showAthletes hides the form and fills the list
 * from a live query. Tapping a row hands the whole profile to ProductDetailsActivity as string
 * extras.
 */
package com.studio.sector22;

import Model.Users;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.firebase.ui.database.FirebaseRecyclerAdapter;
import com.firebase.ui.database.FirebaseRecyclerOptions;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.Query;
import com.google.firebase.database.ValueEventListener;

/**
 * The app's start and where logout lands. A signed-in user with a node under Athletes is an
 * athlete and goes to the dashboard; anyone else is a scout and sees the public profiles.
 */
public class HomeActivity extends AppCompatActivity {

    EditText inputEmail, inputPassword;
    RecyclerView recyclerView;
    /**
     * Null until showAthletes runs, the only place it is built and started.
     */
    FirebaseRecyclerAdapter<Users, RecyclerView.ViewHolder> recyclerAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home_);

        inputEmail = findViewById(R.id.login_input_email);
        inputPassword = findViewById(R.id.login_input_password);
        recyclerView = findViewById(R.id.recycler_menu);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));

        findViewById(R.id.btnLogin).setOnClickListener(view -> login());
        // A remembered session skips the form; the read is asynchronous, so the form shows until
        // the answer comes back.
        if (FirebaseAuth.getInstance().getCurrentUser() != null) {
            openUserScreen();
        }
    }

    /**
     * Email is checked before password and each check returns, so with both empty only the email
     * error appears.
     */
    private void login() {
        String email = inputEmail.getText().toString().trim();
        String password = inputPassword.getText().toString().trim();

        if (TextUtils.isEmpty(email)) {
            inputEmail.setError("Email is required");
            return;
        }
        if (TextUtils.isEmpty(password)) {
            inputPassword.setError("Password is required");
            return;
        }
        // On failure the exception's message is shown; the fields keep their text for another try.
        FirebaseAuth.getInstance().signInWithEmailAndPassword(email, password).addOnCompleteListener(task -> {
            if (task.isSuccessful()) {
                openUserScreen();
            } else {
                Toast.makeText(HomeActivity.this, "Login failed: " + task.getException().getMessage(), Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Only the node's existence decides, whatever it holds; a user must be signed in, since
     * getCurrentUser() is dereferenced.
     */
    private void openUserScreen() {
        FirebaseDatabase.getInstance().getReference("Athletes")
                .child(FirebaseAuth.getInstance().getCurrentUser().getUid())
                .addListenerForSingleValueEvent(new ValueEventListener() {
                    @Override
                    public void onDataChange(@NonNull DataSnapshot snapshot) {
                        if (snapshot.exists()) {
                            startActivity(new Intent(getApplicationContext(), DashboardActivity.class));
                            // Finishing here keeps Back on the dashboard from returning to the
                            // login form.
                            finish();
                        } else {
                            showAthletes();
                        }
                    }

                    @Override
                    public void onCancelled(@NonNull DatabaseError error) {
                        // A failed read is only logged, leaving the user on the login form.
                        Log.e("HomeActivity", "Failed to read the user", error.toException());
                    }
                });
    }

    /** The scout's list: only public profiles, as a private one is hidden from scouts. */
    private void showAthletes() {
        // The list takes the form's place on the same screen.
        findViewById(R.id.llLayout).setVisibility(View.GONE);
        recyclerView.setVisibility(View.VISIBLE);

        // Matches only children whose profile key is exactly "public"; a node with any other value
        // or no profile key is left out.
        Query query = FirebaseDatabase.getInstance().getReference("Athletes").orderByChild("profile").equalTo("public");
        FirebaseRecyclerOptions<Users> options = new FirebaseRecyclerOptions.Builder<Users>()
                .setQuery(query, Users.class)
                .build();
        // The adapter keeps rows in step with the query, adding and removing rows as profiles
        // change, and maps each child to Users.
        recyclerAdapter = new FirebaseRecyclerAdapter<Users, RecyclerView.ViewHolder>(options) {
            @Override
            protected void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position, @NonNull Users model) {
                ((TextView) holder.itemView.findViewById(R.id.name_text_view)).setText(model.getName());
                ((TextView) holder.itemView.findViewById(R.id.sports_text_view)).setText(model.getSports());
                // The click captures the model bound to this row, so the details show the values
                // from its last bind.
                holder.itemView.setOnClickListener(view -> openAthlete(model));
            }

            @NonNull
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.athlete_list_item, parent, false);
                // RecyclerView.ViewHolder is abstract, hence the empty anonymous subclass.
                return new RecyclerView.ViewHolder(view) {
                };
            }
        };
        // Rows arrive only after startListening, which attaches the adapter's query listener.
        recyclerAdapter.startListening();
        recyclerView.setAdapter(recyclerAdapter);
    }

    /**
     * Extra keys must match what ProductDetailsActivity reads; several differ from the field
     * names, e.g. currentGoal goes as "goal", citizenship as "citizen", additionalStats as
     * "additional".
     */
    private void openAthlete(Users athlete) {
        Intent intent = new Intent(getApplicationContext(), ProductDetailsActivity.class);
        intent.putExtra("uid", athlete.getUid());
        intent.putExtra("email", athlete.getEmail());
        intent.putExtra("appearance", athlete.getAppearance());
        intent.putExtra("position", athlete.getPosition());
        intent.putExtra("goal", athlete.getCurrentGoal());
        intent.putExtra("citizen", athlete.getCitizenship());
        intent.putExtra("assists", athlete.getCurrentAssists());
        intent.putExtra("dob", athlete.getDOB());
        intent.putExtra("sports", athlete.getSports());
        intent.putExtra("name", athlete.getName());
        intent.putExtra("rebsGame", athlete.getRebsGame());
        // The image is the only value with a null replaced by "", so every other extra may be
        // null.
        intent.putExtra("image", athlete.getImage() == null ? "" : athlete.getImage());
        intent.putExtra("honorTitle", athlete.getHonorTitle());
        intent.putExtra("height", athlete.getHeight());
        intent.putExtra("gender", athlete.getGender());
        intent.putExtra("ptsGame", athlete.getPtsGame());
        intent.putExtra("currentTeam", athlete.getCurrentTeam());
        intent.putExtra("additional", athlete.getAdditionalStats());
        intent.putExtra("cleanSheets", athlete.getCleanSheets());
        startActivity(intent);
    }
}

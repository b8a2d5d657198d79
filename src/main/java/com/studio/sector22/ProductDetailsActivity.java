/*
 * Shows an athlete profile built from Intent extras, with sport-specific stat labels, and a
 * three-column grid of the athlete's videos read live from Athletes/<uid>/Videos through a
 * FirebaseUI adapter. Two buttons switch between the stats and videos layouts; other buttons open
 * a chat with the athlete, share a text summary, or close the screen. The adapter built in
 * loadData starts listening there and is stopped in onDestroy. While binding,
 * extractYoutubeVideoId turns YouTube links into thumbnail URLs; other links get a frame taken
 * from the video itself by Glide. getAthlete reads similar fields straight from the database with
 * a live listener.
 */
package com.studio.sector22;

import Model.Video;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.firebase.ui.database.FirebaseRecyclerAdapter;
import com.firebase.ui.database.FirebaseRecyclerOptions;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import com.squareup.picasso.Picasso;
import com.studio.sector22.chat.ChatActivity;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class ProductDetailsActivity extends AppCompatActivity {

    TextView nameTxt, athleteTxt, dobTxt, currentTeamTxt, positionTxt, citizenTxt, ptsGameTxt,
            rebsGameTxt, appearanceTxt, heightTxt, goalsTxt, assistsTxt, cleanSheetsTxt, titlesTxt, additionalTxt, genderTxt,
            no_video;

    ImageView profilePic;
    ShimmerFrameLayout shimmerFrameLayout;
    RecyclerView recyclerView;
    Button btnVideo, btnStats;
    RelativeLayout stats_layout;
    RelativeLayout videos_layout;
    FirebaseDatabase database;
    DatabaseReference databaseReference;
    /**
     * Read from the "uid" extra; it is both a database path segment for the videos and the chat
     * partner id.
     */
    private String athleteUid;
    private FirebaseUser mCurrentUser;
    private String mCurrentUserId;
    /**
     * Assigned in loadData; onDestroy dereferences it, so loadData has to have run first.
     */
    FirebaseRecyclerAdapter<Video, VideoViewHolder> recyclerAdapter;
    private DatabaseReference mDatabase;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_product_details);

        mDatabase = FirebaseDatabase.getInstance().getReference();
        mCurrentUser = FirebaseAuth.getInstance().getCurrentUser();
        // getCurrentUser() is dereferenced directly, so a signed-in user is required to open this
        // screen.
        mCurrentUserId = mCurrentUser.getUid();

        athleteUid = getIntent().getStringExtra("uid");

        // Every profile value comes from the launching Intent rather than the database, so the
        // screen shows what the caller passed at launch; an absent extra is null here.
        String email = getIntent().getStringExtra("email");
        String appearance = getIntent().getStringExtra("appearance");
        String position = getIntent().getStringExtra("position");
        String goal = getIntent().getStringExtra("goal");
        String citizen = getIntent().getStringExtra("citizen");
        String assists = getIntent().getStringExtra("assists");
        String dob = getIntent().getStringExtra("dob");
        String sports = getIntent().getStringExtra("sports");
        String name = getIntent().getStringExtra("name");
        String rebsGame = getIntent().getStringExtra("rebsGame");
        String image = getIntent().getStringExtra("image");
        String honorTitle = getIntent().getStringExtra("honorTitle");
        String height = getIntent().getStringExtra("height");
        String gender = getIntent().getStringExtra("gender");
        String ptsGame = getIntent().getStringExtra("ptsGame");
        String currentTeam = getIntent().getStringExtra("currentTeam");
        String additional = getIntent().getStringExtra("additional");
        String cleanSheets = getIntent().getStringExtra("cleanSheets");

        database = FirebaseDatabase.getInstance();
        // Points at the athlete's Videos child; loadData uses it as the adapter's query.
        databaseReference = database.getReference("Athletes").child(athleteUid).child("Videos");

        profilePic = findViewById(R.id.imageView);
        shimmerFrameLayout = findViewById(R.id.shimmer_view_container);
        nameTxt = findViewById(R.id.name);
        athleteTxt = findViewById(R.id.athlete);
        dobTxt = findViewById(R.id.dob);
        genderTxt = findViewById(R.id.gender);
        heightTxt = findViewById(R.id.height);
        positionTxt = findViewById(R.id.position);
        currentTeamTxt = findViewById(R.id.current_team);
        citizenTxt = findViewById(R.id.citizen);
        appearanceTxt = findViewById(R.id.appearance);
        goalsTxt = findViewById(R.id.goals);
        assistsTxt = findViewById(R.id.assists);
        titlesTxt = findViewById(R.id.titles);
        ptsGameTxt = findViewById(R.id.ptsGame);
        rebsGameTxt = findViewById(R.id.rebsGame);
        additionalTxt = findViewById(R.id.additional);
        cleanSheetsTxt = findViewById(R.id.cleanSheets);
        btnVideo = findViewById(R.id.videos);
        btnStats = findViewById(R.id.stats);
        videos_layout = findViewById(R.id.videos_layout);
        stats_layout = findViewById(R.id.stats_layout);
        no_video = findViewById(R.id.textView10);

        // The "image" extra must be present; an empty string falls back to a bundled drawable
        // instead of a network load.
        if (!image.isEmpty()) {
            Picasso.get().load(image).into(profilePic);
        } else {
            Picasso.get().load(R.drawable.no).into(profilePic);
        }
        nameTxt.setText(name);
        // E.g. sports "Basketball" gives "Basketball Player"; this text is reused in the share
        // message.
        athleteTxt.setText(sports + " Player");
        dobTxt.setText(dob);
        genderTxt.setText("(" + gender + ")");
        positionTxt.setText("Position: " + position);
        heightTxt.setText("Height: " + height);
        currentTeamTxt.setText("Current Team: " + currentTeam);
        citizenTxt.setText("Citizenship: " + citizen);
        appearanceTxt.setText("Appearance: " + appearance);

        // For any sport other than these two exact strings, neither branch runs and every stat
        // view keeps its layout-file state.
        if (sports.equals("Football")) {
            goalsTxt.setText("Goals: " + goal);
            ptsGameTxt.setVisibility(View.GONE);
            rebsGameTxt.setVisibility(View.GONE);
            assistsTxt.setText("Assists: " + assists);
            cleanSheetsTxt.setVisibility(View.VISIBLE);
            cleanSheetsTxt.setText("Clean Sheets: " + cleanSheets);
        } else if (sports.equals("Basketball")) {
            // Points and rebounds views are not made visible here; they rely on their layout
            // default.
            goalsTxt.setVisibility(View.GONE);
            ptsGameTxt.setText("Pts/Game: " + ptsGame);
            rebsGameTxt.setText("Rebs/Game: " + rebsGame);
            assistsTxt.setText("Assists/Game: " + assists);
            cleanSheetsTxt.setVisibility(View.GONE);
        }

        additionalTxt.setText(additional);
        titlesTxt.setText("" + honorTitle);

        // The data is already at hand from the Intent, so the shimmer placeholder is swapped for
        // the image straight away instead of after a load.
        shimmerFrameLayout.setVisibility(View.GONE);
        profilePic.setVisibility(View.VISIBLE);


        recyclerView = findViewById(R.id.rl_videos);
        recyclerView.setHasFixedSize(true);

        // Three columns: e.g. seven videos fill rows of 3, 3 and 1.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 3);
        recyclerView.setLayoutManager(gridLayoutManager);

        // Must run after recyclerView and databaseReference are set, since the adapter uses both.
        loadData();

        // The selected tab gets the lighter shade and the other black, and only its matching
        // layout stays visible.
        btnVideo.setOnClickListener(v -> {
            btnVideo.setBackgroundColor(Color.parseColor("#959595"));
            btnStats.setBackgroundColor(Color.parseColor("#000000"));
            videos_layout.setVisibility(View.VISIBLE);
            stats_layout.setVisibility(View.GONE);
        });


        btnStats.setOnClickListener(v -> {
            btnVideo.setBackgroundColor(Color.parseColor("#000000"));
            btnStats.setBackgroundColor(Color.parseColor("#959595"));
            videos_layout.setVisibility(View.GONE);
            stats_layout.setVisibility(View.VISIBLE);
        });

        findViewById(R.id.btnBack).setOnClickListener(view -> finish());
        findViewById(R.id.button2).setOnClickListener(view -> {

            Intent intent = new Intent(getApplicationContext(), ChatActivity.class);
            // The chat screen receives the athlete's uid as the partner, "scout" as the type, and
            // the name for display.
            intent.putExtra("chatUserId", athleteUid);
            intent.putExtra("type", "scout");
            intent.putExtra("userName", name);
            startActivity(intent);
        });

        findViewById(R.id.btnShare).setOnClickListener(view -> {

            // The link is built from the installed package name, so it follows the app id without
            // a hardcoded value.
            String playStoreLink = "https://play.google.com/store/apps/details?id=" + getPackageName();
            Intent shareIntent = new Intent(Intent.ACTION_SEND);
            shareIntent.setType("text/plain");
            shareIntent.putExtra(Intent.EXTRA_SUBJECT, "Stats");
            // The message is built from the TextViews, so it includes their prefixes such as
            // "Citizenship: " and "Current Team: ".
            shareIntent.putExtra(Intent.EXTRA_TEXT, "------Athlete profile-------\n" + nameTxt.getText().toString() + "\n" + citizenTxt.getText().toString() + "\n" + currentTeamTxt.getText().toString() + "\n" + dobTxt.getText().toString() + "\n" + athleteTxt.getText().toString() + " ---> \nDownload the app from: " + playStoreLink);
            startActivity(Intent.createChooser(shareIntent, "Share via"));
        });
    }

    @Override
    protected void onStart() {

        super.onStart();
    }

    @Override
    protected void onDestroy() {
        // Detaches the database listener that loadData attached; skipping it would keep the
        // adapter receiving updates after the screen is gone.
        recyclerAdapter.stopListening();
        super.onDestroy();
    }

    private void loadData() {

        FirebaseRecyclerOptions<Video> options =
                new FirebaseRecyclerOptions.Builder<Video>()
                        .setQuery(databaseReference, Video.class)
                        .build();

        // Each Video child under the query becomes one grid cell, and FirebaseUI keeps the list in
        // step with database changes.
        recyclerAdapter = new FirebaseRecyclerAdapter<Video, VideoViewHolder>(options) {
            @Override
            protected void onBindViewHolder(@NonNull VideoViewHolder holder, int position, @NonNull Video model) {

                if (Functions.isYoutubeUrl(model.getVideo())) {
                    // Returns null when no 11-character id is found; that value is concatenated
                    // into the thumbnail URL unchanged.
                    String youtubeVideoId = extractYoutubeVideoId(model.getVideo());
                    String thumbnailUrl = "https://img.youtube.com/vi/" + youtubeVideoId + "/hqdefault.jpg";
                    Glide.with(getBaseContext())
                            .load(thumbnailUrl)
                            .placeholder(R.drawable.thumbyt)
                            .into(holder.thumb);
                } else {
                    // Thumbnail frame offset (in microseconds) depends on the item position
                    long frameTimeInMicroseconds = holder.getLayoutPosition() * 1000L;

                    // E.g. the cell at position 4 asks for the frame at 4000 microseconds, i.e. 4
                    // ms into the clip.
                    RequestOptions requestOptions = new RequestOptions().frame(frameTimeInMicroseconds);

                    Glide.with(getBaseContext())
                            .load(model.getVideo())
                            .apply(requestOptions)
                            .placeholder(R.drawable.thumbyt)
                            .into(holder.thumb);
                }

                // The listener captures this bind's model, so when a holder is recycled and
                // rebound it opens the new item's link.
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent intent = new Intent(getApplicationContext(), VideoPlayActivity.class);
                        intent.putExtra("link", model.getVideo());
                        startActivity(intent);
                    }
                });
            }

            @NonNull
            @Override
            public VideoViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                // attachToRoot is false because RecyclerView attaches the item view itself.
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_view, parent, false);
                return new VideoViewHolder(view);
            }
        };

        recyclerAdapter.notifyDataSetChanged();
        // startListening attaches the query listener; items arrive asynchronously and the adapter
        // notifies the RecyclerView as they do.
        recyclerAdapter.startListening();
        recyclerView.setAdapter(recyclerAdapter);
    }

    public static String extractYoutubeVideoId(String youtubeUrl) {
        if (youtubeUrl == null || youtubeUrl.trim().length() <= 0 || !youtubeUrl.startsWith("http")) {
            return null;
        }

        String pattern = "^.*((youtu.be\\/)|(v\\/)|(\\/u\\/w\\/)|(embed\\/)|(watch\\?))\\??(v=)?([^#\\&\\?]*).*";
        Pattern compiledPattern = Pattern.compile(pattern, Pattern.CASE_INSENSITIVE);
        Matcher matcher = compiledPattern.matcher(youtubeUrl);

        if (matcher.matches()) {
            String videoId = matcher.group(8); // The video ID is captured in group 8
            // The length check rejects partial or overlong captures, e.g. a 10-character run gives
            // null.
            if (videoId != null && videoId.length() == 11) {
                return videoId;
            }
        }
        return null;
    }

    /**
     * Uses a persistent listener, so the labels are rewritten on every change to the node, not
     * just once.
     */
    private void getAthlete(String uid) {

        DatabaseReference databaseReference;
        FirebaseDatabase database = FirebaseDatabase.getInstance();
        databaseReference = database.getReference("Athletes").child(uid);

        databaseReference.addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot snapshot) {
                if (snapshot.exists()) {

                    // Each of these seven children must exist: getValue() returns null for a
                    // missing child, and the toString call would then throw.
                    String name = snapshot.child("name").getValue().toString();
                    String sports = snapshot.child("sports").getValue().toString();
                    String dob = snapshot.child("dob").getValue().toString();
                    String height = snapshot.child("height").getValue().toString();
                    String currentTeam = snapshot.child("currentTeam").getValue().toString();
                    String citizen = snapshot.child("citizenship").getValue().toString();
                    String image = snapshot.child("image").getValue().toString();


                    Picasso.get().load(image).into(profilePic);
                    // These labels use prefixes such as "Name: " and "My Sports: " that differ
                    // from the ones set in onCreate.
                    nameTxt.setText("Name: " + name);
                    athleteTxt.setText("My Sports: " + sports);
                    dobTxt.setText("DOB: " + dob);
                    heightTxt.setText("Height: " + height);
                    currentTeamTxt.setText("Current Team: " + currentTeam);
                    citizenTxt.setText("Citizenship: " + citizen);


                    shimmerFrameLayout.setVisibility(View.GONE);
                    profilePic.setVisibility(View.VISIBLE);

                }
            }

            @Override
            public void onCancelled(@NonNull DatabaseError error) {

            }
        });

    }
}

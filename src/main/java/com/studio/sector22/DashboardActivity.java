/*
 * Shows the signed-in athlete's own profile screen: profile fields and sport-specific stats read
 * live from the Realtime Database under Athletes/<uid>, a three-column grid of the athlete's
 * videos fed by a FirebaseRecyclerAdapter, and a message button that animates when chat requests
 * are pending. onCreate wires the buttons, then userInfoDisplay registers the profile listener and
 * loadData starts the video adapter. The profile listener fills uid, which starts the chat request
 * listener; onStart and onStop then add and remove that listener again. Tapping the picture opens
 * the cropper, whose result reaches onActivityResult and then uploadImage, which stores the file
 * in Firebase Storage and writes its download URL to the athlete's image field, firing the profile
 * listener again. The profile listener also ends a subscription once its buy date is more than a
 * year old.
 */
package com.studio.sector22;

import Model.Video;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.AnimationDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.PopupMenu;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.firebase.ui.database.FirebaseRecyclerAdapter;
import com.firebase.ui.database.FirebaseRecyclerOptions;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.Query;
import com.google.firebase.database.ValueEventListener;
import com.google.firebase.storage.FirebaseStorage;
import com.google.firebase.storage.StorageReference;
import com.google.firebase.storage.StorageTask;
import com.squareup.picasso.Picasso;
import com.studio.sector22.chat.ChatRequest;
import com.studio.sector22.chat.PendingRequestsActivity;
import com.theartofdev.edmodo.cropper.CropImage;
import com.theartofdev.edmodo.cropper.CropImageView;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class DashboardActivity extends AppCompatActivity {
    /**
     * Storage folder for profile pictures; uploadImage names each file after the user id, so a new
     * upload replaces the earlier object at the same path.
     */
    private StorageReference storageProfilePictureRef;
    /**
     * Last cropped image, set in onActivityResult; null until a crop succeeds, and handed back to
     * the cropper when the picture is tapped again.
     */
    private Uri imageUri;
    /**
     * Request code that openGallery passes when it starts the image picker.
     */
    private static final int GalleryPick = 1;
    private StorageTask uploadTask;
    /**
     * Download URL of the most recent successful upload, set in uploadImage just before it is
     * written to the image field.
     */
    private String myUrl = "";
    ImageView profilePic,btnMessage;
    ShimmerFrameLayout shimmerFrameLayout;
    FirebaseDatabase database;
    RecyclerView recyclerView;
    DatabaseReference databaseReference, profileRef;
    ValueEventListener profileListener;
    FirebaseRecyclerAdapter<Video,VideoViewHolder> recyclerAdapter;
    Button btnStats,btnVideo;
    TextView nameTxt,athleteTxt,dobTxt,heightTxt,positionTxt,goalsTxt,assistsTxt,titlesTxt,
            currentTeamTxt,citizenTxt,appearanceTxt,no_video,ptsGameTxt,rebsGameTxt,cleanSheetsTxt,additionalTxt,text_chat;
    RelativeLayout videos_layout,stats_layout;
    /**
     * uid is read from the profile snapshot and stays null until the first profile callback, which
     * is why chat request listening waits for it; chatUserId holds the sender of the last pending
     * request seen and is forwarded to PendingRequestsActivity, null while none has arrived.
     */
    String uid, chatUserId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dashboard);

        storageProfilePictureRef = FirebaseStorage.getInstance().getReference("profileImages");
        database = FirebaseDatabase.getInstance();
        // Video list path Athletes/<current user id>/Videos; getCurrentUser() returns null when
        // nobody is signed in, and the getUid call would then throw, so this screen needs a
        // signed-in user.
        databaseReference = database.getReference("Athletes")
                .child(FirebaseAuth.getInstance().getCurrentUser().getUid()).child("Videos");

        profilePic = findViewById(R.id.imageView);
        shimmerFrameLayout = findViewById(R.id.shimmer_view_container);
        nameTxt = findViewById(R.id.name);
        athleteTxt = findViewById(R.id.athlete);
        dobTxt = findViewById(R.id.dob);
        heightTxt = findViewById(R.id.height);
        positionTxt = findViewById(R.id.position);
        currentTeamTxt = findViewById(R.id.current_team);
        citizenTxt = findViewById(R.id.citizen);
        appearanceTxt = findViewById(R.id.appearance);
        goalsTxt = findViewById(R.id.goals);
        ptsGameTxt = findViewById(R.id.ptsGame);
        rebsGameTxt = findViewById(R.id.rebsGame);
        cleanSheetsTxt = findViewById(R.id.cleanSheets);
        additionalTxt = findViewById(R.id.additional);
        assistsTxt = findViewById(R.id.assists);
        titlesTxt = findViewById(R.id.titles);
        btnVideo = findViewById(R.id.videos);
        btnStats = findViewById(R.id.stats);
        videos_layout = findViewById(R.id.videos_layout);
        stats_layout = findViewById(R.id.stats_layout);
        no_video = findViewById(R.id.textView10);
        btnMessage = findViewById(R.id.btnMessages);
        text_chat = findViewById(R.id.text_chat);

        // Signs out before finishing and opening HomeActivity with type athlete, so the next
        // screen sees no current user.
        findViewById(R.id.btnLogout).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FirebaseAuth.getInstance().signOut();
                finish();
                startActivity(new Intent(getApplicationContext(), HomeActivity.class).putExtra("type","athlete"));
            }
        });
        FloatingActionButton fab=findViewById(R.id.fab);
        fab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getApplicationContext(), AdminAddNewProductActivity.class));
            }
        });
        // The crop result comes back through onActivityResult under the cropper's request code,
        // and from there it is uploaded.
        profilePic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CropImage.activity(imageUri)
                        .setGuidelines(CropImageView.Guidelines.ON)
                        .start(DashboardActivity.this);
            }
        });
        //To get recycler view reference from layout
        recyclerView = findViewById(R.id.rl_videos);
        //To make recycler view performance better
        recyclerView.setHasFixedSize(true);
        //To create layout for recycler view
        GridLayoutManager layoutManager = new GridLayoutManager(this, 3);
        //To set layout on recycler view as a grid with three columns
        recyclerView.setLayoutManager(layoutManager);

        // The screen starts with the videos tab active: the active tab gets the border drawable
        // and the inactive one the flat color, and the two click handlers below swap these and
        // toggle which layout is visible.
        btnStats.setBackgroundColor(Color.parseColor("#959595"));
        btnVideo.setBackgroundResource(R.drawable.border);

        btnVideo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                btnStats.setBackgroundColor(Color.parseColor("#959595"));
                btnVideo.setBackgroundResource(R.drawable.border);
                videos_layout.setVisibility(View.VISIBLE);
                stats_layout.setVisibility(View.GONE);
            }
        });

        btnStats.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                btnStats.setBackgroundResource(R.drawable.border);
                btnVideo.setBackgroundColor(Color.parseColor("#959595"));
                videos_layout.setVisibility(View.GONE);
                stats_layout.setVisibility(View.VISIBLE);
            }
        });
        // Opens the pending requests list with chatUserId, which stays null unless the chat
        // request listener has delivered at least one pending request.
        btnMessage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getApplicationContext(), PendingRequestsActivity.class);
                intent.putExtra("chatUserId",chatUserId);
                startActivity(intent);
            }
        });
        findViewById(R.id.btnSettings).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getApplicationContext(), SettingsActivity.class);
                startActivity(intent);
            }
        });
        // The share text is built from what the TextViews show at tap time, so it carries the
        // labels the profile listener added, such as the "My Team: " prefix, and reflects the last
        // profile callback; the store listing address is built from the package name.
        findViewById(R.id.btnShare).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final String appPackageName = getPackageName(); // getPackageName() from Context or Activity object
                String link = "https://play.google.com/store/apps/details?id=" + appPackageName;

                Intent sendIntent = new Intent();
                sendIntent.setAction(Intent.ACTION_SEND);
                sendIntent.setType("text/plain");
                sendIntent.putExtra(Intent.EXTRA_SUBJECT, "Stats");
                sendIntent.putExtra(Intent.EXTRA_TEXT, "------Athlete profile-------" +
                        "\n"+nameTxt.getText().toString() +
                        "\n"+citizenTxt.getText().toString() +
                        "\n"+currentTeamTxt.getText().toString() +
                        "\n"+dobTxt.getText().toString() +
                        "\n"+athleteTxt.getText().toString() + " ---> " +
                        "\nDownload the app from: "+link);
                startActivity(Intent.createChooser(sendIntent, "Share via"));
            }
        });
        // Both calls rely on the views and the recycler layout manager set up above, and
        // userInfoDisplay must have run for onDestroy to be able to remove profileListener.
        userInfoDisplay();
        loadData();
    }
    /**
     * Listens to this user's chat_requests children whose status equals "pending"; it needs uid to
     * be set, and both callers ensure that, the profile listener by setting it first and onStart
     * by checking it for null.
     */
    private void startChatRequestsListener() {
        DatabaseReference chatRequestsRef = FirebaseDatabase.getInstance().getReference("chat_requests").child(uid);
        Query query = chatRequestsRef.orderByChild("status").equalTo("pending");
        query.addValueEventListener(chatRequestsListener);
    }

    /**
     * Rebuilds the same path and status filter used in startChatRequestsListener, so the removal
     * matches that registration.
     */
    private void stopChatRequestsListener() {
        // Nothing is registered before the profile has delivered the user id
        if (uid == null) {
            return;
        }
        DatabaseReference chatRequestsRef = FirebaseDatabase.getInstance().getReference("chat_requests").child(uid);
        Query query = chatRequestsRef.orderByChild("status").equalTo("pending");
        query.removeEventListener(chatRequestsListener);
    }
    @Override
    protected void onStart() {
        super.onStart();
        // Adds back the chat request listener that onStop removed; before the profile has
        // delivered the user id, the profile listener starts it.
        if (uid != null) {
            startChatRequestsListener();
        }
    }
    @Override
    protected void onStop() {
        super.onStop();
        stopChatRequestsListener();
    }
    /**
     * Receives the whole set of pending requests each time it changes. For each child it shows the
     * chat label, swaps the message button background to the animation drawable, starts it and
     * stores the sender id. With several pending requests, chatUserId ends up as the sender of the
     * last child in query order. When no request is pending, the loop body never runs.
     */
    private ValueEventListener chatRequestsListener = new ValueEventListener() {
        @Override
        public void onDataChange(DataSnapshot snapshot) {
            // Loop through each pending chat request and signal it on the message button
            for (DataSnapshot chatRequestSnapshot : snapshot.getChildren()) {
                ChatRequest chatRequest = chatRequestSnapshot.getValue(ChatRequest.class);
                text_chat.setVisibility(View.VISIBLE);
                btnMessage.setBackgroundResource(R.drawable.message);
                // The cast expects R.drawable.message, set one line above, to be an animation-list
                // drawable.
                AnimationDrawable animationDrawable = (AnimationDrawable) btnMessage.getBackground();
                animationDrawable.start();

                chatUserId = chatRequest.getSenderId();
                Log.e("senderID", "uid: " + chatRequest.getSenderId());
                Log.e("receiverID", "uid: " + chatRequest.getReceiverId());
            }
        }

        @Override
        public void onCancelled(DatabaseError databaseError) {
            Log.e("TAG", "Failed to read chat requests", databaseError.toException());
        }
    };
    /**
     * Binds the grid to the Videos path through FirebaseUI: the adapter builds a Video from each
     * child, keeps its list in step with the database while listening, and onDestroy stops it.
     */
    private void loadData() {
        //To send query to firebase database to load videos data when user enter in this activity
        FirebaseRecyclerOptions<Video> options = new FirebaseRecyclerOptions.Builder<Video>()
                .setQuery(this.databaseReference, Video.class)
                .build();
        recyclerAdapter = new FirebaseRecyclerAdapter<Video, VideoViewHolder>(options) {
            @Override
            protected void onBindViewHolder(@NonNull VideoViewHolder holder, int position, @NonNull Video model) {
                String videoUrl = model.getVideo();
                // Videos that are not YouTube links get a frame taken from the file itself;
                // YouTube links get the image the thumbnail service serves for the extracted id.
                if (!Functions.isYoutubeUrl(videoUrl)){
                    //Video Thumb
                    long interval = holder.getLayoutPosition() * 1000L;
                    RequestOptions options = new RequestOptions().frame(interval); // Set the desired thumbnail time

                    Glide.with(getBaseContext())
                            .load(model.getVideo())
                            .apply(options)
                            .override(1000,500)
                            .placeholder(R.drawable.thumbyt)
                            .into(holder.thumb);
                }else {
                    // extractVideoIdFromUrl returns null when neither of its patterns matches.
                    String videoId = extractVideoIdFromUrl(model.getVideo());
                    String thumbnailUrl = "https://img.youtube.com/vi/" + videoId + "/hqdefault.jpg"; // Choose the desired thumbnail quality

                    Glide.with(getBaseContext())
                            .load(thumbnailUrl)
                            .placeholder(R.drawable.thumbyt)
                            .into(holder.thumb);
                    Log.e("tumb", "" + videoId);
                }

                // A long press offers delete. Removing the child Athletes/uid/Videos/pid makes the
                // listening adapter drop the item from the grid. This path uses uid from the
                // profile snapshot, while the adapter's query uses the auth user id.
                holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View v) {
                        PopupMenu popupMenu = new PopupMenu(DashboardActivity.this, v);
                        popupMenu.getMenuInflater().inflate(R.menu.video_menu, popupMenu.getMenu());

                        popupMenu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                            @Override
                            public boolean onMenuItemClick(MenuItem menuItem) {
                                switch (menuItem.getItemId()) {
                                    case R.id.menu_delete_video:
                                        FirebaseDatabase.getInstance().getReference()
                                                .child("Athletes").child(uid)
                                                .child("Videos")
                                                .child(model.getPid())
                                                .removeValue();
                                        return true;
                                }
                                return false;
                            }
                        });
                        popupMenu.show();
                        return true;
                    }
                });
                // A tap hands the stored link, YouTube or file, to VideoPlayActivity under the
                // "link" extra.
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        //To send video url when user click on item
                        Intent intent = new Intent(getApplicationContext(), VideoPlayActivity.class);
                        intent.putExtra("link", model.getVideo());
                        startActivity(intent);
                    }
                });
            }

            @NonNull
            @Override
            public VideoViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                //To inflate row view from item view xml file
                View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_view, parent, false);
                //To create view holder object with above view
                return new VideoViewHolder(itemView);
            }
        };
        //To notify adapter that data has been changed while loading data from firebase
        recyclerAdapter.notifyDataSetChanged();
        //To start listening to updates occurs in firebase database
        recyclerAdapter.startListening();
        //To assign adapter to recycler view
        recyclerView.setAdapter(recyclerAdapter);
    }
    /**
     * Tries the two lookbehind patterns in order and returns the first match, or null if neither
     * matches. The id is everything after the marker up to the first #, & or ?. For text
     * containing watch?v=abc123&t=10 the first pattern yields abc123. A shortened form with xyz
     * after youtu.be/ followed by ?si=1 fails the first pattern and yields xyz from the second. A
     * marker with nothing after it yields an empty string.
     */
    public static String extractVideoIdFromUrl(String videoUrl) {
        String videoId = null;

        String[] patterns = {
                "(?<=watch\\?v=|/videos/|embed\\/)[^#\\&\\?]*", // For regular YouTube watch URLs
                "(?<=youtu.be\\/)[^#\\&\\?]*" // For shortened YouTube URLs
        };

        for (String pattern : patterns) {
            Pattern regex = Pattern.compile(pattern);
            Matcher matcher = regex.matcher(videoUrl);

            if (matcher.find()) {
                videoId = matcher.group();
                break;
            }
        }

        return videoId;
    }
    /**
     * Registers a listener that stays active until onDestroy and fires again on every change under
     * this athlete's node, including the writes this method and uploadImage make. Every child read
     * below must exist: getValue() returns null for a missing child, and toString() on it would throw.
     */
    private void userInfoDisplay() {
        // profileRef and profileListener are kept in fields so onDestroy can unregister exactly
        // this listener.
        profileRef = FirebaseDatabase.getInstance()
                .getReference("Athletes")
                .child(FirebaseAuth.getInstance().getCurrentUser().getUid());
        profileListener = profileRef
                .addValueEventListener(new ValueEventListener() {
                    @Override
                    public void onDataChange(@NonNull DataSnapshot snapshot) {
                        // When the athlete node is missing, everything below is skipped and the
                        // shimmer stays showing.
                        if (snapshot.exists()) {
                            String nameStr = snapshot.child("name").getValue().toString();
                            String athleteStr = snapshot.child("sports").getValue().toString();
                            String dobStr = snapshot.child("dob").getValue().toString();
                            String heightStr = snapshot.child("height").getValue().toString();
                            String positionStr = snapshot.child("position").getValue().toString();
                            String currentTeamStr = snapshot.child("currentTeam").getValue().toString();
                            String citizenStr = snapshot.child("citizenship").getValue().toString();
                            String appearanceStr = snapshot.child("appearance").getValue().toString();

                            String goalsStr      = snapshot.child("currentGoal").getValue().toString();
                            String ptsGameStr   = snapshot.child("ptsGame").getValue().toString();
                            String rebsGameStr   = snapshot.child("rebsGame").getValue().toString();
                            String assistsStr = snapshot.child("currentAssists").getValue().toString();
                            String cleanSheetsStr = snapshot.child("cleanSheets").getValue().toString();

                            String titlesStr = snapshot.child("honorTitle").getValue().toString();
                            String additionalStr = snapshot.child("additionalStats").getValue().toString();

                            String profileStr = snapshot.child("profile").getValue().toString();
                            String buyDateStr = snapshot.child("buyDate").getValue().toString();

                            // A buyDate of "0" means no active subscription. Once the stored date
                            // is more than a year old, the node is reset to private with buyDate
                            // "0", and after the write succeeds the isSubscribe flag in
                            // purchaseData becomes "no". That write fires this listener again, and
                            // the reset buyDate stops the check from repeating.
                            if (!buyDateStr.equals("0")){
                                if (isOneYearAgo(buyDateStr)) {
                                    // Subscription expired: make the profile private again
                                    Map<String, Object> updateSubscribe = new HashMap<>();
                                    updateSubscribe.put("profile", "private");
                                    updateSubscribe.put("buyDate", "0");
                                    snapshot.getRef().updateChildren(updateSubscribe)
                                            .addOnSuccessListener(new OnSuccessListener<Void>() {
                                                @Override
                                                public void onSuccess(Void unused) {
                                                    SharedPreferences sharedPreferences = getSharedPreferences("purchaseData", Context.MODE_PRIVATE);
                                                    SharedPreferences.Editor editor = sharedPreferences.edit();
                                                    editor.putString("isSubscribe", "no");
                                                    editor.apply();
                                                }
                                            }).addOnFailureListener(new OnFailureListener() {
                                                @Override
                                                public void onFailure(@NonNull Exception e) {
                                                    Toast.makeText(DashboardActivity.this, "Failed to subscribe", Toast.LENGTH_SHORT).show();
                                                }
                                            });

                                }
                            }
                            // The private check reads profileStr from this snapshot, so right
                            // after an expiry reset the popup appears on the next callback. It is
                            // then shown again on every callback while the profile stays private.
                            if (profileStr.equals("private")) {
                                CustomPopup customPopup = new CustomPopup(DashboardActivity.this);
                                customPopup.show();
                                Toast.makeText(DashboardActivity.this, "Private Profile", Toast.LENGTH_SHORT).show();
                            }

                            // Setting uid here is what lets onStart, the delete action and the
                            // chat listener use it; the chat listener is started on each profile
                            // callback.
                            uid = snapshot.child("uid").getValue().toString();
                            startChatRequestsListener();


                            String imageStr = snapshot.child("image").getValue().toString();
                            // An empty image field shows the bundled placeholder; otherwise
                            // Picasso loads the URL and shows the same placeholder while it
                            // downloads.
                            if (!imageStr.isEmpty()) {
                                Picasso.get().load(imageStr).placeholder(R.drawable.no).into(profilePic);

                            }else {
                                Picasso.get().load(R.drawable.no).into(profilePic);

                            }
                            nameTxt.setText(nameStr);
                            athleteTxt.setText(athleteStr + " Player");
                            dobTxt.setText(dobStr);
                            positionTxt.setText("Position: "+positionStr);
                            heightTxt.setText("Height: "+heightStr);
                            currentTeamTxt.setText("My Team: "+currentTeamStr);
                            citizenTxt.setText("Citizenship: "+citizenStr);
                            appearanceTxt.setText("Appearance: "+appearanceStr);


                            // The sport decides which stat lines are used. Football fills goals,
                            // assists and clean sheets, and Basketball fills points, rebounds and
                            // assists per game. Any other sport value leaves these views as the
                            // layout or an earlier callback set them.
                            if (athleteStr.equals("Football")) {
                                goalsTxt.setText("Goals: " + goalsStr);
                                ptsGameTxt.setVisibility(View.GONE);
                                rebsGameTxt.setVisibility(View.GONE);
                                assistsTxt.setText("Assists: " + assistsStr);
                                cleanSheetsTxt.setVisibility(View.VISIBLE);
                                cleanSheetsTxt.setText("Clean Sheets: " + cleanSheetsStr);
                            } else if (athleteStr.equals("Basketball")) {
                                goalsTxt.setVisibility(View.GONE);
                                ptsGameTxt.setText("Pts/Game: " + ptsGameStr);
                                rebsGameTxt.setText("Rebs/Game: " + rebsGameStr);
                                assistsTxt.setText("Assists/Game: " + assistsStr);
                                cleanSheetsTxt.setVisibility(View.GONE);
                            }

                            additionalTxt.setText(additionalStr);
                            titlesTxt.setText(""+titlesStr);

                            // Hiding the shimmer once data arrives swaps the loading placeholder
                            // for the real picture.
                            shimmerFrameLayout.setVisibility(View.GONE);
                            profilePic.setVisibility(View.VISIBLE);
                        }
                    }

                    @Override
                    public void onCancelled(@NonNull DatabaseError error) {

                    }
                });
    }
    /**
     * Parses the date as dd-MM-yyyy, adds one year and returns true when that moment has already
     * passed. For example, "15-03-2023" becomes 15-03-2024 at midnight, so the result is true from
     * then on. SimpleDateFormat is lenient by default, so "31-02-2024" rolls over to 2 March 2024.
     * If parsing fails, the calendar keeps the current time; one year later is then in the future,
     * so the result is false.
     */
    public static boolean isOneYearAgo(String givenDate) {
        SimpleDateFormat dateFormat = new SimpleDateFormat("dd-MM-yyyy");
        Calendar currentDate = Calendar.getInstance();
        Calendar givenDateCal = Calendar.getInstance();

        try {
            givenDateCal.setTime(dateFormat.parse(givenDate));
        } catch (ParseException e) {
            e.printStackTrace();
        }

        givenDateCal.add(Calendar.YEAR, 1); // Add one year to the given date

        return givenDateCal.before(currentDate);
    }
    /**
     * Shows a blocking progress dialog, uploads imageUri to profileImages/<uid>.jpg, then chains a
     * request for the download URL. The continuation rethrows an upload failure, so the chained
     * task fails and onComplete takes the error branch. On success, the URL is written to the
     * athlete's image field, which fires the profile listener and reloads the picture through
     * Picasso.
     */
    private void uploadImage() {
        final ProgressDialog pd = new ProgressDialog(this);
        pd.setTitle("Update Profile");
        pd.setMessage("Please wait, while we are updating your profile image");
        pd.setCanceledOnTouchOutside(false);
        pd.show();

        if (imageUri != null) {
            final StorageReference fileRef = storageProfilePictureRef
                    .child(FirebaseAuth.getInstance().getCurrentUser().getUid() + ".jpg");

            uploadTask = fileRef.putFile(imageUri);

            uploadTask.continueWithTask(new Continuation() {
                @Override
                public Object then(@NonNull Task task) throws Exception {
                    if (!task.isSuccessful()) {
                        throw task.getException();
                    }
                    return fileRef.getDownloadUrl();
                }
            }).addOnCompleteListener(new OnCompleteListener<Uri>() {
                @Override
                public void onComplete(@NonNull Task<Uri> task) {
                    if (task.isSuccessful()) {
                        Uri downloadUrl = task.getResult();
                        myUrl = downloadUrl.toString();

                        HashMap<String, Object> athleteMap = new HashMap<>();
                        athleteMap.put("image", myUrl);
                        FirebaseDatabase.getInstance().getReference("Athletes")
                                .child(FirebaseAuth.getInstance().getCurrentUser().getUid())
                                .updateChildren(athleteMap);

                        pd.dismiss();
                        Toast.makeText(DashboardActivity.this, "Profile info updated successfully", Toast.LENGTH_SHORT).show();
                    } else {
                        pd.dismiss();
                        Toast.makeText(DashboardActivity.this, "Error", Toast.LENGTH_SHORT).show();
                    }
                }
            });
        } else {
            Toast.makeText(this, "Image is not selected", Toast.LENGTH_SHORT).show();
        }
    }
    //To open mobile phone gallery
    private void openGallery() {
        //To create intent to open image application like Gallery, Google Photos
        Intent galleryIntent = new Intent();
        //To set action on above intent to pick an image from your phone
        galleryIntent.setAction(Intent.ACTION_GET_CONTENT);

        //To set type on above intent as images types
        galleryIntent.setType("image/*");
        //To start activity
        startActivityForResult(galleryIntent, GalleryPick);
    }
    /**
     * Only a successful crop result that carries data goes on to the upload; any other result,
     * including the user cancelling the cropper, shows the error toast.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        //To check result is from the image cropper
        if (requestCode == CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE && resultCode == RESULT_OK && data != null) {
            CropImage.ActivityResult result = CropImage.getActivityResult(data);
            imageUri = result.getUri();
            // Showing the local file at once gives feedback before the upload finishes; the
            // profile listener later replaces it with the picture loaded from the download URL.
            profilePic.setImageURI(imageUri);

            uploadImage();
        } else {
            Toast.makeText(this, "Error, Try again", Toast.LENGTH_SHORT).show();
        }
    }
    @Override
    public void onResume() {
        super.onResume();
        // The shimmer animates only while the screen is in the foreground, and onPause stops it;
        // the profile listener hides the shimmer view once data arrives.
        shimmerFrameLayout.startShimmerAnimation();
    }

    @Override
    protected void onPause() {
        shimmerFrameLayout.stopShimmerAnimation();
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        // The profile listener and the videos adapter live as long as the screen
        profileRef.removeEventListener(profileListener);
        recyclerAdapter.stopListening();
        super.onDestroy();
    }

}

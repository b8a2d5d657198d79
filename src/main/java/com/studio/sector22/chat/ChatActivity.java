/*
 * Opens a two-person chat whose messages live under one node keyed by both uids, so each side's
 * adapter sees the other's writes. For a scout it first watches chat_requests/<athlete>/<scout>
 * and reveals the message box and list only when that status is "accepted"; any other caller gets
 * them at once. showConversation may run more than once and builds its adapter only the first
 * time. Messages are appended with push keys and shown with their text and time.
 */
package com.studio.sector22.chat;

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
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import com.studio.sector22.R;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * The chat between the signed-in user and chatUserId. A scout (type "scout") first asks the athlete
 * and writes only once the request is accepted; an athlete comes here from an accepted request.
 */
public class ChatActivity extends AppCompatActivity {

    /**
     * Read once in onCreate; every path assumes a signed-in user.
     */
    private FirebaseUser mCurrentUser;
    /**
     * The other person's uid from the "chatUserId" extra; it is part of the chat id and of the
     * request path.
     */
    private String chatUserId;
    private DatabaseReference messagesRef;
    private EditText messageEditText;
    /**
     * Null until the conversation is first shown; it doubles as the flag that stops a second
     * build.
     */
    private FirebaseRecyclerAdapter<ChatMessage, RecyclerView.ViewHolder> recyclerAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chat);

        mCurrentUser = FirebaseAuth.getInstance().getCurrentUser();
        String currentUserId = mCurrentUser.getUid();
        chatUserId = getIntent().getStringExtra("chatUserId");
        ((TextView) findViewById(R.id.title)).setText(getIntent().getStringExtra("userName"));

        // Both users read the same node: their two ids in a fixed order
        String chatId = currentUserId.compareTo(chatUserId) < 0
                ? currentUserId + "_" + chatUserId : chatUserId + "_" + currentUserId;
        // E.g. uids "b7" and "a3": "a3" sorts first, so both sides use messages/a3_b7.
        messagesRef = FirebaseDatabase.getInstance().getReference("messages").child(chatId);
        messageEditText = findViewById(R.id.message_edit_text);

        findViewById(R.id.send_button).setOnClickListener(view -> sendMessage());
        findViewById(R.id.btnBack).setOnClickListener(view -> finish());

        // Only the exact type "scout" is gated; "athlete", null or any other value skips the
        // request check.
        if ("scout".equals(getIntent().getStringExtra("type"))) {
            watchChatRequest();
        } else {
            showConversation();
        }
    }

    /** Offers the request until one is pending, and shows the conversation once it is accepted. */
    private void watchChatRequest() {
        // The request sits under the athlete's uid and is keyed by the scout's, the place
        // PendingRequestsActivity reads.
        DatabaseReference requestRef = FirebaseDatabase.getInstance().getReference("chat_requests")
                .child(chatUserId).child(mCurrentUser.getUid());
        View requestLayout = findViewById(R.id.layout_chat_request);
        TextView requestText = findViewById(R.id.text_chat_request);
        View sendRequestButton = findViewById(R.id.send_request_button);

        // Writing replaces any earlier request at the path, a declined one included; the screen
        // changes come from the listener, not from this callback.
        sendRequestButton.setOnClickListener(view -> requestRef
                .setValue(new ChatRequest(mCurrentUser.getUid(), chatUserId, mCurrentUser.getEmail(), "pending"))
                .addOnSuccessListener(unused ->
                        Toast.makeText(ChatActivity.this, R.string.chat_request_sent, Toast.LENGTH_SHORT).show()));

        // A live listener: it fires once with the current value and again on each change, so the
        // athlete's answer shows here while the screen is open.
        requestRef.addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot snapshot) {
                ChatRequest chatRequest = snapshot.getValue(ChatRequest.class);
                // A missing node maps to "", which like "declined" falls to the last branch and
                // offers the request again.
                String status = chatRequest == null ? "" : chatRequest.getStatus();
                if (status.equals("accepted")) {
                    requestLayout.setVisibility(View.GONE);
                    // May run on every "accepted" event; the adapter is still built only once.
                    showConversation();
                } else if (status.equals("pending")) {
                    requestLayout.setVisibility(View.VISIBLE);
                    requestText.setText("Chat request pending");
                    sendRequestButton.setVisibility(View.GONE);
                } else {
                    requestLayout.setVisibility(View.VISIBLE);
                    requestText.setText("Ask to chat");
                    sendRequestButton.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onCancelled(@NonNull DatabaseError error) {
                Log.e("ChatActivity", "Failed to read the chat request", error.toException());
            }
        });
    }

    /** The messages of both users, oldest first, as push keys sort by time. */
    private void showConversation() {
        // Shown before the guard so a repeated call still leaves the input visible.
        findViewById(R.id.layout_input_message).setVisibility(View.VISIBLE);
        if (recyclerAdapter != null) {
            return;
        }
        RecyclerView recyclerView = findViewById(R.id.messages_recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));

        // The query is the whole node with no limit, so every message of the chat is loaded.
        FirebaseRecyclerOptions<ChatMessage> options = new FirebaseRecyclerOptions.Builder<ChatMessage>()
                .setQuery(messagesRef, ChatMessage.class)
                .build();
        recyclerAdapter = new FirebaseRecyclerAdapter<ChatMessage, RecyclerView.ViewHolder>(options) {
            // Only text and time are shown; senderId isn't, so both sides' messages look alike.
            @Override
            protected void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position, @NonNull ChatMessage model) {
                ((TextView) holder.itemView.findViewById(R.id.message_text_view)).setText(model.getMessage());
                ((TextView) holder.itemView.findViewById(R.id.message_time)).setText(model.getTime());
            }

            @NonNull
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_chat_message, parent, false);
                return new RecyclerView.ViewHolder(view) {
                };
            }
        };
        recyclerAdapter.startListening();
        recyclerView.setAdapter(recyclerAdapter);
    }

    private void sendMessage() {
        String message = messageEditText.getText().toString().trim();
        // Whitespace-only input trims to "" and is dropped with the box left untouched.
        if (TextUtils.isEmpty(message)) {
            return;
        }
        // Time is set on the sender's device in its default zone and stored as text; it plays no
        // part in ordering.
        String time = new SimpleDateFormat("dd-MM-yyyy HH:mm").format(new Date());
        // push() gives each message its own key so sends never overwrite each other; the box
        // clears without waiting for the write.
        messagesRef.push().setValue(new ChatMessage(mCurrentUser.getUid(), message, time));
        messageEditText.setText("");
    }
}

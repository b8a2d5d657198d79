/*
 * Lists the signed-in athlete's requests from chat_requests/<uid> through a live query on status
 * "pending", one row per sender. Accept writes "accepted" and opens ChatActivity with that sender;
 * decline writes "declined" and stays on this screen. The scout's ChatActivity listens to the same
 * status node, so it reacts to either answer.
 */
package com.studio.sector22.chat;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.firebase.ui.database.FirebaseRecyclerAdapter;
import com.firebase.ui.database.FirebaseRecyclerOptions;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.studio.sector22.R;

/**
 * The signed-in athlete's pending chat requests. An answered request leaves the list, as the
 * query holds only those still pending.
 */
public class PendingRequestsActivity extends AppCompatActivity {

    FirebaseRecyclerAdapter<ChatRequest, RecyclerView.ViewHolder> recyclerAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pending_requests);

        // Children here are keyed by the sender's uid, as ChatActivity writes them.
        DatabaseReference chatRequestsRef = FirebaseDatabase.getInstance().getReference("chat_requests")
                .child(FirebaseAuth.getInstance().getCurrentUser().getUid());
        RecyclerView recyclerView = findViewById(R.id.pending_requests_recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));

        FirebaseRecyclerOptions<ChatRequest> options = new FirebaseRecyclerOptions.Builder<ChatRequest>()
                .setQuery(chatRequestsRef.orderByChild("status").equalTo("pending"), ChatRequest.class)
                .build();
        recyclerAdapter = new FirebaseRecyclerAdapter<ChatRequest, RecyclerView.ViewHolder>(options) {
            @Override
            protected void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position, @NonNull ChatRequest model) {
                // Builds the path from senderId, relying on it equalling the child's key.
                DatabaseReference statusRef = chatRequestsRef.child(model.getSenderId()).child("status");
                ((TextView) holder.itemView.findViewById(R.id.sender_name_text_view)).setText(model.getSenderEmail());
                holder.itemView.findViewById(R.id.accept_button).setOnClickListener(view -> {
                    // Written without waiting; the chat opens at once and its message box shows
                    // without a request check.
                    statusRef.setValue("accepted");
                    Intent intent = new Intent(getApplicationContext(), ChatActivity.class);
                    intent.putExtra("chatUserId", model.getSenderId());
                    // Any type other than "scout" skips ChatActivity's request gate.
                    intent.putExtra("type", "athlete");
                    // The sender's email serves as the chat title, the only name the request
                    // carries.
                    intent.putExtra("userName", model.getSenderEmail());
                    startActivity(intent);
                });
                // Only the status changes; the node stays, so the scout is offered "Ask to chat"
                // and a new request overwrites it.
                holder.itemView.findViewById(R.id.decline_button).setOnClickListener(view -> statusRef.setValue("declined"));
            }

            @NonNull
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_pending_request, parent, false);
                return new RecyclerView.ViewHolder(view) {
                };
            }
        };
        // The list fills only once listening has begun.
        recyclerAdapter.startListening();
        recyclerView.setAdapter(recyclerAdapter);

        findViewById(R.id.btnBack).setOnClickListener(view -> finish());
    }
}

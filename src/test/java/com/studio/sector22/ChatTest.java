/*
 * Plays the chat request flow across screens that stay open together: the scout asks from
 * ChatActivity, and the athlete reaches the request through the dashboard and
 * PendingRequestsActivity. One test accepts and checks that both chats show the same two messages
 * in send order; the other declines and checks that nothing opens and the scout can ask again.
 * Since the scout's ChatActivity stays alive after the session switches, its listener sees the
 * athlete's answer.
 */
package com.studio.sector22;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.view.View;
import android.widget.TextView;

import com.studio.sector22.chat.ChatActivity;
import com.studio.sector22.chat.PendingRequestsActivity;

import java.util.List;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

public class ChatTest extends AppTest {
    /**
     * The scout's uid, set by scoutAsks and checked as the sender of the request.
     */
    private String scout;

    /** The scout asks the sample athlete from the athlete's page, as ProductDetailsActivity opens the chat. */
    private ChatActivity scoutAsks() {
        // Signing in as the athlete only yields the uid; the scout's sign-in then takes over the
        // session.
        String athlete = signIn(SampleData.ATHLETE);
        scout = signIn(SampleData.SCOUT);
        ChatActivity chat = start(ChatActivity.class, new Intent().putExtra("chatUserId", athlete)
                .putExtra("type", "scout").putExtra("userName", "Leo Ramos"));
        assertEquals("Leo Ramos", text(chat, R.id.title));
        click(chat, R.id.send_request_button);
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.chat_request_sent), ShadowToast.getTextOfLatestToast());
        // Once the listener sees "pending", the button hides while the message box stays hidden.
        assertEquals(View.GONE, chat.findViewById(R.id.send_request_button).getVisibility());
        assertEquals(View.GONE, chat.findViewById(R.id.layout_input_message).getVisibility());
        return chat;
    }

    /** The athlete follows the dashboard's signal to the pending requests. */
    private Activity athleteOpensRequests() {
        signIn(SampleData.ATHLETE);
        DashboardActivity dashboard = start(DashboardActivity.class, null);
        assertEquals(View.VISIBLE, dashboard.findViewById(R.id.text_chat).getVisibility());
        // The test expects the messages button's background animation to run while a request
        // waits.
        assertTrue(((AnimationDrawable) dashboard.findViewById(R.id.btnMessages).getBackground()).isRunning());
        click(dashboard, R.id.btnMessages);
        Activity requests = next(dashboard);
        assertEquals(PendingRequestsActivity.class, requests.getClass());
        assertEquals(scout, requests.getIntent().getStringExtra("chatUserId"));
        assertEquals(SampleData.SCOUT, text(requests, R.id.sender_name_text_view));
        return requests;
    }

    @Test
    public void acceptedRequestOpensTheConversationOnBothSides() {
        ChatActivity scoutChat = scoutAsks();
        Activity requests = athleteOpensRequests();
        click(requests, R.id.accept_button);
        // After accepting, the request is no longer pending, so no row is left.
        assertTrue(all(requests.findViewById(R.id.pending_requests_recycler_view), R.id.accept_button).isEmpty());
        Activity athleteChat = next(requests);
        assertEquals(SampleData.SCOUT, text(athleteChat, R.id.title));
        // The scout's open chat turned to the conversation through its listener.
        assertEquals(View.VISIBLE, scoutChat.findViewById(R.id.layout_input_message).getVisibility());

        type(athleteChat, R.id.message_edit_text, "Hello scout");
        click(athleteChat, R.id.send_button);
        type(scoutChat, R.id.message_edit_text, "Hi Leo");
        click(scoutChat, R.id.send_button);
        // A blank message is ignored, so each side ends with exactly two.
        type(scoutChat, R.id.message_edit_text, "  ");
        click(scoutChat, R.id.send_button);
        for (Activity chat : new Activity[] {athleteChat, scoutChat}) {
            List<View> messages = all(chat.findViewById(R.id.messages_recycler_view), R.id.message_text_view);
            assertEquals(2, messages.size());
            // findViewById returns the first match, so the athlete's message comes first on both
            // sides.
            assertEquals("Hello scout", text(chat, R.id.message_text_view));
            assertEquals("Hi Leo", ((TextView) messages.get(1)).getText().toString());
        }
    }

    @Test
    public void declinedRequestLeavesTheListAndCanBeAskedAgain() {
        ChatActivity scoutChat = scoutAsks();
        Activity requests = athleteOpensRequests();
        click(requests, R.id.decline_button);
        assertTrue(all(requests.findViewById(R.id.pending_requests_recycler_view), R.id.decline_button).isEmpty());
        // Declining opens no screen.
        assertNull(shadowOf(requests).getNextStartedActivity());
        // The scout is offered the request again, with no message box.
        assertEquals(View.VISIBLE, scoutChat.findViewById(R.id.send_request_button).getVisibility());
        assertEquals(View.GONE, scoutChat.findViewById(R.id.layout_input_message).getVisibility());
    }
}

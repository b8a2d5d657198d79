package com.studio.sector22.chat;

/**
 * A request under chat_requests/<receiver uid>/<sender uid>. The status is "pending" until the
 * athlete answers it with "accepted" or "declined".
 */
public class ChatRequest {
    private String senderId;
    private String receiverId;
    private String senderEmail;
    private String status;

    public ChatRequest() {
    }

    public ChatRequest(String senderId, String receiverId, String senderEmail, String status) {
        this.senderId = senderId;
        this.receiverId = receiverId;
        this.senderEmail = senderEmail;
        this.status = status;
    }

    public String getSenderId() {
        return senderId;
    }

    public String getReceiverId() {
        return receiverId;
    }

    public String getSenderEmail() {
        return senderEmail;
    }

    public String getStatus() {
        return status;
    }
}

package com.studio.sector22.chat;

/** A message under messages/<chat id>, the node that both users of a chat read. */
public class ChatMessage {
    private String senderId;
    private String message;
    private String time;

    public ChatMessage() {
    }

    public ChatMessage(String senderId, String message, String time) {
        this.senderId = senderId;
        this.message = message;
        this.time = time;
    }

    public String getMessage() {
        return message;
    }

    public String getTime() {
        return time;
    }
}

/* Stand-in for Firebase Realtime Database: a read error (the in-memory stand-in never fails reads). */
package com.google.firebase.database;

public class DatabaseError {
    private DatabaseError() {
    }

    public RuntimeException toException() {
        return new RuntimeException("Database error");
    }
}

/* Stand-in for Firebase Authentication: e-mail/password accounts held in memory for this process. */
package com.google.firebase.auth;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;
import java.util.UUID;

public class FirebaseAuth {
    private static final FirebaseAuth INSTANCE = new FirebaseAuth();
    private final Map<String, FirebaseUser> accounts = new HashMap<>();
    private FirebaseUser currentUser;

    private FirebaseAuth() {
    }

    public static FirebaseAuth getInstance() {
        return INSTANCE;
    }

    public FirebaseUser getCurrentUser() {
        return currentUser;
    }

    public void signOut() {
        currentUser = null;
    }

    public Task<AuthResult> signInWithEmailAndPassword(String email, String password) {
        FirebaseUser user = accounts.get(email);
        if (user == null) {
            return Tasks.forException(new IllegalArgumentException("There is no account for " + email));
        }
        if (!Objects.equals(user.password, password)) {
            return Tasks.forException(new IllegalArgumentException("The password is wrong"));
        }
        currentUser = user;
        return Tasks.forResult(new AuthResult(user));
    }

    /**
     * Unlike Firebase, this makes no e-mail format or six-character password check, and a taken
     * e-mail fails with IllegalStateException, not FirebaseAuthUserCollisionException.
     */
    public Task<AuthResult> createUserWithEmailAndPassword(String email, String password) {
        if (accounts.containsKey(email)) {
            return Tasks.forException(new IllegalStateException("The e-mail " + email + " is already in use"));
        }
        accounts.put(email, new FirebaseUser(UUID.randomUUID().toString(), email, password));
        return signInWithEmailAndPassword(email, password);
    }
}

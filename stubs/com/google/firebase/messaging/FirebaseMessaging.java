// Stand-in for com.google.firebase.messaging.FirebaseMessaging (Firebase Cloud Messaging). There
// is no messaging service here: the push token is made on the device the first time it is asked
// for (a random UUID) and stays the same for the life of the process; the app keeps it.
package com.google.firebase.messaging;

import androidx.annotation.NonNull;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.UUID;

public class FirebaseMessaging {
    private static final FirebaseMessaging INSTANCE = new FirebaseMessaging();

    private final String token = UUID.randomUUID().toString();

    @NonNull
    public static FirebaseMessaging getInstance() {
        return INSTANCE;
    }

    @NonNull
    public Task<String> getToken() {
        return Tasks.forResult(token);
    }
}

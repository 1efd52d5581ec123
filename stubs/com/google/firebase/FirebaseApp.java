// Stand-in for Firebase's FirebaseApp (com.google.firebase:firebase-common), which no public registry serves.
// There is no Firebase project behind this build: initializeApp only records the context.
package com.google.firebase;

import android.content.Context;

public class FirebaseApp {
    private final Context context;

    private FirebaseApp(Context context) {
        this.context = context;
    }

    public static FirebaseApp initializeApp(Context context) {
        return new FirebaseApp(context.getApplicationContext());
    }
}

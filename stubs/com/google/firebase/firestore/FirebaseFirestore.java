// Stand-in for Firebase's FirebaseFirestore, which no registry here serves: the instance's
// context, database id, persistence key and client, as the project reads them.
package com.google.firebase.firestore;

import android.content.Context;

import p2.SyncContext;

public class FirebaseFirestore {

    public final Context context;
    public final String databaseId;
    public final String persistenceKey;
    public SyncContext client;

    /**
     * Public here; the library hands out instances through FirebaseFirestore.getInstance().
     */
    public FirebaseFirestore(Context context, String databaseId, String persistenceKey) {
        this.context = context;
        this.databaseId = databaseId;
        this.persistenceKey = persistenceKey;
    }
}

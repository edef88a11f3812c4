// Stand-in for Cloud Firestore's document reference (firebase-firestore, not served here): set
// keeps a copy of the fields in the in-memory store of its FirebaseFirestore.
package com.google.firebase.firestore;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.HashMap;
import java.util.Map;

public final class DocumentReference {
    private final FirebaseFirestore firestore;
    private final String path;

    DocumentReference(FirebaseFirestore firestore, String path) {
        this.firestore = firestore;
        this.path = path;
    }

    public Task<Void> set(Object data) {
        // Only maps are accepted; real Firestore also serializes plain objects by their
        // properties.
        if (!(data instanceof Map)) {
            return Tasks.forException(new IllegalArgumentException("Only a map of fields can be stored"));
        }
        synchronized (firestore) {
            firestore.documents.put(path, new HashMap<String, Object>((Map<String, Object>) data));
        }
        return Tasks.forResult(null);
    }
}

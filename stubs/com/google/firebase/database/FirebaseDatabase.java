// Stand-in for Firebase Realtime Database, which can't be reached here: its tree lives in this
// process (see DatabaseReference).
package com.google.firebase.database;

public class FirebaseDatabase {

    public static FirebaseDatabase getInstance() {
        return new FirebaseDatabase();
    }

    public DatabaseReference getReference(String ruta) {
        return new DatabaseReference(ruta);
    }
}

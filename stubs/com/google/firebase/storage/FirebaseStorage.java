// Stand-in for Firebase Storage, which can't be reached here: files go to a local folder (see
// StorageReference).
package com.google.firebase.storage;

public class FirebaseStorage {

    public static FirebaseStorage getInstance() {
        return new FirebaseStorage();
    }

    public StorageReference getReference(String ruta) {
        return new StorageReference(ruta);
    }
}

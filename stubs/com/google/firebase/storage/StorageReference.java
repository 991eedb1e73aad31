// Stand-in for Firebase Storage: an object is a copy of the uploaded file in a local folder, the
// system property firebase.storage or else firebase_storage in the temporary folder.
package com.google.firebase.storage;

import android.net.Uri;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

public class StorageReference {
    private static final File carpeta=new File(System.getProperty("firebase.storage",
            new File(System.getProperty("java.io.tmpdir"), "firebase_storage").getPath()));
    private final String ruta;

    StorageReference(String ruta) {
        this.ruta=ruta;
    }

    public StorageReference child(String nombre) {
        return new StorageReference(ruta+"/"+nombre);
    }

    // Copies a file: URI; a failed copy gives a task that never succeeds.
    public UploadTask putFile(Uri uri) {
        File copia=new File(carpeta, ruta);
        try {
            copia.getParentFile().mkdirs();
            Files.copy(new File(uri.getPath()).toPath(), copia.toPath(), StandardCopyOption.REPLACE_EXISTING);
            return new UploadTask(new UploadTask.TaskSnapshot(Uri.fromFile(copia)));
        } catch (IOException e) {
            return new UploadTask(null);
        }
    }
}

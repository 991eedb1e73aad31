// Stand-in for Firebase Storage: an upload that is already over when it is handed back.
package com.google.firebase.storage;

import android.app.Activity;
import android.net.Uri;

import com.google.android.gms.tasks.OnSuccessListener;

public class UploadTask {
    private final TaskSnapshot resultado;

    UploadTask(TaskSnapshot resultado) {
        this.resultado=resultado;
    }

    // The copy is made, so a successful upload calls the listener at once.
    public UploadTask addOnSuccessListener(Activity activity, OnSuccessListener<? super TaskSnapshot> listener) {
        if (resultado!=null) listener.onSuccess(resultado);
        return this;
    }

    public static class TaskSnapshot {
        private final Uri url;

        TaskSnapshot(Uri url) {
            this.url=url;
        }

        public Uri getDownloadUrl() {
            return url;
        }
    }
}

// Stand-in for Firebase Realtime Database: one child's stored value.
package com.google.firebase.database;

public class DataSnapshot {
    private final Object valor;

    DataSnapshot(Object valor) {
        this.valor=valor;
    }

    // Builds the object back through its setters, as Firebase does.
    public <T> T getValue(Class<T> clase) {
        return DatabaseReference.mapper.convertValue(valor, clase);
    }
}

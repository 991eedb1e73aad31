// Stand-in for Firebase Realtime Database: one in-memory tree shared by the process, in place of
// Firebase's servers.
package com.google.firebase.database;

import com.fasterxml.jackson.databind.ObjectMapper;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public class DatabaseReference {
    // Maps an object by its getter/setter names, as Firebase does.
    static final ObjectMapper mapper=new ObjectMapper();
    private static final Map<String,Object> raiz=new TreeMap<>();
    private static final Map<String,List<ChildEventListener>> escuchas=new TreeMap<>();
    private static long claves;
    private final String ruta;

    DatabaseReference(String ruta) {
        this.ruta=ruta;
    }

    // Fixed-width keys sort in send order.
    public DatabaseReference push() {
        return new DatabaseReference(ruta+"/"+String.format("-%019d", ++claves));
    }

    public void setValue(Object valor) {
        if (valor==null) return;
        int i=ruta.lastIndexOf('/');
        String padre=ruta.substring(0, i);
        Object dato=mapper.convertValue(valor, Object.class);
        hijos(padre).put(ruta.substring(i+1), dato);
        for (ChildEventListener l:escuchas.getOrDefault(padre, new ArrayList<>())) {
            l.onChildAdded(new DataSnapshot(dato), null);
        }
    }

    // Reports the children already there in key order, then each new one.
    public ChildEventListener addChildEventListener(ChildEventListener l) {
        for (Object dato:hijos(ruta).values()) {
            l.onChildAdded(new DataSnapshot(dato), null);
        }
        escuchas.computeIfAbsent(ruta, k->new ArrayList<>()).add(l);
        return l;
    }

    public void removeEventListener(ChildEventListener l) {
        escuchas.get(ruta).remove(l);
    }

    @SuppressWarnings("unchecked")
    private static Map<String,Object> hijos(String ruta) {
        Map<String,Object> nodo=raiz;
        for (String parte:ruta.split("/")) {
            nodo=(Map<String,Object>) nodo.computeIfAbsent(parte, k->new TreeMap<String,Object>());
        }
        return nodo;
    }
}

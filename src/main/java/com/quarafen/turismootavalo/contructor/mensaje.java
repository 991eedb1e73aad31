/*
 * Plain data object for one chat message, written to and read back from Firebase Realtime Database
 * with every field as a String. The six-argument constructor builds a text message and the
 * seven-argument one adds an image URL. The dialog marks text messages with tipoMensaje "1" and
 * image messages with "2".
 */
package com.quarafen.turismootavalo.contructor;

public class mensaje {
    private String nombre;
    private String hora;
    private String fotoPerfil;
    private String tipoMensaje;
    private String mensaje;
    /**
     * The like count is kept as text, and the dialog always writes it as an empty string.
     */
    private String numMeGusta;
    private String urlFoto;

    /**
     * Firebase's getValue(mensaje.class), called in the dialog's onChildAdded, needs this
     * no-argument constructor to create the object before it fills the fields from the snapshot.
     */
    public mensaje() {
    }

    public mensaje(String nombre, String hora, String fotoPerfil, String tipoMensaje, String mensaje, String numMeGusta) {
        this.nombre = nombre;
        this.hora = hora;
        this.fotoPerfil = fotoPerfil;
        this.tipoMensaje = tipoMensaje;
        this.mensaje = mensaje;
        this.numMeGusta = numMeGusta;
    }

    /**
     * urlFoto is the fourth argument, before tipoMensaje, so the order differs from the
     * six-argument constructor. Swapping the two Strings would still compile, so callers must keep
     * the order.
     */
    public mensaje(String nombre, String hora, String fotoPerfil, String urlFoto, String tipoMensaje, String mensaje, String numMeGusta) {
        this.nombre = nombre;
        this.hora = hora;
        this.fotoPerfil = fotoPerfil;
        this.urlFoto = urlFoto;
        this.tipoMensaje = tipoMensaje;
        this.mensaje = mensaje;
        this.numMeGusta = numMeGusta;
    }

    public String getNumMeGusta() {
        return numMeGusta;
    }

    public void setNumMeGusta(String numMeGusta) {
        this.numMeGusta = numMeGusta;
    }

    public String getNombre() {
        return nombre;
    }

    public void setNombre(String nombre) {
        this.nombre = nombre;
    }

    public String getHora() {
        return hora;
    }

    public void setHora(String hora) {
        this.hora = hora;
    }

    public String getFotoPerfi() {
        return fotoPerfil;
    }

    public void setFotoPerfi(String fotoPerfil) {
        this.fotoPerfil = fotoPerfil;
    }

    public String getTipoMensaje() {
        return tipoMensaje;
    }

    public void setTipoMensaje(String tipoMensaje) {
        this.tipoMensaje = tipoMensaje;
    }

    public String getMensaje() {
        return mensaje;
    }

    public void setMensaje(String mensaje) {
        this.mensaje = mensaje;
    }

    public String getUrlFoto() {
        return urlFoto;
    }

    public void setUrlFoto(String urlFoto) {
        this.urlFoto = urlFoto;
    }
}

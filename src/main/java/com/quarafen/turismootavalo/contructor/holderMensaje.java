/*
 * Keeps references to the seven views of one chat row: sender name, message text, time, like
 * count, profile photo, message photo and like button. They are looked up once in the constructor,
 * so filling a recycled row later only reads fields and skips repeated findViewById searches.
 */
package com.quarafen.turismootavalo.contructor;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.quarafen.turismootavalo.R;
import com.like.LikeButton;

public class holderMensaje extends RecyclerView.ViewHolder {
    /**
     * These fields start as the views found in the constructor. A setter swaps in another view,
     * and from then on the matching getter returns that one.
     */
    private TextView nombre,mensaje,hora,num;
    private ImageView fotoPerfil,fotoMensaje;
    private LikeButton like;

    public ImageView getFotoPerfil() {
        return fotoPerfil;
    }

    public void setFotoPerfil(ImageView fotoPerfil) {
        this.fotoPerfil = fotoPerfil;
    }

    public TextView getNum() {
        return num;
    }

    public void setNum(TextView num) {
        this.num = num;
    }

    public LikeButton getLike() {
        return like;
    }

    public void setLike(LikeButton like) {
        this.like = like;
    }


    public TextView getNombre() {
        return nombre;
    }

    public void setNombre(TextView nombre) {
        this.nombre = nombre;
    }

    public TextView getMensaje() {
        return mensaje;
    }

    public void setMensaje(TextView mensaje) {
        this.mensaje = mensaje;
    }

    public TextView getHora() {
        return hora;
    }

    public void setHora(TextView hora) {
        this.hora = hora;
    }

    public ImageView getFotoMensaje() {
        return fotoMensaje;
    }

    public void setFotoMensaje(ImageView fotoMensaje) {
        this.fotoMensaje = fotoMensaje;
    }

    /**
     * Each id is searched only inside itemView, so the row layout passed in must contain all seven
     * ids. If an id is missing, its field stays null and the matching getter returns null.
     */
    public holderMensaje(View itemView) {
        super(itemView);
        nombre=itemView.findViewById(R.id.txt_nombre_perfil);
        mensaje=itemView.findViewById(R.id.txt_texto_mensaje);
        hora=itemView.findViewById(R.id.txt_hora_publicacion);
        fotoPerfil=itemView.findViewById(R.id.img_foto_perfil);
        fotoMensaje=itemView.findViewById(R.id.img_foto_mensaje);
        like=itemView.findViewById(R.id.btn_like);
        num=itemView.findViewById(R.id.txt_numero_me_gusta);
    }
}

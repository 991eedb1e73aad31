package com.quarafen.turismootavalo.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.quarafen.turismootavalo.R;
import com.quarafen.turismootavalo.contructor.holderMensaje;
import com.quarafen.turismootavalo.contructor.mensaje;

import java.util.ArrayList;
import java.util.List;

/**
 * Rows of the chat list, one per mensaje, in the order they were added.
 */
public class adapterMensaje extends RecyclerView.Adapter<holderMensaje> {
    private List<mensaje> listMensaje=new ArrayList<>();
    private Context c;

    public adapterMensaje(Context c) {
        this.c=c;
    }

    public void addMensaje(mensaje m){
        listMensaje.add(m);
        notifyItemInserted(listMensaje.size()-1);
    }

    @NonNull
    @Override
    public holderMensaje onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v=LayoutInflater.from(c).inflate(R.layout.item_mensaje,parent,false);
        return new holderMensaje(v);
    }

    @Override
    public void onBindViewHolder(@NonNull holderMensaje holder, int position) {
        mensaje m=listMensaje.get(position);
        holder.getNombre().setText(m.getNombre());
        holder.getMensaje().setText(m.getMensaje());
        holder.getHora().setText(m.getHora());
        holder.getNum().setText(m.getNumMeGusta());
        // Type "2" is an image message; a reused row hides the picture again for text.
        if ("2".equals(m.getTipoMensaje())){
            holder.getFotoMensaje().setVisibility(View.VISIBLE);
            Glide.with(c).load(m.getUrlFoto()).into(holder.getFotoMensaje());
        }else{
            holder.getFotoMensaje().setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        return listMensaje.size();
    }
}

/*
 * One page of the place gallery, holding one photo and one name. getInstance picks both by
 * position from two parallel resource arrays and stores the resource ids as arguments.
 * onViewCreated resolves them into the views. Tapping the card shows a chat dialog for that place,
 * and the visible name is passed as the dialog's key. The fragment creates the dialog, its
 * argument Bundle and the fragment manager once and reuses them on every tap.
 */
package com.quarafen.turismootavalo.fragments;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v7.widget.CardView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.quarafen.turismootavalo.R;
import com.quarafen.turismootavalo.dialog.dialog;

public class fragment_fotos extends Fragment {

    private TextView nombreLugar;
    private ImageView imagenLugar;
    private CardView cardView;
    /**
     * Argument keys for the photo and name resource ids, written by getInstance and read in
     * onViewCreated.
     */
    private static final String paraFoto="foto_lugar";
    private static final String paraNombre="nombre_lugar";
    dialog dialog;
    FragmentManager fm;
    Bundle args;

    /**
     * Parallel to lugares: entry i is the photo for place i. Both arrays have 18 entries, so valid
     * positions are 0 to 17.
     */
    static int imagenes[]={
            R.drawable.cascada_peguche,R.drawable.cascada_peguche, R.drawable.cascada_peguche,
            R.drawable.cascada_peguche, R.drawable.cascada_peguche, R.drawable.cascada_peguche,
            R.drawable.cascada_peguche, R.drawable.cascada_peguche,R.drawable.cascada_peguche,
            R.drawable.mojanda, R.drawable.lechero, R.drawable.cascada_peguche,
            R.drawable.cascada_peguche, R.drawable.cascada_peguche,R.drawable.plaza_ponchos,
            R.drawable.cascada_peguche, R.drawable.cascada_peguche, R.drawable.cascada_peguche,
    };

    static int lugares[]={
            R.string.lugar1,R.string.lugar2,R.string.lugar3,R.string.lugar4,R.string.lugar5,R.string.lugar6,R.string.lugar7,
            R.string.lugar8, R.string.lugar9,R.string.lugar10,R.string.lugar11,R.string.lugar12,R.string.lugar13,
            R.string.lugar14,R.string.lugar15,R.string.lugar16,R.string.lugar17,R.string.lugar18
    };


    public fragment_fotos() {

    }

    /**
     * The arguments hold resource ids, not loaded values. For example, position 9 stores
     * R.drawable.mojanda and R.string.lugar10. A position outside 0 to 17 throws
     * ArrayIndexOutOfBoundsException.
     */
    public static fragment_fotos getInstance(int position){
        fragment_fotos fragment_fotos=new fragment_fotos();
        Bundle args=new Bundle();
        args.putInt(paraFoto,imagenes[position]);
        args.putInt(paraNombre,lugares[position]);
        fragment_fotos.setArguments(args);
        return fragment_fotos;
    }

    @Override
    public void onCreate( Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // One dialog and one Bundle serve every tap on this page. Each tap overwrites the "lugar"
        // entry of the same Bundle before the dialog is shown.
        fm=getActivity().getSupportFragmentManager();
        dialog=new dialog();
        args=new Bundle();
    }

    @Nullable
    @Override
    public View onCreateView( LayoutInflater inflater,  ViewGroup container,  Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_fotos, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        nombreLugar=view.findViewById(R.id.txt_nombre_lugar);
        imagenLugar=view.findViewById(R.id.img_lugar);
        cardView=view.findViewById(R.id.card_lugar);
        // A tap opens the chat of this place: the dialog reads "lugar" from its arguments.
        cardView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog opens lugares/<this text> in the database. The text of the name
                // resource, not the position, therefore decides which chat is shown.
                args.putString("lugar",nombreLugar.getText().toString());
                dialog.setArguments(args);
                dialog.show(fm,"dialog");
            }
        });
        // getArguments() must have been set by getInstance. A fragment built with the bare
        // constructor has no arguments here.
        nombreLugar.setText(getString(getArguments().getInt(paraNombre)));
        imagenLugar.setImageResource(getArguments().getInt(paraFoto));
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    /**
     * Returns null until onViewCreated has run.
     */
    public CardView getCardView() {
        return cardView;
    }

}

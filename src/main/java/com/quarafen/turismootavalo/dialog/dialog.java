/*
 * Chat window for one place, shown over the place list. Its database and storage paths come from
 * the "lugar" argument. When the view is created, one child listener on lugares/<place> feeds
 * every stored and new message into the adapter, and each insert scrolls the list to the bottom.
 * The send button pushes a text message. The camera button picks an image, uploads it to
 * imagenes_chat, then pushes an image message that carries its download URL. Messages therefore
 * appear through the listener, not directly from the send paths.
 */
package com.quarafen.turismootavalo.dialog;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.DialogFragment;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.database.ChildEventListener;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.storage.FirebaseStorage;
import com.google.firebase.storage.StorageReference;
import com.google.firebase.storage.UploadTask;
import com.quarafen.turismootavalo.R;
import com.quarafen.turismootavalo.adapter.adapterMensaje;
import com.quarafen.turismootavalo.contructor.mensaje;
import com.like.LikeButton;

public class dialog extends DialogFragment implements View.OnClickListener {
    private DatabaseReference databaseReference;
    /**
     * Argument key for the place name; fragment_fotos sets it from the tapped card's title.
     */
    private static final String parametro="lugar";
    private StorageReference storageReference;
    /**
     * Request code that links the chooser started in chooseImage to its result in
     * onActivityResult.
     */
    private final int FOTO_SET=1;
    private Button btn_enviar;
    private ImageButton camara;
    private EditText mensaje;
    private TextView titulo,num_recomendaciones;
    private LikeButton recomendaciones;
    private RecyclerView rvMensaje;
    private DividerItemDecoration itemDecorator;
    private adapterMensaje adapterMensaje;
    private ChildEventListener escucha;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The database and storage references are set only when arguments are present, and
        // onViewCreated, onClick and onActivityResult all use them. The dialog therefore has to be
        // shown with "lugar" set. Each place name gives a separate message list.
        if (getArguments() != null) {
            databaseReference= FirebaseDatabase.getInstance().getReference("lugares/"+getArguments().getString(parametro));
            storageReference= FirebaseStorage.getInstance().getReference("imagenes_chat");
        }
        itemDecorator= new DividerItemDecoration(getActivity(), DividerItemDecoration.VERTICAL);
        itemDecorator.setDrawable(ContextCompat.getDrawable(getActivity(),R.drawable.divider));
        adapterMensaje=new adapterMensaje(getContext());
    }
    @NonNull
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The dialog layout is R.layout.dialog.
        View dialogo=inflater.inflate(R.layout.dialog,container);
        // The window background is made transparent, so only the layout's own background is drawn.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        titulo=dialogo.findViewById(R.id.txt_titulo);
        num_recomendaciones=dialogo.findViewById(R.id.txt_numero_me_gusta);
        recomendaciones=dialogo.findViewById(R.id.btn_recomendaciones);
        btn_enviar=dialogo.findViewById(R.id.btnMensaje);
        mensaje=dialogo.findViewById(R.id.txtMensaje);
        camara=dialogo.findViewById(R.id.btnEnviarFoto);
        rvMensaje=dialogo.findViewById(R.id.rvMensajes);
        return dialogo;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        btn_enviar.setOnClickListener(this);
        camara.setOnClickListener(this);
        LinearLayoutManager linearLayoutManager=new LinearLayoutManager(getContext());
        rvMensaje.addItemDecoration(itemDecorator);
        rvMensaje.setHasFixedSize(true);
        rvMensaje.setLayoutManager(linearLayoutManager);
        rvMensaje.setItemAnimator(new DefaultItemAnimator());
        rvMensaje.setAdapter(adapterMensaje);
        // After every insert the list jumps to the newest row. Because this runs only after items
        // are added, the item count is at least one when setScrollBar computes count minus one.
        adapterMensaje.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onItemRangeInserted(int positionStart, int itemCount) {
                super.onItemRangeInserted(positionStart, itemCount);
                setScrollBar();
            }
        });
        // Firebase calls onChildAdded once for each existing child when the listener attaches,
        // then again for each later push. This single listener therefore loads the history and
        // shows new messages in key order. The reference is kept in escucha so onDestroyView can
        // detach it.
        escucha=databaseReference.addChildEventListener(new ChildEventListener() {
            @Override
            public void onChildAdded(DataSnapshot dataSnapshot, String s) {
                mensaje recibido=dataSnapshot.getValue(mensaje.class);
                adapterMensaje.addMensaje(recibido);
            }

            // Edits, removals, moves and cancellation leave the displayed list unchanged.
            @Override
            public void onChildChanged(DataSnapshot dataSnapshot, String s) {

            }

            @Override
            public void onChildRemoved(DataSnapshot dataSnapshot) {

            }

            @Override
            public void onChildMoved(DataSnapshot dataSnapshot, String s) {

            }

            @Override
            public void onCancelled(DatabaseError databaseError) {

            }
        });
    }

    @Override
    public void onClick(View v) {
        // Only btn_enviar and camara have this listener, so any other view reaching the else
        // branch is the camera button.
        if (v==btn_enviar){
            // push() creates a new unique child key. The text message gets type "1", a fixed
            // sender and time, and empty photo and like fields. It shows up in the list through
            // onChildAdded, not by being added here.
            databaseReference.push().setValue(new mensaje("UsuarioDemo","00:00","","1",mensaje.getText().toString(),""));
            mensaje.setText("");
        }else{
            chooseImage();
        }
    }

    /**
     * Opens a system chooser limited to images on the device (EXTRA_LOCAL_ONLY). The choice comes
     * back to onActivityResult with request code FOTO_SET.
     */
    private void chooseImage(){
        Intent intent=new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("image/*");
        intent.putExtra(Intent.EXTRA_LOCAL_ONLY,true);
        startActivityForResult(Intent.createChooser(intent,"Seleccione una imagen"),FOTO_SET);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Continues only for this dialog's request, a confirmed pick and a non-null content URI. A
        // cancelled pick does nothing.
        if (requestCode==FOTO_SET && resultCode==Activity.RESULT_OK && data != null && data.getData() != null){
            final Uri uri=data.getData();
            // The stored object is named after the last path segment of the picked URI, inside the
            // imagenes_chat folder.
            final StorageReference storage=storageReference.child(uri.getLastPathSegment());
            // A listener bound to the activity is removed when that activity stops, so an upload
            // that finishes later pushes no message.
            storage.putFile(uri).addOnSuccessListener(getActivity(), new OnSuccessListener<UploadTask.TaskSnapshot>() {
                @Override
                public void onSuccess(UploadTask.TaskSnapshot taskSnapshot) {
                    Uri imagen=taskSnapshot.getDownloadUrl();
                    mensaje menInst;
                    // The image message has type "2" and stores the download URL in urlFoto. It
                    // uses fixed notice text as the message body in place of typed text.
                    if (imagen!=null) {
                        menInst = new mensaje("UsuarioDemo","00:00","", imagen.toString(), "2", "usuariodemo te ha enviado un mensaje","");
                    } else{
                        menInst=null;
                    }
                    databaseReference.push().setValue(menInst);
                }
            });
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Reopening adds a new listener, so this one stops with its view.
        databaseReference.removeEventListener(escucha);
    }

    /**
     * Scrolls to the last position. For example, with five messages it scrolls to index 4.
     */
    private void setScrollBar() {
        rvMensaje.scrollToPosition(adapterMensaje.getItemCount()-1);
    }

}

package com.quarafen.turismootavalo;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.quarafen.turismootavalo.contructor.mensaje;
import com.quarafen.turismootavalo.dialog.dialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Runs the launcher activity and the chat dialog as the app joins them. Each test uses its own
 * place, since the chat tree lives as long as the test JVM.
 */
@RunWith(RobolectricTestRunner.class)
public class principalTest {
    private final principal a=Robolectric.buildActivity(principal.class).setup().get();

    private View pagina(int posicion) {
        ((ViewPager) a.findViewById(R.id.vpLugares)).setCurrentItem(posicion);
        shadowOf(getMainLooper()).idle();
        return a.getSupportFragmentManager().findFragmentByTag("android:switcher:"+R.id.vpLugares+":"+posicion).getView();
    }

    private dialog abrir(int posicion) {
        pagina(posicion).findViewById(R.id.card_lugar).performClick();
        shadowOf(getMainLooper()).idle();
        return (dialog) a.getSupportFragmentManager().findFragmentByTag("dialog");
    }

    private String texto(dialog d, int fila, int id) {
        return ((TextView) fila(d, fila).findViewById(id)).getText().toString();
    }

    private View fila(dialog d, int fila) {
        RecyclerView rv=d.getView().findViewById(R.id.rvMensajes);
        rv.scrollToPosition(fila);
        shadowOf(getMainLooper()).idle();
        return rv.getLayoutManager().findViewByPosition(fila);
    }

    private int filas(dialog d) {
        return ((RecyclerView) d.getView().findViewById(R.id.rvMensajes)).getAdapter().getItemCount();
    }

    @Test
    public void muestraCadaLugar() {
        assertEquals(18, ((ViewPager) a.findViewById(R.id.vpLugares)).getAdapter().getCount());
        View p=pagina(0);
        assertEquals(a.getString(R.string.lugar1), ((TextView) p.findViewById(R.id.txt_nombre_lugar)).getText().toString());
        ImageView foto=p.findViewById(R.id.img_lugar);
        assertEquals(R.drawable.cascada_peguche, shadowOf(foto.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void tarjetaAbreElChatDelLugar() {
        dialog d=abrir(14);
        assertTrue(d.getDialog().isShowing());
        assertEquals(a.getString(R.string.lugar15), d.getArguments().getString("lugar"));
    }

    @Test
    public void textoEnviadoSeMuestraYQuedaAlReabrir() {
        dialog d=abrir(1);
        TextView campo=d.getView().findViewById(R.id.txtMensaje);
        campo.setText("Hola Otavalo");
        d.getView().findViewById(R.id.btnMensaje).performClick();
        shadowOf(getMainLooper()).idle();
        assertEquals("", campo.getText().toString());
        assertEquals(1, filas(d));
        assertEquals("Hola Otavalo", texto(d, 0, R.id.txt_texto_mensaje));
        d.dismiss();
        d=abrir(1);
        assertEquals(1, filas(d));
        assertEquals("Hola Otavalo", texto(d, 0, R.id.txt_texto_mensaje));
        // Sent after reopening, it shows once.
        ((TextView) d.getView().findViewById(R.id.txtMensaje)).setText("Otra vez");
        d.getView().findViewById(R.id.btnMensaje).performClick();
        assertEquals(2, filas(d));
    }

    @Test
    public void fotoElegidaSeSubeYSeMuestra() throws Exception {
        dialog d=abrir(2);
        ShadowActivity sa=shadowOf(a);
        d.getView().findViewById(R.id.btnEnviarFoto).performClick();
        Intent elegir=sa.getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, elegir.getAction());
        sa.receiveResult(elegir, Activity.RESULT_CANCELED, null);
        assertEquals(0, filas(d));

        File foto=File.createTempFile("foto", ".png");
        d.getView().findViewById(R.id.btnEnviarFoto).performClick();
        sa.receiveResult(sa.getNextStartedActivity(), Activity.RESULT_OK, new Intent().setData(Uri.fromFile(foto)));
        shadowOf(getMainLooper()).idle();
        assertEquals(1, filas(d));
        assertEquals(View.VISIBLE, fila(d, 0).findViewById(R.id.img_foto_mensaje).getVisibility());
        assertTrue(new File(System.getProperty("java.io.tmpdir"), "firebase_storage/imagenes_chat/"+foto.getName()).isFile());
    }

    @Test
    public void filasMuestranTextoYSoloLaFotoDeLasImagenes() {
        DatabaseReference lugar=FirebaseDatabase.getInstance().getReference("lugares/"+a.getString(R.string.lugar4));
        lugar.push().setValue(new mensaje("Ana", "10:00", "", "1", "Hola", "3"));
        lugar.push().setValue(new mensaje("Luis", "10:05", "", "file:///foto.png", "2", "Mira", "0"));
        dialog d=abrir(3);
        assertEquals(2, filas(d));
        assertEquals("Ana", texto(d, 0, R.id.txt_nombre_perfil));
        assertEquals("Hola", texto(d, 0, R.id.txt_texto_mensaje));
        assertEquals("10:00", texto(d, 0, R.id.txt_hora_publicacion));
        assertEquals("3", texto(d, 0, R.id.txt_numero_me_gusta));
        assertEquals(View.GONE, fila(d, 0).findViewById(R.id.img_foto_mensaje).getVisibility());
        assertEquals("Mira", texto(d, 1, R.id.txt_texto_mensaje));
        assertEquals(View.VISIBLE, fila(d, 1).findViewById(R.id.img_foto_mensaje).getVisibility());
    }
}

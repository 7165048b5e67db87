/*
 * Decides at launch whether to show a connection-dependent prompt or go straight to MainActivity,
 * using the "aklimda" default preference. A missing or "b" value leads to the prompt. When a
 * network is connected, ediyorum stores "c" and opens MainActivity, so later launches skip the
 * prompt, while etmiyorum just closes the screen. With no connection, a message is shown and a
 * background thread closes the screen after five seconds.
 */
package com.altafen.appandroid;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

public class EkranSplash extends Activity {

    /**
     * Starts as "b", but onCreate always replaces it with the stored preference before reading it.
     */
    String alsende="b";

    TextView textView;

    Button ediyorum;
    Button etmiyorum;

    SharedPreferences aklindatut;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        //uygulamanın tam ekran olması için
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.ekransplash);
        aklindatut = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
        // A missing key returns "b", so a fresh install takes the prompt path.
        alsende = aklindatut.getString("aklimda","b");

        if(alsende.equals("b")) {
            ConnectivityManager cn = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
            // getActiveNetworkInfo can return null when no network is active, which is why the
            // check below tests for null before isConnected.
            NetworkInfo nf = cn.getActiveNetworkInfo();

            textView=findViewById(R.id.textView);
            ediyorum=findViewById(R.id.ediyorum);
            etmiyorum=findViewById(R.id.etmiyorum);
            if (nf != null && nf.isConnected()) {
                textView.setText(getString(R.string.alert1_metin));
                ediyorum.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent anaekrangel = new Intent(getApplicationContext(), MainActivity.class);
                        startActivity(anaekrangel);
                        // commit writes synchronously, so "c" is stored before finish and the next
                        // launch goes straight to MainActivity.
                        SharedPreferences.Editor aklindatutduzenle=aklindatut.edit();
                        aklindatutduzenle.putString("aklimda","c");
                        aklindatutduzenle.commit();
                        finish();
                    }
                });
                etmiyorum.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Closing without writing anything keeps the value at "b", so the prompt
                        // appears again on the next launch.
                        finish();
                    }
                });
            }
            else {
                textView.setText(getString(R.string.baglanti_yok_bilgisi));
                // Both buttons are hidden because without a connection the only outcome is the
                // timed close.
                ediyorum.setVisibility(View.GONE);
                etmiyorum.setVisibility(View.GONE);

                Thread zamanla = new Thread() { //bağlantı yok yazısını gösterir, 5 saniye sonra ekranı kapatır.
                    public void run() {
                        try {
                            sleep(5000); //5 saniye bekleyecek
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        } finally {
                            // Because this is in finally, the screen closes even if the sleep is
                            // interrupted.
                            finish();
                        }
                    }
                };
                zamanla.start();

            }
        }
        else{
            // Any stored value other than "b", such as the "c" written above, lands here.
            Intent anaekrangel = new Intent(getApplicationContext(), MainActivity.class);
            startActivity(anaekrangel);
            finish();
        }



    }
}

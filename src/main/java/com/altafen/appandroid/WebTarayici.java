/*
 * Full-screen WebView screen that loads either the URL from the "verigotur" extra or the site_url
 * string resource. The extra is used only when webAdresi finds an http or https scheme, so a
 * missing extra or another scheme falls back to site_url. A WebChromeClient drives the doldurucu
 * progress bar through each load. Pressing back opens a confirmation dialog instead of closing the
 * screen.
 */
package com.altafen.appandroid;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

public class WebTarayici extends Activity {

    WebView tarama;
    ProgressBar doldurucu;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        //uygulamanın tam ekran olması için
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.webtarayici);

        doldurucu=findViewById(R.id.doldurucu);
        //bildirimden gelen adres
        String gelendeger = getIntent().getStringExtra("verigotur");



        tarama=findViewById(R.id.tarayici);

        WebSettings webSettings = tarama.getSettings();

        tarama.getSettings().setJavaScriptEnabled(true);
        // A plain WebViewClient keeps link navigation inside this WebView instead of handing links
        // to another app.
        tarama.setWebViewClient(new WebViewClient());

        tarama.setWebChromeClient(new WebChromeClient() {

            public void onProgressChanged(WebView view, int progress) {
                // Makes the bar visible again when a later page load starts after it was hidden;
                // for example, a new load reporting 30 after the previous one reached 100 shows
                // the bar at 30.
                if (progress < 100 && doldurucu.getVisibility() == ProgressBar.GONE) {
                    doldurucu.setVisibility(ProgressBar.VISIBLE);
                }

                doldurucu.setProgress(progress);
                // Reaching 100 hides the bar until the next load reports less than 100.
                if (progress == 100) {
                    doldurucu.setVisibility(ProgressBar.GONE);
                }
            }
        });


        tarama.getSettings().setLoadsImagesAutomatically(true);
        tarama.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);



        tarama.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        tarama.getSettings().setAllowFileAccess(true);


        tarama.getSettings().setDomStorageEnabled(true);

        // With the app cache off and LOAD_NO_CACHE set, each load is fetched from the network
        // instead of from stored copies.
        webSettings.setAppCacheEnabled(false);
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);

        //bildirimden web adresi geldiyse onu, gelmediyse site adresini aç
        if (gelendeger != null && webAdresi(gelendeger)) {
            tarama.loadUrl(gelendeger);
        }
        else{
            tarama.loadUrl(getString(R.string.site_url));
        }

    }

    private static boolean webAdresi(String adres) {
        String sema = Uri.parse(adres).getScheme();
        return "http".equalsIgnoreCase(sema) || "https".equalsIgnoreCase(sema);
    }

    /**
     * Replaces the default back behaviour, so back never closes this screen directly; leaving
     * happens only through the positive button.
     */
    @Override
    public void onBackPressed() {
        // çıkış onay kutusu
        final AlertDialog.Builder alertdialog=new AlertDialog.Builder(this);
        alertdialog.setTitle(getString(R.string.alert3_baslik));
        alertdialog.setMessage(getString(R.string.alert3_metin));
        // Not cancelable, so back or an outside touch cannot dismiss the dialog; only the two
        // buttons close it.
        alertdialog.setCancelable(false)
                // evet: ana ekrana dön
                .setPositiveButton(getString(R.string.alertevet),
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog,int which) {

                                // Starts MainActivity without calling finish, so this screen stays
                                // in the back stack beneath it.
                                Intent anaekrangel = new Intent(getApplicationContext(), MainActivity.class);
                                startActivity(anaekrangel);

                            }//end onClick
                        })// end setPositiveButton
                // hayır: kutuyu kapat
                .setNegativeButton(getString(R.string.alerthayir),
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog,int which) {
                                // Cancelling only closes the dialog, leaving the page as it was.
                                dialog.cancel();
                            }
                        });//end setNegativeButton

        AlertDialog alert =alertdialog.create();

        alert.show();

    }



}

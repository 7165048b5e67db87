/*
 * Checks WebTarayici under Robolectric: which URL it loads from the "verigotur" extra, how its
 * progress bar follows page load, the exit question on back, and how an opened notification
 * reaches it. Loaded URLs are read from the shadow WebView, and started activities from the
 * application's queue.
 */
package com.altafen.appandroid;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.webkit.WebChromeClient;
import android.widget.ProgressBar;

import com.onesignal.OneSignal;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class WebTarayiciTest {

    private final Application uygulama = RuntimeEnvironment.getApplication();

    private static String yuklenen(WebTarayici tarayici) {
        // Only the last URL given to loadUrl is kept, so this shows the final load made during
        // setup.
        return shadowOf(tarayici.tarama).getLastLoadedUrl();
    }

    private static WebTarayici ac(Intent intent) {
        return Robolectric.buildActivity(WebTarayici.class, intent).setup().get();
    }

    @Test
    public void anaEkranSiteyiAcar() {
        MainActivity ana = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertEquals(uygulama.getString(R.string.site_url), yuklenen(ana));
    }

    @Test
    public void yalnizcaHttpVeHttpsAdresleriAcilir() {
        Intent intent = new Intent(uygulama, WebTarayici.class);
        // The same Intent is reused and putExtra overwrites "verigotur". The second build
        // therefore sees only the file URL, which is refused and falls back to site_url.
        assertEquals("http://example.org/a", yuklenen(ac(intent.putExtra("verigotur", "http://example.org/a"))));
        assertEquals(uygulama.getString(R.string.site_url),
                yuklenen(ac(intent.putExtra("verigotur", "file:///sdcard/a.html"))));
    }

    @Test
    public void yuklemeCubuguSayfaYuklenirkenGorunur() {
        WebTarayici tarayici = ac(null);
        ProgressBar cubuk = tarayici.doldurucu;
        WebChromeClient istemci = shadowOf(tarayici.tarama).getWebChromeClient();
        // Progress values are fed straight to the registered chrome client. The sequence 100, 30,
        // 100 checks that the bar hides when loading is complete, reappears with the exact value
        // mid-load, and hides again.
        istemci.onProgressChanged(tarayici.tarama, 100);
        assertEquals(ProgressBar.GONE, cubuk.getVisibility());
        istemci.onProgressChanged(tarayici.tarama, 30);
        assertEquals(ProgressBar.VISIBLE, cubuk.getVisibility());
        assertEquals(30, cubuk.getProgress());
        istemci.onProgressChanged(tarayici.tarama, 100);
        assertEquals(ProgressBar.GONE, cubuk.getVisibility());
    }

    @Test
    public void geriTusuCikisOnayiSorar() {
        WebTarayici tarayici = ac(null);
        tarayici.onBackPressed();
        AlertDialog kutu = ShadowAlertDialog.getLatestAlertDialog();
        kutu.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        // A dialog button click posts its dismissal to the main looper, so the looper is idled
        // before isShowing is checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(kutu.isShowing());
        assertFalse(tarayici.isFinishing());
        // Negative closes only the dialog. Positive, below, must start MainActivity rather than
        // just finish the screen.
        assertNull(shadowOf(uygulama).getNextStartedActivity());

        tarayici.onBackPressed();
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(MainActivity.class.getName(),
                shadowOf(uygulama).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void acilanBildirimAdresiniWebTarayicidaAcar() throws Exception {
        // The stub calls the handler only after init, which MyApplication.onCreate performs when
        // Robolectric creates the application. The URL travels in the "activityToBeOpened" key of
        // the additional data.
        OneSignal.openNotification(new JSONObject().put("activityToBeOpened", "https://example.org/haber"));
        Intent acilan = shadowOf(uygulama).getNextStartedActivity();
        assertEquals(WebTarayici.class.getName(), acilan.getComponent().getClassName());
        assertEquals("https://example.org/haber", acilan.getStringExtra("verigotur"));
        assertEquals("https://example.org/haber", yuklenen(ac(acilan)));

        OneSignal.openNotification(new JSONObject().put("baska", "https://example.org/"));
        OneSignal.openNotification(null);
        // Neither data without "activityToBeOpened" nor null data may start anything. One check
        // covers both, since either would have queued an intent.
        assertNull(shadowOf(uygulama).getNextStartedActivity());
    }
}

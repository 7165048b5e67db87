/*
 * Drives the EkranSplash consent screen under Robolectric through its outcomes: a first launch
 * while online, accepting, declining, having no connection, and an earlier acceptance. Each test
 * reads its results only from the "aklimda" default preference and the application's queue of
 * started activities.
 */
package com.altafen.appandroid;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.preference.PreferenceManager;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;

@RunWith(RobolectricTestRunner.class)
public class EkranSplashTest {

    /**
     * Robolectric gives each test a fresh application, so stored preferences and started intents
     * do not leak between tests.
     */
    private final Application uygulama = RuntimeEnvironment.getApplication();

    private EkranSplash ac() {
        return Robolectric.buildActivity(EkranSplash.class).setup().get();
    }

    private String kayitli() {
        return PreferenceManager.getDefaultSharedPreferences(uygulama).getString("aklimda", null);
    }

    private String acilan() {
        // getNextStartedActivity removes the intent it returns, so each call consumes one; null
        // means nothing further was started.
        Intent intent = shadowOf(uygulama).getNextStartedActivity();
        return intent == null ? null : intent.getComponent().getClassName();
    }

    @Test
    public void ilkAcilistaCevrimiciykenOnaySorulur() {
        EkranSplash ekran = ac();
        assertEquals(uygulama.getString(R.string.alert1_metin), ekran.textView.getText().toString());
        // While online, both choices are shown and nothing is started until one of them is
        // pressed.
        assertEquals(View.VISIBLE, ekran.ediyorum.getVisibility());
        assertEquals(View.VISIBLE, ekran.etmiyorum.getVisibility());
        assertNull(acilan());
    }

    @Test
    public void kabulEdinceAnaEkranAcilirVeKaydedilir() {
        EkranSplash ekran = ac();
        ekran.ediyorum.performClick();
        assertTrue(ekran.isFinishing());
        assertEquals(MainActivity.class.getName(), acilan());
        // Accepting stores "c" under "aklimda"; kabulEdildiyseDogrudanAnaEkranAcilir relies on
        // that same value to skip the question.
        assertEquals("c", kayitli());
    }

    @Test
    public void reddedinceEkranKapanirVeHicbirSeyKaydedilmez() {
        EkranSplash ekran = ac();
        ekran.etmiyorum.performClick();
        assertTrue(ekran.isFinishing());
        assertNull(kayitli());
        assertNull(acilan());
    }

    @Test
    public void baglantiYokkenButonlarGizlenirVeEkranBesSaniyeSonraKapanir() throws Exception {
        ConnectivityManager cm = (ConnectivityManager) uygulama.getSystemService(Context.CONNECTIVITY_SERVICE);
        // No active network at all is one way to be offline; the second screen below gets a Wi-Fi
        // network that reports DISCONNECTED, so both cases must give the same result.
        shadowOf(cm).setActiveNetworkInfo(null);
        EkranSplash agYok = ac();
        shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.DISCONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.DISCONNECTED));
        EkranSplash bagliDegil = ac();
        // Timing starts after both screens are built, so their delays have already begun. The loop
        // polls the wall clock every 50 ms and gives up after 10 s.
        long basla = System.currentTimeMillis();

        for (EkranSplash ekran : new EkranSplash[] {agYok, bagliDegil}) {
            assertEquals(uygulama.getString(R.string.baglanti_yok_bilgisi), ekran.textView.getText().toString());
            assertEquals(View.GONE, ekran.ediyorum.getVisibility());
            assertEquals(View.GONE, ekran.etmiyorum.getVisibility());
            assertFalse(ekran.isFinishing());
        }
        while (!bagliDegil.isFinishing() && System.currentTimeMillis() - basla < 10000) {
            Thread.sleep(50);
        }
        // At least 4000 ms must pass, a margin under the five seconds in the test name. agYok was
        // built first, so it must also be finishing by now.
        assertTrue(System.currentTimeMillis() - basla >= 4000);
        assertTrue(agYok.isFinishing());
        assertTrue(bagliDegil.isFinishing());
        assertNull(kayitli());
    }

    @Test
    public void kabulEdildiyseDogrudanAnaEkranAcilir() {
        // commit writes synchronously, so the accepted value is stored before the activity is
        // built.
        PreferenceManager.getDefaultSharedPreferences(uygulama).edit().putString("aklimda", "c").commit();
        EkranSplash ekran = ac();
        // textView is never assigned, which shows that the screen moved on without showing its
        // question.
        assertNull(ekran.textView);
        assertTrue(ekran.isFinishing());
        assertEquals(MainActivity.class.getName(), acilan());
    }
}

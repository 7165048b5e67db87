/*
 * Resolves the launcher activity from the manifest and builds it through its lifecycle under
 * Robolectric. It then walks the window's view tree depth first and prints the visible button and
 * text labels.
 */
package com.altafen.appandroid;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The start: launches the app from its launcher activity, as a phone does, and prints what the
 * screen shows. Not a test; run it with: mvn -q test -Dtest=Baslat
 */
@RunWith(RobolectricTestRunner.class)
public class Baslat {

    @Test
    public void baslat() throws Exception {
        Context uygulama = RuntimeEnvironment.getApplication();
        // The launch intent comes from the manifest's launcher entry, so the printed screen
        // follows whichever activity the manifest names.
        Intent giris = uygulama.getPackageManager().getLaunchIntentForPackage(uygulama.getPackageName());
        Class<? extends Activity> ilk =
                Class.forName(giris.getComponent().getClassName()).asSubclass(Activity.class);
        // setup() runs create, start, postCreate, resume and visible, so the views built in
        // onCreate exist before printing.
        Activity ekran = Robolectric.buildActivity(ilk, giris).setup().get();
        System.out.println("== " + ilk.getSimpleName());
        yaz(ekran.getWindow().getDecorView());
    }

    private static void yaz(View v) {
        // A view that is not VISIBLE hides its whole subtree.
        if (v.getVisibility() != View.VISIBLE) {
            return;
        }
        // Button extends TextView, so it is tested first; otherwise buttons would print without
        // their brackets.
        if (v instanceof Button) {
            System.out.println("[ " + ((Button) v).getText() + " ]");
        } else if (v instanceof TextView) {
            System.out.println(((TextView) v).getText());
        } else if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                yaz(((ViewGroup) v).getChildAt(i));
            }
        }
    }
}

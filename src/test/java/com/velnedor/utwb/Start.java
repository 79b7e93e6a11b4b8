/*
 * Finds the launcher activity through the package manager instead of naming a class, runs it
 * through the full setup, then walks the window's view tree depth-first and prints every visible
 * non-empty text.
 */
package com.velnedor.utwb;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.robinhood.ticker.TickerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Starts the app with Robolectric as its host: resolves the manifest's launcher activity, creates
 * it and prints the texts the home screen shows. Not part of the test run; README says how to run
 * it. A failure while the home screen starts is shown as it is.
 */
@RunWith(RobolectricTestRunner.class)
public class Start {

    @Test
    @SuppressWarnings("unchecked")
    public void start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // getLaunchIntentForPackage returns null when no activity is declared as launcher, and the
        // next line then fails with NullPointerException.
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        String name = launch.getComponent().getClassName();
        System.out.println("Launcher activity: " + name);
        // setup runs create, start, postCreate, resume and visible, so the printed texts are the
        // ones shown once the screen is up.
        Activity home = Robolectric.buildActivity((Class<? extends Activity>) Class.forName(name), launch).setup().get();
        print(home.getWindow().getDecorView());
    }

    private static void print(View view) {
        // A view that is not VISIBLE is skipped together with its whole subtree, because its
        // children cannot show either.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Empty TextViews are left out so that only text actually shown is printed.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        } else if (view instanceof TickerView) {
            System.out.println("  " + ((TickerView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}

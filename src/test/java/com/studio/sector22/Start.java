package com.studio.sector22;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/**
 * The app's start (see README): HomeActivity on the sample data, printed as the screen shows it.
 * With -Demail=... -Dpassword=... it signs in through the form and prints the screen it leads to.
 */
public class Start extends AppTest {

    @Test
    public void start() {
        Activity screen = start(HomeActivity.class, null);
        String email = System.getProperty("email");
        if (email != null) {
            type(screen, R.id.login_input_email, email);
            type(screen, R.id.login_input_password, System.getProperty("password", ""));
            click(screen, R.id.btnLogin);
            Intent opened = shadowOf(screen).peekNextStartedActivity();
            screen = opened == null ? screen : next(screen);
        }
        System.out.println("\n== " + screen.getClass().getSimpleName() + " ==");
        print(screen.getWindow().getDecorView());
        if (ShadowToast.getTextOfLatestToast() != null) {
            System.out.println("(toast) " + ShadowToast.getTextOfLatestToast());
        }
    }

    /** Prints the visible texts, or a field's hint where it is empty. */
    private static void print(View view) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            TextView text = (TextView) view;
            CharSequence shown = text.getText().length() > 0 ? text.getText() : text.getHint();
            if (shown != null && shown.length() > 0) {
                System.out.println(shown);
            }
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            print(((ViewGroup) view).getChildAt(i));
        }
    }
}

package com.app.dream;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.app.dream.standin.BackendStandIn;
import com.app.dream.standin.StandInDispatcher;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

import okhttp3.mockwebserver.MockWebServer;

/**
 * Body of the start command (its name does not end in Test, so the normal test run skips it):
 * starts the backend stand-in, points the app at it, starts the manifest's launcher activity as
 * Android would, logs in when -Dstart.user and -Dstart.password are given, then writes
 * target/start-screen.png and prints every text the screen shows.
 * JAVA_HOME=/usr/lib/jvm/temurin-25-jdk-amd64 mvn -q test -Dtest=StartApp
 * -Dsurefire.failIfNoSpecifiedTests=false [-Dstart.user=.. -Dstart.password=..]
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h740dp")
public class StartApp {

    /**
     * Runs as a test only when named with -Dtest; it asserts nothing.
     */
    @Test
    public void start() throws Exception {
        // The finally block shuts the server down even if a step throws.
        MockWebServer server = BackendStandIn.start();
        try {
            BackendStandIn.pointAppAt(server);
            StandInDispatcher backend = BackendStandIn.dispatcher(server);
            Application application = RuntimeEnvironment.getApplication();
            Intent launch = application.getPackageManager().getLaunchIntentForPackage(application.getPackageName());
            Activity screen = startActivity(launch);
            settle(backend);

            // With no or an empty start.user, login is skipped and the launcher is pictured.
            String user = System.getProperty("start.user", "");
            if (!user.isEmpty()) {
                ((EditText) screen.findViewById(R.id.edt_email_address)).setText(user);
                ((EditText) screen.findViewById(R.id.edt_password)).setText(System.getProperty("start.password", ""));
                screen.findViewById(R.id.tv_login).performClick();
                settle(backend);
                // Null when the login opened no screen, for example when it was refused; the
                // launcher is then pictured and its toast printed.
                Intent next = shadowOf(screen).getNextStartedActivity();
                if (next != null) {
                    screen = startActivity(next);
                    settle(backend);
                }
            }

            File png = new File("target/start-screen.png");
            writeScreen(screen, png);
            System.out.println("Screen: " + screen.getClass().getName() + " (picture: " + png.getPath() + ")");
            printTexts(screen.getWindow().getDecorView());
            // Toasts are not in the activity's view tree, so the latest one is printed on its own.
            if (ShadowToast.getTextOfLatestToast() != null) {
                System.out.println("toast: " + ShadowToast.getTextOfLatestToast());
            }
        } finally {
            server.shutdown();
        }
    }

    private static Activity startActivity(Intent intent) throws ClassNotFoundException {
        Class<? extends Activity> screen = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /**
     * Runs the main looper until the stand-in has had no request for a while: the app's calls are
     * answered on okhttp's threads and their callbacks posted to the main looper. Delayed polls
     * are not run, since the looper's clock does not move.
     */
    private static void settle(StandInDispatcher backend) throws InterruptedException {
        // seen starts at -1, so the first count always counts as a change and starts the quiet
        // period.
        int seen = -1;
        long quietSince = System.currentTimeMillis();
        long end = System.currentTimeMillis() + 20000;
        // After 20 seconds the loop returns without failing, even if requests keep coming.
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            int now = backend.requests().size();
            if (now != seen) {
                seen = now;
                quietSince = System.currentTimeMillis();
            } else if (System.currentTimeMillis() - quietSince > 1500) {
                return;
            }
            Thread.sleep(50);
        }
    }

    private static void writeScreen(Activity screen, File png) throws Exception {
        View decor = screen.getWindow().getDecorView();
        // A screen that was never laid out has zero size, and createBitmap throws on a zero width
        // or height; it is measured and laid out at the display size first.
        if (decor.getWidth() == 0 || decor.getHeight() == 0) {
            int width = screen.getResources().getDisplayMetrics().widthPixels;
            int height = screen.getResources().getDisplayMetrics().heightPixels;
            decor.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
            decor.layout(0, 0, width, height);
        }
        Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        // Creates target/ when missing; the result of mkdirs is not checked.
        png.getParentFile().mkdirs();
        try (OutputStream out = new FileOutputStream(png)) {
            // PNG is lossless, so the quality argument has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    /** Prints the text and the hint of every TextView on show, in view-tree order. */
    private static void printTexts(View view) {
        // isShown also checks the ancestors, so a hidden view's whole subtree is skipped.
        if (!view.isShown()) {
            return;
        }
        // EditText and Button extend TextView, so fields and buttons are printed too; an empty
        // field shows only its hint.
        if (view instanceof TextView) {
            TextView textView = (TextView) view;
            if (textView.getText() != null && textView.getText().length() > 0) {
                System.out.println(textView.getText());
            }
            if (textView.getHint() != null && textView.getHint().length() > 0) {
                System.out.println("hint: " + textView.getHint());
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                printTexts(group.getChildAt(i));
            }
        }
    }
}

package com.app.dream.ui.inplay_details;

import static com.app.dream.StandInRun.text;
import static com.app.dream.StandInRun.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.app.dream.R;
import com.app.dream.StandInRun;
import com.app.dream.ui.home.HomeActivity;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

/**
 * The betting job against the backend stand-in: from home a finger opens the cricket event and
 * then touches a match-odds back price where it is drawn, which opens the bet slip of a back bet
 * at that price; one touch on its rate or stake field selects the field its keypad types into.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h740dp")
public class BackPriceTapJobTest {

    @Rule
    public final StandInRun run = new StandInRun();

    @Test
    public void touchOnABackPriceOpensTheBetSlip() throws Exception {
        HomeActivity home = run.logIn("demo1", "Demo@123");
        // The match is exact and case-sensitive, and only a shown view counts, so this waits for
        // the home list to draw this title.
        waitFor(() -> shown(home.getWindow().getDecorView(), "India V Australia") != null);
        // A real touch at the drawn spot goes through touch dispatch, so any view lying over the
        // row would take it instead.
        tap(home, shown(home.getWindow().getDecorView(), "India V Australia"));
        DetailActivity detail = (DetailActivity) run.next(home, DetailActivity.class);
        RecyclerView odds = detail.findViewById(R.id.rvMatchOdds);
        waitFor(() -> odds.getChildCount() > 0);

        tap(detail, odds.getChildAt(0).findViewById(R.id.tv_back_rate));

        // The touch must open the bet slip as a bottom sheet, not some other dialog.
        Dialog slip = ShadowDialog.getLatestDialog();
        assertTrue("the bet slip is open", slip instanceof BottomSheetDialog && slip.isShowing());
        assertEquals("India", text(slip.findViewById(R.id.tv_team_one)));
        assertEquals("1.85", text(slip.findViewById(R.id.tvBackCount)));

        // One touch on a field selects it for the slip's keypad.
        tap(slip, slip.findViewById(R.id.tvBackCount));
        // The rate field was selected, so 5 is appended: 1.85 becomes 1.855.
        slip.findViewById(R.id.tv5).performClick();
        tap(slip, slip.findViewById(R.id.tvLayCount));
        // Once the stake field is selected, 2 then 0 type 20 into it and leave the rate alone.
        slip.findViewById(R.id.tv2).performClick();
        slip.findViewById(R.id.tv0).performClick();
        assertEquals("1.855", text(slip.findViewById(R.id.tvBackCount)));
        assertEquals("20", text(slip.findViewById(R.id.tvLayCount)));
    }

    /** A finger down and up at the middle of the view as drawn, a second after the last touch. */
    private static void tap(Window.Callback screen, View view) {
        // The clock moves a second first, so this tap is never within a second of the previous
        // one.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        int[] at = new int[2];
        // Window coordinates are used because the event is dispatched to the window's callback.
        view.getLocationInWindow(at);
        float x = at[0] + view.getWidth() / 2f;
        float y = at[1] + view.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        // Down and up share one down time and one spot 50 ms apart, so they read as a tap, not a
        // drag or long press.
        screen.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        screen.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        // Idling runs the click handlers the tap posted before the caller reads the screen.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static TextView shown(View view, String text) {
        // Only shown views count, so hidden copies of the same text are skipped.
        if (view instanceof TextView && view.isShown() && text.equals(text(view))) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = shown(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}

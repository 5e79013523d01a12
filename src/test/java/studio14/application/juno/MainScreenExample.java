/*
 * Launches MainActivity under Robolectric, lets queued main-thread work such as the licence check
 * run, and then prints the application class and the visible text of the content view tree. It
 * also prints any dialog that is showing. print walks the tree depth first, drops any view that is
 * not VISIBLE together with everything under it, and marks buttons.
 */
package studio14.application.juno;

import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

/** The README's start: Robolectric hosts MainActivity as the manifest declares it, and this prints its screen. */
@RunWith(RobolectricTestRunner.class)
public class MainScreenExample {

    @Test
    public void start() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Idling first lets the posted licence answer open its dialog before the screen is read.
        shadowOf(Looper.getMainLooper()).idle();
        System.out.println("Application: " + activity.getApplication().getClass().getName());
        System.out.println("Screen of " + activity.getClass().getName() + ":");
        print(activity.getWindow().getDecorView().findViewById(android.R.id.content));
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // The latest dialog can be null when nothing was ever shown, for example when no licence
        // check ran.
        if (dialog != null && dialog.isShowing()) {
            System.out.println("Dialog: " + shadowOf(dialog).getTitle());
            System.out.println("  " + shadowOf(dialog).getMessage());
        }
    }

    private static void print(View view) {
        // A hidden view, such as the donate view with billing off, is skipped along with all of
        // its children.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            // Button extends TextView, so buttons enter this branch and are told apart here by
            // their tag.
            System.out.println((view instanceof Button ? "  [button] " : "  ") + ((TextView) view).getText());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}

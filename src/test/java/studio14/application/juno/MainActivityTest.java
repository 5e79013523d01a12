/*
 * Drives MainActivity through Robolectric against the stubbed licence and billing classes. In
 * these tests licensing always refuses, so the failure dialog appears once the main looper runs,
 * and a purchase succeeds only after setPaid(true). The @After hook resets the static paid flag,
 * so one test cannot pass a paid state to the next. Dialogs are read back through
 * ShadowAlertDialog, which returns the most recently shown one, so each step inspects a dialog
 * right after it opens.
 */
package studio14.application.juno;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.android.vending.billing.InAppBillingService;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import studio14.application.juno.library.R;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    private static MainActivity launch() {
        // setup() runs the full create, start and resume sequence, so onCreate has already queued
        // the licence check.
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    @After
    public void unpaid() {
        InAppBillingService.setPaid(false);
    }

    @Test
    public void runsUnderMyApplicationAndIsNotLicensed() {
        MainActivity activity = launch();
        assertTrue(activity.getApplication() instanceof MyApplication);
        // The check answers through a posted message, so nothing is shown until the paused main
        // looper is idled.
        shadowOf(Looper.getMainLooper()).idle();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(activity.getString(R.string.license_failed_title), shadowOf(dialog).getTitle());
        // Matches the NOT_LICENSED text, which becomes the argument of license_failed_message.
        assertTrue(shadowOf(dialog).getMessage().toString().contains("not bought on Google Play"));
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void aNewCheckerBeforeTheAnswerLeavesOneDialog() {
        // create() alone still runs onCreate and starts one checker; starting a second one must
        // still leave exactly one dialog shown.
        MainActivity created = Robolectric.buildActivity(MainActivity.class).create().get();
        created.getLicenseChecker().start();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, ShadowDialog.getShownDialogs().size());
    }

    @Test
    public void viewCacheFollowsTheContentView() {
        MainActivity activity = launch();
        // The test expects the cache to return the same instance until it is cleared, and a
        // different one after setContentView replaces the views.
        View donate = activity.findCachedViewById(R.id.donate);
        assertTrue(donate instanceof TextView);
        assertSame(donate, activity.findCachedViewById(R.id.donate));
        activity.clearFindViewByIdCache();
        activity.setContentView(R.layout.activity_main);
        View fresh = activity.findCachedViewById(R.id.donate);
        assertNotSame(donate, fresh);
        assertSame(activity.findViewById(R.id.donate), fresh);
    }

    @Test
    public void donateBuysTheClickedProduct() {
        MainActivity activity = launch();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.donate).getVisibility());
        // Expects the second entry of donation_products to be donation_medium; unpaid is the
        // default, so the failure text is shown.
        assertEquals(activity.getString(R.string.donation_failed, "donation_medium"), donateSecond(activity));
        InAppBillingService.setPaid(true);
        assertEquals(activity.getString(R.string.donation_thanks, "donation_medium"), donateSecond(activity));
    }

    private static String donateSecond(MainActivity activity) {
        activity.findViewById(R.id.donate).performClick();
        AlertDialog list = ShadowAlertDialog.getLatestAlertDialog();
        ListView rows = list.getListView();
        assertEquals(3, rows.getAdapter().getCount());
        // Binds row 1 directly and clicks it, which exercises the row's own listener from the
        // adapter rather than a ListView item click.
        rows.getAdapter().getView(1, null, rows).performClick();
        assertFalse(list.isShowing());
        // Read after donate has shown its result, so the latest dialog is the result dialog, not
        // the list.
        return shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString();
    }
}

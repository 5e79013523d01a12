/*
 * Builds the main screen from activity_main and wires the donate view to showDonations.
 * getLicenseChecker assembles a checker from the abstract switches and stores it in the checker
 * field, so that onDestroy, through destroyChecker, can release it. A refused check opens a dialog
 * that cannot be cancelled and whose only button finishes the activity. A donation passes from
 * showDonations, which stores its list dialog in donationDialog, to InAppBillingAdapter, whose row
 * click calls donate. donate therefore needs showDonations to have run first.
 */
package studio14.application.juno.library.ui.activities;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.view.View;

import com.android.vending.billing.InAppBillingService;
import com.github.javiersantos.piracychecker.PiracyChecker;
import com.github.javiersantos.piracychecker.callbacks.PiracyCheckerCallback;
import com.github.javiersantos.piracychecker.enums.InstallerID;
import com.github.javiersantos.piracychecker.enums.PiracyCheckerError;
import com.github.javiersantos.piracychecker.enums.PirateApp;

import studio14.application.juno.library.R;
import studio14.application.juno.library.ui.adapters.InAppBillingAdapter;

/**
 * The dashboard's main screen: checks the licence unless isDebug(), and offers donations through
 * in-app billing when getBillingEnabled().
 */
public abstract class BlueprintActivity extends Activity {

    /**
     * Holds the checker built by the latest getLicenseChecker call; destroyChecker releases it and
     * sets it back to null.
     */
    private PiracyChecker checker;
    /**
     * Set only by showDonations and null until the donate view has been clicked; donate dismisses
     * it, so it relies on that order.
     */
    private Dialog donationDialog;

    public abstract String getLicKey();

    public abstract boolean checkLPF();

    public abstract boolean checkStores();

    public abstract boolean amazonInstallsEnabled();

    public abstract boolean isDebug();

    public abstract boolean getBillingEnabled();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        View donate = findViewById(R.id.donate);
        // GONE rather than INVISIBLE, so the view takes no space in the layout when billing is
        // off.
        donate.setVisibility(getBillingEnabled() ? View.VISIBLE : View.GONE);
        donate.setOnClickListener(view -> showDonations());
        // When isDebug() is true no checker is built, so the field stays null and destroyChecker
        // does nothing on destroy.
        if (!isDebug()) {
            getLicenseChecker().start();
        }
    }

    public PiracyChecker getLicenseChecker() {
        // Every call builds a fresh checker and overwrites the field.
        PiracyChecker checker = new PiracyChecker(this).enableGooglePlayLicensing(getLicKey());
        // amazonInstallsEnabled() is only read when checkStores() is true; with checkStores()
        // false, no installer restriction is added at all.
        if (checkStores()) {
            if (amazonInstallsEnabled()) {
                checker.enableInstallerId(InstallerID.GOOGLE_PLAY, InstallerID.AMAZON_APP_STORE);
            } else {
                checker.enableInstallerId(InstallerID.GOOGLE_PLAY);
            }
        }
        // checkLPF() turns on the check for installed unauthorized apps.
        if (checkLPF()) {
            checker.enableUnauthorizedAppsCheck();
        }
        // Storing the configured checker in the field is what lets onDestroy release it; the same
        // object is returned so the caller can start it.
        this.checker = checker.callback(new PiracyCheckerCallback() {
            // A passed check needs no action, because the screen is already usable.
            @Override
            public void allow() {
            }

            @Override
            public void doNotAllow(PiracyCheckerError error, PirateApp app) {
                // Adds the tool's name when the check found one; for example, PIRATE_APP_INSTALLED
                // with an app named X gives the error text followed by " (X)", while other errors
                // give the bare text.
                String why = app == null ? error.toString() : error + " (" + app.getName() + ")";
                // Not cancellable, so Close is the only way out, and it finishes the activity.
                new AlertDialog.Builder(BlueprintActivity.this)
                        .setTitle(R.string.license_failed_title)
                        .setMessage(getString(R.string.license_failed_message, why))
                        .setCancelable(false)
                        .setPositiveButton(R.string.close, (dialog, which) -> finish())
                        .show();
            }
        });
        return this.checker;
    }

    /**
     * Calls after the first do nothing, because the field is null by then.
     */
    public void destroyChecker() {
        if (checker != null) {
            checker.destroy();
            checker = null;
        }
    }

    /** Buys the donation that the user picked from the list. */
    public void donate(String productId) {
        // Closes the list first, so the result dialog replaces it rather than appearing on top of
        // it.
        donationDialog.dismiss();
        // The boolean answer selects either the thanks text or the failure text; both are
        // formatted with productId.
        boolean paid = InAppBillingService.purchase(productId);
        new AlertDialog.Builder(this)
                .setMessage(getString(paid ? R.string.donation_thanks : R.string.donation_failed, productId))
                .setPositiveButton(android.R.string.ok, null)
                .show();
    }

    /**
     * Each row is one entry of donation_products. The builder gets no click listener because each
     * adapter row handles its own click and calls donate.
     */
    private void showDonations() {
        String[] products = getResources().getStringArray(R.array.donation_products);
        donationDialog = new AlertDialog.Builder(this)
                .setTitle(R.string.donate)
                .setAdapter(new InAppBillingAdapter(this, products), null)
                .show();
    }

    @Override
    protected void onDestroy() {
        // Releases the checker before super.onDestroy, while the activity still exists.
        destroyChecker();
        super.onDestroy();
    }
}

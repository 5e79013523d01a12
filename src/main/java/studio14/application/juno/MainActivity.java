/*
 * Configures the inherited activity by overriding hooks that return fixed answers, and adds a
 * lazily created map that caches views looked up by id. findCachedViewById fills the map on
 * demand, and clearFindViewByIdCache empties it so later calls look the views up again.
 */
package studio14.application.juno;

import android.view.View;

import com.github.javiersantos.piracychecker.PiracyChecker;

import java.util.HashMap;

import studio14.application.juno.library.ui.activities.BlueprintActivity;

public final class MainActivity extends BlueprintActivity {

    public final boolean billingEnabled;
    public HashMap<Integer, View> viewCache;

    public MainActivity() {
        this.billingEnabled = true;
    }

    public void clearFindViewByIdCache() {
        if (this.viewCache != null) {
            this.viewCache.clear();
        }
    }

    /**
     * A null result from findViewById is stored as well, but the later get also returns null, so a
     * missing id is looked up again on every call.
     */
    public View findCachedViewById(int id) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap<>();
        }
        View view = this.viewCache.get(id);
        if (view == null) {
            view = findViewById(id);
            this.viewCache.put(id, view);
        }
        return view;
    }

    public boolean amazonInstallsEnabled() {
        return false;
    }

    public boolean checkLPF() {
        return false;
    }

    public boolean checkStores() {
        return false;
    }

    public void citrus() {
    }

    public boolean getBillingEnabled() {
        return this.billingEnabled;
    }

    public String getLicKey() {
        return "YOUR_LICENSE_KEY";
    }

    public PiracyChecker getLicenseChecker() {
        // Tears down any existing checker before the superclass builds and returns one.
        destroyChecker();
        return super.getLicenseChecker();
    }

    public boolean isDebug() {
        return false;
    }
}

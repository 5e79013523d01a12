/*
 * Stand-in for the PiracyChecker library, which no registry here serves. The licence server is
 * not rebuilt: Google Play licensing always answers not licensed. The installer and piracy-tool
 * checks ask the PackageManager. The answer comes later on the main thread, as a server's would;
 * destroy() drops an answer still pending.
 */
package com.github.javiersantos.piracychecker;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Looper;

import com.github.javiersantos.piracychecker.callbacks.PiracyCheckerCallback;
import com.github.javiersantos.piracychecker.enums.InstallerID;
import com.github.javiersantos.piracychecker.enums.PiracyCheckerError;
import com.github.javiersantos.piracychecker.enums.PirateApp;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class PiracyChecker {
    private static final List<PirateApp> PIRATE_APPS = Arrays.asList(
            new PirateApp("Lucky Patcher", "com.chelpus.lackypatch"),
            new PirateApp("Lucky Patcher", "com.dimonvideo.luckypatcher"),
            new PirateApp("Lucky Patcher", "com.forpda.lp"),
            new PirateApp("Freedom", "cc.madkite.freedom"),
            new PirateApp("Uret Patcher", "uret.jasi2169.patcher"),
            new PirateApp("CreeHack", "org.creeplays.hack"));

    private final Context context;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<String> installers = new ArrayList<>();
    private boolean licensing;
    private boolean unauthorizedApps;
    private PiracyCheckerCallback callback;

    public PiracyChecker(Context context) {
        this.context = context;
    }

    /**
     * licenseKey is unused in this stub, whereas the library hands it to Google Play's licensing
     * check to verify the server's signed reply.
     */
    public PiracyChecker enableGooglePlayLicensing(String licenseKey) {
        licensing = true;
        return this;
    }

    public PiracyChecker enableInstallerId(InstallerID... ids) {
        for (InstallerID id : ids) {
            installers.addAll(id.toIDs());
        }
        return this;
    }

    public PiracyChecker enableUnauthorizedAppsCheck() {
        unauthorizedApps = true;
        return this;
    }

    public PiracyChecker callback(PiracyCheckerCallback callback) {
        this.callback = callback;
        return this;
    }

    public void start() {
        handler.post(this::check);
    }

    public void destroy() {
        handler.removeCallbacksAndMessages(null);
    }

    private void check() {
        PackageManager pm = context.getPackageManager();
        if (!installers.isEmpty() && !installers.contains(pm.getInstallerPackageName(context.getPackageName()))) {
            callback.doNotAllow(PiracyCheckerError.INVALID_INSTALLER_ID, null);
            return;
        }
        if (unauthorizedApps) {
            for (PirateApp app : PIRATE_APPS) {
                try {
                    pm.getPackageInfo(app.getPackageName(), 0);
                    callback.doNotAllow(PiracyCheckerError.PIRATE_APP_INSTALLED, app);
                    return;
                } catch (PackageManager.NameNotFoundException notInstalled) {
                    // not installed: look for the next one
                }
            }
        }
        if (licensing) {
            callback.doNotAllow(PiracyCheckerError.NOT_LICENSED, null);
        } else {
            callback.allow();
        }
    }
}

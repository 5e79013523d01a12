/*
 * Stand-in for the PiracyChecker library's callback, which no registry here serves:
 * the answer of a started check. app is the piracy tool found, or null.
 */
package com.github.javiersantos.piracychecker.callbacks;

import com.github.javiersantos.piracychecker.enums.PiracyCheckerError;
import com.github.javiersantos.piracychecker.enums.PirateApp;

public abstract class PiracyCheckerCallback {
    public abstract void allow();

    public abstract void doNotAllow(PiracyCheckerError error, PirateApp app);
}

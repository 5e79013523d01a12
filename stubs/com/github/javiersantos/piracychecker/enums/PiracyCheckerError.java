/*
 * Stand-in for the PiracyChecker library's PiracyCheckerError, which no registry here serves:
 * why a check did not allow the app.
 */
package com.github.javiersantos.piracychecker.enums;

public enum PiracyCheckerError {
    NOT_LICENSED("This copy was not bought on Google Play."),
    INVALID_INSTALLER_ID("This copy was not installed from an allowed app store."),
    PIRATE_APP_INSTALLED("A piracy tool is installed on this device.");

    private final String text;

    PiracyCheckerError(String text) {
        this.text = text;
    }

    @Override
    public String toString() {
        return text;
    }
}

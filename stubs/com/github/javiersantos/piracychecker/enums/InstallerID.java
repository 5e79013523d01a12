/*
 * Stand-in for the PiracyChecker library's InstallerID, which no registry here serves:
 * the app stores whose installs count as genuine, each by its installer package names.
 */
package com.github.javiersantos.piracychecker.enums;

import java.util.Arrays;
import java.util.List;

public enum InstallerID {
    GOOGLE_PLAY("com.android.vending", "com.google.android.feedback"),
    AMAZON_APP_STORE("com.amazon.venezia");

    private final List<String> packages;

    InstallerID(String... packages) {
        this.packages = Arrays.asList(packages);
    }

    public List<String> toIDs() {
        return packages;
    }
}

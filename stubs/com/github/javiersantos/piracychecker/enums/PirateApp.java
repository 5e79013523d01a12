/*
 * Stand-in for the PiracyChecker library's PirateApp, which no registry here serves:
 * a known piracy tool, by its name and package.
 */
package com.github.javiersantos.piracychecker.enums;

public final class PirateApp {
    private final String name;
    private final String packageName;

    public PirateApp(String name, String packageName) {
        this.name = name;
        this.packageName = packageName;
    }

    public String getName() {
        return name;
    }

    public String getPackageName() {
        return packageName;
    }
}

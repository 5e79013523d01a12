/*
 * Stand-in for the dashboard framework's FramesApplication, which no registry here serves:
 * a plain Application that MyApplication extends; MyApplication calls only its onCreate.
 */
package dev.jahir.frames.ui;

import android.app.Application;

public class FramesApplication extends Application {
}

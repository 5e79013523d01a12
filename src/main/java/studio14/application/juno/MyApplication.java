/*
 * Application entry point that only forwards onCreate to its parent.
 */
package studio14.application.juno;

import dev.jahir.frames.ui.FramesApplication;

public final class MyApplication extends FramesApplication {

    public void citrus() {
    }

    public void onCreate() {
        super.onCreate();
    }
}

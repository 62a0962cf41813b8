/*
 * Keeps one application-wide Context in a static field: init stores it, and getContext returns
 * null until init has run.
 */
package unnamed;

import android.content.Context;

/**
 * Holds the application Context that the app hands in once at start-up.
 */
public class AppContextHolder {

    private static Context context;

    public static void init(Context context) {
        AppContextHolder.context = context;
    }

    public static Context getContext() {
        return context;
    }
}

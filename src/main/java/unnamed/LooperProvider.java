/*
 * Supplies the main thread's Looper for posting work such as error delivery.
 */
package unnamed;

import android.os.Looper;

public class LooperProvider {

    /**
     * The main Looper, so that errors reach listeners on the main thread.
     */
    public static Looper getLooper() {
        return Looper.getMainLooper();
    }
}

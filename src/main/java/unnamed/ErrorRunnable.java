/*
 * When run, passes one error code and message to the owning ad object's listener, and discards
 * anything the listener throws so it never propagates out of run.
 */
package unnamed;

public class ErrorRunnable implements Runnable {
    public final NativeAdBase owner;
    public final int code;
    public final String message;

    public ErrorRunnable(NativeAdBase owner, int code, String message) {
        this.owner = owner;
        this.code = code;
        this.message = message;
    }

    @Override
    public void run() {
        try {
            owner.listener.onError(code, message);
        } catch (Throwable ignored) {
            // failures thrown by the listener are ignored
        }
    }
}

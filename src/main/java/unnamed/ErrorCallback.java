/*
 * Callback that receives a numeric error code with a non-null message.
 */
package unnamed;

import androidx.annotation.NonNull;

public interface ErrorCallback {
    void onError(int code, @NonNull String message);
}

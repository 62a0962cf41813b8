/*
 * Base for native ad loaders that holds the context, ad slot and listener. It reports errors by
 * posting them to a handler bound to LooperProvider's looper, so the listener's onError runs on
 * that looper's thread.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;

import androidx.annotation.NonNull;

import com.mcto.sspsdk.IQYNative;
import com.mcto.sspsdk.QyAdSlot;

public abstract class NativeAdBase implements ErrorCallback {

    public final Handler handler = new Handler(LooperProvider.getLooper());
    public final IQYNative.QYNativeAdListener listener;
    public Context context;


    public QyAdSlot adSlot;

    public NativeAdBase(Context context, QyAdSlot slot, IQYNative.QYNativeAdListener listener) {
        this.context = context;
        this.listener = listener;
        this.adSlot = slot;
    }


    @Override
    public void onError(final int code, @NonNull final String message) {
        // With a null listener the error is dropped and nothing is posted.
        if (listener != null) {
            handler.post(new ErrorRunnable(this, code, message));
        }
    }
}

/*
 * Robolectric tests of NativeAdBase.onError, which must post delivery to the main Looper instead
 * of calling the listener at once. Robolectric's main looper runs posted work only when idle() is
 * called, so each test can check the state both before and after delivery.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.mcto.sspsdk.IQYNative;
import com.mcto.sspsdk.QyAdSlot;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class NativeAdBaseTest {
    private final List<String> received = new ArrayList<>();

    private static NativeAdBase ad(IQYNative.QYNativeAdListener listener) {
        // An empty anonymous subclass, since the test needs only an instance and no added
        // behaviour.
        return new NativeAdBase(RuntimeEnvironment.getApplication(), new QyAdSlot(), listener) {
        };
    }

    @Test
    public void errorsReachTheListenerInOrderOnTheMainLooper() {
        NativeAdBase ad = ad((code, message) -> received.add(code + " " + message));
        ad.onError(3, "no fill");
        ad.onError(5, "timeout");
        // Nothing arrives before the looper runs, which shows delivery is posted and not direct.
        assertTrue(received.isEmpty());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Arrays.asList("3 no fill", "5 timeout"), received);
    }

    @Test
    public void nullListenerPostsNothing() {
        ad(null).onError(3, "no fill");
        assertTrue(shadowOf(Looper.getMainLooper()).isIdle());
    }

    @Test
    public void throwingListenerDoesNotBreakTheLooper() {
        ad((code, message) -> {
            // The first ad's listener throws; the second message must still be delivered, so the
            // exception must not escape the posted task.
            throw new IllegalStateException(message);
        }).onError(1, "boom");
        ad((code, message) -> received.add(message)).onError(2, "after");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Arrays.asList("after"), received);
    }
}

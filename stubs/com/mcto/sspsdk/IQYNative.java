// Stand-in for the ad SDK's IQYNative: only the listener that NativeAdBase calls.
package com.mcto.sspsdk;

public interface IQYNative {

    interface QYNativeAdListener {
        void onError(int code, String message);
    }
}

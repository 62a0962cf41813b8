// Stand-in for the ad SDK's QyAdSlot: NativeAdBase only holds it.
package com.mcto.sspsdk;

public class QyAdSlot {
}

// Stand-in for the Google Mobile Ads SDK's AdListener, which no registry serves. No ad server is
// reachable, so no load ever completes and onAdLoaded is never called.
package com.google.android.gms.ads;

/**
 * Only onAdLoaded exists here; the SDK's AdListener has more callbacks, such as onAdClosed.
 */
public abstract class AdListener {
    public void onAdLoaded() {
    }
}

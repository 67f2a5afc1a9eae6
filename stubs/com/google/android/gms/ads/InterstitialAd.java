// Stand-in for the Google Mobile Ads SDK's InterstitialAd, which no registry serves. No ad server is
// reachable, so a load never completes: isLoaded() stays false, the listener is never told of a
// load and show() has nothing to show.
package com.google.android.gms.ads;

import android.content.Context;

public final class InterstitialAd {
    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void loadAd(AdRequest request) {
    }

    public void setAdListener(AdListener listener) {
    }

    public boolean isLoaded() {
        // Always false here; in the SDK it turns true once a load completes.
        return false;
    }

    /**
     * Empty here; the SDK shows the loaded ad full screen.
     */
    public void show() {
    }
}

// Stand-in for the Google Mobile Ads SDK's AdRequest, which no registry serves. It carries nothing:
// no ad server is reachable from this build, so no request is ever sent.
package com.google.android.gms.ads;

public final class AdRequest {
    private AdRequest() {
    }

    /**
     * Only build() exists here; the SDK's Builder also takes keywords and other request settings.
     */
    public static final class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}

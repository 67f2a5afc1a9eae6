// Stand-in for the Google Mobile Ads SDK's banner AdView, which no registry serves. It is a plain View
// that layouts can hold; no ad server is reachable, so no banner ever loads and it shows nothing.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class AdView extends View {
    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Does nothing here, while the SDK's AdView fetches a banner and shows it.
     */
    public void loadAd(AdRequest request) {
    }
}

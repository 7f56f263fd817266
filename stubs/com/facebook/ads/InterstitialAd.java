// Stand-in for the ad SDK, which no registry serves: there is no ad network here, so nothing ever loads.
package com.facebook.ads;

import android.content.Context;

/** An interstitial that never loads: a load reports an error, and show() shows nothing. */
public class InterstitialAd implements Ad {
    private InterstitialAdListener adListener;

    public InterstitialAd(Context context, String placementId) {
    }

    public void setAdListener(InterstitialAdListener adListener) {
        this.adListener = adListener;
    }

    public void loadAd() {
        if (adListener != null) {
            adListener.onError(this, new AdError("No ad network: the interstitial is not loaded"));
        }
    }

    public boolean isAdLoaded() {
        return false;
    }

    public void show() {
    }
}

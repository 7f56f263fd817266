// Stand-in for the ad SDK, which no registry serves: there is no ad network here, so nothing ever loads.
package com.facebook.ads;

import android.content.Context;
import android.view.View;

/** A banner that stays empty: a load reports an error to its listener. */
public class AdView extends View implements Ad {
    private AdListener adListener;

    public AdView(Context context, String placementId, AdSize adSize) {
        super(context);
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    public void loadAd() {
        if (adListener != null) {
            adListener.onError(this, new AdError("No ad network: the banner is not loaded"));
        }
    }
}

/*
 * Creates a Facebook Audience Network banner of height 50 using the banner_ad placement id, starts
 * loading it, and adds it to the given holder layout. The holder is made visible only once the ad
 * loads.
 */
package com.EvteZo.logoMakerFree;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;

public class FacebookBannerAds {
    Context context;
    LinearLayout adHolderLayout;
    AdView adView;
    public FacebookBannerAds(Context context, final LinearLayout adHolderLayout){
        this.context = context;
        this.adHolderLayout = adHolderLayout;

        adView = new AdView(context, context.getString(R.string.banner_ad), AdSize.BANNER_HEIGHT_50  );
        adView.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded(Ad ad) {
                adHolderLayout.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAdClicked(Ad ad) {

            }

            // Errors are ignored, so a holder that the caller hid stays hidden when loading fails.
            @Override
            public void onError(Ad ad, AdError adError) {

            }

            @Override
            public void onLoggingImpression(Ad ad) {

            }
        });
        // The load is asynchronous. The view is added to the holder at once, and visibility waits
        // for onAdLoaded.
        adView.loadAd();
        adHolderLayout.addView(adView);
    }
}

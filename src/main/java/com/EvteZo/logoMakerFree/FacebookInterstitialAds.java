/*
 * Attaches a logging listener to an interstitial ad supplied by the caller and starts its first
 * load. The caller keeps the ad object and decides when to show it, as SplashScreen does with its
 * static splashInsAd. The only automatic reload is after the ad is dismissed, so the same object
 * can be shown again later.
 */
package com.EvteZo.logoMakerFree;

import android.content.Context;
import android.util.Log;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;

public class FacebookInterstitialAds {
    Context context;
    String TAG;
    InterstitialAd interstitialAd;
    public FacebookInterstitialAds(Context context,String TAG, InterstitialAd interstitialAd){
        this.context = context;
        this.TAG = TAG;
        this.interstitialAd = interstitialAd;
        this.interstitialAd.setAdListener(new InterstitialAdListener() {
            @Override
            public void onInterstitialDisplayed(Ad ad) {
                // Interstitial ad displayed callback
                Log.e(FacebookInterstitialAds.this.TAG, "Interstitial ad displayed.");
            }

            @Override
            public void onInterstitialDismissed(Ad ad) {
                // Interstitial dismissed callback
                Log.e(FacebookInterstitialAds.this.TAG, "Interstitial ad dismissed.");
                // Reloads right after dismissal, so a later isAdLoaded check can succeed without
                // the caller starting a new load.
                FacebookInterstitialAds.this.interstitialAd.loadAd();
            }

            // Nothing retries here. After a failed load the ad stays unloaded until loadAd is
            // called again.
            @Override
            public void onError(Ad ad, AdError adError) {
                // Ad error callback
                Log.e(FacebookInterstitialAds.this.TAG, "Interstitial ad failed to load: " + adError.getErrorMessage());
            }

            @Override
            public void onAdLoaded(Ad ad) {
                // Interstitial ad is loaded and ready to be displayed
                Log.d(FacebookInterstitialAds.this.TAG, "Interstitial ad is loaded and ready to be displayed!");
            }

            @Override
            public void onAdClicked(Ad ad) {
                // Ad clicked callback
                Log.d(FacebookInterstitialAds.this.TAG, "Interstitial ad clicked!");
            }

            @Override
            public void onLoggingImpression(Ad ad) {
                // Ad impression logged callback
                Log.d(FacebookInterstitialAds.this.TAG, "Interstitial ad impression logged!");
            }
        });
        // The listener is set before this first load, so no load callback is missed.
        this.interstitialAd.loadAd();
    }
}

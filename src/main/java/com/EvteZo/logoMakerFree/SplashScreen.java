/*
 * Shows a splash screen in which the image turns around the X axis over 1500 ms. It starts loading
 * an interstitial through FacebookInterstitialAds and keeps the ad in the static splashInsAd so
 * other classes can use it. After a delay it replaces itself with MainActivity.
 */
package com.EvteZo.logoMakerFree;

import android.animation.ObjectAnimator;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;
import android.widget.ImageView;

import com.EvteZo.logoMakerFree.MyActivities.MainActivity;
import com.facebook.ads.InterstitialAd;

public class SplashScreen extends AppCompatActivity {
    ImageView splashImage, mainImage;
    private final String TAG = SplashScreen.class.getSimpleName();
    int SPLASH_IMAGE_DURATION = 1500;
    int SPLASH_DURATION = 9000;
    Handler handler = new Handler();
    public static InterstitialAd splashInsAd;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.splash_screen);
        splashImage = findViewById(R.id.splashImageView);
        mainImage = findViewById(R.id.mainBCIMage);
        splashInsAd = new InterstitialAd(this, getString(R.string.interstatial_ad));
        new FacebookInterstitialAds(this, TAG, splashInsAd);
        // Animates rotationX from 180 degrees to 0, so the image starts flipped and ends in its
        // normal orientation.
        ObjectAnimator mover = ObjectAnimator.ofFloat(splashImage, "rotationX",180f,0f);
        mover.setDuration(SPLASH_IMAGE_DURATION);
        mover.start();
        // MainActivity opens after 9000 ms whether or not the ad has loaded, unless the splash is
        // destroyed first.
        handler.postDelayed(new Runnable() {
            public void run() {
                startActivity(new Intent(getApplicationContext(), MainActivity.class));
                finish();
            }
        }, SPLASH_DURATION);
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels the pending launch, so MainActivity does not open after the user has already
        // left the splash.
        handler.removeCallbacksAndMessages(null);
    }
}

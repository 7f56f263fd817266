package com.EvteZo.logoMakerFree.MyActivities;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.widget.GridView;

import com.EvteZo.logoMakerFree.EditorActivities.Editor_Activity;
import com.EvteZo.logoMakerFree.FacebookInterstitialAds;
import com.EvteZo.logoMakerFree.Grid_View.CustomeGridView;
import com.EvteZo.logoMakerFree.R;
import com.EvteZo.logoMakerFree.SplashScreen;
import com.EvteZo.logoMakerFree.StickersANDBackgrounds.Sub_Backgrounds;
import com.facebook.ads.InterstitialAd;

/**
 * The home screen: a grid of backgrounds to start a logo on, and a button that starts on the
 * default one.
 */
public class MainActivity extends AppCompatActivity {
    public static InterstitialAd mainInterstitialAd;
    private final String TAG = MainActivity.class.getSimpleName();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        //Facebook interstitial ad, shown by the editor
        mainInterstitialAd = new InterstitialAd(this, getString(R.string.interstatial_ad));
        new FacebookInterstitialAds(this, TAG, mainInterstitialAd);

        //Show the splash screen's interstitial ad if it has loaded
        if (SplashScreen.splashInsAd.isAdLoaded()) {
            SplashScreen.splashInsAd.show();
        } else {
            Log.v("Error msg: ", "Failed to load splashInsAd");
        }

        GridView backgroundsGrid = findViewById(R.id.backgroundsGrid);
        backgroundsGrid.setAdapter(new CustomeGridView(this, Sub_Backgrounds.BACKGROUNDS));
        findViewById(R.id.startEditor).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(MainActivity.this, Editor_Activity.class));
            }
        });
    }
}

/*
 * Displays the PNG at Save.fileToSave and, when the share button is pressed, sends it through a
 * chooser as an image/png ACTION_SEND with the file's Uri in EXTRA_STREAM. Save.fileToSave must
 * already point at the written file when this screen is created.
 */
package com.EvteZo.logoMakerFree.MyActivities;

import android.content.Intent;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ImageView;

import com.EvteZo.logoMakerFree.R;
import com.EvteZo.logoMakerFree.Save;

/**
 * Shows the PNG that Save wrote, and shares it.
 */
public class ShareActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_share);
        ImageView savedImage = findViewById(R.id.savedImage);
        // The image is decoded from the file's path, so the screen shows what was written to disk.
        // Sharing leaves the screen open.
        savedImage.setImageBitmap(BitmapFactory.decodeFile(Save.fileToSave.getAbsolutePath()));
        findViewById(R.id.shareImage).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent share = new Intent(Intent.ACTION_SEND);
                share.setType("image/png");
                share.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(Save.fileToSave));
                startActivity(Intent.createChooser(share, "Share logo"));
            }
        });
    }
}

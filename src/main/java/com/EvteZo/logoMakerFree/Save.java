/*
 * AsyncTask that saves a view as an image. It captures the view's drawing cache when constructed,
 * writes it as a PNG into a folder named after the app on external storage in doInBackground, and
 * then starts ShareActivity. onPostExecute shows the result as a toast, asks the media scanner to
 * index the file and finishes the activity. context must be an Activity, because both the ad
 * display and finish cast it. The last file written is kept in the static fileToSave, which other
 * classes can read.
 */
package com.EvteZo.logoMakerFree;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Environment;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.Toast;

import com.EvteZo.logoMakerFree.EditorActivities.Editor_Activity;
import com.EvteZo.logoMakerFree.MyActivities.ShareActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class Save extends AsyncTask<Void, Void, String> {

    private View imageView;
    private Bitmap imageToSave;
    Context context;
    private ProgressDialog progressDialog;
    public static  File fileToSave;

    public Save(View imageView, Context context) {
        this.context=context;
        this.imageView = imageView;
        imageView.setDrawingCacheEnabled(true);
        imageView.buildDrawingCache();
        // The bitmap is taken on the calling thread at construction, so the saved image shows the
        // view as it was when Save was created, not when the task runs.
        imageToSave = imageView.getDrawingCache();
    }

    @Override
    protected void onPreExecute() {
        progressDialog = new ProgressDialog(context);
        progressDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        progressDialog.setMessage("Processing...");
        progressDialog.show();
    }

    @Override
    @SuppressLint("WrongThread")
    protected String doInBackground(Void... voids) {
        File folder = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + context.getString(R.string.app_name));
        if (!folder.exists()) {
            // mkdir creates only the last folder level and its result is not checked. If the
            // folder is missing, the FileOutputStream below throws, and that exception is an
            // IOException caught below.
            folder.mkdir();
        }
        // The file name is the current time in milliseconds plus .png, so two saves in the same
        // millisecond write to the same file.
        String uniqueID = System.currentTimeMillis()+".png";

        fileToSave = new File(folder, uniqueID);

        try {
            FileOutputStream outputStream = new FileOutputStream(fileToSave);
            int quality = 100;
            imageToSave.compress(Bitmap.CompressFormat.PNG, quality, outputStream);
            outputStream.flush();
            outputStream.close();
            // The ad is shown, on the main thread, only if it has already loaded. A save never waits
            // for it.
            if (Editor_Activity.editorInterstitialAd.isAdLoaded()){
                ((Activity) context).runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Editor_Activity.editorInterstitialAd.show();
                    }
                });
            }else{
                Log.v("Error: ", "Faile to load editorInterstitialAd");
            }
            // Starts only after a successful write, whether or not the interstitial was shown.
            context.startActivity(new Intent(context, ShareActivity.class));
            return "Successfully Saved";
        } catch (IOException e) {
            // On failure, the exception message becomes the toast text in onPostExecute, and
            // ShareActivity is not started.
            return e.getMessage();
        }
    }



    @Override
    protected void onPostExecute(String result) {
        progressDialog.dismiss();
        Toast.makeText(imageView.getContext(), result, Toast.LENGTH_SHORT).show();
        // The scan broadcast is sent on both outcomes, always for the path now held in fileToSave.
        imageView.getContext().sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE,Uri.fromFile(fileToSave)));
        imageView.setDrawingCacheEnabled(false);
        ((Activity) context).finish();
    }
}

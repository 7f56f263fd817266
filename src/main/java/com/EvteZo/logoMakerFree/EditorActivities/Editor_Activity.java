/*
 * Runs the logo editor screen: it binds the layout's views into public static fields, hands
 * button, seek bar and list setup to helper classes, and wires touches on the sticker canvas. A
 * tap on the surrounding layout hides sticker borders and icons, and a touch on the canvas shows
 * them again. Double-tapping a sticker opens text editing or colour and opacity controls,
 * depending on the sticker's type. Picks from the gallery share one request code; two flags decide
 * whether the result becomes a new sticker or the background. Back presses move up through the
 * editor panels and then ask before leaving.
 */
package com.EvteZo.logoMakerFree.EditorActivities;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.TypedArray;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;
import android.support.annotation.NonNull;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.EvteZo.logoMakerFree.ButtonClickEvents.BackgroundCreatorButtons;
import com.EvteZo.logoMakerFree.ButtonClickEvents.TextEditorButtons;
import com.EvteZo.logoMakerFree.ColorsAndTextsAdapters.Items;
import com.EvteZo.logoMakerFree.Dialogs.TextInputDialog;
import com.EvteZo.logoMakerFree.FacebookBannerAds;
import com.EvteZo.logoMakerFree.FacebookInterstitialAds;
import com.EvteZo.logoMakerFree.GetDisplayMatrics;
import com.EvteZo.logoMakerFree.Grid_View.CustomeGridView;
import com.EvteZo.logoMakerFree.MyActivities.MainActivity;
import com.EvteZo.logoMakerFree.R;
import com.EvteZo.logoMakerFree.RecyclerViewWorkings.RVAdaptersSettings;
import com.EvteZo.logoMakerFree.SeekBarWorkings.SeekBars;
import com.EvteZo.logoMakerFree.StickerColorsAdapters.StickersColorsAdapter;
import com.bumptech.glide.Glide;
import com.facebook.ads.InterstitialAd;
import com.jcminarro.roundkornerlayout.RoundKornerLinearLayout;
import com.makeramen.roundedimageview.RoundedImageView;
import com.xiaopo.flying.logoSticker.DrawableSticker;
import com.xiaopo.flying.logoSticker.Sticker;
import com.xiaopo.flying.logoSticker.StickerView;
import com.xiaopo.flying.logoSticker.TextSticker;

import java.io.ByteArrayOutputStream;
import java.io.FileDescriptor;
import java.io.IOException;
import java.util.ArrayList;

import org.adw.library.widgets.discreteseekbar.DiscreteSeekBar;

public class Editor_Activity extends AppCompatActivity {

    /**
     * Public static so code outside this activity can reach the views through the class; each one
     * holds a view of the current screen until onCreate runs again.
     */
    public static StickerView stickerView;
    public static LinearLayout textEditorLinearLayout, bg_borderSeekBarLayout, textCreatorLayout, bgEditorLayout,
            bgCSeekBarLayout, rv_Layout, sticker_opacity_layout, StickerColorLayout;
    public static Button bg_Backs, bg_Border, bg_Colors, bg_Done, bg_Round, bg_Shapes, bg_Gallery, txt_addText, btn_logoItems, btn_galleryStickers, save_Items;
    public static RecyclerView RV_Shadow_Colors, RV_TextColors, RV_fonts, Rv_gradients, options, options1;
    public static DiscreteSeekBar bgCreatorRoundSB, border_SeekBar, SB_opacity, SB_shadow, SB_shadowXY, SB_stickerOpacity;
    /**
     * A single request code serves both sticker and background picks; backgroundPickBoolean and
     * stickerPickBoolean tell onActivityResult which one was asked for.
     */
    static int Request_Pick_image = 1;
    public static InterstitialAd editorInterstitialAd;
    public static RoundedImageView roundCornerBackImg, roundedImageView;
    public static RelativeLayout rvborderLayout, editableLayout;
    public static Dialog mDialog;
    public static RoundKornerLinearLayout roundKornerLinearLayout;
    public static TextSticker textSticker;
    public static RecyclerView rvGridShapes, rvGridItems;
    public static Boolean shapeAdapBool, stickAdapBool, mStickerBoolean, mShapesBoolean;
    public static Boolean addTextBoolean = false;
    TextEditorButtons textEditorButtons;
    public static String defaultText = "", doubleTappedText = "";
    private Button doGridItemsButton;
    private Boolean backgroundPickBoolean, stickerPickBoolean;
    Bitmap stickerBitmap;
    ArrayList<Integer> colr = new ArrayList<>();
    private final String TAG = Editor_Activity.class.getSimpleName();
    private Boolean initialFlag=false , copiedFlag=initialFlag;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_editor);
        stickerView = findViewById(R.id.sticker_view);



        //Facebook banner Ad
        LinearLayout fbAdHolder = findViewById(R.id.mainViewAdHolder);
        // Banner ad goes into the holder layout; the interstitial below is created here and shown
        // only when the user confirms exit.
        new FacebookBannerAds(this,fbAdHolder);

        //Facebook interstitial ad
        editorInterstitialAd = new InterstitialAd(this, getString(R.string.interstatial_ad));
        new FacebookInterstitialAds(this,TAG,editorInterstitialAd);

        textEditorButtons = new TextEditorButtons(this);
        // Order matters: findTextEditorButtons sets a listener on bg_Gallery, which is only assigned
        // in findBgCreatorButtons.
        findViewsByIds();
        findLayouts();
        // Needs editableLayout, so it must stay after findLayouts, which assigns it.
        new GetDisplayMatrics(this).getDefaultDisplay(editableLayout);
        findBgCreatorButtons();
        findTextEditorButtons();
        stickerListeners();

        //Show the main activity's interstitial ad if it has loaded
        if (MainActivity.mainInterstitialAd.isAdLoaded()) {
            MainActivity.mainInterstitialAd.show();
        }else{
            Log.v("Error msg: ","Failed to load mainInsAd");
        }




        editableLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // A tap on the area around the canvas clears the selection look: borders and icons
                // are hidden and the view is redrawn.
                stickerView.showBorder = false;
                stickerView.showIcons = false;
                stickerView.invalidate();


            }
        });

        stickerView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Any touch on the canvas turns borders and icons back on; returning false leaves
                // the event unconsumed so StickerView still gets it to select, drag or zoom.
                stickerView.showBorder = true;
                stickerView.showIcons = true;
                stickerView.invalidate();
                return false;
            }
        });
    }

    private void stickerListeners() {


        // Of all the callbacks, only the double tap does anything; the rest are empty.
        stickerView.setOnStickerOperationListener(new StickerView.OnStickerOperationListener() {
            @Override
            public void onStickerAdded(@NonNull Sticker sticker) {
            }

            @Override
            public void onStickerClicked(@NonNull Sticker sticker) {

            }

            @Override
            public void onStickerDeleted(@NonNull Sticker sticker) {


            }

            @Override
            public void onStickerDragFinished(@NonNull Sticker sticker) {

            }

            @Override
            public void onStickerTouchedDown(@NonNull Sticker sticker) {

            }

            @Override
            public void onStickerZoomFinished(@NonNull Sticker sticker) {

            }

            @Override
            public void onStickerFlipped(@NonNull Sticker sticker) {

            }

            @Override
            public void onStickerDoubleTapped(@NonNull Sticker sticker) {
                // Text stickers open the text editor panel and a TextInputDialog prefilled with
                // the sticker's current text, typeface and colour; doubleTappedText keeps that
                // text in a shared field.
                if (stickerView.getCurrentSticker() instanceof TextSticker) {
                    // Set to false before the dialog opens, so code that reads addTextBoolean sees
                    // that an existing text sticker is being edited rather than a new one being
                    // added.
                    addTextBoolean = false;
                    hiddenItem();
                    textCreatorLayout.setVisibility(View.GONE);
                    textEditorLinearLayout.setVisibility(View.VISIBLE);
                    bgEditorLayout.setVisibility(View.GONE);
                    doubleTappedText = ((TextSticker) stickerView.getCurrentSticker()).getText();
                      new TextInputDialog(Editor_Activity.this)
                            .addText(doubleTappedText, ((TextSticker) stickerView.getCurrentSticker()).textPaint.getTypeface(), ((TextSticker) stickerView.getCurrentSticker()).textPaint.getColor());
                } else if ((stickerView.getCurrentSticker() instanceof DrawableSticker)) {
                    hiddenItem();
                    StickerColorLayout.setVisibility(View.VISIBLE);
                    options.setVisibility(View.VISIBLE);
                    textCreatorLayout.setVisibility(View.VISIBLE);
                    textEditorLinearLayout.setVisibility(View.GONE);
                    sticker_opacity_layout.setVisibility(View.VISIBLE);
                    StickersColorsAdapter stickAdap = new StickersColorsAdapter(clrs(), Editor_Activity.this);
                    options1.setAdapter(stickAdap);
                }
            }

            // Local to the listener and unlike the activity's hiddenItem: it also hides
            // textCreatorLayout, but leaves the opacity and colour layouts alone.
            private void hiddenItem() {
                rv_Layout.setVisibility(View.GONE);
                bg_borderSeekBarLayout.setVisibility(View.GONE);
                bgCSeekBarLayout.setVisibility(View.GONE);
                textCreatorLayout.setVisibility(View.GONE);
            }
        });
    }

    private void findTextEditorButtons() {
        txt_addText = findViewById(R.id.addText);
        btn_logoItems = findViewById(R.id.textColor);
        btn_galleryStickers = findViewById(R.id.logoItems);
        save_Items = findViewById(R.id.saveImage);
        doGridItemsButton = findViewById(R.id.gridStickers);
        doGridItemsButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Uses the TextEditorButtons instance made in onCreate; the next line builds a
                // second instance just to wire the text editor buttons.
                textEditorButtons.logoItems();
            }
        });
        new TextEditorButtons(this).text_Editor_Buttons();

        //get stickers from gallery
        btn_galleryStickers.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both flags are set before the picker starts, so onActivityResult knows this pick
                // is a sticker.
                backgroundPickBoolean = false;
                stickerPickBoolean = true;
                addStickerFromGallery();
            }
        });


        // get background image from gallery
        bg_Gallery.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The same picker is reused for the background, with the flags the other way
                // round.
                stickerPickBoolean = false;
                backgroundPickBoolean = true;
                addStickerFromGallery();

            }
        });

    }

    private void findBgCreatorButtons() {
        bg_Round = findViewById(R.id.bgRound);
        bg_Colors = findViewById(R.id.bgColor);
        bg_Backs = findViewById(R.id.bgBacks);
        bg_Shapes = findViewById(R.id.bgShapes);
        bg_Done = findViewById(R.id.bgDone);
        bg_Border = findViewById(R.id.bgBorder);
        bg_Gallery = findViewById(R.id.backfromgallery);
        // Needs the bg_ fields just assigned above; bg_Gallery gets its listener later in
        // findTextEditorButtons.
        BackgroundCreatorButtons bgEditorButtons = new BackgroundCreatorButtons(this);
        bgEditorButtons.bgEditorButtonsWorking();
    }

    private void findLayouts() {
        bgEditorLayout = findViewById(R.id.BGcreator_layout);
        textCreatorLayout = findViewById(R.id.mainEdiotr_layout);
        bgCSeekBarLayout = findViewById(R.id.bg_CreatorSeekBarLayout);
        bg_borderSeekBarLayout = findViewById(R.id.bg_borderSeekBarLayout);
        textEditorLinearLayout = findViewById(R.id.textCreatorLayout);
        editableLayout = findViewById(R.id.stickerPramsEditableLayout);
        rvborderLayout = findViewById(R.id.RV_borderLayout);
        rv_Layout = findViewById(R.id.rvLayout);
        sticker_opacity_layout = findViewById(R.id.stickerOpacityLayout);
        options = findViewById(R.id.option);
        options1 = findViewById(R.id.stColorsRV);
        RV_Shadow_Colors = findViewById(R.id.textColors);
        RV_fonts = findViewById(R.id.rvTextfonts);
        RV_TextColors = findViewById(R.id.rvTextcolor);
        StickerColorLayout = findViewById(R.id.colorsLayout);
        Rv_gradients = findViewById(R.id.rvTextGradients);

        // Runs after every RecyclerView field above is assigned, because the adapter settings are
        // applied to those shared fields.
        RVAdaptersSettings rvAdaptersSettings = new RVAdaptersSettings(this);
        rvAdaptersSettings.rvAdaptersSettings();

    }

    private void findViewsByIds() {

        bgCreatorRoundSB = findViewById(R.id.bg_round_sb);
        border_SeekBar = findViewById(R.id.bgBorderSeekBar);
        roundedImageView = findViewById(R.id.iv_round);
        SB_opacity = findViewById(R.id.txtOpacity);
        SB_shadow = findViewById(R.id.txtshadow);
        SB_shadowXY = findViewById(R.id.txtShadowXY);
        SB_stickerOpacity = findViewById(R.id.stickerOpacity);
        roundKornerLinearLayout = findViewById(R.id.rkLinearlayout);


        //Set the selected background (or the default one) to the background imageView
        if (CustomeGridView.listTapBoolean) {
            Intent in = getIntent();
            Bundle b = in.getExtras();
            int image = b.getInt("image");
            Bitmap background = BitmapFactory.decodeResource(this.getResources(), image);
            Glide.with(this).load(background).into(roundedImageView);
        } else {
            Bitmap background = BitmapFactory.decodeResource(this.getResources(), R.drawable.b1);
            Glide.with(this).load(background).into(roundedImageView);
        }

        // initialize Seekbars
        SeekBars seekBarControllers = new SeekBars(this);
        seekBarControllers.bgBorderSeekBar();
        seekBarControllers.bgRoundCreatorSB();
        seekBarControllers.textOpacity();
        seekBarControllers.textShadow();
        seekBarControllers.shadowXY();
        seekBarControllers.stickerOpacity();
    }



    public void addStickerFromGallery() {
        // ACTION_PICK on the external images collection lets the user choose one photo; the result
        // comes back through onActivityResult with Request_Pick_image.
        Intent picIntent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        startActivityForResult(picIntent, Request_Pick_image);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick, another request code or missing data all fall to the else branch and
        // show the same failure toast.
        if (requestCode == Request_Pick_image && resultCode == RESULT_OK && data != null) {


            // Get the Uri of the selected file
            Uri uri = data.getData();
            String[] filePathColumn = {MediaStore.Images.Media.DATA};
            // The cursor is moved to its first row and closed at once; its row is not read, and
            // the decode below uses the Uri directly.
            Cursor cursor = getContentResolver().query(uri, filePathColumn, null,
                    null, null);
            cursor.moveToFirst();
            cursor.close();

            // Reset first so a failed decode leaves null instead of the previous pick's bitmap;
            // the exception is only printed, and a null bitmap gets the failure toast.
            stickerBitmap = null;
            try {
                stickerBitmap = getBitmapFromUri(uri);

            } catch (Exception e) {
                e.printStackTrace();

            }

            // stickerPickBoolean adds the image as a new drawable sticker; backgroundPickBoolean replaces
            // the background image.
            if (stickerBitmap == null) {
                Toast.makeText(this, "Failed to load sticker", Toast.LENGTH_SHORT).show();
            } else if (stickerPickBoolean) {
                sticker_opacity_layout.setVisibility(View.VISIBLE);
                BitmapDrawable stickerDrawable = new BitmapDrawable(getResources(), stickerBitmap);
                // The picked image becomes a new drawable sticker on the canvas, and the opacity
                // bar is shown so it can be adjusted right away.
                stickerView.addSticker(new DrawableSticker(stickerDrawable));
            } else if (backgroundPickBoolean) {
                // For a background pick, Glide loads the decoded bitmap into the same image view
                // onCreate filled with the default background.
                Glide.with(this).load(stickerBitmap).into(roundedImageView);
            }

        } else {
            Toast.makeText(this, "Failed to load sticker", Toast.LENGTH_SHORT).show();
        }
    }

    //to get bitmap to add stickers
    public Bitmap getBitmapFromUri(Uri uri) throws IOException {
        ParcelFileDescriptor parcelFD = getContentResolver().openFileDescriptor(uri, "r");
        FileDescriptor imgFD = parcelFD.getFileDescriptor();
        ByteArrayOutputStream fos = new ByteArrayOutputStream();
        Bitmap b = BitmapFactory.decodeFileDescriptor(imgFD);
        // Compression writes to an in-memory stream that is then closed; the bitmap that is
        // returned is the one decoded above.
        b.compress(Bitmap.CompressFormat.JPEG, 100, fos);
        fos.flush();
        fos.close();
        parcelFD.close();
        return b;
    }

    @Override
    public void onBackPressed() {
        // Back walks up one level at a time: from the text editor it returns to the creator and
        // background panels; from either of those it asks before leaving.
        if (textEditorLinearLayout.getVisibility() == View.VISIBLE) {
            textEditorLinearLayout.setVisibility(View.GONE);
            textCreatorLayout.setVisibility(View.VISIBLE);
            bgEditorLayout.setVisibility(View.VISIBLE);
        } else if (textCreatorLayout.getVisibility() == View.VISIBLE) {
            showExitDialog();

            // Runs right after the dialog is shown, not after an answer, so the open sub-panels
            // close even if the user chooses No.
            hiddenItem();
        } else if (bgEditorLayout.getVisibility() == View.VISIBLE) {
            showExitDialog();
            hiddenItem();
        }
    }

    /**
     * Hides every sub-panel opened by the editor buttons, including the sticker opacity and colour
     * panels; textCreatorLayout and bgEditorLayout stay as they are.
     */
    private void hiddenItem() {
        bg_borderSeekBarLayout.setVisibility(View.GONE);
        rv_Layout.setVisibility(View.GONE);
        bgCSeekBarLayout.setVisibility(View.GONE);
        sticker_opacity_layout.setVisibility(View.GONE);
        StickerColorLayout.setVisibility(View.GONE);
    }

    public void showExitDialog() {

        final AlertDialog alertDialog = new AlertDialog.Builder(Editor_Activity.this).create();
        alertDialog.setMessage("Are you sure you want to exit?");
        alertDialog.setButton("yes", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Calls the superclass back handling to leave the screen, bypassing this class's
                // own onBackPressed so the dialog is not shown again.
                Editor_Activity.super.onBackPressed();
                // Reset so the next editor launch uses the default background, unless another grid
                // tap sets it again.
                CustomeGridView.listTapBoolean = false;
                if (editorInterstitialAd.isAdLoaded()) {
                    editorInterstitialAd.show();
                }else{
                    Log.v("Error: ","Faile to load editorInterstitialAd");
                }
            }
        });
        alertDialog.setButton2("No", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                alertDialog.dismiss();
            }
        });

        // The dialog cannot be dismissed with back or an outside touch; the user must choose Yes
        // or No.
        alertDialog.setCancelable(false);
        alertDialog.show();
    }

    /**
     * Takes a View parameter, the shape of an XML onClick handler. showBorder stands for "a
     * sticker is selected": touching the canvas sets it and tapping the area around it clears it.
     */
    public void btf(View view) {
        if (stickerView.showBorder) {
            // Removing and then re-adding the sticker puts it last in the shared stickers list,
            // then the view is redrawn; with one sticker the order stays the same.
            StickerView.stickers.remove(StickerView.handlingSticker);
            StickerView.stickers.add(StickerView.handlingSticker);
            stickerView.invalidate();
        } else {
            Toast.makeText(this, "Choose sticker to bring front", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Builds one Items entry per entry of the androidcolors array, each with that entry's resource
     * id as image and empty text; the ids are also appended to the colr field on every call.
     */
    public ArrayList<Items> clrs() {
        ArrayList<Items> items = new ArrayList<>();
        String[] colorNames = getResources().getStringArray(R.array.androidcolors);
        for (int p = 0; p < colorNames.length; p++) {
            // The typed array is obtained and recycled on each loop pass; getResourceId returns 0
            // for an entry that is not a resource reference.
            TypedArray ta = getResources().obtainTypedArray(R.array.androidcolors);
            int index = ta.getResourceId(p, 0);
            ta.recycle();
            colr.add(index);
            Items item = new Items();
            item.setImage(index);
            item.settext("");
            items.add(item);
        }
        return items;
    }
}

/*
 * Builds a shareable status image: the text passed in the launching intent is laid over a
 * background picture, the user restyles it, and the composed layout is rendered to a JPEG for
 * sending, saving or copying. A tap on the background steps imageIndex through a fixed picture
 * sequence chosen by the category name in activityName, and an image picked from another app can
 * also replace the background. The Start_ handlers each take the clicked View; all of them except
 * the two panel toggles first hide the size panel and the color picker and clear the flags that
 * track them. Each export handler renders outputLayout through captureView and writes image1.jpg
 * in the external cache. Three of them pass a FileProvider URI for that file to other apps;
 * Start_download also writes a time-stamped copy under the public Pictures folder.
 */
package status.urdu.com.urdustatus;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.core.content.FileProvider;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Holds the editor state in fields that the background tap listener and the Start_ handlers share:
 * views looked up once in onCreate, the category key, the two step counters imageIndex and
 * alignIndex, and the two panel flags. onCreate must have run before any handler fires, because
 * every handler dereferences views that only onCreate assigns. captureView is the only place that
 * renders the composed image, and all four export handlers pass it outputLayout, so whatever that
 * layout draws at the moment of the tap becomes the JPEG.
 */
public class Activitycom extends AppCompatActivity {

    /**
     * Shows the poetry text. The size, color, alignment and edit tools all write to this view, and
     * the edit dialog reads its current text back, so edits made with earlier tools carry over to
     * later ones.
     */
    public TextView poetryView;
    /**
     * Only Start_download writes through this stream. onCreate and every save reset it to null
     * before it is used, so it never holds a stream from an earlier save when a new one starts.
     */
    public FileOutputStream outputStream;
    /**
     * The layout that captureView renders for every share, send, save and copy. Its width and
     * height must be non-zero at that moment, because the snapshot bitmap is created with exactly
     * those dimensions.
     */
    public RelativeLayout outputLayout;
    /**
     * The panel that Start_textsize opens with the size seek bar. Every other handler sets it to
     * GONE, and textSizeVisible is kept in step with it.
     */
    public LinearLayout toolsLayout;
    /**
     * A picture of colors that Start_textcolor samples pixel by pixel. onCreate enables its
     * drawing cache so that the touch listener can read the rendered pixels.
     */
    public ImageView colorPicker;
    /**
     * The text received through the launching intent. It is copied into poetryView once in
     * onCreate; later edits change only the view and never this field.
     */
    public String poetryText;
    /**
     * The category key taken from the intent. The background tap listener compares it against
     * resource strings and a few literal names to choose which picture sequence to cycle. It is
     * assigned only in onCreate, so a single sequence applies for the life of the screen.
     */
    public String activityName;
    /**
     * Rebuilt on every Start_edittext call. The field keeps the newest dialog so that the OK and
     * cancel listeners can dismiss the dialog they belong to.
     */
    public Dialog editDialog;
    /**
     * The text box inside the newest edit dialog. The OK listener reads it when it copies the text
     * into poetryView.
     */
    public EditText dialogEditText;
    /**
     * The text size control. Start_textsize sets its maximum to 50 and feeds its progress straight
     * to poetryView as the text size.
     */
    public SeekBar sizeSeekBar;
    /**
     * Holds the drawing cache last read by the color touch listener. It is refreshed on every down
     * or move event, so the sample comes from the picker as it currently looks.
     */
    public Bitmap pickerBitmap;
    /**
     * Label of the next background step, starting at 0. The values are step labels, not positions
     * in a list, and some sequences skip numbers. For example, the love sequence goes from 9
     * straight to 13, so 10, 11 and 12 never occur there. A sequence only moves between its own
     * labels and always ends by returning to 0.
     */
    int imageIndex = 0;
    /**
     * The last progress reported by the seek bar. The release handler reads it to stop the text
     * size from staying below 1.
     */
    int textSize = 0;
    /**
     * True while the size panel is open through Start_textsize. The next press on the size button
     * reads it to decide whether to close the panel or open it.
     */
    public boolean textSizeVisible = false;
    /**
     * True while the color picker is shown through Start_textcolor. It decides whether the next
     * press on the color button hides the picker or shows it.
     */
    public boolean colorVisible = false;
    /**
     * Position 0 to 5 in the six-step alignment cycle of Start_textalign. Each press applies the
     * gravity for the current position and then advances it.
     */
    int alignIndex = 0;
    /**
     * The background picture. The tap listener cycles its image resource, onActivityResult
     * replaces it with a picked image, and Start_rotate turns it in 90 degree steps.
     */
    ImageView imageView;


    /**
     * Back closes this screen through finish() and does not run the superclass back handling
     * first.
     */
    @Override
    public void onBackPressed() {
        super.finish();
    }


    /**
     * Wires the whole screen: the toolbar, the ads, the view lookups, the intent extras, the
     * storage permission request and the background tap listener. Every Start_ handler relies on
     * fields that are set here.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before any findViewById call below; before that, each lookup
        // returns null.
        setContentView(R.layout.activity_com);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // The null check guards the two calls below. With the toolbar installed as the action bar,
        // the title is hidden and the up arrow is shown.
        if (getSupportActionBar() != null) {
            getSupportActionBar().setShowTitle(false);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }

        // Initializes the Mobile Ads SDK with the app id kept in resources, so that the banner
        // request that follows runs against an initialized SDK.
        MobileAds.initialize(this, getResources().getString(R.string.appid));

        // Loads a default AdRequest into the banner declared in the layout. It needs no targeting,
        // so the builder is used without options.
        AdView mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        AdView mAdView1 = new AdView(this);
        mAdView1.setAdSize(AdSize.BANNER);
        mAdView1.setAdUnitId(getResources().getString(R.string.banner_ad_id));


        // Looks up the views that the tool handlers share. This only works after setContentView,
        // which is why it comes after the layout is set.
        poetryView = findViewById(R.id.text_view_poetry);
        sizeSeekBar = findViewById(R.id.seekbar1);
        outputLayout = findViewById(R.id.RelatedLayoutoutput);
        toolsLayout = findViewById(R.id.linerlayouttools0);
        colorPicker = findViewById(R.id.text_color_picker);
        // The color tool reads pixels through getDrawingCache, which requires the drawing cache to
        // be enabled on this view. Enabling it here, before any touch, means the first sample
        // already has a cache to read.
        colorPicker.setDrawingCacheEnabled(true);
        colorPicker.buildDrawingCache(true);

        // Both extras are looked up with keys stored as string resources, so the sender has to use
        // the same resource strings. A missing extra gives null: for the text this shows an empty
        // view, and for the category it breaks the background taps, which call equals on
        // activityName.
        poetryText = getIntent().getStringExtra(getResources().getString(R.string.poetry_text));
        activityName = getIntent().getStringExtra(getResources().getString(R.string.activity_name));
        poetryView.setText(poetryText);
        // Draws a black shadow behind each glyph with a blur radius of 1, shifted 3 pixels right
        // and 2.6 pixels down, so the text stands out against any background picture.
        poetryView.setShadowLayer(1f, 3f, 2.6f, android.graphics.Color.BLACK);

        // A short toast shown on every launch with a hint string from resources.
        Toast.makeText(this, getResources().getString(R.string.textimagebackground), Toast.LENGTH_SHORT).show();
        // Asks for write access to external storage with request code 1000. Start_addimage uses
        // the same code for its picker, but permission answers do not arrive in onActivityResult,
        // so the check there only ever sees the picker.
        ActivityCompat.requestPermissions(Activitycom.this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1000);
        // No save has run yet, so there is no open gallery stream.
        outputStream = null;

        imageView = findViewById(R.id.editimage);

        // Each tap shows the next background image of the set that belongs to the category
        imageView.setOnClickListener(view -> {

            // Category group using pictures s1 to s12 and then postbg1 to postbg10, with labels 0
            // to 21 in order: 22 taps make one full cycle. Besides the resource strings, one
            // literal name is compared directly. Each category block below is its own if, so a
            // name that matched several blocks would advance imageIndex in each of them during the
            // same tap.
            if (activityName.equals(getResources().getString(R.string.udas)) || activityName.equals(getResources().getString(R.string.sad))
                    || activityName.equals(getResources().getString(R.string.dard)) || activityName.equals(getResources().getString(R.string.silent))
                    || activityName.equals(getResources().getString(R.string.tanhai)) || activityName.equals(getResources().getString(R.string.wait))
                    || activityName.equals(getResources().getString(R.string.judai)) || activityName.equals(getResources().getString(R.string.dhoka))
                    || activityName.equals(getResources().getString(R.string.nafrat)) || activityName.equals(getResources().getString(R.string.rona))
                    || activityName.equals(getResources().getString(R.string.badnam)) || activityName.equals(getResources().getString(R.string.bewafa))
                    || activityName.equals(getResources().getString(R.string.yaad)) || activityName.equals(getResources().getString(R.string.rothana))
                    || activityName.equals(getResources().getString(R.string.zakham)) || activityName.equals(getResources().getString(R.string.ghum))
                    || activityName.equals("رونا")) {
                // Worked trace: on the first tap imageIndex is 0, so s1 is shown and the label
                // becomes 1. On the second tap the label 1 selects s2 and becomes 2, and so on up
                // the ladder.
                if (imageIndex == 0) {
                    imageView.setImageResource(R.drawable.s1);
                    imageIndex = 1;

                } else if (imageIndex == 1) {
                    imageView.setImageResource(R.drawable.s2);
                    imageIndex = 2;
                } else if (imageIndex == 2) {
                    imageView.setImageResource(R.drawable.s3);
                    imageIndex = 3;
                } else if (imageIndex == 3) {
                    imageView.setImageResource(R.drawable.s4);
                    imageIndex = 4;
                } else if (imageIndex == 4) {
                    imageView.setImageResource(R.drawable.s5);
                    imageIndex = 5;
                } else if (imageIndex == 5) {
                    imageView.setImageResource(R.drawable.s6);
                    imageIndex = 6;
                } else if (imageIndex == 6) {
                    imageView.setImageResource(R.drawable.s7);
                    imageIndex = 7;
                } else if (imageIndex == 7) {
                    imageView.setImageResource(R.drawable.s8);
                    imageIndex = 8;
                } else if (imageIndex == 8) {
                    imageView.setImageResource(R.drawable.s9);
                    imageIndex = 9;
                } else if (imageIndex == 9) {
                    imageView.setImageResource(R.drawable.s10);
                    imageIndex = 10;
                } else if (imageIndex == 10) {
                    imageView.setImageResource(R.drawable.s11);
                    imageIndex = 11;
                } else if (imageIndex == 11) {
                    imageView.setImageResource(R.drawable.s12);
                    imageIndex = 12;
                } else if (imageIndex == 12) {
                    // The pictures named s run out after label 11, and from label 12 the shared
                    // postbg pictures follow in order.
                    imageView.setImageResource(R.drawable.postbg1);
                    imageIndex = 13;
                } else if (imageIndex == 13) {
                    imageView.setImageResource(R.drawable.postbg2);
                    imageIndex = 14;
                } else if (imageIndex == 14) {
                    imageView.setImageResource(R.drawable.postbg3);
                    imageIndex = 15;
                } else if (imageIndex == 15) {
                    imageView.setImageResource(R.drawable.postbg4);
                    imageIndex = 16;
                } else if (imageIndex == 16) {
                    imageView.setImageResource(R.drawable.postbg5);
                    imageIndex = 17;
                } else if (imageIndex == 17) {
                    imageView.setImageResource(R.drawable.postbg6);
                    imageIndex = 18;
                } else if (imageIndex == 18) {
                    imageView.setImageResource(R.drawable.postbg7);
                    imageIndex = 19;
                } else if (imageIndex == 19) {
                    imageView.setImageResource(R.drawable.postbg8);
                    imageIndex = 20;
                } else if (imageIndex == 20) {
                    imageView.setImageResource(R.drawable.postbg9);
                    imageIndex = 21;
                } else if (imageIndex == 21) {
                    imageView.setImageResource(R.drawable.postbg10);
                    // After postbg10 the label returns to 0, so the 23rd tap shows s1 again and
                    // the cycle repeats.
                    imageIndex = 0;
                }

            }

            // Category group for several resource names and one literal name. It shows l1 to l10
            // under labels 0 to 9 and then postbg1 to postbg10 under labels 13 to 22, which is 20
            // pictures per cycle.
            if (activityName.equals(getResources().getString(R.string.ishq)) || activityName.equals(getResources().getString(R.string.love))
                    || activityName.equals(getResources().getString(R.string.beauty)) || activityName.equals(getResources().getString(R.string.wife))
                    || activityName.equals("بیوی")) {

                if (imageIndex == 0) {
                    imageView.setImageResource(R.drawable.l1);
                    imageIndex = 1;

                } else if (imageIndex == 1) {
                    imageView.setImageResource(R.drawable.l2);
                    imageIndex = 2;
                } else if (imageIndex == 2) {
                    imageView.setImageResource(R.drawable.l3);
                    imageIndex = 3;
                } else if (imageIndex == 3) {
                    imageView.setImageResource(R.drawable.l4);
                    imageIndex = 4;
                } else if (imageIndex == 4) {
                    imageView.setImageResource(R.drawable.l5);
                    imageIndex = 5;
                } else if (imageIndex == 5) {
                    imageView.setImageResource(R.drawable.l6);
                    imageIndex = 6;
                } else if (imageIndex == 6) {
                    imageView.setImageResource(R.drawable.l7);
                    imageIndex = 7;
                } else if (imageIndex == 7) {
                    imageView.setImageResource(R.drawable.l8);
                    imageIndex = 8;
                } else if (imageIndex == 8) {
                    imageView.setImageResource(R.drawable.l9);
                    imageIndex = 9;
                } else if (imageIndex == 9) {
                    imageView.setImageResource(R.drawable.l10);
                    // The label jumps from 9 to 13 here. No branch in this block tests 10, 11 or
                    // 12, so the next tap lands directly on the postbg steps.
                    imageIndex = 13;
                } else if (imageIndex == 13) {
                    imageView.setImageResource(R.drawable.postbg1);
                    imageIndex = 14;
                } else if (imageIndex == 14) {
                    imageView.setImageResource(R.drawable.postbg2);
                    imageIndex = 15;
                } else if (imageIndex == 15) {
                    imageView.setImageResource(R.drawable.postbg3);
                    imageIndex = 16;
                } else if (imageIndex == 16) {
                    imageView.setImageResource(R.drawable.postbg4);
                    imageIndex = 17;
                } else if (imageIndex == 17) {
                    imageView.setImageResource(R.drawable.postbg5);
                    imageIndex = 18;
                } else if (imageIndex == 18) {
                    imageView.setImageResource(R.drawable.postbg6);
                    imageIndex = 19;
                } else if (imageIndex == 19) {
                    imageView.setImageResource(R.drawable.postbg7);
                    imageIndex = 20;
                } else if (imageIndex == 20) {
                    imageView.setImageResource(R.drawable.postbg8);
                    imageIndex = 21;
                } else if (imageIndex == 21) {
                    imageView.setImageResource(R.drawable.postbg9);
                    imageIndex = 22;
                } else if (imageIndex == 22) {
                    imageView.setImageResource(R.drawable.postbg10);
                    // postbg10 ends the cycle and sets the label back to 0, so the next tap shows
                    // l1.
                    imageIndex = 0;
                }

            }

            // Category sequence that starts at l3: l3 to l10 under labels 0 to 7, then postbg1 to
            // postbg10 under labels 11 to 20, which is 18 pictures per cycle.
            if (activityName.equals(getResources().getString(R.string.dil))) {

                if (imageIndex == 0) {
                    imageView.setImageResource(R.drawable.l3);
                    imageIndex = 1;

                } else if (imageIndex == 1) {
                    imageView.setImageResource(R.drawable.l4);
                    imageIndex = 2;
                } else if (imageIndex == 2) {
                    imageView.setImageResource(R.drawable.l5);
                    imageIndex = 3;
                } else if (imageIndex == 3) {
                    imageView.setImageResource(R.drawable.l6);
                    imageIndex = 4;
                } else if (imageIndex == 4) {
                    imageView.setImageResource(R.drawable.l7);
                    imageIndex = 5;
                } else if (imageIndex == 5) {
                    imageView.setImageResource(R.drawable.l8);
                    imageIndex = 6;
                } else if (imageIndex == 6) {
                    imageView.setImageResource(R.drawable.l9);
                    imageIndex = 7;
                } else if (imageIndex == 7) {
                    imageView.setImageResource(R.drawable.l10);
                    // Label 7 jumps to 11, skipping 8 to 10, so after l10 the next tap shows
                    // postbg1.
                    imageIndex = 11;
                } else if (imageIndex == 11) {
                    imageView.setImageResource(R.drawable.postbg1);
                    imageIndex = 12;
                } else if (imageIndex == 12) {
                    imageView.setImageResource(R.drawable.postbg2);
                    imageIndex = 13;
                } else if (imageIndex == 13) {
                    imageView.setImageResource(R.drawable.postbg3);
                    imageIndex = 14;
                } else if (imageIndex == 14) {
                    imageView.setImageResource(R.drawable.postbg4);
                    imageIndex = 15;
                } else if (imageIndex == 15) {
                    imageView.setImageResource(R.drawable.postbg5);
                    imageIndex = 16;
                } else if (imageIndex == 16) {
                    imageView.setImageResource(R.drawable.postbg6);
                    imageIndex = 17;
                } else if (imageIndex == 17) {
                    imageView.setImageResource(R.drawable.postbg7);
                    imageIndex = 18;
                } else if (imageIndex == 18) {
                    imageView.setImageResource(R.drawable.postbg8);
                    imageIndex = 19;
                } else if (imageIndex == 19) {
                    imageView.setImageResource(R.drawable.postbg9);
                    imageIndex = 20;
                } else if (imageIndex == 20) {
                    imageView.setImageResource(R.drawable.postbg10);
                    imageIndex = 0;
                }

            }

            // The longest mixed sequence for a single name: at1, at3, at4, d1 to d3, f6, i11, l1,
            // l3, l10, m1 to m8, n5 and then postbg1 to postbg10, which is 30 pictures. Its labels
            // skip 3, 8, 13 and 14 but still advance strictly upward until postbg10 resets to 0.
            if (activityName.equals(getResources().getString(R.string.wada))) {

                if (imageIndex == 0) {
                    imageView.setImageResource(R.drawable.at1);
                    imageIndex = 1;

                } else if (imageIndex == 1) {
                    imageView.setImageResource(R.drawable.at3);
                    imageIndex = 2;
                } else if (imageIndex == 2) {
                    imageView.setImageResource(R.drawable.at4);
                    // Label 2 moves to 4, so label 3 never occurs in this sequence and no branch
                    // tests it.
                    imageIndex = 4;
                } else if (imageIndex == 4) {
                    imageView.setImageResource(R.drawable.d1);
                    imageIndex = 5;
                } else if (imageIndex == 5) {
                    imageView.setImageResource(R.drawable.d2);
                    imageIndex = 6;
                } else if (imageIndex == 6) {
                    imageView.setImageResource(R.drawable.d3);
                    imageIndex = 7;
                } else if (imageIndex == 7) {
                    imageView.setImageResource(R.drawable.f6);
                    imageIndex = 9;
                } else if (imageIndex == 9) {
                    imageView.setImageResource(R.drawable.i11);
                    imageIndex = 10;
                } else if (imageIndex == 10) {
                    imageView.setImageResource(R.drawable.l1);
                    imageIndex = 11;
                } else if (imageIndex == 11) {
                    imageView.setImageResource(R.drawable.l3);
                    imageIndex = 12;
                } else if (imageIndex == 12) {
                    imageView.setImageResource(R.drawable.l10);
                    // Label 12 jumps to 15, so l10 is followed directly by m1.
                    imageIndex = 15;
                } else if (imageIndex == 15) {
                    imageView.setImageResource(R.drawable.m1);
                    imageIndex = 16;
                } else if (imageIndex == 16) {
                    imageView.setImageResource(R.drawable.m2);
                    imageIndex = 17;
                } else if (imageIndex == 17) {
                    imageView.setImageResource(R.drawable.m3);
                    imageIndex = 18;
                } else if (imageIndex == 18) {
                    imageView.setImageResource(R.drawable.m4);
                    imageIndex = 19;
                } else if (imageIndex == 19) {
                    imageView.setImageResource(R.drawable.m5);
                    imageIndex = 20;
                } else if (imageIndex == 20) {
                    imageView.setImageResource(R.drawable.m6);
                    imageIndex = 21;
                } else if (imageIndex == 21) {
                    imageView.setImageResource(R.drawable.m7);
                    imageIndex = 22;
                } else if (imageIndex == 22) {
                    imageView.setImageResource(R.drawable.m8);
                    imageIndex = 23;
                } else if (imageIndex == 23) {
                    imageView.setImageResource(R.drawable.n5);
                    imageIndex = 24;
                } else if (imageIndex == 24) {
                    // From label 24 onward come the ten shared postbg pictures, ending at label
                    // 33, which resets to 0.
                    imageView.setImageResource(R.drawable.postbg1);
                    imageIndex = 25;
                } else if (imageIndex == 25) {
                    imageView.setImageResource(R.drawable.postbg2);
                    imageIndex = 26;
                } else if (imageIndex == 26) {
                    imageView.setImageResource(R.drawable.postbg3);
                    imageIndex = 27;
                } else if (imageIndex == 27) {
                    imageView.setImageResource(R.drawable.postbg4);
                    imageIndex = 28;
                } else if (imageIndex == 28) {
                    imageView.setImageResource(R.drawable.postbg5);
                    imageIndex = 29;
                } else if (imageIndex == 29) {
                    imageView.setImageResource(R.drawable.postbg6);
                    imageIndex = 30;
                } else if (imageIndex == 30) {
                    imageView.setImageResource(R.drawable.postbg7);
                    imageIndex = 31;
                } else if (imageIndex == 31) {
                    imageView.setImageResource(R.drawable.postbg8);
                    imageIndex = 32;
                } else if (imageIndex == 32) {
                    imageView.setImageResource(R.drawable.postbg9);
                    imageIndex = 33;
                } else if (imageIndex == 33) {
                    imageView.setImageResource(R.drawable.postbg10);
                    imageIndex = 0;
                }

            }


            // Category group that mixes resource names with two literal names. It shows i1 to i12
            // under labels 0 to 11 and then postbg1 to postbg10 under labels 12 to 21, which is 22
            // pictures per cycle.
            if (activityName.equals(getResources().getString(R.string.mother)) || activityName.equals(getResources().getString(R.string.eid))
                    || activityName.equals("ماں") || activityName.equals("ماں باپ") || activityName.equals(getResources().getString(R.string.dua))
                    || activityName.equals(getResources().getString(R.string.islamic))) {

                if (imageIndex == 0) {
                    imageView.setImageResource(R.drawable.i1);
                    imageIndex = 1;

                } else if (imageIndex == 1) {
                    imageView.setImageResource(R.drawable.i2);
                    imageIndex = 2;
                } else if (imageIndex == 2) {
                    imageView.setImageResource(R.drawable.i3);
                    imageIndex = 3;
                } else if (imageIndex == 3) {
                    imageView.setImageResource(R.drawable.i4);
                    imageIndex = 4;
                } else if (imageIndex == 4) {
                    imageView.setImageResource(R.drawable.i5);
                    imageIndex = 5;
                } else if (imageIndex == 5) {
                    imageView.setImageResource(R.drawable.i6);
                    imageIndex = 6;
                } else if (imageIndex == 6) {
                    imageView.setImageResource(R.drawable.i7);
                    imageIndex = 7;
                } else if (imageIndex == 7) {
                    imageView.setImageResource(R.drawable.i8);
                    imageIndex = 8;
                } else if (imageIndex == 8) {
                    imageView.setImageResource(R.drawable.i9);
                    imageIndex = 9;
                } else if (imageIndex == 9) {
                    imageView.setImageResource(R.drawable.i10);
                    imageIndex = 10;
                } else if (imageIndex == 10) {
                    imageView.setImageResource(R.drawable.i11);
                    imageIndex = 11;
                } else if (imageIndex == 11) {
                    imageView.setImageResource(R.drawable.i12);
                    imageIndex = 12;
                } else if (imageIndex == 12) {
                    // The twelve i pictures end at label 11, and label 12 starts the shared postbg
                    // tail.
                    imageView.setImageResource(R.drawable.postbg1);
                    imageIndex = 13;
                } else if (imageIndex == 13) {
                    imageView.setImageResource(R.drawable.postbg2);
                    imageIndex = 14;
                } else if (imageIndex == 14) {
                    imageView.setImageResource(R.drawable.postbg3);
                    imageIndex = 15;
                } else if (imageIndex == 15) {
                    imageView.setImageResource(R.drawable.postbg4);
                    imageIndex = 16;
                } else if (imageIndex == 16) {
                    imageView.setImageResource(R.drawable.postbg5);
                    imageIndex = 17;
                } else if (imageIndex == 17) {
                    imageView.setImageResource(R.drawable.postbg6);
                    imageIndex = 18;
                } else if (imageIndex == 18) {
                    imageView.setImageResource(R.drawable.postbg7);
                    imageIndex = 19;
                } else if (imageIndex == 19) {
                    imageView.setImageResource(R.drawable.postbg8);
                    imageIndex = 20;
                } else if (imageIndex == 20) {
                    imageView.setImageResource(R.drawable.postbg9);
                    imageIndex = 21;
                } else if (imageIndex == 21) {
                    imageView.setImageResource(R.drawable.postbg10);
                    imageIndex = 0;
                }

            }

            // Shows m1 to m8 under labels 0 to 7 and then postbg1 to postbg10 under labels 8 to
            // 17: 18 pictures, with no gaps in the labels.
            if (activityName.equals(getResources().getString(R.string.morning))) {
                if (imageIndex == 0) {
                    imageView.setImageResource(R.drawable.m1);
                    imageIndex = 1;
                } else if (imageIndex == 1) {
                    imageView.setImageResource(R.drawable.m2);
                    imageIndex = 2;
                } else if (imageIndex == 2) {
                    imageView.setImageResource(R.drawable.m3);
                    imageIndex = 3;
                } else if (imageIndex == 3) {
                    imageView.setImageResource(R.drawable.m4);
                    imageIndex = 4;
                } else if (imageIndex == 4) {
                    imageView.setImageResource(R.drawable.m5);
                    imageIndex = 5;
                } else if (imageIndex == 5) {
                    imageView.setImageResource(R.drawable.m6);
                    imageIndex = 6;
                } else if (imageIndex == 6) {
                    imageView.setImageResource(R.drawable.m7);
                    imageIndex = 7;
                } else if (imageIndex == 7) {
                    imageView.setImageResource(R.drawable.m8);
                    imageIndex = 8;
                } else if (imageIndex == 8) {
                    imageView.setImageResource(R.drawable.postbg1);
                    imageIndex = 9;
                } else if (imageIndex == 9) {
                    imageView.setImageResource(R.drawable.postbg2);
                    imageIndex = 10;
                } else if (imageIndex == 10) {
                    imageView.setImageResource(R.drawable.postbg3);
                    imageIndex = 11;
                } else if (imageIndex == 11) {
                    imageView.setImageResource(R.drawable.postbg4);
                    imageIndex = 12;
                } else if (imageIndex == 12) {
                    imageView.setImageResource(R.drawable.postbg5);
                    imageIndex = 13;
                } else if (imageIndex == 13) {
                    imageView.setImageResource(R.drawable.postbg6);
                    imageIndex = 14;
                } else if (imageIndex == 14) {
                    imageView.setImageResource(R.drawable.postbg7);
                    imageIndex = 15;
                } else if (imageIndex == 15) {
                    imageView.setImageResource(R.drawable.postbg8);
                    imageIndex = 16;
                } else if (imageIndex == 16) {
                    imageView.setImageResource(R.drawable.postbg9);
                    imageIndex = 17;
                } else if (imageIndex == 17) {
                    imageView.setImageResource(R.drawable.postbg10);
                    // postbg10 at label 17 resets the label to 0, so the 19th tap shows m1 again.
                    imageIndex = 0;
                }

            }

            // Matched by a resource name or a literal name. It shows rain1 to rain7 under labels 0
            // to 6 and then postbg1 to postbg10 under labels 7 to 16, which is 17 pictures.
            if (activityName.equals(getResources().getString(R.string.rain)) || activityName.equals("بارش")) {

                if (imageIndex == 0) {
                    imageView.setImageResource(R.drawable.rain1);
                    imageIndex = 1;
                } else if (imageIndex == 1) {
                    imageView.setImageResource(R.drawable.rain2);
                    imageIndex = 2;
                } else if (imageIndex == 2) {
                    imageView.setImageResource(R.drawable.rain3);
                    imageIndex = 3;
                } else if (imageIndex == 3) {
                    imageView.setImageResource(R.drawable.rain4);
                    imageIndex = 4;
                } else if (imageIndex == 4) {
                    imageView.setImageResource(R.drawable.rain5);
                    imageIndex = 5;
                } else if (imageIndex == 5) {
                    imageView.setImageResource(R.drawable.rain6);
                    imageIndex = 6;
                } else if (imageIndex == 6) {
                    imageView.setImageResource(R.drawable.rain7);
                    imageIndex = 7;
                } else if (imageIndex == 7) {
                    imageView.setImageResource(R.drawable.postbg1);
                    imageIndex = 8;
                } else if (imageIndex == 8) {
                    imageView.setImageResource(R.drawable.postbg2);
                    imageIndex = 9;
                } else if (imageIndex == 9) {
                    imageView.setImageResource(R.drawable.postbg3);
                    imageIndex = 10;
                } else if (imageIndex == 10) {
                    imageView.setImageResource(R.drawable.postbg4);
                    imageIndex = 11;
                } else if (imageIndex == 11) {
                    imageView.setImageResource(R.drawable.postbg5);
                    imageIndex = 12;
                } else if (imageIndex == 12) {
                    imageView.setImageResource(R.drawable.postbg6);
                    imageIndex = 13;
                } else if (imageIndex == 13) {
                    imageView.setImageResource(R.drawable.postbg7);
                    imageIndex = 14;
                } else if (imageIndex == 14) {
                    imageView.setImageResource(R.drawable.postbg8);
                    imageIndex = 15;
                } else if (imageIndex == 15) {
                    imageView.setImageResource(R.drawable.postbg9);
                    imageIndex = 16;
                } else if (imageIndex == 16) {
                    imageView.setImageResource(R.drawable.postbg10);
                    imageIndex = 0;
                }

            }

            // Shows n1 to n5 under labels 0 to 4 and then postbg1 to postbg10 under labels 5 to
            // 14, so one cycle takes 15 taps.
            if (activityName.equals(getResources().getString(R.string.evening))) {

                if (imageIndex == 0) {
                    imageView.setImageResource(R.drawable.n1);
                    imageIndex = 1;
                } else if (imageIndex == 1) {
                    imageView.setImageResource(R.drawable.n2);
                    imageIndex = 2;
                } else if (imageIndex == 2) {
                    imageView.setImageResource(R.drawable.n3);
                    imageIndex = 3;
                } else if (imageIndex == 3) {
                    imageView.setImageResource(R.drawable.n4);
                    imageIndex = 4;
                } else if (imageIndex == 4) {
                    imageView.setImageResource(R.drawable.n5);
                    imageIndex = 5;
                } else if (imageIndex == 5) {
                    imageView.setImageResource(R.drawable.postbg1);
                    imageIndex = 6;
                } else if (imageIndex == 6) {
                    imageView.setImageResource(R.drawable.postbg2);
                    imageIndex = 7;
                } else if (imageIndex == 7) {
                    imageView.setImageResource(R.drawable.postbg3);
                    imageIndex = 8;
                } else if (imageIndex == 8) {
                    imageView.setImageResource(R.drawable.postbg4);
                    imageIndex = 9;
                } else if (imageIndex == 9) {
                    imageView.setImageResource(R.drawable.postbg5);
                    imageIndex = 10;
                } else if (imageIndex == 10) {
                    imageView.setImageResource(R.drawable.postbg6);
                    imageIndex = 11;
                } else if (imageIndex == 11) {
                    imageView.setImageResource(R.drawable.postbg7);
                    imageIndex = 12;
                } else if (imageIndex == 12) {
                    imageView.setImageResource(R.drawable.postbg8);
                    imageIndex = 13;
                } else if (imageIndex == 13) {
                    imageView.setImageResource(R.drawable.postbg9);
                    imageIndex = 14;
                } else if (imageIndex == 14) {
                    imageView.setImageResource(R.drawable.postbg10);
                    imageIndex = 0;
                }

            }

            // Shows paisa1 to paisa6 under labels 0 to 5 and then postbg1 to postbg10 under labels
            // 6 to 15, which is 16 pictures per cycle.
            if (activityName.equals(getResources().getString(R.string.paisa))) {

                if (imageIndex == 0) {
                    imageView.setImageResource(R.drawable.paisa1);
                    imageIndex = 1;
                } else if (imageIndex == 1) {
                    imageView.setImageResource(R.drawable.paisa2);
                    imageIndex = 2;
                } else if (imageIndex == 2) {
                    imageView.setImageResource(R.drawable.paisa3);
                    imageIndex = 3;
                } else if (imageIndex == 3) {
                    imageView.setImageResource(R.drawable.paisa4);
                    imageIndex = 4;
                } else if (imageIndex == 4) {
                    imageView.setImageResource(R.drawable.paisa5);
                    imageIndex = 5;
                } else if (imageIndex == 5) {
                    imageView.setImageResource(R.drawable.paisa6);
                    imageIndex = 6;
                } else if (imageIndex == 6) {
                    imageView.setImageResource(R.drawable.postbg1);
                    imageIndex = 7;
                } else if (imageIndex == 7) {
                    imageView.setImageResource(R.drawable.postbg2);
                    imageIndex = 8;
                } else if (imageIndex == 8) {
                    imageView.setImageResource(R.drawable.postbg3);
                    imageIndex = 9;
                } else if (imageIndex == 9) {
                    imageView.setImageResource(R.drawable.postbg4);
                    imageIndex = 10;
                } else if (imageIndex == 10) {
                    imageView.setImageResource(R.drawable.postbg5);
                    imageIndex = 11;
                } else if (imageIndex == 11) {
                    imageView.setImageResource(R.drawable.postbg6);
                    imageIndex = 12;
                } else if (imageIndex == 12) {
                    imageView.setImageResource(R.drawable.postbg7);
                    imageIndex = 13;
                } else if (imageIndex == 13) {
                    imageView.setImageResource(R.drawable.postbg8);
                    imageIndex = 14;
                } else if (imageIndex == 14) {
                    imageView.setImageResource(R.drawable.postbg9);
                    imageIndex = 15;
                } else if (imageIndex == 15) {
                    imageView.setImageResource(R.drawable.postbg10);
                    imageIndex = 0;
                }

            }

            // Matched by a resource name or a literal name. It shows w1 to w4, d1, f3, f6, f7, s2
            // and s3 and then the ten postbg pictures: 20 pictures in all.
            if (activityName.equals(getResources().getString(R.string.duniya)) || activityName.equals("دنیا")) {

                if (imageIndex == 0) {
                    imageView.setImageResource(R.drawable.w1);
                    imageIndex = 1;
                } else if (imageIndex == 1) {
                    imageView.setImageResource(R.drawable.w2);
                    imageIndex = 2;
                } else if (imageIndex == 2) {
                    imageView.setImageResource(R.drawable.w3);
                    imageIndex = 3;
                } else if (imageIndex == 3) {
                    imageView.setImageResource(R.drawable.w4);
                    imageIndex = 4;
                } else if (imageIndex == 4) {
                    imageView.setImageResource(R.drawable.d1);
                    imageIndex = 5;
                } else if (imageIndex == 5) {
                    imageView.setImageResource(R.drawable.f3);
                    imageIndex = 6;
                } else if (imageIndex == 6) {
                    imageView.setImageResource(R.drawable.f6);
                    imageIndex = 7;
                } else if (imageIndex == 7) {
                    imageView.setImageResource(R.drawable.f7);
                    imageIndex = 8;
                } else if (imageIndex == 8) {
                    imageView.setImageResource(R.drawable.s2);
                    // Label 8 jumps to 14, so after s2 the next tap is handled by the branch for
                    // 14, which shows s3.
                    imageIndex = 14;
                } else if (imageIndex == 14) {
                    imageView.setImageResource(R.drawable.s3);
                    imageIndex = 15;
                } else if (imageIndex == 15) {
                    imageView.setImageResource(R.drawable.postbg1);
                    imageIndex = 16;
                } else if (imageIndex == 16) {
                    imageView.setImageResource(R.drawable.postbg2);
                    imageIndex = 17;
                } else if (imageIndex == 17) {
                    imageView.setImageResource(R.drawable.postbg3);
                    imageIndex = 18;
                } else if (imageIndex == 18) {
                    imageView.setImageResource(R.drawable.postbg4);
                    imageIndex = 19;
                } else if (imageIndex == 19) {
                    imageView.setImageResource(R.drawable.postbg5);
                    imageIndex = 20;
                } else if (imageIndex == 20) {
                    imageView.setImageResource(R.drawable.postbg6);
                    imageIndex = 21;
                } else if (imageIndex == 21) {
                    imageView.setImageResource(R.drawable.postbg7);
                    imageIndex = 22;
                } else if (imageIndex == 22) {
                    imageView.setImageResource(R.drawable.postbg8);
                    imageIndex = 23;
                } else if (imageIndex == 23) {
                    imageView.setImageResource(R.drawable.postbg9);
                    imageIndex = 24;
                } else if (imageIndex == 24) {
                    imageView.setImageResource(R.drawable.postbg10);
                    imageIndex = 0;
                }

            }

            // Shows time1 to time6 under labels 0 to 5 and then postbg1 to postbg10 under labels 6
            // to 15, which is 16 pictures per cycle.
            if (activityName.equals(getResources().getString(R.string.waqt))) {

                if (imageIndex == 0) {
                    imageView.setImageResource(R.drawable.time1);
                    imageIndex = 1;
                } else if (imageIndex == 1) {
                    imageView.setImageResource(R.drawable.time2);
                    imageIndex = 2;
                } else if (imageIndex == 2) {
                    imageView.setImageResource(R.drawable.time3);
                    imageIndex = 3;
                } else if (imageIndex == 3) {
                    imageView.setImageResource(R.drawable.time4);
                    imageIndex = 4;
                } else if (imageIndex == 4) {
                    imageView.setImageResource(R.drawable.time5);
                    imageIndex = 5;
                } else if (imageIndex == 5) {
                    imageView.setImageResource(R.drawable.time6);
                    imageIndex = 6;
                } else if (imageIndex == 6) {
                    imageView.setImageResource(R.drawable.postbg1);
                    imageIndex = 7;
                } else if (imageIndex == 7) {
                    imageView.setImageResource(R.drawable.postbg2);
                    imageIndex = 8;
                } else if (imageIndex == 8) {
                    imageView.setImageResource(R.drawable.postbg3);
                    imageIndex = 9;
                } else if (imageIndex == 9) {
                    imageView.setImageResource(R.drawable.postbg4);
                    imageIndex = 10;
                } else if (imageIndex == 10) {
                    imageView.setImageResource(R.drawable.postbg5);
                    imageIndex = 11;
                } else if (imageIndex == 11) {
                    imageView.setImageResource(R.drawable.postbg6);
                    imageIndex = 12;
                } else if (imageIndex == 12) {
                    imageView.setImageResource(R.drawable.postbg7);
                    imageIndex = 13;
                } else if (imageIndex == 13) {
                    imageView.setImageResource(R.drawable.postbg8);
                    imageIndex = 14;
                } else if (imageIndex == 14) {
                    imageView.setImageResource(R.drawable.postbg9);
                    imageIndex = 15;
                } else if (imageIndex == 15) {
                    imageView.setImageResource(R.drawable.postbg10);
                    imageIndex = 0;
                }

            }

            // Shows bro1 to bro6 and then the ten postbg pictures, which is 16 pictures per cycle.
            if (activityName.equals(getResources().getString(R.string.brosis))) {

                if (imageIndex == 0) {
                    imageView.setImageResource(R.drawable.bro1);
                    imageIndex = 1;
                } else if (imageIndex == 1) {
                    imageView.setImageResource(R.drawable.bro2);
                    imageIndex = 2;
                } else if (imageIndex == 2) {
                    imageView.setImageResource(R.drawable.bro3);
                    imageIndex = 3;
                } else if (imageIndex == 3) {
                    imageView.setImageResource(R.drawable.bro4);
                    imageIndex = 4;
                } else if (imageIndex == 4) {
                    imageView.setImageResource(R.drawable.bro5);
                    imageIndex = 5;
                } else if (imageIndex == 5) {
                    imageView.setImageResource(R.drawable.bro6);
                    // Label 5 jumps to 8, skipping 6 and 7, so bro6 is followed by postbg1.
                    imageIndex = 8;
                } else if (imageIndex == 8) {
                    imageView.setImageResource(R.drawable.postbg1);
                    imageIndex = 9;
                } else if (imageIndex == 9) {
                    imageView.setImageResource(R.drawable.postbg2);
                    imageIndex = 10;
                } else if (imageIndex == 10) {
                    imageView.setImageResource(R.drawable.postbg3);
                    imageIndex = 11;
                } else if (imageIndex == 11) {
                    imageView.setImageResource(R.drawable.postbg4);
                    imageIndex = 12;
                } else if (imageIndex == 12) {
                    imageView.setImageResource(R.drawable.postbg5);
                    imageIndex = 13;
                } else if (imageIndex == 13) {
                    imageView.setImageResource(R.drawable.postbg6);
                    imageIndex = 14;
                } else if (imageIndex == 14) {
                    imageView.setImageResource(R.drawable.postbg7);
                    imageIndex = 15;
                } else if (imageIndex == 15) {
                    imageView.setImageResource(R.drawable.postbg8);
                    imageIndex = 16;
                } else if (imageIndex == 16) {
                    imageView.setImageResource(R.drawable.postbg9);
                    imageIndex = 17;
                } else if (imageIndex == 17) {
                    imageView.setImageResource(R.drawable.postbg10);
                    imageIndex = 0;
                }

            }

            // Shows tea1 to tea5 under labels 0 to 4 and then postbg1 to postbg10 under labels 5
            // to 14, so one cycle takes 15 taps.
            if (activityName.equals(getResources().getString(R.string.tea))) {

                if (imageIndex == 0) {
                    imageView.setImageResource(R.drawable.tea1);
                    imageIndex = 1;
                } else if (imageIndex == 1) {
                    imageView.setImageResource(R.drawable.tea2);
                    imageIndex = 2;
                } else if (imageIndex == 2) {
                    imageView.setImageResource(R.drawable.tea3);
                    imageIndex = 3;
                } else if (imageIndex == 3) {
                    imageView.setImageResource(R.drawable.tea4);
                    imageIndex = 4;
                } else if (imageIndex == 4) {
                    imageView.setImageResource(R.drawable.tea5);
                    imageIndex = 5;
                } else if (imageIndex == 5) {
                    imageView.setImageResource(R.drawable.postbg1);
                    imageIndex = 6;
                } else if (imageIndex == 6) {
                    imageView.setImageResource(R.drawable.postbg2);
                    imageIndex = 7;
                } else if (imageIndex == 7) {
                    imageView.setImageResource(R.drawable.postbg3);
                    imageIndex = 8;
                } else if (imageIndex == 8) {
                    imageView.setImageResource(R.drawable.postbg4);
                    imageIndex = 9;
                } else if (imageIndex == 9) {
                    imageView.setImageResource(R.drawable.postbg5);
                    imageIndex = 10;
                } else if (imageIndex == 10) {
                    imageView.setImageResource(R.drawable.postbg6);
                    imageIndex = 11;
                } else if (imageIndex == 11) {
                    imageView.setImageResource(R.drawable.postbg7);
                    imageIndex = 12;
                } else if (imageIndex == 12) {
                    imageView.setImageResource(R.drawable.postbg8);
                    imageIndex = 13;
                } else if (imageIndex == 13) {
                    imageView.setImageResource(R.drawable.postbg9);
                    imageIndex = 14;
                } else if (imageIndex == 14) {
                    imageView.setImageResource(R.drawable.postbg10);
                    imageIndex = 0;
                }

            }

            // Shows m1 to m8, n1, n2, n4, s2, s11, s12 and s3, then postbg2 to postbg10; postbg1
            // is not part of this sequence. That makes 24 pictures per cycle.
            if (activityName.equals(getResources().getString(R.string.sanjeda))) {

                if (imageIndex == 0) {
                    imageView.setImageResource(R.drawable.m1);
                    imageIndex = 1;
                } else if (imageIndex == 1) {
                    imageView.setImageResource(R.drawable.m2);
                    imageIndex = 2;
                } else if (imageIndex == 2) {
                    imageView.setImageResource(R.drawable.m3);
                    imageIndex = 3;
                } else if (imageIndex == 3) {
                    imageView.setImageResource(R.drawable.m4);
                    imageIndex = 4;
                } else if (imageIndex == 4) {
                    imageView.setImageResource(R.drawable.m5);
                    imageIndex = 5;
                } else if (imageIndex == 5) {
                    imageView.setImageResource(R.drawable.m6);
                    imageIndex = 6;
                } else if (imageIndex == 6) {
                    imageView.setImageResource(R.drawable.m7);
                    imageIndex = 7;
                } else if (imageIndex == 7) {
                    imageView.setImageResource(R.drawable.m8);
                    imageIndex = 8;
                } else if (imageIndex == 8) {
                    imageView.setImageResource(R.drawable.n1);
                    imageIndex = 9;
                } else if (imageIndex == 9) {
                    imageView.setImageResource(R.drawable.n2);
                    imageIndex = 10;
                } else if (imageIndex == 10) {
                    imageView.setImageResource(R.drawable.n4);
                    imageIndex = 11;
                } else if (imageIndex == 11) {
                    imageView.setImageResource(R.drawable.s2);
                    imageIndex = 12;
                } else if (imageIndex == 12) {
                    imageView.setImageResource(R.drawable.s11);
                    imageIndex = 13;
                } else if (imageIndex == 13) {
                    imageView.setImageResource(R.drawable.s12);
                    // Label 13 jumps to 20, so after s12 the branch for 20 runs next and shows s3.
                    imageIndex = 20;
                } else if (imageIndex == 20) {
                    imageView.setImageResource(R.drawable.s3);
                    imageIndex = 21;
                } else if (imageIndex == 21) {
                    // The postbg tail here starts at postbg2 under label 21 and ends with postbg10
                    // under label 29, which resets to 0.
                    imageView.setImageResource(R.drawable.postbg2);
                    imageIndex = 22;
                } else if (imageIndex == 22) {
                    imageView.setImageResource(R.drawable.postbg3);
                    imageIndex = 23;
                } else if (imageIndex == 23) {
                    imageView.setImageResource(R.drawable.postbg4);
                    imageIndex = 24;
                } else if (imageIndex == 24) {
                    imageView.setImageResource(R.drawable.postbg5);
                    imageIndex = 25;
                } else if (imageIndex == 25) {
                    imageView.setImageResource(R.drawable.postbg6);
                    imageIndex = 26;
                } else if (imageIndex == 26) {
                    imageView.setImageResource(R.drawable.postbg7);
                    imageIndex = 27;
                } else if (imageIndex == 27) {
                    imageView.setImageResource(R.drawable.postbg8);
                    imageIndex = 28;
                } else if (imageIndex == 28) {
                    imageView.setImageResource(R.drawable.postbg9);
                    imageIndex = 29;
                } else if (imageIndex == 29) {
                    imageView.setImageResource(R.drawable.postbg10);
                    imageIndex = 0;
                }

            }

            // Shows at1 to at4 under labels 0 to 3 and then postbg1 to postbg10 under labels 7 to
            // 16, which is 14 pictures per cycle.
            if (activityName.equals(getResources().getString(R.string.khudi))) {

                if (imageIndex == 0) {
                    imageView.setImageResource(R.drawable.at1);
                    imageIndex = 1;
                } else if (imageIndex == 1) {
                    imageView.setImageResource(R.drawable.at2);
                    imageIndex = 2;
                } else if (imageIndex == 2) {
                    imageView.setImageResource(R.drawable.at3);
                    imageIndex = 3;
                } else if (imageIndex == 3) {
                    imageView.setImageResource(R.drawable.at4);
                    // Label 3 jumps to 7, so the three labels in between never occur and at4 is
                    // followed by postbg1.
                    imageIndex = 7;
                } else if (imageIndex == 7) {
                    imageView.setImageResource(R.drawable.postbg1);
                    imageIndex = 8;
                } else if (imageIndex == 8) {
                    imageView.setImageResource(R.drawable.postbg2);
                    imageIndex = 9;
                } else if (imageIndex == 9) {
                    imageView.setImageResource(R.drawable.postbg3);
                    imageIndex = 10;
                } else if (imageIndex == 10) {
                    imageView.setImageResource(R.drawable.postbg4);
                    imageIndex = 11;
                } else if (imageIndex == 11) {
                    imageView.setImageResource(R.drawable.postbg5);
                    imageIndex = 12;
                } else if (imageIndex == 12) {
                    imageView.setImageResource(R.drawable.postbg6);
                    imageIndex = 13;
                } else if (imageIndex == 13) {
                    imageView.setImageResource(R.drawable.postbg7);
                    imageIndex = 14;
                } else if (imageIndex == 14) {
                    imageView.setImageResource(R.drawable.postbg8);
                    imageIndex = 15;
                } else if (imageIndex == 15) {
                    imageView.setImageResource(R.drawable.postbg9);
                    imageIndex = 16;
                } else if (imageIndex == 16) {
                    imageView.setImageResource(R.drawable.postbg10);
                    imageIndex = 0;
                }

            }

            // Shows d1 to d3, i11, n2, n4, s1, s11, s12 and s3 and then the ten postbg pictures,
            // which is 20 pictures per cycle.
            if (activityName.equals(getResources().getString(R.string.mout))) {

                if (imageIndex == 0) {
                    imageView.setImageResource(R.drawable.d1);
                    imageIndex = 1;
                } else if (imageIndex == 1) {
                    imageView.setImageResource(R.drawable.d2);
                    imageIndex = 2;
                } else if (imageIndex == 2) {
                    imageView.setImageResource(R.drawable.d3);
                    imageIndex = 3;
                } else if (imageIndex == 3) {
                    imageView.setImageResource(R.drawable.i11);
                    imageIndex = 4;
                } else if (imageIndex == 4) {
                    imageView.setImageResource(R.drawable.n2);
                    imageIndex = 5;
                } else if (imageIndex == 5) {
                    imageView.setImageResource(R.drawable.n4);
                    imageIndex = 6;
                } else if (imageIndex == 6) {
                    imageView.setImageResource(R.drawable.s1);
                    imageIndex = 7;
                } else if (imageIndex == 7) {
                    imageView.setImageResource(R.drawable.s11);
                    imageIndex = 8;
                } else if (imageIndex == 8) {
                    imageView.setImageResource(R.drawable.s12);
                    // Label 8 jumps to 14, so s12 is followed by s3 under label 14 and then
                    // postbg1.
                    imageIndex = 14;
                } else if (imageIndex == 14) {
                    imageView.setImageResource(R.drawable.s3);
                    imageIndex = 15;
                } else if (imageIndex == 15) {
                    imageView.setImageResource(R.drawable.postbg1);
                    imageIndex = 16;
                } else if (imageIndex == 16) {
                    imageView.setImageResource(R.drawable.postbg2);
                    imageIndex = 17;
                } else if (imageIndex == 17) {
                    imageView.setImageResource(R.drawable.postbg3);
                    imageIndex = 18;
                } else if (imageIndex == 18) {
                    imageView.setImageResource(R.drawable.postbg4);
                    imageIndex = 19;
                } else if (imageIndex == 19) {
                    imageView.setImageResource(R.drawable.postbg5);
                    imageIndex = 20;
                } else if (imageIndex == 20) {
                    imageView.setImageResource(R.drawable.postbg6);
                    imageIndex = 21;
                } else if (imageIndex == 21) {
                    imageView.setImageResource(R.drawable.postbg7);
                    imageIndex = 22;
                } else if (imageIndex == 22) {
                    imageView.setImageResource(R.drawable.postbg8);
                    imageIndex = 23;
                } else if (imageIndex == 23) {
                    imageView.setImageResource(R.drawable.postbg9);
                    imageIndex = 24;
                } else if (imageIndex == 24) {
                    imageView.setImageResource(R.drawable.postbg10);
                    imageIndex = 0;
                }

            }

            // Mixed sequence: at1, d3, f7, i11, l2, m1 to m6, n2, s1, s3, s8, s11, s12 and w2,
            // then the ten postbg pictures, which is 28 pictures per cycle.
            if (activityName.equals(getResources().getString(R.string.zindgi))) {

                if (imageIndex == 0) {
                    imageView.setImageResource(R.drawable.at1);
                    imageIndex = 1;
                } else if (imageIndex == 1) {
                    imageView.setImageResource(R.drawable.d3);
                    imageIndex = 2;
                } else if (imageIndex == 2) {
                    imageView.setImageResource(R.drawable.f7);
                    imageIndex = 3;
                } else if (imageIndex == 3) {
                    imageView.setImageResource(R.drawable.i11);
                    imageIndex = 4;
                } else if (imageIndex == 4) {
                    imageView.setImageResource(R.drawable.l2);
                    imageIndex = 5;
                } else if (imageIndex == 5) {
                    imageView.setImageResource(R.drawable.m1);
                    imageIndex = 6;
                } else if (imageIndex == 6) {
                    imageView.setImageResource(R.drawable.m2);
                    imageIndex = 7;
                } else if (imageIndex == 7) {
                    imageView.setImageResource(R.drawable.m3);
                    imageIndex = 8;
                } else if (imageIndex == 8) {
                    imageView.setImageResource(R.drawable.m4);
                    imageIndex = 9;
                } else if (imageIndex == 9) {
                    imageView.setImageResource(R.drawable.m5);
                    imageIndex = 10;
                } else if (imageIndex == 10) {
                    imageView.setImageResource(R.drawable.m6);
                    imageIndex = 11;
                } else if (imageIndex == 11) {
                    imageView.setImageResource(R.drawable.n2);
                    imageIndex = 12;
                } else if (imageIndex == 12) {
                    imageView.setImageResource(R.drawable.s1);
                    imageIndex = 13;
                } else if (imageIndex == 13) {
                    imageView.setImageResource(R.drawable.s3);
                    imageIndex = 14;
                } else if (imageIndex == 14) {
                    imageView.setImageResource(R.drawable.s8);
                    imageIndex = 15;
                } else if (imageIndex == 15) {
                    imageView.setImageResource(R.drawable.s11);
                    imageIndex = 16;
                } else if (imageIndex == 16) {
                    imageView.setImageResource(R.drawable.s12);
                    // Label 16 jumps to 22, so s12 is followed by w2 and then by the postbg tail
                    // that starts at label 23.
                    imageIndex = 22;
                } else if (imageIndex == 22) {
                    imageView.setImageResource(R.drawable.w2);
                    imageIndex = 23;
                } else if (imageIndex == 23) {
                    imageView.setImageResource(R.drawable.postbg1);
                    imageIndex = 24;
                } else if (imageIndex == 24) {
                    imageView.setImageResource(R.drawable.postbg2);
                    imageIndex = 25;
                } else if (imageIndex == 25) {
                    imageView.setImageResource(R.drawable.postbg3);
                    imageIndex = 26;
                } else if (imageIndex == 26) {
                    imageView.setImageResource(R.drawable.postbg4);
                    imageIndex = 27;
                } else if (imageIndex == 27) {
                    imageView.setImageResource(R.drawable.postbg5);
                    imageIndex = 28;
                } else if (imageIndex == 28) {
                    imageView.setImageResource(R.drawable.postbg6);
                    imageIndex = 29;
                } else if (imageIndex == 29) {
                    imageView.setImageResource(R.drawable.postbg7);
                    imageIndex = 30;
                } else if (imageIndex == 30) {
                    imageView.setImageResource(R.drawable.postbg8);
                    imageIndex = 31;
                } else if (imageIndex == 31) {
                    imageView.setImageResource(R.drawable.postbg9);
                    imageIndex = 32;
                } else if (imageIndex == 32) {
                    imageView.setImageResource(R.drawable.postbg10);
                    imageIndex = 0;
                }

            }

            // Matched by one resource name or either of two literal names. It shows fun1 to fun4
            // under labels 0 to 3 and then postbg1 to postbg10 under labels 4 to 13, which is 14
            // pictures.
            if (activityName.equals(getResources().getString(R.string.funny)) || activityName.equals("فنی") || activityName.equals("لطیفے")) {

                if (imageIndex == 0) {
                    imageView.setImageResource(R.drawable.fun1);
                    imageIndex = 1;
                } else if (imageIndex == 1) {
                    imageView.setImageResource(R.drawable.fun2);
                    imageIndex = 2;
                } else if (imageIndex == 2) {
                    imageView.setImageResource(R.drawable.fun3);
                    imageIndex = 3;
                } else if (imageIndex == 3) {
                    imageView.setImageResource(R.drawable.fun4);
                    imageIndex = 4;
                } else if (imageIndex == 4) {
                    imageView.setImageResource(R.drawable.postbg1);
                    imageIndex = 5;
                } else if (imageIndex == 5) {
                    imageView.setImageResource(R.drawable.postbg2);
                    imageIndex = 6;
                } else if (imageIndex == 6) {
                    imageView.setImageResource(R.drawable.postbg3);
                    imageIndex = 7;
                } else if (imageIndex == 7) {
                    imageView.setImageResource(R.drawable.postbg4);
                    imageIndex = 8;
                } else if (imageIndex == 8) {
                    imageView.setImageResource(R.drawable.postbg5);
                    imageIndex = 9;
                } else if (imageIndex == 9) {
                    imageView.setImageResource(R.drawable.postbg6);
                    imageIndex = 10;
                } else if (imageIndex == 10) {
                    imageView.setImageResource(R.drawable.postbg7);
                    imageIndex = 11;
                } else if (imageIndex == 11) {
                    imageView.setImageResource(R.drawable.postbg8);
                    imageIndex = 12;
                } else if (imageIndex == 12) {
                    imageView.setImageResource(R.drawable.postbg9);
                    imageIndex = 13;
                } else if (imageIndex == 13) {
                    imageView.setImageResource(R.drawable.postbg10);
                    imageIndex = 0;
                }

            }

            // Matched by a resource name or a literal name. It shows f1 to f7, then f7 again under
            // label 7, then postbg1 to postbg10 under labels 8 to 17: 18 steps per cycle.
            if (activityName.equals(getResources().getString(R.string.friend)) || activityName.equals("دوست")) {
                if (imageIndex == 0) {
                    imageView.setImageResource(R.drawable.f1);
                    imageIndex = 1;
                } else if (imageIndex == 1) {
                    imageView.setImageResource(R.drawable.f2);
                    imageIndex = 2;
                } else if (imageIndex == 2) {
                    imageView.setImageResource(R.drawable.f3);
                    imageIndex = 3;
                } else if (imageIndex == 3) {
                    imageView.setImageResource(R.drawable.f4);
                    imageIndex = 4;
                } else if (imageIndex == 4) {
                    imageView.setImageResource(R.drawable.f5);
                    imageIndex = 5;
                } else if (imageIndex == 5) {
                    imageView.setImageResource(R.drawable.f6);
                    imageIndex = 6;
                } else if (imageIndex == 6) {
                    imageView.setImageResource(R.drawable.f7);
                    imageIndex = 7;
                } else if (imageIndex == 7) {
                    imageView.setImageResource(R.drawable.f7);
                    imageIndex = 8;
                } else if (imageIndex == 8) {
                    imageView.setImageResource(R.drawable.postbg1);
                    imageIndex = 9;
                } else if (imageIndex == 9) {
                    imageView.setImageResource(R.drawable.postbg2);
                    imageIndex = 10;
                } else if (imageIndex == 10) {
                    imageView.setImageResource(R.drawable.postbg3);
                    imageIndex = 11;
                } else if (imageIndex == 11) {
                    imageView.setImageResource(R.drawable.postbg4);
                    imageIndex = 12;
                } else if (imageIndex == 12) {
                    imageView.setImageResource(R.drawable.postbg5);
                    imageIndex = 13;
                } else if (imageIndex == 13) {
                    imageView.setImageResource(R.drawable.postbg6);
                    imageIndex = 14;
                } else if (imageIndex == 14) {
                    imageView.setImageResource(R.drawable.postbg7);
                    imageIndex = 15;
                } else if (imageIndex == 15) {
                    imageView.setImageResource(R.drawable.postbg8);
                    imageIndex = 16;
                } else if (imageIndex == 16) {
                    imageView.setImageResource(R.drawable.postbg9);
                    imageIndex = 17;
                } else if (imageIndex == 17) {
                    imageView.setImageResource(R.drawable.postbg10);
                    imageIndex = 0;
                }

            }

            // The shortest sequence: bd1 to bd3 under labels 0 to 2 and then postbg1 to postbg10
            // under labels 3 to 12, so 13 taps make one cycle.
            if (activityName.equals(getResources().getString(R.string.birthday))) {

                if (imageIndex == 0) {
                    imageView.setImageResource(R.drawable.bd1);
                    imageIndex = 1;
                } else if (imageIndex == 1) {
                    imageView.setImageResource(R.drawable.bd2);
                    imageIndex = 2;
                } else if (imageIndex == 2) {
                    imageView.setImageResource(R.drawable.bd3);
                    imageIndex = 3;
                } else if (imageIndex == 3) {
                    imageView.setImageResource(R.drawable.postbg1);
                    imageIndex = 4;
                } else if (imageIndex == 4) {
                    imageView.setImageResource(R.drawable.postbg2);
                    imageIndex = 5;
                } else if (imageIndex == 5) {
                    imageView.setImageResource(R.drawable.postbg3);
                    imageIndex = 6;
                } else if (imageIndex == 6) {
                    imageView.setImageResource(R.drawable.postbg4);
                    imageIndex = 7;
                } else if (imageIndex == 7) {
                    imageView.setImageResource(R.drawable.postbg5);
                    imageIndex = 8;
                } else if (imageIndex == 8) {
                    imageView.setImageResource(R.drawable.postbg6);
                    imageIndex = 9;
                } else if (imageIndex == 9) {
                    imageView.setImageResource(R.drawable.postbg7);
                    imageIndex = 10;
                } else if (imageIndex == 10) {
                    imageView.setImageResource(R.drawable.postbg8);
                    imageIndex = 11;
                } else if (imageIndex == 11) {
                    imageView.setImageResource(R.drawable.postbg9);
                    imageIndex = 12;
                } else if (imageIndex == 12) {
                    imageView.setImageResource(R.drawable.postbg10);
                    imageIndex = 0;
                }

            }

            // Catch-all group for the general, quotes, Punjabi and favorites names and one literal
            // name. It walks a long tour through the other categories' pictures: 100 steps with no
            // postbg pictures, from w4 at label 0 to w3 at label 124. The else-if that follows
            // belongs to this if alone, so that block is reached only when none of these names
            // match.
            if (activityName.equals(getResources().getString(R.string.general_status_header_text)) || activityName.equals("جنرل سٹیٹس")
                    || activityName.equals(getResources().getString(R.string.quotes)) || activityName.equals("general")
                    || activityName.equals(getResources().getString(R.string.punjabi)) || activityName.equals(null)
                    || activityName.equals(getResources().getString(R.string.fav_text_urdu))) {

                if (imageIndex == 0) {
                    imageView.setImageResource(R.drawable.w4);
                    imageIndex = 1;

                } else if (imageIndex == 1) {
                    imageView.setImageResource(R.drawable.at1);
                    imageIndex = 2;
                } else if (imageIndex == 2) {
                    imageView.setImageResource(R.drawable.at2);
                    imageIndex = 3;
                } else if (imageIndex == 3) {
                    imageView.setImageResource(R.drawable.at3);
                    imageIndex = 4;
                } else if (imageIndex == 4) {
                    imageView.setImageResource(R.drawable.at4);
                    // Label 4 jumps to 12, so at4 is followed by bd1.
                    imageIndex = 12;
                } else if (imageIndex == 12) {
                    imageView.setImageResource(R.drawable.bd1);
                    imageIndex = 13;
                } else if (imageIndex == 13) {
                    imageView.setImageResource(R.drawable.bd2);
                    imageIndex = 14;
                } else if (imageIndex == 14) {
                    imageView.setImageResource(R.drawable.bd3);
                    imageIndex = 15;
                } else if (imageIndex == 15) {
                    imageView.setImageResource(R.drawable.bro1);
                    imageIndex = 16;
                } else if (imageIndex == 16) {
                    imageView.setImageResource(R.drawable.bro2);
                    imageIndex = 17;
                } else if (imageIndex == 17) {
                    imageView.setImageResource(R.drawable.bro3);
                    imageIndex = 18;
                } else if (imageIndex == 18) {
                    imageView.setImageResource(R.drawable.bro4);
                    imageIndex = 19;
                } else if (imageIndex == 19) {
                    imageView.setImageResource(R.drawable.bro5);
                    imageIndex = 20;
                } else if (imageIndex == 20) {
                    imageView.setImageResource(R.drawable.bro6);
                    // Label 20 jumps to 23, so bro6 is followed by d1.
                    imageIndex = 23;
                } else if (imageIndex == 23) {
                    imageView.setImageResource(R.drawable.d1);
                    imageIndex = 24;
                } else if (imageIndex == 24) {
                    imageView.setImageResource(R.drawable.d2);
                    imageIndex = 25;
                } else if (imageIndex == 25) {
                    imageView.setImageResource(R.drawable.d3);
                    imageIndex = 26;
                } else if (imageIndex == 26) {
                    imageView.setImageResource(R.drawable.f1);
                    imageIndex = 27;
                } else if (imageIndex == 27) {
                    imageView.setImageResource(R.drawable.f2);
                    imageIndex = 28;
                } else if (imageIndex == 28) {
                    imageView.setImageResource(R.drawable.f3);
                    imageIndex = 29;
                } else if (imageIndex == 29) {
                    imageView.setImageResource(R.drawable.f4);
                    imageIndex = 30;
                } else if (imageIndex == 30) {
                    imageView.setImageResource(R.drawable.f5);
                    imageIndex = 31;
                } else if (imageIndex == 31) {
                    imageView.setImageResource(R.drawable.f6);
                    imageIndex = 32;
                } else if (imageIndex == 32) {
                    imageView.setImageResource(R.drawable.f7);
                    // Label 32 jumps to 34, so f7 is followed by fun1 and label 33 never occurs.
                    imageIndex = 34;
                } else if (imageIndex == 34) {
                    imageView.setImageResource(R.drawable.fun1);
                    imageIndex = 35;
                } else if (imageIndex == 35) {
                    imageView.setImageResource(R.drawable.fun2);
                    imageIndex = 36;
                } else if (imageIndex == 36) {
                    imageView.setImageResource(R.drawable.fun3);
                    imageIndex = 37;
                } else if (imageIndex == 37) {
                    imageView.setImageResource(R.drawable.fun4);
                    imageIndex = 38;
                } else if (imageIndex == 38) {
                    imageView.setImageResource(R.drawable.i1);
                    imageIndex = 39;
                } else if (imageIndex == 39) {
                    imageView.setImageResource(R.drawable.i2);
                    imageIndex = 40;
                } else if (imageIndex == 40) {
                    imageView.setImageResource(R.drawable.i3);
                    imageIndex = 41;
                } else if (imageIndex == 41) {
                    imageView.setImageResource(R.drawable.i4);
                    imageIndex = 42;
                } else if (imageIndex == 42) {
                    imageView.setImageResource(R.drawable.i5);
                    imageIndex = 43;
                } else if (imageIndex == 43) {
                    imageView.setImageResource(R.drawable.i6);
                    imageIndex = 44;
                } else if (imageIndex == 44) {
                    imageView.setImageResource(R.drawable.i7);
                    imageIndex = 45;
                } else if (imageIndex == 45) {
                    imageView.setImageResource(R.drawable.i8);
                    imageIndex = 46;
                } else if (imageIndex == 46) {
                    imageView.setImageResource(R.drawable.i9);
                    imageIndex = 47;
                } else if (imageIndex == 47) {
                    imageView.setImageResource(R.drawable.i10);
                    imageIndex = 48;
                } else if (imageIndex == 48) {
                    imageView.setImageResource(R.drawable.i11);
                    imageIndex = 49;
                } else if (imageIndex == 49) {
                    imageView.setImageResource(R.drawable.i12);
                    imageIndex = 50;
                } else if (imageIndex == 50) {
                    imageView.setImageResource(R.drawable.l1);
                    imageIndex = 51;
                } else if (imageIndex == 51) {
                    imageView.setImageResource(R.drawable.l2);
                    imageIndex = 52;
                } else if (imageIndex == 52) {
                    imageView.setImageResource(R.drawable.l3);
                    imageIndex = 53;
                } else if (imageIndex == 53) {
                    imageView.setImageResource(R.drawable.l4);
                    imageIndex = 54;
                } else if (imageIndex == 54) {
                    imageView.setImageResource(R.drawable.l5);
                    imageIndex = 55;
                } else if (imageIndex == 55) {
                    imageView.setImageResource(R.drawable.l6);
                    imageIndex = 56;
                } else if (imageIndex == 56) {
                    imageView.setImageResource(R.drawable.l7);
                    imageIndex = 57;
                } else if (imageIndex == 57) {
                    imageView.setImageResource(R.drawable.l8);
                    imageIndex = 58;
                } else if (imageIndex == 58) {
                    imageView.setImageResource(R.drawable.l9);
                    imageIndex = 59;
                } else if (imageIndex == 59) {
                    imageView.setImageResource(R.drawable.l10);
                    // Label 59 jumps to 63, so l10 is followed by m1.
                    imageIndex = 63;
                } else if (imageIndex == 63) {
                    imageView.setImageResource(R.drawable.m1);
                    imageIndex = 64;
                } else if (imageIndex == 64) {
                    imageView.setImageResource(R.drawable.m2);
                    imageIndex = 65;
                } else if (imageIndex == 65) {
                    imageView.setImageResource(R.drawable.m3);
                    imageIndex = 66;
                } else if (imageIndex == 66) {
                    imageView.setImageResource(R.drawable.m4);
                    imageIndex = 67;
                } else if (imageIndex == 67) {
                    imageView.setImageResource(R.drawable.m5);
                    imageIndex = 68;
                } else if (imageIndex == 68) {
                    imageView.setImageResource(R.drawable.m6);
                    imageIndex = 69;
                } else if (imageIndex == 69) {
                    imageView.setImageResource(R.drawable.m7);
                    imageIndex = 70;
                } else if (imageIndex == 70) {
                    imageView.setImageResource(R.drawable.m8);
                    imageIndex = 71;
                } else if (imageIndex == 71) {
                    imageView.setImageResource(R.drawable.n1);
                    imageIndex = 72;
                } else if (imageIndex == 72) {
                    imageView.setImageResource(R.drawable.n2);
                    imageIndex = 73;
                } else if (imageIndex == 73) {
                    imageView.setImageResource(R.drawable.n3);
                    imageIndex = 74;
                } else if (imageIndex == 74) {
                    imageView.setImageResource(R.drawable.n4);
                    imageIndex = 75;
                } else if (imageIndex == 75) {
                    imageView.setImageResource(R.drawable.n5);
                    imageIndex = 76;
                } else if (imageIndex == 76) {
                    imageView.setImageResource(R.drawable.paisa1);
                    imageIndex = 77;
                } else if (imageIndex == 77) {
                    imageView.setImageResource(R.drawable.paisa2);
                    imageIndex = 78;
                } else if (imageIndex == 78) {
                    imageView.setImageResource(R.drawable.paisa3);
                    imageIndex = 79;
                } else if (imageIndex == 79) {
                    imageView.setImageResource(R.drawable.paisa4);
                    imageIndex = 80;
                } else if (imageIndex == 80) {
                    imageView.setImageResource(R.drawable.paisa5);
                    imageIndex = 81;
                } else if (imageIndex == 81) {
                    imageView.setImageResource(R.drawable.paisa6);
                    imageIndex = 82;
                } else if (imageIndex == 82) {
                    imageView.setImageResource(R.drawable.rain1);
                    imageIndex = 83;
                } else if (imageIndex == 83) {
                    imageView.setImageResource(R.drawable.rain2);
                    imageIndex = 84;
                } else if (imageIndex == 84) {
                    imageView.setImageResource(R.drawable.rain3);
                    imageIndex = 85;
                } else if (imageIndex == 85) {
                    imageView.setImageResource(R.drawable.rain4);
                    imageIndex = 86;
                } else if (imageIndex == 86) {
                    // The rain run here shows rain1 to rain4 and then rain6 and rain7 under labels
                    // 82 to 87; rain5 is not among the steps.
                    imageView.setImageResource(R.drawable.rain6);
                    imageIndex = 87;
                } else if (imageIndex == 87) {
                    imageView.setImageResource(R.drawable.rain7);
                    imageIndex = 88;
                } else if (imageIndex == 88) {
                    imageView.setImageResource(R.drawable.s1);
                    imageIndex = 89;
                } else if (imageIndex == 89) {
                    imageView.setImageResource(R.drawable.s2);
                    imageIndex = 90;
                } else if (imageIndex == 90) {
                    imageView.setImageResource(R.drawable.s3);
                    imageIndex = 91;
                } else if (imageIndex == 91) {
                    imageView.setImageResource(R.drawable.s4);
                    imageIndex = 92;
                } else if (imageIndex == 92) {
                    imageView.setImageResource(R.drawable.s5);
                    imageIndex = 93;
                } else if (imageIndex == 93) {
                    imageView.setImageResource(R.drawable.s6);
                    imageIndex = 94;
                } else if (imageIndex == 94) {
                    imageView.setImageResource(R.drawable.s7);
                    imageIndex = 95;
                } else if (imageIndex == 95) {
                    imageView.setImageResource(R.drawable.s8);
                    imageIndex = 96;
                } else if (imageIndex == 96) {
                    imageView.setImageResource(R.drawable.s9);
                    imageIndex = 97;
                } else if (imageIndex == 97) {
                    imageView.setImageResource(R.drawable.s10);
                    imageIndex = 98;
                } else if (imageIndex == 98) {
                    imageView.setImageResource(R.drawable.s11);
                    imageIndex = 99;
                } else if (imageIndex == 99) {
                    imageView.setImageResource(R.drawable.s12);
                    // Label 99 jumps to 112, so s12 is followed by tea1 and labels 100 to 111
                    // never occur.
                    imageIndex = 112;
                } else if (imageIndex == 112) {
                    imageView.setImageResource(R.drawable.tea1);
                    imageIndex = 113;
                } else if (imageIndex == 113) {
                    imageView.setImageResource(R.drawable.tea2);
                    imageIndex = 114;
                } else if (imageIndex == 114) {
                    imageView.setImageResource(R.drawable.tea3);
                    imageIndex = 115;
                } else if (imageIndex == 115) {
                    // The tea run shows tea1 to tea3 and then tea5; tea4 is not among the steps.
                    imageView.setImageResource(R.drawable.tea5);
                    imageIndex = 116;
                } else if (imageIndex == 116) {
                    imageView.setImageResource(R.drawable.time1);
                    imageIndex = 117;
                } else if (imageIndex == 117) {
                    imageView.setImageResource(R.drawable.time2);
                    imageIndex = 118;
                } else if (imageIndex == 118) {
                    imageView.setImageResource(R.drawable.time3);
                    imageIndex = 119;
                } else if (imageIndex == 119) {
                    imageView.setImageResource(R.drawable.time4);
                    imageIndex = 120;
                } else if (imageIndex == 120) {
                    imageView.setImageResource(R.drawable.time5);
                    imageIndex = 121;
                } else if (imageIndex == 121) {
                    imageView.setImageResource(R.drawable.time6);
                    imageIndex = 122;
                } else if (imageIndex == 122) {
                    imageView.setImageResource(R.drawable.w1);
                    imageIndex = 123;
                } else if (imageIndex == 123) {
                    imageView.setImageResource(R.drawable.w2);
                    imageIndex = 124;
                } else if (imageIndex == 124) {
                    imageView.setImageResource(R.drawable.w3);
                    // w3 at label 124 sets the label back to 0, so the 101st tap shows w4 again.
                    imageIndex = 0;
                }

            } else if (activityName.equals(getResources().getString(R.string.watan)) || activityName.equals(getResources().getString(R.string.pardes))) {
                // Reached only when the catch-all names did not match. It shows w3, d1 to d3, i11,
                // m1 to m8, w2 and at1 under labels 0 to 14 and then postbg1 to postbg10 under
                // labels 15 to 24, which is 25 pictures per cycle.
                if (imageIndex == 0) {
                    imageView.setImageResource(R.drawable.w3);
                    imageIndex = 1;
                } else if (imageIndex == 1) {
                    imageView.setImageResource(R.drawable.d1);
                    imageIndex = 2;
                } else if (imageIndex == 2) {
                    imageView.setImageResource(R.drawable.d2);
                    imageIndex = 3;
                } else if (imageIndex == 3) {
                    imageView.setImageResource(R.drawable.d3);
                    imageIndex = 4;
                } else if (imageIndex == 4) {
                    imageView.setImageResource(R.drawable.i11);
                    imageIndex = 5;
                } else if (imageIndex == 5) {
                    imageView.setImageResource(R.drawable.m1);
                    imageIndex = 6;
                } else if (imageIndex == 6) {
                    imageView.setImageResource(R.drawable.m2);
                    imageIndex = 7;
                } else if (imageIndex == 7) {
                    imageView.setImageResource(R.drawable.m3);
                    imageIndex = 8;
                } else if (imageIndex == 8) {
                    imageView.setImageResource(R.drawable.m4);
                    imageIndex = 9;
                } else if (imageIndex == 9) {
                    imageView.setImageResource(R.drawable.m5);
                    imageIndex = 10;
                } else if (imageIndex == 10) {
                    imageView.setImageResource(R.drawable.m6);
                    imageIndex = 11;
                } else if (imageIndex == 11) {
                    imageView.setImageResource(R.drawable.m7);
                    imageIndex = 12;
                } else if (imageIndex == 12) {
                    imageView.setImageResource(R.drawable.m8);
                    imageIndex = 13;
                } else if (imageIndex == 13) {
                    imageView.setImageResource(R.drawable.w2);
                    imageIndex = 14;
                } else if (imageIndex == 14) {
                    imageView.setImageResource(R.drawable.at1);
                    imageIndex = 15;
                } else if (imageIndex == 15) {
                    imageView.setImageResource(R.drawable.postbg1);
                    imageIndex = 16;
                } else if (imageIndex == 16) {
                    imageView.setImageResource(R.drawable.postbg2);
                    imageIndex = 17;
                } else if (imageIndex == 17) {
                    imageView.setImageResource(R.drawable.postbg3);
                    imageIndex = 18;
                } else if (imageIndex == 18) {
                    imageView.setImageResource(R.drawable.postbg4);
                    imageIndex = 19;
                } else if (imageIndex == 19) {
                    imageView.setImageResource(R.drawable.postbg5);
                    imageIndex = 20;
                } else if (imageIndex == 20) {
                    imageView.setImageResource(R.drawable.postbg6);
                    imageIndex = 21;
                } else if (imageIndex == 21) {
                    imageView.setImageResource(R.drawable.postbg7);
                    imageIndex = 22;
                } else if (imageIndex == 22) {
                    imageView.setImageResource(R.drawable.postbg8);
                    imageIndex = 23;
                } else if (imageIndex == 23) {
                    imageView.setImageResource(R.drawable.postbg9);
                    imageIndex = 24;
                } else if (imageIndex == 24) {
                    imageView.setImageResource(R.drawable.postbg10);
                    imageIndex = 0;
                }
            }

        });
    }

    /**
     * Handles the image chosen through Start_addimage. The work runs on a new thread, but the
     * image is applied through imageView.post, so the view is only touched on the main thread.
     * imageIndex is left unchanged, so the next tap on the background replaces the picked image
     * with the next picture of the category sequence.
     */
    @Override
    protected void onActivityResult(int requestCode, final int resultCode, final Intent intent) {

        new Thread(new Runnable() {
            public void run() {
                // The result code is checked before the intent is read, so getData is only called
                // on a successful pick. The request code 1000 matches the one Start_addimage
                // passes to startActivityForResult.
                if (resultCode == Activity.RESULT_OK) {
                    if (requestCode == 1000) {
                        final Uri uri = intent.getData();
                        if (uri != null) {
                            // Views may only be changed on the main thread, so setImageURI is
                            // queued through post instead of being called on the worker thread.
                            imageView.post(new Runnable() {

                                public void run() {
                                    imageView.setImageURI(uri);
                                }
                            });
                        }
                    }

                }

            }

        }).start();
        // Runs right away, without waiting for the worker thread, so the superclass sees the
        // result before the image has been set.
        super.onActivityResult(requestCode, resultCode, intent);
    }

    /**
     * Renders a view into a new bitmap of the view's current size, with 4 bytes per pixel in
     * ARGB_8888. A 1080 by 1080 layout therefore takes 1080 × 1080 × 4 = 4,665,600 bytes. A view
     * that has not been laid out yet has width or height 0, and createBitmap throws
     * IllegalArgumentException for that size.
     */
    private Bitmap captureView(View v) {
        Bitmap screenshot = Bitmap.createBitmap(v.getWidth(), v.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(screenshot);
        Drawable bgDrawable = v.getBackground();
        // When the view has no background drawable, the canvas is filled with white first. Areas
        // the view leaves transparent then come out white instead of depending on how the JPEG
        // encoder treats alpha.
        if (bgDrawable != null) {
            bgDrawable.draw(canvas);
        } else {
            canvas.drawColor(Color.WHITE);
        }
        // draw() paints the view and all of its children, so rotations and text changes made by
        // the tools appear in the snapshot.
        v.draw(canvas);
        return screenshot;
    }

    /**
     * Resolves the app's subfolder inside the public Pictures directory. The subfolder name comes
     * from a string resource. Nothing is created here; Start_download creates the folder when it
     * is missing.
     */
    private File getPicturesFolder() {
        File folder = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        return new File(folder, getResources().getString(R.string.foldername));
    }

    /**
     * Sends the composed image to the one app whose package is set on the intent. If that app is
     * not installed, startActivity throws ActivityNotFoundException and a toast reports it.
     */
    public void Start_whatsapp(View v) {

        // Hides both panels and clears their flags, so the next press on the size or color button
        // opens the panel again instead of closing it.
        toolsLayout.setVisibility(View.GONE);

        colorPicker.setVisibility(View.GONE);
        textSizeVisible = false;
        colorVisible = false;

        // Renders outputLayout into a bitmap that is compressed below; the bitmap reflects the
        // view state at the moment of the tap.
        Bitmap saveCurrentImage = captureView(outputLayout);

        try {
            // Every export writes to the same cache file image1.jpg, so each share overwrites the
            // previous one. A receiver that reads the file late gets the newest image.
            File imagePath = new File(getExternalCacheDir(), "image1.jpg");
            FileOutputStream fos = new FileOutputStream(imagePath);
            // Quality 100 is the highest JPEG setting. JPEG carries no alpha channel, which is why
            // captureView fills a white base.
            saveCurrentImage.compress(Bitmap.CompressFormat.JPEG, 100, fos);
            fos.flush();
            fos.close();
            // Makes the cache file readable by everyone, in addition to the content URI permission
            // grant below.
            imagePath.setReadable(true, false);

            try {
                // The authority is the package name plus ".provider". It must match a FileProvider
                // declared for this app, and the cache folder has to be among that provider's
                // paths; otherwise getUriForFile throws IllegalArgumentException, which no catch
                // here handles.
                Uri screenshotUri = FileProvider.getUriForFile(getApplicationContext(), getApplicationContext()
                        .getApplicationContext().getPackageName() + ".provider", imagePath);

                Intent shareIntent = new Intent("android.intent.action.SEND");
                shareIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                // Grants the receiving app read access to this single content URI, so it can open
                // the image without storage permission.
                shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                shareIntent.putExtra("android.intent.extra.STREAM", screenshotUri);
                // setPackage limits the send to one app, so no chooser is shown.
                shareIntent.setPackage("com.whatsapp");
                shareIntent.setType("image/*");
                startActivity(shareIntent);

            } catch (ActivityNotFoundException ex) {
                // The application context is used because the toast does not need this activity.
                Toast.makeText(getApplicationContext(), getResources().getString(R.string.whatsappnotinstalled), Toast.LENGTH_LONG).show();
            }

        } catch (FileNotFoundException ex) {
            ex.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Same capture and cache write as Start_whatsapp, but the send intent goes through a system
     * chooser, so the user picks the target app. Write failures are printed and nothing is sent.
     */
    public void Start_share(View v) {

        toolsLayout.setVisibility(View.GONE);

        colorPicker.setVisibility(View.GONE);
        textSizeVisible = false;
        colorVisible = false;

        Bitmap saveCurrentImage = captureView(outputLayout);
        try {
            File imagePath = new File(getExternalCacheDir(), "image1.jpg");
            FileOutputStream fos = new FileOutputStream(imagePath);
            saveCurrentImage.compress(Bitmap.CompressFormat.JPEG, 100, fos);
            fos.flush();
            fos.close();
            imagePath.setReadable(true, false);

            // Builds a content URI for the cache file from this app's FileProvider, with the same
            // authority rule as the other export handlers.
            Uri uri = FileProvider.getUriForFile(getApplicationContext(), getApplicationContext().getApplicationContext().getPackageName() + ".provider", imagePath);

            final Intent intent = new Intent(Intent.ACTION_SEND);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            intent.putExtra(Intent.EXTRA_STREAM, uri);
            intent.setType("image/*");
            // The chooser title comes from a string resource. Wrapping the intent in a chooser
            // means startActivity does not pick a default app on its own.
            startActivity(Intent.createChooser(intent, getResources().getString(R.string.shareby)));

        } catch (FileNotFoundException ex) {
            ex.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Saves the composed image into the app's subfolder under the public Pictures directory and
     * asks the media scanner to index it. It also writes the cache file image1.jpg on the way.
     */
    public void Start_download(View v) {

        toolsLayout.setVisibility(View.GONE);

        colorPicker.setVisibility(View.GONE);
        textSizeVisible = false;
        colorVisible = false;

        // Asks again for external storage write permission, with the same request code 1000 as
        // onCreate. The request only shows a dialog and does not block, so the write below goes
        // ahead in the same call.
        ActivityCompat.requestPermissions(Activitycom.this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1000);
        outputStream = null;
        // If the folder is missing it is created with mkdir, which makes only the last path level,
        // so the public Pictures directory itself must already exist.
        File filepath = getPicturesFolder();
        if (!filepath.exists()) {
            if (!filepath.mkdir()) {
                filepath.mkdir();
            }
        }

        // SimpleDateFormat letters are case-sensitive: year, month, day, 24-hour clock hour, minutes
        // and seconds. A file whose name already exists is replaced, because FileOutputStream
        // truncates it.
        String currentTimeStamp = new SimpleDateFormat("yyyyMMddHHmmss").format(new Date());
        // The timestamp has 14 digits, so every name is 21 characters long: "IMG", 14 digits and
        // ".jpg". Two saves within the same second produce the same name.
        String filename = "IMG" + currentTimeStamp + ".jpg";
        String myFilePath = filepath.getAbsolutePath() + "/" + filename;
        File myfile = new File(myFilePath);

        try {

            // The capture happens inside the outer try, so an IOException from the gallery write
            // is reported without losing a bitmap already drawn.
            Bitmap saveCurrentImage = captureView(outputLayout);

            try {
                // The cache copy sits in its own try. A failure there is only printed and does not
                // stop the gallery write that follows.
                File imagePath = new File(getExternalCacheDir(), "image1.jpg");
                FileOutputStream fos = new FileOutputStream(imagePath);
                saveCurrentImage.compress(Bitmap.CompressFormat.JPEG, 100, fos);
                fos.flush();
                fos.close();
                imagePath.setReadable(true, false);
            } catch (FileNotFoundException ex) {
                ex.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            }

            // Creating the gallery stream throws FileNotFoundException when the folder could not
            // be created or is not writable. In that case the success toast below is never shown.
            outputStream = new FileOutputStream(myfile);
            saveCurrentImage.compress(Bitmap.CompressFormat.JPEG, 100, outputStream);

            Context context = getApplicationContext();

            Toast.makeText(context, getResources().getString(R.string.saveimage), Toast.LENGTH_LONG).show();
            outputStream.flush();
            outputStream.close();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }

        // The scan broadcast is sent whether or not the write above succeeded. Its data is the
        // saved file's URI.
        Intent mediaScanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        Uri contentUri = Uri.fromFile(myfile);
        mediaScanIntent.setData(contentUri);
        sendBroadcast(mediaScanIntent);
    }

    /**
     * Opens a chooser whose first entry is CopyImageActivity, which copies the image to the
     * clipboard, followed by the usual send targets for the cache file image1.jpg.
     */
    public void Start_copy(View view) {

        toolsLayout.setVisibility(View.GONE);
        colorPicker.setVisibility(View.GONE);
        textSizeVisible = false;
        colorVisible = false;
        Bitmap saveCurrentImage = captureView(outputLayout);

        try {
            File imagePath = new File(getExternalCacheDir(), "image1.jpg");
            FileOutputStream fos = new FileOutputStream(imagePath);
            saveCurrentImage.compress(Bitmap.CompressFormat.JPEG, 100, fos);
            fos.flush();
            fos.close();
            imagePath.setReadable(true, false);

            // The send intent carries the content URI and a read grant, just like Start_share, so
            // any send target in the chooser can open the image.
            Intent sendIntent = new Intent("android.intent.action.SEND");
            sendIntent.setType("image/*");
            Uri screenshotUri = FileProvider.getUriForFile(getApplicationContext(), getApplicationContext()
                    .getApplicationContext().getPackageName() + ".provider", imagePath);
            sendIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            sendIntent.putExtra("android.intent.extra.STREAM", screenshotUri);
            // An explicit intent to the nested CopyImageActivity, carrying the image URI as its
            // data. It belongs to this app and can open its own provider URI, so it needs no grant
            // flag.
            Intent copyIntent = new Intent(Activitycom.this, CopyImageActivity.class);
            copyIntent.setData(screenshotUri);
            Intent chooserIntent = Intent.createChooser(sendIntent, getResources().getString(R.string.shareby));
            // EXTRA_INITIAL_INTENTS puts the copy intent at the front of the chooser's list, ahead
            // of the apps that match the send intent.
            chooserIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS, new Intent[]{copyIntent});
            startActivity(chooserIntent);

            Toast.makeText(this, getResources().getString(R.string.imagecopy), Toast.LENGTH_LONG).show();

        } catch (FileNotFoundException ex) {
            ex.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }

    }

    /**
     * A screen without a user interface that receives an image content URI, copies the bytes into
     * a new MediaStore image, puts that image's URI on the clipboard and finishes. As a static
     * nested class it keeps no reference to an Activitycom instance.
     */
    public static class CopyImageActivity extends Activity {

        /**
         * Reads the URI from the intent that started it and finishes right away, whether or not a
         * URI was present, so the user goes straight back to the screen below.
         */
        @Override
        protected void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            Intent intent = getIntent();
            Uri imageUri = intent.getData();
            // With no data URI nothing is copied and the clipboard stays as it was.
            if (imageUri != null)
                copyToClipboard(imageUri);
            this.finish();
        }

        /**
         * Copies the image at uri into a new MediaStore row and sets the clipboard to that row.
         * Each call adds a new row, so copying twice leaves two images in the shared store.
         */
        private void copyToClipboard(Uri uri) {
            ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
            // Capacity for the two values put below: the MIME type and the display name.
            ContentValues values = new ContentValues(2);
            values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
            // The display name is the last path segment of the incoming URI. For the URI built in
            // Start_copy this is the cache file's name.
            values.put(MediaStore.Images.Media.DISPLAY_NAME, uri.getLastPathSegment());
            // insert returns the content URI of the new MediaStore row. That row's URI, not the
            // cache file's URI, is placed on the clipboard, once the image is copied into it.
            Uri imageUri = getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
            // The try-with-resources closes both streams even when the copy fails. An IOException
            // is only printed, and the clipboard is still set to the new row afterwards.
            try (InputStream in = getContentResolver().openInputStream(uri); OutputStream out = getContentResolver().openOutputStream(imageUri)) {
                // transferTo copies every byte from the input to the output, until the end of the
                // stream.
                in.transferTo(out);
            } catch (IOException e) {
                e.printStackTrace();
            }
            // newUri uses the content resolver to look up the row's MIME type for the clip
            // description. The label is "Image".
            ClipData clip = ClipData.newUri(getContentResolver(), "Image", imageUri);
            clipboard.setPrimaryClip(clip);
        }
    }

    /**
     * Opens or closes the size panel. Opening it also hides the color picker and resets
     * colorVisible, so at most one of the two tools is on screen at a time.
     */
    public void Start_textsize(View v) {
        colorPicker.setVisibility(View.GONE);
        colorPicker.setVisibility(View.GONE);
        colorVisible = false;

        // textSizeVisible records which state the last press left, so pressing the size button
        // twice in a row opens the panel and then closes it.
        if (textSizeVisible) {
            toolsLayout.setVisibility(View.GONE);
            textSizeVisible = false;
        } else {
            toolsLayout.setVisibility(View.VISIBLE);
            textSizeVisible = true;
            colorVisible = false;
            // The seek bar's range is 0 to 50, and the progress is used directly as the text size
            // in scaled pixels. For example, progress 24 gives 24sp text.
            sizeSeekBar.setMax(50);
            // The listener is installed again each time the panel opens. A new listener replaces
            // the old one, so the behavior stays the same.
            sizeSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                @Override
                public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                    // Records the progress for the release check and applies it right away, so the
                    // text resizes while the thumb is dragged.
                    textSize = progress;
                    poetryView.setTextSize(progress);
                }

                @Override
                public void onStartTrackingTouch(SeekBar seekBar) {

                }

                @Override
                public void onStopTrackingTouch(SeekBar seekBar) {
                    // Text size 0 is allowed while dragging. On release, a size below 1 is raised
                    // to 1. setProgress(1) calls onProgressChanged again, which sets the text size
                    // to 1 as well.
                    if (textSize < 1) {
                        textSize = 1;
                        sizeSeekBar.setProgress(1);
                    }

                }
            });
        }
    }

    /**
     * Turns the background image a further 90 degrees with an animation that speeds up and then
     * slows down.
     */
    public void Start_rotate(View v) {
        toolsLayout.setVisibility(View.GONE);
        textSizeVisible = false;
        colorPicker.setVisibility(View.GONE);
        colorVisible = false;

        // The new target is the current rotation plus 90 degrees: 0, 90, 180, 270, 360 and upward
        // without wrapping, where 360 looks the same as 0. A second tap during an animation starts
        // from the angle reached so far, so the end angle can stop between quarter turns.
        float rotation = imageView.getRotation() + 90;
        // A ViewPropertyAnimator starts on its own on the next frame, so no start() call is
        // needed.
        imageView.animate().rotation(rotation).setInterpolator(new AccelerateDecelerateInterpolator());
    }

    /**
     * Shows or hides the color picker. The size panel is always closed first, so the two tools
     * never appear together.
     */
    public void Start_textcolor(View v) {
        toolsLayout.setVisibility(View.GONE);
        textSizeVisible = false;

        // colorVisible decides the direction of the toggle: while the picker is shown, a press
        // hides it and clears both flags.
        if (colorVisible) {
            toolsLayout.setVisibility(View.GONE);
            colorPicker.setVisibility(View.GONE);
            textSizeVisible = false;
            colorVisible = false;

        } else {
            colorPicker.setVisibility(View.VISIBLE);
            colorVisible = true;

            // The touch listener is installed each time the picker opens. Only down and move
            // events change the color, so dragging across the picker updates the text color all
            // the way.
            colorPicker.setOnTouchListener(new View.OnTouchListener() {

                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    if (event.getAction() == MotionEvent.ACTION_DOWN || event.getAction() == MotionEvent.ACTION_MOVE) {

                        // The cache is read again on every event, so the sample reflects the
                        // picker as currently drawn. Its pixel grid has the view's size, so touch
                        // coordinates map one to one onto bitmap pixels.
                        pickerBitmap = colorPicker.getDrawingCache();
                        int pickerWidth = colorPicker.getWidth();
                        int pickerHeight = colorPicker.getHeight();
                        // The coordinates must lie strictly between 0 and the width and height.
                        // For a picker 300 pixels wide, x = 150 samples column 150, while x = 310
                        // or x = 0 falls into the white branch. Keeping x below the width keeps
                        // getPixel inside the bitmap.
                        if (event.getX() < pickerWidth && event.getY() < pickerHeight && event.getX() > 0 && event.getY() > 0) {

                            int pixelColor = pickerBitmap.getPixel((int) event.getX(), (int) event.getY());
                            int red = Color.red(pixelColor);
                            int green = Color.green(pixelColor);
                            int blue = Color.blue(pixelColor);
                            // Only the red, green and blue channels are kept. Color.rgb makes the
                            // result fully opaque, even if the sampled pixel is partly
                            // transparent.
                            poetryView.setTextColor(Color.rgb(red, green, blue));

                        } else {
                            // A touch that leaves the picker's bounds during a drag resets the
                            // text to white.
                            poetryView.setTextColor(Color.WHITE);
                        }

                    }
                    // Returning true consumes every event, including the first down. Without it
                    // the view would not receive the move events that follow.
                    return true;
                }
            });

        }
    }

    /**
     * Steps poetryView through six gravity settings, one per press. From position 5 the setting is
     * Gravity.CENTER and the index goes back to 0, so the seventh press applies the first setting
     * again.
     */
    public void Start_textalign(View v) {
        toolsLayout.setVisibility(View.GONE);

        colorPicker.setVisibility(View.GONE);
        textSizeVisible = false;
        colorVisible = false;

        if (poetryView.getText() != null) {
            // The gravity that matches the current alignIndex is applied first, then the index
            // moves on. The first press after launch uses the first setting.
            if (alignIndex == 0) {
                poetryView.setGravity(49);
                alignIndex = alignIndex + 1;
            } else if (alignIndex == 1) {
                poetryView.setGravity(53);
                alignIndex = alignIndex + 1;
            } else if (alignIndex == 2) {
                poetryView.setGravity(21);
                alignIndex = alignIndex + 1;
            } else if (alignIndex == 3) {
                poetryView.setGravity(85);
                alignIndex = alignIndex + 1;
            } else if (alignIndex == 4) {
                poetryView.setGravity(81);
                alignIndex = alignIndex + 1;
            } else if (alignIndex == 5) {
                poetryView.setGravity(Gravity.CENTER);
                alignIndex = 0;
            }
        }
    }

    /**
     * Opens a dialog to edit the text. OK copies the dialog text into poetryView, and cancel
     * leaves the text unchanged.
     */
    public void Start_edittext(View v) {
        toolsLayout.setVisibility(View.GONE);

        colorPicker.setVisibility(View.GONE);
        textSizeVisible = false;
        colorVisible = false;


        // A new Dialog is built on every press, and editDialog then points at it. The listeners
        // below read the field, so they dismiss the newest dialog.
        editDialog = new Dialog(this);
        editDialog.setContentView(R.layout.edittextlayout);
        dialogEditText = editDialog.findViewById(R.id.text_dialog);
        // Pre-fills the dialog with the text as it is shown now, including earlier edits, not with
        // poetryText from the intent.
        dialogEditText.setText(poetryView.getText().toString());

        Button btn_ok;
        btn_ok = editDialog.findViewById(R.id.btn_dialog_ok);
        btn_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only the view gets the new text. poetryText keeps the value received in
                // onCreate.
                String newText = dialogEditText.getText().toString();
                poetryView.setText(newText);
                editDialog.dismiss();
            }
        });

        Button btn_cancel;
        btn_cancel = editDialog.findViewById(R.id.btn_dialog_cancel);
        btn_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                editDialog.dismiss();
            }
        });
        editDialog.show();

    }

    /**
     * Asks another app for an image of any type through a chooser. The result returns to
     * onActivityResult, which sets the picked image as the background.
     */
    public void Start_addimage(View v) {
        toolsLayout.setVisibility(View.GONE);

        colorPicker.setVisibility(View.GONE);
        textSizeVisible = false;
        colorVisible = false;

        Intent intent = new Intent();
        intent.setType("image/*");
        intent.setAction(Intent.ACTION_GET_CONTENT);
        // Request code 1000 is the value onActivityResult checks. The chooser title "Select Image"
        // is a literal, not a string resource.
        startActivityForResult(Intent.createChooser(intent, "Select Image"), 1000);
    }


}

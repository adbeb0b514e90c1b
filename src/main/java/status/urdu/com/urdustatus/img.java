/*
 * Displays poetry passed in the launching intent as text over an image, and offers controls to
 * change it and save or send the result. onCreate loads an adaptive banner ad and reads the
 * poetry, opening the edit dialog when there is none or it holds the placeholder text. It then
 * asks for storage permission, registers an activity-result launcher, and gives ten controls each
 * an ImageMenuClickListener holding this activity and a distinct int. The public fields keep the
 * state that such code shares; showEditTextDialog opens the text editor, and captureView draws a
 * view into a bitmap.
 */
package status.urdu.com.urdustatus;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.EdgeToEdge;
import androidx.appcompat.widget.Toolbar;
import androidx.activity.result.contract.ActivityResultContracts;

import app.dispatch.TaskDispatcher;

import app.adapters.InsetsAdapter;

import app.listeners.AdsInitCompleteListener;
import app.listeners.PermissionDialogClick;
import app.listeners.DialogDismissClick;
import app.listeners.ImageMenuClickListener;

import com.google.android.gms.ads.MobileAds;

import androidx.activity.result.ActivityResultLauncher;

import androidx.core.app.ActivityCompat;

import androidx.appcompat.app.AppCompatActivity;

import java.io.FileOutputStream;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.BaseAdView;

public class img extends AppCompatActivity {

    public static final int DEFAULT_VALUE = 0;
    public TextView poetryTextView;
    public int index = 0;
    public int textSize=0;
    public int alignIndex = 0;
    public String poetry;
    public FileOutputStream outputStream;
    /**
     * Both mode flags start false and are cleared again by every call to showEditTextDialog.
     */
    public boolean isEditTextMode = false;

    public boolean colorPickMode = false;
    public Dialog dialog;
    public EditText eduText;
    public SeekBar sizeSeekBar;
    public RelativeLayout RelLayOut;
    public LinearLayout linearToolsSize;
    public ImageView imageViewPickerColor;
    public ImageView editImage;
    public Bitmap imageBitmap;

    /**
     * Registered in onCreate; its results go to a TaskDispatcher holding this activity.
     */
    public ActivityResultLauncher requestPermissionLauncher;
    // The picked image is set through this main-thread handler (RunnableDispatcher type 6).
    public final Handler handler = new Handler(Looper.getMainLooper());

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Request transparent system bars
        EdgeToEdge.enable(this); // Enables Edge-to-Edge
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            getWindow().setNavigationBarContrastEnforced(false); // Ensure nav bar is transparent (For API 29+)
        }
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_com);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().U();
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        // The request is built before the SDK is initialised but loaded only after the ad size is
        // set below.
        AdRequest.Builder adRequestBuilder = new AdRequest.Builder(2);
        AdRequest adRequest = new AdRequest(adRequestBuilder);
        // Initialize the Mobile Ads SDK.
        MobileAds.initialize(this, new AdsInitCompleteListener(2));
        FrameLayout adContainerView = findViewById(R.id.adView);
        // Step 2 - Create a new AdView programmatically
        BaseAdView adView = new AdView(this);
        adView.setAdUnitId(getString(R.string.ad_id_banner));

        // Step 2.1 - Add the view to the container
        adContainerView.addView(adView);
        // Dynamically set the banner ad size based on the device's width
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics displayMetrics = new DisplayMetrics();
        display.getMetrics(displayMetrics);
        float density = displayMetrics.density; // Get device density
        // The width is converted from pixels to density-independent pixels and truncated. For
        // example, 1440 px at density 3.5 gives 411.4, so the ad is sized for 411.
        int adWidth = (int) (displayMetrics.widthPixels / density);

        // Create a dynamic ad size based on device width
        adView.setAdSize(AdSize.a(this, adWidth));

        // Step 4 - Load an ad
        adView.loadAd(adRequest);
        poetryTextView= findViewById(R.id.textViewPoetry);
        sizeSeekBar=findViewById(R.id.seekbar1);
        RelLayOut=findViewById(R.id.RelatedLayoutOutOut);
        linearToolsSize=findViewById(R.id.linerLayoutToolsTextSize);
        imageViewPickerColor=findViewById(R.id.textColorPicker);
        imageViewPickerColor.setDrawingCacheEnabled(true);
        imageViewPickerColor.buildDrawingCache(true);
        // Both extras are read under keys taken from string resources. A missing userSuggestionEng
        // falls back to the general category string.
        poetry= getIntent().getStringExtra(getResources().getString(R.string.poetry_text));
        String userSuggestionEng=getIntent().getStringExtra(getResources().getString(R.string.user_suggestion_eng));
        if(userSuggestionEng==null)userSuggestionEng=getResources().getString(R.string.general_category);
        // When poetry is present, the text gets a black shadow with radius 1, offset 3 pixels
        // right and 2.6 pixels down. Without poetry, the text view keeps its layout text and the
        // edit dialog opens at once.
        if (poetry!= null) {
            poetryTextView.setText(poetry);
            poetryTextView.setShadowLayer(1, 3, 2.6f, Color.BLACK);
        }
        else showEditTextDialog();

        // The null check short-circuits, so a null poetry, which already opened the dialog above,
        // does not open a second one. Poetry containing the placeholder string opens the dialog
        // even though the text was already set.
        if(poetry != null && poetry.contains(getString(R.string.Write_Poetry_Here)))  showEditTextDialog();

        // The hint toast shows on every onCreate, before any permission prompt.
        Toast.makeText(this, getResources().getString(R.string.textImageBackground), Toast.LENGTH_SHORT).show();
        // Storage permission for saving the image
        if(androidx.core.content.ContextCompat.checkSelfPermission(this,
                Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED)
        {
            String[] permission={Manifest.permission.WRITE_EXTERNAL_STORAGE};
            ActivityCompat.requestPermissions(this,permission,1000);
        }
        // Whether a rationale should be shown before asking again
        else if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU && TextUtils.equals("android.permission.POST_NOTIFICATIONS",
                Manifest.permission.WRITE_EXTERNAL_STORAGE) ? false
                : Build.VERSION.SDK_INT >= Build.VERSION_CODES.S_V2 ? ActivityCompat.Api32Impl.shouldShowRequestPermissionRationale(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                : Build.VERSION.SDK_INT == Build.VERSION_CODES.S ? ActivityCompat.Api31Impl.shouldShowRequestPermissionRationale(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                : ActivityCompat.Api23Impl.shouldShowRequestPermissionRationale(this, Manifest.permission.WRITE_EXTERNAL_STORAGE))
        {
            // Ok goes to a PermissionDialogClick holding this activity and Cancel to a
            // DialogDismissClick, each given the int 1.
            new AlertDialog.Builder(this)
                    .setTitle("Permission needed")
                    .setMessage("This permission is needed to save photo on mobile")
                    .setPositiveButton("Ok", new PermissionDialogClick(this, 1))
                    .setNegativeButton("Cancel", new DialogDismissClick(1))
                    .create().show();
        }
        else
        {
            String[] permission={Manifest.permission.WRITE_EXTERNAL_STORAGE};
            ActivityCompat.requestPermissions(this,permission,1000);
        }
        outputStream = null;   //for storing the image

        editImage =findViewById(R.id.editImage);

        // The ten controls here use the ints 0, 1 and 6 to 13, and the edit dialog's buttons use 2
        // and 3, so no two listeners in this class get the same value.
        editImage.setOnClickListener(new ImageMenuClickListener(this, 7));
        findViewById(R.id.uploadImage).setOnClickListener(new ImageMenuClickListener(this, 8));
        findViewById(R.id.btnEditText).setOnClickListener(new ImageMenuClickListener(this, 9));
        findViewById(R.id.btnTextSize).setOnClickListener(new ImageMenuClickListener(this, 10));
        findViewById(R.id.btnTextAlign).setOnClickListener(new ImageMenuClickListener(this, 11));
        findViewById(R.id.btnTextColor).setOnClickListener(new ImageMenuClickListener(this, 12));
        findViewById(R.id.btnCopy).setOnClickListener(new ImageMenuClickListener(this, 13));
        findViewById(R.id.btnWhatsappPic).setOnClickListener(new ImageMenuClickListener(this, 0));
        findViewById(R.id.btnSharePic).setOnClickListener(new ImageMenuClickListener(this, 1));
        findViewById(R.id.btnDownload).setOnClickListener(new ImageMenuClickListener(this, 6));

        //------permission---------
        ActivityResultContracts.StartActivityForResult requestPermission=new ActivityResultContracts.StartActivityForResult();

        // registerForActivityResult must be called before the activity is started, which placing
        // it in onCreate satisfies. The plain StartActivityForResult contract delivers results as
        // an ActivityResult.
        requestPermissionLauncher = registerForActivityResult(requestPermission, new TaskDispatcher(this,
                2));

        // Apply dynamic insets for Edge-to-Edge UI
        View rootView = findViewById(R.id.comActivity);
        androidx.core.view.ViewCompat.setOnApplyWindowInsetsListener(rootView, new InsetsAdapter(14));
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // For request code 1, an empty grantResults, as after an interrupted request, reports
        // denied, as does any first result other than granted.
        switch (requestCode)
        {
            case 1:
            {
                if(grantResults.length>0&&grantResults[0]==PackageManager.PERMISSION_GRANTED)Toast.makeText(this,"Permission GRANTED",Toast.LENGTH_SHORT).show();
                else Toast.makeText(this,"Permission DENIED",Toast.LENGTH_SHORT).show();
                break;
            }
        }
    }


    /**
     * The size tools and colour picker are hidden and both mode flags are cleared before the
     * dialog opens, so no size or colour tool is still showing while text is typed.
     */
    public final void showEditTextDialog() {
        linearToolsSize.setVisibility(View.GONE);
        imageViewPickerColor.setVisibility(View.GONE);
        // for change the text in the Poetry Edit Text view
        isEditTextMode = false;
        colorPickMode = false;
        // Each call builds a fresh Dialog and overwrites the dialog field; the previous dialog is
        // not dismissed here. dialog and eduText are public, so code holding this activity can
        // reach the open dialog and its text box.
        dialog = new Dialog(this);
        dialog.setContentView(R.layout.edit_text_layout);
        // set the custom dialog components
        eduText = dialog.findViewById(R.id.text_dialog);
        eduText.setText("");
        //for OK/submit button
        Button okButton = dialog.findViewById(R.id.btn_dialog_ok);
        // OK and Cancel get ImageMenuClickListener with 2 and 3, values that no control in
        // onCreate uses.
        okButton.setOnClickListener(new ImageMenuClickListener(this, 2));
        Button cancelButton = dialog.findViewById(R.id.btn_dialog_cancel);
        cancelButton.setOnClickListener(new ImageMenuClickListener(this, 3));
        dialog.show();
    }


    // image Process

    public static Bitmap captureView(View view) {
        // Create a bitmap with the view's dimensions
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);

        // Create a canvas with the bitmap
        Canvas canvas = new Canvas(bitmap);

        // Draw the view onto the canvas
        Drawable backgroundDrawable = view.getBackground();
        // The bitmap takes the view's current size, so the view must already be laid out;
        // Bitmap.createBitmap rejects a width or height of 0. At 4 bytes per ARGB_8888 pixel, a
        // 1080 by 1080 view needs 4,665,600 bytes.
        if (backgroundDrawable != null) {
            backgroundDrawable.draw(canvas);
        } else {
            // If the view doesn't have a background, set a default background color
            canvas.drawColor(Color.WHITE);
        }

        // The background, or white when there is none, is painted first; view.draw then paints the
        // whole view, including its own background, on top.
        view.draw(canvas);

        // The caller gets a new mutable bitmap that no other code holds.
        return bitmap;
    }

}

/*
 * Shows an editor where a line of poetry sits over a background image, and exports the result as a
 * JPEG. onCreate binds every required view and reads the poetry text and category from the
 * launching intent. It then gives each tool button, content picker, slider and Firestore query a
 * listener object built with this activity and an index. The public fields hold the binding, the
 * launchers and two-finger gesture state where those listener objects can reach them. The static
 * helpers measure a two-pointer touch, and saveImage renders the poster card into the public
 * Pictures folder.
 */
package status.urdu.com.urdustatus;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.datepicker.CloseClickListener;
import com.google.android.material.slider.Slider;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.Query;

import databinding.ActivityImgBinding;

import androidx.activity.EdgeToEdge;

import androidx.activity.result.ActivityResultLauncher;

import com.google.android.material.slider.BaseSlider;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import androidx.appcompat.app.AppCompatActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

import listeners.ImgActivityCallbacks;
import listeners.ImgToolClickListener;
import listeners.PoetryClickListener;
import listeners.PoetryTouchListener;
import listeners.TextDialogClickListener;
import listeners.TextSizeChangeListener;

import app.adapters.InsetsAdapter;

import androidx.viewbinding.ViewBindings;

import androidx.core.view.ViewCompat;

import status.urdu.com.urdustatus.adapter.adapterBgImages;

public class Activity_img extends AppCompatActivity {

    public static final int DEFAULT_INT = 0;

    public ActivityImgBinding binding;
    public ArrayList bgImageList;
    public adapterBgImages bgImageAdapter;
    /**
     * Registered in onCreate with a GetContent contract, and its result goes to
     * ImgActivityCallbacks index 0. Registration has to happen there, because
     * registerForActivityResult throws once the activity has reached STARTED.
     */
    public ActivityResultLauncher pickImageLauncher;
    /**
     * Same contract as pickImageLauncher; the only difference is that the result goes to
     * ImgActivityCallbacks index 4.
     */
    public ActivityResultLauncher mediaPickerLauncher;

    /**
     * Name of the Firestore subcollection that background images are read from. When the intent
     * carries no category, onCreate sets it to the general_category string, so it is non-null once
     * binding has succeeded.
     */
    public String category;

    /**
     * Two-finger gesture state for the poetry text: the pointer distance and angle when a gesture
     * starts, the accumulated rotation and scale, and whether a gesture is running. This class
     * never writes them, and they are public so listener objects holding this activity can reach
     * them.
     */
    public float pinchStartDistance = 0f;
    public float pinchStartAngle = 0f;
    public float textRotation = 0f;
    public float textScale = 0f;
    public boolean isGesturing = false;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Runs before super.onCreate and setContentView, so the window already lays content behind
        // the system bars when the layout is attached.
        EdgeToEdge.enable(this);
        // setNavigationBarContrastEnforced exists only from API 29 (Q), so older devices skip the
        // call. Turning it off stops the system from drawing a contrast scrim behind a transparent
        // navigation bar.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            getWindow().setNavigationBarContrastEnforced(false);
        }
        super.onCreate(savedInstanceState);
        // Inflated with no parent. The root is cast to ConstraintLayout further down and becomes
        // the content view.
        View rootView = getLayoutInflater().inflate(R.layout.activity_img, null, false);

        // Bind the layout's views; stop at the first one that is missing
        int missingId = R.id.RelatedLayoutOutOut;
        // missingId is set before each lookup. If any lookup returns null, the nested ifs fall
        // through to Errors.fail at the end, and the message names exactly that view. When every
        // view is found, the method returns from the innermost block.
        MaterialCardView relatedLayoutOutOut = (MaterialCardView) ViewBindings.findChildViewById(rootView, R.id.RelatedLayoutOutOut);
        if (relatedLayoutOutOut != null) {
            missingId = R.id.appBarLayout;
            // The app bar, the tool layout and the slider label are only checked for presence;
            // none of them is stored in the binding.
            if ((AppBarLayout) ViewBindings.findChildViewById(rootView, R.id.appBarLayout) != null) {
                missingId = R.id.btnAddImage;
                MaterialButton btnAddImage = (MaterialButton) ViewBindings.findChildViewById(rootView, R.id.btnAddImage);
                if (btnAddImage != null) {
                    missingId = R.id.btnDownload;
                    MaterialButton btnDownload = (MaterialButton) ViewBindings.findChildViewById(rootView, R.id.btnDownload);
                    if (btnDownload != null) {
                        missingId = R.id.btnEditText;
                        MaterialButton btnEditText = (MaterialButton) ViewBindings.findChildViewById(rootView, R.id.btnEditText);
                        if (btnEditText != null) {
                            missingId = R.id.btnSize;
                            MaterialButton btnSize = (MaterialButton) ViewBindings.findChildViewById(rootView, R.id.btnSize);
                            if (btnSize != null) {
                                missingId = R.id.btnTextColor;
                                MaterialButton btnTextColor = (MaterialButton) ViewBindings.findChildViewById(rootView, R.id.btnTextColor);
                                if (btnTextColor != null) {
                                    // The root doubles as two binding arguments: the binding's
                                    // root and the constraintLayout field that later receives the
                                    // insets listener.
                                    ConstraintLayout layout = (ConstraintLayout) rootView;
                                    missingId = R.id.editImage;
                                    ImageView editImage = (ImageView) ViewBindings.findChildViewById(rootView, R.id.editImage);
                                    if (editImage != null) {
                                        missingId = R.id.layoutTools;
                                        if ((LinearLayout) ViewBindings.findChildViewById(rootView, R.id.layoutTools) != null) {
                                            missingId = R.id.linerLayoutToolsBgColor;
                                            LinearLayout linerLayoutToolsBgColor = (LinearLayout) ViewBindings.findChildViewById(rootView,
                                                    R.id.linerLayoutToolsBgColor);
                                            if (linerLayoutToolsBgColor != null) {
                                                missingId = R.id.linerLayoutToolsTextSize;
                                                LinearLayout linerLayoutToolsTextSize = (LinearLayout) ViewBindings.findChildViewById(rootView,
                                                        R.id.linerLayoutToolsTextSize);
                                                if (linerLayoutToolsTextSize != null) {
                                                    missingId = R.id.recyclerViewImage;
                                                    RecyclerView recyclerViewImage = (RecyclerView) ViewBindings.findChildViewById(rootView,
                                                            R.id.recyclerViewImage);
                                                    if (recyclerViewImage != null) {
                                                        missingId = R.id.sliderTV;
                                                        if ((TextView) ViewBindings.findChildViewById(rootView, R.id.sliderTV) != null) {
                                                            missingId = R.id.sliderTextSize;
                                                            Slider sliderTextSize = (Slider) ViewBindings.findChildViewById(rootView,
                                                                    R.id.sliderTextSize);
                                                            if (sliderTextSize != null) {
                                                                missingId = R.id.textColorPicker;
                                                                ImageView textColorPicker = (ImageView) ViewBindings.findChildViewById(rootView,
                                                                        R.id.textColorPicker);
                                                                if (textColorPicker != null) {
                                                                    missingId = R.id.textColorPickerCard;
                                                                    MaterialCardView textColorPickerCard = (MaterialCardView) ViewBindings.findChildViewById(rootView,
                                                                            R.id.textColorPickerCard);
                                                                    if (textColorPickerCard != null) {
                                                                        missingId = R.id.textViewPoetry;
                                                                        TextView textViewPoetry = (TextView) ViewBindings.findChildViewById(rootView,
                                                                                R.id.textViewPoetry);
                                                                        if (textViewPoetry != null) {
                                                                            missingId = R.id.toolbar;
                                                                            MaterialToolbar toolbar = (MaterialToolbar) ViewBindings.findChildViewById(rootView,
                                                                                    R.id.toolbar);
                                                                            if (toolbar != null) {
                                                                                missingId = R.id.uploadImage;
                                                                                MaterialButton uploadImage = (MaterialButton) ViewBindings.findChildViewById(rootView,
                                                                                        R.id.uploadImage);
                                                                                if (uploadImage != null) {
                                                                                    missingId = R.id.viewOverlay;
                                                                                    View viewOverlay = ViewBindings.findChildViewById(rootView, R.id.viewOverlay);
                                                                                    if (viewOverlay != null) {
                                                                                        // Argument order must match the binding constructor
                                                                                        // exactly. Several parameters share a type (six
                                                                                        // MaterialButtons, two LinearLayouts, two
                                                                                        // MaterialCardViews, two ImageViews), so swapping
                                                                                        // two of them would still compile.
                                                                                        binding = new ActivityImgBinding(layout, relatedLayoutOutOut,
                                                                                                btnAddImage, btnDownload, btnEditText, btnSize,
                                                                                                btnTextColor, layout, editImage,
                                                                                                linerLayoutToolsBgColor, linerLayoutToolsTextSize,
                                                                                                recyclerViewImage, sliderTextSize, textColorPicker,
                                                                                                textColorPickerCard, textViewPoetry, toolbar,
                                                                                                uploadImage, viewOverlay);
                                                                                        // The content view is set only after binding exists,
                                                                                        // because every step below reaches views through
                                                                                        // binding.
                                                                                        setContentView(layout);

                                                                                        setSupportActionBar(binding.toolbar);
                                                                                        if (getSupportActionBar() != null) getSupportActionBar().setDisplayHomeAsUpEnabled(true);

                                                                                        // Both extras are looked up under keys taken from
                                                                                        // string resources, so the sending screen must use
                                                                                        // the same resources for its keys.
                                                                                        String poetry = getIntent().getStringExtra(getString(R.string.poetry_text));
                                                                                        String category = getIntent().getStringExtra(getString(R.string.user_suggestion_eng));
                                                                                        this.category = category == null ? getString(R.string.general_category) : category;

                                                                                        // The test uses contains, so any text that includes
                                                                                        // the Write_Poetry_Here placeholder counts as empty.
                                                                                        // For example, a null extra opens an empty edit
                                                                                        // dialog and leaves textViewPoetry untouched.
                                                                                        if (poetry == null || poetry.contains(getString(R.string.Write_Poetry_Here))) {
                                                                                            showEditTextDialog("");
                                                                                        } else {
                                                                                            binding.textViewPoetry.setText(poetry);
                                                                                        }

                                                                                        binding.textColorPicker.setDrawingCacheEnabled(true);

                                                                                        // Each tool button is handled by its index
                                                                                        binding.btnAddImage.setOnClickListener(new ImgToolClickListener(this, 0));
                                                                                        // All six listeners share one class and this
                                                                                        // activity and differ only in their index, which
                                                                                        // runs 0 to 5 from the add-image button to the
                                                                                        // download button.
                                                                                        binding.uploadImage.setOnClickListener(new ImgToolClickListener(this, 1));
                                                                                        binding.btnEditText.setOnClickListener(new ImgToolClickListener(this, 2));
                                                                                        binding.btnSize.setOnClickListener(new ImgToolClickListener(this, 3));
                                                                                        binding.btnTextColor.setOnClickListener(new ImgToolClickListener(this, 4));
                                                                                        binding.btnDownload.setOnClickListener(new ImgToolClickListener(this, 5));

                                                                                        // This launcher and mediaPickerLauncher use the same
                                                                                        // GetContent contract and are told apart only by the
                                                                                        // callback index, 0 here and 4 below.
                                                                                        pickImageLauncher = registerForActivityResult(new ActivityResultContracts.GetContent(), new ImgActivityCallbacks(this, 0));

                                                                                        mediaPickerLauncher = registerForActivityResult(new ActivityResultContracts.GetContent(), new ImgActivityCallbacks(this, 4));

                                                                                        ConstraintLayout rootLayout = binding.constraintLayout;
                                                                                        InsetsAdapter insetsListener = new InsetsAdapter(17);
                                                                                        // Edge-to-edge lets content run under the system
                                                                                        // bars, so window insets on the root are handed to
                                                                                        // an InsetsAdapter.
                                                                                        ViewCompat.setOnApplyWindowInsetsListener(rootLayout, insetsListener);

                                                                                        BaseSlider textSizeSlider = binding.sliderTextSize;
                                                                                        // The text-size listener is added straight to the
                                                                                        // slider's changeListeners collection. The same
                                                                                        // slider takes its label text from
                                                                                        // ImgActivityCallbacks index 1.
                                                                                        textSizeSlider.changeListeners.add(new TextSizeChangeListener(this));
                                                                                        binding.sliderTextSize.setLabelFormatter(new ImgActivityCallbacks(this, 1));

                                                                                        // Background thumbnails scroll sideways.
                                                                                        binding.recyclerViewImage.setLayoutManager(new LinearLayoutManager(LinearLayoutManager.HORIZONTAL));

                                                                                        // Reads the category's subcollection under a fixed
                                                                                        // document, sorted by the literal field "filename"
                                                                                        // in ascending order. The query runs asynchronously
                                                                                        // and onCreate does not wait; the result reaches
                                                                                        // ImgActivityCallbacks index 2 later.
                                                                                        FirebaseFirestore.getInstance()
                                                                                                .collection(getString(R.string.database_images))
                                                                                                .document(getString(R.string.text_bgImages))
                                                                                                .collection(this.category)
                                                                                                .orderBy("filename", Query.Direction.ASCENDING)
                                                                                                .get()
                                                                                                .addOnCompleteListener(new ImgActivityCallbacks(this, 2));

                                                                                        // Set the OnClickListener and OnTouch Listener for the TextView
                                                                                        View poetryView = binding.textViewPoetry;
                                                                                        // The poetry view has both a click and a touch
                                                                                        // listener. If PoetryTouchListener returns true from
                                                                                        // onTouch, Android does not deliver the click to
                                                                                        // PoetryClickListener.
                                                                                        poetryView.setOnClickListener(new PoetryClickListener(0, this, poetryView));
                                                                                        poetryView.setOnTouchListener(new PoetryTouchListener(this));
                                                                                        // Alpha 0.35 draws the overlay at 35% opacity, so
                                                                                        // the background image stays visible through it.
                                                                                        binding.viewOverlay.setAlpha(0.35f);
                                                                                        // Returning here is the only way to avoid the
                                                                                        // failure call at the end of onCreate.
                                                                                        return;
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null. getResourceName turns missingId into its full
        // package:type/entry form, for example package:id/toolbar, for the message.
        util.Errors.fail("Missing required view with ID: ".concat(rootView.getResources().getResourceName(missingId)));
    }

    /**
     * Angle in degrees, in the range -180 to 180, of the line from pointer 1 to pointer 0, with y
     * growing downward as on screen. For pointers at (100,200) and (200,100): dy = 100, dx = -100,
     * and atan2 gives 135°. The event must carry at least two pointers.
     */
    public static float pointerAngle(Activity_img activity, MotionEvent event) {
        float dy = event.getY(0) - event.getY(1);
        float dx = event.getX(0) - event.getX(1);
        return (float) Math.toDegrees(Math.atan2(dy, dx));
    }

    /**
     * Euclidean distance between the first two pointers. For (100,200) and (200,100): dx = -100,
     * dy = 100, giving sqrt(20000), about 141.42 px. Like pointerAngle, it needs at least two
     * pointers.
     */
    public static float pointerDistance(Activity_img activity, MotionEvent event) {
        float dx = event.getX(0) - event.getX(1);
        float dy = event.getY(0) - event.getY(1);
        return (float) Math.sqrt(dx * dx + dy * dy);
    }


    /**
     * GONE, unlike INVISIBLE, also frees the panels' layout space. It runs before the text dialog
     * opens and before saving, so no tool panel stays open at those moments. It needs binding to
     * be set.
     */
    public final void hideToolbarViews() {
        binding.linerLayoutToolsBgColor.setVisibility(View.GONE);
        binding.recyclerViewImage.setVisibility(View.GONE);
        binding.linerLayoutToolsTextSize.setVisibility(View.GONE);
        binding.textColorPickerCard.setVisibility(View.GONE);
    }

    /**
     * Builds a new Dialog from edit_text_layout on every call, with the EditText prefilled from
     * currentText. OK gets a TextDialogClickListener holding the EditText and the dialog; Cancel
     * gets a CloseClickListener holding only the dialog.
     */
    public final void showEditTextDialog(String currentText) {
        hideToolbarViews();
        final Dialog dialog = new Dialog(this);
        dialog.setContentView(R.layout.edit_text_layout);

        final EditText editPopUp = dialog.findViewById(R.id.text_dialog);
        editPopUp.setText(currentText);

        dialog.findViewById(R.id.btn_dialog_ok).setOnClickListener(new TextDialogClickListener(this, editPopUp, dialog, 0));

        dialog.findViewById(R.id.btn_dialog_cancel).setOnClickListener(new CloseClickListener(dialog, 6));

        dialog.show();
    }

    /**
     * Writes the poster card to Pictures/folderName as a timestamped JPEG and notifies the media
     * scanner. An IOException at any point is recorded in Crashlytics and shown to the user as a
     * toast.
     */
    public final void saveImage() {
        hideToolbarViews();

        // Directory where the image will be saved
        File directory = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES),
                getString(R.string.folderName));

        // Create directory if it doesn't exist
        if (!directory.exists() && !directory.mkdirs()) {
            // Nothing is written if the folder cannot be created. Checking exists first means a
            // folder that already exists never reaches mkdirs, which would return false for it.
            Toast.makeText(this, getString(R.string.failed_to_create_directory), Toast.LENGTH_SHORT).show();
            return;
        }

        // Create the file name with a timestamp
        SimpleDateFormat sdf = new SimpleDateFormat(getString(R.string.yyyymmdd_hhmmss), Locale.getDefault());
        // The date pattern comes from a string resource and uses the device's default locale.
        String currentTimeStamp = sdf.format(new Date());
        // The file name is prefix + timestamp + suffix, all from resources. Two saves that produce
        // the same timestamp get the same name, and FileOutputStream truncates the earlier file.
        String imageName = getString(R.string.img) + currentTimeStamp + getString(R.string.jpeg);
        File imageFile = new File(directory, imageName);

        // try-with-resources closes the stream whether drawing and compressing finish normally or
        // throw.
        try (FileOutputStream fos = new FileOutputStream(imageFile)) {
            // Get the view and create a bitmap of it
            View view = binding.relatedLayoutOutOut;
            // The bitmap takes the card's current size, so the card must already be laid out;
            // createBitmap throws IllegalArgumentException for a width or height of 0.
            Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);

            // Get the background drawable from the view
            Drawable backgroundDrawable = view.getBackground();

            // Apply background only if it exists, otherwise set a default color (white in this case)
            if (backgroundDrawable != null) {
                backgroundDrawable.draw(canvas);
            } else {
                // JPEG has no alpha channel, so this white fill decides what shows wherever
                // neither the background nor the content paints.
                canvas.drawColor(Color.WHITE);
            }

            // Draw the rest of the view onto the canvas
            view.draw(canvas);

            // Compress the bitmap and write it to the file
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
            // Quality 100 is the highest JPEG setting. After compress, the media scan broadcast
            // lets the gallery find the new file.
            Toast.makeText(this, getString(R.string.saveImage), Toast.LENGTH_SHORT).show();

            // Notify the media scanner to update the gallery
            sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(imageFile)));

        } catch (IOException e) {
            // The exception comes from opening or writing the file. It is recorded in Crashlytics,
            // the user sees an error toast, and no retry follows.
            FirebaseCrashlytics.getInstance().recordException(e);
            Toast.makeText(this, getString(R.string.error_saving_image), Toast.LENGTH_SHORT).show();
        }
    }
}

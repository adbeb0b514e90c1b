package status.urdu.com.urdustatus;

import android.app.Dialog;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.slider.Slider;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.Query;

import java.util.ArrayList;
import java.util.WeakHashMap;

import unnamed.ActivityImgBinding;
import androidx.appcompat.app.AppCompatActivity;
import unnamed.BindingErrorReporter;
import unnamed.DialogOkListener;
import unnamed.FirestoreLoadListener;
import androidx.activity.result.ActivityResultLauncher;
import unnamed.ImgActivityCallback;
import app.adapters.InsetsAdapter;
import unnamed.NavigationClickListener;
import androidx.activity.result.contract.ActivityResultContracts;
import unnamed.PoemListAdapter;
import unnamed.PosterClickListener;
import unnamed.SliderChangeListener;
import androidx.activity.EdgeToEdge;
import unnamed.ToolButtonListener;
import unnamed.TouchListener;
import androidx.viewbinding.ViewBindings;
import androidx.core.view.ViewCompat;

/**
 * Editor screen that lays poetry text over a background image. The images come from Firestore,
 * filtered by the category passed in the intent.
 */
public class ActivityImg extends AppCompatActivity {
    
    public ActivityImgBinding binding;
    public ActivityResultLauncher imagePickerLauncher;

    public ArrayList images;
    public PoemListAdapter imageAdapter;
    public String category;

    public float touchStartX = 0f, touchStartY = 0f;
    public float touchLastX = 0f,  touchLastY = 0f;
    public boolean isDragging = false;

    public static final int DEFAULT_INDEX = 0;


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Runs before super.onCreate and before inflation so that every view is created with the
        // theme already applied.
        EdgeToEdge.enable(this);
        // setNavigationBarContrastEnforced exists only from API 29. Without this guard, older
        // devices would fail with NoSuchMethodError.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            getWindow().setNavigationBarContrastEnforced(false);
        }
        super.onCreate(savedInstanceState);

        // Inflated with no parent. The returned view is the ConstraintLayout root that is cast
        // further down.
        View view = getLayoutInflater().inflate(R.layout.activity_img, null, false);
        int missingId;
        // Binds the layout's views; breaks out with the id of the first missing one
        bind:
        {
            missingId = R.id.RelatedLayoutOutOut;
            MaterialCardView relatedLayout = (MaterialCardView) ViewBindings.findChildViewById(view, missingId);
            if (relatedLayout == null) break bind;
            missingId = R.id.appBarLayout;
            if ((AppBarLayout) ViewBindings.findChildViewById(view, missingId) == null) break bind;
            missingId = R.id.btnAddImage;
            MaterialButton btnAddImage = (MaterialButton) ViewBindings.findChildViewById(view, missingId);
            if (btnAddImage == null) break bind;
            missingId = R.id.btnDownload;
            MaterialButton btnDownload = (MaterialButton) ViewBindings.findChildViewById(view, missingId);
            if (btnDownload == null) break bind;
            missingId = R.id.btnEditText;
            MaterialButton btnEditText = (MaterialButton) ViewBindings.findChildViewById(view, missingId);
            if (btnEditText == null) break bind;
            missingId = R.id.btnSize;
            MaterialButton btnSize = (MaterialButton) ViewBindings.findChildViewById(view, missingId);
            if (btnSize == null) break bind;
            missingId = R.id.btnTextColor;
            MaterialButton btnTextColor = (MaterialButton) ViewBindings.findChildViewById(view, missingId);
            if (btnTextColor == null) break bind;
            // The root is the inflated view itself, so it needs no lookup and cannot be missing.
            // It is passed to the binding twice.
            ConstraintLayout root = (ConstraintLayout) view;
            missingId = R.id.editImage;
            ImageView editImage = (ImageView) ViewBindings.findChildViewById(view, missingId);
            if (editImage == null) break bind;
            missingId = R.id.layoutTools;
            if ((LinearLayout) ViewBindings.findChildViewById(view, missingId) == null) break bind;
            missingId = R.id.linerLayoutToolsBgColor;
            LinearLayout toolsBgColorLayout = (LinearLayout) ViewBindings.findChildViewById(view, missingId);
            if (toolsBgColorLayout == null) break bind;
            missingId = R.id.linerLayoutToolsTextSize;
            LinearLayout toolsTextSizeLayout = (LinearLayout) ViewBindings.findChildViewById(view, missingId);
            if (toolsTextSizeLayout == null) break bind;
            missingId = R.id.recyclerViewImage;
            RecyclerView imageRecycler = (RecyclerView) ViewBindings.findChildViewById(view, missingId);
            if (imageRecycler == null) break bind;
            missingId = R.id.sliderTV;
            if ((TextView) ViewBindings.findChildViewById(view, missingId) == null) break bind;
            missingId = R.id.sliderTextSize;
            Slider textSizeSlider = (Slider) ViewBindings.findChildViewById(view, missingId);
            if (textSizeSlider == null) break bind;
            missingId = R.id.textColorPicker;
            ImageView textColorPicker = (ImageView) ViewBindings.findChildViewById(view, missingId);
            if (textColorPicker == null) break bind;
            missingId = R.id.textColorPickerCard;
            MaterialCardView textColorPickerCard = (MaterialCardView) ViewBindings.findChildViewById(view, missingId);
            if (textColorPickerCard == null) break bind;
            missingId = R.id.textViewPoetry;
            TextView poetryText = (TextView) ViewBindings.findChildViewById(view, missingId);
            if (poetryText == null) break bind;
            missingId = R.id.toolbar;
            MaterialToolbar toolbar = (MaterialToolbar) ViewBindings.findChildViewById(view, missingId);
            if (toolbar == null) break bind;
            missingId = R.id.uploadImage;
            MaterialButton uploadImage = (MaterialButton) ViewBindings.findChildViewById(view, missingId);
            if (uploadImage == null) break bind;
            missingId = R.id.viewOverlay;
            View viewOverlay = ViewBindings.findChildViewById(view, missingId);
            if (viewOverlay == null) break bind;

            binding = new ActivityImgBinding(root, relatedLayout, btnAddImage, btnDownload,
                    btnEditText, btnSize, btnTextColor, root,
                    editImage, toolsBgColorLayout, toolsTextSizeLayout, imageRecycler, textSizeSlider,
                    textColorPicker, textColorPickerCard, poetryText, toolbar, uploadImage,
                    viewOverlay);
            // Content is set only after every required view was found. On a missing view nothing
            // is shown, and the id is only reported.
            setContentView(root);

            setSupportActionBar(binding.toolbar);
            if (getSupportActionBar() != null) {
                getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            }

            // ── Intent data ───────────────────────────────────────────────
            String poetryText1  = getIntent().getStringExtra(getString(R.string.poetry_text));
            String suggestion   = getIntent().getStringExtra(getString(R.string.user_suggestion_eng));
            // A missing extra falls back to the general category. The value is later used as a
            // Firestore subcollection name, so it must not be null.
            category            = (suggestion != null) ? suggestion :
                                    getString(R.string.general_category);

            // If no poetry passed (or it's the hint text) — show edit dialog
            if (poetryText1 == null || poetryText1.contains(getString(R.string.Write_Poetry_Here))) {
                showEditTextDialog("");
            } else {
                binding.poetryText.setText(poetryText1);
            }

            binding.textColorPicker.setDrawingCacheEnabled(true);

            // ── Tool buttons ──────────────────────────────────────────────
            binding.btnAddImage.setOnClickListener(new ToolButtonListener(this, 3));
            binding.uploadImage.setOnClickListener(new ToolButtonListener(this, 4));
            binding.btnEditText.setOnClickListener(new ToolButtonListener(this, 5));
            binding.btnSize.setOnClickListener(new ToolButtonListener(this, 0));
            binding.btnTextColor.setOnClickListener(new ToolButtonListener(this, 1));
            binding.btnDownload.setOnClickListener(new ToolButtonListener(this, 2));

            // Activity result launchers must be registered before the activity reaches STARTED;
            // registering later throws IllegalStateException.
            imagePickerLauncher = registerForActivityResult(
                    new ActivityResultContracts.GetContent(),
                    new ImgActivityCallback(this));

            // Initialises ViewTags before the insets listener is set
            WeakHashMap tags = ViewCompat.a;
            ViewCompat.setOnApplyWindowInsetsListener(binding.root, new InsetsAdapter(12));

            binding.textSizeSlider.addOnChangeListener(new SliderChangeListener(this));
            binding.textSizeSlider.setLabelFormatter(new ImgActivityCallback(this));
            binding.imageRecycler.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));

            // ── Load background images ────────────────────────────────────
            FirebaseFirestore.getInstance()
                    .collection(getString(R.string.database_images))
                    .document(getString(R.string.text_bgImages))
                    .collection(category)
                    .orderBy(getString(R.string.json_key_filename), Query.Direction.ASCENDING)
                    .get()
                    .addOnCompleteListener(new FirestoreLoadListener(this, 0));

            // ── Click and touch handling on the poetry text ───────────────
            binding.poetryText.setOnClickListener(new PosterClickListener(0, this, binding.poetryText));
            binding.poetryText.setOnTouchListener(new TouchListener(this));

            binding.viewOverlay.setAlpha(0.35f);
            return;
        }
        // Reached only through a break. missingId then still holds the id of the view that was not
        // found.
        BindingErrorReporter.report("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    /**
     * Hides all four tool panels so that none stays open under a newly opened tool or the edit
     * dialog.
     */
    public final void hideToolViews(){
        binding.textColorPickerCard.setVisibility(View.GONE);
        binding.imageRecycler.setVisibility(View.GONE);
        binding.toolsBgColorLayout.setVisibility(View.GONE);
        binding.toolsTextSizeLayout.setVisibility(View.GONE);
    }

    /**
     * Shows the text-editing dialog, pre-filled with the given text.
     */
    public final void showEditTextDialog(String savedText) {
        hideToolViews();

        Dialog dialog = new Dialog(this);
        dialog.setContentView(R.layout.edit_text_layout);

        // Expects edit_text_layout to contain text_dialog. Otherwise findViewById returns null and
        // setText throws.
        EditText    editText = dialog.findViewById(R.id.text_dialog);

        editText.setText(savedText);

        dialog.findViewById(R.id.btn_dialog_ok).setOnClickListener(
                new DialogOkListener(this, editText, dialog, 0));

        dialog.findViewById(R.id.btn_dialog_cancel).setOnClickListener(new NavigationClickListener(dialog, 0));

        dialog.show();
    }

}

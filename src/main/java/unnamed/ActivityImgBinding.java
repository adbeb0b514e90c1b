/*
 * Holds the views of the image editor screen, each typed to its real widget class. The constructor
 * takes them in a fixed order and assigns each to the field of the same name, so a caller that
 * swaps two arguments of the same type gets no compile error. Other classes reach the views
 * through the screen's binding field: the gallery callback, the thumbnail taps and
 * RunnableDispatcher set editImage, the text dialog writes poetryText, and the thumbnail loader
 * fills imageRecycler and hides it when it is empty.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.slider.Slider;

/** The view binding of activity_img: its views, in the order the screen passes them. */
public final class ActivityImgBinding {
    public final ConstraintLayout root;
    public final MaterialCardView relatedLayout;
    public final MaterialButton btnAddImage;
    public final MaterialButton btnDownload;
    public final MaterialButton btnEditText;
    public final MaterialButton btnSize;
    public final MaterialButton btnTextColor;
    public final ConstraintLayout constraintLayout;
    /**
     * The background picture; every image source on the screen writes to this one view.
     */
    public final ImageView editImage;
    public final LinearLayout toolsBgColorLayout;
    public final LinearLayout toolsTextSizeLayout;
    /**
     * Set to GONE when the loaded image list is empty and to VISIBLE otherwise.
     */
    public final RecyclerView imageRecycler;
    public final Slider textSizeSlider;
    public final ImageView textColorPicker;
    public final MaterialCardView textColorPickerCard;
    /**
     * Holds the poem being styled; the text dialog's OK button replaces its text.
     */
    public final TextView poetryText;
    public final MaterialToolbar toolbar;
    public final MaterialButton uploadImage;
    public final View viewOverlay;

    public ActivityImgBinding(ConstraintLayout root, MaterialCardView relatedLayout, MaterialButton btnAddImage, MaterialButton btnDownload, MaterialButton btnEditText, MaterialButton btnSize, MaterialButton btnTextColor, ConstraintLayout constraintLayout, ImageView editImage, LinearLayout toolsBgColorLayout, LinearLayout toolsTextSizeLayout, RecyclerView imageRecycler, Slider textSizeSlider, ImageView textColorPicker, MaterialCardView textColorPickerCard, TextView poetryText, MaterialToolbar toolbar, MaterialButton uploadImage, View viewOverlay) {
        this.root = root;
        this.relatedLayout = relatedLayout;
        this.btnAddImage = btnAddImage;
        this.btnDownload = btnDownload;
        this.btnEditText = btnEditText;
        this.btnSize = btnSize;
        this.btnTextColor = btnTextColor;
        this.constraintLayout = constraintLayout;
        this.editImage = editImage;
        this.toolsBgColorLayout = toolsBgColorLayout;
        this.toolsTextSizeLayout = toolsTextSizeLayout;
        this.imageRecycler = imageRecycler;
        this.textSizeSlider = textSizeSlider;
        this.textColorPicker = textColorPicker;
        this.textColorPickerCard = textColorPickerCard;
        this.poetryText = poetryText;
        this.toolbar = toolbar;
        this.uploadImage = uploadImage;
        this.viewOverlay = viewOverlay;
    }
}

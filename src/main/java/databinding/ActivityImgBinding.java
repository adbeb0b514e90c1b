/*
 * Holds final references to every view of the image screen under fixed names: the root, buttons,
 * image and text views, two tool panels, slider and overlay. The constructor stores each argument
 * as given, with no inflation, lookup or null check. Correctness therefore rests on the caller
 * passing nineteen views in the declared order.
 */
package databinding;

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
    public final ConstraintLayout rootView;
    /**
     * relatedLayoutOutOut and textColorPickerCard are both MaterialCardView, so only argument
     * position tells them apart.
     */
    public final MaterialCardView relatedLayoutOutOut;
    /**
     * Six MaterialButton fields share one type: btnAddImage, btnDownload, btnEditText, btnSize,
     * btnTextColor and uploadImage. A swapped argument still compiles and gives a button the wrong
     * reference.
     */
    public final MaterialButton btnAddImage;
    public final MaterialButton btnDownload;
    public final MaterialButton btnEditText;
    public final MaterialButton btnSize;
    public final MaterialButton btnTextColor;
    /**
     * A second ConstraintLayout after rootView; which instance is which is settled only by
     * parameter position.
     */
    public final ConstraintLayout constraintLayout;
    /**
     * editImage and textColorPicker are both ImageView, another pair that a misordered call would
     * swap without error.
     */
    public final ImageView editImage;
    /**
     * The two LinearLayout tool panels. The binding keeps no visibility state, so showing one and
     * hiding the other is up to the caller.
     */
    public final LinearLayout linerLayoutToolsBgColor;
    public final LinearLayout linerLayoutToolsTextSize;
    public final RecyclerView recyclerViewImage;
    public final Slider sliderTextSize;
    public final ImageView textColorPicker;
    public final MaterialCardView textColorPickerCard;
    public final TextView textViewPoetry;
    public final MaterialToolbar toolbar;
    public final MaterialButton uploadImage;
    /**
     * A plain View, the only field not narrowed to a widget type.
     */
    public final View viewOverlay;

    public ActivityImgBinding(ConstraintLayout rootView, MaterialCardView relatedLayoutOutOut, MaterialButton btnAddImage, MaterialButton btnDownload, MaterialButton btnEditText, MaterialButton btnSize, MaterialButton btnTextColor, ConstraintLayout constraintLayout, ImageView editImage, LinearLayout linerLayoutToolsBgColor, LinearLayout linerLayoutToolsTextSize, RecyclerView recyclerViewImage, Slider sliderTextSize, ImageView textColorPicker, MaterialCardView textColorPickerCard, TextView textViewPoetry, MaterialToolbar toolbar, MaterialButton uploadImage, View viewOverlay) {
        this.rootView = rootView;
        this.relatedLayoutOutOut = relatedLayoutOutOut;
        this.btnAddImage = btnAddImage;
        this.btnDownload = btnDownload;
        this.btnEditText = btnEditText;
        this.btnSize = btnSize;
        this.btnTextColor = btnTextColor;
        this.constraintLayout = constraintLayout;
        this.editImage = editImage;
        this.linerLayoutToolsBgColor = linerLayoutToolsBgColor;
        this.linerLayoutToolsTextSize = linerLayoutToolsTextSize;
        this.recyclerViewImage = recyclerViewImage;
        this.sliderTextSize = sliderTextSize;
        this.textColorPicker = textColorPicker;
        this.textColorPickerCard = textColorPickerCard;
        this.textViewPoetry = textViewPoetry;
        this.toolbar = toolbar;
        this.uploadImage = uploadImage;
        this.viewOverlay = viewOverlay;
    }
}

/*
 * Groups the views of the add-new screen under fixed names so callers reach them without lookups.
 * The constructor copies each argument into its final field, with no inflation and no null checks.
 */
package bindings;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/** The view binding of fragment_add_new: its views, in the order the screen passes them. */
public final class FragmentAddNewBinding {
    public final CoordinatorLayout root;
    /**
     * Three buttons of one type are passed in the order btnAllPost, btnPostStatus, btnSendPoetry.
     * Swapping two arguments still compiles and quietly exchanges the buttons.
     */
    public final MaterialButton btnAllPost;
    public final MaterialButton btnPostStatus;
    public final MaterialButton btnSendPoetry;
    public final NestedScrollView nestedScrollView;
    /**
     * personName and textPoetry are TextInputEditText fields, and tilName and tilPoetry are
     * TextInputLayout fields. Each pair sits in separate argument slots, not next to each other.
     */
    public final TextInputEditText personName;
    public final LinearProgressIndicator progressIndicator;
    public final TextInputEditText textPoetry;
    public final TextInputLayout tilName;
    public final TextInputLayout tilPoetry;

    /**
     * Ten parameters, several of the same type; correctness rests only on argument order.
     */
    public FragmentAddNewBinding(CoordinatorLayout root, MaterialButton btnAllPost, MaterialButton btnPostStatus, MaterialButton btnSendPoetry, NestedScrollView nestedScrollView, TextInputEditText personName, LinearProgressIndicator progressIndicator, TextInputEditText textPoetry, TextInputLayout tilName, TextInputLayout tilPoetry) {
        this.root = root;
        this.btnAllPost = btnAllPost;
        this.btnPostStatus = btnPostStatus;
        this.btnSendPoetry = btnSendPoetry;
        this.nestedScrollView = nestedScrollView;
        this.personName = personName;
        this.progressIndicator = progressIndicator;
        this.textPoetry = textPoetry;
        this.tilName = tilName;
        this.tilPoetry = tilPoetry;
    }
}

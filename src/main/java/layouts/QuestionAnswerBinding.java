/*
 * Holds the views of the question-and-answer screen. Every view field except rootView is typed
 * Object, so code that uses one casts it back to the type of the matching constructor parameter.
 * QuestionAnswerListener, for example, casts progressBar to CircularProgressIndicator.
 */
package layouts;

import android.widget.FrameLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.progressindicator.CircularProgressIndicator;

/**
 * The view binding of activity_questionanswer (a holder merged by the shrinker, selected by type);
 * its fields are cast at use.
 */
public final class QuestionAnswerBinding {
    public final CoordinatorLayout rootView;
    /**
     * Holds the CircularProgressIndicator passed in, so a cast to that type succeeds.
     */
    public final Object progressBar;
    public final Object mainLayout;
    public final Object adContainer;
    public final Object recyclerView;
    public final Object toolbar;
    /**
     * Stored as given; no code shown reads it.
     */
    public final int type;

    public QuestionAnswerBinding(CoordinatorLayout rootView, CircularProgressIndicator progressBar,
                                 CoordinatorLayout mainLayout, FrameLayout adContainer,
                                 RecyclerView recyclerView, MaterialToolbar toolbar, int type) {
        this.rootView = rootView;
        this.progressBar = progressBar;
        this.mainLayout = mainLayout;
        this.adContainer = adContainer;
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
        this.type = type;
    }
}

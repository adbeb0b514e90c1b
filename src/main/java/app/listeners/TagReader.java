package app.listeners;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import status.urdu.com.urdustatus.MainActivity;
import status.urdu.com.urdustatus.favourite;
import status.urdu.com.urdustatus.img;
import status.urdu.com.urdustatus.myAllPost;
import status.urdu.com.urdustatus.myPostStatus;
import status.urdu.com.urdustatus.poetryAllCategories;
import status.urdu.com.urdustatus.questionAnswer;

/**
 * Wraps one screen index, fixed at construction, so that screen's field can be read later.
 */
public final class TagReader implements OnInitializationCompleteListener {
    public final int tagIndex;

    public TagReader(int tagIndex) {
        this.tagIndex = tagIndex;
    }

    @Override
    public void onInitializationComplete(InitializationStatus initializationStatus) {
        readTags();
    }

    // Only reads a static field of the matching screen; has no other effect.
    public final void readTags() {
        // Indexes 0 to 5 each pick one screen; any other value, negative included, reads from
        // questionAnswer.
        switch (tagIndex) {
            case 5 -> {
                int defaultValue = poetryAllCategories.defaultValue;
            }
            case 4 -> {
                int unusedCount = myPostStatus.unusedCount;
            }
            case 3 -> {
                int unusedCount = myAllPost.unusedCount;
            }
            case 2 -> {
                int defaultValue = img.DEFAULT_VALUE;
            }
            case 1 -> {
                int defaultValue = favourite.DEFAULT_VALUE;
            }
            case 0 -> {
                int flag = MainActivity.DEFAULT_FLAG;
            }
            default -> {
                int defaultValue = questionAnswer.defaultValue;
            }
        }
    }
}

/*
 * Puts four unrelated callback interfaces on one class, with an int kind fixed at construction
 * that only the insets callback reads. As an insets listener it pads the view by the insets it is
 * given and consumes them. As a Tasks Continuation it turns a failed Task into a
 * FirebaseFirestoreException, converting gRPC status errors first. The static helpers are plain
 * casts and field accessors for the cutout mode of WindowManager.LayoutParams and for the
 * TopicsManager and ApkChecksum types.
 */
package app.adapters;

import errors.ErrorMapper;

import android.adservices.topics.TopicsManager;
import android.content.pm.ApkChecksum;
import android.view.View;
import android.view.WindowManager;

import com.google.android.ump.ConsentInformation;

import com.google.android.ump.FormError;
import consentcore.ValueProvider;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;

import androidx.core.graphics.Insets;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

import com.google.firebase.firestore.FirebaseFirestoreException;

import io.grpc.StatusException;
import io.grpc.StatusRuntimeException;

public final class InsetsAdapter implements Continuation, ValueProvider, OnApplyWindowInsetsListener, ConsentInformation.OnConsentInfoUpdateFailureListener {
    /**
     * Selects a case in onApplyWindowInsets. Every case does the same padding, so no value,
     * including ones outside 12 to 20, changes the behavior.
     */
    public final int kind;

    public InsetsAdapter(int kind) {
        this.kind = kind;
    }

    /**
     * The layoutInDisplayCutoutMode field exists from API level 28 on, so this accessor works only
     * on such devices.
     */
    public static int getLayoutInDisplayCutoutMode(WindowManager.LayoutParams layoutParams) {
        return layoutParams.layoutInDisplayCutoutMode;
    }

    /**
     * This is a plain cast: it passes null through and throws ClassCastException for any other
     * type.
     */
    public static TopicsManager toTopicsManager(Object obj) {
        return (TopicsManager) obj;
    }

    /**
     * Same cast rule as toTopicsManager, applied to ApkChecksum.
     */
    public static ApkChecksum toApkChecksum(Object obj) {
        return (ApkChecksum) obj;
    }

    public static void setLayoutInDisplayCutoutMode(WindowManager.LayoutParams layoutParams, int mode) {
        layoutParams.layoutInDisplayCutoutMode = mode;
    }

    public static Class getTopicsManagerClass() {
        return TopicsManager.class;
    }

    @Override
    // androidx.core.view.OnApplyWindowInsetsListener
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsetsCompat) {
        // Every variant pads the view by the insets of type mask 135 and consumes them.
        switch (this.kind) {
            case 12:
                // Padding is set to the exact inset values, which replaces any padding the view
                // had. Returning CONSUMED means child views receive no insets from this dispatch.
                Insets addNewPostInsets = windowInsetsCompat.getInsets(135);
                view.setPadding(addNewPostInsets.left, addNewPostInsets.top, addNewPostInsets.right, addNewPostInsets.bottom);
                return WindowInsetsCompat.CONSUMED;
            case 13:
                Insets favouriteInsets = windowInsetsCompat.getInsets(135);
                view.setPadding(favouriteInsets.left, favouriteInsets.top, favouriteInsets.right, favouriteInsets.bottom);
                return WindowInsetsCompat.CONSUMED;
            case 14:
                Insets imgInsets = windowInsetsCompat.getInsets(135);
                view.setPadding(imgInsets.left, imgInsets.top, imgInsets.right, imgInsets.bottom);
                return WindowInsetsCompat.CONSUMED;
            case 15:
                Insets loginInsets = windowInsetsCompat.getInsets(135);
                view.setPadding(loginInsets.left, loginInsets.top, loginInsets.right, loginInsets.bottom);
                return WindowInsetsCompat.CONSUMED;
            case 16:
                Insets myAllPostInsets = windowInsetsCompat.getInsets(135);
                view.setPadding(myAllPostInsets.left, myAllPostInsets.top, myAllPostInsets.right, myAllPostInsets.bottom);
                return WindowInsetsCompat.CONSUMED;
            case 17:
                Insets myPostStatusInsets = windowInsetsCompat.getInsets(135);
                view.setPadding(myPostStatusInsets.left, myPostStatusInsets.top, myPostStatusInsets.right, myPostStatusInsets.bottom);
                return WindowInsetsCompat.CONSUMED;
            case 18:
                Insets noInternetInsets = windowInsetsCompat.getInsets(135);
                view.setPadding(noInternetInsets.left, noInternetInsets.top, noInternetInsets.right, noInternetInsets.bottom);
                return WindowInsetsCompat.CONSUMED;
            case 19:
                Insets categoriesInsets = windowInsetsCompat.getInsets(135);
                view.setPadding(categoriesInsets.left, categoriesInsets.top, categoriesInsets.right, categoriesInsets.bottom);
                return WindowInsetsCompat.CONSUMED;
            case 20:
                Insets reportInsets = windowInsetsCompat.getInsets(135);
                view.setPadding(reportInsets.left, reportInsets.top, reportInsets.right, reportInsets.bottom);
                return WindowInsetsCompat.CONSUMED;
            default:
                // Also covers any kind outside 12 to 20, for example 0 or 21, with the same
                // padding.
                Insets questionAnswerInsets = windowInsetsCompat.getInsets(135);
                view.setPadding(questionAnswerInsets.left, questionAnswerInsets.top, questionAnswerInsets.right, questionAnswerInsets.bottom);
                return WindowInsetsCompat.CONSUMED;
        }
    }

    @Override
    // consentcore.ValueProvider
    public Object get() {
        // Any call throws, so no value can ever be obtained from this provider.
        throw new IllegalStateException();
    }

    /**
     * A consent update failure is ignored: nothing is recorded and no state changes.
     */
    @Override
    // ConsentInformation.OnConsentInfoUpdateFailureListener
    public void onConsentInfoUpdateFailure(FormError consentError) {
    }

    /**
     * Used as a Task continuation, so whatever this returns or throws becomes the outcome of the
     * next task in the chain.
     */
    @Override
    // com.google.android.gms.tasks.Continuation
    public Object then(Task task) throws Exception {
        // The cast to Void lets only null through. Any other successful result throws
        // ClassCastException.
        if (task.isSuccessful()) {
            return (Void) task.getResult();
        }
        Exception exception = task.getException();
        // Both the checked and unchecked gRPC exceptions carry a Status, which
        // ErrorMapper.fromStatus turns into the exception tested below.
        if (exception instanceof StatusException) {
            exception = ErrorMapper.fromStatus(((StatusException) exception).status);
        } else if (exception instanceof StatusRuntimeException) {
            exception = ErrorMapper.fromStatus(((StatusRuntimeException) exception).status);
        }
        // This rethrows a FirebaseFirestoreException unchanged, whether it was mapped above or thrown by the
        // task itself.
        if (exception instanceof FirebaseFirestoreException) {
            throw exception;
        }
        // Anything else, including a mapper result that is not a FirebaseFirestoreException, is wrapped as
        // UNKNOWN, keeping the message and cause.
        throw new FirebaseFirestoreException(exception.getMessage(), FirebaseFirestoreException.Code.UNKNOWN, exception);
    }
}

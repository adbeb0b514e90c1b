/*
 * Shows a form where a signed-in user submits a piece of poetry under a name, plus two buttons
 * that open other screens. onCreateView looks up each required child view and builds the binding,
 * and onViewCreated then wires the click handlers and window insets. Submitting validates the text
 * and queries the poetry collection for an identical entry. Only if none is found does it write a
 * new pending document under a random ID. The binding is shared by every callback and cleared in
 * onDestroyView, so the asynchronous Firestore callbacks check isAdded and binding before touching
 * any view.
 */
package status.urdu.com.urdustatus.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;

import com.google.android.gms.tasks.Task;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.firestore.FirebaseFirestore;

import bindings.FragmentAddNewBinding;

import util.Errors;

import androidx.core.graphics.Insets;

import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import randomid.RandomIds;

import com.google.android.material.snackbar.Snackbar;

import status.urdu.com.urdustatus.Activity_myAllPost;
import status.urdu.com.urdustatus.Activity_myPostStatus;
import status.urdu.com.urdustatus.R;
import status.urdu.com.urdustatus.adapter.Note_Categories;

import com.google.firebase.firestore.CollectionReference;
import com.google.firebase.firestore.DocumentReference;
import com.google.firebase.firestore.QuerySnapshot;

import androidx.viewbinding.ViewBindings;

public class AddNewFragment extends Fragment {
    /**
     * Non-null only between a successful onCreateView and onDestroyView; methods that touch views
     * return early while it is null.
     */
    private FragmentAddNewBinding binding;


    @Override
    public View onCreateView(
            LayoutInflater inflater,
            ViewGroup container,
            Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_add_new, container, false);
        CoordinatorLayout root = (CoordinatorLayout) view;
        // missingId is advanced before each lookup, so when a lookup returns null it still names
        // the view that was not found; for example, if btnPostStatus is absent, the chain falls
        // through with missingId equal to R.id.btnPostStatus.
        int missingId = R.id.btnAllPost;
        MaterialButton btnAllPost = (MaterialButton) ViewBindings.findChildViewById(view, R.id.btnAllPost);
        if (btnAllPost != null) {
            missingId = R.id.btnPostStatus;
            MaterialButton btnPostStatus = (MaterialButton) ViewBindings.findChildViewById(view, R.id.btnPostStatus);
            if (btnPostStatus != null) {
                missingId = R.id.btnSendPoetry;
                MaterialButton btnSendPoetry = (MaterialButton) ViewBindings.findChildViewById(view, R.id.btnSendPoetry);
                if (btnSendPoetry != null) {
                    missingId = R.id.cardQuickActions;
                    // The card is only checked for presence and is not passed into the binding.
                    if ((MaterialCardView) ViewBindings.findChildViewById(view, R.id.cardQuickActions) != null) {
                        missingId = R.id.nestedScrollView;
                        NestedScrollView nestedScrollView =
                                (NestedScrollView) ViewBindings.findChildViewById(view, R.id.nestedScrollView);
                        if (nestedScrollView != null) {
                            missingId = R.id.personName;
                            TextInputEditText personName =
                                    (TextInputEditText) ViewBindings.findChildViewById(view, R.id.personName);
                            if (personName != null) {
                                missingId = R.id.progressIndicator;
                                LinearProgressIndicator progressIndicator =
                                        (LinearProgressIndicator) ViewBindings.findChildViewById(view, R.id.progressIndicator);
                                if (progressIndicator != null) {
                                    missingId = R.id.textPoetry;
                                    TextInputEditText textPoetry =
                                            (TextInputEditText) ViewBindings.findChildViewById(view, R.id.textPoetry);
                                    if (textPoetry != null) {
                                        missingId = R.id.tilName;
                                        TextInputLayout tilName =
                                                (TextInputLayout) ViewBindings.findChildViewById(view, R.id.tilName);
                                        if (tilName != null) {
                                            missingId = R.id.tilPoetry;
                                            TextInputLayout tilPoetry =
                                                    (TextInputLayout) ViewBindings.findChildViewById(view, R.id.tilPoetry);
                                            if (tilPoetry != null) {
                                                binding = new FragmentAddNewBinding(root, btnAllPost, btnPostStatus,
                                                        btnSendPoetry, nestedScrollView, personName,
                                                        progressIndicator, textPoetry, tilName, tilPoetry);
                                                return root;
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
        // Reached only when some lookup failed; the resource name of missingId is built into the
        // message passed to Errors.fail.
        Errors.fail("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
        return null;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Both calls return at once if the binding was not built.
        setupListeners();
        applyWindowInsets();
    }

    private void setupListeners() {
        if (binding == null) return;

        binding.btnAllPost.setOnClickListener(this::openAllPosts);
        binding.btnPostStatus.setOnClickListener(this::openPostStatus);
        binding.btnSendPoetry.setOnClickListener(this::handleSendPoetryClick);
    }

    private void applyWindowInsets() {
        if (binding == null) return;

        // The bottom padding of the scroll view is recomputed each time insets are dispatched to
        // it.
        ViewCompat.setOnApplyWindowInsetsListener(binding.nestedScrollView, this::adjustBottomPadding);
    }

    private void handleSendPoetryClick(View v) {
        validateAndSave();
    }

    private void openAllPosts(View v) {
        startActivity(new Intent(requireContext(), Activity_myAllPost.class));
    }

    private void openPostStatus(View v) {
        startActivity(new Intent(requireContext(), Activity_myPostStatus.class));
    }

    private WindowInsetsCompat adjustBottomPadding(View view, WindowInsetsCompat windowInsets) {
        // Fragment.getResources needs an attached context, so a detached fragment passes the
        // insets back untouched.
        if (!isAdded()) return windowInsets;

        // 519 is the inset type mask whose bottom edge is added to the padding
        Insets systemBars = windowInsets.getInsets(519);

        // 80dp in pixels, for example 160 px at density 2.0; with a 48 px bottom inset the padding
        // becomes 208 px. The padding is set outright, not added to the old value, so repeated
        // dispatches do not make it grow.
        int baseBottomPadding = (int) (80 * getResources().getDisplayMetrics().density);

        view.setPadding(
            view.getPaddingLeft(),
            view.getPaddingTop(),
            view.getPaddingRight(),
            systemBars.bottom + baseBottomPadding
        );

        return windowInsets;
    }


    /**
     * Checks run in a fixed order: name, empty poetry, length, Latin letters. The first failure
     * sets its field error and stops, and a save starts only when all of them pass.
     */
    private void validateAndSave() {
        if (binding == null) return;

        // Null text is treated as empty, and trimming makes whitespace-only input count as empty
        // as well.
        String name = binding.personName.getText() != null
                ? binding.personName.getText().toString().trim()
                : "";

        String poetry = binding.textPoetry.getText() != null
                ? binding.textPoetry.getText().toString().trim()
                : "";

        if (name.isEmpty()) {
            binding.tilName.setError(getString(R.string.enterName));
            return;
        }
        // The name error is cleared only once the name passes; any poetry error stays shown until
        // the poetry is checked below.
        binding.tilName.setError(null);

        if (poetry.isEmpty()) {
            binding.tilPoetry.setError(getString(R.string.enterPoetry));
            return;
        }

        // Length is counted in UTF-16 characters after trimming: 29 is rejected and 30 is
        // accepted.
        if (poetry.length() < 30) {
            binding.tilPoetry.setError(getString(R.string.enterProperPoetry));
            return;
        }

        // (?s) lets the dot match line breaks, so a single letter A-Z or a-z anywhere in
        // multi-line text rejects it; digits and punctuation still pass.
        if (poetry.matches("(?s).*[a-zA-Z].*")) {
            binding.tilPoetry.setError(getString(R.string.enterUrduOnly));
            return;
        }
        binding.tilPoetry.setError(null);

        checkDuplicateAndSave(name, poetry);
    }

    private void checkDuplicateAndSave(String name, String poetry) {
        if (!isAdded()) return;

        // The send button stays disabled from here until the query or the write completes, which
        // blocks a second submit in the meantime.
        setLoading(true);

        CollectionReference poetryRef = FirebaseFirestore.getInstance()
                .collection(getString(R.string.database_poetry));
        // Matches the trimmed text exactly; limit(1) is enough because only whether any match
        // exists is used.
        poetryRef
                .whereEqualTo("poetry", poetry)
                .limit(1).get()
                .addOnCompleteListener(task -> handleDuplicateCheck(name, poetry, task));
    }

    private void handleDuplicateCheck(String name, String poetry, Task<QuerySnapshot> task) {
        // The callback may arrive after the view is destroyed; with no binding there is nothing
        // left to update.
        if (!isAdded() || binding == null) return;
        if (task.isSuccessful()) {
            // Any match counts as a duplicate and ends loading here; otherwise loading stays on
            // and the save path turns it off when its write completes.
            if (task.getResult() != null
                    && !task.getResult().isEmpty()) {
                setLoading(false);
                binding.tilPoetry.setError(getString(R.string.duplicate));
            } else {
                saveNoteToFirestore(name,  poetry);
            }
        } else {
            // A failed query shows the exception message, or "Unknown" when the task carries no
            // exception.
            setLoading(false);
            Throwable exception = task.getException();
            Toast.makeText(getContext(),
                    "Error: " + (exception != null
                            ? exception.getMessage()
                            : "Unknown"),
                    Toast.LENGTH_SHORT).show();
        }
    }

    private void saveNoteToFirestore(String name, String poetry) {
        if (!isAdded()) return;

        // getUid is null when no user is signed in, and the submission then stops before anything
        // is written.
        String uid = FirebaseAuth.getInstance().getUid();
        if (uid == null) {
            setLoading(false);
            showSnackBar("User not authenticated");
            return;
        }


        // These strings are read now while the fragment is attached, because the write's
        // completion callback may run after it has left.
        String poetryCollection = getString(R.string.database_poetry);
        String reason = getString(R.string.add_after_approval);
        String version = getString(R.string.post_version);
        String sendingToAdminForFinal = getString(R.string.sendingToAdminForFinal);
        CollectionReference poetryRef = FirebaseFirestore.getInstance()
                .collection(poetryCollection);

        // random 20-character document id
        StringBuilder documentId = new StringBuilder();
        // nextInt(62) returns 0 to 61, which spans the 62-character alphabet exactly, so each of
        // the 20 positions picks one of its characters.
        for (int i = 0; i < 20; i++) {
            documentId.append("ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789"
                    .charAt(RandomIds.random.nextInt(62)));
        }
        // The reference is built locally from the generated ID; nothing is stored until set is
        // called below.
        DocumentReference note = poetryRef.document(documentId.toString());

        // A new entry starts unapproved, with status false and the note "Pending..". Its doc_id
        // repeats the document's own ID, so the stored record carries its own key.
        Note_Categories model = new Note_Categories();
        model.setName(name);
        model.setPoetry(poetry);
        model.setPoetry_status_note("Pending..");
        model.setUser_suggestion("");
        model.setReason(reason);
        model.setUser_id(uid);
        model.setDoc_id(note.getId());
        model.setPoetry_status(false);
        model.setVersion(version);

        // On success only the poetry field is cleared and the name is kept for the next entry. On
        // failure the exception message is shown, falling back to "Unknown".
        note.set(model)
                .addOnCompleteListener(task -> {
                    if (!isAdded() || binding == null) return;

                    setLoading(false);

                    if (task.isSuccessful()) {
                        binding.textPoetry.setText("");
                        showSnackBar(sendingToAdminForFinal);
                    } else {
                        Throwable exception = task.getException();
                        Toast.makeText(getContext(),
                                "Error: " + (exception != null ? exception.getMessage() : "Unknown"),
                                Toast.LENGTH_SHORT).show();
                    }
                });
    }

    /**
     * Ties the send button's enabled state to the progress bar's visibility, so the two never
     * disagree.
     */
    private void setLoading(boolean isLoading) {
        if (binding != null) {
            binding.btnSendPoetry.setEnabled(!isLoading);
            binding.progressIndicator.setVisibility(isLoading ? View.VISIBLE : View.GONE);
        }
    }

    private void showSnackBar(String message) {
        if (binding != null) {
            // A duration of 0 is Snackbar.LENGTH_LONG.
            Snackbar snackbar = Snackbar.make(binding.root, message, 0);
            snackbar.view.setAnimationMode(0);

            snackbar.show();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Any Firestore callback still pending sees a null binding after this and returns without
        // touching views.
        binding = null;
    }
}

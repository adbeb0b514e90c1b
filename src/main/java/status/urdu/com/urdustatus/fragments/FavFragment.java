/*
 * Shows the signed-in user's favourite posts from Firestore in a paged list, newest first by
 * timestamp, and lets the user copy a post, open it in the image screen or delete it from
 * favourites. onCreateView builds the binding; onViewCreated then either shows a login message or
 * wires the list and starts the first page load, and scroll events pull further pages after a
 * cursor. favList is shared by the adapter and every click and fetch callback, while isLoading,
 * isLastPage and lastVisible decide when another page may be fetched. The fetch and remove-success
 * callbacks return early once binding has been cleared.
 */
package status.urdu.com.urdustatus.fragments;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.android.material.textview.MaterialTextView;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.firestore.FirebaseFirestore;

import databinding.FragmentFavBinding;

import com.google.firebase.auth.FirebaseUser;

import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.Query;
import com.google.firebase.firestore.QuerySnapshot;

import java.util.ArrayList;
import java.util.List;

import androidx.viewbinding.ViewBindings;

import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import status.urdu.com.urdustatus.Activity_img;
import status.urdu.com.urdustatus.R;
import status.urdu.com.urdustatus.adapter.Note_Categories;
import status.urdu.com.urdustatus.adapter.adapter_FavPost;

public class FavFragment extends Fragment {

    /**
     * Each query asks for this many documents, and a page that returns fewer marks the end of the
     * list.
     */
    private static final int PAGE_SIZE = 20;
    private FragmentFavBinding binding;
    private adapter_FavPost adapter;
    private final List<Note_Categories> favList = new ArrayList<>();

    private final FirebaseFirestore db = FirebaseFirestore.getInstance();
    /**
     * Read once when the fragment is constructed, so a later sign-in or sign-out is not seen by
     * this instance.
     */
    private final FirebaseUser currentUser =
            FirebaseAuth.getInstance().getCurrentUser();

    /**
     * Last document of the most recent non-empty page, used as the cursor for the next page; it
     * stays null until a page returns documents.
     */
    private DocumentSnapshot lastVisible;

    /**
     * Set only by loadMoreData and reset by both fetch callbacks; the scroll listener skips
     * fetching while it is true, so the same page is not requested twice.
     */
    private boolean isLoading = false;
    private boolean isLastPage = false;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_fav, container, false);
        // id follows the view being looked up, so the message below names the first missing one;
        // for example, if recycler_view is absent, the message names recycler_view.
        int id = R.id.ProgressBar;
        CircularProgressIndicator prog = (CircularProgressIndicator) ViewBindings.findChildViewById(root, R.id.ProgressBar);
        if (prog != null) {
            id = R.id.recycler_view;
            RecyclerView recycler = (RecyclerView) ViewBindings.findChildViewById(root, R.id.recycler_view);
            if (recycler != null) {
                id = R.id.tvEmptyFav;
                MaterialTextView empty = (MaterialTextView) ViewBindings.findChildViewById(root, R.id.tvEmptyFav);
                if (empty != null) {
                    CoordinatorLayout layout = (CoordinatorLayout) root;
                    binding = new FragmentFavBinding(layout, prog, recycler, empty);
                    return layout;
                }
            }
        }
        // Reached only when one of the three views is missing from the inflated layout.
        util.Errors.fail("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        return null;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cleared so that Firestore callbacks arriving after the view is gone see null and leave
        // the views alone.
        binding = null;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {

        // Without a signed-in user no list or scroll listener is set up, so adapter stays null and
        // no query runs.
        if (currentUser == null) {
            if (binding != null) {
                binding.tvEmptyFav.setVisibility(View.VISIBLE);
                binding.tvEmptyFav.setText(R.string.please_login_to_see_your_favorites);
            }
            return;
        }

        applyWindowInsets();
        setupRecyclerView();
        loadInitialData();
    }

    private void applyWindowInsets() {
        if (binding == null) return;
        RecyclerView recyclerView = binding.recyclerView;
        ViewCompat.setOnApplyWindowInsetsListener(recyclerView, this::applyBottomPadding);
    }

    private void setupRecyclerView() {
        if (binding == null) return;

        adapter = new adapter_FavPost(favList);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
        binding.recyclerView.setAdapter(adapter);

        adapter.setOnItemClickListener(new adapter_FavPost.OnItemClickListener() {

            @Override
            public void onItemClick(int position) {

            }

            @Override
            public void onBtnImageClick(int position) {
                // position indexes favList directly, so it must match the list's current order.
                openImageEditor(favList.get(position));
            }

            @Override
            public void onBtnCopyClick(int position) {
                copyToClipboard(favList.get(position).getPoetry());
            }

            @Override
            public void onBtnDeleteClick(int position) {
                removeFromFavorites(position);
            }
        });

        binding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // Only downward scrolls can reach the end, so upward and zero scrolls are ignored.
                if (dy <= 0) return;
                LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                if (layoutManager == null || isLoading || isLastPage) return;
                // Example: with 20 items, the first visible at 12 and 6 rows on screen, 18 >= 17,
                // so the next page loads.
                int firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition();
                int visibleItemCount = layoutManager.getChildCount();
                // load the next page when the list is within three items of its end
                if ((visibleItemCount + firstVisibleItemPosition) >= (layoutManager.getItemCount() - 3)) {
                    loadMoreData();
                }
            }
        });
    }

    private void loadInitialData() {
        // Only the progress bar is shown here; a scroll during this load does not fetch because
        // lastVisible is still null.
        setLoading(true);

        if (currentUser == null) {
            if (binding != null) {
                binding.tvEmptyFav.setVisibility(View.VISIBLE);
                binding.tvEmptyFav.setText(R.string.please_login_to_see_your_favorites);
            }
            return;
        }

        // The user's favourites subcollection, newest first and limited to one page; the
        // collection and field names come from string resources.
        Query query = db.collection(getString(R.string.database_users))
                .document(currentUser.getUid())
                .collection(getString(R.string.database_favourite))
                .orderBy(getString(R.string.dataTimestamp), Query.Direction.DESCENDING)
                .limit(PAGE_SIZE);

        // true makes the success handler replace the list instead of appending to it.
        fetchData(query, true);
    }

    private void fetchData(Query query, boolean isInitialLoad) {
        query.get()
                .addOnSuccessListener(
                        snapshot -> onFetchSuccess(isInitialLoad, snapshot)
                )
                .addOnFailureListener(
                        exception -> onFetchFailure(exception)
                );
    }

    private void onFetchSuccess(boolean isInitialLoad, QuerySnapshot value) {
        if (binding == null) return;

        if (isInitialLoad) {
            // Clearing happens when the result arrives, so old items stay visible until the new
            // first page replaces them.
            favList.clear();
        }

        for (DocumentSnapshot snapshot : value.getDocuments()) {
            Note_Categories post = snapshot.toObject(Note_Categories.class);
            // A document that maps to null is skipped, so favList can grow by less than the page
            // size.
            if (post != null) {
                favList.add(post);
            }
        }

        // An empty page keeps the previous cursor.
        if (!value.isEmpty()) {
            lastVisible = value.getDocuments().get(value.size() - 1);
        }

        // Example: a page of 20 leaves isLastPage false and allows another query, while a page of
        // 7 sets it true and stops further loads. A full final page costs one more query, which
        // returns empty.
        isLastPage = value.size() < PAGE_SIZE;
        // The whole list is refreshed, because the page either replaced the items or was appended
        // to them.
        adapter.notifyDataSetChanged();
        setLoading(false);
        isLoading = false;
        binding.tvEmptyFav.setVisibility(favList.isEmpty() ? View.VISIBLE : View.GONE);
    }

    private void onFetchFailure(Exception exception) {
        if (binding == null) return;
        // Only recorded; lastVisible and isLastPage are unchanged, so a later scroll asks for the
        // same page again.
        com.google.firebase.crashlytics.FirebaseCrashlytics.getInstance().recordException(exception);
        setLoading(false);
        isLoading = false;
    }

    private void loadMoreData() {
        // Without a cursor no page has produced documents yet, so there is nothing to continue
        // from.
        if (lastVisible == null) return;
        if (currentUser == null) {
            if (binding != null) {
                binding.tvEmptyFav.setVisibility(View.VISIBLE);
                binding.tvEmptyFav.setText(R.string.please_login_to_see_your_favorites);
            }
            return;
        }

        isLoading = true;

        // Same query as the first page, continued after the last document already shown.
        Query query = db.collection(getString(R.string.database_users))
                .document(currentUser.getUid())
                .collection(getString(R.string.database_favourite))
                .orderBy(getString(R.string.dataTimestamp), Query.Direction.DESCENDING)
                .startAfter(lastVisible)
                .limit(PAGE_SIZE);

        fetchData(query, false);
    }

    /**
     * The post is read now, before the async delete, and onRemoveSuccess later removes it at the
     * position it has then, as earlier removals may have moved it.
     */
    private void removeFromFavorites(int position) {
        Note_Categories post = favList.get(position);

        if (currentUser == null) {
            if (binding != null) {
                binding.tvEmptyFav.setVisibility(View.VISIBLE);
                binding.tvEmptyFav.setText(R.string.please_login_to_see_your_favorites);
            }
            return;
        }

        // The post's stored document id selects the favourite to delete. indexOf, run when the
        // delete completes, finds the post by equals.
        db.collection(getString(R.string.database_users))
                .document(currentUser.getUid())
                .collection(getString(R.string.database_favourite))
                .document(post.getDoc_id())
                .delete()
                .addOnSuccessListener(
                        aVoid -> onRemoveSuccess(favList.indexOf(post), aVoid)
                )
                .addOnFailureListener(
                        FavFragment::onRemoveFailure
                );
    }

    /**
     * Runs only after the delete succeeds. On failure the item stays in the list. A post that an
     * earlier delete already removed (position -1) is skipped.
     */
    private void onRemoveSuccess(int position, Void aVoid) {
        if (binding == null || position < 0) return;
        adapter.removeItem(position);
        binding.tvEmptyFav.setVisibility(
                favList.isEmpty() ? View.VISIBLE : View.GONE
        );
        Toast.makeText(
                requireContext(),
                "Removed from favorites",
                Toast.LENGTH_SHORT
        ).show();
    }

    /**
     * Static because it only records the failed delete; the user sees no message.
     */
    private static void onRemoveFailure(Exception e) {
        com.google.firebase.crashlytics.FirebaseCrashlytics.getInstance().recordException(e);
    }

    /**
     * Only toggles the progress bar; callers keep the isLoading flag separately.
     */
    private void setLoading(boolean isLoadingState) {
        if (binding == null) return;

        binding.progressBar.setVisibility(
                isLoadingState
                        ? View.VISIBLE
                        : View.GONE
        );
    }

    private void copyToClipboard(String text) {
        // requireContext throws when the fragment is detached, so the method returns before
        // calling it.
        if (!isAdded()) return;
        ClipboardManager clipboard =
                (ClipboardManager) requireContext()
                        .getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData data = ClipData.newPlainText("poetry", text);
        clipboard.setPrimaryClip(data);
        Toast.makeText(requireContext(), R.string.postCopyText, Toast.LENGTH_SHORT).show();
    }

    private void openImageEditor(Note_Categories post) {
        if (!isAdded()) return;
        Intent intent = new Intent(requireContext(), Activity_img.class);
        // Sends the poetry text and both suggestion fields under keys from string resources; the
        // user suggestion goes under the activity_name key.
        intent.putExtra(getString(R.string.poetry_text), post.getPoetry());
        intent.putExtra(getString(R.string.activity_name), post.getUser_suggestion());
        intent.putExtra(getString(R.string.user_suggestion_eng), post.getUser_suggestion_eng());
        startActivity(intent);
    }

    // pads the bottom by the bottom inset plus 80dp
    private WindowInsetsCompat applyBottomPadding(View v, WindowInsetsCompat insets) {
        androidx.core.graphics.Insets systemBars = insets.getInsets(519);
        // Example: at density 2.75, 80dp is 220 pixels, so a 48-pixel bottom inset gives 268
        // pixels of bottom padding.
        int bottomPadding = (int) (80 * getResources().getDisplayMetrics().density);
        v.setPadding(v.getPaddingLeft(), v.getPaddingTop(), v.getPaddingRight(), systemBars.bottom + bottomPadding);
        return insets;
    }
}

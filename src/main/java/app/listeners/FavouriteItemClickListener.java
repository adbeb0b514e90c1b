/*
 * Handles the buttons on each row of the favourite screen, reading the post at the clicked
 * position from the screen's postList. Delete removes the post from the signed-in user's favourite
 * subcollection in Firestore and from the adapter; share, copy and WhatsApp send the poetry text
 * out; image opens Activitycom with the poetry and a label. Every handler assumes the position is
 * a valid index into postList.
 */
package app.listeners;

import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

import com.google.firebase.firestore.FirebaseFirestore;

import status.urdu.com.urdustatus.R;
import status.urdu.com.urdustatus.adapter.adapterFavPost;
import status.urdu.com.urdustatus.favourite;

public final class FavouriteItemClickListener implements adapterFavPost.OnItemClickListener {
    public final favourite screen;

    public FavouriteItemClickListener(favourite screen) {
        this.screen = screen;
    }

    @Override
    public final void onItemClick(int position) {
        Toast.makeText(screen.getApplicationContext(), screen.getResources().getString(R.string.post_click_message_fav), Toast.LENGTH_SHORT).show();
    }

    @Override
    public final void onBtnDeleteClick(int position) {
        // The post's doc_id names the document deleted inside the user's favourite subcollection.
        String docId = screen.postList.get(position).getDoc_id();
        com.google.firebase.auth.FirebaseUser user = screen.currentUser;

        // With no signed-in user nothing happens: no delete, no toast, and the row stays.
        if (user != null) {
            FirebaseFirestore.getInstance()
                    .collection(screen.getResources().getString(R.string.database_users))
                    .document(user.getUid())
                    .collection(screen.getResources().getString(R.string.database_favourite))
                    .document(docId)
                    .delete();

            // The toast and the adapter removal run right away without waiting for the delete
            // task, so the row vanishes even if the delete later fails.
            Toast.makeText(screen.getApplicationContext(), "Removed", Toast.LENGTH_SHORT).show();
            screen.adapter.removeItem(position);
            return;
        }
    }

    @Override
    public final void onBtnShareClick(int position) {
        String poetry = screen.postList.get(position).getPoetry();

        // The chooser lets the user pick any app that accepts plain text.
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, poetry);
        screen.startActivity(Intent.createChooser(intent, "Share via"));
    }

    @Override
    public final void onBtnCopyClick(int position) {
        String poetry = screen.postList.get(position).getPoetry();
        ClipboardManager clipboardManager = (ClipboardManager) screen.getSystemService(Context.CLIPBOARD_SERVICE);

        // The clip label is empty; only the poetry text is put on the clipboard for pasting.
        clipboardManager.setPrimaryClip(ClipData.newPlainText("", poetry));

        Toast.makeText(screen.getApplicationContext(), screen.getResources().getString(R.string.postCopyText), Toast.LENGTH_SHORT).show();
    }

    @Override
    public final void onBtnWhatsappClick(int position) {
        String poetry = screen.postList.get(position).getPoetry();

        try {
            Intent intent = new Intent(Intent.ACTION_SEND);
            intent.setType("text/plain");
            // Pinning the package makes startActivity throw ActivityNotFoundException when
            // WhatsApp is absent, which the catch turns into a long toast.
            intent.setPackage("com.whatsapp");
            intent.putExtra(Intent.EXTRA_TEXT, poetry);
            screen.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(screen.getApplicationContext(), "Whatsapp have not been installed.", Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public final void onBtnImageClick(int position) {
        String poetry = screen.postList.get(position).getPoetry();
        // A non-null suggestion is sent under the activity_name key in place of the favourite
        // label.
        String userSuggestion = screen.postList.get(position).getUser_suggestion();
        String favText = screen.getResources().getString(R.string.fav_text_urdu);

        // Only null falls back to favText; an empty suggestion is still passed as the activity
        // name.
        if (userSuggestion != null) {
            screen.startActivity(new Intent(screen.getApplicationContext(), status.urdu.com.urdustatus.Activitycom.class).putExtra(screen.getResources().getString(R.string.poetry_text), poetry).putExtra(screen.getResources().getString(R.string.activity_name), userSuggestion));
            return;
        }

        screen.startActivity(new Intent(screen.getApplicationContext(), status.urdu.com.urdustatus.Activitycom.class).putExtra(screen.getResources().getString(R.string.poetry_text), poetry).putExtra(screen.getResources().getString(R.string.activity_name), favText));
    }
}

/*
 * Turns taps on a row's buttons into actions on the post at that index: copying its poetry,
 * sharing it through a chooser or a WhatsApp-only intent, opening the image or report screen with
 * its fields as extras, and adding it to favourites. Each handler reads categoriesList at tap
 * time, so the list must still line up with the adapter's positions. Favouriting needs a signed-in
 * user; it fills activity.favNote, reads the user's favourite document and passes the result with
 * docId to TaskCompletionHandler. Without a user it opens login_activity instead.
 */
package app.listeners;

import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

import java.util.Calendar;

import app.dispatch.TaskCompletionHandler;

import com.google.firebase.firestore.DocumentReference;

import status.urdu.com.urdustatus.R;
import status.urdu.com.urdustatus.adapter.Note_Fav;
import status.urdu.com.urdustatus.adapter.adapterAllCategories;
import status.urdu.com.urdustatus.img;
import status.urdu.com.urdustatus.login_activity;
import status.urdu.com.urdustatus.poetryAllCategories;
import status.urdu.com.urdustatus.postReportActivity;

/**
 * Handles per-row actions from the categories adapter; every position is an index in
 * activity.categoriesList and must be in range when the tap arrives.
 */
public final class PoetryClickListener implements adapterAllCategories.OnItemClickListener {

    /**
     * Supplies the list, signed-in user, Firestore instance and resources, and starts every screen
     * this listener opens.
     */
    public final poetryAllCategories activity;

    public PoetryClickListener(poetryAllCategories activity) {
        this.activity = activity;
    }

    @Override
    public final void onBtnCopyClick(int position) {
        String poetryCopy = activity.categoriesList.get(position).getPoetry();
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        // The clip label is empty; only the poetry text is placed on the clipboard.
        ClipData clip = ClipData.newPlainText("", poetryCopy);
        clipboard.setPrimaryClip(clip);
        Toast.makeText(activity.getApplicationContext(), activity.getResources().getString(R.string.postCopyText), Toast.LENGTH_SHORT).show();
    }

    @Override
    public final void onBtnFavouriteClick(int position) {
        // docId is read before the sign-in check but used only on the signed-in path.
        String docId = activity.categoriesList.get(position).getDoc_id();
        if (activity.currentUser != null) {
            String name = activity.categoriesList.get(position).getName();
            String poetry = activity.categoriesList.get(position).getPoetry();
            String userSuggestionEng = activity.categoriesList.get(position).getUser_suggestion_eng();
            // A null English suggestion is stored as an empty string; name and poetry are stored
            // as they come.
            if (userSuggestionEng == null) {
                userSuggestionEng = "";
            }
            // The note lives in the activity's favNote field, so a second favourite tap replaces
            // it even while the first read is still pending.
            activity.favNote = new Note_Fav();
            activity.favNote.setName(name);
            activity.favNote.setDoc_id(docId);
            activity.favNote.setPoetry(poetry);
            activity.favNote.setUser_suggestion_eng(userSuggestionEng);
            // The timestamp is the device clock at the moment of the tap.
            activity.favNote.setTimestamp(Calendar.getInstance().getTime());
            // The reference combines the users and favourite resource names with the current
            // user's id and this post's docId.
            DocumentReference favouriteRef = activity.firestore.collection(activity.getResources().getString(R.string.database_users)).document(activity.currentUser.getUid())
                                                     .collection(activity.getResources().getString(R.string.database_favourite)).document(docId);
            // Reads the user's favourite document once.
            favouriteRef.get().addOnCompleteListener(new TaskCompletionHandler(1, this, docId));
            // Returning here keeps a signed-in user off the login screen.
            return;
        }

        // Signed-out users are sent to log in and nothing is saved; the tap has to be repeated
        // afterwards.
        activity.startActivity(new Intent(activity.getApplicationContext(), login_activity.class));
    }

    @Override
    public final void onBtnImageClick(int position) {
        String poetry = activity.categoriesList.get(position).getPoetry();
        String userSuggestionUrdu = activity.categoriesList.get(position).getUser_suggestion();
        String userSuggestionEng = activity.categoriesList.get(position).getUser_suggestion_eng();
        // The Urdu suggestion travels under the activity_name key, beside the poetry and English
        // suggestion keys.
        activity.startActivity(new Intent(activity.getApplicationContext(), status.urdu.com.urdustatus.Activitycom.class).putExtra(activity.getResources().getString(R.string.poetry_text), poetry)
                                                  .putExtra(activity.getResources().getString(R.string.activity_name), userSuggestionUrdu)
                                                  .putExtra(activity.getResources().getString(R.string.user_suggestion_eng), userSuggestionEng));
    }

    @Override
    public final void onBtnReportClick(int position) {
        // These extra keys are literals, unlike the resource-keyed extras passed to Activitycom.
        activity.startActivity(new Intent(activity.getApplicationContext(), postReportActivity.class).putExtra("User_name", activity.categoriesList.get(position).getName())
                                                  .putExtra("User_poetry", activity.categoriesList.get(position).getPoetry())
                                                  .putExtra("User_doc_id", activity.categoriesList.get(position).getDoc_id())
                                                  .putExtra("User_user_id", activity.categoriesList.get(position).getUser_id())
                                                  .putExtra("User_user_suggestion", activity.categoriesList.get(position).getUser_suggestion()));
    }

    @Override
    public final void onBtnShareClick(int position) {
        String poetryShare = activity.categoriesList.get(position).getPoetry();
        Intent shareIntent = new Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, poetryShare);
        // The chooser makes the user pick a target app on every share instead of reusing a
        // default.
        activity.startActivity(Intent.createChooser(shareIntent, "Share via"));
    }

    @Override
    public final void onBtnWhatsappClick(int position) {
        String poetryShare = activity.categoriesList.get(position).getPoetry();
        Intent shareIntent = null;
        try {
            shareIntent = new Intent(Intent.ACTION_SEND);
            shareIntent.setType("text/plain");
            // setPackage limits the intent to that one app; when it is absent, startActivity
            // throws ActivityNotFoundException and the toast below is shown.
            shareIntent.setPackage("com.whatsapp");
            shareIntent.putExtra(Intent.EXTRA_TEXT, poetryShare);
            activity.startActivity(shareIntent);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(activity.getApplicationContext(), "Whatsapp have not been installed.", Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public final void onItemClick(int position) {
        // Does exactly what onBtnCopyClick does, so a change to one should be made to both.
        String poetryCopy = activity.categoriesList.get(position).getPoetry();
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clip = ClipData.newPlainText("", poetryCopy);
        clipboard.setPrimaryClip(clip);
        Toast.makeText(activity.getApplicationContext(), activity.getResources().getString(R.string.postCopyText), Toast.LENGTH_SHORT).show();
    }
}

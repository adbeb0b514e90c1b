/*
 * Answers the buttons of a post list row by reading that row's item from activity.postList at the
 * given position. Copy puts the poetry text on the clipboard, share sends it through a chooser,
 * and the WhatsApp action targets that app directly. The image action opens Activitycom with three
 * extras. A plain item click only shows a hint toast and does not read the list.
 */
package app.listeners;

import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

import status.urdu.com.urdustatus.R;
import status.urdu.com.urdustatus.adapter.Note_Categories;
import status.urdu.com.urdustatus.adapter.adapterMyPost;
import status.urdu.com.urdustatus.myAllPost;

/**
 * Handles the buttons of the post list. Each position is an index in activity.postList, and each
 * item is read as Note_Categories.
 */
public final class MyPostClickListener implements adapterMyPost.OnItemClickListener {
    public final myAllPost activity;

    public MyPostClickListener(myAllPost activity) {
        this.activity = activity;
    }

    @Override
    public final void onBtnCopyClick(int position) {
        // get throws IndexOutOfBoundsException if the position is outside postList.
        String copyText = ((Note_Categories) activity.postList.get(position)).getPoetry();
        ClipboardManager clipboardManager = (ClipboardManager) activity.getSystemService(
                Context.CLIPBOARD_SERVICE);
        // The clip carries an empty label and only the poetry text.
        ClipData clipData = ClipData.newPlainText("", copyText);
        clipboardManager.setPrimaryClip(clipData);
        Toast.makeText(activity.getApplicationContext(),
                activity.getResources().getString(R.string.postCopyText), Toast.LENGTH_SHORT).show();
    }

    @Override
    public final void onItemClick(int position) {
        Toast.makeText(activity.getApplicationContext(),
                activity.getString(R.string.textUrdu_copyPoetry), Toast.LENGTH_SHORT).show();
    }

    @Override
    public final void onBtnImageClick(int position) {
        String text = ((Note_Categories) activity.postList.get(position)).getPoetry();
        String activityName = ((Note_Categories) activity.postList.get(position)).getUser_suggestion();
        String userSuggestionEng = ((Note_Categories) activity.postList.get(position)).getUser_suggestion_eng();
        // The extra keys are string resources, so the receiving screen has to read the same
        // resource strings to find the values.
        activity.startActivity(new Intent(activity.getApplicationContext(), status.urdu.com.urdustatus.Activitycom.class)
                .putExtra(activity.getResources().getString(R.string.poetry_text), text)
                .putExtra(activity.getResources().getString(R.string.activity_name), activityName)
                .putExtra(activity.getResources().getString(R.string.user_suggestion_eng), userSuggestionEng));
    }

    @Override
    public final void onBtnShareClick(int position) {
        String shareText = ((Note_Categories) activity.postList.get(position)).getPoetry();
        Intent share = new Intent(Intent.ACTION_SEND);
        share.setType("text/plain");
        share.putExtra(Intent.EXTRA_TEXT, shareText);
        // A chooser always has an activity to resolve to, so no ActivityNotFoundException catch is
        // needed here, unlike the WhatsApp path.
        activity.startActivity(Intent.createChooser(share, "Share via"));
    }

    @Override
    public final void onBtnWhatsappClick(int position) {
        String whatsappShareText = ((Note_Categories) activity.postList.get(position)).getPoetry();
        try {
            Intent share = new Intent(Intent.ACTION_SEND);
            share.setType("text/plain");
            // Limiting to the WhatsApp package makes startActivity throw when WhatsApp is missing,
            // and the catch turns that into a toast.
            share.setPackage("com.whatsapp");
            share.putExtra(Intent.EXTRA_TEXT, whatsappShareText);
            activity.startActivity(share);
        } catch (final ActivityNotFoundException e) {
            Toast.makeText(activity.getApplicationContext(), activity.getResources().
                    getString(R.string.whatsappNotInstalled), Toast.LENGTH_LONG).show();
        }
    }
}

/*
 * Handles the row buttons of Activity_myAllPost. Each handler looks up the post by adapter
 * position in the activity's posts list and acts on its poetry text. Copy puts the text on the
 * clipboard, share opens a chooser, and WhatsApp sends straight to that app. The image button
 * opens Activity_img with the text and two suggestion fields as extras, keyed by string resources.
 */
package listeners;

import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

import status.urdu.com.urdustatus.Activity_img;
import status.urdu.com.urdustatus.Activity_myAllPost;
import status.urdu.com.urdustatus.R;
import status.urdu.com.urdustatus.adapter.Note_Categories;
import status.urdu.com.urdustatus.adapter.adapterMyPost;

/**
 * Row actions of Activity_myAllPost, as MyPostClickListener does them for myAllPost: the image
 * editor (Activity_img), share, copy, WhatsApp; a plain tap shows the copy hint.
 */
public final class MyPostItemClickListener implements adapterMyPost.OnItemClickListener {
    public final Activity_myAllPost activity;

    public MyPostItemClickListener(Activity_myAllPost activity) {
        this.activity = activity;
    }

    /**
     * The list element is cast on every call, so each entry of posts must be a Note_Categories.
     */
    private Note_Categories post(int position) {
        return (Note_Categories) activity.posts.get(position);
    }

    @Override
    public void onItemClick(int position) {
        // A plain tap copies nothing; it only shows the hint telling the user to use the copy
        // button.
        Toast.makeText(activity.getApplicationContext(), activity.getString(R.string.textUrdu_copyPoetry), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onBtnCopyClick(int position) {
        ClipboardManager clipboardManager = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        // The clip label is empty; only the poetry text is placed on the clipboard.
        clipboardManager.setPrimaryClip(ClipData.newPlainText("", post(position).getPoetry()));
        Toast.makeText(activity.getApplicationContext(), activity.getString(R.string.postCopyText), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onBtnImageClick(int position) {
        // The receiving screen must read these extras with the same string-resource keys. The
        // activity_name key carries getUser_suggestion's value.
        activity.startActivity(new Intent(activity.getApplicationContext(), Activity_img.class)
                .putExtra(activity.getString(R.string.poetry_text), post(position).getPoetry())
                .putExtra(activity.getString(R.string.activity_name), post(position).getUser_suggestion())
                .putExtra(activity.getString(R.string.user_suggestion_eng), post(position).getUser_suggestion_eng()));
    }

    @Override
    public void onBtnShareClick(int position) {
        Intent share = new Intent(Intent.ACTION_SEND);
        share.setType("text/plain");
        share.putExtra(Intent.EXTRA_TEXT, post(position).getPoetry());
        // The chooser always has a target, so this call is not wrapped like the WhatsApp one.
        activity.startActivity(Intent.createChooser(share, "Share via"));
    }

    @Override
    public void onBtnWhatsappClick(int position) {
        try {
            Intent share = new Intent(Intent.ACTION_SEND);
            share.setType("text/plain");
            // Pinning the package skips the chooser. If the app is missing, startActivity throws
            // ActivityNotFoundException, and the catch below turns that into a toast.
            share.setPackage("com.whatsapp");
            share.putExtra(Intent.EXTRA_TEXT, post(position).getPoetry());
            activity.startActivity(share);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(activity.getApplicationContext(), activity.getString(R.string.whatsappNotInstalled), Toast.LENGTH_LONG).show();
        }
    }
}

/*
 * Click listener for the main screen's navigation buttons, with actionIndex picking the target: 0
 * opens poetryAllCategories for the general category, 1 opens the img editor with placeholder
 * text, 2 opens favourite and any other value opens addNewPost. Favourite and new post need a
 * signed-in user; without one, login_activity is started as a fresh task instead.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import status.urdu.com.urdustatus.MainActivity;
import status.urdu.com.urdustatus.R;
import status.urdu.com.urdustatus.addNewPost;
import status.urdu.com.urdustatus.favourite;
import status.urdu.com.urdustatus.img;
import status.urdu.com.urdustatus.login_activity;
import status.urdu.com.urdustatus.poetryAllCategories;

public final class MainNavClick implements View.OnClickListener {
    public final int actionIndex;
    public final MainActivity activity;

    public MainNavClick(MainActivity activity, int actionIndex) {
        this.actionIndex = actionIndex;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (actionIndex) {
            case 0 -> {
                // The three extras give the screen its category name, header text and the literal
                // category key general.
                activity.startActivity(new Intent(activity, poetryAllCategories.class).putExtra(activity.getResources().getString(R.string.activity_name), activity.getResources().getString(R.string.general_category)).putExtra(activity.getResources().getString(R.string.activity_header_name), activity.getResources().getString(R.string.general_HT)).putExtra(activity.getResources().getString(R.string.category), "general"));
            }
            case 1 -> {
                // The activity name extra is the literal empty, and the editor text starts from
                // the Write_Poetry_Here string.
                activity.startActivity(new Intent(activity.getApplicationContext(), img.class).putExtra(activity.getResources().getString(R.string.poetry_text), activity.getString(R.string.Write_Poetry_Here)).putExtra(activity.getResources().getString(R.string.activity_name), "empty").putExtra(activity.getResources().getString(R.string.user_suggestion_eng), "general"));
            }
            case 2 -> {
                if (activity.currentUser != null) {
                    activity.startActivity(new Intent(activity, favourite.class));
                    return;
                }
                Intent intent = new Intent(activity, login_activity.class);
                // NEW_TASK with CLEAR_TASK finishes the existing task's activities, so back from
                // login does not return here.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                activity.startActivity(intent);
            }
            default -> {
                if (activity.currentUser != null) {
                    activity.startActivity(new Intent(activity, addNewPost.class));
                    return;
                }
                Intent intent = new Intent(activity, login_activity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                activity.startActivity(intent);
            }
        }
    }
}

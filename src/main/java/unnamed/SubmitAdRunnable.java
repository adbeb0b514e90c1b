/*
 * Builds the mixed list off the main thread and posts it back. Posts are copied in order, and
 * after every eighth one a native ad is inserted, the ads used in turn. The post-back compares
 * reqId with the activity's requestCount, so a result built for an older request is dropped once a
 * newer one has started.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.nativead.NativeAd;

import java.util.ArrayList;

import status.urdu.com.urdustatus.ActivityOnlineCategory;
import status.urdu.com.urdustatus.adapter.NoteCategories;

/**
 * Merges ActivityOnlineCategory's posts and native ads (one ad after every 8 posts, cycling the
 * ads) on its executor; on the main thread the result replaces the list only if this is still the
 * newest request and the screen is alive.
 */
public final class SubmitAdRunnable implements Runnable {
    public final ActivityOnlineCategory activity;
    public final ArrayList<NoteCategories> posts;
    public final ArrayList<NativeAd> ads;
    public final ArrayList<Object> previous;
    public final int reqId;

    public SubmitAdRunnable(ActivityOnlineCategory activity, ArrayList<NoteCategories> posts, ArrayList<NativeAd> ads,
                            ArrayList<Object> previous, int reqId) {
        this.activity = activity;
        this.posts = posts;
        this.ads = ads;
        this.previous = previous;
        this.reqId = reqId;
    }

    @Override
    public void run() {
        ArrayList<Object> merged = new ArrayList<>();
        int adIndex = 0;
        for (int i = 0; i < posts.size(); i++) {
            merged.add(posts.get(i));
            // Example: 20 posts and 2 ads give posts 1–8, ad 0, posts 9–16, ad 1, posts 17–20.
            // With no ads the result is the posts alone.
            if ((i + 1) % 8 == 0 && !ads.isEmpty()) {
                // The modulo wraps back to the first ad once each has been used; e.g. with 2 ads
                // and 24 posts the third insert reuses ad 0.
                merged.add(ads.get(adIndex % ads.size()));
                adIndex++;
            }
        }
        new Handler(Looper.getMainLooper()).post(() -> {
            // Without this check, a newer request's list, or a screen that is finishing or
            // destroyed, would have its list overwritten by this stale result.
            if (reqId != activity.requestCount || activity.isFinishing() || activity.isDestroyed()) return;
            activity.categoryList.clear();
            activity.categoryList.addAll(merged);
            activity.adapter.notifyDataSetChanged();
        });
    }
}

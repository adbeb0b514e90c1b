/*
 * Runs once per process before any activity starts: it initialises Firebase, starts Analytics,
 * gives Firestore a persistent local cache and turns Crashlytics collection on.
 */
package status.urdu.com.urdustatus;

import android.app.Application;

import com.google.firebase.FirebaseApp;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.FirebaseFirestoreSettings;
import com.google.firebase.firestore.PersistentCacheSettings;

public class MyApplication extends Application {
    @Override
    public final void onCreate() {
        super.onCreate();
        FirebaseApp.initializeApp(this);
        FirebaseAnalytics.getInstance(this);
        // The cache limit is 100 × 1024 × 1024 = 104,857,600 bytes. Firestore settings must be
        // applied before the instance is first used, which this early point ensures.
        FirebaseFirestore.getInstance().setFirestoreSettings(new FirebaseFirestoreSettings.Builder().setLocalCacheSettings(PersistentCacheSettings.newBuilder().setSizeBytes(100 * 1024 * 1024).build()).build());
        FirebaseCrashlytics.getInstance().setCrashlyticsCollectionEnabled(true);
    }
}

// Stand-in for com.google.firebase.installations.FirebaseInstallationsApi (the component key FirebaseApp looks up).
package com.google.firebase.installations;

import com.google.android.gms.tasks.Task;

public interface FirebaseInstallationsApi {
    Task<InstallationTokenResult> getToken(boolean forceRefresh);
}

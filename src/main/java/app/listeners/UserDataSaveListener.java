/*
 * Serves login_activity twice over: as the sign-in result callback it forwards to
 * login_activity.onSignInResult, and as a completion listener for a task whose result is an
 * InstallationTokenResult. When that task succeeds, it writes a NoteUserData record, keyed by the
 * current user's uid, into the users collection.
 */
package app.listeners;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.firestore.FirebaseFirestore;

import androidx.activity.result.ActivityResultCallback;

import com.firebase.ui.auth.data.model.FirebaseAuthUIAuthenticationResult;


import status.urdu.com.urdustatus.R;
import status.urdu.com.urdustatus.adapter.NoteUserData;
import status.urdu.com.urdustatus.login_activity;

import com.google.firebase.installations.InstallationTokenResult;

public final class UserDataSaveListener implements ActivityResultCallback, OnCompleteListener {
    public final login_activity loginActivity;

    public UserDataSaveListener(login_activity loginActivity) {
        this.loginActivity = loginActivity;
    }

    @Override
    public void onResult(Object result) {
        login_activity.onSignInResult(loginActivity,
                (FirebaseAuthUIAuthenticationResult) result);

    }

    @Override
    public void onComplete(Task task) {
        if (task.isSuccessful()){
            // A null result leaves the previous installationToken in place, and the same goes for
            // docId when no user is signed in.
            if (task.getResult() != null) {
                loginActivity.installationToken = ((InstallationTokenResult) task.getResult()).token;
            }
            if (FirebaseAuth.getInstance().getCurrentUser() != null) {
                loginActivity.docId = FirebaseAuth.getInstance().getCurrentUser().getUid();
            }
            NoteUserData userData = new NoteUserData();
            userData.setDoc_id(loginActivity.docId);
            userData.setToken(loginActivity.installationToken);
            userData.setUseremail(loginActivity.userEmail);
            userData.setUserphone(loginActivity.userPhone);
            // Each record is written with status Approved and idcheckstatus false, and set without
            // merge replaces the whole document.
            userData.setAccountstatus("Approved");
            userData.setIdcheckstatus(false);

            FirebaseFirestore.getInstance().collection(loginActivity.getResources().
                    getString(R.string.database_users)).document(loginActivity.docId).set(userData);
        }
    }
}

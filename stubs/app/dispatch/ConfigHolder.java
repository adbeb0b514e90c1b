// Stand-in for a FirebaseUI view model that maps Play services status codes (the merged onFailure's kind 0).
package app.dispatch;

import com.firebase.ui.auth.data.model.Resource;

public interface ConfigHolder {
    void onStatusCode(int statusCode);

    void setResult(Resource<?> state);
}

// Stand-in for FirebaseUI's view-model base (OperableViewModel / SignInViewModelBase): arguments, application and result state.
package viewmodel;

import android.app.Application;
import com.firebase.ui.auth.data.model.Resource;

public class FlowHandler {
    public Object arguments;
    public Application application;
    public Resource<?> result;

    public void setResult(Resource<?> state) {
        result = state;
    }

    public void startAuthMethodChoice() {}
}

// Stand-in for FirebaseUI's view-model base (OperableViewModel / SignInViewModelBase): arguments, application and result state.
package viewmodel;

import android.app.Application;
import flow.ResponseState;

public class FlowHandler {
    public Object arguments;
    public Application application;
    public ResponseState<?> result;

    public void setResult(ResponseState<?> state) {
        result = state;
    }

    public void startAuthMethodChoice() {}
}

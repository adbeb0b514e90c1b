// Stand-in for com.google.firebase.components.ComponentFactory.
package components;

import com.google.firebase.messaging.p_2;

public interface Callback {
    Object create(p_2 container);
}

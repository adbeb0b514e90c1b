/*
 * Abstract Kind subtype that passes its int argument straight to Kind.
 */
package modifiers;

import core.Kind;

public abstract class VisibilityGroup extends Kind {
    public VisibilityGroup(int i) {
        super(i);
    }
}

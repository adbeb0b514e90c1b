/*
 * Abstract Kind subtype whose constructor always passes 0 to Kind.
 */
package modifiers;

import core.Kind;

public abstract class ModifierBase extends Kind {
    protected ModifierBase() {
        super(0);
    }
}

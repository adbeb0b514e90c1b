/*
 * Abstract Kind subtype that forwards its int argument unchanged to Kind.
 */
package modifiers;

import core.Kind;

public abstract class ModifierGroup extends Kind {
    public ModifierGroup(int i) {
        super(i);
    }
}

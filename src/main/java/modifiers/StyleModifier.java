/*
 * Final Kind subtype with two shared constants, BOLD and ITALIC, each built with 17.
 */
package modifiers;

import core.Kind;

public final class StyleModifier extends Kind {
    public static final StyleModifier BOLD = new StyleModifier(17);
    public static final StyleModifier ITALIC = new StyleModifier(17);

    public StyleModifier(int i) {
        super(i);
    }
}

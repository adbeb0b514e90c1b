/*
 * Final ModifierGroup subtype exposing five shared constants: NONE, START, CENTER, END and FILL.
 */
package modifiers;

public final class ElementModifier extends ModifierGroup {
    /**
     * Every constant is a separate instance built with the same argument, 17.
     */
    public static final ElementModifier NONE = new ElementModifier(17);
    public static final ElementModifier START = new ElementModifier(17);
    public static final ElementModifier CENTER = new ElementModifier(17);
    public static final ElementModifier END = new ElementModifier(17);
    public static final ElementModifier FILL = new ElementModifier(17);

    public ElementModifier(int i) {
        super(i);
    }
}

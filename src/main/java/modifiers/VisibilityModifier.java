/*
 * Final VisibilityGroup subtype offering four shared constants: VISIBLE, HIDDEN, GONE and
 * INVISIBLE.
 */
package modifiers;

public final class VisibilityModifier extends VisibilityGroup {
    /**
     * All four are distinct instances constructed with the same argument, 17.
     */
    public static final VisibilityModifier VISIBLE = new VisibilityModifier(17);
    public static final VisibilityModifier HIDDEN = new VisibilityModifier(17);
    public static final VisibilityModifier GONE = new VisibilityModifier(17);
    public static final VisibilityModifier INVISIBLE = new VisibilityModifier(17);

    public VisibilityModifier(int i) {
        super(i);
    }
}

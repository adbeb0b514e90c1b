// Stand-in for androidx.core.graphics.drawable.IconCompat: an icon of a type holding its object (a Bitmap for type 1).
package androidx.core.graphics.drawable;

public class IconCompat {
    public final int type;
    public Object b;

    public IconCompat(int type) {
        this.type = type;
    }
}

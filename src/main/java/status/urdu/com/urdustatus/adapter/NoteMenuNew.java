/*
 * Immutable value for one category entry: all three strings (categoryName, categoryHeader and
 * categoryNameUrdu) are fixed by the constructor, and there are getters but no setters.
 */
package status.urdu.com.urdustatus.adapter;

public class NoteMenuNew {
    private final String categoryName;
    private final String categoryHeader;
    private final String categoryNameUrdu;

    public NoteMenuNew(String categoryName, String categoryHeader, String categoryNameUrdu) {
        this.categoryName = categoryName;
        this.categoryHeader = categoryHeader;
        this.categoryNameUrdu = categoryNameUrdu;
    }

    public String getCategoryHeader() {
        return categoryHeader;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public String getCategoryNameUrdu() {
        return categoryNameUrdu;
    }
}

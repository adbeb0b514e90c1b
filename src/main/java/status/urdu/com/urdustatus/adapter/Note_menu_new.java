/*
 * Immutable menu entry built in code: the constructor fixes all five strings and only getters
 * expose them. With no no-argument constructor and no setters, Firestore's object mapping cannot
 * fill it, unlike the other Note classes in this package.
 */
package status.urdu.com.urdustatus.adapter;

public class Note_menu_new {
    private final String icon;
    private final String categoryName;
    private final String categoryHeader;
    private final String categoryNameUrdu;
    private final String category;

    public Note_menu_new(String icon, String categoryName, String categoryHeader, String categoryNameUrdu, String category) {
        this.icon = icon;
        this.categoryName = categoryName;
        this.categoryHeader = categoryHeader;
        this.categoryNameUrdu = categoryNameUrdu;
        this.category = category;
    }

    public String getCategory() {
        return category;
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

    public String getIcon() {
        return icon;
    }


}

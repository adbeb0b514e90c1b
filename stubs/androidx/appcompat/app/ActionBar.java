// Stand-in for androidx.appcompat.app.ActionBar: wraps the framework ActionBar that Activity.setActionBar builds on a toolbar.
package androidx.appcompat.app;

public class ActionBar {
    private final android.app.ActionBar bar;

    ActionBar(android.app.ActionBar bar) {
        this.bar = bar;
    }

    public void setDisplayHomeAsUpEnabled(boolean showHomeAsUp) {
        bar.setDisplayHomeAsUpEnabled(showHomeAsUp);
    }

    public void setTitle(CharSequence title) {
        bar.setTitle(title);
    }

    /**
     * AndroidX names this setDisplayShowTitleEnabled.
     */
    public void setShowTitle(boolean showTitle) {
        bar.setDisplayShowTitleEnabled(showTitle);
    }

    /** setDisplayShowHomeEnabled(true). */
    public void U() {
        bar.setDisplayShowHomeEnabled(true);
    }
}

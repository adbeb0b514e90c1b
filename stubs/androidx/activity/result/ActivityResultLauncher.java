// Stand-in for androidx.activity.result.ActivityResultLauncher: starts the contract registered with an activity.
package androidx.activity.result;

public abstract class ActivityResultLauncher<I> {
    /**
     * AndroidX also has unregister and an options overload.
     */
    public abstract void launch(I input);
}

// Stand-in for androidx.fragment.app.FragmentTransaction: add/replace/remove ops that its manager runs on commit.
package androidx.fragment.app;

import java.util.ArrayList;
import java.util.List;

public class FragmentTransaction {
    private final FragmentManager manager;
    private final List<Object[]> ops = new ArrayList<>();

    FragmentTransaction(FragmentManager manager) {
        this.manager = manager;
    }

    public FragmentTransaction add(int containerViewId, Fragment fragment) {
        ops.add(new Object[]{"add", containerViewId, fragment});
        return this;
    }

    public FragmentTransaction replace(int containerViewId, Fragment fragment) {
        ops.add(new Object[]{"replace", containerViewId, fragment});
        return this;
    }

    public FragmentTransaction remove(Fragment fragment) {
        ops.add(new Object[]{"remove", 0, fragment});
        return this;
    }

    public int commit() {
        manager.handler().post(this::commitNow);
        // Always 0; the library returns a negative number unless addToBackStack was called.
        return 0;
    }

    public void commitNow() {
        for (Object[] op : ops) {
            int container = (Integer) op[1];
            Fragment fragment = (Fragment) op[2];
            if ("replace".equals(op[0])) manager.removeAllIn(container);
            if ("remove".equals(op[0])) manager.removeFragment(fragment);
            else manager.addFragment(container, fragment);
        }
        ops.clear();
    }
}

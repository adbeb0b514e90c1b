// Stand-in for androidx.fragment.app.FragmentManager: creates fragment views into their containers and tears them down.
package androidx.fragment.app;

import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import java.util.ArrayList;
import java.util.List;

public class FragmentManager {
    private final FragmentActivity host;
    private final List<Fragment> fragments = new ArrayList<>();
    private final List<Integer> containers = new ArrayList<>();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private boolean started;
    private boolean resumed;

    FragmentManager(FragmentActivity host) {
        this.host = host;
    }

    Handler handler() {
        return handler;
    }

    public FragmentTransaction beginTransaction() {
        return new FragmentTransaction(this);
    }

    public List<Fragment> getFragments() {
        return new ArrayList<>(fragments);
    }

    /**
     * Only container ids are matched. The library also matches a fragment's own id from a fragment
     * tag.
     */
    public Fragment findFragmentById(int id) {
        for (int i = fragments.size() - 1; i >= 0; i--) {
            if (containers.get(i) == id) return fragments.get(i);
        }
        return null;
    }

    /**
     * Runs creation at once with null saved state and no onAttach. The library moves fragments
     * through states, calls onAttach and passes restored state.
     */
    void addFragment(int containerId, Fragment fragment) {
        fragment.host = host;
        fragment.manager = this;
        fragment.added = true;
        fragments.add(fragment);
        containers.add(containerId);
        fragment.onCreate(null);
        ViewGroup container = containerId == 0 ? null : (ViewGroup) host.findViewById(containerId);
        View view = fragment.onCreateView(host.getLayoutInflater(), container, null);
        fragment.view = view;
        if (view != null) {
            if (container != null) container.addView(view);
            fragment.onViewCreated(view, null);
        }
        if (started) fragment.onStart();
        if (resumed) fragment.onResume();
    }

    void removeAllIn(int containerId) {
        for (Fragment fragment : getFragments()) {
            if (containers.get(fragments.indexOf(fragment)) == containerId) removeFragment(fragment);
        }
    }

    void removeFragment(Fragment fragment) {
        int index = fragments.indexOf(fragment);
        if (index < 0) return;
        if (resumed) fragment.onPause();
        if (started) fragment.onStop();
        View view = fragment.view;
        if (view != null) {
            fragment.onDestroyView();
            if (view.getParent() instanceof ViewGroup) ((ViewGroup) view.getParent()).removeView(view);
            fragment.view = null;
        }
        fragment.onDestroy();
        fragment.added = false;
        fragment.host = null;
        fragment.manager = null;
        fragments.remove(index);
        containers.remove(index);
    }

    void dispatch(boolean started, boolean resumed) {
        for (Fragment fragment : getFragments()) {
            if (resumed && !this.resumed) fragment.onResume();
            if (!resumed && this.resumed) fragment.onPause();
            if (started && !this.started) fragment.onStart();
            if (!started && this.started) fragment.onStop();
        }
        this.started = started;
        this.resumed = resumed;
    }

    void destroyAll() {
        for (Fragment fragment : getFragments()) removeFragment(fragment);
    }
}

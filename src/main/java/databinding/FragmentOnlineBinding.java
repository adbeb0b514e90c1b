/*
 * Keeps final references to the online fragment's views: one root, one nested scroll container and
 * thirteen RecyclerView fields. The constructor copies fifteen arguments in declared order and
 * checks nothing.
 */
package databinding;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

/** The view binding of fragment_online: its views, in the order the screen passes them. */
public final class FragmentOnlineBinding {
    public final CoordinatorLayout root;
    /**
     * The NestedScrollView is its own field. This class keeps no parent-child links between it and
     * the lists.
     */
    public final NestedScrollView nestedScrollViewOnline;
    /**
     * Thirteen RecyclerView parameters of the same type follow one another, so a swapped pair
     * compiles and hands each list the other's reference. The order here must match every call
     * site.
     */
    public final RecyclerView recyclerViewAllPost;
    public final RecyclerView recyclerViewFunny;
    public final RecyclerView recyclerViewHASAS;
    public final RecyclerView recyclerViewIslamic;
    public final RecyclerView recyclerViewLove;
    public final RecyclerView recyclerViewMOSAM;
    public final RecyclerView recyclerViewPARDES;
    public final RecyclerView recyclerViewQuotes;
    public final RecyclerView recyclerViewRelation;
    public final RecyclerView recyclerViewSANJEDA;
    public final RecyclerView recyclerViewSad;
    public final RecyclerView recyclerViewYearly;
    /**
     * rvSpecial comes after the run of recyclerView fields and uses a different prefix, so a
     * search for that shared prefix misses it.
     */
    public final RecyclerView rvSpecial;

    public FragmentOnlineBinding(CoordinatorLayout root, NestedScrollView nestedScrollViewOnline, RecyclerView recyclerViewAllPost, RecyclerView recyclerViewFunny, RecyclerView recyclerViewHASAS, RecyclerView recyclerViewIslamic, RecyclerView recyclerViewLove, RecyclerView recyclerViewMOSAM, RecyclerView recyclerViewPARDES, RecyclerView recyclerViewQuotes, RecyclerView recyclerViewRelation, RecyclerView recyclerViewSANJEDA, RecyclerView recyclerViewSad, RecyclerView recyclerViewYearly, RecyclerView rvSpecial) {
        this.root = root;
        this.nestedScrollViewOnline = nestedScrollViewOnline;
        this.recyclerViewAllPost = recyclerViewAllPost;
        this.recyclerViewFunny = recyclerViewFunny;
        this.recyclerViewHASAS = recyclerViewHASAS;
        this.recyclerViewIslamic = recyclerViewIslamic;
        this.recyclerViewLove = recyclerViewLove;
        this.recyclerViewMOSAM = recyclerViewMOSAM;
        this.recyclerViewPARDES = recyclerViewPARDES;
        this.recyclerViewQuotes = recyclerViewQuotes;
        this.recyclerViewRelation = recyclerViewRelation;
        this.recyclerViewSANJEDA = recyclerViewSANJEDA;
        this.recyclerViewSad = recyclerViewSad;
        this.recyclerViewYearly = recyclerViewYearly;
        this.rvSpecial = rvSpecial;
    }
}

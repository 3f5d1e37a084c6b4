package app.runner;

import java.util.ArrayList;
import java.util.List;

/**
 * Collects fragments to add under tags. commitInternal only queues the transaction on its manager,
 * so nothing is findable until the manager runs execPendingActions.
 */
public final class FragmentTransaction {

    private final FragmentManager manager;
    final List<Fragment> added = new ArrayList<>();

    public FragmentTransaction(FragmentManager manager) {
        this.manager = manager;
    }

    public FragmentTransaction add(int containerViewId, Fragment fragment, String tag) {
        // The tag is stored on the fragment itself, so adding the same fragment again overwrites
        // its earlier tag.
        fragment.tag = tag;
        added.add(fragment);
        return this;
    }

    public void commitInternal(boolean allowStateLoss) {
        manager.pending.add(this);
    }
}

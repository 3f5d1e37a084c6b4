/*
 * Moves fragments through three lists. A commit queues its transaction in pending,
 * execPendingActions moves the transaction's fragments into added, and forcePostponedTransactions
 * copies added into attached. findFragmentByTag searches only added, and dispatchStop reaches only
 * attached, so a fragment that is only committed is neither found nor stopped.
 */
package app.runner;

import java.util.ArrayList;
import java.util.List;

public final class FragmentManager {

    final List<FragmentTransaction> pending = new ArrayList<>();
    private final List<Fragment> added = new ArrayList<>();
    private final List<Fragment> attached = new ArrayList<>();

    public Fragment findFragmentByTag(String tag) {
        // The newest fragment under a tag is the one found.
        for (int i = added.size() - 1; i >= 0; i--) {
            if (tag.equals(added.get(i).tag)) {
                return added.get(i);
            }
        }
        return null;
    }

    public void execPendingActions(boolean allowStateLoss) {
        for (FragmentTransaction transaction : pending) {
            added.addAll(transaction.added);
        }
        pending.clear();
    }

    public void forcePostponedTransactions() {
        // Clearing first replaces the list instead of appending to it, so calling this twice does
        // not attach a fragment twice.
        attached.clear();
        attached.addAll(added);
    }

    void dispatchStop() {
        for (Fragment fragment : attached) {
            fragment.onStop();
        }
    }
}

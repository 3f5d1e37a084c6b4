/*
 * The same run-once stop callbacks for app.runner fragments, which get onStop only after their
 * FragmentManager has attached them.
 */
package p2;

import java.util.ArrayList;
import java.util.List;

import app.runner.Fragment;

public class StopObserverSupportFragment extends Fragment {

    public final List<Runnable> callbacks = new ArrayList<>();

    @Override
    public void onStop() {
        for (Runnable callback : callbacks) {
            callback.run();
        }
        callbacks.clear();
    }
}

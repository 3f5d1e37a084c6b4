/*
 * A platform fragment that runs each registered callback when it stops, then clears the list, so a
 * callback fires only on the first stop after it was added.
 */
package p2;

import android.app.Fragment;

import java.util.ArrayList;
import java.util.List;

public class StopObserverFragment extends Fragment {

    public final List<Runnable> callbacks = new ArrayList<>();

    @Override
    public void onStop() {
        super.onStop();
        for (Runnable callback : callbacks) {
            callback.run();
        }
        callbacks.clear();
    }
}

/*
 * Checks TaskRunnable kinds 19 and 20, which register a Runnable to run when an activity stops,
 * through an observer fragment kept under a fixed tag. Kind 19 uses the framework FragmentManager
 * of a plain Activity, and kind 20 uses the support manager of FragmentHostActivity. Repeated
 * registrations reuse the one fragment, and each callback runs on the first stop only. The tests
 * drive the lifecycle with Robolectric's ActivityController.
 */
package app.runner;

import static org.junit.Assert.*;

import android.app.Activity;
import android.app.Fragment;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import p2.StopObserverSupportFragment;

@RunWith(RobolectricTestRunner.class)
public class StopObserverTest {

    private final List<String> ran = new ArrayList<>();

    @Test
    public void callbacksRunOnceWhenActivityStops() {
        ActivityController<Activity> controller = Robolectric.buildActivity(Activity.class).setup();
        new TaskRunnable(19, controller.get(), (Runnable) () -> ran.add("first")).run();
        new TaskRunnable(19, controller.get(), (Runnable) () -> ran.add("second")).run();
        // Both registrations share one observer fragment.
        assertEquals(1, controller.get().getFragmentManager().getFragments().size());
        controller.pause().stop();
        // A second stop cycle runs nothing more, so callbacks are dropped once they have run.
        controller.restart().resume().pause().stop();
        assertEquals(List.of("first", "second"), ran);
    }

    @Test
    public void fragmentOfAnotherClassUnderTagFails() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // A plain Fragment already under the observer's tag makes kind 19 throw, with the tag in
        // the message, rather than reuse it.
        activity.getFragmentManager().beginTransaction().add(new Fragment(), "FirestoreOnStopObserverFragment").commitNow();
        IllegalStateException e = assertThrows(IllegalStateException.class, () -> new TaskRunnable(19, activity, (Runnable) () -> { }).run());
        assertTrue(e.getMessage().contains("FirestoreOnStopObserverFragment"));
    }

    @Test
    public void supportCallbacksRunOnceWhenHostStopsAndRemovingObserverIsReplaced() {
        ActivityController<FragmentHostActivity> controller = Robolectric.buildActivity(FragmentHostActivity.class).setup();
        FragmentManager manager = controller.get().getSupportFragmentManager();
        new TaskRunnable(20, controller.get(), (Runnable) () -> ran.add("first")).run();
        StopObserverSupportFragment first = (StopObserverSupportFragment) manager.findFragmentByTag("FirestoreOnStopObserverSupportFragment");
        new TaskRunnable(20, controller.get(), (Runnable) () -> ran.add("second")).run();
        // The second kind 20 call finds the first support fragment by tag and reuses it.
        assertSame(first, manager.findFragmentByTag("FirestoreOnStopObserverSupportFragment"));
        controller.pause().stop();
        assertEquals(List.of("first", "second"), ran);

        // With the existing observer marked as removing, kind 20 adds a fresh fragment under the
        // same tag; only third runs on the next stop.
        first.removing = true;
        new TaskRunnable(20, controller.get(), (Runnable) () -> ran.add("third")).run();
        assertNotSame(first, manager.findFragmentByTag("FirestoreOnStopObserverSupportFragment"));
        controller.restart().resume().pause().stop();
        assertEquals(List.of("first", "second", "third"), ran);
    }
}

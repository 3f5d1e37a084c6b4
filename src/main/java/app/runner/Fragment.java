/*
 * Minimal fragment: FragmentTransaction.add sets its tag, it carries a removing flag, and its
 * onStop hook does nothing.
 */
package app.runner;

public class Fragment {

    public boolean removing;
    String tag;

    public void onStop() {
    }
}

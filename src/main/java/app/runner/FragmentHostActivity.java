/*
 * Activity that owns one FragmentManager. After the platform's own stop handling, it forwards
 * onStop so that the manager's attached fragments also stop.
 */
package app.runner;

import android.app.Activity;

public class FragmentHostActivity extends Activity {

    private final FragmentManager supportFragmentManager = new FragmentManager();

    public FragmentManager getSupportFragmentManager() {
        return supportFragmentManager;
    }

    @Override
    protected void onStop() {
        super.onStop();
        supportFragmentManager.dispatchStop();
    }
}

/*
 * Runnable that writes the app's compilation profile through the AndroidX ProfileInstaller when
 * its kind is 0.
 */
package a0;

import android.content.Context;

import androidx.profileinstaller.ProfileInstaller;

public final class ProfileInstallRunnable implements Runnable {

    public final Context context;
    /**
     * Selects what run does; only 0 has an effect, and any other value makes run do nothing.
     */
    public final int kind;

    public ProfileInstallRunnable(Context context, int kind) {
        this.context = context;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 0) {
            ProfileInstaller.writeProfile(context);
        }
    }
}

// Stand-in for androidx.profileinstaller's profile writer, which no registry here serves. Writing
// a profile is the device runtime's job, so this only logs which package's profile was asked for.
package androidx.profileinstaller;

import android.content.Context;
import android.util.Log;

public final class ProfileInstaller {

    public static void writeProfile(Context context) {
        Log.d("ProfileInstaller", "Asked to write the profile of " + context.getPackageName());
    }
}

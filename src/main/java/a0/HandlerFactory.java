/*
 * Creates a Handler on the given looper whose messages are asynchronous, so sync barriers do not
 * hold them back.
 */
package a0;

import android.os.Handler;
import android.os.Looper;

public final class HandlerFactory {

    public static Handler forLooper(Looper looper) {
        return Handler.createAsync(looper);
    }
}

/*
 * Holds the ConnectivityManager that work on network callbacks goes through.
 */
package v2;

import android.net.ConnectivityManager;

public final class NetworkCallbackHolder {

    public final ConnectivityManager connectivityManager;

    public NetworkCallbackHolder(ConnectivityManager connectivityManager) {
        this.connectivityManager = connectivityManager;
    }
}

/*
 * Connectivity callback that keeps every default handler of the platform base class.
 */
package v2;

import android.net.ConnectivityManager;

public class NetworkCallback extends ConnectivityManager.NetworkCallback {
}

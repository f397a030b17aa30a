package core.network;

import android.util.Log;

/**
 * Result of a network call; subclasses override what they handle and call super.
 */
public class ApiCallback {
    public void onFail(int statusCode, String message) {
        Log.d("ApiCallback", "fail " + statusCode + ": " + message);
    }

    public void onSuccess(int statusCode, Object data, String message) {
        Log.d("ApiCallback", "success " + statusCode + ": " + message);
    }
}

/*
 * Holds one process-wide Volley request queue, built lazily from the application context rather
 * than from the context passed in. Later calls ignore their context argument. getInstance is
 * synchronized, so concurrent first calls still create only one instance.
 */
package vwi.quickmoney.com.adapter;

import android.content.Context;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;

public class VolleySingleton {

    private static VolleySingleton instance;
    private final RequestQueue requestQueue;

    private VolleySingleton(Context context) {
        requestQueue = Volley.newRequestQueue(context.getApplicationContext());
    }

    public static synchronized VolleySingleton getInstance(Context context) {
        if (instance == null) {
            instance = new VolleySingleton(context);
        }
        return instance;
    }

    public RequestQueue getRequestQueue() {
        return requestQueue;
    }
}

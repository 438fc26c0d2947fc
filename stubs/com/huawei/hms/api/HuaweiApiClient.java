/*
 * Stand-in for the HMS SDK's API client. Huawei's push service is not rebuilt: connect joins the
 * stand-in service later, on the UI thread, and tells the connection callbacks. The push API keeps its
 * flags here and sets them only on a connected client.
 */
package com.huawei.hms.api;

import android.app.Activity;
import android.content.Context;

public class HuaweiApiClient {
    private final Context context;
    private final ConnectionCallbacks callbacks;
    private volatile boolean connected;
    public volatile boolean receiveNotifyMsg;
    public volatile boolean receiveNormalMsg;

    private HuaweiApiClient(Context context, ConnectionCallbacks callbacks) {
        this.context = context;
        this.callbacks = callbacks;
    }

    public Context getContext() {
        return context;
    }

    public boolean isConnected() {
        return connected;
    }

    /**
     * Always connects and reports success; the HMS SDK client can also fail and call the failure
     * listener.
     */
    public void connect(Activity activity) {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                connected = true;
                callbacks.onConnected();
            }
        });
    }

    public interface ConnectionCallbacks {
        void onConnected();

        void onConnectionSuspended(int cause);
    }

    public interface OnConnectionFailedListener {
        void onConnectionFailed(ConnectionResult result);
    }

    public static class Builder {
        private final Context context;
        private ConnectionCallbacks callbacks;

        public Builder(Context context) {
            this.context = context;
        }

        /**
         * The argument is ignored here; the HMS SDK builder registers the given API with the
         * client.
         */
        public Builder addApi(Object api) {
            return this;
        }

        public Builder addConnectionCallbacks(ConnectionCallbacks callbacks) {
            this.callbacks = callbacks;
            return this;
        }

        /** The stand-in service never refuses a connection, so the listener is never called. */
        public Builder addOnConnectionFailedListener(OnConnectionFailedListener listener) {
            return this;
        }

        public HuaweiApiClient build() {
            return new HuaweiApiClient(context, callbacks);
        }
    }
}

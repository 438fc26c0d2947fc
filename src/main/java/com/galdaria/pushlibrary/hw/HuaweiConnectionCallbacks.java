/*
 * Receives connection events from a HuaweiApiClient and logs each one at error level under the tag
 * "hw". It logs a connection, a suspension with its cause code, or a failure with the result's
 * error code. HuaweiPushManager subclasses it to start push calls once the connection is up.
 */
package com.galdaria.pushlibrary.hw;

import android.content.Context;
import android.util.Log;

import com.huawei.hms.api.ConnectionResult;
import com.huawei.hms.api.HuaweiApiClient;

public class HuaweiConnectionCallbacks implements HuaweiApiClient.ConnectionCallbacks, HuaweiApiClient.OnConnectionFailedListener {
    private Context context;

    public HuaweiConnectionCallbacks(Context context) {
        this.context = context;
    }

    @Override
    public void onConnected() {
        String msg = "消息推送已开启";
        Log.e("hw", msg);
    }

    @Override
    public void onConnectionSuspended(int cause) {
        String msg = "消息推送挂起:code=" + cause;
        Log.e("hw", msg);
    }

    @Override
    public void onConnectionFailed(ConnectionResult connectionResult) {
        String msg = "连接失败:code=" + connectionResult.getErrorCode();
        Log.e("hw", msg);
    }
}

/*
 * Builds one HuaweiApiClient with the push API on the first connect call and connects it on a new
 * background thread. Once connected, it queries the push state and enables both notification and
 * normal messages. getToken then asks that client for a token; before any connect call it does
 * nothing.
 */
package com.galdaria.pushlibrary.hw;

import android.app.Activity;
import android.content.Context;

import com.huawei.hms.api.HuaweiApiClient;
import com.huawei.hms.support.api.client.ResultCallback;
import com.huawei.hms.support.api.push.HuaweiPush;
import com.huawei.hms.support.api.push.TokenResult;

public class HuaweiPushManager implements HuaweiPushClient {
    /**
     * Created by the first connect call and kept afterwards; null until then, which getToken
     * checks.
     */
    private HuaweiApiClient client;

    @Override
    public void connect(final Context context) {
        if (client == null) {
            HuaweiConnectionCallbacks callbacks = new HuaweiConnectionCallbacks(context) {
                // The push calls need a connected client, so they run once the connection is up.
                @Override
                public void onConnected() {
                    super.onConnected();
                    HuaweiPush.HuaweiPushApi.getPushState(client);
                    HuaweiPush.HuaweiPushApi.enableReceiveNotifyMsg(client, true);
                    HuaweiPush.HuaweiPushApi.enableReceiveNormalMsg(client, true);
                }
            };
            client = new HuaweiApiClient.Builder(context)
                    .addApi(HuaweiPush.PUSH_API)
                    .addConnectionCallbacks(callbacks)
                    .addOnConnectionFailedListener(callbacks)
                    .build();
            // The connect call runs off the calling thread and casts the Context to Activity, so
            // callers must pass an Activity or that thread throws ClassCastException.
            Thread thread = new Thread(new Runnable() {
                @Override
                public void run() {
                    client.connect((Activity)context);
                }
            });
            thread.start();
        }
    }

    @Override
    public void getToken() {
        if (client != null) {
            HuaweiPush.HuaweiPushApi.getToken(client).setResultCallback(new ResultCallback() {
                /**
                 * 返回token
                 */
                @Override
                public void onResult(Object o) {
                    // The generic callback hands back an Object, which is cast to TokenResult
                    // here.
                    onTokenResult((TokenResult) o);
                }

                public void onTokenResult(TokenResult tokenResult) {
                }
            });
        }
    }


}

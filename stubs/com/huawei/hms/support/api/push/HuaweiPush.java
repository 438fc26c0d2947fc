/*
 * Stand-in for the HMS push SDK's API. Huawei's push service is not rebuilt: the answers it would
 * give reach the app's PushReceiver as broadcasts of the forms that PushReceiver reads.
 */
package com.huawei.hms.support.api.push;

import android.content.Context;
import android.content.Intent;

import com.huawei.hms.api.HuaweiApiClient;
import com.huawei.hms.support.api.client.PendingResult;

import java.util.UUID;

public class HuaweiPush {
    public static final String PUSH_API = "HuaweiPush.API";

    public static class HuaweiPushApi {
        public static void getPushState(HuaweiApiClient client) {
            send(client, new Intent(PushReceiver.ACTION_STATE).putExtra("state", client.isConnected()));
        }

        public static PendingResult<TokenResult> getToken(HuaweiApiClient client) {
            // Makes a new random token on each call and broadcasts it before returning; with HMS,
            // the token is issued by Huawei's push service.
            String token = UUID.randomUUID().toString();
            send(client, new Intent(PushReceiver.ACTION_TOKEN).putExtra("token", token));
            return new PendingResult<>(new TokenResult());
        }

        public static void enableReceiveNotifyMsg(HuaweiApiClient client, boolean enable) {
            client.receiveNotifyMsg = enable && client.isConnected();
        }

        public static void enableReceiveNormalMsg(HuaweiApiClient client, boolean enable) {
            client.receiveNormalMsg = enable && client.isConnected();
        }

        private static void send(HuaweiApiClient client, Intent intent) {
            Context context = client.getContext();
            context.sendBroadcast(intent.setPackage(context.getPackageName()));
        }
    }
}

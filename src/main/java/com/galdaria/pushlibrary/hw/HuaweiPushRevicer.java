/*
 * Receives Huawei push events and forwards them as broadcasts. A new token is stored in a static
 * field and sent through a local broadcast with action "hw_push_callback". Pass-through messages,
 * notification clicks and push state changes become log text, sent as ordinary Context broadcasts
 * with action "action.updateUI" and extra "log".
 */
package com.galdaria.pushlibrary.hw;

import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.LocalBroadcastManager;

import com.huawei.hms.support.api.push.PushReceiver;

public class HuaweiPushRevicer extends PushReceiver {

    /**
     * Last token received, shared across the process; null until onToken first runs.
     */
    public static String token;

    @Override
    public void onToken(Context context, String token, Bundle extras) {
        extras.getString("belongId");
        HuaweiPushRevicer.token = token;

        // 通过本地广播把token交给应用
        Intent intent = new Intent();
        intent.setAction("hw_push_callback");
        intent.putExtra("token",token);
        // Only receivers registered through LocalBroadcastManager in this process get the token.
        LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
    }

    @Override
    public boolean onPushMsg(Context context, byte[] msg, Bundle bundle) {
        try {
            // Payload bytes are decoded as UTF-8; any failure is printed and no broadcast is sent
            // for that message.
            String content = new String(msg, "UTF-8");
            String text = "收到PUSH透传消息,消息内容为:" + content;

            Intent intent = new Intent();
            intent.setAction("action.updateUI");
            intent.putExtra("log", text);
            context.sendBroadcast(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    @Override
    public void onEvent(Context context, Event event, Bundle extras) {
        if (Event.NOTIFICATION_OPENED.equals(event) || Event.NOTIFICATION_CLICK_BTN.equals(event)) {
            int notifyId = extras.getInt("pushNotifyId", 0);
            String msg = "收到通知栏消息点击事件,notifyId:" + notifyId;

            Intent intent = new Intent();
            intent.setAction("action.updateUI");
            intent.putExtra("log", msg);
            context.sendBroadcast(intent);

            // pushNotifyId defaults to 0 when absent, and 0 is treated as no notification, so
            // nothing is cancelled.
            if (notifyId != 0) {
                NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
                manager.cancel(notifyId);
            }
        }
        extras.getString("pushMsg");

        // The base class still receives every event, whether it was a click or not.
        super.onEvent(context, event, extras);
    }

    @Override
    public void onPushState(Context context, boolean pushState) {
        String msg = "Push连接状态为:" + pushState;

        Intent intent = new Intent();
        intent.setAction("action.updateUI");
        intent.putExtra("log", msg);
        context.sendBroadcast(intent);
    }

}

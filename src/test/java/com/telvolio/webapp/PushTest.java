/*
 * Robolectric tests for the push wiring. Xiaomi registration stores its settings in PushUtils, and
 * its SDK lines land under the MiReceiver log tag. The Huawei manager connects once and passes its
 * token to the app through a local broadcast. The Huawei receiver turns service broadcasts into
 * action.updateUI broadcasts carrying a log string. SDK answers are posted to the main looper, so
 * each test idles that looper before it asserts.
 */
package com.telvolio.webapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Looper;
import android.os.Process;
import android.support.v4.content.LocalBroadcastManager;
import android.util.Log;

import com.galdaria.pushlibrary.PushUtils;
import com.galdaria.pushlibrary.hw.HuaweiPushManager;
import com.galdaria.pushlibrary.hw.HuaweiPushRevicer;
import com.galdaria.pushlibrary.mi.MiPushManager;
import com.huawei.hms.api.HuaweiApiClient;
import com.huawei.hms.support.api.push.PushReceiver;
import com.kufiba.kdbragy.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class PushTest {
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Collects the messages for one tag and fails if any was logged at another level, so the tests
     * pin both the text and the level.
     */
    private List<String> logLines(String tag, int level) {
        List<String> lines = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
            assertEquals(level, item.type);
            lines.add(item.msg);
        }
        return lines;
    }

    @Test
    public void startRegistersXiaomiPushAndLogsUnderMiReceiver() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The registration line is posted to the main looper, so it shows only after idling.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(PushUtils.isOpen);
        assertEquals(R.drawable.ic_notification, PushUtils.iconNotification);
        assertEquals(0, PushUtils.sound);

        MiPushManager manager = new MiPushManager();
        manager.setAlias(activity, "user1");
        manager.unsetAlias(activity, "user1");
        manager.enablePush(activity);
        // The registration line comes first: its post already ran at the idle above, and the three
        // later calls log at once, in call order.
        assertEquals(Arrays.asList("registered app 1000000000000000000", "set alias user1", "unset alias user1",
                "push enabled"), logLines("MiReceiver", Log.DEBUG));
    }

    @Test
    public void xiaomiRegisterOutsideMainProcessKeepsSettingsOnly() {
        ActivityManager am = (ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE);
        // Makes the only running process a secondary ':remote' process with this pid, so register
        // finds it is not in the main process.
        shadowOf(am).setProcesses(Collections.singletonList(new ActivityManager.RunningAppProcessInfo(
                app.getPackageName() + ":remote", Process.myPid(), null)));
        // The settings are still stored (iconNotification becomes 7), but no SDK registration line
        // appears.
        new MiPushManager().register(app, "42", "token", false, 7, 1);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(7, PushUtils.iconNotification);
        assertTrue(logLines("MiReceiver", Log.DEBUG).isEmpty());
    }

    @Test
    public void startConnectsOneHuaweiClientAndHandsTokenToApp() throws Exception {
        final List<String> tokens = new ArrayList<>();
        // Catches the local hw_push_callback broadcast that hands the Huawei token to the app.
        LocalBroadcastManager.getInstance(app).registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                tokens.add(intent.getStringExtra("token"));
            }
        }, new IntentFilter("hw_push_callback"));
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // client is private in HuaweiPushManager, so it is read by reflection.
        Field field = HuaweiPushManager.class.getDeclaredField("client");
        field.setAccessible(true);
        HuaweiApiClient client = (HuaweiApiClient) field.get(activity.huaweiPushManager);
        // Polls at most 250 × 20 ms = 5 s, idling the main looper each round, until
        // receiveNormalMsg is set.
        for (int i = 0; i < 250 && !client.receiveNormalMsg; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(client.isConnected() && client.receiveNotifyMsg && client.receiveNormalMsg);
        // A second connect must keep the same client and add no second log line.
        activity.huaweiPushManager.connect(activity);
        assertSame(client, field.get(activity.huaweiPushManager));
        assertEquals(Collections.singletonList("消息推送已开启"), logLines("hw", Log.ERROR));

        // Idle again so the token broadcast is handled; the token in HuaweiPushRevicer.token must
        // reach the local receiver exactly once.
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(HuaweiPushRevicer.token);
        assertEquals(Collections.singletonList(HuaweiPushRevicer.token), tokens);
    }

    @Test
    public void huaweiGetTokenBeforeConnectDoesNothing() {
        // A fresh manager has never connected, so getToken must send no broadcast.
        new HuaweiPushManager().getToken();
        assertTrue(shadowOf(app).getBroadcastIntents().isEmpty());
    }

    @Test
    public void huaweiReceiverTurnsServiceBroadcastsIntoUpdateUi() {
        NotificationManager nm = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        // Two notifications, ids 0 and 5, to see which one a click event removes.
        nm.notify(0, new Notification());
        nm.notify(5, new Notification());
        // One intent per action: a message, a button click with notify id 5, an open event without
        // an id, and a state change.
        Intent[] sent = {
                new Intent(PushReceiver.ACTION_MESSAGE).putExtra("msg", "hi".getBytes(StandardCharsets.UTF_8)),
                new Intent(PushReceiver.ACTION_EVENT).putExtra("event", "NOTIFICATION_CLICK_BTN").putExtra("pushNotifyId", 5),
                new Intent(PushReceiver.ACTION_EVENT).putExtra("event", "NOTIFICATION_OPENED"),
                new Intent(PushReceiver.ACTION_STATE).putExtra("state", true)};
        for (Intent intent : sent) {
            // setPackage limits each broadcast to this app's own receivers.
            app.sendBroadcast(intent.setPackage(app.getPackageName()));
        }
        shadowOf(Looper.getMainLooper()).idle();

        List<String> logs = new ArrayList<>();
        for (Intent intent : shadowOf(app).getBroadcastIntents()) {
            if ("action.updateUI".equals(intent.getAction())) {
                logs.add(intent.getStringExtra("log"));
            }
        }
        // Only action.updateUI intents are kept; the open event, which has no pushNotifyId, is
        // reported with id 0.
        assertEquals(Arrays.asList("收到PUSH透传消息,消息内容为:hi", "收到通知栏消息点击事件,notifyId:5",
                "收到通知栏消息点击事件,notifyId:0", "Push连接状态为:true"), logs);
        // Only notification 5 is removed; the open event, reported with id 0, leaves notification
        // 0 in place.
        assertNull(shadowOf(nm).getNotification(5));
        assertNotNull(shadowOf(nm).getNotification(0));
    }
}

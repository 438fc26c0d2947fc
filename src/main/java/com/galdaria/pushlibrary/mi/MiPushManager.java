/*
 * Sets up Xiaomi push by saving the open flag, icon and sound into PushUtils' static fields. It
 * then calls e.a with the app id and token only in the app's main process, and installs a logger
 * through d_2.a in every process. The alias and enable calls pass straight through to methods of
 * e.
 */
package com.galdaria.pushlibrary.mi;

import android.app.ActivityManager;
import android.content.Context;
import android.util.Log;

import com.galdaria.pushlibrary.PushUtils;
import com.xiaomi.mipush.sdk.d_2;
import com.xiaomi.mipush.sdk.e;

import java.util.List;

public class MiPushManager implements MiPushClient {

    @Override
    public void register(Context context, String appid, String appToken, boolean isOpen, int iconNotification,int sound) {
        PushUtils.isOpen = isOpen;
        PushUtils.iconNotification = iconNotification;
        PushUtils.sound = sound;

        // 只在主进程中注册推送
        if (isMainProcess(context)) {
            e.a(context, appid, appToken);
        }

        // This runs whether or not the process is the main one; both callbacks log at debug level
        // under the tag "MiReceiver", one with a Throwable.
        d_2.a(context, new com.xiaomi.a.a.c.a_2() {
            @Override
            public void a(String content, Throwable t) {
                Log.d("MiReceiver", content, t);
            }

            @Override
            public void a(String content) {
                Log.d("MiReceiver", content);
            }
        });
    }

    /**
     * True only when the running-process entry for this pid is named exactly the package name, the
     * default name of an app's main process; a process named "pkg:push" gives false.
     */
    private static boolean isMainProcess(Context context) {
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> processInfos = am.getRunningAppProcesses();
        String mainProcessName = context.getPackageName();
        int myPid = android.os.Process.myPid();
        for (ActivityManager.RunningAppProcessInfo info : processInfos) {
            if (info.pid == myPid && mainProcessName.equals(info.processName)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setAlias(Context context, String alias) {
        e.d(context, alias, null);
    }

    @Override
    public void unsetAlias(Context context, String alias) {
        e.e(context, alias, null);
    }

    @Override
    public void enablePush(Context context) {
        e.g(context);
    }

    @Override
    public void setBadgeCount(Context context, int count) {
    }
}

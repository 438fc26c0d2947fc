/*
 * Stand-in for the Xiaomi push SDK's client. Xiaomi's push server is not rebuilt: the stand-in keeps
 * what it is told and writes a line for each call through the SDK's logger; a registration is
 * answered later, on the main looper.
 */
package com.xiaomi.mipush.sdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.HashSet;
import java.util.Set;

public class e {
    static String appId;
    static String appToken;
    static final Set<String> aliases = new HashSet<>();
    static boolean pushEnabled;

    public static void a(Context context, final String appId, String appToken) {
        e.appId = appId;
        e.appToken = appToken;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                d_2.log("registered app " + appId);
            }
        });
    }

    public static void d(Context context, String alias, String category) {
        aliases.add(alias);
        d_2.log("set alias " + alias);
    }

    public static void e(Context context, String alias, String category) {
        aliases.remove(alias);
        d_2.log("unset alias " + alias);
    }

    public static void g(Context context) {
        pushEnabled = true;
        d_2.log("push enabled");
    }
}

/*
 * Stand-in for the Xiaomi push SDK's client. Xiaomi's push server is not rebuilt: the stand-in writes
 * a line for each call through the SDK's logger; a registration is answered later, on the main looper.
 */
package com.xiaomi.mipush.sdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class e {
    public static void a(Context context, final String appId, String appToken) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                d_2.log("registered app " + appId);
            }
        });
    }

    public static void d(Context context, String alias, String category) {
        d_2.log("set alias " + alias);
    }

    public static void e(Context context, String alias, String category) {
        d_2.log("unset alias " + alias);
    }

    public static void g(Context context) {
        d_2.log("push enabled");
    }
}

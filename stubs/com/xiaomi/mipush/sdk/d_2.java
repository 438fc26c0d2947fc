/*
 * Stand-in for the Xiaomi push SDK's logger setting: a(context, logger) sets the logger that the
 * stand-in SDK writes its lines to.
 */
package com.xiaomi.mipush.sdk;

import android.content.Context;

import com.xiaomi.a.a.c.a_2;

public class d_2 {
    private static a_2 logger;

    public static void a(Context context, a_2 newLogger) {
        logger = newLogger;
    }

    static void log(String line) {
        if (logger != null) {
            logger.a(line);
        }
    }
}

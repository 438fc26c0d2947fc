/*
 * Global static state: every register call overwrites it, even outside the app's main process.
 */
package com.galdaria.pushlibrary;

/**
 * The notification settings that MiPushManager.register keeps.
 */
public class PushUtils {
    public static boolean isOpen;
    public static int iconNotification;
    public static int sound;
}

/*
 * Push client operations: register takes the app credentials plus notification settings (open
 * flag, icon resource, sound), and the other calls set aliases, enabling and the badge.
 */
package com.galdaria.pushlibrary.mi;

import android.content.Context;

public interface MiPushClient {
    /**
     * 注册推送
     */
    void register(Context context, String appid, String appToken, boolean isOpen, int iconNotification, int sound);

    void setAlias(Context context, String alias);

    void unsetAlias(Context context, String alias);

    void enablePush(Context context);

    void setBadgeCount(Context context, int count);
}

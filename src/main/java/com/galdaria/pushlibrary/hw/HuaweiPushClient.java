/*
 * Contract for a Huawei push client: connect first, then request a token.
 */
package com.galdaria.pushlibrary.hw;

import android.content.Context;

public interface HuaweiPushClient {
    /**
     * 连接推送服务
     */
    void connect(Context context);

    /**
     * 获取token
     */
    void getToken();
}

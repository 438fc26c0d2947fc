/*
 * Stand-in for the HMS SDK's result callback.
 */
package com.huawei.hms.support.api.client;

public interface ResultCallback<R> {
    void onResult(R result);
}

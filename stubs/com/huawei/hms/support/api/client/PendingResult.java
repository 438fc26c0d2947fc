/*
 * Stand-in for the HMS SDK's pending result: the stand-in service answers at once, so the callback
 * gets the result as soon as it is set.
 */
package com.huawei.hms.support.api.client;

public class PendingResult<R> {
    private final R result;

    public PendingResult(R result) {
        this.result = result;
    }

    public void setResultCallback(ResultCallback<R> callback) {
        callback.onResult(result);
    }
}

/*
 * Stand-in for the HMS push SDK's token result.
 */
package com.huawei.hms.support.api.push;

public class TokenResult {
    private final String token;

    public TokenResult(String token) {
        this.token = token;
    }
}

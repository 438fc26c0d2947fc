/*
 * Stand-in for the HMS push SDK's token result.
 */
package com.huawei.hms.support.api.push;

public class TokenResult {
}

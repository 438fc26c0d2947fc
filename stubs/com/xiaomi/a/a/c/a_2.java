/*
 * Stand-in for the Xiaomi push SDK's logger (that SDK is served by no registry here).
 */
package com.xiaomi.a.a.c;

public interface a_2 {
    void a(String content);

    void a(String content, Throwable t);
}

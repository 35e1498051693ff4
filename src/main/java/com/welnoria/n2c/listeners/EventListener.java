/*
 * Callback carrying a last-login value and an institute name as strings.
 */
package com.welnoria.n2c.listeners;

public interface EventListener {
    void onEvent(String lastLogin, String instituteName);
}

/*
 * Argument-free callback signalling that a filter setting has changed.
 */
package com.welnoria.n2c.listeners;

public interface FilterListener {

    void onFilterChanged();
}

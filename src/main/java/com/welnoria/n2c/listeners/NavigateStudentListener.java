/*
 * Argument-free callback; implementers receive no data, only the call itself.
 */
package com.welnoria.n2c.listeners;

public interface NavigateStudentListener {

    void onNavigateStudentTopayFess();
}

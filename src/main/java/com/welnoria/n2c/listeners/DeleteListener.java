package com.welnoria.n2c.listeners;

/**
 * Callback for removing one row's record (a batch, a student or a fees payment): its id and its
 * position.
 */
public interface DeleteListener {

    /**
     * The interface does not check that pos matches the id's row.
     */
    void onDelete(String id, int pos);
}

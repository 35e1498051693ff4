package com.welnoria.n2c.listeners;

/**
 * Callback for removing one fees record: its id and its position.
 */
public interface DeleteListener {

    /**
     * The interface does not check that pos matches the id's row.
     */
    void onDelete(String StudentFessId, int pos);
}

package com.welnoria.n2c.listeners;

/**
 * Student Details Evenets.
 */

public interface StudenListener {

   /**
    * The due amount arrives as text; receivers must parse it themselves.
    */
   public void onDueAmountReceived(String  dueFees);

}

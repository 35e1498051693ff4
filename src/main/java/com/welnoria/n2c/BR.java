/*
 * Declares a single public int constant, _all, fixed at zero.
 */
package com.welnoria.n2c;

public class BR {
  public static final int _all = 0;
}

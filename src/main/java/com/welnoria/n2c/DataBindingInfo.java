/*
 * Declares an empty public class that has no fields or methods.
 */
package com.welnoria.n2c;

public class DataBindingInfo {

}

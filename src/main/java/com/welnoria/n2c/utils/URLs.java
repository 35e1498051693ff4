/*
 * Holds one constant, the base web service address, which ends in a slash.
 */
package com.welnoria.n2c.utils;

public class URLs {

    public static final String BASE_URL = "https://api.school.example/webservices/";


}

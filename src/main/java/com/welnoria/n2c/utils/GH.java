/*
 * Reads a Retrofit response body line by line and joins the lines into one string.
 */
package com.welnoria.n2c.utils;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;

import okhttp3.ResponseBody;

import retrofit2.Response;

public class GH {


    public static String RetrofitBufferReaderResponse(Response<ResponseBody> response) {
        StringBuilder total = new StringBuilder();

        BufferedReader in = new BufferedReader(new InputStreamReader(response.body().byteStream()));

        String l;
        try {
            // readLine drops line breaks, so the lines are joined with nothing between them.
            while ((l = in.readLine()) != null) {
                total.append(l);
            }
        } catch (IOException e) {
            // On a read error, the text read so far is still returned.
            e.printStackTrace();
        }
        return total.toString();


    }

}

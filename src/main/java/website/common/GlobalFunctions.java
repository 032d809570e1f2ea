/*
 * Helpers for the mod's website: getSite gives the base address from the loaded config, and
 * postCheckString sends a form POST and reads back the whole reply as text, with encode building
 * the form body from the map.
 */
package website.common;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.Map;
import java.util.Scanner;

import ralnovik.common.config.LOTRRPConfig;

public class GlobalFunctions
{
    /** Base address of the website, from the config. */
    public static String getSite() {
        return LOTRRPConfig.site;
    }

    /**
     * Posts the fields as a URL-encoded form and returns the response body; a failed request is
     * reported and gives null.
     */
    public static String postCheckString(String url, Map<String, String> params) {
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setRequestMethod("POST");
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
            // Closing the output stream finishes the body before the reply is read; getInputStream
            // throws for an HTTP error status, so that case also ends in the catch and gives null.
            try (OutputStream out = connection.getOutputStream()) {
                out.write(encode(params).getBytes("UTF-8"));
            }
            try (InputStream in = connection.getInputStream(); Scanner scanner = new Scanner(in, "UTF-8")) {
                // The \A delimiter matches only at the start of input, so next() returns the whole
                // body as one token; an empty reply has no token and gives an empty string.
                return scanner.useDelimiter("\\A").hasNext() ? scanner.next() : "";
            }
        } catch (IOException e) {
            System.err.println("POST to " + url + " failed: " + e);
            return null;
        }
    }

    private static String encode(Map<String, String> params) throws UnsupportedEncodingException {
        StringBuilder body = new StringBuilder();
        for (Map.Entry<String, String> param : params.entrySet()) {
            if (body.length() > 0) {
                body.append('&');
            }
            // Each key and value is encoded on its own, so an '&' or '=' inside one cannot split a
            // pair.
            body.append(URLEncoder.encode(param.getKey(), "UTF-8")).append('=').append(URLEncoder.encode(param.getValue(), "UTF-8"));
        }
        return body.toString();
    }
}

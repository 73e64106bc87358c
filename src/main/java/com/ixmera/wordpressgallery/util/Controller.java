/*
 * Downloads one JSON document from a fixed service address and maps it into a WPImage with Gson;
 * getReader opens the stream, fetchWPImage parses it, and closeReader releases it afterward.
 */
package com.ixmera.wordpressgallery.util;

import com.ixmera.wordpressgallery.models.WPImage;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;

public class Controller {
    public static final String ROOT_URL = "http://gallery-host.example/";
    public static final String WPIMAGE_URL = ROOT_URL + "wp-content/clown/";
    /**
     * In milliseconds, so 45000 allows 45 seconds to connect.
     */
    private static final int CONNECTION_TIMEOUT = 45000;

    private static BufferedReader getReader(final String urlString) throws IOException {
        // Only spaces are escaped, so "a b.php" becomes "a%20b.php"; other characters pass
        // unchanged.
        URL url = new URL(urlString.replaceAll(" ", "%20"));
        HttpURLConnection connection = (HttpURLConnection) url.openConnection();
        connection.setConnectTimeout(CONNECTION_TIMEOUT);
        return new BufferedReader(new InputStreamReader(connection.getInputStream()));
    }
    
    public static WPImage fetchWPImage() throws IOException {
        BufferedReader reader = null;
		String url = WPIMAGE_URL + "service.php";
		try {
			reader = getReader(url);
            Gson gson = new GsonBuilder().create();
            return gson.fromJson(reader, WPImage.class);
		} finally {
			// Runs on success or on a parse failure; reader is still null if getReader threw.
			closeReader(reader);
		}
    }
    
    /**
     * Close errors are swallowed so they cannot replace the parsed result or the original
     * exception.
     */
    private static void closeReader(BufferedReader in) {
        if (in != null) {
            try {
                in.close();
            } catch (IOException e) {
                // Ignore this one
            }
        }
    }
}

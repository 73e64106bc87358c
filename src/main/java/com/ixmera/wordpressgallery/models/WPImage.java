/*
 * Holds image names read from the service's JSON "images" array.
 */
package com.ixmera.wordpressgallery.models;

import java.util.List;

public class WPImage {
    public List<String> images;
}

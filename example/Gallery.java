/*
 * Fetches the image list and prints each name prefixed with Controller.WPIMAGE_URL.
 */
import com.ixmera.wordpressgallery.util.Controller;

public class Gallery {
    public static void main(String[] args) throws Exception {
        for (String name : Controller.fetchWPImage().images) {
            System.out.println(Controller.WPIMAGE_URL + name);
        }
    }
}

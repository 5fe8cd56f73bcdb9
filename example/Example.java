/*
 * Prints four resource ids from R, one per line, each as hex followed by its resource type and
 * name.
 */
import com.sellerex.books22791.R;

public class Example {

    public static void main(String[] args) {
        print("layout", "activity_main", R.layout.activity_main);
        print("id", "webview", R.id.webview);
        print("id", "progressBar", R.id.progressBar);
        print("string", "app_name", R.string.app_name);
    }

    private static void print(String type, String name, int id) {
        // %08x pads to eight hex digits, so activity_main prints as 0x7f0b001c.
        System.out.printf("0x%08x %s %s%n", id, type, name);
    }
}

/*
 * Prints the numeric values of a few generated resource constants, and every entry of the MapAttrs
 * styleable array, as zero-padded eight-digit hex.
 */
import com.obnovel.skyhdid.R;

public class ShowIds {
    public static void main(String[] args) {
        System.out.printf("layout.game_activity 0x%08x%n", R.layout.game_activity);
        System.out.printf("string.app_name      0x%08x%n", R.string.app_name);
        System.out.printf("id.icon              0x%08x%n", R.id.icon);
        System.out.printf("drawable.ic_launcher 0x%08x%n", R.drawable.ic_launcher);
        // Bounded by the array length, so it prints however many attributes the set holds.
        for (int i = 0; i < R.styleable.MapAttrs.length; i++) {
            System.out.printf("styleable.MapAttrs[%d] 0x%08x%n", i, R.styleable.MapAttrs[i]);
        }
    }
}

/*
 * Runs under Robolectric as a single test that makes two library calls and prints each result. It
 * formats 1,999,999 as a long in USD for the US locale and prints the formatted field. It then
 * wraps a two-entry server map in a ServerRegistry and prints the result of
 * ServerInfoMapKt.toServerMap.
 */
import app.core.PriceFormatter;
import app.core.ServerInfoMapKt;
import data.ServerInfo;
import data.ServerRegistry;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Calls the library as an app would, under Robolectric, and prints what came back. */
@RunWith(RobolectricTestRunner.class)
public class Example {
    @Test
    public void run() {
        System.out.println("formatPrice(1999999, USD, en-US) = "
                + PriceFormatter.formatPrice(1_999_999L, "USD", Locale.US).formatted);
        // LinkedHashMap iterates in insertion order, so gold always comes before gems.
        Map<String, ServerInfo> servers = new LinkedHashMap<>();
        servers.put("gold", new ServerInfo(120, "Gold", "GLD", "premium coins"));
        servers.put("gems", new ServerInfo(3, "Gems", "GEM", "rare gems"));
        System.out.println("toServerMap = " + ServerInfoMapKt.toServerMap(new ServerRegistry(servers)));
    }
}

/*
 * Checks small helpers, one per test: price formatting from micros, server map ordering, value
 * boxes, a copying data holder, argument guards and their messages, an integer hash mix,
 * whole-input pattern matching, and a toString and hashCode taken from the simple class name. Each
 * test calls the helpers directly, except that the pattern test first sets the static
 * Validators.regex that the matcher is expected to use.
 */
package app.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.assertFalse;

import app.billing.FormattedPrice;
import app.refs.BooleanBox;
import app.validation.Validators;
import data.ServerInfo;
import data.ServerRegistry;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Pattern;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CoreHelpersTest {
    /**
     * Sample adds nothing, so its toString and hashCode come from SimpleNameObject and reflect the
     * simple name Sample.
     */
    static final class Sample extends SimpleNameObject {
    }

    @Test
    public void formatPriceFloorsToCurrencyDigits() {
        // 1,999,999 micros is 1.999999 dollars; the expected $1.99 shows the amount is cut to
        // USD's two digits, not rounded up to $2.00.
        FormattedPrice price = PriceFormatter.formatPrice(1_999_999L, "USD", Locale.US);
        assertEquals("$1.99", price.formatted);
        assertEquals(1_999_999L, price.amountMicros);
        assertEquals("USD", price.currencyCode);
        // XYZ1 is not a currency code, and formatPrice is expected to reject it with
        // IllegalArgumentException.
        assertThrows(IllegalArgumentException.class, () -> PriceFormatter.formatPrice(1L, "XYZ1", Locale.US));
    }

    @Test
    public void serverMapKeepsRegistryOrder() {
        Map<String, ServerInfo> servers = new LinkedHashMap<>();
        // Zeta goes in before alpha, so the key order is not alphabetic and the test passes only
        // if toServerMap keeps insertion order.
        servers.put("zeta", new ServerInfo(5, "Zeta", "ZT", "last"));
        servers.put("alpha", new ServerInfo(7, "Alpha", "AL", "first"));
        Map all = (Map) ServerInfoMapKt.toServerMap(new ServerRegistry(servers)).get("all");
        assertEquals(new ArrayList<>(servers.keySet()), new ArrayList<>(all.keySet()));
        // The expected text shows the four field names each server entry gets in the map.
        assertEquals("{balance=5, name=Zeta, code=ZT, serverDescription=last}", all.get("zeta").toString());
    }

    @Test
    public void valueFactoryMakesNewBoxes() {
        // Each call returns a new box, even for equal values.
        assertNotSame(ValueFactory.fromInt(3), ValueFactory.fromInt(3));
        assertEquals(3, ValueFactory.fromInt(3).value);
        BooleanBox yes = ValueFactory.fromBoolean(true);
        // A boolean is boxed as an int, true as 1 and false as 0.
        assertEquals(1, yes.value);
        assertEquals(0, ValueFactory.fromBoolean(false).value);
        Object o = new Object();
        assertSame(o, ValueFactory.fromObject(o).value);
    }

    @Test
    public void dataHolderCopiesOnce() {
        MutableDataHolder builder = new MutableDataHolder();
        builder.info = ModelType.CUSTOM;
        builder.enabled = true;
        // Clearing the builder after construction does not reach the holder, so the holder copied
        // the values when it was built.
        DataHolder holder = new DataHolder(builder);
        builder.info = null;
        assertEquals(ModelType.CUSTOM, holder.info);
        assertTrue(holder.enabled);
    }

    @Test
    public void guardsPassAndThrowWithTheirMessages() {
        // With count 1 only index 0 is checked, so the null at index 1 passes; count 2 reaches it,
        // and the message names index 1.
        ArrayChecks.requireNoNullElements(new Object[] {"a", null}, 1);
        assertEquals("at index 1", assertThrows(NullPointerException.class,
                () -> ArrayChecks.requireNoNullElements(new Object[] {"a", null}, 2)).getMessage());
        NullChecks.requireNonNull("x", "m");
        assertEquals("m", assertThrows(NullPointerException.class, () -> NullChecks.requireNonNull(null, "m")).getMessage());
        // A toIndex equal to the size passes, while 6 against size 5 throws with the message
        // below.
        RangeCheckKt.checkToIndex(5, 5);
        assertEquals("toIndex (6) is greater than size (5).",
                assertThrows(IndexOutOfBoundsException.class, () -> RangeCheckKt.checkToIndex(6, 5)).getMessage());
        // A non-null value passes; a null one throws with a message naming the key.
        EntryNullChecks.requireEntryValue("k", new com.google.android.gms.internal.play_billing.m1_2());
        assertEquals("null value in entry: k=null",
                assertThrows(NullPointerException.class, () -> EntryNullChecks.requireEntryValue("k", null)).getMessage());
    }

    @Test
    public void mixHashIsMurmurMix() {
        assertEquals(0, HashUtils.mixHash(0));
        // For input 1, the expected value is the first constant rotated left by 15 and then
        // multiplied by the second, and input 0 stays 0.
        assertEquals(Integer.rotateLeft(0xcc9e2d51, 15) * 0x1b873593, HashUtils.mixHash(1));
    }

    @Test
    public void patternMatchesWholeInput() {
        // The pattern is set statically before matching; abc1 fails even though its prefix
        // matches, so the whole input must match.
        Validators.regex = new Validators(Pattern.compile("[a-z]+"));
        assertTrue(PatternMatcher.matchesPattern("abc"));
        assertFalse(PatternMatcher.matchesPattern("abc1"));
    }

    @Test
    public void simpleNameObjectUsesSimpleName() {
        // Two separate instances give the same name and hash, since both come from the class name
        // alone.
        assertEquals("Sample", new Sample().toString());
        assertEquals("Sample".hashCode(), new Sample().hashCode());
    }
}

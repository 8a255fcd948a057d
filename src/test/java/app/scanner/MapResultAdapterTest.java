/*
 * Checks that MapResultAdapter's behaviour follows the integer tag given to its constructor: tag 0
 * hands the argument to a result sink and returns null, and tag 1 resumes a pending continuation
 * with the unit value and returns that value.
 */
package app.scanner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import continuations.PendingContinuation;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import results.UnitValue;

@RunWith(RobolectricTestRunner.class)
public class MapResultAdapterTest {
    @Test
    public void tagZeroSendsTheMapOthersResume() {
        List<Object> sent = new ArrayList<>();
        // The casts give each method reference a functional interface, which the Object-typed
        // constructor parameter cannot supply on its own.
        assertNull(new MapResultAdapter(0, (channels.ResultSink) sent::add).invoke(Map.of("k", 1)));
        assertEquals(List.of(Map.of("k", 1)), sent);
        List<Object> resumed = new ArrayList<>();
        assertSame(UnitValue.VALUE, new MapResultAdapter(1, (PendingContinuation) resumed::add).invoke("ignored"));
        assertEquals(List.of(UnitValue.VALUE), resumed);
    }
}

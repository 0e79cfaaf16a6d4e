/*
 * Tests zenlatia.HashTables by building each table with the constructor followed by diziOlustur,
 * then looking values up again. For the probing types a value counts as found when the slot
 * GetIndex reports holds it; for chaining, the positions diziDondur returns are read back through
 * diziElemaniAl. Printed output is captured to check full-table messages.
 */
package zenlatia;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import org.junit.jupiter.api.Test;

class HashTablesTest {

    private static HashTables<Long> build(String type, long... values) {
        HashTables<Long> table = new HashTables<>(values, type);
        table.diziOlustur(values);
        return table;
    }

    private static void assertFound(HashTables<Long> table, long... values) {
        for (long value : values) {
            // Checks that insertion and lookup agree on a slot, so both must follow the same probe
            // sequence.
            assertEquals(value, table.diziElemaniAl(table.GetIndex(value)), "value " + value);
        }
    }

    private static String printed(Runnable action) {
        PrintStream out = System.out;
        ByteArrayOutputStream buffer = new ByteArrayOutputStream();
        // The finally block restores System.out even when the action throws, so a failing
        // assertion cannot leave later tests printing into this buffer.
        System.setOut(new PrintStream(buffer, true));
        try {
            action.run();
        } finally {
            System.setOut(out);
        }
        return buffer.toString();
    }

    @Test
    void linearProbingFindsCollidingValuesAndRefusesWhenFull() {
        long[] values = {0, 5, 1, 6, 3};
        HashTables<Long> table = build("linear", values);
        assertArrayEquals(values, table.values);
        assertFound(table, values);
        // 8 was never inserted, and the lookup is expected to report slot 0 for it.
        assertEquals(0, table.GetIndex(8));

        // All five slots hold values, so inserting 8 must only print the message; the next line
        // checks that the stored values are unchanged.
        assertEquals("Hash table is full!!!", printed(() -> table.HT_Linear(8)).trim());
        assertArrayEquals(values, table.values);
    }

    @Test
    void quadraticProbingPlacesEachValueWhereItsLookupProbes() {
        long[] values = {39, 35, 48, 52, 43, 13};
        assertFound(build("quadratic", values), values);

        long[] many = new long[25000];
        for (int i = 0; i < many.length; i++) {
            many[i] = i + 1;
        }
        assertEquals(0, build("quadratic", many).GetIndex(-1));
    }

    @Test
    void doubleHashingPlacesEachValueWhereItsLookupProbes() {
        long[] values = {33, 43, 38, 3, -2};
        assertFound(build("double", values), values);
    }

    @Test
    void aPrimeCountOfValuesAllFit() {
        long[] values = {12, 1, 23};
        // An empty capture means three values fit without any full-table message.
        assertEquals("", printed(() -> assertFound(build("linear", values), values)));
    }

    private static long[] listing(HashTables<Long> table) {
        int[] positions = table.diziDondur();
        long[] nodes = new long[positions.length];
        for (int i = 0; i < positions.length; i++) {
            nodes[i] = table.diziElemaniAl(positions[i]);
        }
        return nodes;
    }

    @Test
    void chainingListsEveryNodeOnceInBucketOrder() {
        assertArrayEquals(new long[] {1, 12, 2, 12, 23}, listing(build("chaining", 1, 12, 23, 2, 12)));
    }

    @Test
    void cremoveUnlinksFirstMatchAndShortensTheListing() {
        HashTables<Long> table = build("chaining", 1, 12, 23, 2, 12);
        // Removing 23 and then the first 12 turns {1, 12, 2, 12, 23} into {1, 2, 12}; the absent
        // 99 changes nothing.
        table.Cremove(23);
        table.Cremove(99);
        table.Cremove(12);
        assertArrayEquals(new long[] {1, 2, 12}, listing(table));
    }
}

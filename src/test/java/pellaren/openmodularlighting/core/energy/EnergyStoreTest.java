/*
 * Checks an energy store of capacity 100 with an insert limit of 30 and an extract limit of 20,
 * counting calls of its change callback.
 */
package pellaren.openmodularlighting.core.energy;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

class EnergyStoreTest {

    private int changes;
    private final EnergyStore store = new EnergyStore(100, 30, 20, () -> changes++);

    @Test
    void insertIsBoundedByLimitAndRoomAndSimulateChangesNothing() {
        // A simulated insert reports what would fit but fires no change.
        assertEquals(30, store.insert(50, true));
        assertEquals(0, changes);
        assertEquals(30, store.insert(50, false));
        assertEquals(30, store.insert(50, false));
        assertEquals(30, store.insert(50, false));
        // After three inserts of 30 there is room for only 10. A full store then takes 0, and that
        // insert fires no change, so 4 are counted.
        assertEquals(10, store.insert(50, false));
        assertEquals(0, store.insert(50, false));
        assertEquals(100, store.getAmount());
        assertEquals(4, changes);
    }

    @Test
    void extractIsBoundedByLimitAndAmount() {
        store.setAmountUnchecked(25);
        assertEquals(20, store.extract(50, true));
        assertEquals(25, store.getAmount());
        // The 25 is drained as 20, the extract limit, and then the remaining 5.
        assertEquals(20, store.extract(50, false));
        assertEquals(5, store.extract(50, false));
        assertEquals(0, store.getAmount());
        assertEquals(3, changes);
    }
}

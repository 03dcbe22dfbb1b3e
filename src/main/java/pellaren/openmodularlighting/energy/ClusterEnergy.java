package pellaren.openmodularlighting.energy;

import java.util.Collection;
import java.util.List;

import pellaren.openmodularlighting.blockentity.PanelLightBlockEntity;
import pellaren.openmodularlighting.core.cluster.Cluster;
import pellaren.openmodularlighting.core.energy.EnergyAccess;
import pellaren.openmodularlighting.core.energy.EnergyStore;

/**
 * The energy of a panel cluster: what outside sees as one storage is the members' buffers, and
 * each panel tops its own buffer up from mates that hold more.
 */
public final class ClusterEnergy {

    private ClusterEnergy() {
    }

    /** Inserts into one member's store, returning how much went in. */
    @FunctionalInterface
    public interface Inserter {
        long insert(EnergyStore store, long amount);
    }

    /** The panel's cluster as one storage; a panel not in a cluster yet stands alone. */
    public static final class View implements EnergyAccess {

        private final PanelLightBlockEntity panel;

        public View(PanelLightBlockEntity panel) {
            this.panel = panel;
        }

        @Override
        public long getAmount() {
            // Summed on every call, from the members as they are now.
            return members(panel).stream().mapToLong(member -> member.buffer().store().getAmount()).sum();
        }

        @Override
        public long getCapacity() {
            return members(panel).stream().mapToLong(member -> member.buffer().store().getCapacity()).sum();
        }

        /** Spreads up to {@code max} over the members, each taking what it can of what is left. */
        public long fill(long max, Inserter inserter) {
            long inserted = 0;
            for (PanelLightBlockEntity member : members(panel)) {
                // Once max is reached, the remaining members get nothing.
                if (inserted < max) {
                    // Members fill in cluster order: with 300 to place and two members taking up
                    // to 200 each, the first takes 200 and the second 100.
                    inserted += inserter.insert(member.buffer().store(), max - inserted);
                }
            }
            return inserted;
        }
    }

    /**
     * Each mate holding more than the panel gives it half the difference, as far as the panel has
     * room. Returns whether anything moved.
     */
    public static boolean pull(PanelLightBlockEntity panel) {
        EnergyStore mine = panel.buffer().store();
        boolean moved = false;
        for (PanelLightBlockEntity mate : members(panel)) {
            EnergyStore theirs = mate.buffer().store();
            // A mate holding 100 and a panel holding 40 give half the difference, 30, so both end
            // at 70 if the panel has room. A mate holding the same or less, the panel itself
            // included, gives zero or less, and nothing moves.
            long amount = Math.min((theirs.getAmount() - mine.getAmount()) / 2, mine.getCapacity() - mine.getAmount());
            if (amount > 0) {
                // Moved around the stores' limits: they only refuse what comes from outside.
                theirs.setAmountUnchecked(theirs.getAmount() - amount);
                mine.setAmountUnchecked(mine.getAmount() + amount);
                moved = true;
            }
        }
        return moved;
    }

    private static Collection<PanelLightBlockEntity> members(PanelLightBlockEntity panel) {
        Cluster<PanelLightBlockEntity> cluster = panel.cluster();
        // A panel outside a cluster is its own only member, so pull finds nothing to take.
        return cluster == null ? List.of(panel) : cluster.members();
    }
}

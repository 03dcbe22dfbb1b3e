package pellaren.openmodularlighting.core.cluster;

import java.util.ArrayDeque;
import java.util.Collection;
import java.util.Collections;
import java.util.Deque;
import java.util.LinkedHashSet;
import java.util.Set;
import java.util.function.Predicate;

/**
 * A group of nodes connected through their {@link ClusterNode#neighbours()}, such as touching
 * panel lights that share their energy.
 *
 * <p>Joining walks the connection once; leaving only marks the cluster, and the next
 * {@link #refresh()} splits it if the members left behind no longer connect. That keeps the
 * refresh every member makes on every power tick down to one flag check.
 */
public final class Cluster<T extends ClusterNode<T>> {

    private final Set<T> members = new LinkedHashSet<>();
    /** Set when a member left, so the next refresh checks whether the rest still hangs together. */
    private boolean mayBeSplit;

    private Cluster() {
    }

    /**
     * Makes one cluster of everything connected to {@code node}, taking the members it reaches out
     * of the clusters they were in, and sets it on each.
     */
    public static <T extends ClusterNode<T>> void join(T node) {
        // Every neighbour is allowed, so the walk crosses into other clusters and merges them into
        // this one.
        form(connected(node, other -> true));
    }

    /** Takes the node out of its cluster and clears its cluster. */
    public static <T extends ClusterNode<T>> void leave(T node) {
        Cluster<T> cluster = node.cluster();
        if (cluster != null) {
            cluster.members.remove(node);
            cluster.mayBeSplit = true;
            node.setCluster(null);
        }
    }

    /**
     * After a member left, splits the cluster where the remaining members no longer connect: the
     * part holding the first member stays here, every other part becomes a cluster of its own.
     */
    public void refresh() {
        // Most calls end here, since only leave sets the flag.
        if (!mayBeSplit) {
            return;
        }
        Set<T> rest = new LinkedHashSet<>(members);
        // The part reachable from the first member stays in this cluster; the walk only goes
        // through members still here.
        rest.removeAll(connected(rest.iterator().next(), rest::contains));
        while (!rest.isEmpty()) {
            // Each part is walked only through nodes still in rest, so it cannot reach parts
            // already handled.
            Set<T> part = connected(rest.iterator().next(), rest::contains);
            rest.removeAll(part);
            // form calls leave on each of these nodes, which sets mayBeSplit on this cluster
            // again.
            form(part);
        }
        // Cleared last, because form marks this cluster again when it takes members out of it.
        mayBeSplit = false;
    }

    public Collection<T> members() {
        // A read-only view that shows later changes to the members, not a copy.
        return Collections.unmodifiableSet(members);
    }

    /** Puts the nodes in a new cluster, taking them out of the ones they were in. */
    private static <T extends ClusterNode<T>> void form(Set<T> nodes) {
        Cluster<T> cluster = new Cluster<>();
        for (T node : nodes) {
            // What stays behind in the old cluster may no longer connect; its next refresh sees to
            // that.
            leave(node);
            // Added after leave, so a node is never in two clusters' member sets at once.
            cluster.members.add(node);
            node.setCluster(cluster);
        }
    }

    /** The nodes reachable from start through neighbours that pass {@code allowed}, start included. */
    private static <T extends ClusterNode<T>> Set<T> connected(T start, Predicate<T> allowed) {
        // Kept in insertion order, so the start node comes first in the set.
        Set<T> found = new LinkedHashSet<>();
        found.add(start);
        Deque<T> queue = new ArrayDeque<>(found);
        while (!queue.isEmpty()) {
            for (T next : queue.poll().neighbours()) {
                // found.add returns false for a node already seen, so each node is queued at most
                // once and cycles end.
                if (allowed.test(next) && found.add(next)) {
                    queue.add(next);
                }
            }
        }
        return found;
    }
}

/*
 * Checks that nodes linked as neighbours end up in one cluster, and that taking out the middle
 * node leaves two separate clusters once the rest is refreshed.
 */
package pellaren.openmodularlighting.core.cluster;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotSame;
import static org.junit.jupiter.api.Assertions.assertNull;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Set;

import org.junit.jupiter.api.Test;

class ClusterTest {

    /**
     * A minimal node that holds whatever cluster it is given and a mutable neighbour list, which
     * the test edits directly.
     */
    static final class Node implements ClusterNode<Node> {
        Cluster<Node> cluster;
        final List<Node> neighbours = new ArrayList<>();

        public Cluster<Node> cluster() {
            return cluster;
        }

        public void setCluster(Cluster<Node> cluster) {
            this.cluster = cluster;
        }

        public Collection<Node> neighbours() {
            return neighbours;
        }
    }

    /**
     * Links are symmetric, so each node lists the other.
     */
    private static void link(Node a, Node b) {
        a.neighbours.add(b);
        b.neighbours.add(a);
    }

    @Test
    void joinsThroughANeighbourAndSplitsWhenTheMiddleLeaves() {
        Node a = new Node(), b = new Node(), c = new Node();
        link(a, b);
        // a joins while linked only to b, and c joins after b is linked to it. After both joins,
        // the chain a-b-c is one cluster.
        Cluster.join(a);
        link(b, c);
        Cluster.join(c);
        assertEquals(Set.of(a, b, c), Set.copyOf(a.cluster.members()));
        assertEquals(a.cluster, c.cluster);

        // leave clears b's cluster at once, but the split shows only after refresh. By then the
        // neighbour lists are cut, so a and c no longer reach each other.
        Cluster.leave(b);
        a.neighbours.clear();
        c.neighbours.clear();
        assertNull(b.cluster);
        a.cluster.refresh();
        assertNotSame(a.cluster, c.cluster);
        assertEquals(List.of(a), List.copyOf(a.cluster.members()));
        assertEquals(List.of(c), List.copyOf(c.cluster.members()));
    }
}

package pellaren.openmodularlighting.core.cluster;

import java.util.Collection;

import org.jetbrains.annotations.Nullable;

/**
 * Something that belongs to a {@link Cluster} with the nodes it touches.
 *
 * @param <T> the node type itself, so a node's neighbours and cluster mates are of its own type
 */
public interface ClusterNode<T extends ClusterNode<T>> {

    /** The cluster this node is in, or null before it joined one or after it left. */
    @Nullable
    Cluster<T> cluster();

    /** Only {@link Cluster} calls this, to keep the node and its cluster's members in step. */
    void setCluster(@Nullable Cluster<T> cluster);

    /** The nodes this one connects to right now. */
    Collection<T> neighbours();
}

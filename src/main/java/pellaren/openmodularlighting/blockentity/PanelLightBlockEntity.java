package pellaren.openmodularlighting.blockentity;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2591;
import net.minecraft.class_2680;

import pellaren.openmodularlighting.core.cluster.Cluster;
import pellaren.openmodularlighting.core.cluster.ClusterNode;
import pellaren.openmodularlighting.core.energy.EnergyAccess;
import pellaren.openmodularlighting.energy.ClusterEnergy;
import pellaren.openmodularlighting.energy.ElectricPower;

import org.jetbrains.annotations.Nullable;

/**
 * A flat panel light that lights the area in front of its face.
 *
 * <p>Neighbouring panels form a cluster, and energy is accessed through the cluster.
 */
public abstract class PanelLightBlockEntity extends FloodlightBlockEntity implements ClusterNode<PanelLightBlockEntity> {

    /** Ticks to wait after a failed pull before trying again. */
    private static final int PULL_COOLDOWN = 10;

    @Nullable
    private Cluster<PanelLightBlockEntity> cluster;

    private final ClusterEnergy.View clusterEnergy = new ClusterEnergy.View(this);
    private int pullCooldown;

    protected PanelLightBlockEntity(class_2591<?> type, class_2338 pos, class_2680 state) {
        super(type, pos, state);
    }

    @Override
    protected boolean acceptsEnergyFrom(@Nullable class_2350 side) {
        // Only side-less queries and the back of the panel take energy.
        return side == null || side == facing().method_10153();
    }

    @Override
    @Nullable
    public EnergyAccess getEnergyAccess(@Nullable class_2350 side) {
        return acceptsEnergyFrom(side) ? clusterEnergy : null;
    }

    @Override
    protected void beforePower(class_1937 level) {
        // A panel joins a cluster lazily on its first power tick after load or after it has left
        // one.
        if (cluster == null) Cluster.join(this);
        cluster.refresh();
        if (pullCooldown > 0) {
            pullCooldown--;
        } else if (!ClusterEnergy.pull(this)) {
            pullCooldown = PULL_COOLDOWN;
        }
    }

    @Override
    public void method_11012() {
        super.method_11012();
        // Leaving the cluster after the parent's removal work keeps the remaining panels from
        // sharing energy through a removed block.
        Cluster.leave(this);
    }

    @Override
    @Nullable
    public Cluster<PanelLightBlockEntity> cluster() {
        return cluster;
    }

    @Override
    public void setCluster(@Nullable Cluster<PanelLightBlockEntity> cluster) {
        this.cluster = cluster;
    }

    @Override
    public Collection<PanelLightBlockEntity> neighbours() {
        List<PanelLightBlockEntity> result = new ArrayList<>(6);
        if (field_11863 == null) return result;
        for (class_2350 side : class_2350.values()) {
            class_2338 pos = field_11867.method_10093(side);
            // Neighbours in unloaded chunks are skipped so that building the cluster never loads
            // chunks.
            if (!field_11863.method_22340(pos)) continue;
            if (!(field_11863.method_8321(pos) instanceof PanelLightBlockEntity other)) continue;
            // Removed block entities are excluded even though they can still be looked up.
            if (other.method_11015() || !connectsTo(side, other)) continue;
            result.add(other);
        }
        return result;
    }

    /**
     * Panels connect when they touch on a side perpendicular to their facing and face the same way.
     * Cube lights never join a panel cluster.
     */
    protected boolean connectsTo(class_2350 side, PanelLightBlockEntity other) {
        // Panels stacked along their facing axis never connect, even when they face the same way.
        return side.method_10166() != facing().method_10166()
                && !(other instanceof CubeLightBlockEntity)
                && other.facing() == facing();
    }

    public ElectricPower buffer() {
        return electricPower();
    }
}

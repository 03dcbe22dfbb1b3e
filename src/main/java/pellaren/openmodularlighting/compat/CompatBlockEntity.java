package pellaren.openmodularlighting.compat;

import net.minecraft.class_2338;
import net.minecraft.class_2487;
import net.minecraft.class_2586;
import net.minecraft.class_2591;
import net.minecraft.class_2596;
import net.minecraft.class_2602;
import net.minecraft.class_2622;
import net.minecraft.class_2680;
import net.minecraft.class_5455;
import net.minecraft.class_7225;

import org.jetbrains.annotations.Nullable;

/**
 * Compatibility base over the vanilla {@code BlockEntity}: gameplay block entities implement the
 * read/write hooks here, which carry the registries, and get client syncing for free.
 */
public abstract class CompatBlockEntity extends class_2586 {

    protected CompatBlockEntity(class_2591<?> type, class_2338 pos, class_2680 state) {
        super(type, pos, state);
    }

    /** Full server-side state; also defines which fields the client sync tag carries. */
    protected abstract void readData(class_2487 data, class_7225.class_7874 registries);

    /**
     * Also drives the default client sync tag, so fields written here reach clients unless
     * writeClientData is overridden.
     */
    protected abstract void writeData(class_2487 data, class_7225.class_7874 registries);

    /** Client sync state; defaults to the full server state. */
    protected void writeClientData(class_2487 data, class_7225.class_7874 registries) {
        writeData(data, registries);
    }

    /** Marks the block entity dirty and pushes its sync data to tracking clients. */
    public void syncToClient() {
        method_5431(); // BlockEntity.setChanged
        // Only the server sends updates; on a client or before a level is attached the call only
        // marks the entity dirty.
        if (field_11863 != null && !field_11863.method_8608()) {
            class_2680 state = method_11010();
            // Flag 2 sends the update to clients; old and new state are the same because only
            // block entity data changed.
            field_11863.method_8413(field_11867, state, state, 2); // BlockEntity.getBlockPos/getBlockState, Level.sendBlockUpdated
        }
    }

    /** Client render state; none by default. */
    @Nullable
    protected Object renderData() {
        return null;
    }

    /** Exposes {@link #renderData()}. */
    @Nullable
    public Object getRenderData() {
        return renderData();
    }

    /** Client side: asks the level to re-render the block immediately. */
    public void remesh() {
        // Client only, the mirror of syncToClient; flag 8 forces the re-render on the main thread
        // instead of a worker.
        if (field_11863 != null && field_11863.method_8608()) {
            class_2680 state = method_11010();
            field_11863.method_8413(field_11867, state, state, 8); // BlockEntity.getBlockPos/getBlockState, Level.sendBlockUpdated
        }
    }

    /** The sync packet tracking clients receive, carrying the client sync data. */
    public class_2596<class_2602> method_38235() {
        // The packet's data comes from method_16887, so it carries writeClientData, not the full
        // save.
        return class_2622.method_38585(this); // ClientboundBlockEntityDataPacket.create
    }

    @Override
    public void method_11014(class_2487 tag) { // BlockEntity.load
        super.method_11014(tag);
        // The super call runs first so vanilla fields are loaded before subclass data.
        readData(tag, registries());
    }

    @Override
    protected void method_11007(class_2487 tag) { // BlockEntity.saveAdditional
        super.method_11007(tag);
        writeData(tag, registries());
    }

    @Override
    public class_2487 method_16887() {
        // A fresh tag holding only client data, so server-only fields stay off the wire when
        // writeClientData is narrowed.
        class_2487 data = new class_2487();
        writeClientData(data, registries());
        return data;
    }

    private class_7225.class_7874 registries() {
        // Falls back to the built-in registries while no level is attached, such as during item or
        // structure loading.
        return field_11863 != null ? field_11863.method_30349()
                : class_5455.field_40585;
    }
}

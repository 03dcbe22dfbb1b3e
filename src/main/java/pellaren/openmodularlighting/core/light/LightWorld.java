package pellaren.openmodularlighting.core.light;

import pellaren.openmodularlighting.core.math.Pos;

/** The world as a beam sees it, one cell at a time. */
public interface LightWorld {

    /**
     * An unloaded chunk should come back as UNLOADED, which every beam treats as a wall.
     */
    Cell cellAt(Pos pos);
}

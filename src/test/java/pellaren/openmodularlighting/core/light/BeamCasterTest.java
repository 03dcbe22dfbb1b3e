/*
 * Checks how BeamCaster turns a shape, origin, facing and light type into the positions to light,
 * and how ShapeDiff lists the positions to clear. The world is given as a lookup from position to
 * Cell, so each test builds it from a map or a lambda.
 */
package pellaren.openmodularlighting.core.light;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.HashSet;
import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;

import pellaren.openmodularlighting.core.beam.BeamShape;
import pellaren.openmodularlighting.core.math.Facing;
import pellaren.openmodularlighting.core.math.Pos;
import pellaren.openmodularlighting.core.math.Rotation;

class BeamCasterTest {

    private static final Pos O = new Pos(10, 20, 30);

    /** Casts a 2-cell straight beam east over {@code first} at x+1 and air at x+2. */
    private static List<Pos> overCell(LightType type, Cell first) {
        // Only x+1 has a chosen cell, and every other position reads as air through getOrDefault.
        Map<Pos, Cell> cells = Map.of(O.offset(Facing.EAST, 1), first);
        return BeamCaster.cast(BeamShape.straight(2), O, Facing.EAST, type,
                pos -> cells.getOrDefault(pos, Cell.AIR));
    }

    @Test
    void eachTypeSitsPassesOrStopsWhereItMay() {
        // "sit" lights both cells, "pass" skips x+1 but lights x+2 beyond it, and "stop" lights
        // nothing from x+1 on.
        List<Pos> sit = List.of(O.offset(Facing.EAST, 1), O.offset(Facing.EAST, 2));
        List<Pos> pass = List.of(O.offset(Facing.EAST, 2));
        List<Pos> stop = List.of();
        // The two types differ only over a UV_LIGHT cell: phantom passes through it while UV sits
        // in it. Opaque and unloaded cells end both beams.
        Map<Cell, List<Pos>> phantom = Map.of(Cell.AIR, sit, Cell.PHANTOM_LIGHT, sit, Cell.UV_LIGHT, pass,
                Cell.TRANSPARENT, pass, Cell.OPAQUE, stop, Cell.UNLOADED, stop);
        Map<Cell, List<Pos>> uv = Map.of(Cell.AIR, sit, Cell.PHANTOM_LIGHT, sit, Cell.UV_LIGHT, sit,
                Cell.TRANSPARENT, pass, Cell.OPAQUE, stop, Cell.UNLOADED, stop);
        for (Cell cell : Cell.values()) {
            assertEquals(phantom.get(cell), overCell(LightType.PHANTOM, cell), "phantom over " + cell);
            assertEquals(uv.get(cell), overCell(LightType.UV, cell), "uv over " + cell);
        }
    }

    @Test
    void beamTurnsToEachFacing() {
        for (Facing facing : Facing.values()) {
            // In all air, the two-cell straight beam is the next two positions along each facing.
            assertEquals(List.of(O.offset(facing, 1), O.offset(facing, 2)),
                    BeamCaster.cast(BeamShape.straight(2), O, facing, LightType.PHANTOM, pos -> Cell.AIR),
                    facing.name());
        }
        // West is a half turn of east, so an offset to one side lands on the other.
        assertEquals(new Pos(-1, 0, -2), Rotation.rotate(new Pos(1, 0, 2), Facing.WEST));
    }

    @Test
    void overlappingRaysGiveEachCellOnce() {
        // The cube shape's rays overlap, yet each position is listed once.
        List<Pos> cube = BeamCaster.cast(BeamShape.cube(), O, Facing.UP, LightType.PHANTOM, pos -> Cell.AIR);
        assertEquals(cube.size(), new HashSet<>(cube).size());
        // 124 positions: a 5-wide cube of 125 less one.
        assertEquals(5 * 5 * 5 - 1, cube.size());
    }

    @Test
    void diffListsWhatTheNewShapeLacksInOldOrder() {
        Pos a = new Pos(1, 0, 0), b = new Pos(2, 0, 0), c = new Pos(3, 0, 0);
        // removed() keeps the old positions missing from the new list, in old order. From c, b, a
        // against b, O it gives c then a, and O, which is only new, is not listed.
        assertEquals(List.of(c, a), ShapeDiff.between(List.of(c, b, a), List.of(b, O)).removed());
    }
}

package pellaren.openmodularlighting.camo;

/** Marks a block that wears a vanilla block as a disguise. */
public interface CamoBlock {}

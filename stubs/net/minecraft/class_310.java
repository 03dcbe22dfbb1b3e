package net.minecraft;

import java.util.concurrent.Executor;

/** Stand-in for Minecraft's Minecraft: the client. */
public class class_310 implements Executor {
    private static final class_310 INSTANCE = new class_310();
    public class_746 field_1724;
    public class_638 field_1687;
    public class_437 field_1755;
    private final class_324 blockColors = new class_324();
    private final class_776 blockRenderer = new class_776();

    public static class_310 method_1551() { return INSTANCE; }
    public class_324 method_1505() { return blockColors; }
    public class_776 method_1541() { return blockRenderer; }

    /** Shows the screen, sized for 854 by 480 at GUI scale 2. */
    public void method_1507(class_437 screen) {
        field_1755 = screen;
        screen.field_22789 = 427;
        screen.field_22790 = 240;
        screen.method_25426();
    }

    /**
     * Runs each task at once on the calling thread; the game queues tasks from other threads for
     * its main thread.
     */
    @Override
    public void execute(Runnable task) { task.run(); }
}

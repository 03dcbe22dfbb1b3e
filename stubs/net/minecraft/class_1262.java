package net.minecraft;

/** Stand-in for Minecraft's ContainerHelper: the non-empty stacks saved under "Items", each with its "Slot". */
public final class class_1262 {
    private class_1262() {
    }

    public static class_2487 method_5426(class_2487 tag, class_2371<class_1799> items) {
        class_2499 list = new class_2499();
        for (int i = 0; i < items.size(); i++) {
            if (!items.get(i).method_7960()) {
                class_2487 item = items.get(i).method_7953(new class_2487());
                item.method_10567("Slot", (byte) i);
                list.add(item);
            }
        }
        tag.method_10566("Items", list);
        return tag;
    }

    public static void method_5429(class_2487 tag, class_2371<class_1799> items) {
        class_2499 list = tag.method_10554("Items", 10);
        for (int i = 0; i < list.size(); i++) {
            class_2487 item = list.method_10602(i);
            int slot = item.method_10571("Slot") & 255;
            if (slot < items.size()) {
                items.set(slot, class_1799.method_7915(item));
            }
        }
    }
}

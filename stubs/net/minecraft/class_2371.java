package net.minecraft;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** Stand-in for Minecraft's NonNullList: a fixed-size list with a default for empty places. */
public class class_2371<E> extends AbstractList<E> {
    private final List<E> list;

    private class_2371(List<E> list) {
        this.list = list;
    }

    public static <E> class_2371<E> method_10213(int size, E defaultValue) {
        return new class_2371<>(new ArrayList<>(java.util.Collections.nCopies(size, defaultValue)));
    }

    @SafeVarargs
    public static <E> class_2371<E> method_10212(E defaultValue, E... elements) {
        return new class_2371<>(new ArrayList<>(Arrays.asList(elements)));
    }

    @Override
    public E get(int index) {
        return list.get(index);
    }

    @Override
    public E set(int index, E element) {
        // Takes a null element without a check, unlike Minecraft's NonNullList, which rejects
        // null.
        return list.set(index, element);
    }

    @Override
    public int size() {
        return list.size();
    }
}

/*
 * Immutable pair of a color int and a non-null name, with value equality over both fields.
 */
package com.ralvobex.robinpc.constitutionofindia.model;

import kotlin.jvm.internal.Intrinsics;

@SuppressWarnings("WeakerAccess")
public final class Category {
    private final int color;

    private final String name;

    public Category(int color, String name) {
        // A null name throws here, so getName never returns null.
        Intrinsics.checkParameterIsNotNull(name, "name");
        this.color = color;
        this.name = name;
    }

    public final int getColor() {
        return color;
    }

    public final String getName() {
        return name;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Category) || this.color != ((Category) other).color) {
            return false;
        }
        return Intrinsics.areEqual(this.name, ((Category) other).name);
    }

    @Override
    public int hashCode() {
        int result = color;
        // For example, color 1 with name "" hashes to 31 × 1 + 0 = 31.
        result = 31 * result + (name != null ? name.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "Category(color=" + this.color + ", name=" + this.name + ")";
    }
}

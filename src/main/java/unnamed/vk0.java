package unnamed;

import java.util.List;

import kotlin.collections.EmptyList;

/** Kotlin's empty list (EmptyList) under the tree's name. */
public final class vk0 {
    public static final List d = EmptyList.INSTANCE;

    private vk0() {
    }
}

package unnamed;

import java.util.ArrayList;

/** A list built item by item and then read (Kotlin's buildList), as the recipe card collects its chips. */
public final class MessageList extends ArrayList<Object> {
}

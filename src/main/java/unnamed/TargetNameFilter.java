/*
 * Applies one of eight behaviours tied to a fixed target name, chosen by id. Most ids set the
 * target name as the semantics description of the given receiver, with the default branch also
 * setting role 5; ids 2 and 3 instead take a list of PendingSync entries and return a new list,
 * removing or rewriting the entries whose id matches the name.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import kotlin.Unit;
import top.belvira.eawa.data.local.PendingSync;

/** Actions bound to a target name, selected by {@link #id}. */
public final class TargetNameFilter implements ContinuationFunction {
    /**
     * 0, 1, 4, 5 and 6 behave identically; any value other than 0 to 6 reaches the default branch.
     */
    public final int id;
    public final String targetName;

    public TargetNameFilter(String targetName, int id) {
        this.id = id;
        this.targetName = targetName;
    }

    @Override
    public final Object invoke(Object input) {
        int id = this.id;
        Unit unit = Unit.INSTANCE;
        String targetName = this.targetName;
        switch (id) {
            case 0:
                SemanticsPropertyReceiver request = (SemanticsPropertyReceiver) input;
                // Throws NullPointerException for a null receiver before it is used.
                request.getClass();
                RequestFilter.setDescription(request, targetName);
                return unit;
            case 1:
                SemanticsPropertyReceiver request2 = (SemanticsPropertyReceiver) input;
                request2.getClass();
                RequestFilter.setDescription(request2, targetName);
                return unit;
            case 2:
                // Keeps every entry whose id differs from the target name, in order. Example: ids
                // a, b, a with target a leave only the b entry.
                Iterable<PendingSync> list = (List) input;
                list.getClass();
                ArrayList arrayList = new ArrayList();
                for (PendingSync namedEntry : list) {
                    if (!StringEquals.areEqual(namedEntry.id, targetName)) {
                        arrayList.add(namedEntry);
                    }
                }
                return arrayList;
            case 3:
                // Returns a list of the same length and order, replacing each entry whose id
                // matches with a copy that keeps its other fields and passes "FAILED" as the last
                // constructor argument; other entries are added unchanged.
                List list2 = (List) input;
                list2.getClass();
                Iterable<PendingSync> iterable = list2;
                ArrayList arrayList2 = new ArrayList(Builders.collectionSizeOrDefault(iterable, 10));
                for (PendingSync entry : iterable) {
                    if (StringEquals.areEqual(entry.id, targetName)) {
                        String categoryKey = entry.id;
                        // Each copied string field is null-checked before building the
                        // replacement.
                        categoryKey.getClass();
                        String displayName = entry.type;
                        displayName.getClass();
                        String itemName = entry.payloadJson;
                        itemName.getClass();
                        entry = new PendingSync(categoryKey, displayName, itemName, entry.completedAt, entry.tzOffsetMinutes, "FAILED");
                    }
                    arrayList2.add(entry);
                }
                return arrayList2;
            case 4:
                SemanticsPropertyReceiver request3 = (SemanticsPropertyReceiver) input;
                request3.getClass();
                RequestFilter.setDescription(request3, targetName);
                return unit;
            case 5:
                SemanticsPropertyReceiver request4 = (SemanticsPropertyReceiver) input;
                request4.getClass();
                RequestFilter.setDescription(request4, targetName);
                return unit;
            case 6:
                SemanticsPropertyReceiver request5 = (SemanticsPropertyReceiver) input;
                request5.getClass();
                RequestFilter.setDescription(request5, targetName);
                return unit;
            default:
                SemanticsPropertyReceiver request6 = (SemanticsPropertyReceiver) input;
                RequestFilter.setDescription(request6, targetName);
                RequestFilter.setRole(request6, 5);
                return unit;
        }
    }
}

package unnamed;

import java.util.ArrayList;
import java.util.List;

/** Actions bound to a target name, selected by {@link #id}. */
public final class TargetNameFilter implements ContinuationFunction {
    public final int id;
    public final String targetName;

    public TargetNameFilter(String targetName, int id) {
        this.id = id;
        this.targetName = targetName;
    }

    /**
     * Cases 0, 1, 4, 5 and 6 only set the description. The default case also sets role 5. Case 2
     * drops matching entries, and case 3 marks them failed. All cases except the default throw on
     * null input.
     */
    @Override
    public final Object invoke(Object input) {
        int id = this.id;
        Unit unit = Unit.INSTANCE;
        String targetName = this.targetName;
        switch (id) {
            case 0:
                FilterRequest request = (FilterRequest) input;
                request.getClass();
                RequestFilter.setDescription(request, targetName);
                return unit;
            case 1:
                FilterRequest request2 = (FilterRequest) input;
                request2.getClass();
                RequestFilter.setDescription(request2, targetName);
                return unit;
            case 2:
                Iterable<NamedEntry> list = (List) input;
                list.getClass();
                ArrayList arrayList = new ArrayList();
                // Keeps every entry whose key differs from targetName, preserving order.
                for (NamedEntry namedEntry : list) {
                    if (!StringEquals.areEqual(namedEntry.key, targetName)) {
                        arrayList.add(namedEntry);
                    }
                }
                return arrayList;
            case 3:
                List list2 = (List) input;
                list2.getClass();
                Iterable<NamedEntry> iterable = list2;
                // The result has one element per input, in the same order. Only the entries
                // matching targetName are replaced.
                ArrayList arrayList2 = new ArrayList(Builders.collectionSizeOrDefault(iterable, 10));
                for (NamedEntry entry : iterable) {
                    if (StringEquals.areEqual(entry.key, targetName)) {
                        String categoryKey = entry.key;
                        // Null fields throw a NullPointerException here instead of producing an
                        // entry.
                        categoryKey.getClass();
                        String displayName = entry.displayName;
                        displayName.getClass();
                        String itemName = entry.itemName;
                        itemName.getClass();
                        // Timestamp and count are carried over; only the status becomes "FAILED".
                        entry = new NamedEntry(categoryKey, displayName, itemName, entry.timestamp, entry.count, "FAILED");
                    }
                    arrayList2.add(entry);
                }
                return arrayList2;
            case 4:
                FilterRequest request3 = (FilterRequest) input;
                request3.getClass();
                RequestFilter.setDescription(request3, targetName);
                return unit;
            case 5:
                FilterRequest request4 = (FilterRequest) input;
                request4.getClass();
                RequestFilter.setDescription(request4, targetName);
                return unit;
            case 6:
                FilterRequest request5 = (FilterRequest) input;
                request5.getClass();
                RequestFilter.setDescription(request5, targetName);
                return unit;
            default:
                FilterRequest request6 = (FilterRequest) input;
                RequestFilter.setDescription(request6, targetName);
                RequestFilter.setRole(request6, 5);
                return unit;
        }
    }
}

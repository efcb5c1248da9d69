/*
 * Screen-side holder over a FetchUseCase whose importState cell holds the current list. Each
 * mutating method reads that cell, acts only when it holds an ItemList, builds a new ItemList from
 * the entries and writes it back, so observers get a fresh list object instead of an edited one.
 * startLoading also collects entry ids, sets the state to ImportStateIdle and launches a
 * replacement import job.
 */
package unnamed;

import androidx.lifecycle.ViewModel;

import java.util.ArrayList;
import java.util.Iterator;

public final class StatsViewModelHelper extends ViewModel {
    public final StateHandle scope;
    public final FetchUseCase viewModel;
    public final StateCell state;
    public final EventFlow events;
    public final ChannelHolder eventsFlow;
    public final EventFlow effects;
    public final ChannelHolder effectsFlow;

    public StatsViewModelHelper(StateHandle scope, FetchUseCase viewModel) {
        this.scope = scope;
        this.viewModel = viewModel;
        // state is the same cell as viewModel.importState, so writes through either field are seen
        // by both.
        this.state = viewModel.importState;
        // events and effects are separate flows, each wrapped in its own ChannelHolder.
        this.events = SharedFlows.create(1, 5, null);
        this.eventsFlow = new ChannelHolder(this.events);
        this.effects = SharedFlows.create(1, 5, null);
        this.effectsFlow = new ChannelHolder(this.effects);
    }

    public final void selectByName(String trackName) {
        ItemList itemList;
        FetchUseCase fetchUseCase = this.viewModel;
        Object importState = fetchUseCase.importState.getValue();
        if (importState instanceof ItemList) {
            itemList = (ItemList) importState;
        } else {
            itemList = null;
        }
        if (itemList == null) {
            return;
        }
        StateCell stateCell = fetchUseCase.importState;
        Iterable list = itemList.items;
        ArrayList arrayList = new ArrayList(StdlibHelpers.collectionSizeOrDefault(list, 10));
        Iterator it = list.iterator();
        while (it.hasNext()) {
            ListEntry listEntry = (ListEntry) it.next();
            String str = listEntry.key;
            // Every entry whose key equals trackName is replaced by copy$default(entry, null,
            // true, 3); the other entries keep their place unchanged.
            if (Objects2.equal(str, trackName)) {
                listEntry = ListEntry.copy$default(listEntry, null, true, 3);
            }
            arrayList.add(listEntry);
        }
        ItemList updated = new ItemList(arrayList);
        stateCell.getClass();
        stateCell.setValue(null, updated);
    }

    public final void startLoading() {
        ItemList itemList;
        FetchUseCase useCase = this.viewModel;
        ImportState importState = (ImportState) useCase.importState.getValue();
        if (!(importState instanceof ImportStateIdle) && !(importState instanceof ImportStateFailed) && (importState instanceof ItemList)) {
            itemList = (ItemList) importState;
        } else {
            itemList = null;
        }
        if (itemList == null) {
            return;
        }
        Iterable list = itemList.items;
        if (list == null) {
            return;
        }
        ArrayList arrayList = new ArrayList();
        // Only non-null ids are gathered: entries with ids a, null and b give [a, b]. If none are
        // found, the method returns before touching the state or the job.
        for (Object obj : list) {
            String str = ((ListEntry) obj).id;
            if (str != null) {
                arrayList.add(str);
            }
        }
        if (arrayList.isEmpty()) {
            return;
        }
        StateCell stateCell = useCase.importState;
        stateCell.getClass();
        // The state goes to ImportStateIdle before the new job starts, and any previous importJob
        // is cancelled before the field is overwritten, so only the newest launch stays
        // referenced.
        stateCell.setValue(null, ImportStateIdle.INSTANCE);
        FetchCallback fetchCallback = new FetchCallback(this, arrayList, null, 4);
        TaskHandle job = useCase.importJob;
        if (job != null) {
            job.cancel(null);
        }
        useCase.importJob = StdlibHelpers.launch(useCase.scope, null, null, new LaunchBlock(fetchCallback, null, 8), 3);
    }

    /** Sends the picked photos for recognition (the screen's start and retry buttons). */
    public final void load() {
        // Same effect as startLoading, including doing nothing when no entry has an id.
        startLoading();
    }

    /** The import whose state lists the picked photos. */
    public final FetchUseCase getForm() {
        return this.viewModel;
    }

    /** Error texts for the screen (a failed photo upload), on the events flow. */
    public final EventFlow getErrors() {
        return this.events;
    }

    /**
     * A photo whose upload failed stays in the list without an object name and is no longer uploading, so
     * startLoading leaves it out until it is removed or uploaded again.
     */
    public final void onUploadFailed(String localUri) {
        Object current = this.viewModel.importState.getValue();
        if (!(current instanceof ItemList)) {
            return;
        }
        ArrayList updated = new ArrayList();
        for (ListEntry entry : ((ItemList) current).items) {
            // Matching entries are replaced by copy$default(entry, null, false, 1) and the rest
            // keep their order; a state that is not an ItemList is left as is.
            updated.add(Objects2.equal(entry.localUri, localUri) ? ListEntry.copy$default(entry, null, false, 1) : entry);
        }
        this.viewModel.importState.setValue(null, new ItemList(updated));
    }

    /**
     * Drops the picked photo with this local uri (it couldn't be read), so that another can be picked; does nothing
     * unless the current state is an ItemList.
     */
    public final void markFailed(String localUri) {
        Object current = this.state.getValue();
        if (!(current instanceof ItemList)) {
            return;
        }
        ArrayList kept = new ArrayList();
        for (Object item : ((ItemList) current).items) {
            // Entries are matched by key against the argument; every match is removed and the rest
            // keep their order.
            if (!Objects2.equal(((ListEntry) item).key, localUri)) {
                kept.add(item);
            }
        }
        this.state.setValue(null, new ItemList(kept));
    }
}

package unnamed;

import okhttp3.Headers;

/** HTTP headers (OkHttp's Headers) with their names and values side by side, as the tree reads them. */
public final class HeaderList {
    public final Headers headers;

    /** Name, value, name, value, ... (Headers.namesAndValues). */
    public final String[] entries;

    public HeaderList(Headers headers) {
        this.headers = headers;
        String[] entries = new String[headers.size() * 2];
        for (int i = 0; i < headers.size(); i++) {
            entries[2 * i] = headers.name(i);
            entries[2 * i + 1] = headers.value(i);
        }
        this.entries = entries;
    }

    public int size() {
        return headers.size();
    }

    public String name(int index) {
        return headers.name(index);
    }

    public String value(int index) {
        return headers.value(index);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof HeaderList && headers.equals(((HeaderList) other).headers);
    }

    @Override
    public int hashCode() {
        return headers.hashCode();
    }
}

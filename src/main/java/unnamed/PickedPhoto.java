package unnamed;

/**
 * A picked photo of the photo import as the picking step reads it: its local uri, the server's object name once
 * uploaded (remoteUrl, null before) and whether its upload runs. ListEntry is the one the import keeps.
 */
public abstract class PickedPhoto {
    public final String uri;
    public final String remoteUrl;
    public final boolean uploading;

    protected PickedPhoto(String uri, String remoteUrl, boolean uploading) {
        this.uri = uri;
        this.remoteUrl = remoteUrl;
        this.uploading = uploading;
    }
}

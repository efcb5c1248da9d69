package top.belvira.eawa.data;

/**
 * The one setting that points the app's hosts (REST, WebSocket, update) at another server, for runs and tests on
 * this machine: the system property {@code eawa.server}, e.g. {@code http://127.0.0.1:8080}. When it is unset each
 * host keeps its default.
 */
public final class ServerSettings {
    public static final String PROPERTY = "eawa.server";

    private ServerSettings() {
    }

    /** The url with its scheme and host replaced by the setting's (an https url gets the setting's scheme). */
    public static String resolve(String url) {
        String server = System.getProperty(PROPERTY);
        if (server == null || server.isEmpty()) {
            return url;
        }
        int hostStart = url.indexOf("://") + 3;
        int pathStart = url.indexOf('/', hostStart);
        String path = pathStart < 0 ? "/" : url.substring(pathStart);
        return (server.endsWith("/") ? server.substring(0, server.length() - 1) : server) + path;
    }
}

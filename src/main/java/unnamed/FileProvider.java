/*
 * Builds a path strategy for a provider authority by reading its XML list of roots and storing
 * each named root as a canonical directory; a trims one trailing slash from a path.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.content.res.XmlResourceParser;

import java.io.File;
import java.io.IOException;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

/**
 * The app's FileProvider (AndroidX's) with the two helpers the installer step calls by the tree's names: c reads the
 * provider's path strategy (its roots from the FILE_PROVIDER_PATHS meta-data), a drops a trailing slash.
 */
public class FileProvider extends androidx.core.content.FileProvider {
    private static final String META_DATA_FILE_PROVIDER_PATHS = "android.support.FILE_PROVIDER_PATHS";

    /** The path strategy of the provider with authority; resourceId is the meta-data resource (0: look it up). */
    public static jo0 c(Context context, String authority, int resourceId) {
        // The strategy starts with only the authority, and each valid root is added to its b map
        // as the XML is walked.
        jo0 strategy = new jo0(authority);
        // GET_META_DATA is needed so that loadXmlMetaData can find the paths resource; an unknown
        // authority fails at once.
        ProviderInfo info = context.getPackageManager().resolveContentProvider(authority, PackageManager.GET_META_DATA);
        if (info == null) {
            throw new IllegalArgumentException("Couldn't find meta-data for provider with authority " + authority);
        }
        // A nonzero resourceId skips the meta-data lookup and parses that XML directly.
        XmlResourceParser in = resourceId != 0 ? context.getResources().getXml(resourceId)
                : info.loadXmlMetaData(context.getPackageManager(), META_DATA_FILE_PROVIDER_PATHS);
        if (in == null) {
            throw new IllegalArgumentException("Missing " + META_DATA_FILE_PROVIDER_PATHS + " meta-data");
        }
        try {
            int type;
            // Only start tags are examined; text, end tags and other events are passed over until
            // the document ends.
            while ((type = in.next()) != XmlPullParser.END_DOCUMENT) {
                if (type != XmlPullParser.START_TAG) {
                    continue;
                }
                String tag = in.getName();
                String name = in.getAttributeValue(null, "name");
                String path = in.getAttributeValue(null, "path");
                File target = null;
                // Each known tag picks a base directory; an unknown tag leaves target null, so
                // that element adds nothing.
                if ("root-path".equals(tag)) {
                    target = new File("/");
                } else if ("files-path".equals(tag)) {
                    target = context.getFilesDir();
                } else if ("cache-path".equals(tag)) {
                    target = context.getCacheDir();
                } else if ("external-path".equals(tag)) {
                    target = android.os.Environment.getExternalStorageDirectory();
                } else if ("external-files-path".equals(tag)) {
                    target = context.getExternalFilesDir(null);
                } else if ("external-cache-path".equals(tag)) {
                    target = context.getExternalCacheDir();
                }
                // A root needs a nonempty name; for example, files-path with name "apk" and path
                // "updates" maps "apk" to the canonical filesDir/updates.
                if (target != null && name != null && !name.isEmpty()) {
                    File root = path != null ? new File(target, path) : target;
                    strategy.b.put(name, root.getCanonicalFile());
                }
            }
        } catch (IOException | XmlPullParserException e) {
            // Read and parse errors are rethrown as IllegalArgumentException, and the finally
            // block closes the parser on every path.
            throw new IllegalArgumentException("Failed to parse " + META_DATA_FILE_PROVIDER_PATHS + " meta-data", e);
        } finally {
            in.close();
        }
        return strategy;
    }

    /** path without its trailing slash, if it has one. */
    public static String a(String path) {
        // Only one slash is removed: "a/b/" becomes "a/b", "x//" becomes "x/", and "" is returned
        // unchanged.
        return path.length() > 0 && path.charAt(path.length() - 1) == '/' ? path.substring(0, path.length() - 1) : path;
    }
}

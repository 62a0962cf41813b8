/*
 * Reads a JSON file of automation-test settings from the app's external data directory once,
 * caches it in static fields, and merges it into JSON objects that callers pass in. ensureLoaded
 * fills the path and the cached object lazily. copyInfo copies every top-level key except
 * "slardar_filter" onto the target. copyFilters merges that key's object into the target's
 * "filters" object. The wrapper methods skip null targets and swallow any Throwable.
 */
package unnamed;

import android.os.Environment;

import java.io.IOException;
import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

public class AutomationTestInfo {

    /**
     * Built on the first ensureLoaded call as the external storage root plus
     * "/Android/data/<package name>/AutomationTestInfo.json".
     */
    public static String automationInfoPath;
    public static JSONObject automationInfo;

    /**
     * Each field is filled only while it is null, so later calls do nothing and the file is not
     * reread. A read or parse failure caches an empty object instead of leaving the field null.
     */
    public static void ensureLoaded() {
        if (automationInfoPath == null) {
            automationInfoPath =
                    Environment.getExternalStorageDirectory().getAbsolutePath() +
                            "/Android/data/" + AppContextHolder.getContext().getPackageName() + "/AutomationTestInfo.json";
        }

        if (automationInfo == null) {
            try {
                automationInfo = new JSONObject(FileUtils.readText(automationInfoPath));
            } catch (JSONException | IOException e) {
                // Missing or unreadable file: fall back to an empty object
                automationInfo = new JSONObject();
            }
        }
    }

    /**
     * A Throwable from copyInfo, including one raised while loading, is discarded, so the caller
     * gets no sign that the copy failed.
     */
    public static void copyInfoSafely(JSONObject object) {
        if (object == null) return;

        try {
            copyInfo(object);
        } catch (Throwable ignored) {
        }
    }

    public static void copyFiltersSafely(JSONObject object) {
        if (object == null) return;

        try {
            copyFilters(object);
        } catch (Throwable ignored) {
        }
    }

    public static void copyInfo(JSONObject object) {
        ensureLoaded();

        if (automationInfo == null) return;

        Iterator<String> keys = automationInfo.keys();
        while (keys.hasNext()) {
            String key = keys.next();
            if ("slardar_filter".equals(key)) {
                // The slardar_filter is handled by copyFilters()
                continue;
            }

            Object value = automationInfo.opt(key);
            if (value != null) {
                try {
                    // put replaces any value the target already holds under the same key, so
                    // values from the file win.
                    object.put(key, value);
                } catch (JSONException ignored) {
                }
            }
        }
    }

    public static void copyFilters(JSONObject object) {
        ensureLoaded();

        if (automationInfo == null) return;

        JSONObject automationFilters = automationInfo.optJSONObject("slardar_filter");

        if (JsonChecks.isEmpty(automationFilters)) {
            return;
        }

        JSONObject filters = object.optJSONObject("filters");
        // optJSONObject also returns null when "filters" holds a non-object value, and in that
        // case the put below replaces that value with the new empty object.
        if (filters == null) {
            filters = new JSONObject();

            try {
                object.put("filters", filters);
            } catch (JSONException ignored) {
            }
        }

        JsonMerger.merge(filters, automationFilters);
    }

}

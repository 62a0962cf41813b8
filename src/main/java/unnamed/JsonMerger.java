/*
 * Copies top-level keys from one JSONObject into another and keeps the target keys that source
 * lacks.
 */
package unnamed;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

public class JsonMerger {

    /**
     * Puts every key of source into target, overwriting keys of the same name.
     */
    public static void merge(JSONObject target, JSONObject source) {
        Iterator<String> keys = source.keys();
        while (keys.hasNext()) {
            String key = keys.next();
            try {
                // A key whose put throws JSONException is skipped, and the loop goes on with the
                // next key.
                target.put(key, source.opt(key));
            } catch (JSONException ignored) {
            }
        }
    }
}

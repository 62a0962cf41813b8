/*
 * Treats a missing JSONObject and one without keys alike as empty.
 */
package unnamed;

import org.json.JSONObject;

public class JsonChecks {

    /**
     * True for null or an object with no keys.
     */
    public static boolean isEmpty(JSONObject object) {
        return object == null || object.length() == 0;
    }
}

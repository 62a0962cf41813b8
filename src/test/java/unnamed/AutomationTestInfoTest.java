/*
 * Robolectric tests for AutomationTestInfo, which reads AutomationTestInfo.json from the app's
 * external data folder, keeps it in static fields and copies it into caller JSONObjects. Each test
 * resets those fields and writes the file itself, so results depend only on what that test wrote.
 * copyInfo copies every key except slardar_filter, and copyFilters merges slardar_filter into a
 * filters object. The Safely variants also accept null, and a missing file is remembered.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.os.Environment;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AutomationTestInfoTest {
    private File file;

    @Before
    public void setUp() {
        Context context = RuntimeEnvironment.getApplication();
        AppContextHolder.init(context);
        // Clears the cached path and contents, so the file is looked up afresh and one test's read
        // never leaks into the next.
        AutomationTestInfo.automationInfoPath = null;
        AutomationTestInfo.automationInfo = null;
        file = new File(Environment.getExternalStorageDirectory(),
                "Android/data/" + context.getPackageName() + "/AutomationTestInfo.json");
    }

    private void write(String json) throws Exception {
        file.getParentFile().mkdirs();
        Files.write(file.toPath(), json.getBytes(StandardCharsets.UTF_8));
    }

    @Test
    public void copyInfoCopiesEveryKeyButTheFilter() throws Exception {
        write("{\"device\":\"pixel\",\"run\":7,\"slardar_filter\":{\"a\":1}}");
        JSONObject object = new JSONObject("{\"device\":\"old\",\"own\":true}");
        AutomationTestInfo.copyInfoSafely(object);
        assertEquals("pixel", object.getString("device"));
        assertEquals(7, object.getInt("run"));
        assertTrue(object.getBoolean("own"));
        assertFalse(object.has("slardar_filter"));
    }

    @Test
    public void copyFiltersMergesIntoFiltersOrCreatesThem() throws Exception {
        write("{\"slardar_filter\":{\"a\":1,\"b\":2}}");
        JSONObject object = new JSONObject("{\"filters\":{\"b\":0,\"c\":3}}");
        AutomationTestInfo.copyFiltersSafely(object);
        // b from the file overwrites 0, c stays and a is appended; the expected string relies on
        // JSONObject keeping insertion order.
        assertEquals("{\"b\":2,\"c\":3,\"a\":1}", object.getJSONObject("filters").toString());
        JSONObject empty = new JSONObject();
        // An object with no filters key gets a new one holding the file's filter entries.
        AutomationTestInfo.copyFilters(empty);
        assertEquals("{\"a\":1,\"b\":2}", empty.getJSONObject("filters").toString());
    }

    @Test
    public void missingFileLeavesObjectsUnchangedAndIsNotReadAgain() throws Exception {
        AutomationTestInfo.copyInfoSafely(null);
        AutomationTestInfo.copyFiltersSafely(null);
        assertNull(AutomationTestInfo.automationInfo);
        JSONObject object = new JSONObject("{\"own\":1}");
        AutomationTestInfo.copyInfo(object);
        write("{\"late\":1,\"slardar_filter\":{\"a\":1}}");
        // The file now exists, but the earlier miss is kept, so object must still hold only its
        // own key.
        AutomationTestInfo.copyInfo(object);
        AutomationTestInfo.copyFilters(object);
        assertEquals("{\"own\":1}", object.toString());
    }
}

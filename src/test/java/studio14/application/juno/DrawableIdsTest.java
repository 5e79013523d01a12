/*
 * Checks, against the resources Robolectric loads, that every public field of the listed id tables
 * holds a resource id. That id must be of type drawable and have an entry name equal to the
 * field's name.
 */
package studio14.application.juno;

import static org.junit.Assert.assertEquals;

import android.content.res.Resources;

import java.lang.reflect.Field;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DrawableIdsTest {

    @Test
    public void everyTableIdIsADrawableOfItsName() throws IllegalAccessException {
        Resources resources = RuntimeEnvironment.getApplication().getResources();
        Class<?>[] tables = {e.b.ResourceIds.class, e.b.n.NotificationResourceIds.class, e.s.ResourceIds.class,
                g.a.a.Drawables.class};
        for (Class<?> table : tables) {
            // getFields returns only public fields, including inherited ones; each must be static,
            // because getInt(null) reads it without an instance.
            for (Field field : table.getFields()) {
                int id = field.getInt(null);
                // The failure message names the table and the field, so a mismatch points to the
                // exact entry.
                assertEquals(table + "." + field.getName(), "drawable/" + field.getName(),
                        resources.getResourceTypeName(id) + "/" + resources.getResourceEntryName(id));
            }
        }
    }
}

/*
 * Checks that the first open seeds the database once and shows SceneryFragment, and that reopening
 * leaves existing rows alone.
 */
package com.teltavia.shapingba;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.j256.ormlite.dao.Dao;
import com.teltavia.shapingba.dataclass.GetColumnRequestDataClass.ColumnsInfo;
import com.teltavia.shapingba.dataclass.MenuClass;
import com.teltavia.shapingba.dataclass.SettingClass;
import com.teltavia.shapingba.db.DatabaseHelper;
import com.teltavia.shapingba.fragement.SceneryFragment;

import org.junit.Test;

public class MainActivityTest extends AppTestBase {

    @Test
    public void firstOpenFillsTheDatabaseOnceAndShowsTheSceneryPage() throws Exception {
        open();
        DatabaseHelper helper = DatabaseHelper.getHelper(activity);
        Dao<ColumnsInfo, String> columns = helper.getDao(ColumnsInfo.class);
        // Expected seed: 25 columns, five of them with parentCode "0".
        assertEquals(25, columns.countOf());
        assertEquals(5, columns.queryForEq("parentCode", "0").size());
        assertEquals("610.611", columns.queryForId("611").code);
        assertEquals("637", columns.queryForId("646").parentCode);
        // The raw select returns every value as a string, in the listed column order.
        assertArrayEquals(new String[] {"1", "2", "0", "0", "1", "1", "1.0.0"}, helper.getDao(SettingClass.class)
                .queryRaw("select id, fontsize, isNightStyle, isNoPic, isPush, vesionNo, viewVersion from settingclass")
                .getFirstResult());
        assertEquals(5, helper.getDao(MenuClass.class).countOf());
        assertTrue(activity.getFragmentManager().findFragmentById(android.R.id.content) instanceof SceneryFragment);

        // Deleting a column and reopening must keep the count at 24, which shows that initDB is
        // skipped once the settings row exists.
        columns.deleteById("611");
        // The helper stays the same here, because closeDatabase only runs after the test.
        open();
        assertEquals(24, columns.countOf());
        assertTrue(activity.getFragmentManager().findFragmentById(android.R.id.content) instanceof SceneryFragment);
    }
}

/*
 * Robolectric base for the app tests. It starts one TravelApiServer per JVM and points
 * configs.server at it, and it resets the database singleton after each test. Its helpers open
 * MainActivity, wait for background requests, read list rows and menu items, pick menu entries and
 * drag over the list. Call settle after any action that sends a request, because the list changes
 * only once replies from the xutils-http threads reach the main looper.
 */
package com.teltavia.shapingba;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.PopupWindow;

import com.teltavia.shapingba.activity.MainActivity;
import com.teltavia.shapingba.conversation.customview.DropMenu;
import com.teltavia.shapingba.dataclass.SceneryContentVo;
import com.teltavia.shapingba.db.DatabaseHelper;
import com.teltavia.shapingba.view.XListView;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import travelapi.TravelApiServer;

/** Opens MainActivity against the stand-in API server, and drives the scenery page as a user does. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {

    static TravelApiServer server;

    MainActivity activity;
    XListView list;
    DropMenu sortMenu;
    DropMenu areaMenu;
    DropMenu kindMenu;

    @Before
    public void startServer() throws Exception {
        // Static, so one server serves the whole run, and the property is set before anything
        // first loads Configs.
        if (server == null) {
            // stubs.data can name another data file.
            server = new TravelApiServer(System.getProperty("stubs.data", "stubs/server/places.json"));
            System.setProperty("configs.server", server.url());
        }
    }

    /** The database helper is one per process: a new test's application gets a new one. */
    @After
    public void closeDatabase() throws Exception {
        Field helper = DatabaseHelper.class.getDeclaredField("helper");
        helper.setAccessible(true);
        // Closed first, then the private static field is cleared so the next getHelper builds a
        // fresh helper on the new application.
        DatabaseHelper.getHelper(RuntimeEnvironment.getApplication()).close();
        helper.set(null, null);
    }

    MainActivity open() throws InterruptedException {
        // setup drives the activity through create, start and resume, and the fragment sends its
        // first requests during this.
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        settle();
        list = activity.findViewById(R.id.scenery_home_page_listview);
        sortMenu = activity.findViewById(R.id.dropmenu_scenery_sort);
        areaMenu = activity.findViewById(R.id.dropmenu_scenery_area);
        kindMenu = activity.findViewById(R.id.dropmenu_scenery_kind);
        return activity;
    }

    /** Runs the main thread until no request is in flight. */
    static void settle() throws InterruptedException {
        // At most 500 rounds, each advancing the main looper 20ms and sleeping 10ms of real time,
        // so requests that never finish fail the test after at least five seconds.
        for (int i = 0; i < 500; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            if (Thread.getAllStackTraces().keySet().stream().noneMatch(t -> t.getName().equals("xutils-http"))) {
                // One more idle lets replies posted as the last worker ended reach the UI.
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
                return;
            }
            Thread.sleep(10);
        }
        fail("requests still running");
    }

    static int requests(String page) {
        // A page that was never requested counts as 0.
        return server.requests.getOrDefault(page, 0);
    }

    /** The list's rows, header and footer left out. */
    List<SceneryContentVo> rows() {
        List<SceneryContentVo> rows = new ArrayList<>();
        // E.g. ten rows plus one header and one footer give a count of 12, so i runs from 1 to 10.
        for (int i = list.getHeaderViewsCount(); i < list.getCount() - list.getFooterViewsCount(); i++) {
            rows.add((SceneryContentVo) list.getItemAtPosition(i));
        }
        return rows;
    }

    List<String> names() {
        List<String> names = new ArrayList<>();
        for (SceneryContentVo row : rows()) {
            names.add(row.getName());
        }
        return names;
    }

    /** Opens the menu's drop-down: its items, or none while it has no items. */
    static PopupWindow openMenu(DropMenu menu) {
        menu.performClick();
        // The latest popup may be an older, dismissed one, and a menu with no items opens none,
        // hence the isShowing check.
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        return popup != null && popup.isShowing() ? popup : null;
    }

    static List<String> items(DropMenu menu) {
        List<String> items = new ArrayList<>();
        PopupWindow popup = openMenu(menu);
        if (popup != null) {
            ListAdapter adapter = ((ListView) popup.getContentView()).getAdapter();
            for (int i = 0; i < adapter.getCount(); i++) {
                items.add((String) adapter.getItem(i));
            }
            // Dismissed so that the next open builds a new popup and the title color is restored.
            popup.dismiss();
        }
        return items;
    }

    static void pick(DropMenu menu, int position) throws InterruptedException {
        ((ListView) openMenu(menu).getContentView()).performItemClick(null, position, position);
        settle();
    }

    /** A finger dragged over the list from one height to another. */
    void drag(float fromY, float toY) throws InterruptedException {
        long now = SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 100, fromY, 0));
        for (int step = 1; step <= 4; step++) {
            // Four equal moves, e.g. from 50 to 450 through 150, 250, 350 and 450.
            list.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_MOVE, 100, fromY + (toY - fromY) * step / 4, 0));
        }
        list.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 100, toY, 0));
    }
}

/*
 * Drives the scenery page end to end: menu contents and the first list, request forms, region and
 * kind filters, search, pull-to-refresh, offline handling, paging by dragging up, and which detail
 * screen each row opens. Each test opens MainActivity afresh, and the expected names come from the
 * server's data file.
 */
package com.teltavia.shapingba;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.teltavia.shapingba.activity.SceneryDissertationActivity;
import com.teltavia.shapingba.activity.SceneryOuterLinkActivity;
import com.teltavia.shapingba.activity.ScenerySpotsActivity;
import com.teltavia.shapingba.dataclass.SceneryContentVo;
import com.teltavia.shapingba.dataclass.UserClass;
import com.teltavia.shapingba.db.DatabaseHelper;
import com.teltavia.shapingba.fragement.SceneryFragment;

import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

public class SceneryFragmentTest extends AppTestBase {

    /**
     * The first page's names in the order the server returns them for the default location,
     * nearest first.
     */
    static final List<String> FIRST_PAGE = List.of("城市旅游网", "江滨公园", "美食地图", "抗战遗址专题", "红岩纪念专题",
            "嘉陵江索道", "古镇老街", "山城夜景", "歌乐山公园", "老城墙专题");

    @Test
    public void menusAndTheNearestFirstListLoadForTheDefaultLocation() throws Exception {
        open();
        // The sort menu offers one choice; the area and kind menus start with an all entry.
        assertEquals(List.of("离我最近"), items(sortMenu));
        assertEquals(List.of("全部", "江北片区", "西山片区", "南岸片区", "新城片区"), items(areaMenu));
        assertEquals(List.of("全部", "景点", "专题"), items(kindMenu));
        assertEquals(FIRST_PAGE, names());
        // Position 2 is the second data row, because position 0 is the header.
        View row = list.getAdapter().getView(2, null, list);
        assertEquals("江滨公园", ((TextView) row.findViewById(R.id.scenery_item_name)).getText().toString());
        assertEquals("0.44km", ((TextView) row.findViewById(R.id.scenery_item_distance)).getText().toString());
        Map<String, String> form = server.lastForm.get("tourismInfoList.html");
        // With no stored user, session and token are sent empty, and the location goes out with
        // six decimals, e.g. "29.5411" as "29.541100".
        assertEquals(List.of("shapingba", "", "", "29.541100", "106.454400"),
                List.of(form.get("appId"), form.get("sessionId"), form.get("token"), form.get("lat"), form.get("lng")));
    }

    @Test
    public void requestsCarryTheStoredUsersSession() throws Exception {
        // Inserting before open also creates the tables through the helper, so the row exists when
        // the first requests are built.
        DatabaseHelper.getHelper(RuntimeEnvironment.getApplication()).getDao(UserClass.class)
                .executeRaw("insert into userclass (id, sessionId, token) values (1, 'session-1', 'token-1')");
        open();
        // Both the region request and the list request must carry the stored pair.
        for (String page : List.of("tourismRegion.html", "tourismInfoList.html")) {
            Map<String, String> form = server.lastForm.get(page);
            assertEquals(List.of("session-1", "token-1"), List.of(form.get("sessionId"), form.get("token")));
        }
    }

    @Test
    public void regionAndKindNarrowTheListAndAllDropsTheirFilter() throws Exception {
        open();
        pick(areaMenu, 1);
        // A picked area becomes the menu title.
        assertEquals("江北片区", areaMenu.getText().toString());
        assertEquals(List.of("江滨公园", "抗战遗址专题", "嘉陵江索道"), names());
        pick(kindMenu, 1);
        // Kind 1 then narrows the area result further.
        assertEquals(List.of("江滨公园", "嘉陵江索道"), names());
        pick(areaMenu, 0);
        // Picking the all entry restores the menu's own title and drops only the area filter; the
        // kind filter stays and is sent as type "1".
        assertEquals("区域", areaMenu.getText().toString());
        assertEquals("1", server.lastForm.get("tourismInfoList.html").get("type"));
        assertEquals(List.of("江滨公园", "嘉陵江索道", "古镇老街", "歌乐山公园", "湿地公园", "大学城"), names());
        pick(kindMenu, 2);
        pick(kindMenu, 0);
        assertEquals("种类", kindMenu.getText().toString());
        // With both filters cleared, the list matches the first page again.
        assertEquals(FIRST_PAGE, names());
    }

    @Test
    public void searchListsMatchingNamesAndClosingItListsAllAgain() throws Exception {
        open();
        ImageView icon = activity.findViewById(R.id.scenery_dropmenu_search);
        View box = activity.findViewById(R.id.scenery_search_ll);
        EditText text = activity.findViewById(R.id.scenery_search_editext);
        // Pixel (4, 18) samples the icon's color before and after search is toggled.
        int iconColor = ((BitmapDrawable) icon.getDrawable()).getBitmap().getPixel(4, 18);
        icon.performClick();
        assertEquals(View.VISIBLE, box.getVisibility());
        assertEquals(Color.rgb(0xC6, 0x28, 0x28), ((BitmapDrawable) icon.getDrawable()).getBitmap().getPixel(4, 18));
        int sent = requests("tourismInfoList.html");
        text.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        settle();
        // Searching with empty text sends no list request.
        assertEquals(sent, requests("tourismInfoList.html"));
        text.setText("公园");
        text.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        settle();
        // Only the matching rows are listed.
        assertEquals(List.of("江滨公园", "歌乐山公园", "湿地公园"), names());
        // Clicking the icon again closes search: box hidden, text cleared, icon color back and the
        // full first page reloaded.
        icon.performClick();
        settle();
        assertEquals(View.GONE, box.getVisibility());
        assertEquals("", text.getText().toString());
        assertEquals(iconColor, ((BitmapDrawable) icon.getDrawable()).getBitmap().getPixel(4, 18));
        assertEquals(FIRST_PAGE, names());
    }

    @Test
    public void pullAtTheTopReloadsAndOfflineEmptiesTheListAndHidesTheMenus() throws Exception {
        open();
        View menus = activity.findViewById(R.id.scenery_dropmenu_ll);
        pick(kindMenu, 2);
        int sent = requests("tourismInfoList.html");
        // At the top, a 400px downward drag pulls the header past its full height, so one refresh
        // request goes out that keeps type "2".
        drag(50, 450);
        settle();
        assertEquals(sent + 1, requests("tourismInfoList.html"));
        assertEquals("2", server.lastForm.get("tourismInfoList.html").get("type"));
        assertEquals(List.of("抗战遗址专题", "红岩纪念专题", "山城夜景", "老城墙专题"), names());
        ((SceneryFragment) activity.getFragmentManager().findFragmentById(android.R.id.content)).new CallBack(false, 2).onSuccess("{}");
        assertEquals(List.of("抗战遗址专题", "红岩纪念专题", "山城夜景", "老城墙专题"), names());

        ConnectivityManager connectivity = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo online = connectivity.getActiveNetworkInfo();
        // A null active network makes isNetworkAvailable return false.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        drag(50, 450);
        settle();
        // Offline, the pull shows a toast, empties the list and hides the menu bar.
        assertEquals("网络不可用", ShadowToast.getTextOfLatestToast());
        assertEquals(List.of(), names());
        assertEquals(View.GONE, menus.getVisibility());

        // Back online, a pull restores the menus, requests the regions again and reloads the list
        // under the kept kind filter.
        shadowOf(connectivity).setActiveNetworkInfo(online);
        int regions = requests("tourismRegion.html");
        drag(50, 450);
        settle();
        assertEquals(View.VISIBLE, menus.getVisibility());
        assertEquals(regions + 1, requests("tourismRegion.html"));
        assertEquals(List.of("全部", "江北片区", "西山片区", "南岸片区", "新城片区"), items(areaMenu));
        // Four rows, as before going offline, so the kind filter survived.
        assertEquals(4, names().size());
    }

    @Test
    public void dragUpAtTheEndAppendsTheNextPageUntilAPageIsEmpty() throws Exception {
        open();
        // The footer's only child is its text view, whose visibility shows loading.
        View footer = list.mFooterView.getChildAt(0);
        // Scrolling to the end makes the last data row visible, which the drag-up branch requires.
        list.setSelection(list.getCount() - 1);
        settle();
        // Each of the four moves goes 75px up, adding 300 to mPullUp, past the 50px threshold, so
        // the footer shows before settling.
        drag(400, 100);
        assertEquals(View.VISIBLE, footer.getVisibility());
        settle();
        assertEquals(View.GONE, footer.getVisibility());
        Map<String, String> form = server.lastForm.get("tourismInfoList.html");
        // The next-page request carries these paging values.
        assertEquals(List.of("6.18", "12"), List.of(form.get("lastBusinessValue"), form.get("lastId")));
        assertEquals(12, names().size());
        // Two more rows are appended after the first ten.
        assertEquals(List.of("湿地公园", "大学城"), names().subList(10, 12));

        list.setSelection(list.getCount() - 1);
        settle();
        drag(400, 100);
        settle();
        // An empty next page only shows a toast and leaves the twelve rows.
        assertEquals("没有更多数据", ShadowToast.getTextOfLatestToast());
        assertEquals(12, names().size());
    }

    @Test
    public void aRowOpensTheScreenOfItsTypeAndTheHeaderOpensNothing() throws Exception {
        open();
        // Clicking the header position starts no screen.
        list.performItemClick(null, 0, 0);
        assertNull(shadowOf(activity).getNextStartedActivity());

        // The test expects position 2 to open a spot, position 4 a topic and position 1 an outer
        // link.
        Activity spot = click(2, ScenerySpotsActivity.class);
        assertEquals("江滨公园", spot.getTitle().toString());
        // The body is the synopsis, a blank line, then the distance with km.
        assertEquals("沿江步道与草坪。\n\n0.44km", ((TextView) content(spot)).getText().toString());
        Activity topic = click(4, SceneryDissertationActivity.class);
        assertEquals("抗战遗址专题", topic.getTitle().toString());
        Activity link = click(1, SceneryOuterLinkActivity.class);
        assertEquals("城市旅游网", link.getTitle().toString());
        // The WebView loaded the row's url.
        assertEquals("https://travel.example/city", shadowOf((WebView) content(link)).getLastLoadedUrl());
    }

    static View content(Activity screen) {
        // The first child of the content frame is the view set by setContentView.
        return ((ViewGroup) screen.findViewById(android.R.id.content)).getChildAt(0);
    }

    /** Clicks the row at the list position, and opens the screen that it starts, which must be of the given class. */
    Activity click(int position, Class<? extends Activity> screen) {
        SceneryContentVo row = (SceneryContentVo) list.getItemAtPosition(position);
        // A real row view is passed, so the click carries the row's own view.
        list.performItemClick(list.getAdapter().getView(position, null, list), position, position);
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        // The extra must be the clicked row, matched by id.
        assertEquals(row.getId(), ((SceneryContentVo) intent.getSerializableExtra("sceneryContentVo")).getId());
        // The started screen is built from that intent, as a launch from it would be.
        return Robolectric.buildActivity(screen, intent).setup().get();
    }
}

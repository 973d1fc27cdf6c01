package com.teltavia.shapingba;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.widget.TextView;

import java.io.FileOutputStream;

import org.junit.Test;
import org.robolectric.annotation.GraphicsMode;

/**
 * Starts the app as README says: MainActivity against the stand-in API server (another data file
 * with -Dstubs.data=PATH), prints what the scenery page shows and writes target/scenery.png.
 * Not a test: mvn test leaves it out.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp extends AppTestBase {

    @Test
    public void start() throws Exception {
        open();
        System.out.println("API server: " + server.url());
        System.out.println("Menus: " + sortMenu.getText() + " | " + areaMenu.getText() + " | " + kindMenu.getText());
        for (int i = list.getHeaderViewsCount(); i < list.getCount() - list.getFooterViewsCount(); i++) {
            View row = list.getAdapter().getView(i, null, list);
            System.out.println("  " + ((TextView) row.findViewById(R.id.scenery_item_name)).getText()
                    + "  " + ((TextView) row.findViewById(R.id.scenery_item_distance)).getText());
        }
        View window = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(window.getWidth(), window.getHeight(), Bitmap.Config.ARGB_8888);
        window.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream("target/scenery.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screen: target/scenery.png");
    }
}

/*
 * Builds both menus from string array resources, gives each RecyclerView an adapter with this
 * activity as the click listener, then starts Xiaomi registration and the Huawei connection. Taps
 * come back through the two menuItemClick overloads, which only toast the item's text. The Huawei
 * manager lives in a field, so the instance that connects is the one asked for a token and the one
 * tests read.
 */
package com.telvolio.webapp;

import android.app.Activity;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.widget.Toast;

import com.galdaria.pushlibrary.hw.HuaweiPushManager;
import com.galdaria.pushlibrary.mi.MiPushManager;
import com.kufiba.kdbragy.R;
import com.telvolio.webapp.adapter.FloatMenuAdapter;
import com.telvolio.webapp.adapter.TopMenuAdapter;
import com.telvolio.webapp.modes.FloatMenuItem;
import com.telvolio.webapp.uiconfig.LayoutItem;
import com.telvolio.webapp.views.FloatMenuListener;

import java.util.ArrayList;
import java.util.List;

/**
 * The launcher: shows the top menu and the float menu from res/values and sets push going.
 */
public class MainActivity extends Activity implements FloatMenuListener {

    /**
     * Package-private; PushTest reads it and checks that a second connect keeps its client.
     */
    HuaweiPushManager huaweiPushManager = new HuaweiPushManager();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        List<LayoutItem> topItems = new ArrayList<>();
        for (String text : getResources().getStringArray(R.array.top_menu_texts)) {
            topItems.add(new LayoutItem(text, getString(R.string.top_menu_text_size)));
        }
        RecyclerView topMenu = findViewById(R.id.topMenu);
        topMenu.setAdapter(new TopMenuAdapter(this, topItems,
                getString(R.string.top_menu_text_color), getString(R.string.top_menu_divider_color)));

        String[] images = getResources().getStringArray(R.array.float_menu_images);
        String[] texts = getResources().getStringArray(R.array.float_menu_texts);
        List<FloatMenuItem> floatItems = new ArrayList<>();
        // Loops over images; texts needs at least as many entries or texts[i] throws
        // ArrayIndexOutOfBoundsException, and extra texts are dropped.
        for (int i = 0; i < images.length; i++) {
            floatItems.add(new FloatMenuItem(images[i], texts[i]));
        }
        RecyclerView floatMenu = findViewById(R.id.floatMenu);
        floatMenu.setAdapter(new FloatMenuAdapter(this, floatItems));

        // isOpen true, the ic_notification icon and sound 0 end up in PushUtils, as PushTest
        // checks.
        new MiPushManager().register(this, getString(R.string.mi_app_id), getString(R.string.mi_app_token),
                true, R.drawable.ic_notification, 0);
        huaweiPushManager.connect(this);
        huaweiPushManager.getToken();
    }

    @Override
    public void menuItemClick(FloatMenuItem item) {
        Toast.makeText(this, item.getBtnText(), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void menuItemClick(LayoutItem item) {
        Toast.makeText(this, item.getText(), Toast.LENGTH_SHORT).show();
    }
}

/*
 * Both menus share one listener, and the overloads tell them apart by item type, so one host
 * handles both kinds of tap.
 */
package com.telvolio.webapp.views;

import com.telvolio.webapp.modes.FloatMenuItem;
import com.telvolio.webapp.uiconfig.LayoutItem;

/**
 * Implemented by the context that hosts the menus; the adapters hand it the tapped item.
 */
public interface FloatMenuListener {
    void menuItemClick(FloatMenuItem item);

    void menuItemClick(LayoutItem item);
}

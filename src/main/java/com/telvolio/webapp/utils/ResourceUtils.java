/*
 * Resolves drawable names from string resources to ids at run time.
 */
package com.telvolio.webapp.utils;

import android.content.Context;
import android.text.TextUtils;

public class ResourceUtils {

    /**
     * Returns the id of the app's drawable with this name, or -1 when there is none.
     */
    public static int getDrawableId(Context context, String name) {
        int id = TextUtils.isEmpty(name) ? 0
                : context.getResources().getIdentifier(name, "drawable", context.getPackageName());
        // Both an empty name and an unknown one reach 0 here and come back as -1.
        return id == 0 ? -1 : id;
    }
}

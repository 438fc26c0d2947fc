/*
 * Robolectric tests that build MainActivity with setup() and check what its adapters draw from
 * resources: top menu rows with their text, size, color, centering and divider, float menu icons
 * found by drawable name, and taps that come back to the activity as toasts. The last test steps
 * ActivityAnimator through codes 1 to 5 and one unknown code.
 */
package com.telvolio.webapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.kufiba.kdbragy.R;
import com.telvolio.webapp.adapter.FloatMenuAdapter;
import com.telvolio.webapp.animation.ActivityAnimator;
import com.telvolio.webapp.modes.FloatMenuItem;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * JUnit makes a new test instance for each test, so each test gets a fresh activity; setup()
     * runs it through resume, so the menus have child rows to read.
     */
    private final MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();

    /**
     * position counts attached child views, which equals the adapter position only while all rows
     * are shown, as in these short menus.
     */
    private View row(int menu, int position) {
        return ((RecyclerView) activity.findViewById(menu)).getChildAt(position);
    }

    @Test
    public void topMenuShowsSettingsRowsAndTapReachesHost() {
        assertEquals(3, ((RecyclerView) activity.findViewById(R.id.topMenu)).getChildCount());
        TextView text = row(R.id.topMenu, 1).findViewById(R.id.text);
        assertEquals("News", text.getText().toString());
        // getTextSize reports pixels, so the 16 sp from the size string is scaled by scaledDensity
        // before comparing.
        assertEquals(16f * activity.getResources().getDisplayMetrics().scaledDensity, text.getTextSize(), 0.01f);
        assertEquals(Color.parseColor("#FF212121"), text.getCurrentTextColor());
        assertEquals(Gravity.CENTER, text.getGravity());
        View divider = row(R.id.topMenu, 1).findViewById(R.id.ivDivider);
        assertEquals(Color.parseColor("#FFBDBDBD"), ((ColorDrawable) divider.getBackground()).getColor());

        // The tap goes on the whole row and must reach menuItemClick(LayoutItem), which toasts the
        // row's text.
        row(R.id.topMenu, 1).performClick();
        assertEquals("News", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void floatMenuFindsIconsByNameAndTapReachesHost() {
        assertEquals(2, ((RecyclerView) activity.findViewById(R.id.floatMenu)).getChildCount());
        ImageView icon = row(R.id.floatMenu, 1).findViewById(R.id.imageView);
        // Checks which resource the icon was created from, so the name string must resolve to
        // float_share.
        assertEquals(R.drawable.float_share, shadowOf(icon.getDrawable()).getCreatedFromResId());
        assertEquals("Share", ((TextView) row(R.id.floatMenu, 1).findViewById(R.id.textView)).getText().toString());

        icon.performClick();
        assertEquals("Share", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void unknownOrEmptyDrawableNameShowsNoIcon() {
        // One unknown name and one empty name; both must leave the icon empty rather than throw.
        FloatMenuAdapter adapter = new FloatMenuAdapter(activity,
                Arrays.asList(new FloatMenuItem("no_such_icon", "A"), new FloatMenuItem("", "B")));
        for (int position = 0; position < 2; position++) {
            // A fresh holder per position, so no drawable carries over from an earlier bind.
            RecyclerView.ViewHolder holder = adapter.onCreateViewHolder(new FrameLayout(activity), 0);
            adapter.onBindViewHolder(holder, position);
            assertNull(((ImageView) holder.itemView.findViewById(R.id.imageView)).getDrawable());
        }
    }

    @Test
    public void animatorAppliesAndStylesEachCodesPair() {
        ActivityAnimator animator = new ActivityAnimator();
        int[][] pairs = {{R.anim.pull_in_left, R.anim.push_out_right}, {R.anim.pull_in_right, R.anim.push_out_left},
                {R.anim.pull_in_top, R.anim.push_out_bottom}, {R.anim.push_in_bottom, R.anim.push_out_top},
                {R.anim.fade_in, R.anim.fade_out}};
        // Reading these attributes from styleForType(code) checks that the style names the same
        // pair as the pending transition.
        int[] openPair = {android.R.attr.activityOpenEnterAnimation, android.R.attr.activityOpenExitAnimation};
        for (int code = 1; code <= 5; code++) {
            animator.startAnimation(code, activity);
            assertEquals(pairs[code - 1][0], shadowOf(activity).getPendingTransitionEnterAnimationResourceId());
            assertEquals(pairs[code - 1][1], shadowOf(activity).getPendingTransitionExitAnimationResourceId());
            TypedArray style = activity.obtainStyledAttributes(animator.styleForType(code), openPair);
            assertEquals(pairs[code - 1][0], style.getResourceId(0, 0));
            assertEquals(pairs[code - 1][1], style.getResourceId(1, 0));
        }
        // Unknown code 6 still fades in, but it has no style: styleForType gives 0.
        animator.startAnimation(6, activity);
        assertEquals(R.anim.fade_in, shadowOf(activity).getPendingTransitionEnterAnimationResourceId());
        assertEquals(0, animator.styleForType(6));
    }
}

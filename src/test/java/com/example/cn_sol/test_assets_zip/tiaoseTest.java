/*
 * Robolectric tests that open the colour mixer through the package's launch intent, set its three
 * seek bars, and check what it shows and what it leaves in the static fields of colordata. Each
 * test builds a fresh activity with start, and mix drives the bars in red, green, blue order.
 * Confirm is expected to write the mix into colordata and finish; back is expected to ask first
 * and write nothing.
 */
package com.example.cn_sol.test_assets_zip;

import static org.junit.Assert.*;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.widget.Button;
import android.widget.SeekBar;
import android.widget.TextView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class tiaoseTest {
    /** Starts the mixer as its users do: the manifest's launcher activity. */
    private tiaose start() {
        // Uses the manifest's launch intent rather than a plain intent for tiaose, so the test
        // fails if another activity becomes the launcher.
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("com.example.cn_sol.test_assets_zip");
        assertEquals(tiaose.class.getName(), launch.getComponent().getClassName());
        // setup runs the activity through create, start and resume, so its views are laid out and
        // shown before any check.
        return Robolectric.buildActivity(tiaose.class, launch).setup().get();
    }

    /**
     * Only sets progress; the checks after it rely on the activity reacting to those changes
     * itself.
     */
    private void mix(tiaose a, int red, int green, int blue) {
        ((SeekBar) a.findViewById(R.id.rseekbar)).setProgress(red);
        ((SeekBar) a.findViewById(R.id.gseekbar)).setProgress(green);
        ((SeekBar) a.findViewById(R.id.bseekbar)).setProgress(blue);
    }

    @Test
    public void opensWithoutActionBarAndShowsItsViews() {
        tiaose a = start();
        assertFalse(a.getSupportActionBar().isShowing());
        assertEquals(Color.rgb(86, 119, 252), a.getWindow().getStatusBarColor());
        for (int id : new int[] {R.id.colorshou, R.id.colortext, R.id.rseekbar, R.id.gseekbar, R.id.bseekbar, R.id.queding}) {
            assertTrue(a.findViewById(id).isShown());
        }
        assertEquals("确定", ((Button) a.findViewById(R.id.queding)).getText().toString());
    }

    @Test
    public void barsMixLowercaseHexInThatColour() {
        tiaose a = start();
        // Each channel becomes two lowercase hex digits, so 0x12, 0xab, 0xef reads "#12abef".
        mix(a, 0x12, 0xab, 0xef);
        TextView colortext = a.findViewById(R.id.colortext);
        assertEquals("#12abef", colortext.getText().toString());
        assertEquals(Color.rgb(0x12, 0xab, 0xef), colortext.getCurrentTextColor());
        assertEquals(Color.rgb(0x12, 0xab, 0xef), ((ColorDrawable) a.findViewById(R.id.colorshou).getBackground()).getColor());
    }

    @Test
    public void whiteShowsItsNameInBlackAndConfirmHandsOnHex() {
        tiaose a = start();
        mix(a, 255, 255, 255);
        TextView colortext = a.findViewById(R.id.colortext);
        // At 255 on every channel the label shows a name instead of hex, yet confirm still stores
        // "#ffffff".
        assertEquals("纯白色", colortext.getText().toString());
        assertEquals(Color.BLACK, colortext.getCurrentTextColor());
        assertEquals(Color.WHITE, ((ColorDrawable) a.findViewById(R.id.colorshou).getBackground()).getColor());
        a.findViewById(R.id.queding).performClick();
        assertEquals(255, colordata.red);
        assertEquals(255, colordata.green);
        assertEquals(255, colordata.blue);
        assertEquals("#ffffff", colordata.rgbcolor);
        assertTrue(a.isFinishing());
    }

    @Test
    public void backAsksFirstAndHandsNothingOn() {
        tiaose a = start();
        // Clears the shared static so the null check at the end can pass only if nothing in this
        // test writes it.
        colordata.rgbcolor = null;
        a.onBackPressed();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("确认取消调色？", shadowOf(dialog).getTitle().toString());
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        // Runs pending main-thread work so dismissal and finishing have taken effect before the
        // checks.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
        assertFalse(a.isFinishing());
        a.onBackPressed();
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(a.isFinishing());
        assertNull(colordata.rgbcolor);
    }
}

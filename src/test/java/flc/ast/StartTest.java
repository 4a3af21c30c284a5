/*
 * Drives the app's launch under Robolectric. start builds and resumes HomeActivity and drains the
 * main looper. agree then taps the positive button of the newest dialog, which is expected to be
 * the first-run policy dialog. ToolsTest reuses both helpers, so every tool test begins from the
 * same agreed home screen. One test checks the three pages, their bottom buttons and a rendering
 * of the window. One follows the policy links and the stored first-run flag. The last checks that
 * declining finishes the activity and keeps the flag set.
 */
package flc.ast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.BatteryManager;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;

import app.security.HomeFragment;
import app.security.MineFragment;
import app.security.NetworkSecurityFragment;
import stark.common.basic.base.BaseWebviewActivity;

/** S1 and S2: the start, as a user starts the app. Also the README's start command. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartTest {

    /**
     * setup runs create, start and resume. The main looper is then idled so that work posted
     * during startup, such as showing the first-run dialog, has run before the caller looks at the
     * activity.
     */
    static HomeActivity start() {
        HomeActivity activity = Robolectric.buildActivity(HomeActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /**
     * Assumes the newest dialog is the policy AlertDialog. After a second start with the flag
     * cleared, no dialog is shown and getLatestDialog returns null, as the policy test checks.
     */
    static void agree() {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idles so the click's effects, such as dismissing the dialog and storing the flag, are
        // applied before any assertion.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Native graphics mode makes decor.draw paint real pixels, so the PNG written below shows the
     * actual screen.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void homeActivityShowsThreePagesSwitchedByTheBottomButtons() throws Exception {
        // The battery state a device keeps as a sticky broadcast.
        RuntimeEnvironment.getApplication().sendStickyBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED)
                .putExtra(BatteryManager.EXTRA_LEVEL, 80).putExtra(BatteryManager.EXTRA_SCALE, 100));
        HomeActivity activity = start();
        agree();
        // The adapter's three pages match the fragments list in order: home, network security,
        // mine.
        assertEquals(3, activity.binding.viewPager.getAdapter().getCount());
        assertTrue(activity.fragments.get(0) instanceof HomeFragment);
        assertTrue(activity.fragments.get(1) instanceof NetworkSecurityFragment);
        assertTrue(activity.fragments.get(2) instanceof MineFragment);

        // Each bottom button jumps straight to its page index and carries its own selected state:
        // bottomMine is selected on page 2 and loses that state once home is chosen.
        activity.binding.bottomMine.performClick();
        assertEquals(2, activity.binding.viewPager.getCurrentItem());
        assertTrue(activity.binding.bottomMine.isSelected());
        activity.binding.bottomNetworkSecurity.performClick();
        assertEquals(1, activity.binding.viewPager.getCurrentItem());
        activity.binding.bottomHome.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, activity.binding.viewPager.getCurrentItem());
        assertFalse(activity.binding.bottomMine.isSelected());

        // The decor view has its laid-out size from the qualifier: 360 by 640 dp at xhdpi, density
        // 2, gives a 720 by 1280 pixel bitmap.
        View decor = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        // The path is relative to the working directory, so the target folder must already exist
        // there.
        try (FileOutputStream out = new FileOutputStream(new File("target/home.png"))) {
            // compress returns false when encoding fails, so this assertion catches an image that
            // was not written.
            assertTrue(bitmap.compress(Bitmap.CompressFormat.PNG, 100, out));
        }
        System.out.println("Screen written to target/home.png; texts shown:");
        printTexts(activity.fragments.get(0).getView());
    }

    /**
     * Depth-first walk printing each non-empty TextView's text. A view that is not VISIBLE ends
     * the walk for its whole subtree. An empty TextView prints nothing and is not searched
     * further.
     */
    private static void printTexts(View view) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }

    @Test
    public void firstRunPolicyDialogLinksAgreeAndDisagree() {
        // There is no agree here, so the policy dialog raised by start is still open.
        HomeActivity activity = start();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());

        TextView message = dialog.findViewById(android.R.id.message);
        // The message must hold exactly two clickable spans. The first opens the privacy page and
        // the second the terms page, each through BaseWebviewActivity with the page's address in
        // the url extra.
        ClickableSpan[] links = ((Spanned) message.getText()).getSpans(0, message.length(), ClickableSpan.class);
        assertEquals(2, links.length);
        links[0].onClick(message);
        // getNextStartedActivity removes the intent it returns, so the later call sees only the
        // intent started by the second link.
        Intent privacy = shadowOf(activity).getNextStartedActivity();
        assertEquals(BaseWebviewActivity.class.getName(), privacy.getComponent().getClassName());
        assertEquals("file:///android_asset/privacy.html", privacy.getStringExtra("url"));
        links[1].onClick(message);
        assertEquals("file:///android_asset/terms.html", shadowOf(activity).getNextStartedActivity().getStringExtra("url"));

        agree();
        assertFalse(dialog.isShowing());
        // Agreeing stores isFirst as false in sp_config. It is read with a default of true, so a
        // missing key also counts as a first run.
        assertFalse(activity.getSharedPreferences("sp_config", 0).getBoolean("isFirst", true));
        // Clears the recorded dialog, so the null check below refers only to the second start.
        ShadowDialog.reset();
        // The second start shares the same preferences, and with isFirst now false it shows no
        // dialog.
        start();
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void disagreeClosesHomeActivity() {
        HomeActivity activity = start();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.isFinishing());
        assertTrue(RuntimeEnvironment.getApplication().getSharedPreferences("sp_config", 0).getBoolean("isFirst", true));
    }
}

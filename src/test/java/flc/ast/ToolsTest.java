/*
 * Walks each of the five home-page tools the way a user would. tile starts the app, agrees to the
 * policy and taps a row in the home list. open checks that the started intent targets the expected
 * class, builds that activity and idles. Deeper screens are reached the same way, from the next
 * intent recorded on the current activity's shadow. Results travel back through receiveResult with
 * the request intent and the child's result intent. idle, clickRow, pickDate, decode, header and
 * create are shared with ToolsRulesTest. State persists only in the activities and RecordStore for
 * the length of one test.
 */
package flc.ast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.time.Duration;
import java.time.LocalDate;
import java.util.List;

import app.binding.ProgressListBinding;
import app.security.HomeFragment;
import app.storage.RecordStore;
import flc.ast.activity.BarrageActivity;
import flc.ast.activity.CreateMarkActivity;
import flc.ast.activity.CreateQRCodeActivity;
import flc.ast.activity.DateCalculationActivity;
import flc.ast.activity.HandBarrageActivity;
import flc.ast.activity.MarkDayActivity;
import flc.ast.activity.QRCodeActivity;
import flc.ast.activity.QRCodeTextActivity;
import flc.ast.activity.SelectUnitActivity;
import flc.ast.activity.UnitActivity;
import flc.ast.activity.UnitConversionActivity;
import flc.ast.bean.MarkDayBean;
import sheng.liu.network.R;
/** T1 to T5: the tools, each opened from its tile on the home page. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class ToolsTest {

    /**
     * Runs the main-looper tasks that are due now. Every UI helper calls it after acting, so
     * posted updates such as list refreshes and text changes are applied before the test reads
     * views.
     */
    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Clicks the view with the id (0: the row itself) in the row at pos of the list. */
    static void clickRow(RecyclerView list, int pos, int id) {
        // A RecyclerView has view holders only for rows it has laid out. Scrolling and idling
        // first means findViewHolderForAdapterPosition finds the row, rather than returning null
        // and failing on the click.
        list.scrollToPosition(pos);
        idle();
        View row = list.findViewHolderForAdapterPosition(pos).itemView;
        (id == 0 ? row : row.findViewById(id)).performClick();
        idle();
    }

    /** Starts the app and taps the home page's tile i; returns the Intent the app starts. */
    static Intent tile(int i) {
        // Every call launches a fresh HomeActivity and agrees to the first-run dialog, so tests do
        // not depend on each other's screens.
        HomeActivity home = StartTest.start();
        StartTest.agree();
        // The home list is reached through HomeFragment.getBinding, cast to ProgressListBinding.
        // As the tests use it, the rows are 0 hand barrage, 1 date calculation, 2 QR code, 3 unit
        // conversion and 4 mark days.
        clickRow(((ProgressListBinding) HomeFragment.getBinding((HomeFragment) home.fragments.get(0))).recyclerView, i, 0);
        // If the tap started nothing this returns null, and open then fails on it.
        return shadowOf(home).getNextStartedActivity();
    }

    static <T extends Activity> T open(Class<T> cls, Intent intent) {
        // Checks the target first, so a tap that opens the wrong screen fails here with both class
        // names rather than later on a cast or a missing view.
        assertEquals(cls.getName(), intent.getComponent().getClassName());
        T activity = Robolectric.buildActivity(cls, intent).setup().get();
        idle();
        return activity;
    }

    /**
     * The month is zero-based, as DatePickerDialog.updateDate takes it, so 11 is December. The
     * field's click must have shown a DatePickerDialog, and confirming it passes the date to the
     * field's listener.
     */
    static void pickDate(View field, int year, int month, int day) {
        field.performClick();
        DatePickerDialog dialog = (DatePickerDialog) ShadowDialog.getLatestDialog();
        dialog.updateDate(year, month, day);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
    }

    @Test
    public void handBarrageShowsTheTextInLandscapeScrollingWhenRoll() {
        // Tile 0 opens the barrage editor.
        HandBarrageActivity a = open(HandBarrageActivity.class, tile(0));
        a.binding.inputText.setText("hello");
        // The preview follows the input at once, and the counter shows its length against a limit
        // of 100.
        assertEquals("hello", a.binding.barragePreview.getText().toString());
        assertEquals("(5/100)", a.binding.countText.getText().toString());

        // Mode, speed and size each act as a group of radio buttons: selecting one clears the
        // others in its group.
        a.binding.startModeView.performClick();
        assertTrue(a.binding.startModeView.isSelected());
        assertFalse(a.binding.stopModeView.isSelected());
        a.binding.speedQuickView.performClick();
        assertTrue(a.binding.speedQuickView.isSelected());
        assertFalse(a.binding.speedCenterView.isSelected() || a.binding.speedSlowView.isSelected());
        a.binding.textBigView.performClick();
        assertTrue(a.binding.textBigView.isSelected());
        assertFalse(a.binding.textCenterView.isSelected() || a.binding.textSmallView.isSelected());

        // Seek bar positions map to fixed colours. 35 sets the preview background and 45 the text
        // colour. The reset buttons restore the defaults checked just after.
        a.binding.bgColorSeekBar.setProgress(35);
        a.binding.textColorSeekBar.setProgress(45);
        GradientDrawable bg = (GradientDrawable) a.binding.barragePreview.getBackground();
        assertEquals(Color.parseColor("#00FF3A"), bg.getColor().getDefaultColor());
        assertEquals(Color.parseColor("#00DDFF"), a.binding.barragePreview.getCurrentTextColor());
        a.binding.textColorResetButton.performClick();
        assertEquals(Color.parseColor("#489A8B"), a.binding.barragePreview.getCurrentTextColor());
        a.binding.bgColorResetButton.performClick();
        assertEquals(Color.parseColor("#EEF2F3"), bg.getColor().getDefaultColor());
        // Position 95 maps to white, as the barrage screen shows below.
        a.binding.textColorSeekBar.setProgress(95);

        // With the choreographer paused, animation frames advance only as the looper clock is
        // moved, so the scroll offset can be compared across a known interval.
        ShadowChoreographer.setPaused(true); // frames only as the clock is moved on
        a.binding.confirmButton.performClick();
        // Confirming passes the text, colours, size and mode on to BarrageActivity, which asks for
        // landscape.
        BarrageActivity b = open(BarrageActivity.class, shadowOf(a).getNextStartedActivity());
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, b.getRequestedOrientation());
        assertEquals("hello", b.binding.contentText.getText().toString());
        assertEquals(Color.WHITE, b.binding.contentText.getCurrentTextColor());
        assertEquals(Color.parseColor("#EEF2F3"), ((ColorDrawable) b.binding.contentLayout.getBackground()).getColor());
        // The big size is 60 sp. At xhdpi with the default font scale, scaledDensity is 2, so the
        // text is expected at 120 px.
        assertEquals(60 * b.getResources().getDisplayMetrics().scaledDensity, b.binding.contentText.getTextSize(), 0.01);
        int x = b.binding.contentText.getScrollX();
        // Moving the clock 700 ms lets the rolling animation run, so scrollX must differ from its
        // starting value.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(700));
        assertNotEquals(x, b.binding.contentText.getScrollX());
    }

    @Test
    public void dateCalculationCountsDaysAndShiftsTheStart() {
        // Tile 1 opens with a default span of 30 days between start and end.
        DateCalculationActivity a = open(DateCalculationActivity.class, tile(1));
        assertEquals("30天", a.binding.resultText.getText().toString());
        // A picked start 37 days before the end gives 37 days. Picking a new end, 11 days after
        // that start, gives 11.
        pickDate(a.binding.startTimeText, 2023, 11, 25);
        assertEquals("2023/12/25", a.binding.startTimeText.getText().toString());
        assertEquals("37天", a.binding.resultText.getText().toString());
        pickDate(a.binding.endTimeText, 2024, 0, 5);
        assertEquals("11天", a.binding.resultText.getText().toString());

        // futureText switches to shift mode. The day count field appears and the result becomes
        // the start plus the count, in slash form. oldText subtracts the count instead.
        a.binding.futureText.performClick();
        assertEquals(View.VISIBLE, a.binding.dayCountEdit.getVisibility());
        a.binding.dayCountEdit.setText("10");
        assertEquals("2024/01/04", a.binding.resultText.getText().toString());
        a.binding.oldText.performClick();
        assertEquals("2023/12/15", a.binding.resultText.getText().toString());
        // Changing the start recomputes the result with the current mode and count: ten days back
        // from the new start crosses a leap February's 29th.
        pickDate(a.binding.startTimeText, 2024, 2, 5);
        assertEquals("2024/02/24", a.binding.resultText.getText().toString());
        a.binding.dayCountEdit.setText(""); // an empty count is 0 days
        // With a count of 0 both modes return the start unchanged, and a later start change still
        // refreshes the result.
        a.binding.futureText.performClick();
        assertEquals("2024/03/05", a.binding.resultText.getText().toString());
        pickDate(a.binding.startTimeText, 2024, 2, 8);
        assertEquals("2024/03/08", a.binding.resultText.getText().toString());
    }

    /**
     * Copies the bitmap's ARGB pixels row by row into ZXing's luminance source, binarizes them
     * with HybridBinarizer and reads them with QRCodeReader. If no code is found, decode throws
     * and the test fails.
     */
    static String decode(Bitmap b) throws Exception {
        int[] px = new int[b.getWidth() * b.getHeight()];
        b.getPixels(px, 0, b.getWidth(), 0, 0, b.getWidth(), b.getHeight());
        BinaryBitmap bits = new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(b.getWidth(), b.getHeight(), px)));
        return new QRCodeReader().decode(bits).getText();
    }

    static String decode(ImageView view) throws Exception {
        // Expects the view to hold a BitmapDrawable, which is how the QR screen shows the code it
        // generates.
        return decode(((BitmapDrawable) view.getDrawable()).getBitmap());
    }

    /**
     * Native graphics mode gives real pixels for the QR decode, the logo colour checks and the
     * saved PNG.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void qrCodeOfTextWithATextLineALogoAndSavedAfterPermission() throws Exception {
        CreateQRCodeActivity c = open(CreateQRCodeActivity.class, tile(2));
        // Confirming with empty content only toasts and starts nothing.
        c.binding.confirmButton.performClick();
        assertEquals("请先输入文字内容", ShadowToast.getTextOfLatestToast());
        c.binding.contentInput.setText("hello 二维码");
        c.binding.confirmButton.performClick();
        QRCodeActivity q = open(QRCodeActivity.class, shadowOf(c).getNextStartedActivity());
        assertEquals("hello 二维码", decode(q.binding.qrCodeImage));

        // A text line from QRCodeTextActivity.
        q.binding.qrTextView.performClick();
        // The text-line screen is started for a result. The request is kept so its intent can be
        // handed back with receiveResult.
        ShadowActivity.IntentForResult textRequest = shadowOf(q).getNextStartedActivityForResult();
        QRCodeTextActivity t = open(QRCodeTextActivity.class, textRequest.intent);
        t.binding.confirmText.performClick();
        assertEquals("请先输入文字内容", ShadowToast.getTextOfLatestToast());
        String line = "扫码加入星河科技网络安全交流群，每周分享测速、防护与设备保养技巧，欢迎你的加入与建议";
        t.binding.contentEdit.setText(line);
        // Position 45 gives the same text colour as in the barrage tool, and the edit field
        // previews it.
        t.binding.colorSeekBar.setProgress(45);
        assertEquals(Color.parseColor("#00DDFF"), t.binding.contentEdit.getCurrentTextColor());
        t.binding.confirmText.performClick();
        assertTrue(t.isFinishing());
        // Confirming finishes with result code 10. Feeding that result back shows the line in
        // contentText in the chosen colour.
        assertEquals(10, shadowOf(t).getResultCode());
        shadowOf(q).receiveResult(textRequest.intent, 10, shadowOf(t).getResultIntent());
        assertEquals(View.VISIBLE, q.binding.contentText.getVisibility());
        assertEquals(line, q.binding.contentText.getText().toString());
        assertEquals(Color.parseColor("#00DDFF"), q.binding.contentText.getCurrentTextColor());
        // Idling lets contentText lay out, so getLayout is not null when line ends are measured.
        idle();
        // The offset that ends the last allowed line equals the text length, so the whole line
        // fits within maxLines with nothing cut.
        assertEquals(line.length(), q.binding.contentText.getLayout().getLineEnd(q.binding.contentText.getMaxLines() - 1)); // the whole line shows

        // Logos: weixin, then a picked image.
        q.binding.logoText.performClick();
        // logoText reveals the logo choices, and weixin sets the icon from the aazzzzz drawable
        // resource.
        assertEquals(View.VISIBLE, q.binding.logoLayout.getVisibility());
        q.binding.weixinLogoText.performClick();
        assertEquals(View.VISIBLE, q.binding.iconImage.getVisibility());
        assertEquals(R.drawable.aazzzzz, shadowOf(q.binding.iconImage.getDrawable()).getCreatedFromResId());
        q.binding.customLogoText.performClick();
        // The custom logo asks for an image through ACTION_PICK, started for a result.
        Intent pick = shadowOf(q).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        // A 40 by 30 red PNG in the cache directory stands as the picked image, returned by its
        // file Uri.
        File png = new File(q.getCacheDir(), "logo.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            Bitmap logo = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
            logo.eraseColor(Color.RED);
            logo.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        shadowOf(q).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(png)));
        // The icon is not set at once, so this polls up to 100 times at 20 ms, about two seconds,
        // idling each time, until it holds a BitmapDrawable.
        for (int i = 0; i < 100 && !(q.binding.iconImage.getDrawable() instanceof BitmapDrawable); i++) {
            Thread.sleep(20);
            idle();
        }
        Bitmap shown = ((BitmapDrawable) q.binding.iconImage.getDrawable()).getBitmap();
        // A red centre pixel shows the picked image, not the weixin logo, is now the icon.
        assertEquals(Color.RED, shown.getPixel(shown.getWidth() / 2, shown.getHeight() / 2));

        // Save: refused writes nothing; granted writes the composed view as a PNG.
        File dir = new File(Environment.getExternalStorageDirectory(), "Meet");
        q.binding.confirmImage.performClick();
        // The first save asks for WRITE_EXTERNAL_STORAGE. The answer is delivered by hand as
        // denied.
        ShadowActivity.PermissionsRequest ask = shadowOf(q).getLastRequestedPermission();
        assertEquals(Manifest.permission.WRITE_EXTERNAL_STORAGE, ask.requestedPermissions[0]);
        q.onRequestPermissionsResult(ask.requestCode, ask.requestedPermissions, new int[] {PackageManager.PERMISSION_DENIED});
        idle();
        // After the denial the Meet folder is absent or empty.
        assertFalse(dir.exists() && dir.list().length > 0);
        // Once the permission is granted, the next tap saves straight away and toasts success.
        shadowOf(q.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        q.binding.confirmImage.performClick();
        assertEquals("二维码保存成功", ShadowToast.getTextOfLatestToast());
        File[] saved = dir.listFiles();
        // Exactly one file is written, since the denied attempt wrote none.
        assertEquals(1, saved.length);
        byte[] bytes = Files.readAllBytes(saved[0].toPath());
        Bitmap image = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
        // The saved image is viewLayout at its on-screen size, so image pixels share that view's
        // coordinates.
        assertEquals(q.binding.viewLayout.getWidth(), image.getWidth());
        assertEquals(q.binding.viewLayout.getHeight(), image.getHeight());
        int[] at = new int[2];
        int[] icon = new int[2];
        q.binding.viewLayout.getLocationInWindow(at);
        q.binding.iconImage.getLocationInWindow(icon);
        // The icon's window position minus viewLayout's gives its place in the image. A red centre
        // there shows the logo is drawn into the saved file, which must still decode to the
        // original text.
        assertEquals(Color.RED, image.getPixel(icon[0] - at[0] + q.binding.iconImage.getWidth() / 2, icon[1] - at[1] + q.binding.iconImage.getHeight() / 2));
        assertEquals("hello 二维码", decode(image));
    }

    @Test
    public void unitConversionConvertsTheKeypadNumberBetweenChosenUnits() {
        // Tile 3 lists nine categories, and row 0 opens length with 千米 to 米 as the starting units.
        UnitConversionActivity list = open(UnitConversionActivity.class, tile(3));
        RecyclerView categories = list.binding.recyclerView;
        assertEquals(9, categories.getAdapter().getItemCount());
        clickRow(categories, 0, R.id.ll_unit_conversion);
        UnitActivity u = open(UnitActivity.class, shadowOf(list).getNextStartedActivity());
        assertEquals("长度", u.binding.unitTitleView.getText().toString());
        RecyclerView keys = u.binding.recyclerView;
        // As the tests use the keypad, positions 0 to 8 are the digits 1 to 9, 9 is the dot, 10 is
        // 0 and 11 deletes. A leading 0 is rejected with a toast.
        clickRow(keys, 10, 0); // "0" first
        assertEquals("请不要以0开头", ShadowToast.getTextOfLatestToast());
        clickRow(keys, 1, 0);
        clickRow(keys, 9, 0);
        clickRow(keys, 4, 0); // 2.5 km
        assertEquals("2.5", u.binding.numberView.getText().toString());
        // The result converts the first unit to the second: 2.5 km is 2.5 × 1000 = 2500 m.
        assertEquals("2500.0", u.binding.resultView.getText().toString());
        // The delete key resets the number to 0 here rather than removing one character.
        clickRow(keys, 11, 0); // "<"
        assertEquals("0", u.binding.numberView.getText().toString());
        // While the number is 0 a dot is dropped, and the next digit replaces the 0.
        clickRow(keys, 9, 0); // "." first is dropped
        clickRow(keys, 2, 0); // 3 km
        assertEquals("3000.0", u.binding.resultView.getText().toString());
        // The first dot is appended. A second dot in the same number is ignored.
        clickRow(keys, 9, 0);
        clickRow(keys, 9, 0); // a second "." is dropped
        assertEquals("3.", u.binding.numberView.getText().toString());

        u.binding.unitTwoView.performClick();
        ShadowActivity.IntentForResult request = shadowOf(u).getNextStartedActivityForResult();
        SelectUnitActivity select = open(SelectUnitActivity.class, request.intent);
        RecyclerView units = select.binding.unitList;
        // The length picker lists seven units and marks only 米, the current second unit, at row 1.
        assertEquals(7, units.getAdapter().getItemCount());
        for (int i = 0; i < 3; i++) {
            units.scrollToPosition(i);
            idle();
            View mark = units.findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.iv_select_unit_image);
            assertEquals(i == 1 ? View.VISIBLE : View.GONE, mark.getVisibility()); // 米 is the current one
        }
        // Tapping row 3's result text picks centimetre and finishes with code 10. The label
        // carries the code in brackets.
        clickRow(units, 3, R.id.tv_select_unit_result); // 厘米(cm)
        assertTrue(select.isFinishing());
        assertEquals(10, shadowOf(select).getResultCode());
        shadowOf(u).receiveResult(request.intent, 10, shadowOf(select).getResultIntent());
        assertEquals("厘米", u.binding.unitTwoView.getText().toString());
        // The number 3. counts as 3 km, and 3 × 1000 / 0.01 gives 300000 cm.
        assertEquals("300000.0", u.binding.resultView.getText().toString());
        u.binding.unitOneView.performClick();
        request = shadowOf(u).getNextStartedActivityForResult();
        // The request carries the current first unit's name in unitOneName.
        assertEquals("千米", request.intent.getStringExtra("unitOneName"));
        // A hand-made result with the label in selectResult works the same way. The view keeps the
        // name before the bracket, and 3 m is 300 cm.
        shadowOf(u).receiveResult(request.intent, 10, new Intent().putExtra("selectResult", "米(m)"));
        assertEquals("米", u.binding.unitOneView.getText().toString());
        assertEquals("300.0", u.binding.resultView.getText().toString());
    }

    /**
     * Joins content, date and day count with spaces, which makes the header comparable in one
     * assertion.
     */
    static String header(MarkDayActivity m) {
        return m.binding.contentText.getText() + " " + m.binding.dataText.getText() + " " + m.binding.timeText.getText();
    }

    /** Taps add (row < 0) or the row's entry and returns the CreateMarkActivity it opens. */
    static CreateMarkActivity create(MarkDayActivity m, int row) {
        if (row < 0) {
            m.binding.addButton.performClick();
        } else {
            clickRow(m.binding.recordList, row, R.id.ll_mark_day);
        }
        return open(CreateMarkActivity.class, shadowOf(m).getNextStartedActivity());
    }

    @Test
    public void markDaysAreAddedPinnedEditedAndDeleted() {
        MarkDayActivity m = open(MarkDayActivity.class, tile(4));
        // The record list stays hidden while there are no days.
        assertEquals(View.GONE, m.binding.recordList.getVisibility());
        CreateMarkActivity c = create(m, -1);
        // The delete link is hidden when adding and shown when editing an existing day.
        assertEquals(View.GONE, c.binding.deleteText.getVisibility());
        c.binding.confirmImage.performClick();
        assertEquals("请先输入名称", ShadowToast.getTextOfLatestToast());
        c.binding.contentEdit.setText("A");
        // A date three days ahead is passed zero-based, shown back in ISO form, and counted as 3
        // days in the header.
        LocalDate day = LocalDate.now().plusDays(3);
        pickDate(c.binding.timeText, day.getYear(), day.getMonthValue() - 1, day.getDayOfMonth());
        assertEquals(day.toString(), c.binding.timeText.getText().toString());
        c.binding.confirmImage.performClick();
        assertTrue(c.isFinishing());
        idle();
        assertEquals(View.VISIBLE, m.binding.recordList.getVisibility());
        assertEquals("A " + day + " 3", header(m));

        c = create(m, -1);
        c.binding.contentEdit.setText("B");
        c.binding.topImage.performClick(); // pin
        assertTrue(c.binding.topImage.isSelected());
        c.binding.confirmImage.performClick();
        idle();
        assertEquals(2, m.binding.recordList.getAdapter().getItemCount());
        // Pinned B takes the header even though A came first. With no date picked, B gets today
        // and a count of 0.
        assertEquals("B " + LocalDate.now() + " 0", header(m));

        // Editing A to a new date counts from today, not from A's old date.
        c = create(m, 0);
        // The new date is ten days from today, so the expected count below is 10.
        day = LocalDate.now().plusDays(10);
        pickDate(c.binding.timeText, day.getYear(), day.getMonthValue() - 1, day.getDayOfMonth());
        c.binding.confirmImage.performClick();
        idle();

        // Row 1 opens B with its content and pin restored, and the delete link is visible.
        c = create(m, 1);
        assertEquals(View.VISIBLE, c.binding.deleteText.getVisibility());
        assertEquals("B", c.binding.contentEdit.getText().toString());
        assertTrue(c.binding.topImage.isSelected());
        c.binding.deleteText.performClick(); // delete
        idle();
        // With B deleted only A is left, so the header shows A, its new date and 10.
        assertEquals(1, m.binding.recordList.getAdapter().getItemCount());
        assertEquals("A " + day + " 10", header(m));
        List<MarkDayBean> stored = RecordStore.loadMarkDays("markDayBean");
        assertEquals(1, stored.size());
        // The stored record carries the edited date in ISO form.
        assertEquals(day.toString(), stored.get(0).getData());
    }
}

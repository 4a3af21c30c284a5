/*
 * Checks the rules under the tools by calling their methods directly rather than through keypads
 * and pickers. It covers UnitActivity's convert methods over every unit pair and
 * DateCalculationActivity's day differences and shifts across month, year and leap edges. It also
 * covers the order in which the business card reports empty fields, the vCard text it encodes, and
 * the rule that saving a pinned mark day unpins every other day. Activities open through
 * ToolsTest.open, which checks the intent's target and idles the looper. The pinning test seeds
 * RecordStore before MarkDayActivity reads it.
 */
package flc.ast;

import static flc.ast.ToolsTest.idle;
import static flc.ast.ToolsTest.open;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Method;
import java.util.Arrays;

import app.storage.RecordStore;
import flc.ast.activity.CreateMarkActivity;
import flc.ast.activity.CreateQRCodeActivity;
import flc.ast.activity.DateCalculationActivity;
import flc.ast.activity.MarkDayActivity;
import flc.ast.activity.QRCodeActivity;
import flc.ast.activity.UnitActivity;
import flc.ast.bean.MarkDayBean;

/** The rules the tools rest on: conversion factors, date edges, the card's checks, one pinned day. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class ToolsRulesTest {

    @Test
    public void everyUnitPairConvertsByTheRatioOfItsFactors() throws Exception {
        // A single instance, opened with the length title, serves for every category, because the
        // convert methods are called directly with unit codes.
        UnitActivity u = open(UnitActivity.class, new Intent(RuntimeEnvironment.getApplication(), UnitActivity.class).putExtra("unitTitle", "长度"));
        // Each category: its method, then unit codes with their size in a common base unit.
        Object[][] categories = {
            {"Length", "km", 1e3, "m", 1.0, "dm", 1e-1, "cm", 1e-2, "mm", 1e-3, "um", 1e-6, "nm", 1e-9},
            {"Area", "km²", 1e6, "m²", 1.0, "cm²", 1e-4, "mm²", 1e-6},
            {"Volume", "l", 1.0, "dl", 1e-1, "cl", 1e-2, "ml", 1e-3},
            {"Speed", "km/s", 1e3, "m/s", 1.0, "km/h", 1 / 3.6},
            {"Mass", "kg", 1.0, "g", 1e-3, "mg", 1e-6, "ug", 1e-9},
            {"Pressure", "MPa", 1e6, "kPa", 1e3, "hPa", 1e2, "Pa", 1.0},
            {"Energy", "kcal", 4185.0, "kj", 1000.0, "cal", 4.185, "J", 1.0},
            {"Time", "h", 3600.0, "m", 60.0, "s", 1.0},
        };
        for (Object[] c : categories) {
            // Reflection finds convertLength, convertArea and so on from the suffix. Each takes
            // the from code, the to code and a float value, and returns a Float.
            Method convert = UnitActivity.class.getMethod("convert" + c[0], String.class, String.class, float.class);
            for (int i = 1; i < c.length; i += 2) {
                for (int j = 1; j < c.length; j += 2) {
                    // The expected value is value times the from factor divided by the to factor.
                    // For km to cm this is 2.5 × 1e3 / 1e-2 = 250000. Identity pairs must give 2.5
                    // back.
                    double expected = 2.5 * (Double) c[i + 1] / (Double) c[j + 1];
                    float got = (Float) convert.invoke(u, c[i], c[j], 2.5f);
                    // The tolerance is relative, one part in a thousand, because the methods work
                    // in float and the sizes range over eighteen orders of magnitude.
                    assertEquals(c[i] + " -> " + c[j], expected, got, expected * 1e-3);
                }
            }
        }
        // Each row is one temperature in Celsius, Fahrenheit and Kelvin, in the order of codes, so
        // all nine ordered pairs are checked, identity included. The second row is the point where
        // Celsius and Fahrenheit meet.
        float[][] temperatures = {{100, 212, 373.15f}, {-40, -40, 233.15f}};
        String[] codes = {"°C", "°F", "K"};
        for (float[] t : temperatures) {
            for (int i = 0; i < 3; i++) {
                for (int j = 0; j < 3; j++) {
                    assertEquals(codes[i] + " -> " + codes[j], t[j], u.convertTemperature(codes[i], codes[j], t[i]), 0.01);
                }
            }
        }
    }

    @Test
    public void datesCrossMonthAndYearEdges() {
        DateCalculationActivity d = open(DateCalculationActivity.class, new Intent(RuntimeEnvironment.getApplication(), DateCalculationActivity.class));
        // daysBetween counts whole days from the first date to the second under the given pattern,
        // and is negative when the second date comes first. The cases are one day across a year
        // end, 30 across a leap February, and minus two back across a non-leap February end.
        assertEquals(1, d.daysBetween("2023/12/31", "2024/01/01", "yyyy/MM/dd"));
        assertEquals(30, d.daysBetween("2024/01/31", "2024/03/01", "yyyy/MM/dd"));
        assertEquals(-2, d.daysBetween("2023/03/01", "2023/02/27", "yyyy/MM/dd"));
        // parseDate reads the slash form and addDaysToDate writes the same form back. The cases
        // cover a year rollover, a leap day, a non-leap month end and a five-day step back across
        // a year.
        assertEquals("2024/01/01", DateCalculationActivity.addDaysToDate(DateCalculationActivity.parseDate("2023/12/31"), 1));
        assertEquals("2024/02/29", DateCalculationActivity.addDaysToDate(DateCalculationActivity.parseDate("2024/03/01"), -1));
        assertEquals("2023/02/28", DateCalculationActivity.addDaysToDate(DateCalculationActivity.parseDate("2023/03/01"), -1));
        assertEquals("2023/12/29", DateCalculationActivity.addDaysToDate(DateCalculationActivity.parseDate("2024/01/03"), -5));
    }

    @Test
    public void businessCardReportsTheFirstEmptyFieldThenEncodesTheVCard() throws Exception {
        CreateQRCodeActivity c = open(CreateQRCodeActivity.class, new Intent(RuntimeEnvironment.getApplication(), CreateQRCodeActivity.class));
        // The business card tab swaps the text form for the card's fields, which the confirm
        // button then checks.
        c.binding.businessCardTab.performClick();
        // The arrays follow the order in which the card checks its fields. Each confirm reports
        // only the first empty field and starts nothing. The loop then fills that field, so on the
        // fifth pass only the address is missing.
        String[] messages = {"请先输入姓名", "请先输入手机号", "请先输入职位", "请先输入公司名称", "请先输入地址"};
        android.widget.EditText[] fields = {c.binding.nameInput, c.binding.phoneInput, c.binding.postInput, c.binding.companyInput, c.binding.addressInput};
        String[] values = {"张三", "13800000000", "经理", "某公司", "北京"};
        for (int i = 0; i < 5; i++) {
            c.binding.confirmButton.performClick();
            assertEquals(messages[i], ShadowToast.getTextOfLatestToast());
            assertEquals(null, shadowOf(c).getNextStartedActivity());
            fields[i].setText(values[i]);
        }
        // Email and website are filled only after the loop, so they never trigger a message here.
        // They come out as the EMAIL and URL lines.
        c.binding.emailInput.setText("a@b.cn");
        c.binding.websiteInput.setText("https://b.cn");
        c.binding.confirmButton.performClick();
        QRCodeActivity q = open(QRCodeActivity.class, shadowOf(c).getNextStartedActivity());
        // The expected text shows the field mapping: the post field becomes TITLE after ORG, and
        // lines are joined with a bare newline.
        assertEquals("BEGIN:VCARD\nVERSION:3.0\nN:张三\nTEL;iPhone;VOICE:13800000000\nORG:某公司\nTITLE:经理\nADR:北京"
                + "\nEMAIL:a@b.cn\nURL:https://b.cn\nEND:VCARD", ToolsTest.decode(q.binding.qrCodeImage));
    }

    static MarkDayBean day(String content, boolean top) {
        MarkDayBean b = new MarkDayBean();
        b.setContent(content);
        b.setData("2030-01-0" + (content.charAt(0) - 'A' + 1));
        b.setTop(top);
        return b;
    }

    /**
     * Joins the content of every stored day flagged top, in stored order. One letter means exactly
     * one day is pinned, and an empty string means none is.
     */
    static String pinned() {
        StringBuilder s = new StringBuilder();
        for (MarkDayBean b : RecordStore.loadMarkDays("markDayBean")) {
            s.append(b.isTop() ? b.getContent() : "");
        }
        return s.toString();
    }

    @Test
    public void pinningKeepsOnePinnedDay() {
        // Points RecordStore at this run's preferences before saving, so the seeded list and the
        // activity share one store.
        RecordStore.markPrefs = RuntimeEnvironment.getApplication().getSharedPreferences("markDayList", Context.MODE_PRIVATE);
        RecordStore.saveMarkDays("markDayBean", Arrays.asList(day("A", true), day("B", false), day("C", false)));
        MarkDayActivity m = open(MarkDayActivity.class, new Intent(RuntimeEnvironment.getApplication(), MarkDayActivity.class));
        // With A the only pinned day, the header shows A.
        assertEquals("A", m.binding.contentText.getText().toString());

        // Row 1 is B. Its top image starts unselected because B was seeded unpinned.
        CreateMarkActivity edit = ToolsTest.create(m, 1);
        assertFalse(edit.binding.topImage.isSelected());
        edit.binding.topImage.performClick();
        edit.binding.confirmImage.performClick();
        idle();
        // Saving B as pinned removes A's pin, so B is the only pinned day and the header switches
        // to B and its date.
        assertEquals("B", pinned());
        assertEquals("B 2030-01-02 0", ToolsTest.header(m));

        // A new day D saved as pinned takes the pin from B. The store then holds four days, only D
        // is pinned, and the header shows D.
        CreateMarkActivity add = ToolsTest.create(m, -1);
        add.binding.contentEdit.setText("D");
        add.binding.topImage.performClick();
        add.binding.confirmImage.performClick();
        idle();
        assertEquals(4, RecordStore.loadMarkDays("markDayBean").size());
        assertEquals("D", pinned());
        assertEquals("D", m.binding.contentText.getText().toString());
    }
}

/*
 * Persists two lists in SharedPreferences by turning them into a JSON array string and back: speed
 * test results go in netPrefs and mark days in markPrefs. Each save writes the whole list under
 * its key, and each load reads all of it back into new beans.
 */
package app.storage;

import android.content.SharedPreferences;

import flc.ast.bean.MarkDayBean;
import flc.ast.bean.NetResultBean;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * 记录存储. Each list is kept as a JSON array string under its key, one object per bean with one
 * field per property. Callers assign the preferences before the first load or save.
 */
public class RecordStore {

    /** Mark days ("markDayList"). */
    public static SharedPreferences markPrefs;
    /** Speed test results ("url"). */
    public static SharedPreferences netPrefs;

    /**
     * Null when nothing (or nothing readable) is saved under the key.
     */
    public static List<NetResultBean> loadNetResults(String key) {
        // Both preferences fields are used without a null check, so a load or save before they are
        // assigned throws NullPointerException.
        String json = netPrefs.getString(key, null);
        if (json == null) {
            return null;
        }
        try {
            // A malformed string, or an element that is not an object, throws JSONException and
            // discards the whole list, not just the bad entry.
            JSONArray array = new JSONArray(json);
            List<NetResultBean> results = new ArrayList<>();
            for (int i = 0; i < array.length(); i++) {
                JSONObject item = array.getJSONObject(i);
                NetResultBean result = new NetResultBean();
                // A missing key falls back to null. The save side leaves a key out when its value
                // is null, because put with a null value removes the mapping, so a null property
                // reads back as null.
                result.setDelay(item.optString("delay", null));
                result.setDownloadSpeed(item.optString("downloadSpeed", null));
                result.setType(item.optString("type", null));
                result.setUploadSpeed(item.optString("uploadSpeed", null));
                result.setResultTime(item.optString("resultTime", null));
                results.add(result);
            }
            return results;
        } catch (JSONException e) {
            return null;
        }
    }

    public static void saveNetResults(String key, List<NetResultBean> results) {
        JSONArray array = new JSONArray();
        try {
            for (NetResultBean result : results) {
                JSONObject item = new JSONObject();
                item.put("delay", result.getDelay());
                item.put("downloadSpeed", result.getDownloadSpeed());
                item.put("type", result.getType());
                item.put("uploadSpeed", result.getUploadSpeed());
                item.put("resultTime", result.getResultTime());
                array.put(item);
            }
        } catch (JSONException e) {
            // Turns the checked exception into an unchecked one, so callers need no try block.
            throw new IllegalStateException(e);
        }
        // The whole list replaces what was under the key; apply updates the in-memory preferences
        // at once and writes them to disk in the background.
        netPrefs.edit().putString(key, array.toString()).apply();
    }

    /**
     * Never null: an empty list when nothing (or nothing readable) is saved under the key.
     */
    public static List<MarkDayBean> loadMarkDays(String key) {
        List<MarkDayBean> markDays = new ArrayList<>();
        String json = markPrefs.getString(key, null);
        if (json == null) {
            return markDays;
        }
        try {
            JSONArray array = new JSONArray(json);
            for (int i = 0; i < array.length(); i++) {
                JSONObject item = array.getJSONObject(i);
                MarkDayBean markDay = new MarkDayBean();
                markDay.setContent(item.optString("content", null));
                markDay.setData(item.optString("data", null));
                // Missing flags read as false, and a missing time reads as 0.
                markDay.setTop(item.optBoolean("top"));
                markDay.setTime(item.optInt("time"));
                markDays.add(markDay);
            }
        } catch (JSONException e) {
            // Entries read before the bad one are dropped too, so a caller never gets part of a
            // list.
            markDays.clear();
        }
        return markDays;
    }

    public static void saveMarkDays(String key, List<MarkDayBean> markDays) {
        JSONArray array = new JSONArray();
        try {
            for (MarkDayBean markDay : markDays) {
                JSONObject item = new JSONObject();
                item.put("content", markDay.getContent());
                item.put("data", markDay.getData());
                item.put("top", markDay.isTop());
                item.put("time", markDay.getTime());
                array.put(item);
            }
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        // As with the results, the whole list replaces the stored one, and apply writes it in the
        // background.
        markPrefs.edit().putString(key, array.toString()).apply();
    }

    /**
     * Greatest common divisor (Euclid), e.g. gcd(1080, 2340) = 180. gcd(a, 0) is a.
     */
    public static int gcd(int a, int b) {
        // The calls go gcd(2340, 1080), gcd(1080, 180), gcd(180, 0), giving 180; dividing both
        // numbers by it reduces 1080 by 2340 to 6 by 13.
        return b == 0 ? a : gcd(b, a % b);
    }

}

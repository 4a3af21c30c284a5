/*
 * Maps each of the app's data-binding layouts to its binding class and checks the root view's tag
 * before building one. A static block fills two SparseArrays keyed by the same layout resource id:
 * one holds the layout name and the other the constructor, so both always hold the same keys.
 * getDataBinder goes from a layout id to a new binding, and getLayoutId goes back from a root tag
 * to the layout id. Both rebuild the expected tag as "layout/" + name + "_0", e.g.
 * "layout/activity_home_0" for R.layout.activity_home.
 */
package androidx.databinding;

import android.util.SparseArray;
import android.view.View;

import java.util.function.BiFunction;

import app.binding.AboutUsBinding;
import app.binding.BarrageBinding;
import app.binding.BatteryBinding;
import app.binding.CpuInfoBinding;
import app.binding.CreateMarkBinding;
import app.binding.CreateQrCodeBinding;
import app.binding.DateCalculationBinding;
import app.binding.DeviceInformationBinding;
import app.binding.EssentialInformationBinding;
import app.binding.HandBarrageBinding;
import app.binding.HomeFragmentBinding;
import app.binding.IndexBinding;
import app.binding.MarkDayBinding;
import app.binding.MineBinding;
import app.binding.MobileMemoryBinding;
import app.binding.NetRecordBinding;
import app.binding.NetResultBinding;
import app.binding.NetTestBinding;
import app.binding.NetworkSecurityBinding;
import app.binding.PingItemBinding;
import app.binding.PingTestBinding;
import app.binding.QrCodeBinding;
import app.binding.QrCodeTextBinding;
import app.binding.SelectUnitBinding;
import app.binding.UnitBinding;
import app.binding.UnitConversionBinding;

import sheng.liu.network.R;

/**
 * The app's layout -> binding mapper, as the data-binding compiler generates it: each binding
 * layout's root carries the tag "layout/NAME_0".
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Layout id to layout name; the name is used only to build and compare root tags.
     */
    private static final SparseArray<String> sLayoutNames = new SparseArray<>();
    /**
     * Layout id to a constructor reference that takes the component and the tagged root view and
     * returns a new binding each time it is called.
     */
    private static final SparseArray<BiFunction<DataBindingComponent, View, ViewDataBinding>> sBinders = new SparseArray<>();

    static {
        // Runs once at class initialization, so both tables are complete before any lookup; a new
        // layout needs one more add call here and a root carrying the matching tag.
        add(R.layout.activity_home, "activity_home", IndexBinding::new);
        add(R.layout.fragment_home, "fragment_home", HomeFragmentBinding::new);
        add(R.layout.fragment_network_security, "fragment_network_security", NetworkSecurityBinding::new);
        add(R.layout.fragment_mine, "fragment_mine", MineBinding::new);
        add(R.layout.activity_device_information, "activity_device_information", DeviceInformationBinding::new);
        add(R.layout.fragment_essential_information, "fragment_essential_information", EssentialInformationBinding::new);
        add(R.layout.fragment_cpu, "fragment_cpu", CpuInfoBinding::new);
        add(R.layout.fragment_mobile_memory, "fragment_mobile_memory", MobileMemoryBinding::new);
        add(R.layout.activity_battery, "activity_battery", BatteryBinding::new);
        add(R.layout.activity_about_us, "activity_about_us", AboutUsBinding::new);
        add(R.layout.activity_net_test, "activity_net_test", NetTestBinding::new);
        add(R.layout.activity_net_record, "activity_net_record", NetRecordBinding::new);
        add(R.layout.item_net_record, "item_net_record", NetResultBinding::new);
        add(R.layout.activity_ping_test, "activity_ping_test", PingTestBinding::new);
        add(R.layout.ping_adapter_cell, "ping_adapter_cell", PingItemBinding::new);
        add(R.layout.activity_hand_barrage, "activity_hand_barrage", HandBarrageBinding::new);
        add(R.layout.activity_barrage, "activity_barrage", BarrageBinding::new);
        add(R.layout.activity_date_calculation, "activity_date_calculation", DateCalculationBinding::new);
        add(R.layout.activity_create_qr_code, "activity_create_qr_code", CreateQrCodeBinding::new);
        add(R.layout.activity_qr_code, "activity_qr_code", QrCodeBinding::new);
        add(R.layout.activity_qr_code_text, "activity_qr_code_text", QrCodeTextBinding::new);
        add(R.layout.activity_unit_conversion, "activity_unit_conversion", UnitConversionBinding::new);
        add(R.layout.activity_unit, "activity_unit", UnitBinding::new);
        add(R.layout.activity_select_unit, "activity_select_unit", SelectUnitBinding::new);
        add(R.layout.activity_mark_day, "activity_mark_day", MarkDayBinding::new);
        add(R.layout.activity_create_mark, "activity_create_mark", CreateMarkBinding::new);
    }

    /**
     * Writes the same key into both tables, which keeps them in step; a second call with the same
     * id replaces both the name and the binder.
     */
    private static void add(int layoutId, String name, BiFunction<DataBindingComponent, View, ViewDataBinding> binder) {
        sLayoutNames.put(layoutId, name);
        sBinders.put(layoutId, binder);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        String name = sLayoutNames.get(layoutId);
        // A layout not in the table gives null rather than an exception.
        if (name == null) {
            return null;
        }
        Object tag = view.getTag();
        // A null or wrong tag throws, with the received value in the message; calling equals on
        // the built string keeps a null tag from causing a NullPointerException.
        if (!("layout/" + name + "_0").equals(tag)) {
            throw new IllegalArgumentException("The tag for " + name + " is invalid. Received: " + tag);
        }
        // The name lookup above succeeded, and add always writes both tables together, so the
        // binder fetched here is never null.
        return sBinders.get(layoutId).apply(bindingComponent, view);
    }

    @Override
    public int getLayoutId(String tag) {
        // Linear scan in ascending id order; names are unique, so at most one entry can match.
        for (int i = 0; i < sLayoutNames.size(); i++) {
            if (("layout/" + sLayoutNames.valueAt(i) + "_0").equals(tag)) {
                return sLayoutNames.keyAt(i);
            }
        }
        // 0 is not a valid resource id, so it marks a tag that no layout owns, a null tag
        // included.
        return 0;
    }
}

/*
 * Shows the units of one measurement category and returns the one the user taps. initView reads
 * unitTitle and unitOneName from the intent. initListener then fills unitList from unitTitle and
 * hands the list and unitOneName to a SelectUnitAdapter, which reports a tapped position through
 * onViewClick. The chosen label goes back as the selectResult extra with result code 10.
 */
package flc.ast.activity;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.binding.SelectUnitBindingBase;

import flc.ast.adapter.SelectUnitAdapter;

import app.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

import sheng.liu.network.R;

public class SelectUnitActivity extends BaseActivity<SelectUnitBindingBase> implements View.OnClickListener, SelectUnitAdapter.ViewClickListener {

    /**
     * Filled in initListener and never cleared, so each call of that method appends another copy
     * of the category's units.
     */
    public final List<String> unitList = new ArrayList<>();
    public String unitOneName;
    public String unitTitle;

    @Override
    public void initListener() {
        // The case labels match the category titles built in UnitConversionActivity. An unknown
        // title leaves the list empty, and a null unitTitle throws NullPointerException, because a
        // switch on a String calls hashCode.
        switch (unitTitle) {
            case "长度":
                unitList.add("千米(km)");
                unitList.add("米(m)");
                unitList.add("分米(dm)");
                unitList.add("厘米(cm)");
                unitList.add("毫米(mm)");
                unitList.add("微米(um)");
                unitList.add("纳米(nm)");
                break;
            case "面积":
                unitList.add("平方千米(km²)");
                unitList.add("平方米(m²)");
                unitList.add("平方厘米(cm²)");
                unitList.add("平方毫米(mm²)");
                break;
            case "体积":
                unitList.add("升(l)");
                unitList.add("分升(dl)");
                unitList.add("厘升(cl)");
                unitList.add("毫升(ml)");
                break;
            case "温度":
                unitList.add("摄氏度(°C)");
                unitList.add("华氏度(°F)");
                unitList.add("开氏度(K)");
                break;
            case "速度":
                unitList.add("千米/秒(km/s)");
                unitList.add("米/秒(m/s)");
                unitList.add("千米/时(km/h)");
                break;
            case "质量":
                unitList.add("千克(kg)");
                unitList.add("克(g)");
                unitList.add("毫克(mg)");
                unitList.add("微克(ug)");
                break;
            case "压力":
                unitList.add("兆帕(MPa)");
                unitList.add("千帕(kPa)");
                unitList.add("百帕(hPa)");
                unitList.add("帕斯卡(Pa)");
                break;
            case "能量":
                unitList.add("千卡(kcal)");
                unitList.add("千焦(kj)");
                unitList.add("卡(cal)");
                unitList.add("焦耳(J)");
                break;
            case "时间":
                unitList.add("小时(h)");
                unitList.add("分钟(m)");
                unitList.add("秒(s)");
                break;
            default:
                break;
        }
        binding.unitList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        SelectUnitAdapter selectUnitAdapter = new SelectUnitAdapter(context, unitList);
        binding.unitList.setAdapter(selectUnitAdapter);
        selectUnitAdapter.setName(unitOneName);
        selectUnitAdapter.setViewClickListener(this);
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.iv_select_unit_back) {
            finish();
        }
    }

    @Override
    public void onViewClick(int position, List<String> list) {
        Intent intent = new Intent();
        // The full display label is returned, for example 米(m), so the receiver has to compare
        // against that exact text.
        intent.putExtra("selectResult", list.get(position));
        setResult(10, intent);
        finish();
    }

    @Override
    public void initView() {
        Intent intent = getIntent();
        // Both fields stay null if the caller left out these extras, and initListener needs
        // unitTitle to be set.
        unitOneName = intent.getStringExtra("unitOneName");
        unitTitle = intent.getStringExtra("unitTitle");
        binding.backImage.setOnClickListener(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_select_unit;
    }
}

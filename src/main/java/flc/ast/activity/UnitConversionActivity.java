/*
 * Lists the nine measurement categories with icons and opens UnitActivity for the tapped one.
 * initListener pairs the parallel imageIds and titles lists into UnitConversionBean rows for a
 * UnitConversionAdapter. The adapter's click callback, onViewClick, passes the row's title on as
 * the unitTitle extra.
 */
package flc.ast.activity;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.binding.UnitConversionBaseBinding;

import flc.ast.adapter.UnitConversionAdapter;
import flc.ast.bean.UnitConversionBean;

import app.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

import sheng.liu.network.R;

public class UnitConversionActivity extends BaseActivity<UnitConversionBaseBinding> implements View.OnClickListener, UnitConversionAdapter.ViewClickListener {

    /**
     * These three lists are filled only in initListener and never cleared, so calling it again
     * would duplicate every row.
     */
    public final List<UnitConversionBean> beanList = new ArrayList<>();
    public final List<Integer> imageIds = new ArrayList<>();
    public final List<String> titles = new ArrayList<>();

    @Override
    public void initListener() {
        imageIds.add(R.drawable.aachangdu);
        imageIds.add(R.drawable.aamianji);
        imageIds.add(R.drawable.aatiji);
        imageIds.add(R.drawable.aawd);
        imageIds.add(R.drawable.aasd);
        imageIds.add(R.drawable.aazl);
        imageIds.add(R.drawable.aayl);
        imageIds.add(R.drawable.aanl);
        imageIds.add(R.drawable.aasj);
        titles.add("长度");
        titles.add("面积");
        titles.add("体积");
        titles.add("温度");
        titles.add("速度");
        titles.add("质量");
        titles.add("压力");
        titles.add("能量");
        titles.add("时间");
        // The loop bound comes from imageIds, so titles needs at least as many entries in the same
        // order. Index 0 pairs aachangdu with 长度, and index 8 pairs aasj with 时间.
        for (int i = 0; i < imageIds.size(); i++) {
            UnitConversionBean unitConversionBean = new UnitConversionBean();
            unitConversionBean.setImage(imageIds.get(i));
            unitConversionBean.setTitle(titles.get(i));
            beanList.add(unitConversionBean);
        }
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        UnitConversionAdapter unitConversionAdapter = new UnitConversionAdapter(this, beanList);
        binding.recyclerView.setAdapter(unitConversionAdapter);
        unitConversionAdapter.setViewClickListener(this);
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.iv_unit_conversion_back) {
            finish();
        }
    }

    @Override
    public void onViewClick(int position, List<UnitConversionBean> list) {
        Intent intent = new Intent(context, UnitActivity.class);
        // The title string is the key that the next screens switch on, so it must match their case
        // labels exactly.
        intent.putExtra("unitTitle", list.get(position).getTitle());
        startActivity(intent);
    }

    @Override
    public void initView() {
        binding.backButton.setOnClickListener(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_unit_conversion;
    }
}

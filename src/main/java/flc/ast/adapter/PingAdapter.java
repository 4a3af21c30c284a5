/*
 * Shows PingBean items in the ping_adapter_cell layout through the generic DataBindingAdapter,
 * typed to PingBindingBase, with 20 passed alongside.
 */
package flc.ast.adapter;

import app.adapter.DataBindingAdapter;

import app.binding.PingBindingBase;

import flc.ast.bean.PingBean;

import sheng.liu.network.R;

public class PingAdapter extends DataBindingAdapter<PingBean, PingBindingBase>{
    public PingAdapter() {
        super(R.layout.ping_adapter_cell, 20);
    }
}

/*
 * Binds each net record to the item_net_record layout through DataBindingAdapter, passing 17 along
 * with it.
 */
package flc.ast.adapter;

import app.adapter.DataBindingAdapter;

import sheng.liu.network.R;

public class NetRecordAdapter extends DataBindingAdapter {
    public NetRecordAdapter() {
        super(R.layout.item_net_record, 17);
    }
}

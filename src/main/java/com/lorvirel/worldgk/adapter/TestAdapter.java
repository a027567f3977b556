/*
 * Lists LinkObj entries by name, one row per item, for an AdapterView. The count, item and id
 * overrides read the class's own itemList field and return 0 or null when it is null. getView
 * reuses the row view it is handed and inflates test_item only when none is given.
 */
package com.lorvirel.worldgk.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.lorvirel.worldgk.R;
import com.lorvirel.worldgk.dto.LinkObj;

import java.util.List;

public class TestAdapter extends ArrayAdapter<LinkObj> {

    private List<LinkObj>  itemList;
    private Context context;


    public TestAdapter(List<LinkObj>  itemList, Context ctx) {
        super(ctx, R.layout.activity_tests,itemList);
        this.itemList  = itemList;
        this.context = ctx;
    }

    public int getCount() {
        if (itemList != null)
            return itemList.size();
        return 0;
    }

    public LinkObj getItem(int position) {
        if (itemList != null)
            return itemList.get(position);
        return null;
    }

    /**
     * The id is the object's hashCode; LinkObj does not override it, so ids follow object identity
     * rather than content.
     */
    public long getItemId(int position) {
        if (itemList != null)
            return itemList.get(position).hashCode();
        return 0;
    }

    public View getView(final int position, View convertView, ViewGroup parent) {
        View v = convertView;

        if (v == null) {
            LayoutInflater vi = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            v = vi.inflate(R.layout.test_item, null);
        }

        LinkObj p = itemList.get(position);

        TextView lbl1 = v.findViewById(R.id.lblTstItem);

        lbl1.setText(p.getLinkName());

        return v;

    }

    public List<LinkObj> getItemList() {
        return itemList;
    }

    /**
     * Replacing the list changes what getCount, getItem, getItemId and getView read.
     */
    public void setItemList(List<LinkObj> itemList) {
        this.itemList = itemList;
    }

}

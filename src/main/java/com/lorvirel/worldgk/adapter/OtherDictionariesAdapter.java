/*
 * Lists the downloaded apps by name on the shared test_item row layout, and lets the caller swap
 * in a fresh list.
 */
package com.lorvirel.worldgk.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.lorvirel.worldgk.R;
import com.lorvirel.worldgk.dto.Dictionary;

import java.util.List;

/**
 * One row per app of the downloaded list, showing its name.
 */
public class OtherDictionariesAdapter extends ArrayAdapter<Dictionary> {

    public OtherDictionariesAdapter(List<Dictionary> itemList, Context ctx) {
        super(ctx, R.layout.test_item, itemList);
    }

    public View getView(int position, View convertView, ViewGroup parent) {
        // The base class recycles or inflates the row and writes the item's toString. This line
        // replaces that text with the app name.
        TextView lblName = (TextView) super.getView(position, convertView, parent);
        lblName.setText(getItem(position).getAppName());
        return lblName;
    }

    public void setItemList(List<Dictionary> itemList) {
        // Clearing first keeps rows from a previous list from staying ahead of the new ones.
        clear();
        addAll(itemList);
    }
}

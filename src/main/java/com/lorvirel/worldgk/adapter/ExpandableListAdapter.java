/*
 * Feeds an ExpandableListView from a list of header strings and a map from each header to its
 * links. Group queries index the header list, and child queries look the header up in the map.
 * Each row is a single TextView, reused when the list passes one back.
 */
package com.lorvirel.worldgk.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.TextView;

import com.lorvirel.worldgk.R;
import com.lorvirel.worldgk.dto.LinkObj;

import java.util.HashMap;
import java.util.List;

/**
 * The main menu: each header is a group, and the links stored under it are its children.
 */
public class ExpandableListAdapter extends BaseExpandableListAdapter {

    /**
     * Used only to get a LayoutInflater for new rows.
     */
    private Context context;
    private List<String> listDataHeader;
    /**
     * Keyed by the header text itself, so two equal headers share one child list.
     */
    private HashMap<String, List<LinkObj>> listDataChild;

    public ExpandableListAdapter(Context context, List<String> listDataHeader,
                                 HashMap<String, List<LinkObj>> listDataChild) {
        this.context = context;
        this.listDataHeader = listDataHeader;
        this.listDataChild = listDataChild;
    }

    @Override
    public int getGroupCount() {
        return listDataHeader.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // Every header must have a key in the map; a missing key makes get return null, and size
        // then throws.
        return listDataChild.get(listDataHeader.get(groupPosition)).size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return listDataHeader.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return listDataChild.get(listDataHeader.get(groupPosition)).get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        // Ids are plain positions, which is why hasStableIds reports false.
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // Unique only within a group: child 0 of every group gets id 0.
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        // Reuses the passed view when there is one. Otherwise it inflates list_group, whose root
        // must be a TextView for the cast to hold.
        TextView lblHeader = (TextView) (convertView != null ? convertView
                : LayoutInflater.from(context).inflate(R.layout.list_group, parent, false));
        lblHeader.setText((String) getGroup(groupPosition));
        return lblHeader;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        TextView lblChild = (TextView) (convertView != null ? convertView
                : LayoutInflater.from(context).inflate(R.layout.test_item, parent, false));
        // Shows only the link's name; the URL stays on the LinkObj for whoever handles the click.
        lblChild.setText(((LinkObj) getChild(groupPosition, childPosition)).getLinkName());
        return lblChild;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // Without true the list would not report child clicks, and the menu's links could not be
        // opened.
        return true;
    }
}

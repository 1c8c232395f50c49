/*
 * Feeds an expandable list from a list of GroupInfo headers, each holding its ChildInfo rows.
 * Group positions index the list given to the constructor, and child positions index that group's
 * results list. Group rows show the group name in the platform's one-line expandable item. Child
 * rows use a two-column layout with the value in the first column and the unit name in the second.
 */
package pipe.allinone.com.tools;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.TextView;

import java.util.ArrayList;

import pipe.allinone.com.R;

/**
 * Expandable list over the grouped results: a header row per GroupInfo, and under it one
 * value/unit row per ChildInfo.
 */
public class CustomAdapter extends BaseExpandableListAdapter {

    private Context context;
    private ArrayList<GroupInfo> groupList;

    /**
     * Holds the caller's list itself, not a copy, so every later count and lookup reads whatever
     * that list holds at the time of the call.
     */
    public CustomAdapter(Context context, ArrayList<GroupInfo> groupList) {
        this.context = context;
        this.groupList = groupList;
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return groupList.get(groupPosition).getResultsList().get(childPosition);
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // The id is just the position within its group, so two children in different groups can
        // share an id.
        return childPosition;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View view, ViewGroup parent) {
        ChildInfo detailInfo = (ChildInfo) getChild(groupPosition, childPosition);
        // A recycled row is reused as is. Only a null view inflates a new layout, passing false so
        // the list attaches the row itself.
        if (view == null) {
            view = LayoutInflater.from(context).inflate(R.layout.results_list_2columns_convert, parent, false);
        }
        ((TextView) view.findViewById(R.id.data1)).setText(detailInfo.getOutput());
        ((TextView) view.findViewById(R.id.data2)).setText(detailInfo.getName());
        return view;
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // The count must match what getChild can reach, or the list asks for a row past the end of
        // the results list.
        return groupList.get(groupPosition).getResultsList().size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return groupList.get(groupPosition);
    }

    @Override
    public int getGroupCount() {
        return groupList.size();
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View view, ViewGroup parent) {
        if (view == null) {
            view = LayoutInflater.from(context).inflate(android.R.layout.simple_expandable_list_item_1, parent, false);
        }
        ((TextView) view.findViewById(android.R.id.text1)).setText(((GroupInfo) getGroup(groupPosition)).getName());
        return view;
    }

    @Override
    public boolean hasStableIds() {
        return true;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }
}

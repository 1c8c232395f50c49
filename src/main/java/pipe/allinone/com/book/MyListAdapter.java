/*
 * Backs an ExpandableListView with MainActivityGroup objects: each group's name is a group row,
 * and its children's names are the rows under it. The constructor keeps the given list as the
 * source and copies its groups into a second, working list. filterData rebuilds the working list
 * from the source, and every other method reads only the working list, so positions always refer
 * to the filtered groups.
 */
package pipe.allinone.com.book;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * A directory's groups and their lines, filtered by the first letter of the group name: a letter
 * keeps the names starting with it, "#" the names starting with anything else, and "" all.
 */
public class MyListAdapter extends BaseExpandableListAdapter {

    private final Context context;
    private final List<MainActivityGroup> originalList;
    /**
     * Positions from the list view index this list, so after a filter the same position may name a
     * different group.
     */
    private final List<MainActivityGroup> groupList = new ArrayList<MainActivityGroup>();

    public MyListAdapter(Context context, List<MainActivityGroup> groupList) {
        this.context = context;
        this.originalList = groupList;
        this.groupList.addAll(groupList);
    }

    public void filterData(String query) {
        groupList.clear();
        for (MainActivityGroup group : originalList) {
            // Both sides are upper-cased, so a query of "b" keeps "Brass" and "bolts" alike.
            String name = group.getName().toUpperCase();
            if (query.isEmpty()
                    || (query.equals("#") ? name.isEmpty() || !Character.isLetter(name.charAt(0))
                    : name.startsWith(query.toUpperCase()))) {
                groupList.add(group);
            }
        }
        // Without this call the list view would keep drawing the old groups.
        notifyDataSetChanged();
    }

    @Override
    public int getGroupCount() {
        return groupList.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        return groupList.get(groupPosition).getChildList().size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return groupList.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return groupList.get(groupPosition).getChildList().get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        return row(android.R.layout.simple_expandable_list_item_1, groupList.get(groupPosition).getName(), parent);
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView,
                             ViewGroup parent) {
        return row(android.R.layout.simple_list_item_1,
                ((MainActivityChild) getChild(groupPosition, childPosition)).getName(), parent);
    }

    private View row(int layout, String text, ViewGroup parent) {
        // A new view is inflated on every call; the recycled convertView is not used.
        View view = LayoutInflater.from(context).inflate(layout, parent, false);
        ((TextView) view.findViewById(android.R.id.text1)).setText(text);
        return view;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }
}

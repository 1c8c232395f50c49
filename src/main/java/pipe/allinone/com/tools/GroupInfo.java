package pipe.allinone.com.tools;

import java.util.ArrayList;

/**
 * A header of the grouped results list: its name and the result rows under it.
 */
public class GroupInfo {

    private String name;
    private ArrayList<ChildInfo> resultsList = new ArrayList<ChildInfo>();

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public ArrayList<ChildInfo> getResultsList() {
        return resultsList;
    }

    public void setResultsList(ArrayList<ChildInfo> resultsList) {
        this.resultsList = resultsList;
    }
}

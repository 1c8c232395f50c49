package pipe.allinone.com.book;

import java.util.ArrayList;
import java.util.List;

/** A named group of a directory list and the lines under it. */
public class MainActivityGroup {
    private final String name;
    private final List<MainActivityChild> childList = new ArrayList<MainActivityChild>();

    public MainActivityGroup(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public List<MainActivityChild> getChildList() {
        return childList;
    }

    public void addChild(MainActivityChild child) {
        childList.add(child);
    }
}

package pipe.allinone.com.book;

/** One line under a group of a directory list. */
public class MainActivityChild {
    private final String name;

    public MainActivityChild(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}

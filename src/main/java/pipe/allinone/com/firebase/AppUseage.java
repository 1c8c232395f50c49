package pipe.allinone.com.firebase;

/** The id and name of the screen a menu logs with its analytics event. */
public class AppUseage {
    private String id;
    private String name;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}

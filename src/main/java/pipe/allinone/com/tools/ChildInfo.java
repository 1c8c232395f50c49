package pipe.allinone.com.tools;

/**
 * One row of the grouped results list: the unit name and the value shown for it.
 */
public class ChildInfo {

    private String name;
    private String output;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getOutput() {
        return output;
    }

    public void setOutput(String output) {
        this.output = output;
    }
}

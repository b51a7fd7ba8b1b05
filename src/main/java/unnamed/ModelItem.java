/*
 * Mutable holder of a model name; toString returns the name, null until setName runs.
 */
package unnamed;

public class ModelItem {

    private String name;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}

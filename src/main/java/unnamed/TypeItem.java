/*
 * Mutable holder of a type name; toString returns the name, null until setName runs.
 */
package unnamed;

public class TypeItem {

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

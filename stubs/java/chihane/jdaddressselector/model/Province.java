// Stand-in for the JD address selector library's model (chihane.jdaddressselector, not served): one region level.
package chihane.jdaddressselector.model;

public class Province {
    public int id;
    public String name;
}

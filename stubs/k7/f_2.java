/* Stand-in for the navigation library's named argument and its builder: a name and a type, text unless set. */
package k7;

public final class f_2 {
    public final String name;
    public Class<?> type = String.class;

    public f_2(String name) {
        this.name = name;
    }
}

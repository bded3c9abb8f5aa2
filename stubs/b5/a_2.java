// Stand-in for the component library's library-version entry.
package b5;

public class a_2 {
}

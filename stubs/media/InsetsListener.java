// Stand-in for the design library's record of a view's initial padding.
package media;

public class InsetsListener {
}

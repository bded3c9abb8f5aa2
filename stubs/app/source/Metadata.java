// Stand-in for the facts of one media load.
package app.source;

public class Metadata {
}

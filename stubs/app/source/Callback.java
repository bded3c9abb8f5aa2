// Stand-in for the media data a load carries.
package app.source;

public class Callback {
}
